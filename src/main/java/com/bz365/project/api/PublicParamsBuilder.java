/*
 * Builds the request body for many different calls from one class. The constructor fixes a numeric
 * type, and postData runs the base BaseApiBuilder setup first and then initParams, which copies
 * positional strs into mRequestMap under the keys that type expects. Callers must pass strs in the
 * exact order and count the chosen branch reads. Some branches also drop keys such as userId, tid
 * or href from the map the base setup produced, and a few parse strs entries as JSON before
 * storing them.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.listener.PublicParamsInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.Map;

public class PublicParamsBuilder extends BaseApiBuilder implements PublicParamsInterface {

    /**
     * Selects the initParams branch. It is fixed at construction, and 0 or any other value with no
     * branch leaves the request map as the base setup left it.
     */
    private int type = 0;
    /**
     * Starts as an empty string, and getBlackBox returns it.
     */
    private String blackBox = "";

    public PublicParamsBuilder(int type){
        this.type = type;
    }

    @Override
    public void postData(String URL, String... strs) {
        // The base setup must run before initParams, so the puts and the removals of userId, tid
        // and href below act on the map that super.postData left.
        super.postData(URL, strs);
        blackBox = blackBox;
        // initParams changes mRequestMap in place and returns that same map, so this assignment
        // keeps the same reference.
        mRequestMap = initParams(strs);
    }

    public String getBlackBox() {
        return blackBox;
    }

    /**
     * Picks one branch by type and copies strs by index into fixed keys. The type values in the
     * chain are all distinct, so branch order does not matter. Each branch reads a fixed number of
     * entries, and a shorter strs throws ArrayIndexOutOfBoundsException. Example: type 3 with strs
     * {"m", "p"} puts mobile=m and password=p and returns the map.
     */
    private Map<String, Object> initParams(String... strs){
        // 个人信息
        if (type == 1) {
            mRequestMap.put("userId", strs[0]);
            mRequestMap.put("sign", strs[1]);
        }
        // 完善个人信息
        else if(type == 2){
            mRequestMap.put("userId", strs[0]);
            mRequestMap.put("sign", strs[1]);
            mRequestMap.put("tags",strs[2]);
        }
        //账号密码登录
        else if (type == 3) {
            mRequestMap.put("mobile", strs[0]);
            mRequestMap.put("password", strs[1]);
        }
        //验证码登录
        else if(type == 4) {
            mRequestMap.put("mobile", strs[0]);
        }
        //注册
        else if (type == 5) {
            mRequestMap.put("mobile",strs[0]);
            mRequestMap.put("password",strs[1]);
            mRequestMap.put("verifyCode",strs[2]);
            mRequestMap.put("nickName",strs[3]);
            // registerChannel is fixed to "4" instead of coming from strs, so type 5 needs five
            // entries, with ifSkip at index 4.
            mRequestMap.put("registerChannel", "4"); //标记是APP注册
            mRequestMap.put("ifSkip",strs[4]);
        }
        //快捷登录，微信
        else if (type == 6) {
            mRequestMap.put("headImgUrl", strs[0]);
            mRequestMap.put("sex", strs[1]);
            mRequestMap.put("nickName", strs[2]);
            mRequestMap.put("platformName", strs[3]);
            mRequestMap.put("unionId", strs[4]);
            // Third-party login requests go out without any userId the base setup may have put in
            // the map.
            mRequestMap.remove("userId");
        }
        //QQ登录
        else if (type == 7) {
            mRequestMap.put("headImgUrl", strs[0]);
            mRequestMap.put("sex", strs[1]);
            mRequestMap.put("nickName", strs[2]);
            // The order differs from type 6: here openId is at index 3 and platformName at index
            // 4, while type 6 has platformName at 3 and unionId at 4.
            mRequestMap.put("openId", strs[3]);
            mRequestMap.put("platformName", strs[4]);
            mRequestMap.remove("userId");
        }
        //发送验证码
        else if (type == 8) {
            mRequestMap.put("mobile", strs[0]);
            mRequestMap.put("verifyCode", strs[1]);
        }
        //取个人真实名字接口
        else if (type == 9) {
            mRequestMap.put("userName", strs[0]);
            mRequestMap.put("idCard", strs[1]);
            mRequestMap.put("sign", strs[2]);
        }
        //取产品详情
        else if (type == 10) {
            // Type 10 sends only the tid from strs[0] on top of the base fields.
            mRequestMap.put("tid", strs[0]);
        }
        //发送找回密码短信验证码
        else if (type == 11) {
            mRequestMap.put("mobile", strs[0]);
            mRequestMap.put("verifyCode", strs[1]);
        }else if(type == 12){//修改密码
            mRequestMap.put("password",strs[0]);
            mRequestMap.put("newPassword",strs[1]);
            mRequestMap.put("reNewPassword",strs[2]);
        }else if(type == 13){//忘记密码重置密码
            mRequestMap.put("mobile",strs[0]);
            mRequestMap.put("password",strs[1]);
            mRequestMap.put("verifyCode",strs[2]);
        }else if(type == 14){//验证码验证并绑定手机
            mRequestMap.put("mobile",strs[0]);
            mRequestMap.put("verifyCode",strs[1]);
            mRequestMap.put("userId",strs[2]);
            // strs still needs five entries, but a qqOpenId or wxUnionId that StringUtil.isEmpty
            // flags is left out of the map rather than sent.
            if(!StringUtil.isEmpty(strs[3])){
                mRequestMap.put("qqOpenId",strs[3]);
            }
            if(!StringUtil.isEmpty(strs[4])){
                mRequestMap.put("wxUnionId",strs[4]);
            }
        }
        else if(type == 15){//保存昵称
            mRequestMap.put("nickName",strs[0]);
        }else if(type == 16){//微信登录
            mRequestMap.put("mobile",strs[0]);
        }else if(type == 17){
            mRequestMap.put("mobile",strs[0]);
            mRequestMap.put("verifyCode",strs[1]);
        }else if(type == 18){
            mRequestMap.put("userId",strs[0]);
            JsonParser parser = new JsonParser();
            // Stores the parsed JsonObject itself, not the string, so userAgent is nested in the
            // request. Malformed JSON throws JsonSyntaxException, and a non-object value throws
            // IllegalStateException.
            mRequestMap.put("userAgent", parser.parse(strs[1]).getAsJsonObject());
            // Removes tid and href so neither key goes out with type 18, whatever the base setup
            // put there.
            mRequestMap.remove("tid");
            mRequestMap.remove("href");
        }else if(type == 19){
            mRequestMap.put("sign", strs[0]);
        }
        else if(type == 20){//保单分享显示地址
            mRequestMap.put("pointX",strs[0]);
            mRequestMap.put("pointY",strs[1]);
        }
        else if(type == 21){
        }
        else if(type == 22){
            JsonParser parser = new JsonParser();
            // Same userAgent parsing as type 18, but it reads index 0 and removes no keys.
            mRequestMap.put("userAgent",parser.parse(strs[0]).getAsJsonObject());
        }
        else if(type == 23){
            mRequestMap.put("text",strs[0]);
            mRequestMap.put("pageNo",strs[1]);
            mRequestMap.put("pageSize",strs[2]);
        }
        else if(type ==24){
        }
        else if(type ==25){
            mRequestMap.put("searchRecord",strs[0]);
        }
        else if(type == 26){
            mRequestMap.put("tagId",strs[0]);
            mRequestMap.put("pageNo",strs[1]);
            mRequestMap.put("pageSize",strs[2]);
        }
        else if(type==28){
            mRequestMap.put("id",strs[0]);
            mRequestMap.put("userId",strs[1]);
        }else if(type == 29){
            mRequestMap.put("pageNo",strs[0]);
            mRequestMap.put("pageSize",strs[1]);
            mRequestMap.put("id",strs[2]);
        }
        else if(type ==31){
            // topicIdList goes out as the single string the caller passes, not as a parsed array.
            mRequestMap.put("topicIdList",strs[0]);
            mRequestMap.put("topicId",strs[1]);
            mRequestMap.put("type",strs[2]);
        }
        else if(type ==32){//所有标签
            mRequestMap.put("pageNo",strs[0]);
            mRequestMap.put("pageSize",strs[1]);
        }else if(type==36){
            mRequestMap.put("questionContent",strs[0]);
            mRequestMap.put("isAnonymous",strs[1]);
        }
        //  问答列表
        else if(type==37){
            mRequestMap.put("pageNo",strs[0]);
        }
        else if(type==38){
            mRequestMap.put("questionId",strs[0]);
            mRequestMap.put("pageNo",strs[1]);
        }
        // 问答详情用户信息
        else if(type==39){
            mRequestMap.put("questionId",strs[0]);
            // userId is removed unless the shared UserInfoInstance reports a logged-in user, so a
            // guest request carries questionId without userId.
            if (!UserInfoInstance.getInstance().isLogin()) {
                mRequestMap.remove("userId");
            }
        }
        // 问答详情专家头像
        else if(type==49){
            mRequestMap.put("questionId",strs[0]);
        }
        else if(type==40){
            // Type 40 reads eight entries, indices 0 to 7, in this fixed order from orderType to
            // channelNo.
            mRequestMap.put("orderType",strs[0]);
            mRequestMap.put("saleType",strs[1]);
            mRequestMap.put("tmobile",strs[2]);
            mRequestMap.put("email",strs[3]);
            mRequestMap.put("timeStamp",strs[4]);
            mRequestMap.put("bookTime",strs[5]);
            mRequestMap.put("callTime",strs[6]);
            mRequestMap.put("channelNo",strs[7]);
        }
        else if(type ==42){
            mRequestMap.put("questionId",strs[0]);
            mRequestMap.put("commentContent",strs[1]);
            mRequestMap.put("isAnonymous",strs[2]);

        }
        else if(type ==43){
            mRequestMap.put("questionId",strs[0]);
            mRequestMap.put("type",strs[1]);

        }
        else if (type == 44){
            mRequestMap.put("id",strs[0]);
        }
        else if(type == 46){
            mRequestMap.put("email",strs[0]);
            mRequestMap.put("analysisScheme",strs[1]);
        }
        else if (type == 47){
            // Each profile field is optional. TextUtils.isEmpty is true for null or "", so only
            // non-empty values become keys, but strs still needs three entries.
            if(!TextUtils.isEmpty(strs[0])){
                mRequestMap.put("sex",strs[0]);
            }
            if(!TextUtils.isEmpty(strs[1])){
                mRequestMap.put("birthday",strs[1]);
            }
            if(!TextUtils.isEmpty(strs[2])){
                mRequestMap.put("headImgUrl",strs[2]);
            }
        }
        else if(type==48){
            mRequestMap.put("idList",strs[0]);
            mRequestMap.put("newbieId",strs[1]);
            mRequestMap.put("type",strs[2]);
        } else if(type==34){
            mRequestMap.put("pageNo",strs[0]);
        }
        else if(type==50){//保险分类
            mRequestMap.put("pageNo",strs[0]);
            mRequestMap.put("pageSize",strs[1]);
        }
        else if(type==52){
            mRequestMap.put("singOnFlag", strs[0]);
        }
        //找答案 保险首页
        else if(type == 53){
            mRequestMap.put("type",strs[0]);
            // Same login check as type 39: guests send type without userId.
            if (!UserInfoInstance.getInstance().isLogin()) {
                mRequestMap.remove("userId");
            }
        }else if (type == 51){
            // Type 51 adds no keys of its own and only drops userId for users who are not logged
            // in.
            if (!UserInfoInstance.getInstance().isLogin()) {
                mRequestMap.remove("userId");
            }
        }else if (type == 58){
            mRequestMap.put("type",strs[0]);
            mRequestMap.put("validTime",strs[1]);
        }else if (type == 59) {
            mRequestMap.put("type", strs[0]);
        }else if (type == 60) {
            JsonParser parser = new JsonParser();
            // strs[0] must be a JSON array string, or getAsJsonArray throws IllegalStateException.
            // The array is stored as a JsonArray, not as text.
            JsonArray jsonObject = parser.parse(strs[0]).getAsJsonArray();
            mRequestMap.put("answerList", jsonObject);
            // location is added only when strs[1] is non-null, but strs must still have at least
            // two entries.
            if (strs[1] != null)
                mRequestMap.put("location",strs[1]);
        }else if (type == 62){
            JsonParser parser = new JsonParser();
            JsonArray jsonObject = parser.parse(strs[0]).getAsJsonArray();
            mRequestMap.put("answerList",jsonObject);
            mRequestMap.put("location",strs[1]);
            mRequestMap.put("name",strs[2]);
            mRequestMap.put("isSave",strs[3]);
            mRequestMap.put("importantId",strs[4]);
            // name and importantId are put first and removed when equal to "", so an empty value
            // leaves no key. A null there throws NullPointerException on equals. Example:
            // strs[2]="" and strs[4]="7" sends importantId=7 and no name, while location and
            // isSave are always sent.
            if(strs[2].equals("")){
                mRequestMap.remove("name");
            }
            if(strs[4].equals("")){
                mRequestMap.remove("importantId");
            }
        }else if (type == 63){
            mRequestMap.put("categoryId",strs[0]);
        }
        // The same mRequestMap instance is returned, and postData assigns it back.
        return mRequestMap;

    }
}
