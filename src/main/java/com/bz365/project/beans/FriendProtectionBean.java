package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class FriendProtectionBean implements Serializable{
    /**
     * Both counts are strings; parse them before doing any arithmetic.
     */
    public String phoneBookCount;  //电话本数量,号码数量
    public String phoneBookActivityCount;//参与活动 领取保险数量（人数）
    /**
     * phoneBookFlag holds "0" or "1" as text, not a number.
     */
    public String phoneBookFlag;//是否存储电话薄： 0-无保存  1- 已保存
    public String isHavePolicy;//是否有保单
    public List<GoodBean> recommendBuyList;//推荐购买保险列表
    public List<SalesBean> activityBuyList;//活动推送列表
    public List<GoodBean> anonymousBuyList;//匿名购买列表
    public List<phoneBookBuyListBean> phoneBookBuyList;//通讯录购买列表
}
