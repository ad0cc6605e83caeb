/*
 * Shows the message center. The list mixes a birthday card, renewal cards and message categories,
 * and an unread count label also acts as a "clear all" control. setEmpty runs on load and on every
 * resume: with a network it fetches the message pool, otherwise it swaps in a retry view. All
 * requests share the inherited call field, and handleResponse tells them apart by URL tag. Each
 * pool reply clears and refills mList before notifying the adapter. A card delete carries the card
 * object, so its reply removes only that card.
 */
package com.bz365.project.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.AppHappyBirthdayActivity;
import com.bz365.project.activity.CommentReplyActivity;
import com.bz365.project.activity.ModuleFeedBackActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.claim.ClaimsAssistantsActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.AppMessageListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.PushGetPolicyInfoAboutParser;
import com.bz365.project.api.UserMessagePoolParser;
import com.bz365.project.beans.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * comments : 消息中心
 */
public class MessageListActivity extends BZBaseActivity implements View.OnClickListener, AppMessageListAdapter.OnMsgListItemClicklistener {

    private ImageView img_nowebday;
    private FrameLayout fl_now_web;
    private ImageView iv;
    private RecyclerView recyclerView;
    /**
     * Given to the adapter when it is built. Each pool reply clears and refills it in place; it is
     * never reassigned.
     */
    private List<MessageBean> mList = new ArrayList<>();
    private AppMessageListAdapter mMessageListAdapter;
    private ImageView mImageView;
    private TextView tvClearMsg;
    /**
     * Label text for tvClearMsg, for example "5条未读信息".
     */
    private String unReadStr;
    /**
     * Unread count from the last successful pool reply, capped at 99. A clear request is sent only
     * while it is above zero.
     */
    private int unReadNum = 0;  //未读

