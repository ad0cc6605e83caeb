/*
 * Builds and binds the order form's cards, and drives the exchange with its screen through
 * InsuresListener. setPurchaseFrequencyData asks for cover dates; setMakeDate stores the end date
 * and asks for a price; setGoodsPriceData hands back plan rows, and rebinding them (convert,
 * planRow, row) creates the fill views. The fill views report edits to setItemContent,
 * setDropDown, setTimeCallback and seleteData, which write into the shared MeasureBean maps and,
 * for priced plan fields or the period, start that chain again. beanOf routes every key: a bare
 * type goes to mapMeasure, a mark + SEP + type key to mapInsures. setInsuresListener has to come
 * before any data, since the listener is called without a null check.
 */
package com.bz365.project.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzdialog.dialog.TableDialog;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.NewOrderActivity;
import com.bz365.project.api.GetRelationShipDataParser;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.bz365.project.api.InsuresParser;
import com.bz365.project.api.goods.PurchaseFrequencyParser;
import com.bz365.project.beans.CountrySeletedBean;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.inseure.InsureBean;
import com.bz365.project.beans.inseure.InsureSetionBean;
import com.bz365.project.beans.inseure.MeasureBean;
import com.bz365.project.beans.inseure.PropertyEnumBean;
import com.bz365.project.widgets.SeletePopupWindow;
import com.bz365.project.widgets.fillview.AddSubtractLayout;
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order form: one card per section, the plan first ("fangan", from the price reply), then the
 * insured, the applicant, the beneficiary and the extra information (from "insures"). Each row is
 * a fill view chosen by the property's propertyType, as on the premium screen. The plan's values
 * live in the measure map (keyed by type, seeded with what the premium screen had); the persons'
 * values in the insures map (keyed by section and type). Changing a priced plan value asks the
 * screen for a new end date and price. The screen reads the values back when it saves or places
 * the order.
 */
