/*
 * Searches for a term, opens the matching video from the results and, in the feed, likes it and
 * posts a comment. Each step is checked against the store exposed by StandIn.backend(): the like
 * must put user 10001 in video 701's likedBy list, and the new comment must be the last
 * videoComments entry.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.search.SearchResultActivity;
import com.bz365.project.activity.tiktokvedio.VideoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.StandIn;

/** The video feed, as a video found by search opens it. */
@Config(qualifiers = "w360dp-h2000dp")
public class VideoTest extends Screens {

    @Test
    public void videoFoundBySearchPlaysAndTakesALikeAndAComment() {
        SearchResultActivity found = SearchTest.search("医疗");
        tapRow(found, "三分钟看懂百万医疗险");
        VideoActivity feed = next(found, VideoActivity.class);
        assertTrue(shown(feed).contains("三分钟看懂百万医疗险"));
        feed.findViewById(R.id.llLike).performClick();
        // Waits for the like request to land before the store is read.
        StandIn.await();
        Map<String, Object> video = StandIn.backend().store().find("videos", "videoId", 701);
        assertTrue(((List<?>) video.get("likedBy")).contains("10001"));
        feed.findViewById(R.id.tv_comment).performClick();
        write(R.id.inputTxt, "有用", R.id.submitBtn);
        List<Map<String, Object>> comments = StandIn.backend().store().list("videoComments");
        assertEquals("有用", comments.get(comments.size() - 1).get("comments"));
    }
}
