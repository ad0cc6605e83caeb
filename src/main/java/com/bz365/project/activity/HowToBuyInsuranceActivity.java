/*
 * Shows a tabbed guide of insurance categories. start() passes parentId and bzId as extras, and
 * initView reads them back. loadData posts a signed request, and handleResponse routes the
 * response by its tag into setViewpager. setViewpager builds one tab title and one
 * HowToBuyInsuranceFragment per returned item, preselects the tab whose parentId matches the
 * incoming one, and logs the shown tab to GrowingIO. parentId and bzId are shared mutable state:
 * tab selection and type-131 events overwrite them, and the share button builds its link from
 * their latest values plus the title and text from those events.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.PagerFragmentAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GuideBuyGoodsParser;
import com.bz365.project.fragment.HowToBuyInsuranceFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 如何购买保险
 */
public class HowToBuyInsuranceActivity extends BZBaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.img_share)
    ImageView imgShare;
    private PagerFragmentAdapter madapter;
    /**
     * Holds the category id to preselect, then is updated on each tab selection so the share link
     * follows the visible tab.
     */
    String parentId;
    /**
     * Replaced by the bzId in a type-131 event, but fragments built earlier keep the value that
     * was current when the pager was created.
     */
    String bzId;
    /**
     * share_title and share_content stay null until a type-131 event arrives, so sharing before
     * then sends a null title and text.
     */
    String share_title;
    String share_content;

    /**
     * Both values travel as String extras under the keys that initView reads; a null argument is
     * read back as null.
     */
    public static void start(Context context, String parentId, String bzId) {
        Intent intent = new Intent(context, HowToBuyInsuranceActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("bzId", bzId);
        context.startActivity(intent);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_how_to_buy_insurance);
        ButterKnife.bind(this);
        getPageInfo(HowToBuyInsuranceActivity.class.getSimpleName());
        parentId = getIntent().getStringExtra("parentId");
        bzId = getIntent().getStringExtra("bzId");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_how_to_buy_insurance;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // call must be assigned before postData, which sends it and later hands the response to
        // handleResponse with this same tag string.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).guideBuyGoodsDetail(signParameter(builder));
        postData("admin/guideBuyGoodsDetail");

    }

    @Override
    public void handleResponse(Call call, Response response, String tags, Object object) {
        // Passes the activity's own call field to the superclass rather than the call parameter.
        super.handleResponse(this.call, response, tags, object);
        // Only this tag is handled, so the string must match the one given to postData exactly.
        if (tags.equals("admin/guideBuyGoodsDetail")) {
            // Casts the body to GuideBuyGoodsParser; a null body would throw here before the data
            // check.
            GuideBuyGoodsParser parser = (GuideBuyGoodsParser) response.body();
            if (parser.getData() != null) {
                setViewpager(parser.getData());
            }
        }
    }

    private void setViewpager(List<GuideBuyGoodsParser.DataBean> data) {
        List<String> tabList = new ArrayList<>();
        // Stays 0 when no item matches. If several items match, the last one wins: parentIds
        // ["a","b","b"] with parentId "b" give 2.
        int iTarget = 0;
        for (int i = 0; i < data.size(); i++) {
            tabList.add(data.get(i).getName());
            // Calls equals on the item's parentId, so an item with a null parentId would throw.
            if (data.get(i).getParentId().equals(parentId)) {
                iTarget = i;
            }
        }
        madapter = new PagerFragmentAdapter(getSupportFragmentManager(), getItemFragment(data, iTarget), tabList);
        pager.setAdapter(madapter);
        tablayout.setViewPager(pager);
        pager.setCurrentItem(iTarget);
        // With an empty list iTarget stays 0, and this guard keeps get(0) from being called.
        if (!data.isEmpty()) {
            gioHowbuyTab(data.get(iTarget).getName());
        }
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Ignores indexes at or beyond the adapter's page count. Pages and data have the
                // same length because both come from the same list.
                if (i < pager.getAdapter().getCount()) {
                    pager.setCurrentItem(i);
                    parentId = data.get(i).getParentId();
                    gioHowbuyTab(data.get(i).getName());
                }
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }

    private List<BZBaseFragment> getItemFragment(List<GuideBuyGoodsParser.DataBean> data, int currentIndex) {
        List<BZBaseFragment> freeConsultationFragmentList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each fragment receives its own position and the preselected index, so it can tell
            // whether it starts as the visible page.
            freeConsultationFragmentList.add(HowToBuyInsuranceFragment.newInstance(data.get(i), bzId, i, currentIndex));
        }
        return freeConsultationFragmentList;
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        switch (eventMessage.getMessageType()) {
            // Copies the share title, text and bzId from the event payload, which is cast to
            // ShareBean.
            case 131:
                ShareBean shareBean = (ShareBean) eventMessage.getmObject();
                share_title = shareBean.shareTitle;
                share_content = shareBean.memo;
                bzId = shareBean.bzId;
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_share:
                ShareBean shareBean = new ShareBean();
                shareBean.appImgUrl = "https://cdn.app.example/v5/app_logo.png";
                shareBean.shareTitle = share_title;
                shareBean.memo = share_content;
                // Builds the link's query from the current parentId and bzId, so it reflects the
                // last selected tab and the last event's bzId.
                shareBean.shareUrl = "https://m.app.example/#/HowToBuy2?parentId=" + parentId + "&bzId=" + bzId;
                new ShareViewUtil(this).shareMyContent(shareBean, imgShare, null, null);
                break;
        }
    }

    /**
     * Sends one GrowingIO event named howbuyTab, with the tab name under the key "keywords".
     */
    private void gioHowbuyTab(String keywords) {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keywords);
        GrowingIOUtils.gioMapTrack(map, "howbuyTab");
    }
}
