/*
 * Shows the sign-in rules as a week strip built from the list handed over by
 * BenefitSignInActivity, with no network request of its own. start packs the list into the Intent
 * as a Serializable, and initValues unpacks it into listBean. loadData then builds the strip from
 * listBean, so initValues must have run before loadData for the strip to show anything. The
 * toolbar back button closes the screen.
 */
package com.bz365.project.activity.benefits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.api.benefit.SevenSignListBean;
import com.bz365.project.widgets.flowlayout.FlowLayout;
import com.bz365.project.widgets.flowlayout.TagAdapter;
import com.bz365.project.widgets.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.List;

public class BenefitSignInRuleActivity extends BZBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.week_flow)
    TagFlowLayout weekFlow;
    private List<SevenSignListBean> listBean;

    public static void start(Context context, List<SevenSignListBean> sevenSignList) {
        Intent intent = new Intent(context, BenefitSignInRuleActivity.class);
        // The cast requires the runtime list and its SevenSignListBean items to be Serializable;
        // otherwise storing or reading the extra fails.
        intent.putExtra("sevenSignList", (Serializable) sevenSignList);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_activity_sign_in_rule;
    }


    @Override
    public void initValues(Bundle savedInstanceState) {
        //获取签到页传过来的数据
        Bundle bundle = getIntent().getExtras();
        // Without extras, listBean stays null and the adapter is built from null.
        if (bundle != null) {
            listBean = (List<SevenSignListBean>) bundle.getSerializable("sevenSignList");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.app_activity_sign_in_rule);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("签到规则");
    }

    @Override
    public void loadData() {
        // Unlike the sign-in screen, no signed or unsigned colouring is applied here; each day
        // shows only its day label and points.
        weekFlow.setAdapterNoMargin(new TagAdapter<SevenSignListBean>(listBean) {
            @Override
            public View getView(FlowLayout parent, int position, SevenSignListBean o) {
                ConstraintLayout weekView = (ConstraintLayout) LayoutInflater.from(BenefitSignInRuleActivity.this).inflate(R.layout.week_view_rule, null);
                ConstraintLayout weekViewSeven = (ConstraintLayout) LayoutInflater.from(BenefitSignInRuleActivity.this).inflate(R.layout.week_view_seven_rule, null);
                // Index 6 gets the seventh-day layout, and no divider lines are touched for it.
                if (position == 6) {
                    TextView day = weekViewSeven.findViewById(R.id.day);
                    TextView integral = weekViewSeven.findViewById(R.id.integral);
                    day.setText(o.day);
                    integral.setText(o.integral);
                    return weekViewSeven;
                } else {
                    TextView day = weekView.findViewById(R.id.day);
                    TextView integral = weekView.findViewById(R.id.integral);
                    View lineRight = weekView.findViewById(R.id.line_right);
                    View lineBottom = weekView.findViewById(R.id.line_bottom);
                    day.setText(o.day);
                    integral.setText(o.integral);
                    // Dividers are hidden by position. Index 3 loses its right line, and indexes 4
                    // and 5 lose their bottom line, since index 6 never reaches this branch.
                    // Indexes 0 to 2 keep both lines.
                    if (position == 3) {
                        lineRight.setVisibility(View.GONE);
                    }
                    if (position > 3) {
                        lineBottom.setVisibility(View.GONE);
                    }
                    return weekView;
                }
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }


}
