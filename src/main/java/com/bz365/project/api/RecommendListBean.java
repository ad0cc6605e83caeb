package com.bz365.project.api;

/**
 * Price and ids are kept as strings. Convert them before comparing numerically.
 */
public class RecommendListBean {

    public String templateId;//产品模板ID
    public String name; //产品名称
    public String classify; //投保类型
    public String price; //价格
    public String unit; //价格单位
    public String describe;//描述词
    public String goodsId;//产品SKUID
}
