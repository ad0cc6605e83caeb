/*
 * Shows the user's coupons in two tabs, type 1 and type 2, each backed by its own cached list and
 * a count badge. getDataFromNet fetches one type at a time: it cancels any pending request and
 * records the type in requestType. handleRedpack stores the reply in that type's cache and
 * refreshes the shared adapter only if the user is still on that tab. A tab click reuses its cache
 * when it is non-empty and fetches otherwise. Back handling depends on the "flag" extra: it either
 * opens UnlockBenefitsActivity or takes the getHomeActivity path.
 */
package com.bz365.project.activity.userWallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.benefits.UnlockBenefitsActivity;
import com.bz365.project.adapter.RedpacketAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.redpacket.RedpacketUserCouponApiBuilder;
import com.bz365.project.api.redpacket.RedpacketUserCouponParser;
import com.bz365.project.beans.Ecoupon;
import com.bz365.project.widgets.dialog.MorePopWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RedpacketActivity extends BZBaseActivity {

    @BindView(R.id.txt_daijin)
    TextView txt_daijin;
    @BindView(R.id.txt_zige)
    TextView txt_zige;
    @BindView(R.id.lv_redpacket)
    ListView lv_redpacket;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.img_more)
    ImageView img_more;
    private RedpacketAdapter adapter;
    /**
     * Tab currently shown. 1 selects the txt_daijin tab and daijin_ecoupons, and any other value
     * is treated as the txt_zige tab.
     */
    private int couponType = 1;
    /**
     * Every request asks for page 1 with up to 200 items; pageNo is never advanced.
     */
    private int pageNo = 1;
    private int pageSize = 200;
    /**
     * Type of the latest request, so its reply is filed under the right cache even if the user has
     * switched tabs since.
     */
    private int requestType = 1;
    @BindView(R.id.txt_number_d)
    TextView txtNumberD;
    @BindView(R.id.txt_number_z)
    TextView txtNumberZ;
    /**
     * Per-type caches; an empty cache is what makes a tab click fetch from the server.
     */
    private List<Ecoupon> zige_ecoupons;
    private List<Ecoupon> daijin_ecoupons;
    private RelativeLayout rel_top;
    private int topHeight=0;
    @BindView(R.id.topview)
    RelativeLayout topview;
    /**
     * Set from the "flag" extra. When true, both back paths open UnlockBenefitsActivity.
     */
    private boolean isBack = false;
    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.v_2)
    View v_2;

    public static void startAction(Activity activity){
        Intent intent = new Intent(activity,RedpacketActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initValues(Bundle savedInstanceState) {
        // Both lists must exist before setData wraps one of them in the adapter.
        zige_ecoupons = new ArrayList<>();
        daijin_ecoupons = new ArrayList<>();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_redpacket2);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent != null){
            boolean flag = intent.getBooleanExtra("flag", false);
            // Only an explicit extra overrides the false default.
            if(intent.hasExtra("flag")){
                isBack = flag;
            }
        }

        if(intent != null){
            // A missing extra defaults to type 1. setData then styles the tab and creates the
            // adapter, which setAdapter below needs.
            int couponType = intent.getIntExtra("couponType",1);
            this.couponType = couponType;
            setData(this.couponType);
        }else{
            adapter = new RedpacketAdapter(RedpacketActivity.this,daijin_ecoupons,couponType);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        // The footer is added before setAdapter, the order older ListView versions require.
        lv_redpacket.addFooterView(view);
        lv_redpacket.setAdapter(adapter);
        rel_top = (RelativeLayout) findViewById(R.id.rel_top);
        lv_redpacket.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Reading through parent.getAdapter() accounts for the footer wrapper; a
                    // footer tap yields null and is skipped.
                    Ecoupon item = (Ecoupon) parent.getAdapter().getItem(position);
                    if(item != null){
                        postEventLogAction("dx_coupon_detail", "couponId=" + item.couponId);
                        RedpacketUseActivity.startAction(RedpacketActivity.this,item,rel_top);
                    }
                }catch (Exception e){

                }
            }
        });

    }

    /**
     * Colours the chosen tab red with its underline and the other tab grey, logs the switch, and
     * builds a fresh adapter over that tab's current cache.
     */
    private void setData(int couponType){
        if(couponType == 1){//代金券
            lv_redpacket.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            txt_daijin.setTextColor(Color.parseColor("#e72c31"));
            txt_zige.setTextColor(Color.parseColor("#333333"));
            v_1.setVisibility(View.VISIBLE);
            v_2.setVisibility(View.GONE);
            postEventLogAction("dx_coupon_chanageType", "type=1");
            adapter = new RedpacketAdapter(RedpacketActivity.this,daijin_ecoupons,couponType);
        }else{//资格券

            lv_redpacket.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            postEventLogAction("dx_coupon_chanageType", "type=2");
            txt_zige.setTextColor(Color.parseColor("#e72c31"));
            txt_daijin.setTextColor(Color.parseColor("#333333"));
            v_1.setVisibility(View.GONE);
            v_2.setVisibility(View.VISIBLE);
            adapter = new RedpacketAdapter(RedpacketActivity.this,zige_ecoupons,couponType);
        }
    }


    @Override
    public int bindLayoutId() {
        return R.layout.activity_redpacket2;
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void loadData() {
        getDataFromNet(couponType);
    }

    /**
     * Cancelling the earlier call leaves only the newest tab's request pending, so requestType
     * describes the reply that is expected.
     */
    private  void getDataFromNet(int couponType1){
        if(call != null){
            call.cancel();
        }
        requestType = couponType1;
        RedpacketUserCouponApiBuilder userCoupon = new RedpacketUserCouponApiBuilder();
        // Signed with type, page number and page size as strings, for example "2", "1" and "200".
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).userCoupon(signParameter(userCoupon,couponType1 + "",pageNo + "",pageSize + ""));
        String url = "coupon/userCoupon";
        postData(url);
    }


    private void setNumbreSize(int dNumber, int zNumber){
        setReadNumber(txtNumberD,dNumber);
        setReadNumber(txtNumberZ,zNumber);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object data) {
        super.handleResponse(RedpacketActivity.this.call, response, url, data);
        // Only the coupon endpoint is handled; the base class receives the activity's own call
        // field.
        if(url.equals("coupon/userCoupon")){
            handleRedpack(response);
        }
    }

    private void handleRedpack(Response response){
        RedpacketUserCouponParser parser = (RedpacketUserCouponParser) response.body();
        if(parser.isSuccessful()){
            // Results are stored in the list for the couponType that was requested.
            if(parser.data != null && parser.data.couponList != null){
                if(parser.data.couponList.size() > 0){//有数据

                    lv_redpacket.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                    if(requestType == 1){
                        daijin_ecoupons = parser.data.couponList;
                    }else{
                        zige_ecoupons = parser.data.couponList;
                    }
                    // For example, a type 2 fetch that completes after the user returned to tab 1
                    // fills zige_ecoupons but leaves the adapter showing daijin_ecoupons.
                    if(requestType == couponType){
                        adapter.setDataChange(couponType == 1 ? daijin_ecoupons : zige_ecoupons,couponType);
                    }
                    // Each successful reply carries totals for both types, so both badges are
                    // refreshed from it.
                    setNumbreSize(parser.data.couponTotal,parser.data.qualifiedTotal);
                }else {//无数据
                    // An empty reply hides the list but keeps that type's cache unchanged.
                    setNumbreSize(parser.data.couponTotal,parser.data.qualifiedTotal);
                    lv_redpacket.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
            }else{//无数据
                if(parser != null && parser.data != null){
                    setNumbreSize(parser.data.couponTotal,parser.data.qualifiedTotal);
                }
                lv_redpacket.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

        }else{
            lv_redpacket.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sizes a count badge to its digits: 7 gives a 16x16 dp badge, 42 gives 23x16 dp, and 150
     * gives 30x16 dp showing an ellipsis; zero or a negative count hides it. The badge's params
     * are cast to RelativeLayout.LayoutParams, so it must sit inside a RelativeLayout.
     */
    private void setReadNumber(TextView txtNumber,int number){
        RelativeLayout.LayoutParams relLayoutPa = (RelativeLayout.LayoutParams) txtNumber.getLayoutParams();
        if(number>0){
            txtNumber.setVisibility(View.VISIBLE);
            if(number < 10){
                relLayoutPa.width = ScreenUtils.dp2px(this,16);
                relLayoutPa.height = ScreenUtils.dp2px(this,16);
                txtNumber.setLayoutParams(relLayoutPa);
                txtNumber.setText(number + "");
            }else if(number >= 10 && number < 100){
                relLayoutPa.width = ScreenUtils.dp2px(this,23);
                relLayoutPa.height = ScreenUtils.dp2px(this,16);
                txtNumber.setLayoutParams(relLayoutPa);
                txtNumber.setText(number + "");

            }else{
                relLayoutPa.width = ScreenUtils.dp2px(this,30);
                relLayoutPa.height = ScreenUtils.dp2px(this,16);
                txtNumber.setLayoutParams(relLayoutPa);
                txtNumber.setText("···");
            }
        }else{
            txtNumber.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBackPressed() {
        // super runs first and finishes this screen; the branches then add navigation. A false
        // home check calls IndicatorHelper.indicator(0), where img_back would start
        // NewMainActivity instead.
        super.onBackPressed();
        if(isBack){
            startActivity(UnlockBenefitsActivity.class,null);
        }else{
            if(getHomeActivity()){
                this.finish();
            }else{
                IndicatorHelper.indicator(0);
            }
        }

    }
    @OnClick({R.id.img_back,R.id.img_more,R.id.lin_daijin,R.id.lin_zige})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                if(isBack){
                    startActivity(UnlockBenefitsActivity.class,null);
                }else{
                    if(getHomeActivity()){
                        this.finish();
                    }else{
                        startActivity(NewMainActivity.class);
                    }
                }

                break;
            case R.id.img_more:
                // The height is read at tap time, and the popup is given the top view's measured
                // height to position itself.
                topHeight = topview.getHeight();
                MorePopWindow mDialogMap = new MorePopWindow(RedpacketActivity.this);
                mDialogMap.showPopupWindow(img_more,topHeight);
                break;
            case R.id.lin_daijin:
                postEventLogAction("dx_coupon_chanageType", "type=1");
                lv_redpacket.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                txt_daijin.setTextColor(Color.parseColor("#e72c31"));
                txt_zige.setTextColor(Color.parseColor("#333333"));
                v_1.setVisibility(View.VISIBLE);
                v_2.setVisibility(View.GONE);
                // Tab styling and list visibility are reset on every tap. A repeat tap on tab 1
                // with cached data stops here, while an empty cache causes a fresh fetch.
                if(couponType == 1 && daijin_ecoupons.size() != 0){//代金券
                    return;
                }
                couponType = 1;
                // For example, a first visit to tab 1 with no cache triggers a fetch, and a later
                // return from tab 2 reuses daijin_ecoupons without a request.
                if(daijin_ecoupons.size() == 0){
                    getDataFromNet(couponType);
                }else{
                    adapter.setDataChange(daijin_ecoupons,couponType);
                }
                break;
            case R.id.lin_zige:
                postEventLogAction("dx_coupon_chanageType", "type=2");
                lv_redpacket.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                txt_zige.setTextColor(Color.parseColor("#e72c31"));
                txt_daijin.setTextColor(Color.parseColor("#333333"));
                v_1.setVisibility(View.GONE);
                v_2.setVisibility(View.VISIBLE);
                // Same rule for tab 2: only an empty zige_ecoupons cache leads to a request.
                if(couponType == 2 && zige_ecoupons.size() != 0){
                    return;
                }
                couponType = 2;
                if(zige_ecoupons.size() == 0){
                    getDataFromNet(couponType);

                }else{
                    adapter.setDataChange(zige_ecoupons,couponType);
                }
                break;
        }
    }


}
