/*
 * Shows the user's bound mobile number masked by StringUtil.phoneNoHide, reading it from the
 * UserInfoInstance singleton when the view is built. The change button opens
 * ChangeBindingMobileActivity, and a RESULT_OK reply re-reads the number so the label shows the
 * new value. Back always reports RESULT_OK to the UserCenterInfoActivity that opened this screen.
 */
package com.bz365.project.activity.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;

public class BindingMobileActivity extends BZBaseActivity {
    private TextView mobile_txt;

    public BindingMobileActivity(){

    }
    /**
     * The parameter type ties the caller to UserCenterInfoActivity, so the result lands in that
     * activity's onActivityResult under request code 1001.
     */
    public static void startAction(UserCenterInfoActivity context) {
        context.startActivityForResult(new Intent(context, BindingMobileActivity.class), 1001);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_binding_mobile);
        ButterKnife.bind(this);
        ImageButton img_back = (ImageButton) findViewById(R.id.img_back);
        mobile_txt = (TextView) findViewById(R.id.mobile_txt);

        TextView changemobile = (TextView) findViewById(R.id.changemobile);

        String mobile = UserInfoInstance.getInstance().getUserInfo().getMobile();
        mobile_txt.setText(StringUtil.phoneNoHide(mobile));
        img_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // RESULT_OK is set whether or not the number changed, so the caller always sees
                // success for request 1001.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        changemobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is sent, but onActivityResult here checks only the result code,
                // not the request code.
                ChangeBindingMobileActivity.startAction(BindingMobileActivity.this, 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success from the change screen, the number is re-read from UserInfoInstance rather
        // than from the returned Intent, so it reflects whatever the change flow stored there.
        if (resultCode == RESULT_OK){
            String mobile = UserInfoInstance.getInstance().getUserInfo().getMobile();
            mobile_txt.setText(StringUtil.phoneNoHide(mobile));
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_binding_mobile;
    }

    @Override
    public void loadData() {

    }
}
