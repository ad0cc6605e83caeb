/*
 * Shows course cards in two layouts chosen by item type, 0 for the short card and 1 for the long
 * one, and fills each card with a banner, a teacher photo, texts and a play icon. The play icon
 * shows whether the shared AudioPlayer is playing a lesson of that card's course, and a tap on it
 * goes to the PlayListener given at construction. Images are cleared when their URL is empty, so
 * recycled holders do not keep stale pictures.
 */
package com.bz365.project.adapter.course;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bz365.bzaudio.bean.CourseListBean;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.service.AudioPlayer;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.audio.widgets.CourseUndstandItemView;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CourseUndstandAdapter extends BaseMultiItemQuickAdapter<CourseListBean, CourseUndstandAdapter.ViewHolder> {

    /**
     * Receives every play tap along with the tapped course; this adapter does not change playback
     * itself.
     */
    CourseUndstandItemView.PlayListener mListener;

    public CourseUndstandAdapter(List<CourseListBean> data, CourseUndstandItemView.PlayListener listener) {
        super(data);
        this.mListener = listener;
        // getItemType must return 0 or 1 for a card to have a registered layout.
        addItemType(0, R.layout.item_course_understand_short);
        addItemType(1, R.layout.item_course_understand_long);
    }

    @Override
    protected void convert(final ViewHolder helper, final CourseListBean item) {
        // With an empty bannerImg the banner is cleared, so a recycled card does not keep the
        // previous image. Type 0 loads through Glide and type 1 through the SimpleDraweeView URI.
        // Any other type loads nothing.
        if (!StringUtil.isEmpty(item.bannerImg)){
            switch (item.getItemType()) {
                case 0:
                    Glide.with(mContext).load(item.bannerImg).into(helper.courseItemBg);

                    // On short cards the first card shows left_view and the last shows right_view
                    // as edge spacing, while middle cards hide both; with 3 cards, positions 0, 1
                    // and 2 show left, none and right. A single card takes only the first branch.
                    if(helper.getPosition() == 0){
                        helper.setVisible(R.id.left_view, true);
                        helper.setGone(R.id.right_view, true);
                    }else if(helper.getPosition() == (getData().size()-1)){
                        helper.setGone(R.id.left_view, true);
                        helper.setVisible(R.id.right_view, true);
                    }else {
                        helper.setGone(R.id.left_view, true);
                        helper.setGone(R.id.right_view, true);
                    }
                    break;
                case 1:
                    helper.courseItemBg.setImageURI(Uri.parse(item.bannerImg));
                    break;
            }
        } else {
            // Both the pending Glide load and the Drawee URI are cleared, because either loader
            // may have set this banner before the holder was recycled.
            Glide.with(mContext).clear(helper.courseItemBg);
            helper.courseItemBg.setImageURI((Uri) null);
        }
        // The teacher photo is set when a URL is present and cleared otherwise, so a recycled card
        // does not keep its old photo.
        if (!StringUtil.isEmpty(item.teacherImg)){
            helper.coursePhoto.setImageURI(Uri.parse(item.teacherImg));
        } else {
            helper.coursePhoto.setImageURI((Uri) null);
        }
        helper.courseTitle.setText(item.title);
        helper.courseDecs.setText(item.subtitle);
        // The count gets the same '人学过' suffix as the lesson rows.
        helper.courseTotalPeople.setText(String.valueOf(item.learnNum) + "人学过");
        helper.courseText.setText(item.learnGoals);

        LessonListBean lessonListBean = AudioPlayer.get().getPlayMusic();

        // A course counts as playing only when the current lesson's courseId matches and the
        // player is playing; a paused course shows the other icon.
        if (lessonListBean != null && lessonListBean.courseId == item.courseId && AudioPlayer.get().isPlaying()) {
            helper.coursePlay.setImageResource(R.mipmap.course_unplayed_white);
        } else {
            helper.coursePlay.setImageResource(R.mipmap.course_played_white);
        }

        // doClick receives only the taps that NoFastOnClickListener lets through, and each one
        // goes straight to playClick.
        helper.coursePlay.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                mListener.playClick(item);
            }
        });
    }

    /**
     * One holder serves both layouts, so each layout must contain all seven ids bound here.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.course_item_bg)
        SimpleDraweeView courseItemBg;
        @BindView(R.id.course_photo)
        SimpleDraweeView coursePhoto;
        @BindView(R.id.course_title)
        TextView courseTitle;
        @BindView(R.id.course_decs)
        TextView courseDecs;
        @BindView(R.id.course_play)
        ImageView coursePlay;
        @BindView(R.id.course_total_people)
        TextView courseTotalPeople;
        @BindView(R.id.course_text)
        TextView courseText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
