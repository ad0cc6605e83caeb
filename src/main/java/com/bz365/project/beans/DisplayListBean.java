package com.bz365.project.beans;

import java.io.Serializable;

/**
 * 我的理赔界面的线性数据bean
 */

public class DisplayListBean implements Serializable {
    /**
     * status : 1
     * targetUrl : http://www.baidu.com
     * title : 申请理赔
     * desc : 仅对保单生效中且在保障期限内的保单申请理赔
     */

    public String status;
    /**
     * status is kept as a String, as in the sample value "1".
     */
    public String targetUrl;
    public String title;
    public String desc;
}
