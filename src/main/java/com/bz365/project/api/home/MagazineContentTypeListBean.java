/*
 * A parent content type with an int bzId and its childList of MagazineContentTypeChirldBean, whose
 * bzId is a String.
 */
package com.bz365.project.api.home;

import java.io.Serializable;
import java.util.List;

public class MagazineContentTypeListBean implements Serializable {


    public String typeName;
    public int bzId;
    public List<MagazineContentTypeChirldBean> childList;

}
