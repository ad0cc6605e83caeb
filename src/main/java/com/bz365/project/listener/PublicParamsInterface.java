/*
 * Holds int constants, which are public, static and final as interface fields, grouped under
 * comment headings. Each name has its own value from 1 to 64, so code that compares these ints can
 * tell every one apart.
 */
package com.bz365.project.listener;

public interface PublicParamsInterface {

    //用户信息
    int USERFEATER = 1;
    int SAVE_USER_TAG = 2;
    int LOGIN = 3;
    int GET_USER_BY_ID = 4;
    int REGISTER = 5;
    int WX_LOGIN = 6;
    int QQ_LOGIN = 7;
    int QUICK_LOGIN = 8;
    int USER_RZ = 9;
    int EXIT_LOGIN = 10;
    int CHANGE_MOBILE = 11;
    int CHANGE_PASSWORD = 12;
    int SET_NEW_PASSWORD = 13;
    int BIND_ACCOUNT = 14;
    int CHANGE_NICKNAME = 15;
    int BIND_PHONE_VERIFICATION = 16;
    int QUICK_REGISTER_LOGIN = 17;
    int GET_TID = 18;
    int UPDATE_USER_PHONE = 19;
    int UPDATE_USER_LOCATION = 20;


    //首页
    int APP_LOADING_IMAGE = 22;
    int UNLOCK_BENEFITS = 21;
    int SEARCH_RESULT = 23;
    int SEARCH_TAGS = 24;
    int SAVE_SEARCH_RESULT = 25;
    int SEARCH_RESULT_BY_TAG = 26;
    int EVALUAT_RESULT_LIST = 27;
    int INSTITUTE_LIBRAY = 28;
    int INSTITUTE_LIBRAY_LIST = 29;
    int SEARCH_GOOD_LIST = 30;


    //发现--详情
    int LIKE_COMMINT = 31;
    int HELPER = 32;
    /**
     * Values 33 and 35 are not assigned; a new constant must avoid every value already used, or
     * two names would match the same int.
     */
    int MY_ASK_LIST = 34;
    int TO_ASK = 36;
    int ASK_QUESTION_LIST = 37;
    int COMMENT_LIST = 38;
    int QUESTION_INFO = 39;


    //提价服务费
    int CREATE_ORDER = 40;
    int GET_PRICE = 41;
    int COMMINT_COMMENT = 42;
    int CREATE_LIKE = 43;

    //计划书详情
    int PLAN_INFO = 44;
    int PLAN_INFO_EX = 45;
    int SEND_EMAIL = 46;
    int CHENGE_USERS = 47;
    int HELPER_LIKE = 48;
    int QUESTION_INFO_USERID = 49;
    int USEFUL_RESEARCH = 50;
    int MEMBERS = 51;
    int UPDATA_USERINFO = 52;
    int VIP_CENTER = 53;
    int USER_LEVEL = 54;
    int VIP_COUPON = 55;
    int PICKUP_VIP_COUPON = 56;
    int INSURED_AMOUNT_INCREASE_LIST = 57;
    int REMOVE_RED = 58;
    int ADD_PRICE  =59;
    int SAVE_USER_RISK_EVALUATE = 60;
    int USER_RISK_EVALUATE = 61;
    int OTHER_RISK_EVALUATE = 62;
    int UNREAD_MESSAGE = 63;
    int GET_APP_LOG = 64;

}
