/*
 * Shows a product summary page: it loads the product description by id, then fills the title, an
 * advantage list, a flow of tags and a list of feature rows from it. Replies come back through
 * handleResponse, which routes each one by its request tag to the detail handler or the share
 * handler. The loaded bean is kept in mGoodsBean, and the insure and share actions do nothing
 * until it is set. Insuring opens either a health-notification web page or the order screen.
 * Sharing first asks for storage permissions on API 23 and above, then fetches share content and
 * passes it to ShareViewUtil.
 */
package com.bz365.project.activity.small;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.NewOrderActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.GoodsAdvantageAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.api.GoodsDescApiBuilder;
import com.bz365.project.api.GoodsDescParser;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.bz365.project.beans.SerMap;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.widgets.CenterAlignImageSpan;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.bz365.project.widgets.fillview.FlowLayout;
import com.cib.gsyvideoplayer.utils.NetworkUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StrichenShareDetailsActivity extends BZBaseActivity {
    @BindView(R.id.recycleadvantage)
    CustomRecycleview recycleadvantage;
    @BindView(R.id.ll_scrollview)
    LinearLayout llScrollview;
    @BindView(R.id.title_gods)
    TextView titleGods;
    @BindView(R.id.img_share)
    TextView imgShare;
    @BindView(R.id.topview)
    RelativeLayout topview;
    @BindView(R.id.ly_advantage)
    View ly_advantage;
    @BindView(R.id.tagsTitle)
    TextView tagsTitle;
    @BindView(R.id.tags)
    FlowLayout tags;
    @BindView(R.id.fetyreTitle)
    TextView fetyreTitle;
    @BindView(R.id.txt_featyre_parent)
    LinearLayout txt_featyre_parent;
    /**
     * Set only by handleGetGoodsDetail(bean, id) after a successful description reply; while it is
     * null, the insure click stops after tracking and getShareData returns at once.
     */
    private GoodsDescDetailBean mGoodsBean;
    private String mGoodsId;
    /**
     * Coupon amount handed to the share view; each share reply resets it to null, and it is filled
     * only for a logged-in user with a non-empty amount string.
     */
    private Double eCouponAmount = null;


    /**
     * The goods id travels under the "goodsId" extra, which initValues reads back.
     */
    public static void start(Context context, String mGoodsId) {
        Intent it = new Intent(context, StrichenShareDetailsActivity.class);
        it.putExtra("goodsId", mGoodsId);
        context.startActivity(it);
    }

    @Override
    public void initValues(Bundle bundle) {
        // getExtras() is used without a null check, so the activity must be started with extras,
        // as start() does; a missing key gives an empty id.
        mGoodsId = getIntent().getExtras().getString("goodsId", "");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the required views cannot be found
        // and binding fails.
        setContentView(R.layout.act_share_strichen);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        getGoodsDetail(mGoodsId);
    }

    private void getGoodsDetail(String goodsId) {
        GoodsDescApiBuilder builder = new GoodsDescApiBuilder();
        // The description request uses the SJBX360 Retrofit client and is posted under the tag
        // "goodsDesc", which handleResponse matches to route the reply.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).goodsDesc(signParameter(builder, goodsId));
        postDataSJBX360("goodsDesc", "", true);
    }

    /**
     * Runs only once the detail has loaded; the bean's coupon amount is passed as the request
     * extra, so it comes back with the reply into handleGetGoodsShare.
     */
    private void getShareData(String goodsId) {
        if (mGoodsBean == null) {
            return;
        }
        GetGoodsShareByShareKeyApiBuilder builder = new GetGoodsShareByShareKeyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(builder, goodsId));
        postData("ware/getGoodsShareByShareKey", mGoodsBean.eCouponAmount);
    }

    @Override
    public void handleResponse(Call call, Response response, String requestTag, Object extra) {
        super.handleResponse(this.call, response, requestTag, extra);
        // These tags must equal the ones passed to postDataSJBX360 and postData; the share reply's
        // extra is cast to String to match what getShareData passed.
        if (requestTag.equals("goodsDesc")) {
            handleGetGoodsDetail(response);
        } else if (requestTag.equals("ware/getGoodsShareByShareKey")) {
            handleGetGoodsShare(response, (String) extra);
        }
    }

    private void handleGetGoodsShare(Response response, String eCouponAmount1) {
        GetGoodsShareByShareKeyParser getGoodsShareByShareKeyParser = (GetGoodsShareByShareKeyParser) response.body();
        if (getGoodsShareByShareKeyParser.isSuccessful()) {
            ShareBean data = getGoodsShareByShareKeyParser.data;
            eCouponAmount = null;
            // For example, amount "10" with a logged-in user gives 10.0; a logged-out user or an
            // empty string leaves null. A non-numeric string makes Double.parseDouble throw
            // NumberFormatException.
            if (!StringUtil.isEmpty(eCouponAmount1) && UserInfoInstance.getInstance().isLogin()) {
                eCouponAmount = Double.parseDouble(eCouponAmount1);
            }
            new ShareViewUtil(this).shareMyContent(data, imgShare, eCouponAmount,null);
        }
    }

    private void handleGetGoodsDetail(Response response) {
        GoodsDescParser goodsDescParser = (GoodsDescParser) response.body();
        // A failed reply, or one without data or goods, leaves the screen unchanged.
        if (goodsDescParser.isSuccessful() && goodsDescParser.data != null && goodsDescParser.data.goods != null) {
            GoodsDescDetailBean goods = goodsDescParser.data.goods;

            String merchantName = "";
            if (goods.merchant != null) {
                merchantName = goods.merchant.name;
            }
            // Records a page-view event for the product, with an empty merchant name when the
            // merchant is absent.
            GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(goods.goodsId, goods.title, "", "", merchantName, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insureDetailPageView);

            handleGetGoodsDetail(goods, goods.snapshotId);
        }
    }

    /**
     * The bean is stored first because the section setters below read mGoodsBean rather than
     * taking it as an argument.
     */
    public void handleGetGoodsDetail(GoodsDescDetailBean goodsBean, String snapshotId) {
        if (goodsBean == null) {
            return;
        }
        //信息页面数据
        this.mGoodsBean = goodsBean;
        /********界面参数View赋值 begin**********/
        setTextViewData();
        /****优势****/
        setAdvantageRecycle(this.mGoodsBean.virtue);
        /****优势****/
//        设置标签
        initTags(mGoodsBean.advantage);
//    设置特征
        addTd(mGoodsBean.defect);
        /********界面参数View赋值 END**********/
    }

    private void setTextViewData() {
        String title = mGoodsBean.title;
        if (!StringUtil.isEmpty(title)) {
            // Titles longer than nine characters are cut to the first nine plus an ellipsis, so a
            // 12-character title shows as 10 characters. An empty or null title leaves the view as
            // it was.
            if (title.length() > 9) {
                title = title.substring(0, 9) + "…";

            }
            titleGods.setText(title);
        }
    }

    private void setAdvantageRecycle(List<String> mDatas) {
        // A null or empty list hides the whole advantage block instead of showing an empty list.
        if (mDatas == null || mDatas.size() == 0) {
            ly_advantage.setVisibility(View.GONE);
            return;
        }
        ly_advantage.setVisibility(View.VISIBLE);
        // Each call sets a fresh layout manager and adapter, which replace any earlier list.
        recycleadvantage.setLayoutManager(new LinearLayoutManager(StrichenShareDetailsActivity.this));
        GoodsAdvantageAdapter goodsAdvantageAdapter = new GoodsAdvantageAdapter(mDatas);
        recycleadvantage.setAdapter(goodsAdvantageAdapter);
    }

    private void initTags(List<String> datas) {
        // An empty list returns before any view is touched, so the tag title and flow keep the
        // visibility the layout gives them.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Clearing first keeps a repeated load from appending duplicate tags.
        tags.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView tag = new TextView(this);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tag.setBackgroundResource(R.drawable.text_good_bg);
            // ARGB white with alpha 0xe6, which is 230 of 255, or about 90% opacity.
            tag.setTextColor(Color.parseColor("#e6ffffff"));
            tag.getPaint().setFakeBoldText(false);
            tag.setGravity(Gravity.CENTER);
            tag.setSingleLine();
            tag.setText(datas.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 5dp right margin and a 7dp bottom margin space the tags inside the flow; dp2px
            // converts them using the application context.
            params.setMargins(0, 0, ScreenUtils.dp2px(BZApplication.getInstance(), 5), ScreenUtils.dp2px(BZApplication.getInstance(), 7));
            params.gravity = Gravity.CENTER;
            tag.setLayoutParams(params);
            tags.addView(tag);
        }
        tagsTitle.setVisibility(View.VISIBLE);
        tags.setVisibility(View.VISIBLE);
    }

    /***
     * 特征
     *
     */
    private void addTd(List<String> datas) {
        // As with the tags, an empty list leaves the feature title and container untouched.
        if (datas == null || datas.size() == 0) {
            return;
        }
        txt_featyre_parent.removeAllViews();
        // The drawable is loaded and bounded once and shared by the span of every row; ImageSpan
        // draws within the drawable's bounds, so they must be set.
        Drawable drawable = getResources().getDrawable(R.drawable.goods_oral_img);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan imgsapn;
        for (int i = 0; i < datas.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView markImag = new TextView(this);
            TextView markTxt = new TextView(this);
            markTxt.setTextColor(Color.parseColor("#9b9b9b"));
            markTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // These padding values are raw pixels, not dp.
            markTxt.setPadding(0, 5, 0, 5);
            imgsapn = new CenterAlignImageSpan(drawable);
            SpannableString spannableString = new SpannableString(getString(R.string.space));
            // The image span covers the first character of the space string resource, so each
            // marker view shows the icon in its place; this needs that string to have at least one
            // character.
            spannableString.setSpan(imgsapn, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            markImag.setText(spannableString);

            markTxt.setText(datas.get(i));
            linearLayout.addView(markImag);
            linearLayout.addView(markTxt);

            txt_featyre_parent.addView(linearLayout);
        }
        txt_featyre_parent.setVisibility(View.VISIBLE);
        fetyreTitle.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_insurance, R.id.img_share, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                //返回
                finish();
                break;
            case R.id.tv_insurance:
                GrowingIOUtils.publicClick(GrowingIOClickKey.XiaobeiUpdateClick);
                //立即投保
                if (mGoodsBean == null) {
                    return;
                }
                getPageInfoWithParameter2("险种-详情页-立即投保", "10016",
                        "goodsId=" + mGoodsId);
                String merchantName = "";
                if (mGoodsBean.merchant != null) {
                    merchantName = mGoodsBean.merchant.name;
                }
                GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(String.valueOf(mGoodsBean.goodsId), mGoodsBean.title, "", "", merchantName, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insureNow);
                //需要健康告知
                GoodsDescDetailBean.HealthNotifyBean healthNotifyBean = setHealthNotifyBean(mGoodsBean.healthNotify);
                if (healthNotifyBean != null && !StringUtil.isEmpty(healthNotifyBean.health)) {
                    // The health page needs the network; without it a toast is shown and the user
                    // stays here.
                    if (!NetworkUtils.isConnected(BZApplication.getInstance())) {
                        ToastUtil.showToast(BZApplication.getInstance(), "请设置网络");
                        return;
                    }
                    WebActivity.startAction(this, mGoodsBean.healthNotify.notifyTitle, "https://m.shop.example/mobile/appGoods/descPart.action?goodsId=" + mGoodsId + "&desc=health", "", true, mGoodsBean, "0", null, null);
                } else {
                    //不需要
                    Bundle bundle = new Bundle();
                    SerMap serializableMap = new SerMap();
                    // The order screen receives an empty map under "data", the filled health bean
                    // with an empty health flag, the null-card flag and entrance code "0".
                    serializableMap.setMap(null);
                    bundle.putSerializable("data", serializableMap);
                    bundle.putSerializable("healthBean", healthNotifyBean);
                    bundle.putString("isNullCard", mGoodsBean.isNullCard);
                    bundle.putString("entranceCode", "0");
                    bundle.putString("risk", "");
                    startActivity(NewOrderActivity.class, bundle);
                }
                break;
            case R.id.img_share:
                getPageInfoWithParameter("分享险种", "129", "goodsId=" + mGoodsId);
                getPageInfoWithParameter2("险种-详情页-分享", "10011", "goodsId=" + mGoodsId);
                // On API 23 and above, storage permissions are requested with request code 1088,
                // and share data is fetched only in onGranted. Lower versions grant these
                // permissions at install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RequestPermissionUtils.requestRuntimePermission(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, this,
                            null, 1088, new PermissionUitlsListener() {
                                @Override
                                public void onGranted() {
                                    getShareData(mGoodsId);
                                }
                            });
                } else {
                    //在低版本中可以进行直接的操作
                    getShareData(mGoodsId);
                }
                break;
        }
    }

    /**
     * Copies the order-related fields of mGoodsBean into the product's own health-notify object,
     * changing it in place, or into a new object when it is absent. It sets health to "1" or "" to
     * record which case applied, and it needs mGoodsBean to be non-null.
     */
    private GoodsDescDetailBean.HealthNotifyBean setHealthNotifyBean(GoodsDescDetailBean.HealthNotifyBean healthNotifyBean) {
        if (healthNotifyBean != null) {
            healthNotifyBean.insureNotice = mGoodsBean.insureNotice;
            healthNotifyBean.insuranceClauses = mGoodsBean.insuranceClauses;
            healthNotifyBean.notifyDesc = mGoodsBean.notifyDesc;
            healthNotifyBean.latestEffectiveDate = mGoodsBean.latestEffectiveDate;
            healthNotifyBean.groupFlag = mGoodsBean.groupFlag;
            healthNotifyBean.samePerson = mGoodsBean.samePerson;
            healthNotifyBean.modifyDateFlag = mGoodsBean.modifyDateFlag;
            healthNotifyBean.goodsId = mGoodsBean.goodsId;
            healthNotifyBean.snapshotId = mGoodsBean.snapshotId;
            healthNotifyBean.title = mGoodsBean.title;
            healthNotifyBean.effectiveDate = mGoodsBean.effectiveDate;
            healthNotifyBean.payMethod = mGoodsBean.payMethod;
            healthNotifyBean.health = "1";
        } else {
            healthNotifyBean = new GoodsDescDetailBean.HealthNotifyBean();
            healthNotifyBean.insureNotice = mGoodsBean.insureNotice;
            healthNotifyBean.insuranceClauses = mGoodsBean.insuranceClauses;
            healthNotifyBean.notifyDesc = mGoodsBean.notifyDesc;
            healthNotifyBean.latestEffectiveDate = mGoodsBean.latestEffectiveDate;
            healthNotifyBean.groupFlag = mGoodsBean.groupFlag;
            healthNotifyBean.samePerson = mGoodsBean.samePerson;
            healthNotifyBean.modifyDateFlag = mGoodsBean.modifyDateFlag;
            healthNotifyBean.goodsId = mGoodsBean.goodsId;
            healthNotifyBean.snapshotId = mGoodsBean.snapshotId;
            healthNotifyBean.title = mGoodsBean.title;
            healthNotifyBean.effectiveDate = mGoodsBean.effectiveDate;
            healthNotifyBean.payMethod = mGoodsBean.payMethod;
            healthNotifyBean.health = "";

        }
        return healthNotifyBean;
    }

    @Override
    public int bindLayoutId() {
        // Names the same layout that initView sets.
        return R.layout.act_share_strichen;
    }
}
