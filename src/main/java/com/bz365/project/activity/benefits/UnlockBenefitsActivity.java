/*
 * Shows the user's benefit-unlock screen. Each onResume posts the userApi/getUserWelfareInfo
 * request, and handleResponse stores the reply in parser, animates the progress bar up to
 * totalRate and gives the adapter eight fixed entries, reordered for logged-in users. Taps go
 * through the item listener, which either checks the entry's states with goIn or hands off to
 * startHookUpActivity. The start* methods read URLs and share keys from the stored parser and
 * request again while it is still null. The bar animation runs on a MyThread that posts one
 * message per step to MyHandler, which forwards it to doMessage on the thread that created the
 * handler.
 */
package com.bz365.project.activity.benefits;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.userInfo.FriendProtectionActivity;
import com.bz365.project.activity.userInfo.InvitationFriendActivity;
import com.bz365.project.activity.userInfo.RegisteredgiftsActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.activity.userInfo.UserCertificationSuccActivity;
import com.bz365.project.adapter.UnlockRecyclerViewAdapter;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.UnlockBenefitsParser;
import com.bz365.project.beans.UnlockListBean;
import com.bz365.project.service.PublicHttpService;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UnlockBenefitsActivity extends BZBaseActivity{

    /**
     * The what code for animation steps; onResume removes queued messages with it, and doMessage
     * acts on nothing else.
     */
    private final int PROGRESSBAR_MOVE = 1000;
    /**
     * Created in initValues and written to from MyThread's own thread, so it must exist before
     * startProgressbar first runs.
     */
    private Handler handler;
    /**
     * The latest animation thread, replaced on each startProgressbar call and null until the first
     * successful reply.
     */
    private MyThread myThread = null;

    private UnlockRecyclerViewAdapter adapter = null;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.unlock_head_parent)
    View unlock_head_parent;
    @BindView(R.id.unlock_head)
    SimpleDraweeView unlock_head;
    @BindView(R.id.unlockRecyclerView)
    RecyclerView unlockRecyclerView;
    @BindView(R.id.unlock_progressbar)
    ContentLoadingProgressBar unlock_progressbar;
    @BindView(R.id.unlock_total_text)
    TextView unlock_total_text;

    /**
     * Body of the last welfare reply, kept for later taps; while it is null, startFree,
     * startPingAn, startStept and the logged-in path of startHookUpActivity request the data again
     * instead of acting.
     */
    private UnlockBenefitsParser parser;

    /**
     * Starts this screen with the given flag stored under the extra key isCan.
     */
    public static void startAction(Context context, boolean isCan){
        Intent intent = new Intent(context, UnlockBenefitsActivity.class);
        intent.putExtra("isCan",isCan);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_unlock_benefits;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Built here so it exists before any response starts the animation thread.
        handler = new MyHandler(this);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the views exist; the three setup calls
        // after it all use the bound fields.
        setContentView(R.layout.activity_unlock_benefits);
        ButterKnife.bind(this);
        setHeadView();
        initRecycleView();
        layoutViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Stopping the old thread and dropping its queued steps keeps a stale animation from
        // writing progress over the one the fresh reply starts; getData runs on every resume, so
        // coming back from a child screen refreshes the states.
        if(handler != null && myThread != null) {
            myThread.interrupt();
            handler.removeMessages(PROGRESSBAR_MOVE);
        }

        getData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // interrupt() ends the current 20 ms sleep early. run() catches the exception and the
        // loop ends.
        if(myThread != null && myThread.isAlive()){
            myThread.interrupt();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same stop as in onStop, for a destroy that is not preceded by it.
        if(myThread != null && myThread.isAlive()){
            myThread.interrupt();
        }
    }

    /**
     * Resets the bar to 0 and starts a thread that counts from 0 up to progress, one step per 20
     * ms; totalRate 50 gives 51 steps over about a second. It replaces myThread without stopping
     * the previous one, leaving that to onResume and the stop callbacks.
     */
    private void startProgressbar(int progress){
        unlock_progressbar.clearAnimation();
        unlock_progressbar.setProgress(0);
        myThread = new MyThread(progress);
        myThread.start();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetFail(String tag) {

    }

    @OnClick(R.id.img_back)
    public void finishActivity(View view){
        finish();
    }

    private void setHeadView(){
        // The head image is set only for a non-empty URL; otherwise the view keeps what the layout
        // gives it.
        String headImgUrl = UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
        if(!StringUtil.isEmpty(headImgUrl)){
            unlock_head.setImageURI(Uri.parse(headImgUrl));
        }
    }

    private void layoutViews(){
        // The cast requires unlock_head_parent to sit in a RelativeLayout; the 20 dp left and 50
        // dp top margins are converted to pixels for this screen's density.
        RelativeLayout.LayoutParams parentLayout = (RelativeLayout.LayoutParams) unlock_head_parent.getLayoutParams();
        parentLayout.leftMargin = ScreenUtils.dp2px(this,20);
        parentLayout.topMargin = ScreenUtils.dp2px(this,50);
        unlock_head_parent.setLayoutParams(parentLayout);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object tag) {
        super.handleResponse(this.call, response, url, tag);
        // Only this URL is handled. parser is assigned before the success check, so later taps
        // read the newest reply even when it reports failure.
        if (url.equals("userApi/getUserWelfareInfo")) {
            parser = (UnlockBenefitsParser) response.body();
            if(parser.isSuccessful()){
                // A reply without data returns before the bar or list change, leaving the previous
                // display in place.
                if(parser.data == null) return;
                startProgressbar(parser.data.totalRate);
                // For totalRate 40 the label reads 开启40%.
                unlock_total_text.setText("开启" + parser.data.totalRate + "%");

                // The second argument of each entry is its title, which the click listener and
                // getListByStatus compare against, so changing a title here needs the same change
                // there. Both 1-cent entries take their state from rookieStatus.
                List<UnlockListBean> listBeans = new ArrayList<>();
                listBeans.add(new UnlockListBean("注册获128元礼包", "注册有礼","","", parser.data.registerStatus));
                listBeans.add(new UnlockListBean("1万元意外伤害保障", "免费领取",
                        String.valueOf(parser.data.freeGetShareKey),
                        String.valueOf(parser.data.freeGetUrl),parser.data.freeStatus));
                listBeans.add(new UnlockListBean("未购买过步步得金\n可享1分购", "出行平安(二选一)",
                        parser.data.rookieTripShareKey,parser.data.rookieTripUrl,
                        parser.data.rookieStatus));
                listBeans.add(new UnlockListBean("未购买过出行平安\n可享1分购", "步步得金(二选一)",
                        parser.data.rookieRunningShareKey,parser.data.rookieRunningUrl,
                        parser.data.rookieStatus));
                listBeans.add(new UnlockListBean("各种代金券等你来拿", "实名认证", "","", parser.data.realNameStatus));
                listBeans.add(new UnlockListBean("看看附近的人都关注什么", "地理位置","","", parser.data.locationStatus));
                listBeans.add(new UnlockListBean("定制专属方案提升安全值", "私人评测","","",parser.data.riskStatus));
                listBeans.add(new UnlockListBean("看看通讯录小伙伴的\n保险需求", "我的好友","","",parser.data.phoneBookStatus));
                // Only logged-in users get the reordered list; others see the fixed order.
                if(UserInfoInstance.getInstance().isLogin()){
                    listBeans = getListByStatus(listBeans);
                }

                // The new list replaces what the adapter showed.
                adapter.setData(listBeans);
            }
        }
    }

    /**
     * Only states 0 lets an entry open; any other value, such as 1, shows the have_locked toast
     * and returns false.
     */
    private boolean goIn(int states){
        boolean canIn = true;
        switch (states){
            case 0:
                break;
            default:
                canIn = false;
                ToastUtil.showToast(BZApplication.getInstance(),R.string.have_locked);
                break;
        }
        return canIn;
    }

    private void getData(){
        // signParameter signs the builder's parameters. The call field must be set before
        // postData, which sends it; the URL string passed is the one handleResponse compares
        // against.
        PublicParamsBuilder pb = new PublicParamsBuilder(21);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.UnlockBenefits.class)
                .getParameter(signParameter(pb));
        postData("userApi/getUserWelfareInfo");
    }

    private void initRecycleView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        unlockRecyclerView.setLayoutManager(layoutManager);

        // The listener field is initialised when the activity object is built, so it is already
        // set here; items are spaced 12 dp apart.
        adapter = new UnlockRecyclerViewAdapter(UnlockBenefitsActivity.this);
        adapter.setOnRecyclerViewItemClickListener(listener);
        unlockRecyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this,12)));
        unlockRecyclerView.setAdapter(adapter);
    }

    /**
     * Only the titles below react to a tap; taps on any other entry are ignored. The first four
     * open only while still locked (goIn).
     */
    UnlockRecyclerViewAdapter.OnRecyclerViewItemClickListener listener = new UnlockRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, UnlockListBean data) {
            // The first four titles open a screen only through goIn. The other four share one
            // dialog message and go to startHookUpActivity, and only the friends entry passes its
            // bean, because that branch reads data.states.
            if(data == null) return;
            String title = data.title;

            if ("注册有礼".equals(title)){
                if (goIn(data.states)) RegisteredgiftsActivity.start(UnlockBenefitsActivity.this);
            }
            else if ("免费领取".equals(title)){
                if (goIn(data.states)) startFree();
            }
            else if ("出行平安(二选一)".equals(title)){
                if (goIn(data.states)) startPingAn();
            }
            else if ("步步得金(二选一)".equals(title)){
                if (goIn(data.states)) startStept();
            }
            else if ("实名认证".equals(title)){
                startHookUpActivity(getResources().getString(R.string.unlock_dialog_unlock_message),"实名认证", null);
            }
            else if ("地理位置".equals(title)){
                startHookUpActivity(getResources().getString(R.string.unlock_dialog_unlock_message),"地理位置", null);
            }
            else if ("私人评测".equals(title)){
                startHookUpActivity(getResources().getString(R.string.unlock_dialog_unlock_message),"私人评测", null);
            }
            else if ("我的好友".equals(title)){
                startHookUpActivity(getResources().getString(R.string.unlock_dialog_unlock_message),"我的好友", data);
            }
        }
    };

    /**
     * For a guest, shows a dialog that cannot be dismissed by tapping outside it: the negative
     * button only closes it, while the positive button finishes this screen and opens quick login.
     * For a logged-in user with no reply yet, it requests the data and returns, so the tap has to
     * be repeated.
     */
    public void startHookUpActivity(String dialogMessage, String titleString, UnlockListBean data){
        if(!UserInfoInstance.getInstance().isLogin()){  //如果未登录
            new AlertDialog.Builder(this)
                    .setMessage(dialogMessage)
                    .setNegativeButton(R.string.unlock_dialog_message_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.unlock_dialog_message_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                            goToQuickLoginActivity();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }else{  //已经登录
            if(parser == null){
                getData();
                return;
            }
            if(parser.data == null) return;
            if("实名认证".equals(titleString)){
                // realNameStatus 0 opens certification and 1 opens the success screen; any other
                // value does nothing.
                if(parser.data.realNameStatus == 0){
                    UserCertificationActivity.startAction(this);
                }else if(parser.data.realNameStatus == 1){
                    UserCertificationSuccActivity.startAction(this,1,0.0);
                }
            }else if("地理位置".equals(titleString)){
                String LocationX = mmkv.getString("LocationX","");
                // An empty stored LocationX shows a toast.
                if(!"".equals(LocationX)){
                    mmkv.getString("LocationY","");
                }else{
                    ToastUtil.showToast(BZApplication.getInstance(),"定位失败");
                }

            }else if("私人评测".equals(titleString)){
                // Opens the fixed evaluation page in WebActivity.
                WebActivity.startAction(this,"智能方案","https://m.insurance-app.example/#/JudgePage?familyNo=0", "");
            }
            else if ("我的好友".equals(titleString)){
                if(data != null){
                    // states 1 opens the friend protection screen; any other value opens the
                    // invitation screen.
                    if(data.states != 1){
                        InvitationFriendActivity.start(this);
                    }else{
                        FriendProtectionActivity.start(this);
                    }
                }

            }
        }
    }

    /**
     * Opens WebActivity with the free-cover title, URL and share key from the last reply; a null
     * reply triggers a new request and a reply without data does nothing.
     */
    public void startFree(){
        if(parser == null){
            getData();
            return;
        }
        if(parser.data == null) return;
        Bundle args = new Bundle();
        args.putString("title", getResources().getString(R.string.unlock_to_free));
        args.putString("url",parser.data.freeGetUrl);
        args.putString("shareKey",parser.data.freeGetShareKey);
        startActivity(WebActivity.class, args);
    }
    /**
     * Same as startFree, using the trip URL and share key.
     */
    public void startPingAn(){
        if(parser == null){
            getData();
            return;
        }
        if(parser.data == null) return;
        Bundle args = new Bundle();
        args.putString("title", getResources().getString(R.string.unlock_to_buy_pingan));
        args.putString("url",parser.data.rookieTripUrl);
        args.putString("shareKey",parser.data.rookieTripShareKey);
        startActivity(WebActivity.class, args);
    }
    /**
     * Same as startFree, using the running URL and share key.
     */
    public void startStept(){
        if(parser == null){
            getData();
            return;
        }
        if(parser.data == null) return;
        Bundle args = new Bundle();
        args.putString("title", getResources().getString(R.string.unlock_to_buy_stept));
        args.putString("url",parser.data.rookieRunningUrl);
        args.putString("shareKey",parser.data.rookieRunningShareKey);
        startActivity(WebActivity.class, args);
    }

    // Moves still-locked entries (states == 0) to the front, keeping the rest after them
    private List<UnlockListBean> getListByStatus(List<UnlockListBean> listBeans){
        List<UnlockListBean> newListBeans = new ArrayList<>();
        // The iterator lets removeBean take entries out of listBeans while it is being walked.
        // Example: states A=1, B=0, C=0, D=1 gives B, C first and then A, D, with each group
        // keeping its original order.
        Iterator<UnlockListBean> it = listBeans.listIterator();
        while (it.hasNext()) {
            UnlockListBean bean = it.next();
            String title = bean.title;
            if ("注册有礼".equals(title)){ //注册有礼
                removeBean(newListBeans,it,bean);
            }else if ("免费领取".equals(title)){    //免费领取
                removeBean(newListBeans,it,bean);
            }else if ("出行平安(二选一)".equals(title)){   //出行平安
                removeBean(newListBeans,it,bean);
            }else if ("步步得金(二选一)".equals(title)){   //步步得金
                removeBean(newListBeans,it,bean);
            }else if ("邀请好友".equals(title)){  //邀请好友
                removeBean(newListBeans,it,bean);
            }else if ("实名认证".equals(title)){ //实名认证
                removeBean(newListBeans,it,bean);
            }else if ("私人评测".equals(title)){  //私人评测
                removeBean(newListBeans,it,bean);
            }else if ("我的好友".equals(title)){   //我的好友
                removeBean(newListBeans,it,bean);
            }else if ("地理位置".equals(title)){  //地理位置
                removeBean(newListBeans,it,bean);
            }
        }
        // After the loop, listBeans holds only entries whose states is not 0, or whose title is
        // not compared above, so appending them puts them after the states-0 entries.
        newListBeans.addAll(listBeans);
        // This empties the caller's list; handleResponse replaces its reference with the returned
        // one.
        listBeans.clear();
        return newListBeans;
    }

    private void removeBean(List<UnlockListBean> newListBeans, Iterator<UnlockListBean> it, UnlockListBean bean){
        // Only states 0 moves, and it.remove() takes it out of the source list so it is not
        // appended again.
        if(bean.states == 0){
            newListBeans.add(bean);
            it.remove();
        }
    }

    /**
     * Counts from 0 to endNumber with a 20 ms pause before each step and posts each value as arg1;
     * an interrupt during a pause ends the run.
     */
    class MyThread extends Thread {

        public MyThread(int endNumber) {
            this.endNumber = endNumber;
        }

        private int endNumber = 0;
        @Override
        public void run() {
            // The bound is inclusive, so endNumber n sends n + 1 steps; 0 still sends one step,
            // and a negative value sends none.
            for (int i = 0; i <= endNumber; i++) {
                try {
                    sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
                // Goes through the outer handler field, so it runs on the thread that created it
                // in initValues and not on this thread.
                Message msg = handler.obtainMessage();
                msg.what = PROGRESSBAR_MOVE;
                msg.arg1 = i;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Static and holding the activity weakly, so queued steps do not keep a closed activity alive;
     * once the activity has been collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<UnlockBenefitsActivity> wrf = null;
        public MyHandler(UnlockBenefitsActivity activity) {
            wrf = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UnlockBenefitsActivity activity = wrf.get();
            if(activity == null) {
                return;
            }
            activity.doMessage(msg);
        }
    }

    public void doMessage(Message msg){
        // arg1 is the step value from MyThread, used directly as the bar's progress.
        if (msg.what == PROGRESSBAR_MOVE)
            unlock_progressbar.setProgress(msg.arg1);
    }
}