    /**
     * Plain launch with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_messagelist);
        ButterKnife.bind(this);
        mImageView = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.recyclerview);
        img_nowebday = findViewById(R.id.img_nowebday);
        fl_now_web = findViewById(R.id.fl_now_web);
        tvClearMsg = findViewById(R.id.tv_clear_msg);
        // iv_ shares the clear-messages handling with tv_clear_msg in onClick.
        iv = findViewById(R.id.iv_);
        img_nowebday.setOnClickListener(this);
        tvClearMsg.setOnClickListener(this);
        iv.setOnClickListener(this);


        // The adapter is attached here, before any data exists, so pool replies only need
        // notifyDataSetChanged.
        inintListView();
        // Back opens the main screen and finishes this one, rather than returning to the previous
        // screen.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewMainActivity.class);
                finish();
            }
        });
    }

    @Override
    public void loadData() {

        // onResume also calls setEmpty, so the pool is fetched again each time the screen comes
        // back to the foreground.
        setEmpty();
    }

    @Override
    public void loginStateChage(boolean isLogin) {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_messagelist;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the messages every time the screen becomes visible, for example after
        // returning from a category page.
        setEmpty();
    }

    //初始化listview
    private void inintListView() {

        mMessageListAdapter = new AppMessageListAdapter(mList);
        recyclerView.setAdapter(mMessageListAdapter);
        mMessageListAdapter.setClicklistener(this);

        mMessageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // itemType marks the cards that handleUserMessagePoll injects; ordinary pool
                // messages keep whatever value they came with.
                MessageBean currenbean = (MessageBean) adapter.getItem(position);

                String aliasName = currenbean.categoryTitle;

                String categoryId = String.valueOf(currenbean.categoryId);

                // Logged for every tap, before the item type or category is checked.
                postEventLogAction("dx_messageList", "categoryId=" + categoryId);
                // Renewal cards (itemType 1) pass targetUrl as the id and targetFlag to choose its
                // key. Birthday cards (2) open the birthday page. Both return before the category
                // switch.
                if (currenbean.itemType == 1) {//保单管家
                    GrowingIOUtils.publicClick("clickRenewalCard");
                    getPolicyInfoAboutPush(currenbean.targetUrl, currenbean.targetFlag);
                    return;
                } else if (currenbean.itemType == 2) { //生日信息
                    GrowingIOUtils.publicClick("clickBirthdayCard");
                    startActivity(AppHappyBirthdayActivity.class);
                    return;
                }

                // categoryId came from String.valueOf on the bean's number, so parsing it gives
                // the same value back. A category with no case falls through the switch and does
                // nothing.
                switch (Integer.parseInt(categoryId)) {
                    case 100008://评论回复
                        GrowingIOUtils.publicClick("clickReplyMessage");
                        startActivity(CommentReplyActivity.class, null);
                        break;

                    case 100007://反馈意见回复
                        startActivity(ModuleFeedBackActivity.class, null);
                        break;

                    case 100004:
                        // Page info is recorded first, then the activities page opens with the
                        // category title and id.
                        getPageInfoWithParameter("大象活动", "143", "");
                        GrowingIOUtils.publicClick("clickActivityMessage");
                        ActivitiesPageActivity.startAction(MessageListActivity.this, aliasName, Integer.parseInt(categoryId));
                        break;

                    /**
                     *  保单管家
                     *  理赔助手
                     *  余额消息
                     *  优惠券
                     *  系统消息
                     */
                    case 100009:
                    case 100001://理赔助手
                    case 100002://保单管家
                    case 100005://余额消息
                    case 100006://优惠券
                    case 100010://系统消息
                        // This inner switch only adds tracking for each category; 100009 gets
                        // none. All six categories then open ClaimsAssistantsActivity with the
                        // title and id.
                        switch (Integer.parseInt(categoryId)) {
                            case 100009:
                                break;
                            case 100006: //优惠券
                                GrowingIOUtils.publicClick("clickCouponMessage");
                                getPageInfoWithParameter("优惠券提醒", "140", "");
                                break;
                            case 100010: //系统消息
                                GrowingIOUtils.publicClick("clickSystemMessage");
                                break;
                            case 100005://余额消息
                                GrowingIOUtils.publicClick("messageBalance");
                                getPageInfoWithParameter("余额消息", "144", "");
                                break;
                            case 100001: //理赔助手
                                GrowingIOUtils.publicClick("clickSettlementMessage");
                                getPageInfoWithParameter("理赔助手", "142", "");
                                break;
                            case 100002://保单管家
                                GrowingIOUtils.publicClick("clickPolicyMessage");
                                getPageInfoWithParameter("保单管家", "141", "");
                                break;
                        }
                        ClaimsAssistantsActivity.start(MessageListActivity.this, aliasName, Integer.parseInt(categoryId));
                        break;
                    case 100011:
                        //投票
                        GrowingIOUtils.publicClick("clickPKMessage");
                        // The vote list receives the category id as a String rather than an int.
                        MessageVoteListActivity.start(MessageListActivity.this, categoryId + "");
                        break;
                    case 100013:
                        GrowingIOUtils.publicClick("clickArticleMessage");
                        //文章
                        ActivitiesPageActivity.startAction(MessageListActivity.this, aliasName, Integer.parseInt(categoryId));
                        break;
                }
            }
        });

    }

    /**
     * 消息列表
     */
    private void getData() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserMessagePool(signParameter(builder));
        // This tag is matched in handleResponse; changing one without the other stops the list
        // from refreshing.
        postData("userApi/getUserMessagePoolV442");
    }

    /**
     * 清空消息
     */
    private void clearMsg() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateAllMessageRead(signParameter(builder));
        // On success the whole list is fetched again, which also refreshes the unread label.
        postData("userApi/updateAllMessageRead");
    }

    //获取保单信息（提供了续保所需信息）
    private void getPolicyInfoAboutPush(String bzId, String targetFlag) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // A targetFlag of "10" sends the id as orderId; any other value, including null, sends it
        // as bzId.
        if ("10".equals(targetFlag)) {
            map.put("orderId", bzId);
        } else {
            map.put("bzId", bzId);
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPolicyInfoAboutPush(signParameter(builder));
        postData("appOrder/getPolicyInfoAboutPush.action", null);
    }

    /**
     * 删除消息
     * msgId
     */
    private void deleteMsg(String categoryId, String msgId, int position) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("categoryId", categoryId);
        // An empty msgId is left out, as with birthday cards, where only categoryId is sent.
        if (!TextUtils.isEmpty(msgId)) {
            map.put("msgId", msgId);
        }
        // position is checked against mList before use; an out-of-range position sends null, so
        // even a successful reply removes nothing.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).delUserMessage(signParameter(builder));
        // The card at position goes with the request, so its reply removes that card.
        postData("userApi/delUserMessage", position > -1 && position < mList.size() ? mList.get(position) : null);
    }

    @Override
    public void handleResponse(retrofit2.Call call, Response response, String url, Object obj) {
        super.handleResponse(this.call, response, url, obj);
        if (url.equals("userApi/getUserMessagePoolV442")) {

            handleUserMessagePoll(response);
        } else if (url.equals("userApi/updateAllMessageRead")) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                getData();

            }
        } else if (url.equals("appOrder/getPolicyInfoAboutPush.action")) {
            // A failed reply or missing data opens nothing.
            PushGetPolicyInfoAboutParser pushGetPolicyInfoAboutParser = (PushGetPolicyInfoAboutParser) response.body();
            if (!pushGetPolicyInfoAboutParser.isSuccessful()) {
                return;
            }
            PushGetPolicyInfoAboutParser.DataBean data = pushGetPolicyInfoAboutParser.data;
            if (data == null) {
                return;
            }
            // The reply's ids fill the renewal page query in the order goodsId, orderId, bzId.
            // Concatenating with "" turns each into a string, so a null id appears as the text
            // "null".
            String url2 = String.format("https://m.partner.example/mobile/continuePolicy/goRenewal.action?goodsId=%s&orderId=%s&yychannels=daxiang&bzId=%s",
                    data.goodsId + "", data.orderId + "", data.bzId + "");
            WebActivity.startAction(this.mActivity, "", url2, "");

        } else if ("userApi/delUserMessage".equals(url)) {
            BaseParser parser = (BaseParser) response.body();
            // The card that deleteMsg sent along, or null when its position was out of range.
            MessageBean pending = (MessageBean) obj;
            if (parser.isSuccessful()) {
                // The removal happens only after the server confirms, and only if the card sent
                // for deletion is still in the current list.
                int index = pending == null ? -1 : mList.indexOf(pending);
                if (index > -1) {
                    mMessageListAdapter.remove(index);
                }
            }
        }
    }


    //消息列表
    private void handleUserMessagePoll(Response response) {
        // A failed reply leaves the previous list and the unread label untouched.
        UserMessagePoolParser userMessagePoolParser = (UserMessagePoolParser) response.body();
        if (!userMessagePoolParser.isSuccessful()) {
            return;
        }
        //消息列表
        mList.clear();
        if (userMessagePoolParser.data == null) {
            mMessageListAdapter.notifyDataSetChanged();
            return;
        }
        // The order is birthday card first, then renewal cards, then pool messages. itemType is
        // set here so the click handler can tell the injected cards apart.
        if (userMessagePoolParser.data.birthdayTop != null) {//生日信息
            userMessagePoolParser.data.birthdayTop.itemType = 2;

            mList.add(userMessagePoolParser.data.birthdayTop);
        }
        if (userMessagePoolParser.data.renewalTop != null && userMessagePoolParser.data.renewalTop.size() > 0) {  //保单管家
            for (MessageBean message : userMessagePoolParser.data.renewalTop) {
                message.itemType = 1;
            }

            mList.addAll(userMessagePoolParser.data.renewalTop);
        }
        if (userMessagePoolParser.data.messagePoolList != null && userMessagePoolParser.data.messagePoolList.size() > 0) {
            mList.addAll(userMessagePoolParser.data.messagePoolList);
        }

        mMessageListAdapter.notifyDataSetChanged();
        unReadNum = userMessagePoolParser.data.unread;
        // For example, 150 unread stores 99 and shows "99+条未读信息", while 7 shows "7条未读信息".
        if (unReadNum > 99) {
            unReadNum = 99;
            unReadStr = "99+条未读信息";
        } else {
            unReadStr = unReadNum + "条未读信息";
        }
        SpannableString spanText = new SpannableString(unReadStr);
        // Colors only the number part, from index 0 up to the first "条", for example "99+" or "7".
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff461a))
                , 0, unReadStr.indexOf("条"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvClearMsg.setText(spanText);

    }

    //设置view显示空白或者加载失败等自定义页面
    private void setEmpty() {
        // Only network availability decides which view is shown, and the pool request is sent only
        // when a network is available.
        boolean connect = IntenetUtil.isNetworkAvailable(BZApplication.getInstance());
        if (connect) { //判断当前网络
            recyclerView.setVisibility(View.VISIBLE);
            fl_now_web.setVisibility(View.GONE);
            getData();
        } else {
            recyclerView.setVisibility(View.GONE);
            fl_now_web.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_nowebday://重试
                setEmpty();
                break;
            case R.id.iv_:
            case R.id.tv_clear_msg://清空消息
                // Until a pool reply arrives unReadNum is 0, so a tap then only shows the toast.
                if (unReadNum > 0) {
                    clearMsg();
                    GrowingIOUtils.publicClick("messageDelete");
                } else {
                    ToastUtil.showToast(this, "没有可清除消息");
                }
                break;

        }
    }

    //忽略生日
    @Override
    public void onBirthdyCloss(int position, String bizTypeCode) {
        // The card is removed only when the delete succeeds. bizTypeCode is sent as categoryId.
        deleteMsg(bizTypeCode, "", position);
    }


    //保单管家关闭
    @Override
    public void onPolicyCloss(int position, String categoryId, String msgId) {
        // Both ids go to deleteMsg; the card is removed only after the server confirms the delete.
        deleteMsg(categoryId, msgId, position);
    }
}
