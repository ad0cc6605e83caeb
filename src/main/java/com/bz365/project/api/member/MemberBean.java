package com.bz365.project.api.member;

public class MemberBean {


    /**
     * experience :
     * userName :
     * isSign : 1
     * userLevel : Lv3
     * headImg :
     * upgradeText :
     * headText :
     * prestige :
     * nickName :
     */

    public String experience;
    public String userName;
    /**
     * Most fields here are strings, even numeric-looking ones like experience; isSign alone is an
     * int.
     */
    public int isSign;
    public String userLevel;
    public String headImg;
    public String upgradeText;
    public String headText;
    public String prestige;
    public String nickName;
}
