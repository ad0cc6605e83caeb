/*
 * Parses the insurance tab's category reply and lets one top category travel inside a Parcel. The
 * Parcel constructor and writeToParcel must handle the fields in the same order: name, id, then
 * the sub list.
 */
package com.bz365.project.api.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

/**
 * Reply of baobei/getCategory: the insurance tab's top categories, each with its sub categories.
 */
public class NewInsuranceParser extends BaseParser {

    public List<DataBean> data;

    /**
     * One top category. Parcelable, so that NewInsuranceItemFragment gets it in its arguments.
     */
    public static class DataBean implements Parcelable {
        public String categoryName;
        public String categoryId;
        public List<SubBean> sub;

        public DataBean() {
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them. Reordering either side
         * shifts the values into the wrong fields. The sub list is rebuilt through
         * SubBean.CREATOR.
         */
        protected DataBean(Parcel in) {
            this.categoryName = in.readString();
            this.categoryId = in.readString();
            this.sub = in.createTypedArrayList(SubBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryName);
            dest.writeString(this.categoryId);
            // A null sub list is written as a null marker and comes back as null, not as an empty
            // list.
            dest.writeTypedList(this.sub);
        }

        /**
         * The platform uses this to rebuild a DataBean from a Parcel, for example when the
         * fragment's arguments are restored.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
