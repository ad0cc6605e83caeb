// Stand-in for com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener (ShanYan one-key sign-in
// service, not served and not rebuilt).
package com.chuanglan.shanyan_sdk.listener;

/** Told how one-key sign-in ended: 1000 signed in (result holds the token), 1011 closed by the user. */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
