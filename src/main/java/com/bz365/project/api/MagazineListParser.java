/*
 * Response holder that wraps a list of MagazinesBean under data.list, inside a DataBean that
 * implements Serializable.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.MagazinesBean;

import java.io.Serializable;
import java.util.List;

public class MagazineListParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable{

        public List<MagazinesBean> list;


    }
}
