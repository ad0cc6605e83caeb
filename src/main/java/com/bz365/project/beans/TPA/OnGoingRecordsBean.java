package com.bz365.project.beans.TPA;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One consultation with a third-party (TPA) doctor: department, doctor and when it began. Listed
 * as pick-list item type 6 (a consultation going on).
 */
public class OnGoingRecordsBean implements Serializable, MultiItemEntity {
    public String departmentName;
    public String doctorName;
    public CreateTimeBean createTime;

    @Override
    public int getItemType() {
        return 6;
    }

    /**
     * The server's date object; time is in epoch milliseconds.
     */
    public static class CreateTimeBean implements Serializable {
        public long time;
    }
}
