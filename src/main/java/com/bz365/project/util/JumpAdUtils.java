/*
 * Routes a tap on a vote option's ad to the screen its jumpFlag names, usually after reporting the
 * tap through gioClick. targetUrl carries a payload whose meaning depends on the flag: JSON for
 * articles and goods, an address for the web case, a value passed on as-is for questions. Flags
 * 101 and 102 need a logged-in user and send others to quick login, 103 hands off to the caller's
 * listener, and 105 only reports. gioClick sends one GrowingIO event and, for three click keys, a
 * page-info record.
 */
package com.bz365.project.util;

import android.os.Bundle;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.vote.OptionAdBean;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.util.business.goods.GoodsAction;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpAdUtils {


    public static void jumpAdUtils(BZBaseActivity instance,
                                   OptionAdBean optionAdBean,
                                    LauchCloudpolicyListener lauchCloudpolicy, String clickKey, String voteId, String itemId, String titleKey) {
        switch (optionAdBean.jumpFlag) {
            //201	文章
            case "201":
                //设置点击事件
                gioClick(instance, clickKey, "文章", voteId, itemId, optionAdBean.jumpFlag);

                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // targetUrl must hold a JSON object that maps onto MagazinesBean, and the whole
                // bean is put in the bundle under the "magazineId" key.
                MagazinesBean magazinesBean = gson.fromJson(optionAdBean.targetUrl, MagazinesBean.class);
                bundle.putSerializable("magazineId", magazinesBean);

                instance.startActivity(NewModuleMagazineDetailActivity.class, bundle);
                break;

            //101	产品对比链接
            case "101":
                //设置点击事件
                gioClick(instance, clickKey, "产品对比", voteId, itemId, optionAdBean.jumpFlag);
                // The tap is reported before this check, so it is counted even when the user is
                // sent to quick login.
                if (UserInfoInstance.getInstance().isLogin()) {
                    WebActivity.startAction(instance, "", "https://m.app.example/#/NewPk/PkHome", "");
                } else {
                    instance.goToQuickLoginActivity();
                }
                break;
            //103	云保单
            case "103":
                //设置点击事件
                gioClick(instance, clickKey, "云保单", voteId, itemId, optionAdBean.jumpFlag);
                // Only the listener decides what opens; this class just forwards the tap.
                lauchCloudpolicy.lauchXcc();
                break;
            //104  预核保
            case "104":
                //设置点击事件
                gioClick(instance, clickKey, "预核保", voteId, itemId, optionAdBean.jumpFlag);
                HealthNotificationActivity.start(instance, true);
                break;
            //105	健康问诊
            case "105":
                //设置点击事件
                gioClick(instance, clickKey, "健康问诊", voteId, itemId, optionAdBean.jumpFlag);
                // Flag 105 is reported, but no screen opens.
                break;
            //301	险种详情页
            case "301":
                //设置点击事件
                gioClick(instance, clickKey, "险种", voteId, itemId, optionAdBean.jumpFlag);
                JSONObject object301 = null;
                try {
                    // targetUrl must be a JSON object with goodsId and templateId keys; a parse
                    // error or missing key is caught and printed, no detail page opens, and the
                    // tap stays reported.
                    object301 = new JSONObject(optionAdBean.targetUrl);
                    String goodsId301 = object301.getString("goodsId");
                    String templateId301 = object301.getString("templateId");
                    GoodsAction.startGoodsDetailCode( templateId301,goodsId301, titleKey, instance, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //302	险种详情页
            case "302":
                //设置点击事件
                gioClick(instance, clickKey, "险种", voteId, itemId, optionAdBean.jumpFlag);
                try {
                    // Handled exactly like 301, opening the same goods detail page.
                    JSONObject object302 = new JSONObject(optionAdBean.targetUrl);
                    String goodsId302 = object302.getString("goodsId");
                    String templateId302 = object302.getString("templateId");
                    GoodsAction.startGoodsDetailCode(   templateId302,goodsId302, titleKey, instance, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "202":
                //设置点击事件
                gioClick(instance, clickKey, "问答", voteId, itemId, optionAdBean.jumpFlag);
                AskQuestionDetailActivity.start(instance,optionAdBean.targetUrl,false);
                break;
            case "401":
                //设置点击事件
                gioClick(instance, clickKey, "其他", voteId, itemId, optionAdBean.jumpFlag);
                WebActivity.startAction(instance, "", optionAdBean.targetUrl, "");
                break;
            // Unlike 101, the tap is reported only for a logged-in user; a logged-out tap goes
            // straight to quick login and is not tracked.
            case "102":
               // 设置点击事件
                if (UserInfoInstance.getInstance().isLogin()) {
                    gioClick(instance, clickKey, "智能方案", voteId, itemId, optionAdBean.jumpFlag);
                    WebActivity.startAction(instance, "智能方案", "https://m.app.example/#/JudgePage?familyNo=0", "");
                }else {
                    instance.goToQuickLoginActivity();
                }
                break;

            // Any other flag, such as "106", is ignored without tracking.
            default:
                break;


        }

    }

    /**
     * An empty clickKey sends nothing. The question text-link key sends an ask event and page
     * record 10028. Every other key sends a vote event, and only the two vote-ad keys add page
     * record 10029 or 10030, whose parameter string reads "voteId=...,jumpFlag=...".
     */
    public static void gioClick(BZBaseActivity instance, String clickKey, String title, String voteId, String itemId, String jumpFlag) {
        if (StringUtil.isEmpty(clickKey)) {
            return;
        }
        if (clickKey.equals(GrowingIOClickKey.qaTextLink)) {
            GrowingIOUtils.gioTrack(GrowingIOUtils.askClick(title, voteId, itemId, UserInfoInstance.getInstance().getUserId()), clickKey);
            instance.getPageInfoWithParameter("问答文字链", "10028", "voteId=" + voteId + ",jumpFlag=" + jumpFlag);
        } else {
            GrowingIOUtils.gioTrack(GrowingIOUtils.voteClick(title, voteId, itemId, UserInfoInstance.getInstance().getUserId()), clickKey);
            //投票广告
            if (clickKey.equals(GrowingIOClickKey.voteAdvert)) {
                instance.getPageInfoWithParameter("投票小广告", "10029", "voteId=" + voteId + ",jumpFlag=" + jumpFlag);

            } else if (clickKey.equals(GrowingIOClickKey.activoteAdvert)) {
                instance.getPageInfoWithParameter("投票广告器", "10030", "voteId=" + voteId + ",jumpFlag=" + jumpFlag);
            }
        }


    }
}
