/*
 * Shows a borderless dialog with a transparent background that names a course. It then shows
 * either a recommended follow-up course with a play button or a no-recommendation panel. Callers
 * construct it with a listener and then call setDataToShow, which shows the dialog so that
 * onCreate binds the views before the texts and panel visibility are set. Taps go through onClick,
 * which passes the current or recommended course id to the listener and dismisses the dialog. The
 * close buttons and the empty panel only dismiss it.
 */
package com.bz365.bzdialog.dialog.course;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzdialog.R;
import com.bz365.bzdialog.R2;
import com.bz365.bzdialog.listener.Dialog_OnLearnAllListener;
import com.bz365.bzutils.StringUtil;

public class Dialog_LearnAll extends Dialog {
    Dialog_OnLearnAllListener mListener;
    private int mCourseId;
    /**
     * Assigned only when a recommendation is present; otherwise it keeps its previous value, which
     * is 0 on a fresh dialog.
     */
    private int mRecommendCourseId;
    @BindView(R2.id.recommend_title)
    TextView mRecommendTitle;
    @BindView(R2.id.course_title)
    TextView courseTitle;
    @BindView(R2.id.tv_play)
    ImageView tvPlay;
    @BindView(R2.id.course_empty_title)
    TextView courseEmptyTitle;
    @BindView(R2.id.have_recommend)
    ConstraintLayout haveRecommend;
    @BindView(R2.id.no_recommend)
    RelativeLayout noRecommend;


    public Dialog_LearnAll(Context context, Dialog_OnLearnAllListener l) {
        super(context);
        mListener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.dialog_learn_all);
        ButterKnife.bind(this);

    }

    @OnClick({R2.id.course_title, R2.id.recommend_title, R2.id.tv_play, R2.id.course_empty_title, R2.id.recommend_close, R2.id.no_recommend_close, R2.id.no_recommend})
    public void onClick(View v) {
        int vId = v.getId();
        // Uses if/else against R.id rather than a switch, because R ids in a library module are
        // not compile-time constants.
        if (vId == R.id.recommend_title) {
            mListener.jumpCourseDetail(mRecommendCourseId);
            Dialog_LearnAll.this.dismiss();
        } else if (vId == R.id.tv_play) {
            mListener.toPlay(mRecommendCourseId);
            Dialog_LearnAll.this.dismiss();
        } else if (vId == R.id.course_empty_title) {
            mListener.jumpCourseDetail(mCourseId);
            Dialog_LearnAll.this.dismiss();
        } else if (vId == R.id.course_title) {
            mListener.jumpCourseDetail(mCourseId);
            Dialog_LearnAll.this.dismiss();
        } else if (vId == R.id.recommend_close || vId == R.id.no_recommend_close) {
            Dialog_LearnAll.this.dismiss();
        } else if (vId == R.id.no_recommend) {
            Dialog_LearnAll.this.dismiss();
        }
    }

    public void setDataToShow(int id, String title, String recommendId, String recommendTitle) {
        this.mCourseId = id;
        // The first show() runs onCreate, which binds the views; setting text before this call
        // would hit null fields.
        this.show();
        this.courseTitle.setText("《" + title + "》");
        this.courseEmptyTitle.setText("《" + title + "》");
        // If either value is empty, no recommendation is shown. Otherwise recommendId must parse
        // as an int, so "42" gives 42, and a non-numeric value throws NumberFormatException.
        if (StringUtil.isEmpty(recommendTitle) || StringUtil.isEmpty(recommendId)) {
            haveRecommend.setVisibility(View.GONE);
            noRecommend.setVisibility(View.VISIBLE);
        } else {
            this.mRecommendCourseId = Integer.valueOf(recommendId);
            haveRecommend.setVisibility(View.VISIBLE);
            noRecommend.setVisibility(View.GONE);
            this.mRecommendTitle.setText("《" + recommendTitle + "》");
        }
    }
}
