/*
 * Confirmation screen shown after a question is submitted. The start method puts isOpen and bzId
 * into the intent; initValues reads them back, and initView shows the share group only for public
 * questions. Tapping the toolbar share icon or the share text requests share data with a key built
 * from bzId. A successful reply's ShareBean goes to ShareViewUtil, anchored on the toolbar share
 * button. The other buttons open the question list or the user's questions and answers, then close
 * this screen.
 */
package com.bz365.project.activity.askquestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.project.R;
import com.bz365.project.activity.MyQuestionsAnswersActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;

import retrofit2.Call;
import retrofit2.Response;

public class IHaveAskSuccessActivity extends BZBaseActivity {

    /**
     * Stays false when the intent has no extras, which hides the share group.
     */
    private boolean mIsOpen;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarShare;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.group_share)
    Group groupShare;

    /**
     * Defaults to 0 when the extra is missing, giving the share key "askShare_new_0".
     */
    private int mBzId;

    private boolean isShareResult;

    public static void start(Context context, boolean isOpen, int bzId){
        Intent intent = new Intent(context, IHaveAskSuccessActivity.class);
        intent.putExtra("isOpen",isOpen);
        intent.putExtra("bzId",bzId);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Bundle bundle =getIntent().getExtras();
        if (bundle != null) {
            mIsOpen = bundle.getBoolean("isOpen");
            // Read before initView runs, because initView uses mIsOpen to decide whether the share
            // group is visible.
            mBzId = bundle.getInt("bzId",0);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_have_ask_success);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        // The toolbar share icon is shown for private questions too; only the group_share views
        // depend on mIsOpen.
        toolbarShare.setVisibility(View.VISIBLE);
        toolbarTitle.setText("我要提问");
        if (mIsOpen){
            groupShare.setVisibility(View.VISIBLE);
        }else{
            groupShare.setVisibility(View.GONE);
        }

    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_have_ask_success;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetFail(String msg) {

    }

    private void getShareData(String shareKey){
        GetGoodsShareByShareKeyApiBuilder builder = new GetGoodsShareByShareKeyApiBuilder();
        // The share key goes into the signed parameters; postData then sends the request under the
        // tag that handleResponse checks.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(builder,shareKey));
        postData("ware/getGoodsShareByShareKey");
    }

    @Override
    public void handleResponse(Call call, Response response, String requestTag, Object extra) {
        super.handleResponse(this.call, response, requestTag, extra);
        if (requestTag.equals("ware/getGoodsShareByShareKey")){
            handleGetGoodsShare(response);
        }
    }

    private void handleGetGoodsShare(final Response response){
        GetGoodsShareByShareKeyParser parser = (GetGoodsShareByShareKeyParser) response.body();
        // An unsuccessful reply is ignored, with no message shown to the user.
        if (parser.isSuccessful()){
            ShareBean shareBean = parser.data;
            ShareViewUtil shareViewUtil = new ShareViewUtil(this);
            // The share UI uses the toolbar share button as its anchor, even when the share text
            // started the request.
            shareViewUtil.shareMyContent(shareBean, toolbarShare, null, null);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_to_look, R.id.tv_to_my_ask, R.id.toolbar_right_img3, R.id.tv_to_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_to_look:
                AskQuestionListActivity.start(this);
                // Finishing after navigating removes the success screen from the back stack.
                finish();
                break;
            case R.id.tv_to_my_ask:
                startActivity(MyQuestionsAnswersActivity.class);
                finish();
                break;
            case R.id.toolbar_right_img3:
            // Both share controls fall through to the same request; for example, bzId 42 requests
            // key "askShare_new_42".
            case R.id.tv_to_share:
                getShareData("askShare_new_"+mBzId);
                break;
        }
    }
}
