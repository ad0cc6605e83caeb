// Stand-in for com.chuanglan.shanyan_sdk.OneKeyLoginManager (ShanYan one-key sign-in service, not
// served and not rebuilt): one-key sign-in is never available, so the app signs in by SMS code.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/** One-key sign-in through the carrier. Every request reports that it is not available. */
public class OneKeyLoginManager {
    /** The failure code reported for every request. */
    private static final int NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE_TEXT = "one-key sign-in is not available";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Reports that the phone number could not be pre-fetched. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    /** Reports that the sign-in page could not be opened, and so that sign-in failed. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
        loginListener.getOneKeyLoginStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    /** No sign-in page is ever open, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
