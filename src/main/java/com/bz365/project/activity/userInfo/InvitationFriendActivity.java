/*
 * Invitation page. loadData requests the page, handleResponse shows the description image and
 * keeps the share content, and a tap on tv_invite turns that content into a ShareBean and opens
 * the share panel. ShareViewUtil is created and narrowed in initView, before any tap can reach it.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.integral.InviteFriendsParser;
import com.facebook.drawee.view.SimpleDraweeView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 邀请好友: shows the invitation's description image from userMember/inviteFriendsPage; the button
 * shares the invitation link to WeChat or a WeChat group.
 */
public class InvitationFriendActivity extends BZBaseActivity implements View.OnClickListener {

    private SimpleDraweeView svInviteDesc;
    private TextView tvInvite;

    private ShareViewUtil mShareViewUtil;
    /**
     * Share content from the last successful page reply; null until that reply arrives.
     */
    private InviteFriendsParser.DataBean.ShareBean share;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvitationFriendActivity.class));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_invitationfriend;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_invitationfriend);
        svInviteDesc = findViewById(R.id.sv_invite_desc);
        tvInvite = findViewById(R.id.tv_invite);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.unlock_invite_friend);
        findViewById(R.id.img_back).setOnClickListener(this);
        tvInvite.setOnClickListener(this);
        mShareViewUtil = new ShareViewUtil(this);
        // The share panel's targets are narrowed once here, for every later share.
        mShareViewUtil.showWxAndGroupOnly();
    }

    @Override
    public void loadData() {
        // The request carries only the signed base parameters. Its reply is matched by the same
        // tag in handleResponse.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).inviteFriendsPage(signParameter(new BaseApiBuilder()));
        postData("userMember/inviteFriendsPage");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        super.handleResponse(call, response, tag, extra);
        if ("userMember/inviteFriendsPage".equals(tag)) {
            InviteFriendsParser parser = (InviteFriendsParser) response.body();
            // On failure or empty data the image stays unset and share stays null, so the invite
            // button does nothing.
            if (parser.isSuccessful() && parser.data != null) {
                svInviteDesc.setImageURI(parser.data.descImgUrl);
                share = parser.data.share;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_invite:
                // Nothing to share until the page has loaded.
                if (share != null) {
                    // The reply's field names map onto the share library's bean; for example,
                    // title becomes shareTitle and desc becomes memo.
                    ShareBean shareBean = new ShareBean();
                    shareBean.appImgUrl = share.appImgUrl;
                    shareBean.shareTitle = share.title;
                    shareBean.memo = share.desc;
                    shareBean.shareUrl = share.webpageUrl;
                    mShareViewUtil.shareMyContent(shareBean, tvInvite, null, null);
                }
                break;
        }
    }
}
