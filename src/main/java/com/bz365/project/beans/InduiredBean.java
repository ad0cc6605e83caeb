package com.bz365.project.beans;

import java.io.Serializable;

public class InduiredBean implements Serializable{

    /**
     * The fixed UID keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    public String name;//被保险人姓名
    public String sex;//性别
    public String height;//身高
    public String weight;//体重
    public String provinceId;//（投被保险人处被保险人时）家庭所在省
    public String cityId;//家庭所在市
    public String townId;//家庭所在区
    public String address;//被保险人地址
    public String identityType;//证件类型
    public String idCard;//证件号码
    public String mobile;//被保险人手机号
    public String email;//电子邮箱
    /**
     * Two relation fields coexist. Only relation has documented codes, 1 to 5.
     */
    public String relationType;//与投被保险人关系
    public String insurantId;//记录id
    public String riskId;//产品编码
    public String schoolName;//学校名称
    public String schoolType;//学校类型 1小学 2初中 3高中 4大专 5本科 6研究生
    public String className;//班级名
    public String departmentName;//系名
    public String professionCoding;//专业编码
    public String createTime;//创建时间
    public String status;//状态 0/禁用、1/启用、2/删除
    public String idCardStart;//证件开始日期
    public String idCardEnd;//证件结束日期
    /**
     * realNameFlag is boxed, so null (unset) is distinct from 0 (not real-name).
     */
    public Integer realNameFlag;//实名状态 0/否、1/是
    public String relation;//与投被保险人关系 1-本人 2-配偶 3-父亲 4-母亲 5-子女
    public String bankCard;//银行卡
    public String bankName;//银行卡类型
    public String userId;//创建人用户id

    /**
     * isCreater is primitive, so an unset value reads 0, meaning not the adder.
     */
    public int isCreater;//被保人是否为添加人，
    // 0代表不是添加人1代表是添加人
}
