/*
 * Binds two kinds of question rows: type 1 lists the user's own questions with a label, answer
 * count and time, and type 2 shows an answered question with its reply. setTypeData picks the type
 * 1 label from isPublish and isWonder. calculateTag2 waits to set a type 2 title until the tag has
 * been measured, so the title's first line can start after the tag.
 */
package com.bz365.project.adapter;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.beans.AskListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionsAnswerAdapter extends BaseMultiItemQuickAdapter<AskListBean, BaseViewHolder> {

    public QuestionsAnswerAdapter(List<AskListBean> data) {
        super(data);
        addItemType(1, R.layout.item_my_asks);
        addItemType(2, R.layout.item_question_answer);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AskListBean item) {

        int type = helper.getItemViewType();
        switch (type) {
            case 1:

                setTypeData(helper,item);

                helper.setText(R.id.tv_myask_title, item.content);
                // The answer count follows a fixed label and two spaces, so a commentNum of 3
                // shows the label, two spaces, then 3.
                helper.setText(R.id.tv_myask_question_num, String.format("回答  %s", item.commentNum));
                helper.setText(R.id.tv_time, item.createTime);

                break;
            case 2:
                TextView tv_type = helper.getView(R.id.tv_type);
                TextView tv_myask_title = helper.getView(R.id.tv_myask_title);
                // Only best answers get the tag and the indented title; other rows remove the tag
                // and set the title directly, with no indent.
                if (item.isBest == 1) {
                    helper.setVisible(R.id.tv_type, true);
                    calculateTag2(tv_type, tv_myask_title, item.askContent);
                } else {
                    helper.setGone(R.id.tv_type, false);
                    helper.setText(R.id.tv_myask_title, item.askContent);
                }


                helper.setText(R.id.tv_ans, item.replyContent);

                helper.setText(R.id.tv_time, item.commentTime);
                break;
        }
    }

    private void setTypeData(BaseViewHolder helper, AskListBean item) {

        //0--私密
        if (item.isPublish == 0) {
            helper.setVisible(R.id.tv_type, true);
            helper.setText(R.id.tv_type, "私密");
            helper.getView(R.id.tv_type).setSelected(false);
        } else {
            helper.setText(R.id.tv_type, "精选");
            helper.getView(R.id.tv_type).setSelected(true);
            if (item.isWonder == 1) {
                helper.setVisible(R.id.tv_type, true);
            } else {
                helper.setGone(R.id.tv_type, false);
            }
        }
    }

    public static void calculateTag2(final TextView tag, final TextView title, final String text) {

        tag.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //Indent the first line by the tag width plus a 5dp gap
                SpannableString spannableString = new SpannableString(text);
                // Worked example: a tag 120 px wide with a 10 px gap gives the first title line a
                // 130 px margin and later lines none. The listener removes itself so this runs
                // once, and returning false skips the current frame so the indented text is drawn
                // on the next pass.
                spannableString.setSpan(new LeadingMarginSpan.Standard(tag.getWidth()+ScreenUtils.dp2px(tag.getContext(),5), 0),
                        0, spannableString.length(), 18);

                title.setText(spannableString);
                tag.getViewTreeObserver().removeOnPreDrawListener(this);

                return false;            }
        });
    }


}
