/*
 * Shows a fixed list of third-party SDKs used by the app, each with the data it collects, what it
 * is used for and who provides it. The list is stored in the activity as a JSON array literal.
 * initValues parses it with Gson into SDKListBean objects. initView inflates the layout, binds the
 * views and sets up the toolbar. loadData then gives the parsed list to an SDKListAdapter on the
 * RecyclerView, so it relies on the list field filled by initValues and the rc field bound in
 * initView.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.SDKListAdapter;
import com.bz365.project.beans.SDKListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SDKListActivity extends BZBaseActivity {

    /**
     * Starts this screen with a plain explicit Intent that carries no extras, so the screen needs
     * no input from its caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SDKListActivity.class));
    }

    /**
     * The three view fields are set by ButterKnife.bind in initView, through
     * SDKListActivity_ViewBinding, and are null before that call.
     */
    @BindView(R.id.toolbar_back)
    ImageButton mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * Source of the list: an array of objects with keys name, collectionData, scenario, company
     * and isTab. Gson matches these keys to SDKListBean fields by name and ignores keys with no
     * matching field. Rows appear in array order, and every entry sets isTab to false. Inside this
     * Java literal each JSON quote is written as \", and a malformed string only fails at runtime,
     * when fromJson parses it.
     */
    String data = "[\n" +
            "    {\n" +
            "      \"name\": \"图片加载SDK\",\n" +
            "      \"collectionData\": \"不涉及\",\n" +
            "      \"scenario\": \"用于加载静态图、gif图\",\n" +
            "      \"company\": \"安卓:Facebook公司、3dfx公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"微信SDK\",\n" +
            "      \"collectionData\": \"微信ID、头像、昵称\",\n" +
            "      \"scenario\": \"用于微信支付、分享\",\n" +
            "      \"company\": \"深圳市腾讯计算机系统有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"支付宝SDK\",\n" +
            "      \"collectionData\": \"支付宝ID\",\n" +
            "      \"scenario\": \"用于支付宝支付\",\n" +
            "      \"company\": \"支付宝(中国)网络技术有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"视频播放SDK\",\n" +
            "      \"collectionData\": \"不涉及\",\n" +
            "      \"scenario\": \"用于短视频播放\",\n" +
            "      \"company\": \"谷歌公司、上海宽娱数码科技有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"友盟SDK\",\n" +
            "      \"collectionData\": \"app crash log,数据统计，分享集成\",\n" +
            "      \"scenario\": \"数据统计\",\n" +
            "      \"company\": \"北京锐讯灵通科技有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"极光SDK\",\n" +
            "      \"collectionData\": \"手机状态信息、推送ID、应用安装列表\",\n" +
            "      \"scenario\": \"消息推送\",\n" +
            "      \"company\": \"深圳市和讯华谷信息技术有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"高德地图SDK\",\n" +
            "      \"collectionData\": \"地理位置信息\",\n" +
            "      \"scenario\": \"用于定位\",\n" +
            "      \"company\": \"高德地图\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"TinkerSDK\",\n" +
            "      \"collectionData\": \"不涉及\",\n" +
            "      \"scenario\": \"用于App热更新\",\n" +
            "      \"company\": \"深圳市腾讯计算机系统有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"路由SDK\",\n" +
            "      \"collectionData\": \"不涉及\",\n" +
            "      \"scenario\": \"用于页面跳转\",\n" +
            "      \"company\": \"阿里巴巴集团\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"客服SDK\",\n" +
            "      \"collectionData\": \"反馈图片、视频，发送语音\",\n" +
            "      \"scenario\": \"用于客服服务\",\n" +
            "      \"company\": \"北京智齿博创科技有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"OPPO推送\",\n" +
            "      \"collectionData\": \"设备信息\",\n" +
            "      \"scenario\": \"用于APP消息推送\",\n" +
            "      \"company\": \"OPPO广东移动通讯有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"VIVO推送\",\n" +
            "      \"collectionData\": \"设备信息\",\n" +
            "      \"scenario\": \"用于APP消息推送\",\n" +
            "      \"company\": \"维沃动通讯有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"华为推送\",\n" +
            "      \"collectionData\": \"设备信息\",\n" +
            "      \"scenario\": \"用于APP消息推送\",\n" +
            "      \"company\": \"华为技术有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"小米推送\",\n" +
            "      \"collectionData\": \"设备信息\",\n" +
            "      \"scenario\": \"用于APP消息推送\",\n" +
            "      \"company\": \"北京小米科技有限公司\",\n" +
            "      \"isTab\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"移动、联通、电信一键登录\",\n" +
            "      \"collectionData\": \"设备信息、手机号码\",\n" +
            "      \"scenario\": \"帮助用户实现一键登录\",\n" +
            "      \"company\": \"中国移动、中国联通、中国电信\",\n" +
            "      \"isTab\": false\n" +
            "    }\n" +
            "  ]";
    /**
     * Parsed form of data; null until initValues runs.
     */
    List<SDKListBean> list;

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The anonymous TypeToken subclass keeps the generic type List<SDKListBean> at runtime, so
        // Gson builds SDKListBean elements rather than generic maps. A syntax error in data
        // surfaces here as a JsonSyntaxException.
        list = new Gson().fromJson(data, new TypeToken<List<SDKListBean>>() {
        }.getType());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks the ids up in the
        // inflated view tree and throws if a required view such as R.id.rc is absent.
        setContentView(R.layout.act_sdklist);
        ButterKnife.bind(this);
        // Runs after binding because it writes to the bound toolbar views.
        initToolbar();
    }

    @Override
    public void loadData() {
        // Each call creates a new adapter over the same list and replaces any adapter already set
        // on the RecyclerView.
        SDKListAdapter adapter = new SDKListAdapter(list);
        rc.setAdapter(adapter);
    }

    @Override
    public int bindLayoutId() {
        // Returns the same layout that initView inflates explicitly.
        return R.layout.act_sdklist;
    }

    /**
     * Toolbar back button closes the screen. Clicks reach this method through the debouncing
     * listener installed by the binding class.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View clickedView) {
        finish();
    }

    private void initToolbar() {
        // The back button's visibility is set here explicitly rather than left to the layout's
        // default.
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("SDK服务列表");
    }
}
