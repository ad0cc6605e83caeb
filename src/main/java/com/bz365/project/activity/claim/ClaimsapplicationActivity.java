/*
 * Shows the claim-application screen. On load it requests claim details and shows the first
 * entry's magazine cover and title. The user can step through entries, open the shown magazine,
 * see their claim records or start a claim. Each request sets `call` and then calls postData with
 * an address string. handleResponse branches on that same string, so a request method and its
 * branch must use exactly the same address. Scrolling fades the toolbar from transparent to a
 * solid accent colour.
 */
package com.bz365.project.activity.claim;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.claim.ClaimDetailParser;
import com.bz365.project.api.claim.GetClaimListParser;
import com.bz365.project.beans.MagazinesBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * description: 理赔申请
 */

public class ClaimsapplicationActivity extends BZBaseActivity {
    @BindView(R.id.img_bg)
    SimpleDraweeView imgBg;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_change_people_look)
    TextView tvChangePeopleLook;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.sdv_magazine)
    SimpleDraweeView sdvMagazine;
    @BindView(R.id.tv_magazine_title)
    TextView tvMagazineTitle;
    @BindView(R.id.tv_magazine_desc)
    TextView tvDesc;
    /**
     * Index into listData of the entry on screen. It wraps back to 0 after the last entry and also
     * picks the example image from resources.
     */
    private int posiiton = 0;
    /**
     * Five example images. Only positions 0 to 4 change ivNext; at any later position the previous
     * image stays.
     */
    private int[] resources = {R.mipmap.icon_claim_example01, R.mipmap.icon_claim_example02,
            R.mipmap.icon_claim_example03, R.mipmap.icon_claim_example04, R.mipmap.icon_claim_example05};
    private List<ClaimDetailParser.DataBean> listData;
    /**
     * Corner radius in pixels for the magazine thumbnail. It is 9dp converted once in initView.
     */
    private int radius;
    /**
     * Id of the entry on screen, sent with getMagazineDetailV3 when the thumbnail is tapped. It
     * stays null until claim details have arrived.
     */
    private String magazineId;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Starts with a fully transparent status bar so the header image shows behind it.
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.act_claimapplication);
        ButterKnife.bind(this);
        radius = ScreenUtils.dp2px(this, 9);
        // Read once and captured by the scroll listener, which splits it into channels on every
        // scroll.
        int   color =           getResources().getColor(R.color.color_ff461a);
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top only the status bar is reset to transparent; the toolbar colour
                // is not touched in this branch.
                if (scrollY == 0){
                    BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
                }else {
                    // Fraction of the header image scrolled past. For example, scrollY 150 with an
                    // image height of 300 gives 0.5. Past the image the fraction exceeds 1 and is
                    // clamped to 1. A height of 0 gives Infinity, which is clamped too.
                    Float alpha = Float.valueOf((scrollY * 1.0f / imgBg.getMeasuredHeight()));
                    if (alpha > 1) {
                        alpha = 1f;
                    }
                    int red = Color.red(color);
                    int green = Color.green(color);
                    int blue = Color.blue(color);
                    // Scales the colour's own alpha. For example, 255 × 0.5 = 127.5, which the int
                    // cast truncates to 127.
                    int alphacolor = (int) (Color.alpha(color) * alpha);
                    toolbar.setBackgroundColor(Color.argb(alphacolor, red, green, blue));
                }
            }
        });
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        getClaimDetail();
    }

    private void getClaimDetail() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The builder has no extra parameters; signParameter signs the empty request.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getClaimDetail(signParameter(builder));
        postData("appOrder/getClaimDetail");
    }

    /**
     * Asks for the list that decides where "claim" leads: a selection screen or the no-policy
     * screen.
     */
    private void getDataByWeb() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUCCP(signParameter(builder));
        postData("appOrder/getUCCP.action");
    }


    /**
     * The id can be null if the thumbnail is tapped before claim details load; it is sent as is.
     */
    private void getMagazineDetailV3(String id) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("id", id);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(builder));
        postData("admin/getMagazineDetailV3.action");
    }

    @Override
    public void handleResponse(Call call, Response response, String address, Object parser) {
        super.handleResponse(call, response, address, parser);
        if ("appOrder/getUCCP.action".equals(address)) {
            GetClaimListParser listParser = (GetClaimListParser) response.body();
            if (listParser.isSuccessful()) {
                // A non-empty list goes to SelectClaimActivity as a Serializable under "data". A
                // null or empty list opens AppClaimNoPolicyActivity instead.
                if (listParser.data != null && listParser.data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",(Serializable) listParser.data);
                    startActivity(SelectClaimActivity.class, bundle);
                } else {
                    startActivity(AppClaimNoPolicyActivity.class);
                }
            }
        }else if ("appOrder/getClaimDetail".equals(address)) {
            ClaimDetailParser claimDetailParser = (ClaimDetailParser) response.body();
            if (claimDetailParser.isSuccessful()) {
                if (claimDetailParser.data == null){
                    return;
                }
                // Keeps the whole list for cycling and shows the entry at posiiton, which is 0 on
                // first load.
                if (claimDetailParser.data != null && claimDetailParser.data.size() > 0){
                    listData = claimDetailParser.data;
                    ClaimDetailParser.DataBean dataBean = claimDetailParser.data.get(posiiton);
                    setMagazineData(dataBean);
                }
            }
        }else if ("admin/getMagazineDetailV3.action".equals(address)) {
            PushGetMagazineDetailV3Parser magazineDetailV3Parser = (PushGetMagazineDetailV3Parser) response.body();
            if (magazineDetailV3Parser.isSuccessful()) {
                MagazinesBean magazinesBean = magazineDetailV3Parser.data;
                if (magazinesBean==null){
                    return;
                }
                Bundle bundle = new Bundle();
                // The whole magazine bean is passed, under the key "magazineId".
                bundle.putSerializable("magazineId",magazinesBean);
                startActivity(NewModuleMagazineDetailActivity.class,bundle);
            }
        }
    }

    private void setMagazineData(ClaimDetailParser.DataBean dataBean) {
        // A null bean leaves the previous image, title and magazineId on screen.
        if (dataBean!=null){
            magazineId = dataBean.magazineId;
            FrescoUtil.setRoundPic(dataBean.magazineImg,sdvMagazine,radius);
            tvMagazineTitle.setText(dataBean.magazineTitle);
        }
    }

    @OnClick({R.id.tv_change_people_look, R.id.btn_claim, R.id.left_img, R.id.tv_claim,R.id.sdv_magazine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_claim:
                GrowingIOUtils.publicClick("claimDetails");
                postEventLogAction("dx_claim_submit",null);//神策埋点  堆信理赔--理赔详情页--我要理赔按钮
                getDataByWeb();
                break;
            case R.id.left_img:
                onBackPressed();
                break;
            case R.id.tv_change_people_look:
                // Advances and wraps. With 3 entries, posiiton goes 0→1→2→0. Nothing happens until
                // claim details have been stored.
                if (listData != null && listData.size() > 0) {
                    posiiton = posiiton + 1;
                    if (posiiton >= listData.size()) {
                        posiiton = 0;
                    }
                    ClaimDetailParser.DataBean dataBean = listData.get(posiiton);
                    if (posiiton < resources.length) {
                        ivNext.setImageResource(resources[posiiton]);
                    }
                    setMagazineData(dataBean);
                }
                break;
            case R.id.tv_claim:
                // Logged-in users go to their claim records; anyone else is sent to quick login
                // first.
                if (UserInfoInstance.getInstance().isLogin()) {
                    //神策理赔杂志流程打点.
                    postEventLogAction("dx_claim_myClaim",null);//堆信理赔--理赔详情页--我的理赔按钮
                    ClaimsRecordActivity.startAction(this);
                } else {
                    goToQuickLoginActivity();
                }
                break;
            case R.id.sdv_magazine:
                getMagazineDetailV3(magazineId);
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        // Same layout that initView passes to setContentView.
        return R.layout.act_claimapplication;
    }

    @Override
    public boolean isSetWindowColor() {
        return false;
    }
}
