package com.bz365.project.beans;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.widgets.indexSeleted.SortModel;

import java.io.Serializable;
import java.util.List;

/**
 * 境外商品安全要求性选择的数据实体类
 */

public class CountrySeletedBean  implements Serializable {
    /**
     * title : 中文名字
     * goodsId : 若为商品级别属性此项为商品相关id，若为模板级别属性此项为跟随父对象及组件类型变动的id
     * propertyName : 必选/可选
     * promptinglanguage : 此属性作用提示语（选填） 选填 可选，仅驾乘意外险在单选的时候才会出现
     * propertyType : single
     * customValue : 1-25 此属性作用提示语（选填） 选填 可选，仅驾乘意外险在单选的时候才会出现
     * customUrl : 图片地址  选填，仅驾乘意外险在single的时候可能会有值
     */

    public String title;
    public String goodsId;
    public String propertyName;
    public String promptinglanguage;
    public String propertyType;
    public String customValue;

    //从customValue 得到最小的值
    public int getMin(){
        // customValue has the form "min-max". For example, "1-25" gives 1 here and 25 from getMax.
        // An empty value gives 0.
        if(!StringUtil.isEmpty(customValue)){
            return Integer.parseInt(customValue.split("-")[0]);
        }else{
            return 0;
        }
    }
    //从customValue 得到最大的值
    public int getMax(){
        if(!StringUtil.isEmpty(customValue)){
            // A value without "-" has no second part and throws here. Non-numeric parts throw
            // NumberFormatException in both getters.
            return Integer.parseInt(customValue.split("-")[1]);
        }else{
            return 0;
        }
    }

    public List<SortModel> sortModelList;
}
