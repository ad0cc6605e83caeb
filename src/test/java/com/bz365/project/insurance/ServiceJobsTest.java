/*
 * Tests of the service screens, each opened from a signed-in host activity: the consultant log and
 * rating, the buying guide, the tool box, a course and its lesson, and the birthday page. signedIn
 * runs before every test, so each screen loads the seeded user's data from the StandIn store. Each
 * test checks the content shown from that store, follows one tap to the next screen with
 * next(...), and reads the store back where the tap writes something, such as a rating or a like.
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StandIn;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.AppAgentEvaluationActivity;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.activity.AppHappyBirthdayActivity;
import com.bz365.project.activity.AppSectionDetailActivity;
import com.bz365.project.activity.AppServiceLogActivity;
import com.bz365.project.activity.HowToBuyInsuranceActivity;
import com.bz365.project.activity.ToolBoxActivity;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.fragment.HowToBuyInsuranceFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The service pages: consultant log and rating, buying guide, tool box, courses, birthday page. */
@Config(qualifiers = "w360dp-h2400dp")
public class ServiceJobsTest extends Screens {

    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void consultantsLogAndRating() {
        Activity host = host();
        host.startActivity(new Intent(host, AppServiceLogActivity.class));
        AppServiceLogActivity log = next(host, AppServiceLogActivity.class);
        // The list is laid out before it is read, so the adapter has been filled by the time its
        // data is counted.
        RecyclerView days = laidOut(log, R.id.rc_service_log);
        // The seeded log has two days of entries, and its title is the consultant's name.
        assertEquals(2, ((BaseQuickAdapter) days.getAdapter()).getData().size());
        assertEquals("王顾问", ((TextView) log.findViewById(R.id.tv_service_log_title)).getText().toString());
        click(log, R.id.tv_evaluate_agent);
        AppAgentEvaluationActivity rate = next(log, AppAgentEvaluationActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        ((TextView) rate.findViewById(R.id.et_content)).setText("讲解清楚，回复及时");
        click(rate, R.id.tv_submit);
        // The saved rating is looked up by the consultant the log screen passed on, agent 20001.
        Map<String, Object> rating = find("agentEvaluations", "agentUserId", "20001");
        // The backend's Gson turns whole numbers into Long, so the value is read as a Number and
        // converted with intValue.
        assertEquals(5, ((Number) rating.get("evaluateLevel")).intValue());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void buyingGuideOpensOnTheKindAsked() {
        Activity host = host();
        // Asks for category "2" and subtype "21". The guide has 4 pages and must open on index 1,
        // the page of that category.
        HowToBuyInsuranceActivity.start(host, "2", "21");
        HowToBuyInsuranceActivity guide = next(host, HowToBuyInsuranceActivity.class);
        ViewPager pager = guide.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            // Passes as soon as one guide fragment reports itself visible. If the loop ends
            // without finding one, the test fails below.
            if (page instanceof HowToBuyInsuranceFragment && page.getUserVisibleHint()) {
                return;
            }
        }
        throw new AssertionError("no guide page shown");
    }

    /** A kind of insurance with no guide parts yet still opens on its page. */
    @Test
    public void buyingGuideOfAKindWithoutParts() {
        ((List<?>) find("categories", "categoryId", "2").get("sub")).clear();
        // With the category's sub list emptied in the store, the guide must still open on page 1
        // and not fall back to page 0.
        Activity host = host();
        HowToBuyInsuranceActivity.start(host, "2", "21");
        HowToBuyInsuranceActivity guide = next(host, HowToBuyInsuranceActivity.class);
        assertEquals(1, ((ViewPager) guide.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void toolBoxOpensItsTools() {
        Activity host = host();
        host.startActivity(new Intent(host, ToolBoxActivity.class));
        ToolBoxActivity tools = next(host, ToolBoxActivity.class);
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) tools.findViewById(R.id.rc_tool_box)).getAdapter();
        // Items are tapped by adapter position: position 2 opens the health notice and position 0
        // opens a web page.
        list.setOnItemClick(null, 2);
        next(tools, HealthNotificationActivity.class);
        list.setOnItemClick(null, 0);
        next(tools, WebActivity.class);
    }

    @Test
    public void courseAndItsLesson() {
        Activity host = host();
        AppCourseDetailActivity.start(host, 1);
        AppCourseDetailActivity course = next(host, AppCourseDetailActivity.class);
        // The section list must be laid out, or findViewHolderForAdapterPosition below returns
        // null.
        RecyclerView sections = laidOut(course, R.id.recycle);
        assertEquals("从业十年，服务过上千个家庭", ((TextView) course.findViewById(R.id.tv_teacher_introduction)).getText().toString());
        // The second section's holder carries a nested list of lessons, and its first lesson is
        // tapped through that nested adapter.
        RecyclerView lessons = ((RecyclerView) sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_recycle));
        ((BaseQuickAdapter) lessons.getAdapter()).setOnItemClick(null, 0);
        AppSectionDetailActivity lesson = next(course, AppSectionDetailActivity.class);
        assertEquals("保险的作用", ((TextView) lesson.findViewById(R.id.tv_lessonTitle)).getText().toString());
        lesson.findViewById(R.id.iv_zan).performClick();
        // The like is sent as a request, so the test waits for it before reading the course
        // record.
        StandIn.await();
        Map<String, Object> learning = find("courseLearning", "courseId", "1");
        // Votes are kept per lesson id inside the course's learning record, and one like makes
        // lesson "11" count 1.
        assertEquals(1, ((Number) ((Map<?, ?>) learning.get("votes")).get("11")).intValue());
    }

    @Test
    public void birthdayGiftPage() {
        Activity host = host();
        host.startActivity(new Intent(host, AppHappyBirthdayActivity.class));
        AppHappyBirthdayActivity birthday = next(host, AppHappyBirthdayActivity.class);
        click(birthday, R.id.iv_open_benefit);
        // Tapping the gift opens a web page whose url ends with "BirthdayGift".
        assertTrue(next(birthday, WebActivity.class).getIntent().getStringExtra("url").endsWith("BirthdayGift"));
    }
}
