// Stand-in for com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener (ShanYan one-key sign-in
// service, not served and not rebuilt).
package com.chuanglan.shanyan_sdk.listener;

/** Told whether the phone number could be pre-fetched: code 1022 means it could. */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
