/*
 * Renders one recommendation card on the home screen from a RecommendCardBean passed in the
 * fragment arguments. newInstance stores the bean under "data", and initValues reads it back.
 * initView fills in the title, both descriptions and the button text, picks a colour theme from
 * styleType, wires the card click and loads the purchase rows into the flipper. A click opens the
 * bean's tagUrl in WebActivity, or, when that is empty, posts an EventBus message carrying the
 * goods identifiers. loadData and doLazyBusiness do nothing, so all content comes from the
 * arguments.
 */
package com.bz365.project.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.RecommendCardBean;
import com.bz365.project.fragment.BaseLazyFragment;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.widgets.custom.CustomPointView;
import com.bz365.project.widgets.custom.CustomViewFlipper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendCardOldFragment extends BaseLazyFragment {
    @BindView(R.id.iv_item_home_recommend)
    ImageView ivItemHomeRecommend;
    @BindView(R.id.viewflipper)
    CustomViewFlipper viewflipper;
    @BindView(R.id.tv_reommend_goods_name)
    TextView tvReommendGoodsName;
    @BindView(R.id.view_point_01)
    CustomPointView viewPoint01;
    @BindView(R.id.tv_desc_01)
    TextView tvDesc01;
    @BindView(R.id.view_point_02)
    CustomPointView viewPoint02;
    @BindView(R.id.tv_desc_02)
    TextView tvDesc02;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Tap target for the whole card; the click listener is attached here rather than to the
     * individual text views.
     */
    @BindView(R.id.view)
    View view;
    /**
     * Set only by initValues and left null when the arguments hold no "data" entry. initView reads
     * its fields without a check, so the fragment must be built through newInstance with a
     * non-null bean.
     */
    private RecommendCardBean recommendCardBean;
    /**
     * Never reassigned in this class, so both tracking calls report slot "1" (0 + 1).
     */
    private int position = 0;
    /**
     * Reused buffer of flipper rows; it is cleared before each rebuild so a second initView does
     * not append duplicate rows.
     */
    private List<View> mViewList = new ArrayList<>();

    /**
     * The key "data" must match the one initValues reads, and the bean must be Serializable to
     * travel in the Bundle.
     */
    public static RecommendCardOldFragment newInstance(RecommendCardBean cardBean) {
        Bundle args = new Bundle();
        RecommendCardOldFragment recommendCardOldFragment = new RecommendCardOldFragment();
        args.putSerializable("data", cardBean);
        recommendCardOldFragment.setArguments(args);
        return recommendCardOldFragment;
    }

    @Override
    public void initValues(Bundle bundle) {
        if (bundle != null) {
            Serializable bean = bundle.getSerializable("data");
            if (bean != null) {
                recommendCardBean = (RecommendCardBean) bean;
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewPoint01.setPointRadius(3f);
        viewPoint02.setPointRadius(3f);
        tvReommendGoodsName.setText(recommendCardBean.title);
        tvDesc01.setText(recommendCardBean.desc1);
        tvDesc02.setText(recommendCardBean.desc2);
        tvPrice.setText(recommendCardBean.button);
        int transparent = mActivity.getResources().getColor(R.color.transparent);
        int color = transparent;
        // Styles 1 to 4 each select a button background, a card image and a dot colour. Any other
        // value, including 0, falls back to style 1's resources and colour.
        switch (recommendCardBean.styleType) {
            case 1:
                tvPrice.setBackgroundResource(R.mipmap.app_home_item_recommend_01);
                ivItemHomeRecommend.setImageResource(R.mipmap.app_home_bg_item_recommend_01);
                color = Color.parseColor("#ff632b");
                break;
            case 2:
                tvPrice.setBackgroundResource(R.mipmap.app_home_item_recommend_02);
                ivItemHomeRecommend.setImageResource(R.mipmap.app_home_bg_item_recommend_02);
                color = Color.parseColor("#ff7a26");
                break;
            case 3:
                tvPrice.setBackgroundResource(R.mipmap.app_home_item_recommend_03);
                ivItemHomeRecommend.setImageResource(R.mipmap.app_home_bg_item_recommend_03);
                color = Color.parseColor("#6372fb");
                break;
            case 4:
                tvPrice.setBackgroundResource(R.mipmap.app_home_item_recommend_04);
                ivItemHomeRecommend.setImageResource(R.mipmap.app_home_bg_item_recommend_04);
                color = Color.parseColor("#5f9cfb");
                break;
            default:
                tvPrice.setBackgroundResource(R.mipmap.app_home_item_recommend_01);
                ivItemHomeRecommend.setImageResource(R.mipmap.app_home_bg_item_recommend_01);
                color = Color.parseColor("#ff632b");
        }
        LogUtils.e("color   " + color);
        // Both bullet dots take the theme colour chosen above, so they match the button style.
        viewPoint01.setPointColor(color);
        viewPoint02.setPointColor(color);
        view.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                // Tracking runs before any navigation on every click, with the 1-based slot and
                // the card title.
                GrowingIOUtils.flowLocationClickAndflowArea(
                        "推荐位",
                        (position + 1) + "",
                        recommendCardBean.title,
                        UserInfoInstance.getInstance().getUserId());
                HashMap<String, String> map = new HashMap<>();
                map.put("insuranceName_var", recommendCardBean.title);
                map.put("position_var", (position + 1) + "");
                GrowingIOUtils.gioMapTrack(map, "recommendArea");

                // A non-empty tagUrl wins: the card opens that page and skips the goods event
                // below. A null or empty tagUrl takes the else branch.
                if (!TextUtils.isEmpty(recommendCardBean.tagUrl)) {
                    WebActivity.startAction(mActivity, "", recommendCardBean.tagUrl, "");
                } else {
                    getPageInfoWithParameter("首页推荐位", "10053", "title=" + recommendCardBean.title + "&goodsid=" + recommendCardBean.goodsId);
                    Map<String, Object> data = new HashMap<>();
                    data.put("templateId", recommendCardBean.templateId);
                    data.put("goodsId", recommendCardBean.goodsId);
                    data.put("entranceCode", "recommend");
                    data.put("goodsName", recommendCardBean.title);
                    // The map carries templateId, goodsId, an entrance code of "recommend" and the
                    // title under fixed keys, and whichever subscriber handles event code 134
                    // reads them.
                    EventBus.getDefault().post(new EventMessage(134, data));
                }
            }
        });

        mViewList.clear();
        // Builds one TextView per buyData entry, so three entries give three rows for the flipper.
        // An empty list hands the flipper no rows.
        for (int i = 0; i < recommendCardBean.buyData.size(); i++) {
            RecommendCardBean.BuyDataBean buyDataBean = recommendCardBean.buyData.get(i);
            TextView tv = new TextView(mActivity);
            tv.setTextSize(11);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#666666"));
            // The helper formats three parts into tv: the place with a fixed suffix, the user name
            // and the purchase text.
            StringUtil.setStringHomeRecommendCard(buyDataBean.nativePlace + "用户", buyDataBean.userName, "已购买", tv);
            // MATCH_PARENT in both directions makes each row fill the flipper's area, with its
            // text centred vertically.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ll.gravity = Gravity.CENTER_VERTICAL;
            tv.setLayoutParams(ll);
            mViewList.add(tv);
        }
        viewflipper.setViews(mViewList);

    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_item_layout_recommend;
    }

    /**
     * Nothing is loaded here or lazily; the card is built entirely from the arguments bean in
     * initView.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void doLazyBusiness() {

    }
}
