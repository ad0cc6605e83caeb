/*
 * Callback contract for screens: parsed responses, EventBus messages and network error text.
 */
package com.bz365.bznet;

import com.bz365.bzcommon.EventMessage;

import retrofit2.Call;
import retrofit2.Response;

public interface IBase {
    void handleResponse(Call call, Response response, String url , Object bean );//返回数据

    void onEvent(EventMessage eventMessage);//EventBus事件

    void onNetFail(String err);//网络请求错误提示

}
