/*
 * Holds a parsed three-level region tree: each DataBean has a name and a list of ListBeanX
 * children, and each of those has a list of ListBean leaves. DataBean implements IPickerViewData,
 * so the top level can feed a picker directly.
 */
package com.bz365.project.api.cityarea;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.widgets.timepicker.IPickerViewData;

import java.util.List;

public class ProvinceParser extends BaseParser {

    public List<DataBean> data;

    public static class DataBean implements IPickerViewData {
        /**
         * id :
         * name : 安徽省
         * list : [{"id":"","name":"合肥市","list":[{"id":"","name":"瑶海区"}]}]
         */

        public int id;
        public String name;
        /**
         * Never initialized here, so it stays null unless the parser fills it; code walking the
         * tree should check before iterating.
         */
        public List<DataBean.ListBeanX> list;


        @Override
        public String getPickerViewText() {
            // The picker shows only the name; id is not part of the displayed text.
            return name;
        }

        public static class ListBeanX {
            /**
             * id :
             * name : 合肥市
             * list : [{"id":"","name":"瑶海区"}]
             */

            public int id;
            public String name;
            public List<DataBean.ListBeanX.ListBean> list;

            public static class ListBean {
                /**
                 * id :
                 * name : 瑶海区
                 */
                public int id;
                public String name;
            }
        }
    }
}