public class InsuresRecyclerViewAdapter extends BaseMultiItemQuickAdapter<InsureSetionBean, InsuresRecyclerViewAdapter.ViewHolder>
        implements AddSubtractLayout.itemChangeListtener, DropDownLayout.DropDownListener, DropDownLayout.FillViewClick,
        TimePickerCallback, VertifyCodeLayout.ClickButLister, SeletePopupWindow.SeleteListener,
        BaseRelativeLaout.OnDescriptionClickListener {

    /** What the form needs from its screen: requests whose replies come back through the setters. */
    public interface InsuresListener {
        /** End date of the cover starting at value for birthday startH and period endH (makeDate). */
        void getTimeInsure(String value, String startH, String endH, String type);

        /** The form is built: scroll to its top and show it. */
        void moveToHeader();

        /** Regions or professions of goods type, level params, for the field st. */
        void getGoodsRegion(String type, String params, String st);

        /** The price: birthday, goods, snapshot, merchant, start date, plan values, sku, ID number. */
        void getMyMeasureData(String sex, String time, String startH, String endH, String carriers, String cabin,
                              String sessionType, String returnType);

        /** Whether applicant and insured are one person for this birthday. */
        void getSameOne(String input);

        /** Reload the user's insured persons. */
        void reshData(String type);

        /** The stored person of this relationship to the user. */
        void getRelationshipData(String mRelationshipType, String mRelationDate, String productId, String type);
    }

    /**
     * Joins a section mark and a field type into the key of a person field: mark + "," + type.
     * beanOf splits such a key at its first comma only, so a type that itself holds a comma stays
     * whole.
     */
    private static final String SEP = ",";
    /**
     * Plan values keyed by bare type. getMeasureMapBean adds an empty bean for any type it is
     * asked for, so keys such as "excute_time", "policy_age" and "sku" exist here whether or not
     * the plan shows them.
     */
    private final HashMap<String, MeasureBean> mapMeasure = new HashMap<>();
    /**
     * Person values keyed by mark + SEP + type. Insertion order is kept, so getPolicyProps,
     * isEmptyValue and the suffix lookups walk the fields in the order they were first created.
     */
    private final LinkedHashMap<String, MeasureBean> mapInsures = new LinkedHashMap<>();
    /** The price flag ("1" re-prices on change) of each plan type. */
    private final Map<String, String> priceNeed = new HashMap<>();
    /** The plan types shown, the order the form checks them in. */
    private final List<String> planTypes = new ArrayList<>();
    /**
     * The fill view drawn for each key (plan type or person key), so replies can update the row
     * they belong to. A rebind overwrites the entry with the new view.
     */
    private final Map<String, View> views = new HashMap<>();
    /**
     * One picker per purpose, since each keeps its own bounds: the plan birthday, the first day of
     * cover, and one shared by all person date fields.
     */
    private final TimePickerUtil birthdayPicker = new TimePickerUtil();
    private final TimePickerUtil timePicker = new TimePickerUtil();
    private final TimePickerUtil personDatePicker = new TimePickerUtil();
    /**
     * Key of the person date field whose picker was opened last; the shared picker's result goes
     * to this field. The picker itself carries the bounds of the person date row bound last.
     */
    private String personDateKey;
    private InsuresListener listener;
    private TableDialog tableDialog;
    private String latestEffectiveDate;
    private String effectiveDate;
    private String modifyDateFlag;
    private String snapshotId;
    private String goodsId;
    /**
     * "1" lets ID card fields stay empty: isEmptyValue skips them, and personRow sets the show
     * flag on their input rows.
     */
    private String isNullCard = "0";
    private String autoEmail;
    private String samePerson;
    private List<FillviewBean> insuredList = new ArrayList<>();
    private List<PurchaseFrequencyParser.DataBean> purchaseList = new ArrayList<>();
    private VertifyCodeLayout vertifyCodeLayout;
    /**
     * Set on the first plan card bind, so moveToHeader runs once and not again on each rebind
     * after a re-pricing.
     */
    private boolean shown;

    /**
     * Type 1 is the plan card, type 2 a person or extra card. Both share one card layout and
     * differ only in how convert builds their rows.
     */
    public InsuresRecyclerViewAdapter(List<InsureSetionBean> data) {
        super(data);
        addItemType(1, R.layout.fillview_insure);
        addItemType(2, R.layout.fillview_insure);
    }

    public void setTableDialog(TableDialog tableDialog) {
        this.tableDialog = tableDialog;
    }

    /**
     * Has to be called before any data arrives: setPurchaseFrequencyData, convert and the
     * callbacks all call the listener without a null check.
     */
    public void setInsuresListener(InsuresListener listener, String latestEffectiveDate, String effectiveDate,
                                   String modifyDateFlag, String snapshotId, String goodsId) {
        this.listener = listener;
        this.latestEffectiveDate = latestEffectiveDate;
        this.effectiveDate = effectiveDate;
        this.modifyDateFlag = modifyDateFlag;
        this.snapshotId = snapshotId;
        this.goodsId = goodsId;
    }

    public void setIsNullCard(String isNullCard) {
        this.isNullCard = isNullCard;
    }

    /** The premium screen's values, by type; only the listed types are taken. */
    public void setMap(Map<String, MeasureBean> map, List<String> types, boolean hasValues) {
        // Beans are stored by reference, so edits made on this form also show in the map passed
        // in. With hasValues false nothing is taken, and the plan starts from empty beans.
        if (!hasValues) {
            return;
        }
        for (String type : types) {
            MeasureBean bean = map.get(type);
            if (bean != null) {
                mapMeasure.put(type, bean);
            }
        }
    }

    public void setAutoEmail(String autoEmail) {
        this.autoEmail = autoEmail;
    }

    // ---------------------------------------------------------------- replies from the screen

    /**
     * The recent insured persons (quick picks of the birthday picker). Then the cover dates are
     * worked out, which leads to the first price and so to the plan section.
     */
    public void setPurchaseFrequencyData(List<PurchaseFrequencyParser.DataBean> list) {
        // A null list keeps the picks already held, which are empty at first.
        if (list != null) {
            purchaseList = list;
        }
        MeasureBean time = getMeasureMapBean("excute_time");
        String start = getFromTime();
        // With no saved start, the effective date becomes the start and the content becomes
        // "start-". getFromTime reads that back as the start, and getEndTime as "" because split
        // drops the trailing empty part.
        if (TextUtils.isEmpty(start)) {
            start = DateUtil.getTime(effectiveDate);
            time.content = start + "-";
        }
        time.type = "excute_time";
        time.isContent = true;
        // Asks for the end date; the reply comes to setMakeDate, which then asks for the price.
        // This first request passes "0"; later ones from the period, birthday and start pickers
        // pass "1".
        listener.getTimeInsure(start, getMeasureMapBean("policy_age").content, periodValue(), "0");
    }

    /** The cover's end date (yyyyMMddHHmmss) for the start date asked; then the price. */
    public void setMakeDate(String end, String start, String type) {
        String endText = end;
        // An empty end stays empty, giving content "start-". Otherwise the yyyyMMddHHmmss value is
        // rewritten in the display format, which holds no hyphen, so getEndTime splits the content
        // into exactly two parts.
        if (!TextUtils.isEmpty(end)) {
            endText = DateUtil.date2Str(DateUtil.str2Date(end, "yyyyMMddHHmmss"), "yyyy年MM月dd日 HH:mm:ss");
        }
        MeasureBean time = getMeasureMapBean("excute_time");
        time.content = start + "-" + endText;
        time.isContent = true;
        View view = views.get("excute_time");
        // The plan row may not be drawn yet; planRow then shows the stored content when it is.
        if (view instanceof TimeSelectLayout) {
            ((TimeSelectLayout) view).setTextViewContent(start, endText);
        }
        // Each new end date is followed by a price request, which closes the dates-then-price
        // chain.
        requestPrice();
    }

    /** New plan rows after a re-pricing. */
    public void setGoodsPriceData(List<InsureBean> goodsProps) {
        // Replaces the rows of every plan card. Adapter positions count header views, hence the
        // offset. The rebind runs convert, which empties planTypes and priceNeed and refills them
        // from the new rows.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == 1) {
                mData.get(i).insureBeanList = goodsProps;
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }

    /**
     * These persons are offered in name fields of type "3" that have no options of their own. A
     * pick fills the rest of that section through setItemContent.
     */
    public void setInduiredList(List<FillviewBean> list) {
        insuredList = list;
        notifyDataSetChanged();
    }

    /** The stored person for the relationship picked fills the insured's fields. */
    public void setGetRelationshipData(GetRelationShipDataParser.DataBean data) {
        // Only the insured's fields are filled; the address is passed as null, so a stored address
        // is kept.
        if (data == null) {
            return;
        }
        fillPerson(NewOrderActivity.BEIBAO, data.tname, data.tidCard, data.tmobile, data.tHeight, data.tWeight, null);
    }

    /** "1": applicant and insured are one person, the applicant's card is not asked for. */
    public void updateSameOne(String samePerson) {
        // The redraw hides or shows the applicant card in convert.
        this.samePerson = samePerson;
        notifyDataSetChanged();
    }

    public void setGoodsRegionOrProfessionData(GoodsRegionOrProfessionParser parser, String st) {
        // A new popup is made per reply, bound to the field under st and anchored at that field's
        // row; its choice comes back through seleteData.
        SeletePopupWindow window = new SeletePopupWindow(mContext, this);
        window.setData(beanOf(st), parser);
        window.showWindow(views.get(st));
    }

    /** A saved draft's values go back into the form. */
    public void setTemporaryData(InsuresParser.DataBean.TemporaryDataBean temporary) {
        // Only the person sections are restored; plan values come from the premium screen through
        // setMap.
        InsuresParser.DataBean.TemporaryDataBean.PolicyPropsBean props = temporary.policyProps;
        if (props != null) {
            restore(NewOrderActivity.TOUBAO, props.toubao);
            restore(NewOrderActivity.BEIBAO, props.beibao);
            restore(NewOrderActivity.SHOUYI, props.shouyiren);
            restore(NewOrderActivity.FUJIA, props.fujia);
        }
        notifyDataSetChanged();
    }

    private void restore(String mark, List<InsuresParser.DataBean.TemporaryDataBean.PolicyPropsBean.BeibaoBean> list) {
        if (list == null) {
            return;
        }
        // Each stored propertyName is used as the field type, the same value getPolicyProps writes
        // as propertyName, so a saved draft maps back to its fields. beanOf creates beans for
        // fields not drawn yet.
        for (InsuresParser.DataBean.TemporaryDataBean.PolicyPropsBean.BeibaoBean item : list) {
            MeasureBean bean = beanOf(mark + SEP + item.propertyName);
            bean.content = item.propertyValue;
            bean.isContent = !TextUtils.isEmpty(item.propertyValue);
        }
    }

    /**
     * The destinations picked (CountrySeletedActivity, the one screen the form opens for a result;
     * region and profession use the popup), kept as the premium screen keeps them:
     * {"list":[{name, sortLetters, code}]}.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // countries.propertyType carries the field key the destination row was built with in row,
        // so the list goes back to that row and its bean.
        CountrySeletedBean countries = (CountrySeletedBean) data.getSerializableExtra("countrybundle");
        JsonArray list = new Gson().toJsonTree(countries.sortModelList).getAsJsonArray();
        // The selection flag of each entry is dropped before the list is stored.
        for (JsonElement country : list) {
            country.getAsJsonObject().remove("seleted");
        }
        JsonObject extra = new JsonObject();
        extra.add("list", list);
        ((LetterSelectionLayout) views.get(countries.propertyType)).setContent(countries.sortModelList);
        // Going through setItemContent applies change detection and re-pricing as for any other
        // edit. With an empty contentId, isContent depends on the JSON text, which is never empty
        // here.
        setItemContent(countries.propertyType, extra.toString(), 0, "", countries.propertyType, "");
    }

    /**
     * Only the last verification code row built is kept; with none drawn this does nothing.
     */
    public void finishCountDown() {
        if (vertifyCodeLayout != null) {
            vertifyCodeLayout.finishCountDown();
        }
    }

    public View getVerifyCodeView() {
        return vertifyCodeLayout;
    }

    // ---------------------------------------------------------------- values read by the screen

    public MeasureBean getMeasureMapBean(String type) {
        // Never returns null. A missing type gets an empty bean that is kept with isContent false,
        // so getMyJSonArray and isEmptyValue treat it as unfilled.
        MeasureBean bean = mapMeasure.get(type);
        if (bean == null) {
            bean = new MeasureBean();
            bean.type = type;
            mapMeasure.put(type, bean);
        }
        return bean;
    }

    public HashMap<String, MeasureBean> getMapMeasure() {
        return mapMeasure;
    }

    public Map<String, MeasureBean> getMapInsures() {
        return mapInsures;
    }

    /** The first day of cover, as the premium screen writes it (yyyy年MM月dd日). */
    public String getFromTime() {
        // The content has the form "start-end": for "A-B" this returns "A", and "" when nothing is
        // stored.
        String content = getMeasureMapBean("excute_time").content;
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content.split("-")[0];
    }

    public String getEndTime() {
        String content = getMeasureMapBean("excute_time").content;
        if (!TextUtils.isEmpty(content)) {
            String[] parts = content.split("-");
            // Only content with exactly one hyphen gives an end; "A-" yields one part and so "".
            if (parts.length == 2) {
                return parts[1];
            }
        }
        return "";
    }

    /**
     * The plan's filled values for pricing and ordering: {type, enumId} or {type, birthday};
     * a region, profession or destination list as {type, list}.
     */
    public JSONArray getMyJSonArray(Map<String, MeasureBean> map) {
        JSONArray array = new JSONArray();
        for (MeasureBean bean : map.values()) {
            // Unfilled beans and the cover dates are left out; the dates go to the listener as
            // separate arguments.
            if (!bean.isContent || "excute_time".equals(bean.type)) {
                continue;
            }
            JSONObject item = new JSONObject();
            try {
                item.put("type", bean.type);
                if ("policy_age".equals(bean.type)) {
                    item.put("birthday", bean.content);
                } else if ("12".equals(bean.propertyType) || "9".equals(bean.propertyType)) {
                    item.put("list", bean.content);
                } else {
                    // JSONObject.put with a null value removes the key, so an option without an id
                    // leaves the item as {type} alone.
                    item.put("enumId", TextUtils.isEmpty(bean.contentId) ? null : bean.contentId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(item);
        }
        return array;
    }

    /**
     * The persons' values by section, as the order wants them: {"toubao": [{propertyName: type,
     * tagName: label, propertyValue: value}], "beibao", "shouyiren", "fujia"}. When applicant and
     * insured are one person the applicant takes the insured's values.
     */
    public String getPolicyProps(Map<String, MeasureBean> map) {
        // Fills in names and property types of fields on cards not drawn yet, so their beans carry
        // a tagName too.
        collectFields();
        JsonObject props = new JsonObject();
        for (MeasureBean bean : map.values()) {
            if (!bean.isContent) {
                continue;
            }
            // The beneficiary's values go out under "shouyiren"; every other section goes out
            // under its own mark.
            String key = NewOrderActivity.SHOUYI.equals(bean.modileName) ? "shouyiren" : bean.modileName;
            addProp(props, key, bean);
            // An insured value is copied to the applicant only when map has no applicant key of
            // the same type. The check uses mapInsures-style keys, so it applies when map is
            // mapInsures.
            if ("1".equals(samePerson) && NewOrderActivity.BEIBAO.equals(bean.modileName)
                    && !map.containsKey(NewOrderActivity.TOUBAO + SEP + bean.type)) {
                addProp(props, NewOrderActivity.TOUBAO, bean);
            }
        }
        return new Gson().toJson(props);
    }

    private static void addProp(JsonObject props, String key, MeasureBean bean) {
        // A section's array is created with its first filled value, so sections without filled
        // values are absent.
        if (!props.has(key)) {
            props.add(key, new JsonArray());
        }
        JsonObject item = new JsonObject();
        item.addProperty("propertyName", bean.type);
        item.addProperty("tagName", bean.propertyName);
        item.addProperty("propertyValue", bean.content);
        props.getAsJsonArray(key).add(item);
    }

    /** The insured's value of the field whose type ends with key ("name", "idcard"...). */
    public String getValueWithType(String key) {
        // The insured's field is looked for first, then the applicant's; the result is "" when
        // neither has one.
        MeasureBean bean = personField(NewOrderActivity.BEIBAO, key);
        if (bean == null) {
            bean = personField(NewOrderActivity.TOUBAO, key);
        }
        return bean == null ? "" : bean.content;
    }

    private MeasureBean personField(String mark, String key) {
        for (MeasureBean bean : mapInsures.values()) {
            // Suffix match that ignores case, first hit in map order: the key "idcard" matches a
            // type ending in "IdCard" or in "idcard".
            if (mark.equals(bean.modileName) && bean.type != null && bean.type.toLowerCase().endsWith(key.toLowerCase())) {
                return bean;
            }
        }
        return null;
    }

    /** Whether the form asks for an ID card number. */
    public boolean insuresviewMapContainsIDCard() {
        // Any section counts, filled or not.
        for (MeasureBean bean : mapInsures.values()) {
            if (bean.type != null && bean.type.toLowerCase().endsWith("idcard")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Before ordering: 2 when the insured's ID number gives another birthday than the plan's, 1
     * when no ID number was given and the birthday is within three days, else 0.
     */
    public int showSureDialog() {
        String birthday = getMeasureMapBean("policy_age").content;
        // Without a birthday there is nothing to compare, so no dialog is asked for.
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        String idCard = getValueWithType("idcard");
        if (!TextUtils.isEmpty(idCard)) {
            // In an 18-character ID number, characters 6 to 13 are the birth date as yyyyMMdd. The
            // birthday, written yyyy年MM月dd日, takes the same form once its non-digits are removed.
            // ID numbers of any other length give 0.
            return idCard.length() == 18 && !idCard.substring(6, 14).equals(birthday.replaceAll("[^0-9]", "")) ? 2 : 0;
        }
        // Without an ID number, the dialog is asked for when the next birthday is at most three
        // days away, today included.
        return getThreeDayNum(birthday) <= 3 ? 1 : 0;
    }

    /** Days from today to the next birthday (yyyy年MM月dd日), 0 when it is today. */
    public int getThreeDayNum(String birthday) {
        Date date = DateUtil.string2Date(birthday, "yyyy年MM月dd日");
        if (date == null) {
            // An unreadable birthday counts as far away, so showSureDialog returns 0 for it.
            return Integer.MAX_VALUE;
        }
        Calendar today = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        next.setTime(date);
        next.set(Calendar.YEAR, today.get(Calendar.YEAR));
        // A birthday already past this year moves to next year; one that is today or later this
        // year stays. A birthday tomorrow gives 1, one today gives 0.
        if (next.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR)) {
            next.add(Calendar.YEAR, 1);
        }
        // Both ends are moved to midnight first, so the time of day does not change the count.
        return (int) ((startOfDay(next) - startOfDay(today)) / (24L * 3600 * 1000));
    }

    public String getDaysFromBirthday(String birthday) {
        return String.valueOf(getThreeDayNum(birthday));
    }

    private static long startOfDay(Calendar calendar) {
        // Works on a clone, so the calendar passed in keeps its time.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * True when every field shown is filled (extra information and options that need no answer
     * aside); else the first empty field's hint is shown when toast is set.
     */
    public boolean isEmptyValue(boolean toast) {
        collectFields();
        List<MeasureBean> fields = new ArrayList<>();
        // Plan fields come first, in the order the last plan bind listed them, then the person
        // fields in map order. The first unfilled one is reported.
        for (String type : planTypes) {
            fields.add(getMeasureMapBean(type));
        }
        for (MeasureBean bean : mapInsures.values()) {
            // Extra information never blocks. The applicant's fields do not block when applicant
            // and insured are one person, and ID cards do not when isNullCard is "1".
            boolean skipped = NewOrderActivity.FUJIA.equals(bean.modileName)
                    || ("1".equals(samePerson) && NewOrderActivity.TOUBAO.equals(bean.modileName))
                    || ("1".equals(isNullCard) && bean.type.toLowerCase().endsWith("idcard"));
            if (!skipped) {
                fields.add(bean);
            }
        }
        for (MeasureBean bean : fields) {
            // Type "14" fields may stay empty.
            if (!bean.isContent && !"14".equals(bean.propertyType)) {
                if (toast) {
                    // Shows the server's hint text if it gave one, else "请填写" followed by the
                    // field name.
                    ToastUtil.showToast(mContext, TextUtils.isEmpty(bean.custom2) ? "请填写" + bean.propertyName : bean.custom2);
                }
                return false;
            }
        }
        return true;
    }

    /** Every person field of the sections, also of the cards not drawn yet. */
    private void collectFields() {
        // Only beans are created and described here, no views. BzEnum properties get no bean,
        // matching convert, which draws no row for them.
        for (InsureSetionBean section : mData) {
            if (section.getItemType() == 2 && section.insureBeanList != null) {
                for (InsureBean data : section.insureBeanList) {
                    if (!"BzEnum".equals(data.propertyType)) {
                        describe(beanOf(section.mark + SEP + data.type), data);
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- building the cards

    @Override
    protected void convert(ViewHolder helper, InsureSetionBean item) {
        boolean plan = item.getItemType() == 1;
        helper.insuresTitle.setText(titleOf(item.mark));
        // Rows are rebuilt on every bind, because the holder may have shown another card before;
        // the edit button stays hidden.
        helper.insureInfoEditBtn.setVisibility(View.GONE);
        helper.insureInfoBody.removeAllViews();
        // The applicant card stays in the list but is hidden and gets no rows while applicant and
        // insured are one person.
        boolean hidden = "1".equals(samePerson) && NewOrderActivity.TOUBAO.equals(item.mark);
        helper.itemView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (plan) {
            // planTypes and priceNeed describe only the latest plan rows, so they are emptied
            // before planRow refills them.
            planTypes.clear();
            priceNeed.clear();
        }
        if (item.insureBeanList != null && !hidden) {
            for (InsureBean bean : item.insureBeanList) {
                if (!"BzEnum".equals(bean.propertyType)) {
                    helper.insureInfoBody.addView(plan ? planRow(bean) : personRow(item.mark, bean));
                }
            }
        }
        if (plan && !shown) {
            shown = true;
            listener.moveToHeader();
        }
    }

    /**
     * Marks not listed, the extra information's included, get the extra information title.
     */
    private static String titleOf(String mark) {
        switch (mark) {
            case NewOrderActivity.FANAGAN:
                return "方案信息";
            case NewOrderActivity.BEIBAO:
                return "被保人信息";
            case NewOrderActivity.TOUBAO:
                return "投保人信息";
            case NewOrderActivity.SHOUYI:
                return "受益人信息";
            default:
                return "附加信息";
        }
    }

    private View planRow(InsureBean data) {
        // describe runs on every bind, so the bean's name, type and hints follow the latest server
        // rows.
        MeasureBean bean = getMeasureMapBean(data.type);
        describe(bean, data);
        planTypes.add(data.type);
        priceNeed.put(data.type, data.isPriceNeed);
        // The birthday picker gets its bounds here, but the row is still the drop-down that row
        // builds for type "1"; tapping it reaches setDropDown.
        if ("1".equals(data.propertyType) && "policy_age".equals(data.type)) {
            birthdayPicker.setDatePicker(mContext, calendar(bean.content, data.defaultBirthday),
                    DateUtil.getCalader(data.minimumBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                    DateUtil.getCalader(data.maximumBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), this, quickPicks());
        } else if ("11".equals(data.propertyType)) {
            // The start picker opens on the current start and is bounded by the effective date and
            // latestEffectiveDate.
            timePicker.setDatePicker(mContext, DateUtil.getCalader(getFromTime(), new SimpleDateFormat("yyyy年MM月dd日")),
                    DateUtil.getCalader(DateUtil.getTime(effectiveDate), new SimpleDateFormat("yyyy年MM月dd日")),
                    DateUtil.getCalader(latestEffectiveDate, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), this, null);
            TimeSelectLayout layout = new TimeSelectLayout(mContext);
            String period = periodValue();
            // When the period's value contains "y-200", the end is shown as 至终身 instead of the
            // stored end date.
            String end = period != null && period.contains("y-200") ? "至终身" : getEndTime();
            layout.setData(StringUtil.getformatString(mContext, data.propertyName), getFromTime(), end, data.custom3,
                    data.type, modifyDateFlag, this, data.custom4);
            layout.setOnDescriptionClickListener(this);
            views.put(data.type, layout);
            return layout;
        }
        return row(data.type, data, bean, options(data, bean));
    }

    private View personRow(String mark, InsureBean data) {
        String key = mark + SEP + data.type;
        // beanOf gives the person bean for this key, creating it on first use.
        MeasureBean bean = beanOf(key);
        // modileName is what setItemContent uses to tell a person field from a plan field.
        bean.modileName = mark;
        bean.type = data.type;
        describe(bean, data);
        // Every person date row reconfigures the one shared picker.
        if ("1".equals(data.propertyType)) {
            personDatePicker.setDatePicker(mContext, calendar(bean.content, data.defaultBirthday),
                    DateUtil.getCalader(data.minimumBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                    DateUtil.getCalader(data.maximumBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), this, null);
        }
        // autoEmail only fills an empty email field; it never replaces a value that was entered or
        // restored.
        if (TextUtils.isEmpty(bean.content) && data.type.toLowerCase().endsWith("email") && !TextUtils.isEmpty(autoEmail)) {
            bean.content = autoEmail;
            bean.isContent = true;
        }
        List<FillviewBean> options = options(data, bean);
        // A free-text name field without options offers the stored persons. Each person gets this
        // field's key as Grade, written on the shared FillviewBean objects.
        if ("3".equals(data.propertyType) && options.isEmpty() && data.type.toLowerCase().endsWith("name")) {
            for (FillviewBean person : insuredList) {
                person.Grade = key;
                options.add(person);
            }
        }
        View view = row(key, data, bean, options);
        // With isNullCard "1", the ID card input row gets its show flag set.
        if (view instanceof InputLayout && data.type.toLowerCase().endsWith("idcard") && "1".equals(isNullCard)) {
            ((InputLayout) view).setShowFlag(true);
        }
        return view;
    }

    /**
     * Copies only the server's description of the field; content, contentId and isContent are left
     * alone.
     */
    private static void describe(MeasureBean bean, InsureBean data) {
        bean.propertyName = data.propertyName;
        bean.propertyType = data.propertyType;
        bean.custom2 = data.custom2;
        bean.custom4 = data.custom4;
        bean.level = data.level;
    }

    /** One fill view for a field; order is the key its changes come back under. */
    private View row(String order, InsureBean data, MeasureBean bean, List<FillviewBean> options) {
        String title = StringUtil.getformatString(mContext, data.propertyName);
        String hint = data.custom2;
        BaseRelativeLaout view;
        // propertyType picks the view; any type not listed, unknown ones included, becomes a plain
        // input.
        switch (data.propertyType) {
            case "1":
            case "6":
            case "7":
            // Dates ("1") and regions or professions ("12") also use the drop-down, and tapping it
            // goes to setDropDown. For "12" the row shows parentName, the label seleteData stored,
            // not the JSON content.
            case "12":
                DropDownLayout dropDown = new DropDownLayout(mContext, this);
                dropDown.SetData(title, TextUtils.isEmpty(hint) ? "请选择" + data.propertyName : hint,
                        "12".equals(data.propertyType) ? bean.parentName : bean.content, data.custom3, order, this, data.custom4);
                view = dropDown;
                break;
            case "3":
                EdttextLayout edttext = new EdttextLayout(mContext, this);
                edttext.setData(title, bean.content, TextUtils.isEmpty(hint) ? "请选择或输入" + data.propertyName : hint,
                        data.custom3, order, bean.index, options, this, data.custom4);
                view = edttext;
                break;
            case "4":
                NewSelectLayout select = new NewSelectLayout(mContext);
                select.setData(title, order, data.custom3, options, this, data.custom4);
                view = select;
                break;
            case "5":
                EdtListLayout edtList = new EdtListLayout(mContext, this);
                edtList.setData(title, bean.content, TextUtils.isEmpty(hint) ? "请选择" + data.propertyName : hint,
                        data.custom3, order, bean.index, options, this, bean.index, null, data.custom4);
                view = edtList;
                break;
            case "8":
                AddSubtractLayout addSubtract = new AddSubtractLayout(mContext);
                addSubtract.setData(title, data.custom3, bean.content, this, options, order, false, bean.index,
                        data.minCount, data.maxCount, data.custom4);
                view = addSubtract;
                break;
            case "9":
                LetterSelectionLayout letters = new LetterSelectionLayout(mContext, this);
                CountrySeletedBean countries = new CountrySeletedBean();
                // The destination screen gets the count bounds as "min-max" and the field key as
                // propertyType, which onActivityResult uses to find the field again.
                countries.customValue = data.minCount + "-" + data.maxCount;
                countries.goodsId = goodsId;
                countries.propertyType = order;
                countries.propertyName = title;
                countries.title = title;
                countries.promptinglanguage = hint;
                // A stored list is parsed back, so the row shows the destinations already picked.
                if (!TextUtils.isEmpty(bean.content)) {
                    JsonObject picked = new Gson().fromJson(bean.content, JsonObject.class);
                    countries.sortModelList = Arrays.asList(new Gson().fromJson(picked.get("list"), SortModel[].class));
                }
                // mContext is cast to BZBaseActivity, and 1009 is passed as the request code.
                letters.setData((BZBaseActivity) mContext, order, countries, data.custom3, 1009, data.custom4);
                view = letters;
                break;
            case "10":
                // Replaces the kept code row, so finishCountDown and getVerifyCodeView act on the
                // last one built.
                vertifyCodeLayout = new VertifyCodeLayout(mContext);
                vertifyCodeLayout.setData(title, bean.content, TextUtils.isEmpty(hint) ? "请输入" + data.propertyName : hint,
                        data.custom3, order, this, this, data.custom4);
                view = vertifyCodeLayout;
                break;
            default:
                InputLayout input = new InputLayout(mContext, this);
                input.setData(title, bean.content, TextUtils.isEmpty(hint) ? "请输入" + data.propertyName : hint,
                        data.custom3, order, this, data.custom4);
                view = input;
                break;
        }
        view.setOnDescriptionClickListener(this);
        views.put(order, view);
        return view;
    }

    /**
     * The property's options; the one stored is checked, else the first one that may be chosen
     * when nothing is stored yet (a single option is taken as the answer).
     */
    private List<FillviewBean> options(InsureBean data, MeasureBean bean) {
        List<FillviewBean> list = new ArrayList<>();
        if (data.propertyEnum == null) {
            return list;
        }
        boolean checked = false;
        for (PropertyEnumBean item : data.propertyEnum) {
            FillviewBean option = new FillviewBean();
            option.title = item.enumName;
            option.titleid = item.enumId;
            option.timeValue = item.timeValue;
            // Grade matches the key the row reports under: the bare type for plan fields, mark +
            // SEP + type for person fields.
            option.Grade = bean.modileName == null ? data.type : bean.modileName + SEP + data.type;
            option.skuSecuritylist = item.attachedSecuritys;
            option.isCanSelet = "1".equals(item.opt);
            // A stored contentId checks only an option that may be chosen.
            option.isChecked = option.isCanSelet && item.enumId != null && item.enumId.equals(bean.contentId);
            checked |= option.isChecked;
            list.add(option);
        }
        // With nothing stored and nothing checked, the first choosable option is written into the
        // bean. With opt values "0", "1", "1", the second option is taken and bean.index becomes
        // 1. A bean already filled but matching no option is left as it is, with no option
        // checked.
        if (!checked && !bean.isContent) {
            for (FillviewBean option : list) {
                if (option.isCanSelet) {
                    option.isChecked = true;
                    bean.content = option.title;
                    bean.contentId = option.titleid;
                    bean.timeValue = option.timeValue;
                    bean.index = list.indexOf(option);
                    bean.isContent = true;
                    break;
                }
            }
        }
        return list;
    }

    private List<FillviewBean> quickPicks() {
        List<FillviewBean> picks = new ArrayList<>();
        for (PurchaseFrequencyParser.DataBean item : purchaseList) {
            FillviewBean pick = new FillviewBean();
            pick.title = item.name;
            pick.titleid = item.idCard;
            // The birthday gets six zeros appended as its time part before the conversion.
            pick.timeValue = StringUtil.getModleTime(item.birthday + "000000");
            picks.add(pick);
        }
        return picks;
    }

    /**
     * A stored value is in the format the pickers write; otherwise the server's default birthday
     * is used.
     */
    private static Calendar calendar(String content, String defaultBirthday) {
        if (!TextUtils.isEmpty(content)) {
            return DateUtil.getCalader(content, new SimpleDateFormat("yyyy年MM月dd日"));
        }
        return DateUtil.getCalader(defaultBirthday, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    private MeasureBean beanOf(String key) {
        // A key already in the plan map, or one without a comma, is a plan key. So "policy_age"
        // goes to mapMeasure, while mark + ",mobile" goes to mapInsures with mark and type split
        // out.
        if (mapMeasure.containsKey(key) || !key.contains(SEP)) {
            return getMeasureMapBean(key);
        }
        MeasureBean bean = mapInsures.get(key);
        if (bean == null) {
            bean = new MeasureBean();
            String[] parts = key.split(SEP, 2);
            bean.modileName = parts[0];
            bean.type = parts[1];
            mapInsures.put(key, bean);
        }
        return bean;
    }

    private String periodValue() {
        String value = getMeasureMapBean("policy_period").timeValue;
        // With no period picked yet, the effective date is passed in its place.
        return TextUtils.isEmpty(value) ? effectiveDate : value;
    }

    private void requestPrice() {
        MeasureBean age = getMeasureMapBean("policy_age");
        // The birthday fills the first argument, and the contentId that the birthday picker
        // returned fills the last; the merchant is passed as "". The reply comes back through
        // setGoodsPriceData.
        listener.getMyMeasureData(age.content, goodsId, snapshotId, "", getFromTime(),
                getMyJSonArray(mapMeasure).toString(), getMeasureMapBean("sku").contentId, age.contentId);
    }

    /** A person's known details go into the section's fields of the same kind. */
    private void fillPerson(String mark, String name, String idCard, String mobile, String height, String weight, String address) {
        // Fields are found by the same case-free type suffix as in personField. Only non-empty
        // values overwrite, so null arguments keep what is there.
        String[][] values = {{"name", name}, {"idcard", idCard}, {"mobile", mobile}, {"height", height}, {"weight", weight}, {"address", address}};
        for (String[] value : values) {
            MeasureBean bean = personField(mark, value[0]);
            if (bean != null && !TextUtils.isEmpty(value[1])) {
                bean.content = value[1];
                bean.isContent = true;
            }
        }
        notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- the fill views' callbacks

    @Override
    public void setItemContent(String order, String content, int index, String contentId, String grade, String timeValue) {
        MeasureBean bean = beanOf(order);
        // The new values are always stored, but follow-up requests run only when content or
        // contentId differ, so reporting the same choice twice does not re-price.
        boolean changed = !TextUtils.equals(bean.content, content) || !TextUtils.equals(bean.contentId, contentId);
        bean.content = content;
        bean.contentId = contentId;
        bean.timeValue = timeValue;
        bean.index = index;
        // A field counts as filled when it has text or an option id.
        bean.isContent = !TextUtils.isEmpty(content) || !TextUtils.isEmpty(contentId);
        if (!changed) {
            return;
        }
        if (bean.modileName != null) {
            String type = bean.type.toLowerCase();
            // Picking a stored person in a name field fills that section's other fields; the name
            // is passed as null, so the picked name stays.
            if (type.endsWith("name") && !TextUtils.isEmpty(contentId)) {
                for (FillviewBean person : insuredList) {
                    if (contentId.equals(person.titleid)) {
                        fillPerson(bean.modileName, null, person.titleid, person.mobile, person.height, person.weight, person.address);
                    }
                }
            } else if (type.contains("relation") && NewOrderActivity.BEIBAO.equals(bean.modileName)) {
                listener.getRelationshipData("", "", contentId, "");
            }
        } else if ("policy_period".equals(order)) {
            listener.getTimeInsure(getFromTime(), getMeasureMapBean("policy_age").content, periodValue(), "1");
        } else if ("1".equals(priceNeed.get(order))) {
            requestPrice();
        }
    }

    @Override
    public void setDropDown(String order, TextView textView) {
        MeasureBean bean = beanOf(order);
        // Regions and professions are loaded from the server first; the popup opens in
        // setGoodsRegionOrProfessionData.
        if ("12".equals(bean.propertyType)) {
            listener.getGoodsRegion(goodsId, bean.level, order);
        } else if ("policy_age".equals(order)) {
            birthdayPicker.showTimePicker(0);
        } else if ("excute_time".equals(order)) {
            timePicker.showTimePicker(1);
        } else if ("1".equals(bean.propertyType)) {
            // The key is kept because the shared person picker does not know which field opened
            // it.
            personDateKey = order;
            personDatePicker.showTimePicker(2);
        }
    }

    @Override
    public void resultFillView(String order) {
    }

    /** 0 the plan's birthday, 1 the first day of cover, 2 a person's date. */
    @Override
    public void setTimeCallback(int type, int year, int month, int day, int hour, int minute, String contentId) {
        // Month and day are padded to two digits: month 3 and day 9 give "03月09日".
        String date = year + "年" + (month < 10 ? "0" + month : month) + "月" + (day < 10 ? "0" + day : day) + "日";
        if (type == 0) {
            MeasureBean age = getMeasureMapBean("policy_age");
            age.content = date;
            age.contentId = contentId;
            age.isContent = true;
            ((TextView) ((DropDownLayout) views.get("policy_age")).getContentView()).setText(date);
            // getSameOne runs on every birthday change; new dates and a new price follow only when
            // the birthday is priced.
            listener.getSameOne(date);
            if ("1".equals(priceNeed.get("policy_age"))) {
                listener.getTimeInsure(getFromTime(), date, periodValue(), "1");
            }
        } else if (type == 1) {
            MeasureBean time = getMeasureMapBean("excute_time");
            // The old end stays until the new one arrives in setMakeDate.
            time.content = date + "-" + getEndTime();
            time.isContent = true;
            listener.getTimeInsure(date, getMeasureMapBean("policy_age").content, periodValue(), "1");
        } else if (personDateKey != null) {
            // A person date goes through setItemContent, so its change is stored like any other
            // edit.
            setItemContent(personDateKey, date, 0, "", personDateKey, "");
            ((TextView) ((DropDownLayout) views.get(personDateKey)).getContentView()).setText(date);
        }
    }

    /** The code button: the mobile number of the same section gets the SMS code. */
    @Override
    public void vertigyBtn() {
        MeasureBean mobile = null;
        // The first filled field whose type ends with "mobile", in map order across all sections,
        // gets the code.
        for (MeasureBean bean : mapInsures.values()) {
            if (bean.type.toLowerCase().endsWith("mobile") && bean.isContent) {
                mobile = bean;
                break;
            }
        }
        if (mobile == null || !StringUtil.isMobileNO(mobile.content)) {
            ToastUtil.showToast(mContext, "请输入正确手机号");
            return;
        }
        ((NewOrderActivity) mContext).getVerificationCode(mobile.content);
    }

    @Override
    public void seleteData(String type, List<GoodsRegionOrProfessionParser.DataBean> data, String parentName) {
        // The picks become {"list":[{id, name, professionLevel}]}, the text getMyJSonArray sends
        // as list.
        JsonArray list = new JsonArray();
        for (GoodsRegionOrProfessionParser.DataBean item : data) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", item.id);
            entry.addProperty("name", item.name);
            entry.addProperty("professionLevel", item.professionLevel);
            list.add(entry);
        }
        JsonObject extra = new JsonObject();
        extra.add("list", list);
        MeasureBean bean = beanOf(type);
        // parentName is the label the row shows, and row shows it again when the card is redrawn.
        bean.parentName = parentName;
        bean.content = extra.toString();
        bean.isContent = true;
        View view = views.get(type);
        if (view instanceof DropDownLayout) {
            ((TextView) ((DropDownLayout) view).getContentView()).setText(parentName);
        }
        if ("1".equals(priceNeed.get(type))) {
            requestPrice();
        }
    }

    @Override
    public void onDescriptionClickListener(String description) {
        // Without text, or with no dialog set, the tap does nothing.
        if (!TextUtils.isEmpty(description) && tableDialog != null) {
            tableDialog.setContent(description).show();
        }
    }

    /** One card: its title bar (title, edit button) over the body the rows go in. */
    public class ViewHolder extends BaseViewHolder {
        /**
         * The fields are bound by ButterKnife.bind in the constructor from the card layout.
         */
        TextView insuresTitle;
        LinearLayout insureInfoBody;
        TextView insureInfoEditBtn;
        RelativeLayout mTitleLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
