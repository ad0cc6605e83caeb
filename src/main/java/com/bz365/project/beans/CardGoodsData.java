/*
 * Response parser that holds a list of card goods and is Parcelable, so it can be put into an
 * Intent or Bundle. writeToParcel writes the list with writeList, which handles each CardGoodsBean
 * as a Parcelable. The Parcel constructor reads the list back into a new ArrayList using
 * CardGoodsBean's class loader. Only data goes into the parcel; the fields inherited from
 * BaseParser are not written.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.ArrayList;
import java.util.List;

public class CardGoodsData extends BaseParser implements Parcelable {

    public List<CardGoodsBean> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.data);
    }

    public CardGoodsData() {
    }

    protected CardGoodsData(Parcel in) {
        this.data = new ArrayList<CardGoodsBean>();
        // A fresh list is always created here, so data is non-null after unparcelling, and a list
        // written as null comes back empty.
        in.readList(this.data, CardGoodsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardGoodsData> CREATOR = new Parcelable.Creator<CardGoodsData>() {
        @Override
        public CardGoodsData createFromParcel(Parcel source) {
            return new CardGoodsData(source);
        }

        @Override
        public CardGoodsData[] newArray(int size) {
            return new CardGoodsData[size];
        }
    };


/**
 * 套餐卡典型商品
 */

    public static class CardGoodsBean implements Parcelable {
        /**
         * summary : 利于上班族调理包
         * goodsId : 999
         * realLoves : 100
         * title : 套餐卡商品1的标题
         * templateId : 49960
         * yyLoves : 111
         */

        public String summary;
        /**
         * These fields are Integer rather than int so a missing value stays null, and
         * writeValue/readValue carry that null through the parcel.
         */
        public Integer goodsId;
        public String productPic;
        public Integer realLoves;
        public String title;
        public String templateId;
        public Integer yyLoves;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor exactly, so a
            // new field goes at the same position in both.
            dest.writeString(this.summary);
            dest.writeValue(this.goodsId);
            dest.writeString(this.productPic);
            dest.writeValue(this.realLoves);
            dest.writeString(this.title);
            dest.writeString(this.templateId);
            dest.writeValue(this.yyLoves);
        }

        public CardGoodsBean() {
        }

        /**
         * Reads the fields in the order writeToParcel wrote them; the Integer casts depend on
         * writeValue having stored an Integer or null.
         */
        protected CardGoodsBean(Parcel in) {
            this.summary = in.readString();
            this.goodsId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.productPic = in.readString();
            this.realLoves = (Integer) in.readValue(Integer.class.getClassLoader());
            this.title = in.readString();
            this.templateId = in.readString();
            this.yyLoves = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<CardGoodsBean> CREATOR = new Creator<CardGoodsBean>() {
            @Override
            public CardGoodsBean createFromParcel(Parcel source) {
                return new CardGoodsBean(source);
            }

            @Override
            public CardGoodsBean[] newArray(int size) {
                return new CardGoodsBean[size];
            }
        };
    }
}
