/*
 * Wraps a DailyTaskBean as one row of a sectioned list, or builds a header-only row from a header
 * string.
 */
package com.bz365.project.api.integral;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DailyTaskItemBean extends SectionEntity<DailyTaskBean> {


    public DailyTaskItemBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DailyTaskItemBean(DailyTaskBean dailyTaskBean) {
        super(dailyTaskBean);
    }
}
