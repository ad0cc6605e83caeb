/*
 * Shows a user's track entries as cards with a date, a message and an optional button, and
 * forwards button taps to an EleTracksClick set by the caller. Each text and the button's
 * visibility are set on every bind, with empty strings as fallbacks, so recycled rows carry none
 * of them over.
 */
package com.bz365.project.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.user.ElephantTrackParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EleTracksAdapter extends BaseQuickAdapter<ElephantTrackParser.DataBean.TracksBean, EleTracksAdapter.ViewHolder> {
    private EleTracksClick mEleTracksClick;

    public EleTracksAdapter(List<ElephantTrackParser.DataBean.TracksBean> data) {
        super(R.layout.recycle_eletrack_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, ElephantTrackParser.DataBean.TracksBean item) {
        final String trackMemo = item.trackMemo;
        String trackDate = item.trackDate;
        String goodsName = item.goodsName;
        int trackType = item.trackType;
        int skipType = item.skipType;
        // For track type 4 the goods name is put in front of the memo, so goods name "A" and memo
        // " renewed" give "A renewed". Other types show the memo alone, and an empty memo clears
        // the text whatever the type.
        if (!TextUtils.isEmpty(trackMemo)) {
            if (trackType == 4) {
                if (!TextUtils.isEmpty(goodsName)) {
                    helper.txt_cont.setText(goodsName + trackMemo);
                } else {
                    helper.txt_cont.setText(trackMemo);
                }
            } else {
                helper.txt_cont.setText(trackMemo);
            }
        } else {
            helper.txt_cont.setText("");
        }
        if (!TextUtils.isEmpty(trackDate)) {
            helper.txt_date.setText(trackDate);
        } else {
            helper.txt_date.setText("");
        }
        // The button is labelled with the goods name or, when there is none, with a fixed "view"
        // text.
        if (!TextUtils.isEmpty(goodsName)) {
            helper.txt_btn.setText(goodsName);
        } else {
            helper.txt_btn.setText("查看");
        }
        // Only skip types 1 and 2 show the button, and any other value hides it.
        if (skipType == 1 || skipType == 2) {
            helper.txt_btn.setVisibility(View.VISIBLE);
        } else {
            helper.txt_btn.setVisibility(View.GONE);
        }
        // Below API 21 the card's background is replaced with a filled drawable, while newer
        // versions keep the layout's background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            helper.card.setBackgroundResource(R.drawable.btn_bg_fill_c_whilt);
        }
        // A new listener is set on each bind so a recycled row reports its current item.
        // setEleTracksClick must have been called before any button is tapped, since the field is
        // used directly.
        helper.txt_btn.setOnClickListener(new View.OnClickListener() {//不带动画效果的点击回调
            @Override
            public void onClick(View view) {
                mEleTracksClick.reslut(item);
            }
        });
    }

    public void setEleTracksClick(EleTracksClick mEleTracksClick) {
        this.mEleTracksClick = mEleTracksClick;
    }

    public class ViewHolder extends BaseViewHolder {
        private TextView txt_date;
        private TextView txt_cont;
        private TextView txt_btn;
        private LinearLayout card;

        public ViewHolder(View view) {
            super(view);
            txt_date = view.findViewById(R.id.txt_date);
            txt_cont = view.findViewById(R.id.txt_cont);
            txt_btn = view.findViewById(R.id.txt_btn);
            card = view.findViewById(R.id.card);
        }
    }

    public interface EleTracksClick {
        void reslut(ElephantTrackParser.DataBean.TracksBean tracksBean);
    }
}
