/*
 * Declares the app's Retrofit endpoints as nested interfaces, one per server action, each with a
 * single getParameter method. A caller creates a nested interface through a Retrofit instance and
 * passes a BzValue, which Retrofit's converter turns into the POST body. The caller then executes
 * or enqueues the returned Call, and the response body is parsed into the parser type named in the
 * Call. Every path is appended to the same absolute address inside @POST, so Retrofit uses that
 * address rather than any base URL it was built with.
 */
package com.bz365.project.service;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bznet.BzValue;
import com.bz365.project.api.AppLogInfoParser;
import com.bz365.project.api.InsuredAmountIncreaseListParser;
import com.bz365.project.api.MineParser;
import com.bz365.project.api.TidParser;
import com.bz365.project.beans.LoadingParser;
import com.bz365.project.beans.MinePolicyParser;
import com.bz365.project.beans.PlanInfoParser;
import com.bz365.project.beans.QuestionInfoParser;
import com.bz365.project.beans.UnlockBenefitsParser;
import com.bz365.project.beans.search.SearchGoodListParser;
import com.bz365.project.beans.search.SearchResultParser;
import com.bz365.project.beans.search.SearchTagsParser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 公共网络请求Service
 *
 */
public interface PublicHttpService {
    /**
     * 用户登录
     */
    interface Login {
        /**
         * API_NAME is an interface field, so it is implicitly static final; that makes it a
         * constant that can be concatenated inside the annotation value. Changing it changes the
         * request path.
         */
        String API_NAME = "login.action";

