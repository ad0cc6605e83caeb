/*
 * Builds the ShanYanUIConfig for the one-key login SDK's authorization page: navigation bar, logo,
 * phone number, slogan, a login button labelled with buttonText, an extra text button that closes
 * the page, and the agreement checkbox with two app agreements. Positions, sizes and colours come
 * straight from the literal values passed to the builder; getUiConfig only assembles them and
 * returns the built config, keeping no state between calls.
 */
package com.bz365.project.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanyunConfigUtils {
    public static ShanYanUIConfig getUiConfig(final Context context, String buttonText) {
        // The three-argument getDrawable with a null theme needs API 21; these two icons are
        // passed below as the checked and unchecked checkbox images.
        Drawable drawableChecked = context.getResources().getDrawable(R.mipmap.icon_shanyun_checked, null);//自定义选择框图标
        Drawable drawableUncheck = context.getResources().getDrawable(R.mipmap.icon_shanyun_checked_normal, null);//自定义选择框图标
        // The extra button is a plain TextView whose 108 × 30 dp size is converted to pixels by
        // ScreenUtils.dp2px, with 13 sp grey text on its own background drawable.
        TextView wxLogBtn = new TextView(context);
        wxLogBtn.setText("其它方式登录");
        wxLogBtn.setTextColor(Color.parseColor("#777777"));
        wxLogBtn.setWidth(ScreenUtils.dp2px(context, 108));
        wxLogBtn.setHeight(ScreenUtils.dp2px(context, 30));
        wxLogBtn.setGravity(Gravity.CENTER);
        wxLogBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_shanyun_login_orther));
        wxLogBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // 设置授权界面其他方式登录按钮的排版位置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Its placement comes only from these RelativeLayout params: a 373 dp top margin,
        // converted to pixels, and horizontal centering.
        layoutParams.setMargins(0, ScreenUtils.dp2px(context, 373), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wxLogBtn.setLayoutParams(layoutParams);

        // The builder values are plain numbers passed without conversion, unlike the custom
        // button's pixel sizes above. setPrivacyState(false) leaves the agreement box unticked,
        // setOperatorPrivacyAtLast puts the carrier's agreement after the two app agreements, and
        // setPrivacyText supplies the words placed around the agreement names, with line breaks
        // inside them.
        return new ShanYanUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(0xFF080808)//授权页导航栏标题文字颜色

                .setAuthNavTransparent(true)//授权页导航栏是否透明,默认为false为不透明
                .setLogoImgPath(context.getDrawable(R.mipmap.shanyun_logon))//设置logo
                .setLogoWidth(76)//授权页logo宽度
                .setLogoHeight(76)//授权页logo高度
                .setLogoOffsetY(85)//授权页logo相对于授权页顶部y偏移
                .setLogoHidden(false)
                .setNumberColor(Color.parseColor("#333333"))//手机号码字体颜色
                .setNumFieldOffsetY(195)//授权页手机号码相对于授权页顶部y偏移
                .setNumberSize(20)
                .setSloganTextColor(Color.parseColor("#999999"))//授权页标语字体颜色
                .setSloganOffsetY(165)//授权页标语相对于授权页顶部y偏移
                .setSloganTextSize(12)//授权页标语字体大小
                .setSloganHidden(false)//授权页标语是否隐藏
                .setLogBtnText(buttonText)//登录按钮文本
                .setLogBtnTextColor(0xFFFFFFFF)//登录按钮文本颜色
                .setLogBtnImgPath(context.getDrawable(R.mipmap.shanyun_login_icon))//登录按钮资源
                .setLogBtnOffsetY(230)//登录按钮相对于授权页顶部y偏移
                .setLogBtnTextSize(15)//设置头的按钮字体大小
                .setLogBtnTextBold(true)//设置按钮字体加粗
                .setLogBtnHeight(60)//设置按钮高度
                .setLogBtnWidth(290)//设置按钮宽带
                .addCustomView(wxLogBtn, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Clicking the extra button closes the authorization page through the
                        // SDK's manager instead of logging in.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                })//自定义控件

                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#ff461a"))//设置协议颜色
                .setPrivacyTextSize(11)//协议字体大小
                .setCheckBoxHidden(false)//是否隐藏选择框
                .setCheckedImgPath(drawableChecked)//设置选中框图标
                .setUncheckedImgPath(drawableUncheck)//设置取消选中
                .setCheckBoxWH(19, 19)//设置图片大小，默认dp
                .setPrivacyOffsetX(-8)//协议整体相对于授权页面左边x偏移
                .setPrivacyState(false)//协议是否默认选中
                .setPrivacyOffsetGravityLeft(true)//当勾选框隐藏时协议文字是否居左
                .setPrivacyOffsetY(300)//设置协议栏距底部的部分
                .setcheckBoxOffsetXY(50, 0)//设置复选框位置
                .setCheckBoxMargin(20, 0, 0, 20)
                .setPrivacyTextSize(12)//共同协议字体
                .setOperatorPrivacyAtLast(true)//运营商协议是否显示在最后
                .setPrivacySmhHidden(true)//是否隐藏《和并且《登录，并授权获取本机号码》
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#ff461a"))//分别设置协议文字颜色和开发者协议文字颜色
                .setAppPrivacyOne("《用户协议》", "https://cdn.company.example/v5/userAgreement.html")//自定义开发者协议一名称和URL
                .setAppPrivacyTwo("《隐私政策》", "https://m.partner.example/mobile/app/privacyAgreement.html")//自定义开发者协议二名称和URL
                .setPrivacyText("我已阅读并同意", "", "\n登录即同意", "", "并授权示例保\n获得本机号码")//设置协议文字
                .build();

    }
}
