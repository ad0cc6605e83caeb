/*
 * A child content type with a name, a string bzId and a selection flag that is false until set.
 */
package com.bz365.project.api.home;

import java.io.Serializable;

public class MagazineContentTypeChirldBean implements Serializable {


    public String typeName;
    public String bzId;

    public boolean check;//选中状态
}
