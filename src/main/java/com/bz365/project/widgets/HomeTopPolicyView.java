/*
 * Home-page summary card showing a TopAreasBean. setData fills the title, count, description and
 * "more" text. Both the card and the "more" text route to a destination chosen from the bean's
 * type, and logged-out users are sent to quick login instead. Clicks do nothing until setData has
 * supplied a bean with a non-empty desc, because that desc decides whether tvMore is visible.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.activity.benefits.BenefitActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.beans.TopAreasBean;
import com.bz365.project.listener.NoFastOnClickListener;

public class HomeTopPolicyView extends ConstraintLayout {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvContentDesc;
    private TextView tvMore;
    private TopAreasBean bean;
    private ImageView ivBanifitIcon;

    /**
     * Every constructor ends in the four-argument one, passing zero for any missing style
     * attribute or resource.
     */
    public HomeTopPolicyView(Context context) {
        this(context, null);
    }

    public HomeTopPolicyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopPolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public HomeTopPolicyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is inflated into this view, and both click handlers capture the constructor's
        // context for navigation.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_top_policy_view, this);
        tvTitle = view.findViewById(R.id.tvTitle);
        ConstraintLayout ctl = view.findViewById(R.id.ctl);
        ivBanifitIcon = view.findViewById(R.id.ivBanifitIcon);
        tvContent = view.findViewById(R.id.tvContent);
        tvContentDesc = view.findViewById(R.id.tvContentDesc);
        tvMore = view.findViewById(R.id.tvMore);
        tvMore.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                clickMethod(context);
            }
        });
        ctl.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                clickMethod(context);
            }
        });
    }

    private void clickMethod(Context context) {
        // tvMore's visibility acts as the enable flag. setData hides it when desc is empty, which
        // also disables clicks on the whole card.
        if (tvMore.getVisibility() != View.VISIBLE || bean == null)
            return;
        // The logged-out branch casts context to BZBaseActivity, so this view must be hosted by
        // such an activity.
        if (UserInfoInstance.getInstance().isLogin()) {
            // Type "1" opens policyUrl in WebActivity when it is set, otherwise the policy list
            // with policyitem "1". Type "2" opens BenefitActivity, and any other type does
            // nothing.
            if ("1".equals(bean.type)) {
                if (!TextUtils.isEmpty(bean.policyUrl))
                    WebActivity.startAction(context, "", bean.policyUrl, "");
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("policyitem", "1");
                    Intent intent = new Intent(context, MyInsurancePolicyActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            } else if ("2".equals(bean.type))
                context.startActivity(new Intent(context, BenefitActivity.class), null);
        } else {
            ((BZBaseActivity)context).goToQuickLoginActivity();
        }
    }

    public void setData(TopAreasBean bean) {
        this.bean = bean;
        // A null bean is still stored, so the previous texts stay on screen while clickMethod
        // stops responding.
        if (bean == null)
            return;
        tvTitle.setText(bean.title);
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // types.
        if ("2".equals(bean.type))
            ivBanifitIcon.setVisibility(VISIBLE);
        else
            ivBanifitIcon.setVisibility(INVISIBLE);
        tvContent.setText(bean.num);
        tvContentDesc.setText(bean.numDesc);
        tvMore.setText(bean.desc);
        // The same INVISIBLE choice keeps tvMore's space reserved when desc is empty.
        tvMore.setVisibility(TextUtils.isEmpty(bean.desc) ? INVISIBLE : VISIBLE);
    }
}
