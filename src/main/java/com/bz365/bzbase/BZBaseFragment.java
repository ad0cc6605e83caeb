package com.bz365.bzbase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.BzValue;
import com.bz365.bznet.IBase;
import com.bz365.bznet.IBuilder;
import com.bz365.bznet.RsaUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the app's fragments, hosted by a BZBaseActivity. It inflates bindLayoutId and binds
 * ButterKnife, then runs initValues (with getArguments()), initView and loadData. Requests go
 * as in the activity: store one in {@link #call} and postData with a tag; the wait is shown on
 * the host.
 */
public abstract class BZBaseFragment extends Fragment implements IBase {
    public BZBaseActivity mActivity;
    public MMKV mmkv;
    /** The fragment's simple class name; signs its requests and names it in the page log. */
    public String Href;
    protected Call call;
    protected Call callSJBX360;

    public abstract int bindLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    /** Runs after initView(Bundle), with the inflated layout. */
    public void initView(View view, Bundle savedInstanceState) {
    }

    public abstract void initValues(Bundle args);

    public abstract void loadData();

    /** Whether the base logs the fragment in the page trail when it shows. */
    public boolean isCanGetPageInfo() {
        return true;
    }

    /** Requests made before the fragment was attached (a pager page made visible first). */
    private final java.util.List<Runnable> unsent = new java.util.ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BZBaseActivity) context;
        for (Runnable request : unsent) {
            request.run();
        }
        unsent.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Href = getClass().getSimpleName();
        mmkv = MMKV.defaultMMKV();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initValues(getArguments());
        initView(savedInstanceState);
        initView(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCanGetPageInfo() && !isHidden() && getUserVisibleHint()) {
            getPageInfo(Href);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // ---- requests ----

    public BzValue signParameter(IBuilder builder, String... params) {
        return RsaUtil.signParameter(Href, builder, params);
    }

    public void postData(String tag) {
        postData(tag, null, true);
    }

    public void postData(String tag, Object extra) {
        postData(tag, extra, true);
    }

    public void postData(String tag, boolean showProgress) {
        postData(tag, null, showProgress);
    }

    public void postData(String tag, Object extra, boolean showProgress) {
        send(call, tag, extra, showProgress);
    }

    /** Sends through the host, or once there is one. */
    private void send(final Call request, final String tag, final Object extra, final boolean showProgress) {
        if (mActivity == null) {
            unsent.add(() -> mActivity.send(request, this, tag, extra, showProgress));
        } else {
            mActivity.send(request, this, tag, extra, showProgress);
        }
    }

    public void postDataNoProgress(String tag) {
        postData(tag, null, false);
    }

    public void postDataSJBX360(String tag, Object extra, boolean showProgress) {
        send(callSJBX360, tag, extra, showProgress);
    }

    /** Shared handling of every reply, as in BZBaseActivity.handleResponse. */
    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        ScreenCallback.checkServerState(mActivity, response);
    }

    @Override
    public void onNetFail(String tag) {
        mActivity.showToast(mActivity.getString(R.string.base_net_fail));
    }

    /** The server answered 502 (before onNetFail). */
    public void onResponse502() {
    }

    // ---- events ----

    /** Bus events: 6 (logged in) and 66 (logged out) reach loginStateChage. */
    @Override
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getMessageType() == 6) {
            loginStateChage(true);
        } else if (eventMessage.getMessageType() == 66) {
            loginStateChage(false);
        }
    }

    public void loginStateChage(boolean login) {
    }

    /** The network went (false) or came back (true); the host activity passes it on. */
    public void netConnected(boolean connected) {
    }

    // ---- host helpers ----

    public void startActivity(Class<?> cls, Bundle bundle) {
        mActivity.startActivity(cls, bundle);
    }

    /** Whether the main screen is alive (activity is the caller's host). */
    public boolean getHomeActivity(android.app.Activity activity) {
        return ((BZBaseActivity) activity).getHomeActivity();
    }

    public void closeLoadProgress() {
        mActivity.closeLoadProgress();
    }

    public void getPageInfo(String pageName) {
        mActivity.getPageInfo(pageName);
    }

    public void getPageInfoWithParameter(String title, String pageId, String parameter) {
        mActivity.getPageInfoWithParameter(title, pageId, parameter);
    }

    public void getPageInfoWithParameter2(String title, String pageId, String parameter) {
        mActivity.getPageInfoWithParameter2(title, pageId, parameter);
    }
}
