/*
 * SectionEntity item that wraps a PkGoodsBean and also keeps it in field o. header and isHeader
 * stay at their defaults unless set later.
 */
package com.bz365.project.beans;

import com.bz365.project.beans.pk.PkGoodsBean;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class AppHomePagePkSersion extends SectionEntity<PkGoodsBean> implements Serializable {

    public PkGoodsBean o;
    public String header;
    public boolean isHeader;

    public AppHomePagePkSersion(PkGoodsBean pkGoodsBean) {
        super(pkGoodsBean);
        this.o = pkGoodsBean;
    }
}
