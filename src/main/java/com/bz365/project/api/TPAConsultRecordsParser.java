/*
 * Maps a consultation records response: three OnGoingRecordsBean lists for ongoing, used and
 * to-be-used records, plus toBeUsedCount, which is a separate field and not derived from the list
 * size.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.TPA.OnGoingRecordsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 三方存在纠纷查看报价
 */
public class TPAConsultRecordsParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable{

        public List<OnGoingRecordsBean> onGoingRecords;
        public List<OnGoingRecordsBean> usedRecords;
        public List<OnGoingRecordsBean> toBeUsedRecords;
        public int toBeUsedCount;

    }
}
