/*
 * Builds property payloads for analytics events, either as HashMap<String, Object> or as org.json
 * JSONObject, and declares event-name strings next to them. Each JSONObject builder creates a
 * fresh object and puts its arguments under fixed keys inside a try block. If a put throws
 * JSONException, the builder prints the stack trace and returns null instead of a partly filled
 * object. Keys are mostly string literals, some of which equal fields of GrowingIOClickKey; only
 * weekEntrance reads its key from that class. No builder keeps state between calls.
 */
package com.bz365.bzbehavior.growingio;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no instance fields, and every member is static.
 */
public class GrowingIOUtils {


    /**
     * Event-name fields, each holding its own name as text. The insuranceSearchSuccess and
     * flowLocationClick fields share names with builder methods below, which Java allows because
     * fields and methods are looked up separately.
     */
    public static String articleToday="articleToday";
    public static String insureRecommend="insureRecommend";
    public static String insureCostCount="insureCostCount";
    public static String insureDetailPageView="insureDetailPageView";
    public static String insurePolicyView="insurePolicyView";
    public static String insureEvaluation="insureEvaluation";
    public static String insureTermsClick="insureTermsClick";//险种条款
    public static String insureNow="insureNow";//立即投保


    public static String insureMailLeave="insureMailLeave";//留言

    public static String insureTellHim="insureTellHim";//告诉他

    public static String termsTabClick="termsTabClick";//条款内点击投保协议/特勿知晓等tab

    public static String articleDetail="articleDetail";
    public static String homeArticleClick="homeArticleClick";
    public static String currentPlanInsure="currentPlanInsure";

//    首页标题栏“您已累计保障”保额
    public static String HomeTitleClickInsuranceAmount = "HomeTitleClickInsuranceAmount";
//    首页标题栏 0元免费领意外险
    public static String HomeTitleClickFreeInsurance = "HomeTitleClickFreeInsurance";

    public static String flowLocationClick="flowLocationClick";



    public static String insuranceSearchSuccess="insuranceSearchSuccess";
    public static String LoginPageButton="LoginPageButton";
    public static String RegistPageButton="RegistPageButton";
    public static String RegistPage2Skip="RegistPage2Skip";
    public static String RegistPage2Summit="RegistPage2Summit";

    //    创建订单
    public static String createOrder="createOrder";

//    支付成功
    public static String payAlreadyFinish="payAlreadyFinish";

//    进入医疗问卷流程
    public static String healthNotApproved="healthNotApproved";
//    进入支付流程（用于健康告知契合的流程）
    public static String healthApproved="healthApproved";

    public static String payOrderSuccess="payOrderSuccess";

    public static String insuranceClick="insuranceClick";

    public static String addToFavorites="addToFavorites";

    public static void publicClick(String name) {
    }

    public static void publicClick(String name, Map<String, Object> map) {
    }

    /**
     * Returns a new, mutable HashMap on each call, with position autoboxed to Integer. For
     * example, publicMap1("X", 2) gives {insuranceName_var=X, position_var=2}. HashMap accepts
     * null values, so a null name is stored as a null entry rather than being left out.
     */
    public static Map<String, Object> publicMap1 (String insuranceName,
                                  int position){
        Map<String, Object> map = new HashMap<>();
        map.put("insuranceName_var",insuranceName);
        map.put("position_var",position);
        return map;
    }
    /**
     * Same shape as publicMap1, but the text goes under tag_var instead of insuranceName_var.
     */
    public static Map<String, Object> publicMap2 (String tag,
                                  int position){
        Map<String, Object> map = new HashMap<>();
        map.put("tag_var",tag);
        map.put("position_var",position);
        return map;
    }

