/*
 * Turns a product's property list into a stack of input rows and keeps the user's answers for a
 * premium-measure form, storing one MeasureBean per property type in mType_Cheack and the row or
 * tapped view for each type in mMapTextView. Results reach it through resultPurchase,
 * resultGoodsPrice, resultInsureDate and resultGoodsRegion, and user input through the listener
 * callbacks and resultActivity. Each of these updates the matching bean. When that property's
 * isPriceNeed flag is "1", it asks the view for new price data, passing the answers serialized by
 * getMyJSonArray. Changes to the birthday, start date or period go through getInsureDate first;
 * resultInsureDate then writes the end date into the "excute_time" range and requests the price.
 * gotoInsure reports whether every listed property except type 14 is filled.
 */
package com.bz365.project.activity.goods.measure.presenler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.dialog.TableDialog;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.activity.cityarea.AddressActivity;
import com.bz365.project.activity.cityarea.CountryActivity;
import com.bz365.project.activity.cityarea.ProfessionActivity;
import com.bz365.project.activity.goods.measure.view.MeasureDetailView;
import com.bz365.project.api.GoodsPriceParser;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.bz365.project.api.goods.PurchaseFrequencyParser;
import com.bz365.project.beans.CountryInfo;
import com.bz365.project.beans.CountrySeletedBean;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.GoodsRegionBean;
import com.bz365.project.beans.LevelBean;
import com.bz365.project.beans.NewProfess;
import com.bz365.project.beans.inseure.ExtraBean;
import com.bz365.project.beans.inseure.InsureBean;
import com.bz365.project.beans.inseure.MeasureBean;
import com.bz365.project.beans.inseure.ProfessionBean;
import com.bz365.project.beans.inseure.PropertyEnumBean;
import com.bz365.project.widgets.SeletePopupWindow;
import com.bz365.project.widgets.fillview.AddSubtractLayout;
import com.bz365.project.widgets.fillview.AttachedLayout;
import com.bz365.project.widgets.fillview.BaseRelativeLaout;
import com.bz365.project.widgets.fillview.DropDownLayout;
import com.bz365.project.widgets.fillview.EdtListLayout;
import com.bz365.project.widgets.fillview.EdttextLayout;
import com.bz365.project.widgets.fillview.InputLayout;
import com.bz365.project.widgets.fillview.LetterSelectionLayout;
import com.bz365.project.widgets.fillview.NewSelectLayout;
import com.bz365.project.widgets.fillview.TimeSelectLayout;
import com.bz365.project.widgets.fillview.VertifyCodeLayout;
import com.bz365.project.widgets.indexSeleted.SortModel;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasurePresenterCompl implements MeasurePresenter, DropDownLayout.DropDownListener, TimePickerCallback, AddSubtractLayout.itemChangeListtener, VertifyCodeLayout.ClickButLister, DropDownLayout.FillViewClick, SeletePopupWindow.SeleteListener, BaseRelativeLaout.OnDescriptionClickListener {
    /**
     * Answers keyed by property type string (such as "policy_age", "excute_time", "sku").
     * getMapBean adds an empty bean for any unknown key, so code that reads through it never gets
     * null. Entries survive createView rebuilds, which is how earlier answers refill the rows.
     */
    private HashMap<String, MeasureBean> mType_Cheack = new HashMap<>();
    /**
     * Cast to Activity in setDropDown and to BZBaseActivity for type 9 rows, so it must be an
     * activity of that kind.
     */
    private Context mContext;
    private String mGoodsid;
    /**
     * Birthday picker, opened in mode 0 by setDropDown for "policy_age"; setTimeCallback receives
     * mode 0 for it.
     */
    private TimePickerUtil mBirthdayTimePicker;
    /**
     * Start-date picker for "excute_time", opened in mode 1; its bounds are set when a type 11 row
     * is built.
     */
    private TimePickerUtil mTimePicker;
    /**
     * Default start offset as "unit-amount", for example "d-2" or "m-1". getTime reads it, and it
     * is also the last fallback period value passed to getInsureDate.
     */
    private String mEffectiveDate;
    private MeasureDetailView mMeasureDetailView;

    /**
     * Frequent purchasers from resultPurchase. getPurchaseFre turns them into the quick choices
     * shown with the birthday picker.
     */
    private List<PurchaseFrequencyParser.DataBean> mListPurch = new ArrayList<>();
    /**
     * isPriceNeed flag per property type. The value "1" makes a change to that property trigger a
     * new price request. It is rebuilt on every createView.
     */
    private Map<String, String> mMap_isPriceNeed = new HashMap<>();
    /**
     * mLatestEffectiveDate ("yyyy-MM-dd HH:mm:ss") is the latest start date the start-date picker
     * allows. mModifyDateFlag is handed to the TimeSelectLayout row unchanged.
     */
    private String mLatestEffectiveDate, mModifyDateFlag;
    /**
     * Non-BzEnum property types in form order from the last createView. isEmptyValue checks them
     * in this order, and the same list object is passed to the view and returned by getTypeList.
     */
    private List<String> mTypeList = new ArrayList<>();
    /**
     * Per property type, either the reusable row built by createView or the TextView stored by
     * setDropDown when a row is tapped. resultActivity, setLetterSelection and setTimeCallback
     * write results into these stored views.
     */
    private Map<String, View> mMapTextView = new HashMap<>();
    /**
     * True until the first createView, which hands the whole layout to the view. Later calls
     * refresh the reused rows in place and only call resultViewChange.
     */
    private boolean isFirst = true;
    /**
     * Last period value chosen for "policy_period". A value containing "y-200" makes the type 11
     * row show a lifelong end instead of the end date.
     */
    private String mTimeValue;
    private boolean mEdit = false;
    /**
     * The single verify-code row, created by the first type 10 property and used by vertigyBtn to
     * start its countdown.
     */
    private VertifyCodeLayout mVertifyCodeLayout;

    /**
     * getPurchase is requested only after the seeded answers are stored, because resultPurchase
     * reads "excute_time", "policy_period" and "policy_age" from them.
     */
    public MeasurePresenterCompl(Context context, MeasureDetailView measureDetailView, String goodsSid, String effectiveDate,
                                 String latestEffectiveDate, String modifyDateFlag, HashMap<String, MeasureBean> map) {
        this.mMeasureDetailView = measureDetailView;
        this.mLatestEffectiveDate = latestEffectiveDate;
        this.mModifyDateFlag = modifyDateFlag;
        this.mContext = context;
        this.mGoodsid = goodsSid;
        // Seeding here lets a reopened form start with its previous answers.
        setMap(map);
        this.mEffectiveDate = effectiveDate;
        mMeasureDetailView.getPurchase();
        mBirthdayTimePicker = new TimePickerUtil();
        mTimePicker = new TimePickerUtil();
        // tableDialog is declared further down without an initializer, so it is null at this point
        // and each presenter creates exactly one dialog.
        if(tableDialog == null){
            tableDialog =new TableDialog(context);
        }
    }

    /**
     * Re-keys the given answers by each bean's own type field rather than by the map's keys. If
     * two beans share a type, the one iterated last wins. A null map leaves the answers empty.
     */
    private void setMap(HashMap<String, MeasureBean> map) {
        if (map != null) {
            for (MeasureBean bean : map.values()) {
                mType_Cheack.put(bean.type, bean);
            }
        }
    }

    @Override
    public void resultPurchase(List<PurchaseFrequencyParser.DataBean> dataBeans) {
        // A null or empty list keeps the purchasers loaded earlier instead of clearing them.
        if (dataBeans != null && dataBeans.size() > 0) {
            mListPurch.clear();
            mListPurch.addAll(dataBeans);
        }
        // "excute_time" holds "start-end". The date pattern used has no '-', so split[0] is the
        // start. An existing start is kept and marked filled. Otherwise a default start comes from
        // getTime, and the field stays unfilled until a date is picked.
        MeasureBean powerBean = getMapBean("excute_time");
        String s = powerBean.content;
        String time = "";
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split("-");
            time = split[0];
            powerBean.isContent = true;
        } else {
            time = getTime();
            powerBean.content = time + "-";
            powerBean.isContent = false;
        }
        // Only the start part is stored here. The end part is written back when resultInsureDate
        // arrives.
        powerBean.content = time;
        mType_Cheack.put("excute_time", powerBean);
        // Period value to use: the stored "policy_period" time value if there is one, otherwise
        // mEffectiveDate.
        MeasureBean period = getMapBean("policy_period");
        String value = period.timeValue;
        if (TextUtils.isEmpty(value)) {
            value = mEffectiveDate;
        }

        MeasureBean insuredBday = getMapBean("policy_age");
        // Sends birthday, start and period so the view can compute the insurance dates.
        mMeasureDetailView.getInsureDate(insuredBday.content, time, value, true);
    }

    @Override
    public void resultGoodsPrice(GoodsPriceParser.DataBean data) {

        // Only a non-empty goodsProps list rebuilds the form. A null body or an empty list leaves
        // the current rows as they are.
        if (data != null) {
            List<InsureBean> goodsProps = data.goodsProps;
            if (goodsProps != null && goodsProps.size() > 0) {
                createView(goodsProps,data.isEdit);
            }
        }
    }

    /**
     * Each request code matches a launch in setDropDown (1001 to 1005) or in the type 9 row
     * (1009). The 1001 to 1005 branches look up the TextView stored for that type, and if there is
     * none the result is not applied to the bean either. The label is built from three levels:
     * grandparent, then ",parent" only when a parent exists, and ",name" only when that parent
     * exists. For example "G","P","N" gives "G,P,N", while an empty parent gives just "G".
     */
    @Override
    public void resultActivity(int requestCode, Intent data) {
        switch (requestCode) {
            case 1001:
                //职业选择 投保人
                NewProfess item = (NewProfess) data.getSerializableExtra("newProfess");
                if (item == null) {
                    return;
                }

                TextView textView = (TextView) mMapTextView.get("policy_profession");
                if (textView != null) {
                    String content = "";
                    MeasureBean professionBean = getMapBean("policy_profession");
                    professionBean.contentId = item.id;
                    professionBean.content = item.name;
                    professionBean.parentName = item.parentName;
                    professionBean.parentId = item.parentId;
                    professionBean.grandParentId = item.grandParentId;
                    professionBean.grandParentName = item.grandParentName;
                    content = professionBean.grandParentName;

                    String parent = professionBean.parentName;
                    String name = professionBean.content;

                    if (!TextUtils.isEmpty(parent)) {
                        content = content + "," + parent;
                        if (!TextUtils.isEmpty(name)) {
                            content = content + "," + name;
                        }
                    }
                    textView.setText(content);
                    // A row counts as answered exactly when its label is non-empty.
                    if (TextUtils.isEmpty(content)) {
                        professionBean.isContent = false;
                    } else {
                        professionBean.isContent = true;
                    }
                    mType_Cheack.put("policy_profession", professionBean);

                }
                break;
            case 1002:
                //职业选择 被保人
                NewProfess item1 = (NewProfess) data.getSerializableExtra("newProfess");
                if (item1 == null) {
                    return;
                }

                TextView incomeTextView = (TextView) mMapTextView.get("policy_profession_insure");
                if (incomeTextView != null) {
                    MeasureBean professionBean = getMapBean("policy_profession_insure");
                    professionBean.contentId = item1.id;
                    professionBean.content = item1.name;
                    professionBean.parentName = item1.parentName;
                    professionBean.parentId = item1.parentId;

                    professionBean.grandParentId = item1.grandParentId;
                    professionBean.grandParentName = item1.grandParentName;

                    String content = professionBean.grandParentName;
                    String parent = professionBean.parentName;
                    String name = professionBean.content;

                    if (!TextUtils.isEmpty(parent)) {
                        content = content + "," + parent;
                        if (!TextUtils.isEmpty(name)) {
                            content = content + "," + name;
                        }
                    }

                    incomeTextView.setText(content);
                    if (TextUtils.isEmpty(content)) {
                        professionBean.isContent = false;
                    } else {
                        professionBean.isContent = true;
                    }
                    mType_Cheack.put("policy_profession_insure", professionBean);
                }
                break;


            case 1003:
                //地区选择 投保人
                LevelBean mLevelBean = (LevelBean) data.getSerializableExtra("mLevelBean");
                if (mLevelBean == null) {
                    return;
                }
                TextView countyTextView = (TextView) mMapTextView.get("policy_region");
                if (countyTextView != null) {
                    String content = "";
                    MeasureBean countyBean = getMapBean("policy_region");
                    countyBean.contentId = mLevelBean.id;
                    countyBean.content = mLevelBean.name;
                    // A null parentName stays null, so the parent part is then left out.
                    countyBean.parentName = mLevelBean.parentName;
                    countyBean.parentId = mLevelBean.parentId;
                    countyBean.grandParentId = mLevelBean.farstId;
                    countyBean.grandParentName = mLevelBean.farstName;
                    content = countyBean.grandParentName;

                    String parent = countyBean.parentName;
                    String name = countyBean.content;

                    if (!TextUtils.isEmpty(parent)) {
                        content = content + "," + parent;
                        if (!TextUtils.isEmpty(name)) {
                            content = content + "," + name;
                        }
                    }

                    countyTextView.setText(content);
                    if (TextUtils.isEmpty(content)) {
                        countyBean.isContent = false;
                    } else {
                        countyBean.isContent = true;
                    }
                    mType_Cheack.put("policy_region", countyBean);
                }
                break;
            case 1004:
                //地区选择 被保人

                LevelBean mLevelBean1 = (LevelBean) data.getSerializableExtra("mLevelBean");
                if (mLevelBean1 == null) {
                    return;
                }
                TextView countyTextView1 = (TextView) mMapTextView.get("policy_region_insure");
                if (countyTextView1 != null) {
                    MeasureBean countyBean = getMapBean("policy_region_insure");
                    countyBean.contentId = mLevelBean1.id;
                    countyBean.content = mLevelBean1.name;
                    countyBean.parentName = mLevelBean1.parentName;
                    countyBean.parentId = mLevelBean1.parentId;
                    countyBean.grandParentId = mLevelBean1.farstId;
                    countyBean.grandParentName = mLevelBean1.farstName;

                    String content = countyBean.grandParentName;
                    String parent = countyBean.parentName;
                    String name = countyBean.content;

                    if (!TextUtils.isEmpty(parent)) {
                        content = content + "," + parent;
                        if (!TextUtils.isEmpty(name)) {
                            content = content + "," + name;
                        }
                    }

                    countyTextView1.setText(content);
                    if (TextUtils.isEmpty(content)) {
                        countyBean.isContent = false;
                    } else {
                        countyBean.isContent = true;
                    }
                    mType_Cheack.put("policy_region_insure", countyBean);
                }
                break;
            case 1005:
                //国家地区选择
                CountryInfo mCountryInfo = (CountryInfo) data.getSerializableExtra("countryInfo");
                if (mCountryInfo == null) {
                    return;
                }
                TextView countrysTextView = (TextView) mMapTextView.get("policy_country");
                if (countrysTextView != null) {

                    MeasureBean countyBean = getMapBean("policy_country");

                    countyBean.grandParentName = mCountryInfo.countryName;
                    // The country id is turned into a string by concatenation, because the bean
                    // keeps ids as strings.
                    countyBean.grandParentId = mCountryInfo.countryId + "";

                    String content = countyBean.grandParentName;
                    String parent = countyBean.parentName;
                    String name = countyBean.content;

                    if (!TextUtils.isEmpty(parent)) {
                        content = content + "," + parent;
                        if (!TextUtils.isEmpty(name)) {
                            content = content + "," + name;
                        }
                    }

                    countrysTextView.setText(content);
                    if (TextUtils.isEmpty(content)) {
                        countyBean.isContent = false;
                    } else {
                        countyBean.isContent = true;
                    }
                    mType_Cheack.put("policy_country", countyBean);
                }
                break;
            case 1009:
                //声明国家地区
                CountrySeletedBean backCountry = (CountrySeletedBean) data.getSerializableExtra("countrybundle");
                LetterSelectionLayout textView1 = (LetterSelectionLayout) mMapTextView.get(backCountry.propertyType);
                if (textView1 != null) {
                    LogUtils.e(backCountry.toString());
                    setLetterSelection(backCountry);
                }
                break;
        }
    }

    /**
     * Stores the chosen entries as the JSON string {"list":[{"name","sortLetters","code"},...]}.
     * createView parses this shape back for type 9 rows, and getMyJSonArray and getStringValue
     * read it for the request. A null result bean is ignored.
     */
    private void setLetterSelection(CountrySeletedBean backCountry) {
        if (backCountry == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        List<SortModel> sortModelList = backCountry.sortModelList;
        JSONArray jsonArray = new JSONArray();
        for (SortModel s : sortModelList) {
            JSONObject jsonObject2 = new JSONObject();
            // Each put has its own try, so one key failing does not drop the others from the
            // entry.
            try {
                jsonObject2.put("name", s.name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject2.put("sortLetters", s.sortLetters);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject2.put("code", s.code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject2);
        }

        try {
            jsonObject.put("list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MeasureBean itemBean = getMapBean(backCountry.propertyType);
        itemBean.content = jsonObject.toString();
        // Any result, even one with an empty list, marks the property as answered.
        itemBean.isContent = true;
        mType_Cheack.put(backCountry.propertyType, itemBean);
        LetterSelectionLayout letterSelectionLayout = (LetterSelectionLayout) mMapTextView.get(backCountry.propertyType);
        if (letterSelectionLayout != null) {
            letterSelectionLayout.setContent(backCountry.sortModelList);
        }
    }

    @Override
    public void gotoInsure(Boolean isToast) {
        //判断数据
        Boolean mType_Boolean = isEmptyValue(isToast);
        if (mType_Boolean) {

            // The view gets the inverse flag: false when the form is complete and true when
            // something is missing.
            mMeasureDetailView.gotoInsure(mType_Cheack, false, mTypeList);
        } else {

            mMeasureDetailView.gotoInsure(mType_Cheack, true, mTypeList);
        }
    }

    /**
     * responseString is the end date in "yyyyMMddHHmmss" and is rewritten in the display pattern.
     * That pattern contains no '-', so "start-end" still splits into two parts. The end is
     * attached only when a start is already stored. With an empty "excute_time", the field stays
     * unfilled and an empty start goes into the request.
     */
    @Override
    public void resultInsureDate(String responseString, boolean isShow) {
        String timeResult = responseString;
        if (!TextUtils.isEmpty(responseString)) {
            Date d = DateUtil.str2Date(responseString, "yyyyMMddHHmmss");
            timeResult = DateUtil.date2Str(d, "yyyy年MM月dd日 HH:mm:ss");
        }
        MeasureBean powerBean = getMapBean("excute_time");


        String time = "";
        String s = powerBean.content;
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split("-");
            if (split != null && split.length > 0) {
                time = split[0];
                s = time + "-" + timeResult;
            }
        }

        powerBean.content = s;
        if (TextUtils.isEmpty(s)) {
            powerBean.isContent = false;
        } else {
            powerBean.isContent = true;
        }
        mType_Cheack.put("excute_time", powerBean);
        MeasureBean age = getMapBean("policy_age");
        // Price request with birthday, start date, all filled answers as a JSON array, the chosen
        // sku id, the display flag and the birthday's id.
        mMeasureDetailView.getMeasureData(age.content, time, getMyJSonArray().toString(), getMapBean("sku").contentId, isShow, getMapBean("policy_age").contentId);
    }


    /**
     * Opens a selection pop-up anchored at the view stored for this type by setDropDown. The
     * pop-up gets this presenter as its listener, so the choice returns through seleteData.
     */
    @Override
    public void resultGoodsRegion(String propertyType, GoodsRegionOrProfessionParser region) {

        SeletePopupWindow seletePopupWindow = new SeletePopupWindow(mContext, this);
        MeasureBean measureBean = getMapBean(propertyType);
        seletePopupWindow.setData(measureBean, region);
        View textview = mMapTextView.get(propertyType);
        seletePopupWindow.showWindow(textview);
    }

    @Override
    public void resultFillView(String string) {

    }

    /**
     * Builds one row per property. Rows of type 2, 3, 4, 5, 8, 9 and 11 are reused from mMapTextView
     * and refreshed in place. Types 1, 6, 7, 12 and 14 get a new view on every call, and type 10
     * is built only once for the presenter.
     */
    private void createView(List<InsureBean> insure_datas, String isEdit) {
        // Only the per-build lists are cleared. mType_Cheack is left alone, so answers entered
        // before a rebuild stay in place.
        mMap_isPriceNeed.clear();
        mTypeList.clear();
        // A new outer container is built each time, but it reaches the view only on the first
        // call. Later builds matter only through the reused rows they refresh.
        LinearLayout ll1 = new LinearLayout(mContext);
        LinearLayout.LayoutParams ll2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll1.setOrientation(LinearLayout.VERTICAL);
        ll1.setLayoutParams(ll2);
        InsureBean data;
        TimeSelectLayout timeSelectLayout;
        NewSelectLayout newSelectLayout;
        EdttextLayout edttextLayout;
        DropDownLayout dropDownLayout;
        View view;
        AddSubtractLayout addSubtractLayout;
        InputLayout inputLayout;
        EdtListLayout edtListLayout;
        LetterSelectionLayout letterSelectionLayout;
        for (int i = 0; i < insure_datas.size(); i++) {
            Boolean mType_Boolean = false;
            LinearLayout ll12 = new LinearLayout(mContext);
            LinearLayout.LayoutParams ll22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll12.setOrientation(LinearLayout.VERTICAL);
            // First row: 8dp top and bottom. Last row: 6dp top and 8dp bottom. Rows in between get
            // horizontal margins only. A single property takes the first-row branch.
            if (i == 0) {
                ll22.setMargins(ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 8), ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 8));
            } else if (i == insure_datas.size() - 1) {
                ll22.setMargins(ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 6), ScreenUtils.dp2px(mContext, 10), ScreenUtils.dp2px(mContext, 8));
            } else {
                ll22.setMargins(ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 10), 0);
            }


            ll12.setLayoutParams(ll22);
            data = insure_datas.get(i);

            String mType_Type = data.propertyType;
            String mType_NameTitle = data.propertyName;
            String mType_Hint = data.custom2;
            String mType_all = data.custom3;
            String mType_isEdit = data.custom4;
            String mType = data.type;
            // Properties of type "BzEnum" get no bean, no entry in mTypeList and no row, so they
            // are neither required nor sent.
            if (!"BzEnum".equals(mType_Type)) {


            // This must run before the bean fields are read below, because for "buy_account" it
            // can write the first option into the bean as the default answer.
            List<FillviewBean> itemList = getFillViewBeanbyProperty(data, mType, mType_Type);
            MeasureBean itemBean = getMapBean(mType);
            itemBean.propertyName = mType_NameTitle;
            itemBean.custom2 = mType_Hint;
            itemBean.custom4 = mType_isEdit;

            itemBean.propertyType = mType_Type;
            itemBean.level = data.level;
            String mContentString = itemBean.content;

            int mIndex = itemBean.index;

            mType_Cheack.put(mType, itemBean);
            mTypeList.add(mType);
            // The flag is stored under the property type that getData and seleteData later look
            // up.
            mMap_isPriceNeed.put(mType, data.isPriceNeed);
            // Picker birthday: a stored "yyyy年MM月dd日" answer converted to "yyyy-MM-dd HH:mm:ss",
            // otherwise the product's default birthday.
            MeasureBean age = getMapBean("policy_age");
            String mBirthday = "";
            if (!TextUtils.isEmpty(age.content)) {
                Date date = DateUtil.string2Date(age.content, "yyyy年MM月dd日");
                mBirthday = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
            }

            if (TextUtils.isEmpty(age.content)) {
                mBirthday = data.defaultBirthday;
            }

            switch (mType_Type) {
                case "1":
                    if (TextUtils.isEmpty(mType_Hint)) {
                        mType_Hint = "请选择" + mType_NameTitle;
                    }
                    // Birthday row: the picker is reset on each build with the current value, the
                    // allowed minimum and maximum, and the quick choices made from mListPurch. The
                    // row itself is not kept here; setDropDown stores its TextView when it is
                    // tapped.
                    mBirthdayTimePicker.setDatePicker(mContext, DateUtil.getCalader(mBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                            DateUtil.getCalader(data.minimumBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                            DateUtil.getCalader(data.maximumBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), this, getPurchaseFre(mListPurch));
                    dropDownLayout = new DropDownLayout(mContext, this);
                    dropDownLayout.SetData(StringUtil.getformatString(mContext, mType_NameTitle), mType_Hint, mContentString, mType_all, mType, this, mType_isEdit);
                    dropDownLayout.setOnDescriptionClickListener(this);
                    ll12.addView(dropDownLayout);

                    break;
                case "2":
                    if (TextUtils.isEmpty(mType_Hint)) {
                        mType_Hint = "请输入" + mType_NameTitle;
                    }
                    // Reused rows are already attached to the first layout, so they are only given
                    // fresh data and not added to the new container.
                    view = mMapTextView.get(mType);
                    if (view == null) {
                        inputLayout = new InputLayout(mContext, this);
                        inputLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mContentString, mType_Hint, mType_all, mType, this, mType_isEdit);
                        inputLayout.setOnDescriptionClickListener(this);
                        ll12.addView(inputLayout);
                        mMapTextView.put(mType, inputLayout);
                    } else {
                        inputLayout = (InputLayout) view;
                        inputLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mContentString, mType_Hint, mType_all, mType, this, mType_isEdit);
                        inputLayout.setOnDescriptionClickListener(this);
                    }
                    break;
                case "3":
                    if (TextUtils.isEmpty(mType_Hint)) {
                        mType_Hint = "请选择或输入" + mType_NameTitle;
                    }
                    view = mMapTextView.get(mType);
                    if (view == null) {
                        edttextLayout = new EdttextLayout(mContext, this);
                        edttextLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mContentString, mType_Hint, mType_all, mType, mIndex, itemList, this, mType_isEdit);
                        edttextLayout.setOnDescriptionClickListener(this);
                        ll12.addView(edttextLayout);
                        mMapTextView.put(mType, edttextLayout);
                    } else {
                        edttextLayout = (EdttextLayout) view;
                        edttextLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mContentString, mType_Hint, mType_all, mType, mIndex, itemList, this, mType_isEdit);
                        edttextLayout.setOnDescriptionClickListener(this);
                    }

                    break;
                case "4":
                    view = mMapTextView.get(mType);
                    if (view == null) {
                        newSelectLayout = new NewSelectLayout(mContext);
                        newSelectLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mType, mType_all, itemList, this, mType_isEdit);
                        newSelectLayout.setOnDescriptionClickListener(this);
                        ll12.addView(newSelectLayout);
                        mMapTextView.put(mType, newSelectLayout);
                    } else {
                        newSelectLayout = (NewSelectLayout) view;
                        newSelectLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mType, mType_all, itemList, this, mType_isEdit);
                        newSelectLayout.setOnDescriptionClickListener(this);
                    }
                    break;
                case "5":
                    if (TextUtils.isEmpty(mType_Hint)) {
                        mType_Hint = "请选择" + mType_NameTitle;
                    }
                    view = mMapTextView.get(mType);
                    if (view == null) {
                        edtListLayout = new EdtListLayout(mContext, this);
                        edtListLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mContentString, mType_Hint, mType_all, mType, mIndex, itemList, this, mIndex, null, mType_isEdit);
                        edtListLayout.setOnDescriptionClickListener(this);
                        ll12.addView(edtListLayout);
                        mMapTextView.put(mType, edtListLayout);
                    } else {
                        edtListLayout = (EdtListLayout) view;
                        edtListLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mContentString, mType_Hint, mType_all, mType, mIndex, itemList, this, mIndex, null, mType_isEdit);
                        edtListLayout.setOnDescriptionClickListener(this);
                    }
                    break;
                case "6":
                    if (TextUtils.isEmpty(mType_Hint)) {
                        mType_Hint = "请选择" + mType_NameTitle;
                    }
                    // Region-style rows (types 6 and 7) are rebuilt like type 1 but without a
                    // picker. The chosen label comes back through resultActivity.
                    dropDownLayout = new DropDownLayout(mContext, this);
                    dropDownLayout.SetData(StringUtil.getformatString(mContext, mType_NameTitle), mType_Hint, mContentString, mType_all, mType, this, mType_isEdit);
                    dropDownLayout.setOnDescriptionClickListener(this);
                    ll12.addView(dropDownLayout);

                    break;

                case "7":
                    if (TextUtils.isEmpty(mType_Hint)) {
                        mType_Hint = "请选择" + mType_NameTitle;
                    }
                    dropDownLayout = new DropDownLayout(mContext, this);
                    dropDownLayout.SetData(StringUtil.getformatString(mContext, mType_NameTitle), mType_Hint, mContentString, mType_all, mType, this, mType_isEdit);
                    dropDownLayout.setOnDescriptionClickListener(this);
                    ll12.addView(dropDownLayout);

                    break;
                case "8":
                    view = mMapTextView.get(mType);
                    if (view == null) {
                        addSubtractLayout = new AddSubtractLayout(mContext);
                        // mType_Boolean is still false here because nothing in the loop changes
                        // it.
                        addSubtractLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mType_all, mContentString, this, itemList, mType, mType_Boolean, mIndex, data.minCount, data.maxCount, mType_isEdit);
                        addSubtractLayout.setOnDescriptionClickListener(this);
                        ll12.addView(addSubtractLayout);
                        mMapTextView.put(mType, addSubtractLayout);
                    } else {
                        addSubtractLayout = (AddSubtractLayout) view;
                        addSubtractLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mType_all, mContentString, this, itemList, mType, mType_Boolean, mIndex, data.minCount, data.maxCount, mType_isEdit);
                        addSubtractLayout.setOnDescriptionClickListener(this);
                    }

                    break;
                case "9":
                    view = mMapTextView.get(mType);
                    // Letter-selection row. The bean tells the selection screen the allowed count
                    // as "min-max", so minCount 1 and maxCount 3 give "1-3". A stored answer is
                    // parsed back into SortModels so the row shows the earlier choice. A parse
                    // failure leaves the row without a preset list.
                    letterSelectionLayout = view == null ? new LetterSelectionLayout(mContext, this) : (LetterSelectionLayout) view;

                    CountrySeletedBean bean = new CountrySeletedBean();
                    bean.customValue = data.minCount + "-" + data.maxCount;
                    bean.goodsId = mGoodsid;
                    bean.propertyType = mType;
                    String s1 = getMapBean(mType).content;
                    bean.propertyName = StringUtil.getformatString(mContext, mType_NameTitle);
                    bean.title = StringUtil.getformatString(mContext, mType_NameTitle);
                    if (!StringUtil.isEmpty(s1)) {
                        try {
                            JSONObject jsonObject = new JSONObject(s1);

                            if (jsonObject.has("list")) {
                                JSONArray dataList = jsonObject.getJSONArray("list");
                                List<SortModel> sortModelList = new ArrayList<>();
                                for (int j = 0; j < dataList.length(); j++) {
                                    JSONObject jsonObject1 = dataList.getJSONObject(j);
                                    SortModel sortModel = new SortModel();
                                    sortModel.code = jsonObject1.getString("code");
                                    sortModel.name = jsonObject1.getString("name");
                                    sortModel.sortLetters = jsonObject1.getString("sortLetters");
                                    sortModelList.add(sortModel);
                                }
                                bean.sortModelList = sortModelList;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    bean.promptinglanguage = mType_Hint;
                    // 1009 is the request code that resultActivity routes to setLetterSelection.
                    letterSelectionLayout.setData((BZBaseActivity) mContext, mType, bean, mType_all, 1009, mType_isEdit);
                    letterSelectionLayout.setOnDescriptionClickListener(this);
                    if (view == null) {
                        ll12.addView(letterSelectionLayout);
                        mMapTextView.put(mType, letterSelectionLayout);
                    }
                    break;
                case "10":
                    if (TextUtils.isEmpty(mType_Hint)) {
                        mType_Hint = "请输入" + mType_NameTitle;
                    }
                    // Built only for the first type 10 property. Later builds neither refresh it
                    // nor add it again.
                    if (mVertifyCodeLayout == null) {
                        mVertifyCodeLayout = new VertifyCodeLayout(mContext);
                        mVertifyCodeLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), mContentString, mType_Hint, mType_all, mType, this, this, mType_isEdit);
                        mVertifyCodeLayout.setOnDescriptionClickListener(this);
                        ll12.addView(mVertifyCodeLayout);
                    }
                    break;
                case "11":
                    // Start-date picker: the initial date is the stored start, the earliest is the
                    // default start from getTime, and the latest is mLatestEffectiveDate.
                    mTimePicker.setDatePicker(mContext, DateUtil.getCalader(getFromTime(), new SimpleDateFormat("yyyy年MM月dd日")),
                            DateUtil.getCalader(getTime(), new SimpleDateFormat("yyyy年MM月dd日")),
                            DateUtil.getCalader(mLatestEffectiveDate, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), this, null);
                    view = mMapTextView.get(mType);
                    if (view == null) {
                        timeSelectLayout = new TimeSelectLayout(mContext);
                        // End label: lifelong when the chosen period contains "y-200", otherwise
                        // the end part of "excute_time", which is empty until resultInsureDate has
                        // filled it.
                        String endTime = "至终身";
                        if (!TextUtils.isEmpty(mTimeValue)) {
                            if (mTimeValue.contains("y-200")) {
                                endTime = "至终身";
                            } else {
                                endTime = getEndTime();
                            }
                        } else {
                            endTime = getEndTime();
                        }

                        timeSelectLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), getFromTime(), endTime, mType_all, mType, mModifyDateFlag, this, mType_isEdit);
                        timeSelectLayout.setOnDescriptionClickListener(this);
                        ll12.addView(timeSelectLayout);
                        mMapTextView.put(mType, timeSelectLayout);
                    } else {
                        timeSelectLayout = (TimeSelectLayout) view;
                        String endTime = "";
                        if (!TextUtils.isEmpty(mTimeValue)) {
                            if (mTimeValue.contains("y-200")) {
                                endTime = "至终身";
                            } else {
                                endTime = getEndTime();
                            }
                        } else {
                            endTime = getEndTime();
                        }

                        timeSelectLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), getFromTime(), endTime, mType_all, mType, mModifyDateFlag, this, mType_isEdit);
                        timeSelectLayout.setOnDescriptionClickListener(this);
                    }
                    break;
                case "12":
                    dropDownLayout = new DropDownLayout(mContext, this);
                    // Type 12 shows the label saved by seleteData in parentName rather than the
                    // content, which holds the JSON of the chosen entries.
                    dropDownLayout.SetData(StringUtil.getformatString(mContext, mType_NameTitle), mType_Hint, itemBean.parentName, "", mType, this, mType_isEdit);
                    dropDownLayout.setOnDescriptionClickListener(this);
                    ll12.addView(dropDownLayout);

                    break;
                case "14":

                    AttachedLayout productAttachedBeanAttachedLayout = new AttachedLayout(mContext);
                    // The attached-product row counts as checked when the bean has a content id.
                    // isEmptyValue skips type 14, so it is never required.
                    productAttachedBeanAttachedLayout.setData(StringUtil.getformatString(mContext, mType_NameTitle), "", mType_all, mType, itemList, this, !TextUtils.isEmpty(itemBean.contentId), mType_isEdit);
                    productAttachedBeanAttachedLayout.setOnDescriptionClickListener(this);
                    ll12.addView(productAttachedBeanAttachedLayout);
                    break;
            }
            ll1.addView(ll12);
            }
        }
        // Measuring with UNSPECIFIED gives the layout its natural size before it is handed to the
        // view.
        int specUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ll1.measure(specUnspecified, specUnspecified);

        if (isFirst) {
            mMeasureDetailView.resultView(ll1,isEdit, mTypeList);
            isFirst = false;
        } else {
            mMeasureDetailView.resultViewChange(isEdit);
        }
    }


    /**
     * Lookup that never returns null. A missing type is inserted as a new bean carrying only its
     * type, so even plain reads grow mType_Cheack.
     */
    private MeasureBean getMapBean(String type) {
        MeasureBean bean = mType_Cheack.get(type);
        if (bean == null) {
            MeasureBean measureBean = new MeasureBean();
            measureBean.type = type;
            mType_Cheack.put(type, measureBean);
        }
        return mType_Cheack.get(type);
    }

    /**
     * Quick choices for the birthday picker. Names of one to three characters add 1 to a width
     * counter and longer names add 2, and an entry is kept only while the counter is below 10. For
     * example, lengths 2,2,5,4,3,2,2 give 1,2,4,6,7,8,9 and all are kept. A following 3-character
     * name reaches 10 and is dropped, as is everything after it, since the counter only grows.
     */
    private List<FillviewBean> getPurchaseFre(List<PurchaseFrequencyParser.DataBean> listPurch) {
        List<FillviewBean> dataFrequency = new ArrayList<>();
        int length = 0;

        for (PurchaseFrequencyParser.DataBean item : listPurch) {
            FillviewBean fillviewBean = new FillviewBean();
            String name = item.name;
            if (!TextUtils.isEmpty(name)) {
                if (name.length() > 0 && name.length() <= 3) {
                    length++;
                } else if (name.length() > 3) {
                    length = length + 2;
                }
                fillviewBean.title = name;
            }

            // The id card becomes the choice id and the birthday its value. The birthday is padded
            // with "000000" before getModleTime converts it.
            fillviewBean.titleid = item.idCard;

            fillviewBean.timeValue = StringUtil.getModleTime(item.birthday + "000000");
            fillviewBean.isChecked = false;
            if (length < 10) {
                dataFrequency.add(fillviewBean);
            }
        }
        // The extra "其他" choice is added only for a logged-in user, after the width limit has been
        // applied.
        if (UserInfoInstance.getInstance().isLogin()) {
            FillviewBean fillviewBean = new FillviewBean();
            fillviewBean.title = "其他";
            fillviewBean.titleid = "0x0123456789";
            fillviewBean.timeValue = "";
            fillviewBean.isChecked = false;
            dataFrequency.add(fillviewBean);
        }
        return dataFrequency;
    }


    /**
     * Turns a property's enum values into option beans and decides which are checked. For a
     * selectable entry (opt "1"), any of these makes it checked: it matches the stored contentId;
     * it is the only entry; the list's first entry has opt "0"; or it is the first entry and the
     * property has no answer yet. Entries with any other opt are added as unselectable and
     * unchecked.
     */
    private List<FillviewBean> getFillViewBeanbyProperty(InsureBean data, String mType,
                                                         String type) {
        List<FillviewBean> mList = new ArrayList<>();
        List<PropertyEnumBean> mtypePurchase = data.propertyEnum;
        if (mtypePurchase != null && mtypePurchase.size() > 0) {
            for (int j = 0; j < mtypePurchase.size(); j++) {

                PropertyEnumBean item = mtypePurchase.get(j);
                FillviewBean fillviewBean = new FillviewBean();

                fillviewBean.title = item.enumName;
                if ("1".equals(item.opt)) {
                    fillviewBean.isCanSelet = true;

                    if (getMapBean(mType).contentId != null && item.enumId != null && getMapBean(mType).contentId.equals(item.enumId)) {
                        fillviewBean.isChecked = true;
                    } else {
                        if (mtypePurchase.size() == 1) {
                            fillviewBean.isChecked = true;
                        } else {
                            if ("0".equals(mtypePurchase.get(0).opt)) {
                                fillviewBean.isChecked = true;
                            } else if (j == 0 && (getMapBean(mType).isContent == false)) {
                                if ("buy_account".equals(mType)) {
                                    MeasureBean similar = getMapBean(mType);
                                    similar.content = item.enumName;
                                    similar.contentId = item.enumId;
                                    similar.propertyType = type;
                                    similar.index = 0;
                                    similar.isContent = true;
                                    mType_Cheack.put(mType, similar);
                                }
                                fillviewBean.isChecked = true;
                            } else {
                                fillviewBean.isChecked = false;
                            }
                        }
                    }

                    fillviewBean.titleid = item.enumId;
                    fillviewBean.timeValue = item.timeValue;
                    // Grade carries the property type so the row can report which property an
                    // option belongs to.
                    fillviewBean.Grade = mType;
                    fillviewBean.skuSecuritylist = item.attachedSecuritys;
                    mList.add(fillviewBean);
                } else {
                    //非法选得情况
                    if (getMapBean(mType).contentId != null && item.enumId != null && getMapBean(mType).contentId.equals(item.enumId)) {
                        //如果得到过内容 找到第一个可选的选中
                        if (mList.size() > 0) {
                            FillviewBean fillviewBean1 = mList.get(0);
                            if (fillviewBean1.isCanSelet) {
                                fillviewBean1.isChecked = true;
                            }
                        }

                    }
                    fillviewBean.isCanSelet = false;
                    fillviewBean.isChecked = false;
                    mList.add(fillviewBean);
                }
            }
        }
        return mList;
    }

    /**
     * Default start date from mEffectiveDate: "d-2" offsets by days, "m-1" by months and "y-1" by
     * years, and an empty amount counts as 0. An empty value, or one that does not split into
     * exactly two parts, uses a 2-day offset. Two parts with another unit letter return null, and
     * a non-numeric amount makes Integer.valueOf throw NumberFormatException.
     */
    private String getTime() {
        if (!StringUtil.isEmpty(mEffectiveDate)) {
            String[] v = mEffectiveDate.split("-");
            if (v != null && v.length == 2) {
                String type = v[0];
                int value = 0;
                String t1 = v[1];
                if (!StringUtil.isEmpty(t1)) {
                    value = Integer.valueOf(t1);
                }

                if ("d".equalsIgnoreCase(type)) {
                    return DateUtil.getCurDateTime(value);
                } else if ("m".equalsIgnoreCase(type)) {
                    return DateUtil.getCurDateTimebyM(value);
                } else if ("y".equalsIgnoreCase(type)) {
                    return DateUtil.getCurDateTimebyY(value);
                }
            } else {
                return DateUtil.getCurDateTime(2);
            }

        } else {
            return DateUtil.getCurDateTime(2);
        }
        return null;
    }

    /**
     * Builds the request array from every bean marked as filled, in HashMap order rather than form
     * order. Types 6 and 7 send the region levels joined by '_' plus an "extra" object; for
     * example "G" and "P" give "G_P". Type 9 sends the comma-joined names plus the stored list.
     * Type 12 sends its JSON string under "list". All others send "birthday" for "policy_age" or
     * "enumId".
     */
    private JSONArray getMyJSonArray() {
        JSONArray jsonArray = new JSONArray();
        for (MeasureBean measureBean : mType_Cheack.values()) {

            if (measureBean != null && measureBean.isContent) {
                JSONObject jsonObject = new JSONObject();
                try {
                    String propertyType = measureBean.propertyType;
                    if ("6".equals(propertyType)) {
                        jsonObject.put("propertyName", measureBean.type);
                        jsonObject.put("tagName", measureBean.propertyName);
                        jsonObject.put("propertyValue", measureBean.grandParentName + "_" + measureBean.parentName);
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("name", measureBean.parentName);
                        jsonObject2.put("id", measureBean.parentId);
                        jsonObject2.put("parentName", measureBean.grandParentName);
                        jsonObject2.put("parentId", measureBean.grandParentId);
                        jsonObject.put("extra", jsonObject2);

                    } else if ("7".equals(propertyType)) {
                        jsonObject.put("propertyName", measureBean.type);
                        jsonObject.put("tagName", measureBean.propertyName);
                        jsonObject.put("propertyValue", measureBean.grandParentName + "_" + measureBean.parentName + "_" + measureBean.content);
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("name", measureBean.parentName);
                        jsonObject2.put("id", measureBean.parentId);
                        jsonObject2.put("parentName", measureBean.grandParentName);
                        jsonObject2.put("parentId", measureBean.grandParentId);
                        jsonObject2.put("childrenName", measureBean.content);
                        jsonObject2.put("childrenId", measureBean.contentId);
                        jsonObject.put("extra", jsonObject2);
                    } else if ("9".equals(propertyType)) {
                        jsonObject.put("propertyName", measureBean.type);
                        jsonObject.put("tagName", measureBean.propertyName);
                        jsonObject.put("propertyValue", getStringValue(measureBean.content));
                        // The stored list is parsed again so sortLetters can be removed from the
                        // copy that is sent, while the bean keeps the full form for redisplay.
                        JSONObject jsonObject1 = new JSONObject(measureBean.content);
                        if (jsonObject1.has("list")) {
                            JSONArray dataList = jsonObject1.getJSONArray("list");
                            for (int j = 0; j < dataList.length(); j++) {
                                JSONObject jsonObject2 = dataList.getJSONObject(j);
                                if (jsonObject2.has("sortLetters")) {
                                    jsonObject2.remove("sortLetters");
                                }
                            }
                        }
                        jsonObject.put("extra", jsonObject1);
                    } else if ("12".equals(propertyType)) {
                        jsonObject.put("type", measureBean.type);
                        jsonObject.put("list", measureBean.content);
                    } else {
                        jsonObject.put("type", measureBean.type);
                        if (measureBean.type.equals("policy_age")) {
                            jsonObject.put("birthday", measureBean.content);
                        } else {
                            // org.json's put with a null value removes the key, so an empty
                            // content id means the entry has no "enumId" at all.
                            jsonObject.put("enumId", TextUtils.isEmpty(measureBean.contentId) ? null : measureBean.contentId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(jsonObject);
            }

        }

        return jsonArray;
    }

    /**
     * Joins the non-empty "name" values of a stored {"list":[...]} string with commas. For example
     * "A","","B" gives "A,B". Any name adds at least two characters ("x,"), so the length check
     * only ever trims the trailing comma. Unparsable input returns what was built so far, usually
     * "".
     */
    private String getStringValue(String content) {
        String str = "";
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("list")) {
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                    String name = "";
                    if (jsonObject1.has("name")) {
                        name = jsonObject1.getString("name");
                    }

                    if (!StringUtil.isEmpty(name)) {
                        str = str + name + ",";

                    }

                }
                if (str.length() > 1) {
                    str = str.substring(0, str.length() - 1);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Walks the properties in form order, skipping type 14, and stops at the first one not filled.
     * That one's hint is shown as a toast when isToast is true, and the method returns false. An
     * empty list, or all properties filled, returns true.
     */
    private Boolean isEmptyValue(Boolean isToast) {
        Boolean mType_Boolean = true;
        for (String s : mTypeList) {
            MeasureBean measureBean = getMapBean(s);
            String propertyType = measureBean.propertyType;
            if ("14".equals(propertyType)) {
                continue;
            }
            if (measureBean.isContent == false) {
                mType_Boolean = false;
                String custom2 = measureBean.custom2;
                if (isToast) {

                    // Without a custom hint, the text is built from the row type: "请选择" for choice
                    // rows, "请输入" for text rows (types 2 and 10), and "请输入或选择" for the rest.
                    if (TextUtils.isEmpty(custom2)) {
                        switch (propertyType) {
                            case "1":
                            case "5":
                            case "6":
                            case "7":
                            case "9":
                            case "11":
                            case "12":
                                custom2 = "请选择" + measureBean.propertyName;
                                break;
                            case "2":
                            case "10":
                                custom2 = "请输入" + measureBean.propertyName;
                                break;
                            default:
                                custom2 = "请输入或选择" + measureBean.propertyName;
                                break;
                        }
                    }
                    ToastUtil.showToast(mContext, custom2);
                }
                break;
            } else {
                mType_Boolean = true;
            }
        }
        return mType_Boolean;
    }

    /**
     * Handles a tap on a selector row. Type 12 is checked first, by property type, and fetches
     * options for the pop-up. Then fixed keys open the birthday picker, the start-date picker, or
     * the profession, region and country screens, using the request codes that resultActivity
     * expects. The tapped view is stored so the result can be written into it, except for the
     * start date. Other keys do nothing.
     */
    @Override
    public void setDropDown(String mType, TextView mType_View
    ) {
        String propertyType = getMapBean(mType).propertyType;
        if (!TextUtils.isEmpty(propertyType) && "12".equals(propertyType)) {
            mMeasureDetailView.getGoodsRegion(mGoodsid, getMapBean(mType).level, GoodsRegionBean.TYPE_MEASURE);
            mMapTextView.put(mType, mType_View);
        } else if ("policy_age".equalsIgnoreCase(mType)) {
            mBirthdayTimePicker.showTimePicker(0);
            mMapTextView.put(mType, mType_View);
        } else if ("excute_time".equals(mType)) {
            mTimePicker.showTimePicker(1);
        } else if ("policy_profession".equals(mType)) {
            String content = getMapBean("policy_profession").propertyType;
            ProfessionActivity.startAction((Activity) mContext, mGoodsid, 1001, content);
            mMapTextView.put(mType, mType_View);//投保人
        } else if ("policy_profession_insure".equals(mType)) {
            String content = getMapBean("policy_profession_insure").propertyType;
            ProfessionActivity.startAction((Activity) mContext, mGoodsid, 1002, content);
            mMapTextView.put(mType, mType_View);
        } else if ("policy_region".equals(mType)) {
            AddressActivity.startAction((Activity) mContext, mGoodsid, 1003);
            mMapTextView.put(mType, mType_View);
        } else if ("policy_region_insure".equals(mType)) {
            AddressActivity.startAction((Activity) mContext, mGoodsid, 1004);
            mMapTextView.put(mType, mType_View);
        } else if ("policy_country".equals(mType)) {
            CountryActivity.startAction((Activity) mContext, mGoodsid, 1005);
            mMapTextView.put(mType, mType_View);
        }

    }

    @Override
    public void setTimeCallback(int type, int cYear, int cMonth, int cDay, int
            cHour, int cMint, String contentId) {
        // Formats the picked date as "yyyy年MM月dd日" with zero-padded month and day; for example
        // month 3 and day 7 give "03月07日".
        String d = cYear + "年" +
                (cMonth < 10 ? "0" + cMonth : cMonth + "") + "月" +
                (cDay < 10 ? "0" + cDay : cDay + "") + "日";


        switch (type) {
            // Mode 0 is the birthday. The stored view is cast to TextView directly, so this relies
            // on setDropDown having stored the "policy_age" view. Dates are requested again only
            // when the birthday affects price. The period value is chosen in this order:
            // mTimeValue, then the stored "policy_period" value, then mEffectiveDate.
            case 0:
                MeasureBean powerBean = getMapBean("policy_age");
                powerBean.content = d;
                powerBean.contentId = contentId;
                powerBean.isContent = true;
                mType_Cheack.put("policy_age", powerBean);
                String priceisNeed = mMap_isPriceNeed.get("policy_age");
                ((TextView) mMapTextView.get("policy_age")).setText(d);

                if (!StringUtil.isEmpty(priceisNeed)) {
                    if ("1".equals(priceisNeed)) {
                        String value = mTimeValue;
                        if (TextUtils.isEmpty(value)) {
                            MeasureBean powerBean1 = getMapBean("policy_period");
                            value = powerBean1.timeValue;
                            if (TextUtils.isEmpty(value)) {
                                value = mEffectiveDate;
                            }
                        }
                        mMeasureDetailView.getInsureDate(getMapBean("policy_age").content, getFromTime(),
                                value, false);
                    }
                }

                break;
            // Mode 1 is the start date. It replaces the start part of "start-end" and keeps the
            // old end until the new end arrives; with no end stored, the value becomes "start-".
            case 1:
                //计算天数
                MeasureBean base = getMapBean("excute_time");
                String content = base.content;
                if (!TextUtils.isEmpty(content)) {
                    String[] split = content.split("-");
                    if (split.length == 2) {
                        content = d + "-" + split[1];

                    } else {

                        content = d + "-";
                    }
                } else {
                    content = d + "-";
                }

                base.content = content;
                base.isContent = true;
                mType_Cheack.put("excute_time", base);
                MeasureBean powerBean1 = getMapBean("policy_period");
                // The cached period is reset from the stored "policy_period" value, even when that
                // value is empty.
                mTimeValue = powerBean1.timeValue;
                mMeasureDetailView.getInsureDate(getMapBean("policy_age").content, d, mTimeValue,
                        false);

                break;
        }
    }

    /**
     * Start part of "excute_time", or "" when nothing is stored.
     */
    private String getFromTime() {
        String s = getMapBean("excute_time").content;
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split("-");

            if (split.length > 0) {
                s = split[0];
                return s;
            }
        }
        return "";
    }

    /**
     * End part of "excute_time", returned only when it has exactly two parts; otherwise "".
     */
    private String getEndTime() {
        String s = getMapBean("excute_time").content;
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split("-");
            if (split.length == 2) {
                s = split[1];
                return s;
            }
        }
        return "";
    }

    /**
     * Callback from option, input and counter rows. Once a property is filled, an update with the
     * same content and id is ignored, so repeated reports do not send repeated requests. A first
     * value is always stored. The property counts as filled unless both content and id are empty.
     */
    @Override
    public void setItemContent(String title, String content, int index, String contentId, String mType, String
            timeValue) {
        MeasureBean powerBean = getMapBean(mType);

        if (powerBean.isContent) {

            if (!powerBean.content.equals(content) || !powerBean.contentId.equals(contentId)) {
                powerBean.content = content;
                powerBean.contentId = contentId;
                powerBean.timeValue = timeValue;
                if (TextUtils.isEmpty(content) && TextUtils.isEmpty(contentId)) {
                    powerBean.isContent = false;
                } else {
                    powerBean.isContent = true;
                }
                powerBean.index = index;
                mType_Cheack.put(mType, powerBean);
                getData(mType, timeValue);
            }

        } else {
            powerBean.content = content;
            powerBean.contentId = contentId;
            powerBean.timeValue = timeValue;
            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(contentId)) {
                powerBean.isContent = false;
            } else {
                powerBean.isContent = true;
            }
            powerBean.index = index;
            mType_Cheack.put(mType, powerBean);
            getData(mType, timeValue);
        }
    }

    /**
     * A period change with a non-empty value is cached in mTimeValue and asks for new insurance
     * dates, whose result leads to the price request through resultInsureDate. Any other property
     * requests the price directly, but only when its isPriceNeed flag is "1".
     */
    private void getData(String mType, String timeValue) {
        String priceisNeed = mMap_isPriceNeed.get(mType);
        if ("policy_period".equals(mType)) {
            if (!TextUtils.isEmpty(timeValue)) {
                mTimeValue = timeValue;
                MeasureBean age = getMapBean("policy_age");
                mMeasureDetailView.getInsureDate(age.content, getFromTime(), mTimeValue, false);
            }
        } else {
            if (!StringUtil.isEmpty(priceisNeed)) {
                if ("1".equals(priceisNeed)) {

                    MeasureBean age = getMapBean("policy_age");

                    mMeasureDetailView.getMeasureData(age.content, getFromTime(), getMyJSonArray().toString(),
                            getMapBean("sku").contentId, false, getMapBean("policy_age").contentId);
                }
            }
        }
    }

    /**
     * The verify button needs the "tmobile" answer. A number accepted by isMobileNO starts the
     * countdown and requests a code. Any other value shows a format message, and an empty value
     * shows the field's hint.
     */
    @Override
    public void vertigyBtn() {
        MeasureBean tmobile = getMapBean("tmobile");
        String phone = tmobile.content;
        if (!TextUtils.isEmpty(phone)) {
            if (StringUtil.isMobileNO(phone)) {
                mVertifyCodeLayout.startCountDown();
                mMeasureDetailView.getVertigy(phone, mVertifyCodeLayout);
            } else {
                ToastUtil.showToast(mContext, "请输入正确手机号");
            }
        } else {
            ToastUtil.showToast(mContext, tmobile.custom2);
        }
    }

    /**
     * Pop-up result for a type 12 property. The chosen entries are copied into ProfessionBeans,
     * wrapped in an ExtraBean and stored as Gson JSON in content. parentName becomes the label
     * that the type 12 row shows on the next build. The property is marked as filled even when the
     * list is empty.
     */
    @Override
    public void seleteData(String type, List<GoodsRegionOrProfessionParser.DataBean> data, String parentName) {

        MeasureBean measureBean = getMapBean(type);
        List<ProfessionBean> mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ProfessionBean bean = new ProfessionBean();
            bean.id = data.get(i).id;
            bean.name = data.get(i).name;
            bean.professionLevel = data.get(i).professionLevel;
            mList.add(bean);
        }
        ExtraBean bean = new ExtraBean();
        bean.setList(mList);
        measureBean.parentName = parentName;
        measureBean.content = new Gson().toJson(bean);
        measureBean.isContent = true;
        mType_Cheack.put(type, measureBean);

        String priceisNeed = mMap_isPriceNeed.get(type);
        if (!StringUtil.isEmpty(priceisNeed)) {
            if ("1".equals(priceisNeed)) {
                MeasureBean age = getMapBean("policy_age");

                mMeasureDetailView.getMeasureData(age.content, getFromTime(), getMyJSonArray().toString(),
                        getMapBean("sku").contentId, false, getMapBean("policy_age").contentId);
            }
        }


    }


    /**
     * Returns the same list object the presenter keeps, so a later createView clears and refills
     * what the caller holds. The cast works because the field is created as an ArrayList.
     */
    public ArrayList<String> getTypeList() {
        return (ArrayList<String>) mTypeList;
    }


    /**
     * Created once in the constructor and shared by every row's description link.
     */
    private TableDialog tableDialog;

    /**
     * Shows a row's description text in the dialog. Empty text is ignored.
     */
    @Override
    public void onDescriptionClickListener(String property) {
        if (!TextUtils.isEmpty(property)) {
            if (tableDialog != null) {
                tableDialog.setContent(property).show();
            }
        }
    }
}
