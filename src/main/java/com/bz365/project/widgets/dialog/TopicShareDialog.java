/*
 * Shows a preview of a share in a dialog and, on confirm, hands it to ShareUtils. onCreateDialog
 * strips the title and makes the window clear. onCreateView reads both arguments, fills the title,
 * text and image, and wires the buttons. Cancel only closes, while confirm shares first and then
 * closes.
 */
package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.project.R;

/**
 * Topic share: previews a share (image, title, text) and, on confirm, shares its page to the
 * channel given as "position" (ShareUtils.setShare's index: 0 WeChat, 1 Moments, 2 QQ). The
 * arguments hold "sharebean" (a ShareBean) and "position".
 */
public class TopicShareDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Has to run before any content is set, which the framework does after this method
        // returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A clear window means only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_topic_share, container, false);
        // Both values are final so that the confirm listener can capture them.
        final ShareBean shareBean = getArguments().getParcelable("sharebean");
        final int position = getArguments().getInt("position");
        ((TextView) view.findViewById(R.id.tv_share_title)).setText(shareBean.shareTitle);
        ((TextView) view.findViewById(R.id.tv_share_memo)).setText(shareBean.memo);
        ImageView image = view.findViewById(R.id.iv_share_img);
        // With no image address the image view is removed rather than left blank.
        if (!TextUtils.isEmpty(shareBean.appImgUrl)) {
            Glide.with(image).load(shareBean.appImgUrl).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_share_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes memo as the text, then the title, page address, image address and channel
                // index, with a new ShareUtils for each tap.
                new ShareUtils(getActivity()).setShare(getActivity(), shareBean.memo, shareBean.shareTitle,
                        shareBean.shareUrl, shareBean.appImgUrl, position);
                dismiss();
            }
        });
        return view;
    }
}