        /**
         * Login-type actions here answer with UserInfoParse, while actions that only need a status
         * use BaseParser.
         */
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 根据userId获取用户信息
     */
    interface GetUserById {
        String API_NAME = "userApi/getByUserId.action";

        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 快速注册
     */
    interface Register {
        /**
         * This path has no .action suffix, unlike login.action; each path string is sent exactly
         * as written.
         */
        String API_NAME = "registV410";

        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 微信登录
     */
    interface WX_Login {
        /**
         * WX_Login and QQ_Login post to the same path and return the same type, so any difference
         * between the two requests lies in the BzValue the caller builds.
         */
        String API_NAME = "loginOpen/thirdLogin.action";

        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    interface QQ_Login {
        String API_NAME = "loginOpen/thirdLogin.action";

        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 动态短信验证码登录
     */
    interface QuickLogin {
        /**
         * SMS-code login also returns UserInfoParse, like password login, so both results can be
         * handled alike.
         */
        String API_NAME = "loginQuik.action";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 实名认证手机号，供正式登陆后，购买流程中调用
     */
    interface UserrRz {
        String API_NAME = "userApi/userRz";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 登出
     */
    interface ExitLogin {
        /**
         * Logout returns BaseParser, so callers get only a status back and no user data.
         */
        String API_NAME = "client/logout";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 修改密码
     */
    interface ChangePassword {
        /**
         * ChangePassword and ChangeMobile both sit under appUser and both return BaseParser.
         */
        String API_NAME = "appUser/changePassword";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 更换手机号
     */
    interface ChangeMobile {
        String API_NAME = "appUser/changeMobile";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 设置新密码
     */
    interface SetNewPassword {
        /**
         * Setting a new password returns a full UserInfoParse, unlike ChangePassword, which
         * returns BaseParser.
         */
        String API_NAME = "userApi/updateNewPasswd.action";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 重新绑定手机号
     */
    interface BindAccount {
        /**
         * Rebinding a phone returns UserInfoParse, so its response carries user info just as login
         * does.
         */
        String API_NAME = "userApi/bindAccount.action";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 修改用户昵称
     */
    interface ChangeNickName {
        String API_NAME = "appUser/updateUserInfoV201.action";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 绑定手机号验证码
     */
    interface BindPhoneVerification {
        String API_NAME = "userApi/sendBindAccountMsg.action";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 快速注册登录
     */
    interface QuickRegisterLogin {
        String API_NAME = "registQuick";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UserInfoParse> getParameter(@Body BzValue value);
    }

    /**
     * 客户端初始化，获取tid
     */
    interface GetTid {
        /**
         * TidParser is returned by this endpoint only, among all those in this interface.
         */
        String API_NAME = "client/init";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<TidParser> getParameter(@Body BzValue value);
    }

    /**
     * 更新中间号绑定手机号
     */
    interface UpdateUserPhone {
        String API_NAME = "abc";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 获取解锁权益
     */
    interface UnlockBenefits {
        /**
         * Returns UnlockBenefitsParser; as elsewhere, any request data goes in the BzValue body.
         */
        String API_NAME = "userApi/getUserWelfareInfo";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<UnlockBenefitsParser> getParameter(@Body BzValue value);
    }

    /**
     * 启动页面
     */
    interface AppLoadingImage {
        String API_NAME = "appAdmin/getAppStart";

        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<LoadingParser> getParameter(@Body BzValue value);
    }

    /**
     * 搜索结果
     */
    interface SearchResult {
        /**
         * SearchResult and SearchResultByTag both return SearchResultParser, so one result handler
         * can serve both text and tag searches.
         */
        String API_NAME = "searchApi/getGoodsByTextV441";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<SearchResultParser> getParameter(@Body BzValue value);
    }

    /**
     * 搜索记录和标签
     */
    interface SearchTags {
        String API_NAME = "userApi/getUserSearchRecordAndTags";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<SearchTagsParser> getParameter(@Body BzValue value);
    }

    /**
     * 保存搜索结果
     */
    interface SaveSearchResult {
        String API_NAME = "userApi/saveUserSearchRecord";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * tag查保险
     */
    interface SearchResultByTag {
        String API_NAME = "searchApi/getGoodsByTagIdV441";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<SearchResultParser> getParameter(@Body BzValue value);
    }

    /**
     * 全局搜索出保险名称
     */
    interface SearchGoodList {
        /**
         * Returns SearchGoodListParser, a type separate from the full search result.
         */
        String API_NAME = "admin/getSearchGoodsNameList";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<SearchGoodListParser> getParameter(@Body BzValue value);
    }

    /**
     * 提问
     */
    interface ToAsk {
        /**
         * Among the ask/ endpoints, adding a question returns BaseParser, while the detail, plan
         * and case calls return parsed content.
         */
        String API_NAME = "ask/addQuestion";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 获取保险问答详情
     */
    interface QuestionInfo {
        /**
         * Question detail parses into QuestionInfoParser, a type no other endpoint here uses.
         */
        String API_NAME = "ask/questionDetail";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<QuestionInfoParser> getParameter(@Body BzValue value);
    }

    /**
     * 获取方案详情
     */
    interface PlanInfo {
        String API_NAME = "ask/tailorDetail/v417";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<PlanInfoParser> getParameter(@Body BzValue value);
    }

    /**
     * 获取案例详情
     */
    interface PlanInfoEx {
        /**
         * PlanInfo and PlanInfoEx use different paths but share the PlanInfoParser response type.
         */
        String API_NAME = "ask/caseShow/v417";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<PlanInfoParser> getParameter(@Body BzValue value);
    }

    /**
     * 发邮件
     */
    interface SendMail {
        String API_NAME = "ask/sendEmail";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 升额列表数据
     */
    interface InsuredAmountIncreaseList {
        /**
         * InsuredAmountIncreaseList, RemoveRed and AddPrice all sit under appOrder; only the list
         * call returns a type other than BaseParser.
         */
        String API_NAME = "appOrder/getInsuredAmountIncreaseList";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<InsuredAmountIncreaseListParser> getParameter(@Body BzValue value);
    }

    /**
     * 清楚权益列表小红点
     */
    interface RemoveRed {
        String API_NAME = "appOrder/modifyMicroIllnessInsuranceeReddot";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 升额
     */
    interface AddPrice {
        String API_NAME = "appOrder/addUserMicroIllnessInsuranceeInsuredAmount";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<BaseParser> getParameter(@Body BzValue value);
    }

    /**
     * 是否有未读保单查询
     */
    interface GetUnReadPolicySign {
        /**
         * Returns MinePolicyParser, while the coupon and message unread checks below share
         * MineParser.
         */
        String API_NAME = "userApi/getUnReadPolicySign_352";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<MinePolicyParser> getParameter(@Body BzValue value);
    }

    /**
     * 是否有未读优惠券查询
     */
    interface UserCouponNotRead {
        /**
         * The unread-coupon and unread-message checks both parse into MineParser.
         */
        String API_NAME = "coupon/userCouponNotRead";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<MineParser> getParameter(@Body BzValue value);
    }

    /**
     * 是否有未读消息查询
     */
    interface GetUnReadMessageSign {
        String API_NAME = "userApi/getUnReadMessageSign.action";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<MineParser> getParameter(@Body BzValue value);
    }

    interface GetAppLogInfo {
        /**
         * This path has no folder prefix and is sent as written; the response parses into
         * AppLogInfoParser.
         */
        String API_NAME = "getRequestLogPageInfo";
        @POST("https://api.insurer.example/api/" + API_NAME)
        Call<AppLogInfoParser> getParameter(@Body BzValue value);
    }
}
