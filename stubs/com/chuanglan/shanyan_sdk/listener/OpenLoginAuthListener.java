// Stand-in for com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener (ShanYan one-key sign-in
// service, not served and not rebuilt).
package com.chuanglan.shanyan_sdk.listener;

/** Told whether the one-key sign-in page could be opened: code 1000 means it was. */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