    /**
     * Holds only position_var. Because the map is mutable, callers can add further entries before
     * passing it on.
     */
    public static Map<String, Object> getPublicMap3 (int position){
        Map<String, Object> map = new HashMap<>();
        map.put("position_var",position);
        return map;
    }
    /**
     * The key itself comes from the caller. For example,
     * publickObjectClick(GrowingIOClickKey.page, GrowingIOClickKey.home) yields {"page":"home"}.
     */
    public static JSONObject publickObjectClick(String page_var,
                                                String page){
        JSONObject json = new JSONObject();
        try {
            json.put(page_var, page);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Works like publickObjectClick and adds a fixed identification entry. A second put to the
     * same key overwrites the first, so objectClick("identification", "a", "b") leaves only
     * {"identification":"b"}.
     */
    public static JSONObject objectClick(String page_type,
                                         String page,
                                         String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put(page_type, page);
            json.put("identification", identification);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * identification and advertType_var are put unconditionally. The vote ID and name are skipped
     * when TextUtils.isEmpty reports null or length zero. For example, voteClick("banner", "",
     * "Vote", "id") yields identification, advertType_var and voteName_var, but no voteId_var.
     */
    public static JSONObject voteClick(String advertType_var,
                                       String voteId_var,
                                       String voteName_var,
                                       String identification) {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("advertType_var", advertType_var);
            if (!TextUtils.isEmpty(voteId_var)) {
                json.put("voteId_var", voteId_var);
            }
            if (!TextUtils.isEmpty(voteName_var)) {
                json.put("voteName_var", voteName_var);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Uses the same filtering as voteClick, applied to the question keys. An empty question ID
     * leaves questionId_var out rather than storing an empty string.
     */
    public static JSONObject askClick(String advertType_var,
                                      String questionId_var,
                                      String questionName_var,
                                      String identification) {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("advertType_var", advertType_var);
            if (!TextUtils.isEmpty(questionId_var)) {
                json.put("questionId_var", questionId_var);
            }
            if (!TextUtils.isEmpty(questionName_var)) {
                json.put("questionName_var", questionName_var);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Unlike voteClick, no value is filtered here. An empty string is stored as "", while a null
     * argument leaves its key out, because org.json's put removes the mapping for a null value.
     */
    public static JSONObject articleClick(String articleId_var,
                                          String articleName_var,
                                          String articleFirstCat_var,
                                          String articleSndCat_var,
                                          String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("articleId_var", articleId_var);
            json.put("articleName_var", articleName_var);
            json.put("articleFirstCat_var", articleFirstCat_var);
            json.put("articleSndCat_var", articleSndCat_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Parameter names and payload keys differ here: the two category arguments go under
     * firstCat_var and sndCat_var. Readers of the payload must look up those keys, not the
     * parameter names.
     */
    public static JSONObject policyClick(String insuranceId_var,
                                         String insuranceName_var,
                                         String insuranceCat_var,
                                         String insuranceSndCat_var,
                                         String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("insuranceId_var", insuranceId_var);
            json.put("insuranceName_var", insuranceName_var);
            json.put("firstCat_var",insuranceCat_var);
            json.put("sndCat_var", insuranceSndCat_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Uses the policyClick keys plus the company, which is written as insureCompany_var rather
     * than insuranceCompany_var.
     */
    public static JSONObject goodsClick(String insuranceId_var,
                                        String insuranceName_var,
                                        String insuranceCat_var,
                                        String insuranceSndCat_var,
                                        String insuranceCompany_var,
                                        String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("insuranceId_var", insuranceId_var);
            json.put("insuranceName_var", insuranceName_var);
            json.put("firstCat_var", insuranceCat_var);
            json.put("sndCat_var", insuranceSndCat_var);
            json.put("insureCompany_var", insuranceCompany_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Writes all sixteen arguments in the listed order, with no filtering. Entrance, exemption and
     * coverage take the insure prefix (insureEntrance_var, insureExemption_var,
     * insureCoverage_var), while ID and name keep the insurance prefix. Amount, deadline and
     * coupon flag arrive and are stored as strings, not numbers or booleans.
     */
    public static JSONObject orderClick(String insuranceId_var,
                                        String insuranceName_var,
                                        String insuranceCat_var,
                                        String insuranceSndCat_var,
                                        String insuranceCompany_var,
                                        String orderId_var,
                                        String insuredGender_var,
                                        String payDeadline_var,
                                        String ifCouponUsed_var,
                                        String couponType_var,
                                        String couponName_var,
                                        String payAmount_var,
                                        String insuranceEntrance_var,
                                        String insuranceExemption_var,
                                        String insuranceCoverage_var,
                                        String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("insuranceId_var", insuranceId_var);
            json.put("insuranceName_var", insuranceName_var);
            json.put("firstCat_var", insuranceCat_var);
            json.put("sndCat_var", insuranceSndCat_var);
            json.put("insureCompany_var", insuranceCompany_var);
            json.put("orderId_var", orderId_var);
            json.put("insuredGender_var", insuredGender_var);
            json.put("payDeadline_var", payDeadline_var);
            json.put("ifCouponUsed_var", ifCouponUsed_var);
            json.put("couponType_var", couponType_var);
            json.put("couponName_var", couponName_var);
            json.put("payAmount_var", payAmount_var);
            json.put("insureEntrance_var", insuranceEntrance_var);
            json.put("insureExemption_var", insuranceExemption_var);
            json.put("insureCoverage_var", insuranceCoverage_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Carries the product keys of orderClick without the order, gender, deadline, coupon, payment
     * and entrance entries.
     */
    public static JSONObject planClick(String insuranceId_var,
                                       String insuranceName_var,
                                       String insuranceCat_var,
                                       String insuranceSndCat_var,
                                       String insuranceCompany_var,
                                       String insuranceExemption_var,
                                       String insuranceCoverage_var,
                                       String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("insuranceId_var", insuranceId_var);
            json.put("insuranceName_var", insuranceName_var);
            json.put("firstCat_var", insuranceCat_var);
            json.put("sndCat_var", insuranceSndCat_var);
            json.put("insureCompany_var", insuranceCompany_var);
            json.put("insureExemption_var", insuranceExemption_var);
            json.put("insureCoverage_var", insuranceCoverage_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Shares its name with the insuranceSearchSuccess field above. ifSearchResult_var is typed as
     * String, so a yes/no outcome must be turned into text by the caller.
     */
    public static JSONObject insuranceSearchSuccess(String searchWord_var ,
                                                    String ifSearchResult_var ,
                                                    String searchSource_var ,
                                                    String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("searchWord_var", searchWord_var);
            json.put("ifSearchResult_var", ifSearchResult_var);
            json.put("searchSource_var", searchSource_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Unlike voteClick, the ID and name are written without the emptiness check, so empty strings
     * are stored as they are.
     */
    public static JSONObject voteDetail(String voteId_var ,
                                        String voteName_var ,
                                        String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("voteId_var", voteId_var);
            json.put("voteName_var", voteName_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Like voteDetail, no question value is filtered, in contrast to askClick, which skips empty
     * ones.
     */
    public static JSONObject qaDetail(String questionId_var ,
                                      String questionName_var ,
                                      String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("questionId_var", questionId_var);
            json.put("questionName_var", questionName_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Position arrives as a string here, while publicMap1 and searchHistory store it as an int.
     * Anything reading position_var across these events must accept both types.
     */
    public static JSONObject flowLocationClick(String flowArea_var ,
                                               String position_var ,
                                               String flowName_var ,
                                               String identification)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("flowArea_var", flowArea_var);
            json.put("position_var", position_var);
            json.put("flowName_var", flowName_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * position_var is written only together with popup_var, so the position argument is dropped
     * whenever popup_var is null or empty. For example, AdPageClick("home", "", "id", "p1", 3)
     * yields identification, page, popup_var and position_var=3, but no insuranceId_var.
     */
    public static JSONObject AdPageClick(String page,
                                         String insuranceId_var,
                                         String identification,
                                         String popup_var,
                                         int position)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("page", page);
            // This test treats null and "" alike, matching the TextUtils.isEmpty checks used
            // elsewhere. Checking for null first keeps equals from being called on a null
            // reference.
            if(insuranceId_var != null && !"".equals(insuranceId_var)){
                json.put("insuranceId_var", insuranceId_var);
            }
            if(popup_var != null && !"".equals(popup_var)){
                json.put("popup_var", popup_var);
                json.put("position_var", position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
//    首页-推荐文章栏
    public static JSONObject articleRecommendClick(int articleId_var,
                                                   String insuranceId_var,
                                                   String identification){
        JSONObject json = new JSONObject();
        try {
                json.put("identification", identification);
                json.put("articleId_var", articleId_var);
                json.put("insuranceId_var",insuranceId_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * A two-entry payload of identification and insuranceId_var, neither of them filtered.
     */
    public static JSONObject lotteryRecommendInsurance(String insuranceId_var,
                                                           String identification){
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("insuranceId_var", insuranceId_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The InsuranceCategory key starts with a capital letter and has no _var suffix. Keys are
     * matched exactly, so it must be read as written.
     */
    public static JSONObject homeAssessRecommend(String insuranceId_var,
                                                             String InsuranceCategory,
                                                             String identification){
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("insuranceId_var", insuranceId_var);
            json.put("InsuranceCategory",InsuranceCategory);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
    /**
     * Carries the same InsuranceCategory key as homeAssessRecommend, but without an insurance ID.
     */
    public static JSONObject homeAssessCheckAll(String InsuranceCategory,
                                     String identification){
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("InsuranceCategory",InsuranceCategory);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
    /**
     * Writes under the key specialName, spelled the same as the parameter.
     */
    public static JSONObject homepScialVisit(String specialName,
                                                String identification){
        JSONObject json = new JSONObject();
        try {
            json.put("identification", identification);
            json.put("specialName",specialName);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    public static void gioTrack(JSONObject json, String string){

    }

    public static void flowLocationClickAndflowArea(String position_var , String flowArea, String flowName, String obj){

    }
    public static void gioMapTrack(Map<String, String> map, String string){

    }
    /**
     * Holds only insuranceId_var, with no identification entry, unlike most of the builders above.
     */
    public static JSONObject seriousCommendClick2(String insuranceId_var){
        JSONObject json = new JSONObject();
        try {
            json.put("insuranceId_var", insuranceId_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The key is read from GrowingIOClickKey.state at call time, so it is whatever that non-final
     * field holds at that moment. With the declared value, weekEntrance("open") gives
     * {"state":"open"}.
     */
    public static JSONObject weekEntrance(String state){
        JSONObject json = new JSONObject();
        try {
            json.put(GrowingIOClickKey.state, state);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
    /**
     * Same payload shape as seriousCommendClick2: a single insuranceId_var entry.
     */
    public static JSONObject policyCall(String insuranceId_var){
        JSONObject json = new JSONObject();
        try {
            json.put("insuranceId_var", insuranceId_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Stores position as an int. For example, searchHistory("X", 1) gives
     * {"insuranceName_var":"X","position_var":1}, the same entries as publicMap1 but built as a
     * JSONObject.
     */
    public static JSONObject searchHistory(String insuranceName_var , int position_var ){
        JSONObject json = new JSONObject();
        try {
            json.put("insuranceName_var", insuranceName_var);
            json.put("position_var", position_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The search keyword goes under insuranceName_var, and position_var and ifAllMatch_var are
     * stored as strings.
     */
    public static JSONObject searchResult(String keyword ,String insuranceId_var ,String position_var ,String ifAllMatch_var ){
        JSONObject json = new JSONObject();
        try {
            json.put("insuranceName_var", keyword);
            json.put("insuranceId_var", insuranceId_var);
            json.put("position_var", position_var);
            json.put("ifAllMatch_var", ifAllMatch_var);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
    public static void setPeopleVariablAndUserId(String PersonalAdviser, String AdviserNumber,String AdviserQRcode,String UseCellphone,String MemberId){

    }
    /**
     * The keys are agent and agentID, without the _var suffix. An empty or null argument leaves
     * its key out, so agent(null, null) returns an empty object rather than null.
     */
    public static JSONObject agent(String agentType, String agentId) {
        JSONObject json = new JSONObject();
        try {
          if(!TextUtils.isEmpty(agentType)){
            json.put("agent", agentType);
          }
          if(!TextUtils.isEmpty(agentId)){
            json.put("agentID", agentId);
          }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Both entries are optional: an empty course name or position is omitted. Position stays a
     * string, as in flowLocationClick.
     */
    public static JSONObject clickcourselist(String coursename, String position_var) {
       JSONObject json = new JSONObject();
       try {
         if(!TextUtils.isEmpty(coursename)){
           json.put("coursename", coursename);
         }
         if(!TextUtils.isEmpty(position_var)){
           json.put("position_var", position_var);
         }
       } catch (JSONException e) {
           e.printStackTrace();
           return null;
       }
       return json;
    }


    /**
     * An empty or null name yields {} rather than null, because only a JSONException leads to the
     * null return.
     */
    public static JSONObject haptername(String hapterName) {
       JSONObject json = new JSONObject();
       try {
         if(!TextUtils.isEmpty(hapterName)){
           json.put("haptername", hapterName);
         }

       } catch (JSONException e) {
           e.printStackTrace();
           return null;
       }
       return json;
    }

    /**
     * Uses the same haptername key as haptername() and adds insurancename. Each entry is skipped
     * when empty, so a caller may supply just one of them.
     */
    public static JSONObject clickinsurance(String hapterName,String insurancename) {
          JSONObject json = new JSONObject();
          try {
            if(!TextUtils.isEmpty(hapterName)){
              json.put("haptername", hapterName);
            }
            if(!TextUtils.isEmpty(insurancename)){
              json.put("insurancename", insurancename);
            }
          } catch (JSONException e) {
              e.printStackTrace();
              return null;
          }
          return json;
       }


}
