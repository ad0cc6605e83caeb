/*
 * Builds a profile header from its own layout: avatar, nickname, verification badge and sign-in
 * controls, all read from the UserInfoInstance singleton. Optional XML attributes can replace the
 * header background and the name text colour. Sign-in and verification taps notify a
 * HeaderViewOnClickListener, if one is set, and then start the matching activity. The constructor
 * renders a not-signed-in state. Callers refresh it with initSignIn once the real sign-in state
 * and points are known, and with updateHeadImg after an avatar change.
 */
package com.bz365.project.widgets.member;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.benefits.BenefitSignInActivity;
import com.bz365.project.activity.userInfo.UserCenterInfoActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.listener.NoFastOnClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mmkv.MMKV;

public class UserHeaderView extends LinearLayout {
    private SimpleDraweeView sdImgUrl;
    private TextView tvNickName;
    private TextView tvRealName;
    private TextView signIn;
    private TextView tvSingInAdd;
    private TextView tvGotoRealName;

    public UserHeaderView(Context context) {
        this(context, null);
    }

    /**
     * Optional; every click handler null-checks it, so clicks still work without one.
     */
    private HeaderViewOnClickListener listener;

    public UserHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UserHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views as children of this LinearLayout.
        View rootView = mInflater.inflate(R.layout.user_header_view, this);
        ConstraintLayout constraintLayout = rootView.findViewById(R.id.cl_parent);
        sdImgUrl = rootView.findViewById(R.id.sd_imgUrl);
        tvNickName = rootView.findViewById(R.id.tv_nick_name);
        tvRealName = rootView.findViewById(R.id.tv_real_name);
        signIn = rootView.findViewById(R.id.sign_in);
        tvSingInAdd = rootView.findViewById(R.id.tv_sing_in_add);
        tvGotoRealName = rootView.findViewById(R.id.tv_goto_real_name);

        // A result of 0 means unset, so the layout's own background and colours stay.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.UserHeaderView);
        int background = mTypedArray.getResourceId(R.styleable.UserHeaderView_headerBackground, 0);
        int textColor = mTypedArray.getColor(R.styleable.UserHeaderView_headerTextColor, 0);
        // Recycled only after both attributes are read; the typed array must not be used
        // afterwards.
        mTypedArray.recycle();
        sdImgUrl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GrowingIOUtils.publicClick("pcPhoto");
                // A logged-in user opens the profile page. Otherwise the Context is cast to
                // BZBaseActivity, so the view must be hosted by one or a logged-out tap throws.
                if(UserInfoInstance.getInstance().isLogin()){
                    UserCenterInfoActivity.startAction(getContext());
                } else {
                    ((BZBaseActivity)getContext()).goToQuickLoginActivity();
                }

            }
        });
        signIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener hears of the tap before the sign-in activity starts; the points
                // badge below does the same through NoFastOnClickListener.doClick.
                GrowingIOUtils.publicClick("pcSign");
                if(listener!=null){
                    listener.toSingIn();
                }
                BenefitSignInActivity.start(getContext());
            }
        });
        tvSingInAdd.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                GrowingIOUtils.publicClick("pcSign");
                if(listener!=null){
                    listener.toSingIn();
                }
                BenefitSignInActivity.start(getContext());
            }
        });

        if(background!=0){
            constraintLayout.setBackgroundResource(background);
        }
        if(textColor!=0){
            tvNickName.setTextColor(textColor);
            tvRealName.setTextColor(textColor);
        }
        // Initial render as not signed in with zero points, so the badge reads 积分+0 until
        // initSignIn is called with real values.
        initSignIn(0,0);
    }

    /**
     * singInState 0 means not signed in and any other value means signed in; singInPoint only
     * fills the badge text. Example: state 0, points 5 and no isAC gives a visible 签到 button and a
     * visible 积分+5 badge; state 1 hides the badge and shows 已签到. If isAC is "1", both controls are
     * hidden, though their text and background are still updated. Expects non-null user info, and
     * replaces the click listeners on each call.
     */
    public void initSignIn(int singInState,long singInPoint){
        // Reads the isAC flag from the default MMKV store, falling back to "0" when it is missing.
        String mISAC = MMKV.defaultMMKV().getString("isAC", "0");
        UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
        // An empty URL leaves whatever image was shown before.
        if(!StringUtil.isEmpty(userInfo.getHeadImgUrl()))
            sdImgUrl.setImageURI(Uri.parse(userInfo.getHeadImgUrl()));
        tvNickName.setText(!TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getNickName() : "大象腿");

        tvSingInAdd.setText("积分+" + singInPoint);
        if ("1".equals(mISAC)){
            signIn.setVisibility(GONE);
            tvSingInAdd.setVisibility(GONE);
        } else {
            signIn.setVisibility(VISIBLE);
            if (singInState == 0) {
                tvSingInAdd.setVisibility(View.VISIBLE);
            } else {
                tvSingInAdd.setVisibility(View.GONE);
            }
        }
        if (singInState == 0) {
            signIn.setText("签到");
            signIn.setBackgroundResource(R.drawable.bg_me_un_sign_in);
        } else {
            signIn.setText("已签到");
            signIn.setBackgroundResource(R.drawable.bg_me_sign_in);
        }
        //是否实名 1:已实名
        Integer realNameFlag = UserInfoInstance.getInstance().getUserInfo().getRealNameFlag();
        // Reset to hidden first, so a repeat call for a user who is now verified hides the
        // shortcut again.
        tvGotoRealName.setVisibility(View.GONE);
        // The null check comes first because comparing the Integer with 1 unboxes it.
        if (realNameFlag != null && realNameFlag == 1) {
            tvRealName.setText("已实名");
            tvRealName.setBackgroundResource(R.drawable.bg_10dp_fe6223);
            tvRealName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the unverified branch, this tap logs no GrowingIO event.
                    if(listener!=null){
                        listener.toRealName();
                    }
                    UserCenterInfoActivity.startAction(getContext());
                }
            });
        } else {
            tvGotoRealName.setVisibility(View.VISIBLE);
            tvRealName.setText("未实名");
            tvRealName.setBackgroundResource(R.drawable.bg_10dp_ff7030);
            tvRealName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    GrowingIOUtils.publicClick("pcCertification");
                    if(listener!=null){
                        listener.toRealName();
                    }
                    UserCertificationActivity.startAction(getContext());
                }
            });
            tvGotoRealName.setOnClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View view) {
                    GrowingIOUtils.publicClick("pcCertification");
                    if(listener!=null){
                        listener.toRealName();
                    }
                    UserCertificationActivity.startAction(getContext());
                }
            });
        }
    }

    /**
     * Refreshes only the avatar and leaves the name, badge and sign-in state as they were; an
     * empty URL changes nothing.
     */
    public void updateHeadImg(){
        UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
        if(!StringUtil.isEmpty(userInfo.getHeadImgUrl()))
            sdImgUrl.setImageURI(Uri.parse(userInfo.getHeadImgUrl()));
    }

    public void setListener(HeaderViewOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks fire before the related activity starts; the avatar tap does not use them.
     */
    public interface HeaderViewOnClickListener{
        void toSingIn();
        void toRealName();
    }
}
