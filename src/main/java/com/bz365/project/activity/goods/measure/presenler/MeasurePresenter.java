/*
 * Declares the presenter callbacks that the measure activity uses to hand over each server result
 * (price, region or profession, start date, purchase frequency), returned activity results, and
 * the insure-button press.
 */
package com.bz365.project.activity.goods.measure.presenler;

import android.content.Intent;

import com.bz365.project.api.GoodsPriceParser;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.bz365.project.api.goods.PurchaseFrequencyParser;

import java.util.List;

public interface MeasurePresenter {
    void gotoInsure(Boolean flag);
    void resultActivity(int requestCode, Intent intent);
    void resultGoodsPrice(GoodsPriceParser.DataBean dataBean);
    void resultGoodsRegion(String type, GoodsRegionOrProfessionParser parser);
    void resultInsureDate(String dateType, boolean isShow);
    void resultPurchase(List<PurchaseFrequencyParser.DataBean> data);
}
