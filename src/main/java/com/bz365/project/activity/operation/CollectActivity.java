/*
 * Screen for the user's collection. It sets the act_collect layout, shows the toolbar back button
 * (which closes the screen) and sets the title. It places a CollectFragment into the framl
 * container, but only when the activity is first created.
 */
package com.bz365.project.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.fragment.CollectFragment;

/**
 * 我的收藏: hosts CollectFragment under a toolbar with a back button.
 */
public class CollectActivity extends BZBaseActivity {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_collect;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_collect);
        ImageButton toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的收藏");
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment it already holds, so adding it again would stack a second CollectFragment in
        // framl.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.framl, CollectFragment.newInstance()).commitAllowingStateLoss();
        }
    }

    @Override
    public void loadData() {
    }
}
