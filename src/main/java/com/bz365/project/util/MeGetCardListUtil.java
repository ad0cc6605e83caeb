/*
 * Builds a new MeCardBean list on every call, pairing each name with the image at the same index.
 */
package com.bz365.project.util;

import com.bz365.project.R;
import com.bz365.project.beans.MeCardBean;

import java.util.ArrayList;
import java.util.List;

public class MeGetCardListUtil {
    /**
     * Parallel to imgListAll: keep both the same length and order, and keep names matching the
     * cases in MeStartActUtil.starterAct.
     */
    static String[] nameListAll = new String[]{"我的收藏", "我的对比", "钱包", "优惠券", "定制方案"};
    static int[] imgListAll = new int[]{R.mipmap.img_collection_me, R.mipmap.img_pk_me, R.mipmap.img_wallet_graid_me, R.mipmap.img_coupon_me, R.mipmap.img_plan_me};
    public static List<MeCardBean> getAllList(){
        List<MeCardBean> result = new ArrayList<>();

        for (int i = 0; i < nameListAll.length; i++){

            MeCardBean meCardBean = new MeCardBean();
            meCardBean.name = nameListAll[i];
            meCardBean.img = imgListAll[i];
            result.add(meCardBean);

        }

        return result;

    }

}
