/*
 * Shows the signed-in user's list of tracks. loadData sends the track request, handleResponse
 * routes each reply by its URL tag, and a successful reply builds the RecyclerView with a header
 * holding the user's avatar and name. A tap on a track comes back through reslut, which either
 * asks the server how to open a policy detail or opens a web page directly. Each request method
 * first assigns the inherited call field and then calls postData with the tag that handleResponse
 * later matches, so those two steps must stay paired and in that order.
 */
package com.bz365.project.activity.operation;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.adapter.EleTracksAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.JumpDetailPageParser;
import com.bz365.project.api.user.ElephantTrackParser;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 *  class：ElephantTracksActivity  大象旅程
 */
public class ElephantTracksActivity extends BZBaseActivity implements EleTracksAdapter.EleTracksClick {


    /**
     * Created only after the first successful track reply, so it is null until then.
     */
    private EleTracksAdapter adapter;

    /**
     * Bound by ButterKnife when initView runs.
     */
    @BindView(R.id.recyview)
    RecyclerView recyview;

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because binding looks up recyview
        // and img_back inside it.
        setContentView(R.layout.act_eletracks);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        getElephantTrack();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_eletracks;
    }

    /**
     * Runs once the track data arrives. The header name falls back from nickname to user name and
     * then to a string resource; for example, an empty nickname with the user name "abc" shows
     * "abc". An empty avatar URL leaves the header image as the layout defines it.
     */
    private void initRecycle(List<ElephantTrackParser.DataBean.TracksBean> tracks) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Inflated without a parent because the adapter attaches it as a header row.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_eletracks, null);
        SimpleDraweeView imgHead = headView.findViewById(R.id.img_head);
        TextView txtUsername = headView.findViewById(R.id.txt_username);
        String headImg = UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
        if (!TextUtils.isEmpty(headImg)) {
            imgHead.setImageURI(Uri.parse(headImg));
        }
        String nickName = UserInfoInstance.getInstance().getUserInfo().getNickName();
        if (TextUtils.isEmpty(nickName)) {
            nickName = UserInfoInstance.getInstance().getUserInfo().getUserName();
        }
        if (!TextUtils.isEmpty(nickName)) {

            txtUsername.setText(nickName);
        } else {
            txtUsername.setText(R.string.elephont_nick);
        }
        recyview.setLayoutManager(layoutManager);
        adapter = new EleTracksAdapter(tracks);
        adapter.addHeaderView(headView);
        recyview.addItemDecoration(new SpaceItemDecoration(0));
        recyview.setAdapter(adapter);
        // Registers this activity so that taps on track items reach reslut.
        adapter.setEleTracksClick(this);
    }

    /**
     * 获取大象旅程
     */
    private void getElephantTrack() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The track request carries only the signed base parameters.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserTrack(signParameter(builder));
        // This tag must match the string checked in handleResponse.
        postData("userApi/getUserTrack");
    }

    /**
     * 跳转详情
     */
    private void getJumpDetailPage(String comId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The track's skipParam is sent under the key bzId.
        builder.getRequestMap().put("bzId", comId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).jumpDetailPage(signParameter(builder));
        // comId goes along as the extra object, so handleResponse can put it into the bundle or
        // the URL of the chosen page.
        postData("appOrder/jumpDetailPage", comId);
    }


    @Override
    public void handleResponse(retrofit2.Call call, Response response, String url, Object obj) {
        super.handleResponse(this.call, response, url, obj);
        // Replies are dispatched by tag; any other tag gets only the base handling.
        if (url.equals("userApi/getUserTrack")) {
            //大象旅程
            handleElepant(response);
        } else if (url.equals("appOrder/jumpDetailPage")) {
            JumpDetailPageParser parser = (JumpDetailPageParser) response.body();
            if (!parser.isSuccessful()) {
                return;
            }
            // JumpType 0 opens the native policy track screen with bzId. Any other value opens the
            // web detail page with bzId appended to the query.
            if (parser.data.JumpType == 0) {  //app端跳转
                Bundle bundle = new Bundle();
                bundle.putString("bzId", (String) obj);
                startActivity(PolicyTrackActivity.class, bundle);
            } else {
                //h5端跳转
                WebActivity.startAction(this, "", "https://m.app.example/mobile/policy/getDetail.action?bzId=" + obj, "");
            }
        }
    }

    //处理大象
    private void handleElepant(Response response) {
        ElephantTrackParser elephantTrackParser = (ElephantTrackParser) response.body();
        // On a failed reply the list is never built, so the screen has no adapter.
        if (!elephantTrackParser.isSuccessful()) {
            return;
        }
        initRecycle(elephantTrackParser.data.tracks);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /* 跳转处理
     **/
    @Override
    public void reslut(ElephantTrackParser.DataBean.TracksBean bean) {
        // skipType 1 looks up the detail page using skipParam, and 2 opens a fixed web page. Other
        // values do nothing.
        int skip = bean.skipType;
        if (1 == skip) {
            getJumpDetailPage(bean.skipParam);
        } else if (2 == skip) {
            WebActivity.startAction(this, "智能方案", "https://m.app.example/#/JudgePage?familyNo=0", "");
        }
    }
}
