/*
 * Groups OrderBean property rows into four private lists, each behind a getter and setter. The
 * setters store the list reference as given and the getters return it without copying. The class
 * is not Serializable.
 */
package com.bz365.project.beans;

import java.util.List;

public class PolicyPropsBean {
    private List<OrderBean> toubao;//投保信息
    private List<OrderBean> beibao;
    private List<OrderBean> fujia;
    private List<OrderBean> shouyiren;

    /**
     * Returns null until setToubao is called.
     */
    public List<OrderBean> getToubao() {
        return toubao;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through the getter.
     */
    public void setToubao(List<OrderBean> toubao) {
        this.toubao = toubao;
    }

    public List<OrderBean> getBeibao() {
        return beibao;
    }

    public void setBeibao(List<OrderBean> beibao) {
        this.beibao = beibao;
    }

    public List<OrderBean> getFujia() {
        return fujia;
    }

    public void setFujia(List<OrderBean> fujia) {
        this.fujia = fujia;
    }

    public List<OrderBean> getShouyiren() {
        return shouyiren;
    }

    public void setShouyiren(List<OrderBean> shouyiren) {
        this.shouyiren = shouyiren;
    }
}
