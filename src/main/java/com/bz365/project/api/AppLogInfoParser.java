/*
 * Response model whose data is a list of AppLogInfoBean entries; it is marked Serializable.
 */
package com.bz365.project.api;

import com.bz365.bzbehavior.appLogInfo.AppLogInfoBean;
import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class AppLogInfoParser extends BaseParser implements Serializable {

    public List<AppLogInfoBean> data;

}
