/*
 * Shows feedback entries, each with its question, a reply turned into clickable links, a handled
 * time and an action block chosen by solve status. convert and getPatternString rewrite the reply
 * into HTML anchors, setHtmlString parses them, and LinkMovementMethod makes a tapped link open
 * WebActivity. The yes, no and request buttons call back into the hosting context, which is cast
 * to ModuleFeedBackActivity, so the adapter depends on that activity hosting it.
 */
package com.bz365.project.adapter;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzutils.DateUtil;
import com.bz365.project.R;
import com.bz365.project.activity.ModuleFeedBackActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.operation.ConsultingServicesActivity;
import com.bz365.project.beans.FeedBackBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import htmlcompat.HtmlCompat;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModuleFeedBackListAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    public ModuleFeedBackListAdapter(List<FeedBackBean> list) {
        super(R.layout.module_item_feedback_list, list);
    }

    /**
     * Parses the HTML and replaces each DefensiveURLSpan with one whose click opens the span's URL
     * in WebActivity with an empty title. Spans with an empty URL do nothing when tapped, and
     * other spans are returned as they were created.
     */
    private Spanned setHtmlString(String h5) {
        HtmlCompat.SpanCallback spanCallback = new HtmlCompat.SpanCallback() {
            @Override
            public Object onSpanCreated(String span, Object object) {
 
                if(object instanceof HtmlCompat.DefensiveURLSpan){
                    final String url = ((HtmlCompat.DefensiveURLSpan) object).getURL();
                    object = new HtmlCompat.DefensiveURLSpan(url) {
                        @Override
                        public void onClick(View widget) {
                                if (!TextUtils.isEmpty(url)) {
                                    WebActivity.startAction(mContext, "", url, null);
                                }
                        }
                    };
                }
                return object;
            }
        };
 
        return HtmlCompat.fromHtml(mContext, h5, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM,null, null, spanCallback);
    }

    private String getH5String(String str, String html) {
        return str;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        helper.setText(R.id.tv_feed_question, item.question);

        String comment = item.comment;
        if (!TextUtils.isEmpty(comment)) {

            StringBuilder builder = new StringBuilder();
            //处理有www,无http://未加超链接 的字符串
            if(comment.contains("www.") && !comment.contains("https") && !comment.contains("http")){
                builder.append(comment.substring(0, comment.indexOf("www.")) + "http://" + comment.substring(comment.indexOf("www."), comment.length()));
            }else {
                builder.append(comment);
            }
            String str = builder.toString();
            String array[] = str.split("http");
            if(array.length > 0){
                StringBuilder builder2 = new StringBuilder();
                for (int i = 0; i < array.length; i++) {
                    String r2 = getPatternString("((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)", array[i]);
                    if(!"".equals(r2)){
                        builder2.append(r2);
                    }
                }
                LogUtils.e("dev---- builder2  " + builder2.toString());
                helper.setText(R.id.tv_feed_content, setHtmlString(builder2.toString()));
            }

            LogUtils.e("dev---str  " + str);

        } else {
            helper.setText(R.id.tv_feed_content, "");
        }
        //使TextView中的连接有用
        TextView tv_feed_content = (TextView) helper.getView(R.id.tv_feed_content);
        // Without this movement method the link spans would render but would not react to taps.
        tv_feed_content.setMovementMethod(LinkMovementMethod.getInstance()); 

        // handleTime is expected to hold a date and a time separated by a space. Today's entries
        // keep only the part after the last space (the space included), and older ones keep only
        // the part before it. The value must contain a space, because lastIndexOf gives -1
        // otherwise and substring would throw.
        String time = item.handleTime;
        if (!TextUtils.isEmpty(time)) {
            if (DateUtil.isToDay(time)) {
                int index = time.lastIndexOf(" ");
                time = time.substring(index, time.length());
            } else {
                int index = time.lastIndexOf(" ");
                time = time.substring(0, index);
            }
        }
        helper.setText(R.id.tv_time, time);

        showView(helper, item.solveStatus);
        // Yes and no report solve status 1 and 2 for this feedbackId, together with the holder's
        // current adapter position. Request opens ConsultingServicesActivity with the question
        // passed under "content".
        helper.getView(R.id.tv_yes).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                ((ModuleFeedBackActivity) mContext).updateFeedbackSolveStatus(item.feedbackId, 1, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_no).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                ((ModuleFeedBackActivity) mContext).updateFeedbackSolveStatus(item.feedbackId, 2, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_request).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("content", item.question);
                ((ModuleFeedBackActivity) mContext).startActivity(ConsultingServicesActivity.class, bundle);
            }
        });
    }

    /**
     * Returns "" for an empty pattern or piece and for a piece that is exactly "http". Otherwise
     * every occurrence of the first match is wrapped in an anchor whose text and href are that
     * match; a piece without a match comes back unchanged.
     */
    private String getPatternString(String pattern, String findString) {
        if(TextUtils.isEmpty(pattern) || TextUtils.isEmpty(findString) || "http".equals(findString)){
            return "";
        }
        if(findString.startsWith("://") || findString.startsWith("s://")){
            findString = "http" + findString;
        }
        String result = "";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(findString);
        if (m.find()) {
            result = m.group();
        }
        return "".equals(result) ? findString : findString.replace(result, "<a href=" + result + ">" + result + "</a>");
    }

    /**
     * All three status blocks are hidden first because holders are reused. Statuses 0, 1 and 2
     * then show ll_0, ll_1 or ll_2, and any other value leaves all three hidden.
     */
    private void showView(BaseViewHolder helper, int solveStatus) {
        helper.setGone(R.id.ll_0, false);
        helper.setGone(R.id.ll_1, false);
        helper.setGone(R.id.ll_2, false);
        switch (solveStatus) {
            case 0:
                helper.setVisible(R.id.ll_0, true);
                break;
            case 1:
                helper.setVisible(R.id.ll_1, true);
                break;
            case 2:
                helper.setVisible(R.id.ll_2, true);
                break;
        }
    }
}
