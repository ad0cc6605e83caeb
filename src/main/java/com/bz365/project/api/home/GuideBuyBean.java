/*
 * One group in the home page's guideBuy list: a parent id and a name, a checked flag, and sonGuide
 * child entries.
 */
package com.bz365.project.api.home;

import java.io.Serializable;
import java.util.List;

public class GuideBuyBean implements Serializable {


    public String parentId;
    public String name;

    /**
     * False until set.
     */
    public boolean isChecked;

    public List<SonGuideBean> sonGuide;

    /**
     * A child entry with a name, a level image and a string bzId.
     */
    public static class SonGuideBean implements Serializable {

        public String name;
        public String levelImg;
        public String bzId;
    }
}
