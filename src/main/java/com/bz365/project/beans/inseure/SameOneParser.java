/*
 * Response wrapper whose data carries one samePerson string, next to the inherited BaseParser
 * fields.
 */
package com.bz365.project.beans.inseure;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

public class SameOneParser extends BaseParser implements Serializable {


    public DataBean data;

    public static class DataBean {
        public String samePerson;
    }
}
