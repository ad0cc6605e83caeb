package com.bz365.bzbase;

import com.bz365.bzaudio.bean.UpdateUserCourseStatusParser;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.BzValue;
import com.bz365.bznet.LogInitParser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The requests the base screens send themselves, and those the screens share: the user's location,
 * the page trail, the push id binding and the course progress go to the api host (RetrofitUtil);
 * the behaviour log (init, page, action) goes to the log host (RetrofitUtilTDXLog), so its paths
 * are relative.
 */
public interface BaseApiService {
    String ROOT_IP = "https://api.insurer.example/api/";

    @POST(ROOT_IP + "userApi/replaceUserLocation")
    Call<BaseParser> replaceUserLocation(@Body BzValue bzValue);

    @POST(ROOT_IP + "appLog")
    Call<BaseParser> appLog(@Body BzValue bzValue);

    @POST(ROOT_IP + "userApi/addJiguangBindUser")
    Call<BaseParser> addJiguangBindUser(@Body BzValue bzValue);

    @POST(ROOT_IP + "course/updateUserCourseStatus")
    Call<UpdateUserCourseStatusParser> updateUserCourseStatus(@Body BzValue bzValue);

    /** Starts a behaviour-log session for this device's user agent; the reply carries its uaid. */
    @POST("log/init")
    Call<LogInitParser> logInit(@Body BzValue bzValue);

    @POST("log/page")
    Call<BaseParser> logPage(@Body BzValue bzValue);

    @POST("log/action")
    Call<BaseParser> logAction(@Body BzValue bzValue);
}
