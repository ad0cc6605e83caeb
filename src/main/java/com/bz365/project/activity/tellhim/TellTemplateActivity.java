package com.bz365.project.activity.tellhim;

import android.os.Bundle;
import android.view.View;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;

/**
 * 告诉他：选模板. Shows the two templates of the policy card, "拜托他" (mode "0", two preset texts)
 * and "拜托他拍" (mode "1", three preset texts), and opens TellOtherActivity with the one picked
 * under "tellother", handing on the policies' "bzIds" it was started with.
 */
public class TellTemplateActivity extends BZBaseActivity implements View.OnClickListener {

    @Override
    public int bindLayoutId() {
        return R.layout.activity_tell_template;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tell_template);
        findViewById(R.id.left_img).setOnClickListener(this);
        findViewById(R.id.tell_template_mode).setOnClickListener(this);
        findViewById(R.id.tell_template_people).setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("tellother", id == R.id.tell_template_mode ? "0" : "1");
            bundle.putString("bzIds", getIntent().getStringExtra("bzIds"));
            startActivity(TellOtherActivity.class, bundle);
        }
    }
}
