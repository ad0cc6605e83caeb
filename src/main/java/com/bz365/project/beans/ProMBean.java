/*
 * Holds four lists of NewPropBean, named beibao, toubao, develop and sameOne, and can travel
 * between Android components by Java serialization or as a Parcelable. writeToParcel writes the
 * four lists in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order into fresh ArrayLists. The getters and setters hand out and store the list
 * objects themselves.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProMBean implements Serializable,Parcelable {
    private List<NewPropBean> beibao;

    public List<NewPropBean> getBeibao() {
        return beibao;
    }

    public void setBeibao(List<NewPropBean> beibao) {
        this.beibao = beibao;
    }

    public List<NewPropBean> getToubao() {
        return toubao;
    }

    public void setToubao(List<NewPropBean> toubao) {
        this.toubao = toubao;
    }

    public List<NewPropBean> getDevelop() {
        return develop;
    }

    public void setDevelop(List<NewPropBean> develop) {
        this.develop = develop;
    }

    public List<NewPropBean> getSameOne() {
        return sameOne;
    }

    public void setSameOne(List<NewPropBean> sameOne) {
        this.sameOne = sameOne;
    }

    private List<NewPropBean> toubao;
    private List<NewPropBean> develop;
    private List<NewPropBean> sameOne;

    @Override
    public String toString() {
        return "ProMBean{" +
                "beibao=" + beibao +
                ", toubao=" + toubao +
                ", develop=" + develop +
                ", sameOne=" + sameOne +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order beibao, toubao, develop, sameOne must match the reads in the Parcel
        // constructor. If two writes are swapped, each list's items are restored under the other
        // field's name.
        dest.writeList(this.beibao);
        dest.writeList(this.toubao);
        dest.writeList(this.develop);
        dest.writeList(this.sameOne);
    }

    public ProMBean() {
    }

    protected ProMBean(Parcel in) {
        // Each field gets a new ArrayList before readList runs, because readList fills an existing
        // list in place rather than returning one.
        this.beibao = new ArrayList<NewPropBean>();
        // Passing NewPropBean's class loader lets readList rebuild the element objects. The same
        // loader is used for all four lists.
        in.readList(this.beibao, NewPropBean.class.getClassLoader());
        this.toubao = new ArrayList<NewPropBean>();
        in.readList(this.toubao, NewPropBean.class.getClassLoader());
        this.develop = new ArrayList<NewPropBean>();
        in.readList(this.develop, NewPropBean.class.getClassLoader());
        this.sameOne = new ArrayList<NewPropBean>();
        in.readList(this.sameOne, NewPropBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild a ProMBean from a Parcel. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<ProMBean> CREATOR = new Creator<ProMBean>() {
        @Override
        public ProMBean createFromParcel(Parcel source) {
            return new ProMBean(source);
        }

        @Override
        public ProMBean[] newArray(int size) {
            return new ProMBean[size];
        }
    };
}
