/*
 * Lists the requests the measure presenter makes of its screen: quoting, start dates, regions,
 * purchase frequency and verification codes. It also lists the callbacks for showing the form and
 * proceeding to insure. MeasureActivity implements each by issuing the matching network call or
 * screen change.
 */
package com.bz365.project.activity.goods.measure.view;

import android.view.View;

import com.bz365.project.beans.inseure.MeasureBean;
import com.bz365.project.widgets.fillview.VertifyCodeLayout;

import java.util.HashMap;
import java.util.List;

public interface MeasureDetailView {

    void getInsureDate(String yearMonthCount, String date, String latestDate, boolean isShow);

    void getMeasureData(String gander, String birthday, String age, String profession, boolean isShow, String days);

    void getVertigy(String phone, VertifyCodeLayout verification);

    void gotoInsure(HashMap<String, MeasureBean> orderMap, Boolean isShowDialog, List<String> typeList);

    void resultView(View view, String title, List<String> typeList);

    void resultViewChange(String title);

    void getGoodsRegion(String orderCode, String code, String profession);

    void getPurchase();
}
