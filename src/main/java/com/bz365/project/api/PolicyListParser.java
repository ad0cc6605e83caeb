/*
 * Maps a policy list response: the BaseParser fields plus a data payload holding a list of
 * PolicyBean and one MicroIllnessBean. The toString methods print both levels in full.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.policy.MicroIllnessBean;
import com.bz365.project.beans.PolicyBean;

import java.io.Serializable;
import java.util.List;

public class PolicyListParser extends BaseParser implements Serializable {

    private static final long serialVersionUID = -6468132892310414649L;
    public DataBean data;

    @Override
    public String toString() {
        // Delegates to DataBean.toString through string concatenation, so a null data prints as
        // data=null instead of throwing.
        return "PolicyListParser{" +
                "data=" + data +
                '}';
    }

    /**
     * DataBean is a non-static inner class, so each instance keeps a hidden reference to its
     * enclosing PolicyListParser, and Java serialization of a DataBean writes that parser too.
     */
    public class DataBean implements Serializable {

        private static final long serialVersionUID = -2452636338499367030L;
        public List<PolicyBean> policyList;
        public MicroIllnessBean microIllness;

        @Override
        public String toString() {
            return "DataBean{" +
                    "policyList=" + policyList +
                    ", microIllness=" + microIllness +
                    '}';
        }
    }

}
