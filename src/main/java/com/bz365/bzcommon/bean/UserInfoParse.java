/*
 * Carries the user returned by a reply in data, on top of what BaseParser holds, and the nested
 * UserInfo exposes fields declared in the common UserInfo it extends through plain accessors.
 * Readers call getData and then the accessors, so they must allow for a null data when the reply
 * carried no user, and for null wrapper fields where a value was left out.
 */
package com.bz365.bzcommon.bean;

/**
 * Reply of the login, register and user-info requests: data holds the signed-in user.
 */
public class UserInfoParse extends BaseParser {

    /**
     * No setter exists here, so this is filled only by whatever builds the object from the reply
     * and stays null otherwise.
     */
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    /**
     * The user as the app stores it (Gson JSON in MMKV). The fields are those of the common
     * {@link com.bz365.bzcommon.bean.UserInfo}; this adds the accessors the screens use and the
     * quick-login flag.
     */
    public static class UserInfo extends com.bz365.bzcommon.bean.UserInfo {

        /** 1 when a quick (SMS) login created the account just now. */
        public int loginQuickUserFlag;

        /**
         * Writes the inherited field directly with no check or trimming, so null and empty strings
         * are stored as given; the other setters work the same way.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        /**
         * Takes Integer rather than int, so null can be stored and read back as not given; the
         * same holds for the other Integer setters.
         */
        public void setIdentityType(Integer identityType) {
            this.identityType = identityType;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        /** 1 verified, 0 not; null when the server did not say. */
        public Integer getRealNameFlag() {
            return realNameFlag;
        }

        public void setRealNameFlag(Integer realNameFlag) {
            this.realNameFlag = realNameFlag;
        }

        public void setRegisterChannel(Integer registerChannel) {
            this.registerChannel = registerChannel;
        }

        public void setProfessionCoding(Integer professionCoding) {
            this.professionCoding = professionCoding;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }

        /**
         * May return null, and unboxing it into an int without a check throws
         * NullPointerException.
         */
        public Integer getAwardsFlag() {
            return awardsFlag;
        }

        public void setAwardsFlag(Integer awardsFlag) {
            this.awardsFlag = awardsFlag;
        }

        /**
         * Kept as the raw string; nothing here parses or checks the time.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setActivateTime(String activateTime) {
            this.activateTime = activateTime;
        }

        public void setIsRock(String isRock) {
            this.isRock = isRock;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the stored string unchanged, which is null if nothing ever set it.
         */
        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }
    }
}
