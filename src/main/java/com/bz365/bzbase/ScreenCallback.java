package com.bz365.bzbase;

import android.content.Context;

import com.bz365.bzbase.util.Util;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.IBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of a request a base screen posts: it first ends the wait it began on the host
 * activity, then hands a 2xx reply with a body to the screen's handleResponse under the tag and
 * extra the request was posted with, and anything else to its onNetFail with the tag. A fragment
 * also hears of a 502 (onResponse502).
 */
class ScreenCallback implements Callback {
    private final BZBaseActivity host;
    private final IBase screen;
    private final String tag;
    private final Object extra;
    private final boolean progress;

    ScreenCallback(BZBaseActivity host, IBase screen, String tag, Object extra, boolean progress) {
        this.host = host;
        this.screen = screen;
        this.tag = tag;
        this.extra = extra;
        this.progress = progress;
    }

    @Override
    public void onResponse(Call call, Response response) {
        finish();
        if (response.code() == 502 && screen instanceof BZBaseFragment) {
            ((BZBaseFragment) screen).onResponse502();
        }
        if (response.isSuccessful() && response.body() != null) {
            screen.handleResponse(call, response, tag, extra);
        } else {
            screen.onNetFail(tag);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        finish();
        if (!call.isCanceled()) {
            screen.onNetFail(tag);
        }
    }

    private void finish() {
        host.isLoad = false;
        if (progress) {
            host.closeProgress();
        }
    }

    /** A reply whose status Util.errorLogout knows (session ended, notice) opens the error dialog. */
    static void checkServerState(Context context, Response response) {
        Object body = response.body();
        if (body instanceof BaseParser) {
            BaseParser parser = (BaseParser) body;
            String status = parser.getStatus();
            if (status != null && status.matches("-?\\d{1,9}")) {
                Util.errorLogout(context, Integer.parseInt(status), parser.getAdditions(), parser.getMessage());
            }
        }
    }
}
