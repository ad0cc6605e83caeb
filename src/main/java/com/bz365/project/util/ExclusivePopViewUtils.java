package com.bz365.project.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bz365.project.R;
import com.bz365.project.api.ExclusiveBean;

/**
 * Fills the exclusive-consultant popup: the consultant's photo, name and WeChat QR code, a call
 * button and a close button, whose taps go to the screen that shows the popup.
 */
public class ExclusivePopViewUtils {

    /** The popup's actions, handled by the screen that shows it. */
    public interface TelPhoneListener {
        void telPhoneClick();

        void closePop();
    }

    private ExclusivePopViewUtils() {
    }

    /** Adds the consultant's content to the popup's root view (pop_self_xbb). */
    public static void handleXbbPopView(View pop, Activity activity, ExclusiveBean bean, final TelPhoneListener listener) {
        View content = LayoutInflater.from(activity).inflate(R.layout.pop_self_xbb_content, (ViewGroup) pop, false);
        ((ViewGroup) pop).addView(content);
        ImageView head = content.findViewById(R.id.iv_xbb_head);
        ImageView qrCode = content.findViewById(R.id.iv_xbb_qr_code);
        TextView name = content.findViewById(R.id.tv_xbb_name);
        TextView call = content.findViewById(R.id.tv_xbb_call);
        name.setText(bean.name);
        Glide.with(activity).load(bean.headUrl).circleCrop().into(head);
        Glide.with(activity).load(bean.rqCodeUrl).into(qrCode);
        call.setText(activity.getString(R.string.xbb_call, bean.mobile == null ? "" : bean.mobile));
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.telPhoneClick();
            }
        });
        content.findViewById(R.id.tv_xbb_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.closePop();
            }
        });
    }
}
