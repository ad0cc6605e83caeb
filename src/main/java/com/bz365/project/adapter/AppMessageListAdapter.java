package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.beans.MessageBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * One list holding three layouts, chosen by each MessageBean's item type as mapped in the
 * constructor.
 */
public class AppMessageListAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {

    private OnMsgListItemClicklistener clicklistener;

    public void setClicklistener(OnMsgListItemClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }
    public AppMessageListAdapter(List<MessageBean> data) {
        super(data);
        // 2: birthday, 1: renewal reminder, 0: common message
        addItemType(2, R.layout.app_item_message_list_happy_birthday);
        addItemType(1, R.layout.app_item_message_list_renew);
        addItemType(0, R.layout.listview_messagelist);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MessageBean item) {
        // Each case sets only the views of its own layout, so the code for a type must match that
        // type's layout.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.title, item.categoryTitle);
                helper.setText(R.id.content, item.summary);
                String time = item.lastTime;
                // An empty lastTime leaves the time text as it was.
                if (!TextUtils.isEmpty(time)) {
                    time = DateUtil.getTimeByString(time, "yyyy-MM-dd HH:mm:ss");
                    helper.setText(R.id.time, time);
                }
                int number = item.unread;
                String img_url = item.appIcon;
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.img);
                if (!TextUtils.isEmpty(img_url)) {
                    simpleDraweeView.setImageURI(img_url);
                } else {
                    simpleDraweeView.setImageURI((Uri) null);
                }
                setReadNumber(helper, number);
                break;
            case 1:
                helper.setText(R.id.tv_title, item.categoryTitle);
                helper.setText(R.id.tv_content, item.summary);
                helper.getView(R.id.iv_close).setOnClickListener(new NoFastOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        if (clicklistener != null) {
                            // The position is read at click time, not bind time, so it matches the
                            // row's current place after inserts or removals. categoryId is passed
                            // as a String.
                            clicklistener.onPolicyCloss(helper.getLayoutPosition(), "" + item.categoryId, item.msgId);
                        }
                    }
                });
                break;
            case 2:
                helper.getView(R.id.iv_close).setOnClickListener(new NoFastOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // close
                        if (clicklistener != null) {
                            clicklistener.onBirthdyCloss(helper.getLayoutPosition(), "" + item.categoryId);
                        }
                    }
                });
                FrescoUtil.setRoundPic("res:///" + R.mipmap.bg_happy_birthday_top, (SimpleDraweeView) helper.getView(R.id.iv_happy_birthday_top), ScreenUtils.dp2px(mContext, 9));
                break;
        }
    }


    /**
     * Unread badge. 1–9 uses 15x15dp, 10–99 uses 19x15dp, and 100 or more shows "99+" at 23x15dp.
     * Zero or negative hides it.
     */
    private void setReadNumber(BaseViewHolder holder, int number) {
        TextView txt_readnumber = (TextView) holder.getView(R.id.txt_readnumber);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) txt_readnumber.getLayoutParams();
        if (number > 0) {
            txt_readnumber.setVisibility(View.VISIBLE);
            String num = "";
            if (number < 10) {
                lp.width = ScreenUtils.dp2px(mContext, 15);
                lp.height = ScreenUtils.dp2px(mContext, 15);
                num = String.valueOf(number);
            } else if (number >= 10 && number < 100) {
                lp.width = ScreenUtils.dp2px(mContext, 19);
                lp.height = ScreenUtils.dp2px(mContext, 15);
                num = String.valueOf(number);
            } else {
                lp.width = ScreenUtils.dp2px(mContext, 23);
                lp.height = ScreenUtils.dp2px(mContext, 15);
                num = "99+";
            }
            txt_readnumber.setLayoutParams(lp);
            txt_readnumber.setText(num);
        } else {
            txt_readnumber.setVisibility(View.GONE);
        }
    }

    /**
     * Close-button callbacks. pos is the layout position at the moment of the click.
     */
    public interface OnMsgListItemClicklistener {
        void onBirthdyCloss(int pos, String categoryId);

        void onPolicyCloss(int pos, String categoryId, String msgId);
    }


}
