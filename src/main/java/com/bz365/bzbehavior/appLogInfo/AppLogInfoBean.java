package com.bz365.bzbehavior.appLogInfo;

import java.io.Serializable;

/**
 * Log settings of one page as the server lists them: the page's class name, the id it is logged
 * under and its title.
 */
public class AppLogInfoBean implements Serializable {

    private String pageName;
    private String pid;
    private String title;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }
}
