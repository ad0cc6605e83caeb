/*
 * Goods section of a search result, holding a hit count and the goods hits; the section itself is
 * adapter view type 4.
 */
package com.bz365.project.beans.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsMapBean implements Serializable, MultiItemEntity {
    public int totalHits;
    public List<GoodsMapResultBean> result;

    @Override
    public int getItemType() {
        return 4;
    }
}
