/*
 * Response holder that turns the server's integer flag into a boolean check.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

/**
 * 检查用户是否需要实名认证
 */
public class IUserCanRzParser extends BaseParser {

    public DataBean data;


    public static class DataBean implements Serializable{

        /**
         * 0不可以购买，1可以购买
         */
        private int isCanRz;


        /**
         * Returns true only for exactly 1. The value 0, any other number, or an absent value (left
         * at the int default of 0) all read as false.
         */
        public boolean IsCanRz(){
            return isCanRz==1;
        }

    }


}
