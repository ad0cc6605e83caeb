/*
 * Routes a goods item to a detail screen chosen by its class code: "3" opens
 * NewGoodsDetailActivity, "10" opens AlphaGoodsDetialActivity, and any other code, null included,
 * opens WebActivity on the mobile goods-detail URL built from goodsId. The overloads differ only
 * in where the entrance or share code goes and in what the web branch gets as its second argument.
 */
package com.bz365.project.util.business.goods;

import android.content.Context;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.activity.AlphaGoodsDetialActivity;
import com.bz365.project.activity.goods.goodsdetail.view.NewGoodsDetailActivity;
import com.bz365.project.activity.h5.WebActivity;

/**
 * @desc 商品详情逻辑
 */

public class GoodsAction {
    /**
     * 进入商品详情
     */
    public static void startGoodsDetail(String classCode, String goodsId, Context context, String goodsIcon){
        // The literal is the receiver of equals, so a null classCode reaches the web branch
        // instead of throwing.
        if ("3".equals(classCode)){
            NewGoodsDetailActivity.startAction(context,goodsId);
        }else if ("10".equals(classCode)){
            AlphaGoodsDetialActivity.startAction(context,goodsId);
        }else {
            WebActivity.startAction(context,goodsIcon, "https://m.shop.example/mobile/goods/detail.action?goodsId=" + goodsId,goodsId);
        }
    }

    /**
     * Unlike the five-argument startGoodsDetail, entranceCode reaches only the web branch here, as
     * a separate WebActivity argument rather than a URL parameter; both native screens ignore it.
     */
    public static void startGoodsDetailIsCPs(String classCode, String goodsId, Context context, String goodsIcon,String entranceCode){
        if ("3".equals(classCode)){
            NewGoodsDetailActivity.startAction(context,goodsId);
        }else if ("10".equals(classCode)){
            AlphaGoodsDetialActivity.startAction(context,goodsId);
        }else {
            WebActivity.startAction(context,goodsIcon, "https://m.shop.example/mobile/goods/detail.action?goodsId=" + goodsId,goodsId,entranceCode);
        }
    }

    /**
     * 进入商品详情 传递entranceCode
     */
    public static void startGoodsDetail(String classCode, String goodsId, Context context, String goodsIcon,String entranceCode){
        if ("3".equals(classCode)){
            // Only this branch forwards the code to a native screen; the "10" branch drops it and
            // the web branch appends it to the query string, e.g. goodsId 88 with code abc gives
            // detail.action?goodsId=88&entranceCode=abc.
            NewGoodsDetailActivity.startActionCode(context,goodsId,entranceCode);
        }else if ("10".equals(classCode)){
            AlphaGoodsDetialActivity.startAction(context,goodsId);
        }else {
            WebActivity.startAction(context,goodsIcon, "https://m.shop.example/mobile/goods/detail.action?goodsId=" + goodsId + "&entranceCode=" + entranceCode,goodsId);
        }
    }

    /**
     * 跳转商品详情 传递entranceCode，标题为空时使用默认标题
     */
    public static void startGoodsDetailCode(String classCode, String goodsId, String shareCode, Context context, String goodsIcon){
        if ("3".equals(classCode)){
            NewGoodsDetailActivity.startActionCode(context,goodsId,shareCode);
        }else if ("10".equals(classCode)){
            AlphaGoodsDetialActivity.startAction(context,goodsId);
        }else {
            // An empty or null goodsIcon is replaced by the fixed text 商品详情 before it goes to
            // WebActivity; shareCode is sent under the entranceCode parameter.
            WebActivity.startAction(context, StringUtil.isEmpty(goodsIcon) ? "商品详情" : goodsIcon, "https://m.shop.example/mobile/goods/detail.action?goodsId=" + goodsId + "&entranceCode=" + shareCode,goodsId);
        }
    }
}
