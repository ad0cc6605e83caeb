/*
 * Shows a single image, loaded from a URL passed as the "wx_url" extra, under a toolbar with a
 * fixed title and a visible back button that closes the screen. start is the launcher that
 * supplies that extra.
 */
package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppJoinWXActivity extends BZBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_wx)
    SimpleDraweeView imgWx;
    private String wxUrl;

    /**
     * The key here must match the one initValues reads.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AppJoinWXActivity.class);
        intent.putExtra("wx_url",url);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_activity_join_wx;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Relies on extras being present, which start guarantees by always adding wx_url.
        wxUrl = getIntent().getExtras().getString("wx_url");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.app_activity_join_wx);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("加群助手");

        // The SimpleDraweeView fetches and displays the image from the parsed URI.
        Uri uri = Uri.parse(wxUrl);
        imgWx.setImageURI(uri);
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.toolbar_back})
    public void onClick() {
        finish();
    }
}
