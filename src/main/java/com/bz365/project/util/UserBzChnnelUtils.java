/*
 * Builds the UBC channel string: user id, then each ad's bzId in list order with no separator,
 * then the channel; a null or empty list adds nothing between them.
 */
package com.bz365.project.util;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzutils.StatisicsUtil;

import java.util.List;

public class UserBzChnnelUtils {
    /**
     * 获取UBC数据上报的 通道字段值
     */
    public static String getUBCString(List<Dialog_AdListParser.DataBean> adsList){

        StringBuffer buffer = new StringBuffer();
        if(adsList!=null&& adsList.size()>0) {
            for (Dialog_AdListParser.DataBean data : adsList) {
                buffer.append(data.bzId + "");
            }
        }
        // E.g. user id 42, bzIds 7 and 9 and channel ch give 4279ch.
        return UserInfoInstance.getInstance().getUserId()+buffer.toString()+ StatisicsUtil.getChannel();

    }
}
