/*
 * Shows a title and a message in a cancellable dialog half the screen wide. The close icon is made
 * visible only on request, and the message area is capped at 360dp tall. The constructors only
 * store the texts. onCreate builds the views and keeps the message view in a field so setContent
 * can replace the text later.
 */
package com.bz365.project.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;

/**
 ** 红包
 */
public class DialogredackShow extends Dialog {
    private String content;
    private String title ;
    /**
     * This value is unboxed in onCreate, so it must not be null when passed to the four-argument
     * constructor. false leaves the close icon at the layout's own visibility.
     */
    private Boolean isShow = false;

    public DialogredackShow(Context context , String title,String content) {
        super(context);
        this.content = content;
        this.title = title ;
    }

    public DialogredackShow(Context context , String title,String content,Boolean isShow) {
        super(context);
        this.content = content;
        this.title = title ;
        this.isShow = isShow;
    }

    private TextView mTxt_content ;
    private TextView mTxt_title ;
    /**
     * A null or empty msg is ignored and the current text stays. mTxt_content is assigned only in
     * onCreate, so call this only after the dialog has been shown.
     */
    public void setContent(String msg){
        if (!TextUtils.isEmpty(msg)){
            mTxt_content.setText(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager m = getWindow().getWindowManager();
        getWindow().setBackgroundDrawableResource(R.drawable.dia_health);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is half the display width in pixels, truncated, so a 1080-pixel-wide screen
        // gives 540.
        p.width = (int) (screenWidth * 0.5); // 宽度设置为屏幕的0.5


        getWindow().setAttributes(p); // 设置生效

        // Unlike the policy dialog, this one is dismissed by the back key.
        this.setCancelable(true);
        final ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.pop_redpack, null);
        final RelativeLayout rel = (RelativeLayout) view.findViewById(R.id.rel);
        // The cast requires rel's parent in pop_redpack to be a LinearLayout. These same params
        // are changed later in the posted Runnable.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rel.getLayoutParams();

        mTxt_content = (TextView) view.findViewById(R.id.txt_content);
        mTxt_title = (TextView) view.findViewById(R.id.txt_title);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        if (isShow)
        {
            img_close.setVisibility(View.VISIBLE);
        }
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogredackShow.this.dismiss();
            }
        });

        // An empty title hides the title view with GONE, so it takes no space instead of showing a
        // blank line.
        if (!StringUtil.isEmpty(title)){
            mTxt_title.setVisibility(View.VISIBLE);
            mTxt_title.setText(title);
        }
        else {
            mTxt_title.setVisibility(View.GONE);
        }

        mTxt_content.setText(content);
        // The check is posted so it runs after layout, when getHeight returns the measured text
        // height instead of 0. If the text is taller than 360dp, rel is pinned to exactly 360dp
        // and the rest of the content is clipped to that height.
        mTxt_content.post(new Runnable() {
            @Override
            public void run() {
                if (mTxt_content.getHeight()>ScreenUtils.dp2px(getContext(),360))
                {
                    layoutParams.height =  ScreenUtils.dp2px(getContext(),360);
                    rel.setLayoutParams(layoutParams);
                }
            }
        });

        this.setContentView(view);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
