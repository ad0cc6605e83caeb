/*
 * Shows a tool menu of four entries, each with a title, three lines of text and two image
 * resources, and routes a tap to a feature by the entry's type string. initValues builds the
 * entries. initView binds the views, sets a vertical LinearLayoutManager and creates the WeChat
 * API handle. loadData attaches the adapter, the item spacing and the click handling. Two entries
 * open web pages and need login, one opens a WeChat mini program through LauchWxUtils, and one
 * starts HealthNotificationActivity; most taps also record a click through GrowingIOUtils.
 */
package com.bz365.project.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.ToolBoxBean;
import com.bz365.project.util.LauchWxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class ToolBoxActivity extends BZBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rc_tool_box)
    RecyclerView rcToolBox;
    /**
     * Menu entries in display order. The list is created at declaration so it is never null, and
     * cleared in initValues.
     */
    List<ToolBoxBean> list = new ArrayList<>();
    /**
     * The WeChat handle is created once in initView. mReq holds the mini-program request returned
     * by LauchWxUtils.loadWx and is passed back in on the next cloud_policy tap.
     */
    private IWXAPI mApi;
    private WXLaunchMiniProgram.Req mReq;

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Clearing first keeps exactly four entries even if initValues runs again.
        list.clear();
        // The first argument is the type key matched by the click switch in loadData. The last two
        // are the left icon and the right image drawn by ToolBoxAdapter.
        list.add(customToolBoxBean("pk", "产品对比", "想买保险但很纠结？", "保障责任相仿不知如何抉择？", "试试保险产品对比功能",
                R.mipmap.icon_tool_box_pk, R.mipmap.bg_tool_box_pk));
        list.add(customToolBoxBean("smart_project", "智能方案", "想买保险但很困惑？", "不知道什么适合自己和家人？", "试试智能家庭方案评测", R.mipmap.icon_tool_box_smart_project, R.mipmap.bg_tool_box_smart_project));
        list.add(customToolBoxBean("check_insurance", "核保助手", "带病体依然想投保？", "想要根据疾病给出投保建议？", "试试一键筛选的核保助手", R.mipmap.icon_tool_box_check_insurance, R.mipmap.bg_tool_box_check_insurance));
        list.add(customToolBoxBean("cloud_policy", "云保单", "保单多了好心烦？", "各类保单杂乱不好管理？", "试试整理工具云保单", R.mipmap.icon_tool_box_cloud_policy, R.mipmap.bg_tool_box_cloud_policy));
    }

    /**
     * Plain factory that copies each argument into the matching public field of a new ToolBoxBean.
     */
    private ToolBoxBean customToolBoxBean(String type, String title, String content1, String content2, String content3, int iconIdLeft, int iconIdRight) {
        ToolBoxBean tool = new ToolBoxBean();
        tool.type = type;
        tool.title = title;
        tool.content1 = content1;
        tool.content2 = content2;
        tool.content3 = content3;
        tool.iconIdLeft = iconIdLeft;
        tool.iconIdRight = iconIdRight;
        return tool;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.app_act_tool_box);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("工具箱");
        rcToolBox.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing handle rather than creating a new one when initView
        // runs again.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
    }

    @Override
    public void loadData() {
        ToolBoxAdapter toolBoxAdapter = new ToolBoxAdapter(list);
        rcToolBox.setAdapter(toolBoxAdapter);
        // Spacing between items is 5 dp, converted to pixels by ScreenUtils.dp2px.
        rcToolBox.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this, 5)));
        toolBoxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is read back from the adapter's data by position and dispatched
                // on its type. A type not listed here does nothing.
                switch (((ToolBoxBean) adapter.getData().get(position)).type) {
                    case "pk":
                        // Users who are not logged in are sent to quick login instead, and no
                        // click is recorded.
                        if (UserInfoInstance.getInstance().isLogin()) {
                            GrowingIOUtils.publicClick("toolCabinetComparison");
                            postEventLogAction("dx_toolBox_compare", null);
                            WebActivity.startAction(mActivity, "", "https://m.insurance-app.example/#/NewPk/PkHome", "");
                        } else {
                            goToQuickLoginActivity();
                        }
                        break;
                    case "cloud_policy":
                        GrowingIOUtils.publicClick("toolCabinetCloud");
                        // Unlike pk and smart_project, this entry needs no login and records only
                        // the GrowingIO click.
                        mReq = LauchWxUtils.loadWx(ToolBoxActivity.this, mApi, mReq, "YOUR_MINI_PROGRAM_ID", "pages/start/start");
                        break;
                    case "check_insurance":
                        GrowingIOUtils.publicClick("toolCabinetunderWriting");
                        postEventLogAction("dx_toolBox_assistant", null);
                        // The true flag is passed on unchanged; its meaning is defined by
                        // HealthNotificationActivity.
                        HealthNotificationActivity.start(mActivity, true);
                        break;
                    case "smart_project":
                        if (UserInfoInstance.getInstance().isLogin()) {
                            GrowingIOUtils.publicClick("toolCabinetScheme");
                            postEventLogAction("dx_toolBox_plan", null);
                            // %s puts the base URL in front of "Activity/EvaluationHome". The base
                            // already ends in a slash, so the result is base plus path with no
                            // doubled separator.
                            WebActivity.startAction(mActivity, "智能方案", String.format("%sActivity/EvaluationHome", "https://m.evaluation-site.example/"), "");
                        } else {
                            goToQuickLoginActivity();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_act_tool_box;
    }

    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }

    /**
     * Declared as an inner, non-static class, so it holds a reference to the enclosing activity.
     */
    class ToolBoxAdapter extends BaseQuickAdapter<ToolBoxBean, BaseViewHolder> {
        public ToolBoxAdapter(@Nullable List<ToolBoxBean> data) {
            super(R.layout.app_item_tool_box, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ToolBoxBean item) {
            // Fills one row's four text views from the entry's fields.
            helper.setText(R.id.title, item.title);
            helper.setText(R.id.tv_content1, item.content1);
            helper.setText(R.id.tv_content2, item.content2);
            helper.setText(R.id.tv_content3, item.content3);
            // Integer.valueOf boxes the resource id, so Glide treats it as a drawable resource and
            // decodes it as a bitmap into the left image view. The right image is loaded the same
            // way.
            Glide.with(mContext).asBitmap().load(Integer.valueOf(item.iconIdLeft))
                    .into((ImageView) helper.getView(R.id.iv_left));
            Glide.with(mContext).asBitmap().load(Integer.valueOf(item.iconIdRight))
                    .into((ImageView) helper.getView(R.id.iv_right));
        }
    }
}
