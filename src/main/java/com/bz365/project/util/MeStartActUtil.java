/*
 * Opens the screen for a tapped card by switching on MeCardBean.name, so names must match the
 * labels from MeGetCardListUtil exactly. Each handled case first reports the tap through
 * GrowingIOUtils.publicClick, and context must be a BZBaseActivity because every case casts it.
 */
package com.bz365.project.util;

import android.app.Activity;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.activity.MyQuestionsAnswersActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.operation.CollectActivity;
import com.bz365.project.activity.userWallet.MyWalletActivity;
import com.bz365.project.beans.MeCardBean;

public class MeStartActUtil {

    public static void starterAct(Activity context, MeCardBean meListBean) {

        // 优惠券 and 定制方案 from getAllList have no case here, so selecting them does nothing.
        switch (meListBean.name){

            case "我的对比":
                GrowingIOUtils.publicClick("pcContrast");
                //对比
                ((BZBaseActivity)context).postEventLogAction("dx_userInfo_myContrast", null);
                WebActivity.startAction(context, "", "https://m.app.example/#/pkHistory", "");

                break;
            case "我的收藏":
                GrowingIOUtils.publicClick("pcCollection");
                //收藏
                ((BZBaseActivity) context).postEventLogAction("dx_userInfo_collection", null);
                CollectActivity.startAction(context);

                break;
            case "钱包":
                GrowingIOUtils.publicClick("pcWallet");
                ((BZBaseActivity) context).postEventLogAction("dx_userInfo_wallet", null);
                // Only the wallet needs login here; its tap and event are logged before the check,
                // so logged-out taps are counted too.
                if (UserInfoInstance.getInstance().isLogin()) {
                    MyWalletActivity.startAction(context);
                } else {
                    ((BZBaseActivity) context).goToQuickLoginActivity();
                }
                break;

            case "我的问答":
                GrowingIOUtils.publicClick("pcQaa");
                ((BZBaseActivity)context).startActivity(MyQuestionsAnswersActivity.class, null);

                break;

        }

    }
}
