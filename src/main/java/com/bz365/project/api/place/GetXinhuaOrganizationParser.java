/*
 * Holds the response where data is a top-level JSON array of OrganizationBean entries.
 */
package com.bz365.project.api.place;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.OrganizationBean;

import java.util.List;

public class GetXinhuaOrganizationParser extends BaseParser {

    /**
     * data : [{"hospitalId":2,"name":"0","address":"0"},{"hospitalId":3,"name":"1","address":"0"},{"hospitalId":4,"name":"2","address":"0"},{"hospitalId":5,"name":"3","address":"0"},{"hospitalId":6,"name":"4","address":"0"},{"hospitalId":7,"name":"5","address":"0"},{"hospitalId":8,"name":"6","address":"0"},{"hospitalId":9,"name":"7","address":"0"},{"hospitalId":10,"name":"8","address":"0"},{"hospitalId":11,"name":"9","address":"0"},{"hospitalId":12,"name":"a","address":"0"},{"hospitalId":13,"name":"b","address":"0"}]
     */

    public List<OrganizationBean> data;
}
