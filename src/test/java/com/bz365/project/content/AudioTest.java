/*
 * Checks that learning a course opened from its message link plays the lesson's audio and shows
 * the CoursePlayPopView mini player. It also checks what the player shows when the next lesson
 * cannot load. Each test gives ShadowMediaPlayer a duration for the first lesson's URL before it
 * taps learn. It then leaves and returns to the course before it looks for the player, which
 * findPlayer finds by walking the window's view tree. later() moves time on so that a short lesson
 * can end.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bz365.bzaudio.widgets.CoursePlayPopView;
import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.bzaudio.service.AudioPlayer;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.activity.AppSectionDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.StandIn;

/** The course header and the audio mini player, on a course a message links to. */
@Config(qualifiers = "w360dp-h2000dp")
public class AudioTest extends Screens {

    @Test
    public void learningACourseShowsTheMiniPlayer() {
        AppCourseDetailActivity course = messageLink("大象活动", "新课上线：十分钟看懂保险", AppCourseDetailActivity.class);
        assertTrue(shown(course).contains("学会给家人配置保险"));
        // The phone can play the lesson's audio (Robolectric's player plays what it is told of).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.insurer.example/course/11.mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        // A duration of 300000 ms, with no preparation delay, keeps the lesson playing through the
        // checks below.
        course.findViewById(R.id.tv_to_learn).performClick();
        StandIn.await();
        leaveAndReturn(course);
        View player = findPlayer(course.getWindow().getDecorView());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(shown(course).contains("保险的作用"));
        // Either state passes, because the player may still be preparing the source just after the
        // tap.
        assertTrue(AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing());
        // Tapping the player's bottom area is expected to open the section's detail screen.
        player.findViewById(R.id.layout_bottom).performClick();
        StandIn.await();
        next(course, AppSectionDetailActivity.class);
    }

    @Test
    public void aLessonThatCannotPlayIsNotShownAsTheOldOnePlaying() {
        AppCourseDetailActivity course = messageLink("大象活动", "新课上线：十分钟看懂保险", AppCourseDetailActivity.class);
        // Only the first lesson's audio can be played; it lasts three seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.insurer.example/course/11.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        course.findViewById(R.id.tv_to_learn).performClick();
        StandIn.await();
        leaveAndReturn(course);
        // tv_play_desc shows the title of the lesson the player is on.
        TextView lesson = findPlayer(course.getWindow().getDecorView()).findViewById(R.id.tv_play_desc);
        assertEquals("保险的作用", lesson.getText().toString());
        // The first lesson ends and the player moves on to the second, which fails to load.
        later(5000);
        // After 5000 ms the 3000 ms lesson has ended. The label now names the second lesson, while
        // the player is idle rather than playing.
        assertEquals("保险的种类", lesson.getText().toString());
        assertTrue(AudioPlayer.get().isIdle());
    }

    /**
     * Depth-first search for the first CoursePlayPopView in the tree. It returns null when there
     * is none, so the callers above throw NullPointerException if the player is missing.
     */
    private static View findPlayer(View view) {
        if (view instanceof CoursePlayPopView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findPlayer(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
