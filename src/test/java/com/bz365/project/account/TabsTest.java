/*
 * Opens each main tab through main(...) against the backend store's seeded data and checks what
 * the tab's lists and pagers render. Many tests first edit the store to reach an edge case: a
 * two-digit version part, a single shopping-guide category, or a malformed tab colour. Others use
 * an empty video list, a guide category without sub-categories, or a network-only location fix.
 * Lists are measured with rows, which counts a BaseQuickAdapter's data. Pages inside a tab are
 * found by walking the tab fragment's child fragments for the one whose user-visible hint is set.
 */
package com.bz365.project.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StandIn;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.MyQuestionsAnswersActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.operation.CollectActivity;
import com.bz365.project.activity.tiktokvedio.VideoListActivity;
import com.bz365.project.fragment.MagazineListFragment;
import com.bz365.project.fragment.NewInsuranceItemFragment;
import com.bz365.project.widgets.dialog.UpdateInfoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The main tabs' own content: home feed, insurance by category, learning hub, Mine, favourites. */
public class TabsTest extends Screens {

    /**
     * Counts the adapter's data items rather than its item count, so any header or footer rows are
     * left out. The view must be a RecyclerView backed by a BaseQuickAdapter, or the casts throw
     * ClassCastException.
     */
    private static int rows(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    @Test
    public void homeFeedListsItsModules() {
        NewMainActivity main = main(R.id.ll_home);
        // Any module at all is enough here; the feed's exact make-up is left to the seeded data.
        assertTrue(rows(main.findViewById(R.id.rc_home)) > 0);
    }

    /** An update to a version with a two-digit part, 5.10.0 after 5.3.5, is offered. */
    @Test
    public void updateToATwoDigitVersionIsOffered() {
        // Compared as text, "5.10.0" sorts before "5.3.5" because '1' comes before '3'. The dialog
        // can therefore only appear if each dotted part is compared as a number.
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("version", "5.10.0");
        update.put("updateFlag", "1");
        update.put("updateType", "0");
        // The update info is stored under its request path in the store's settings, which is where
        // the home screen's update check reads it.
        StandIn.backend().store().settings().put("admin/getUpdateInfo", update);
        main(R.id.ll_home);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The newest dialog must be an UpdateInfoDialog that is still showing, not merely one that
        // was created.
        assertTrue(shown instanceof UpdateInfoDialog && shown.isShowing());
    }

    /** A home feed whose shopping guide has one tab shows that tab. */
    @Test
    public void homeFeedWithOneShoppingGuide() {
        List<Map<String, Object>> categories = StandIn.backend().store().list("categories");
        // Clearing the sublist from index 1 to the end removes every category but the first,
        // leaving exactly one.
        categories.subList(1, categories.size()).clear();
        NewMainActivity main = main(R.id.ll_home);
        laidOut(main, R.id.rc_home);
        // The one remaining category's name shows in the left tab.
        assertEquals("健康险", text(main, R.id.tvLeft));
    }

    /** Only the policy icon (type 1) shows its desc as a tip; the other home icons show none. */
    @Test
    public void homeIconsShowNoTipButThePolicyOne() {
        NewMainActivity main = main(R.id.ll_home);
        laidOut(main, R.id.rc_home);
        // Both the feed and its nested icon row are laid out so their rows are bound before shown
        // collects the visible text.
        laidOut(main, R.id.rc_home_icons);
        String shown = shown(main);
        assertTrue(shown.contains("极速理赔"));
        // One icon's text must appear as a tip, and the text of another must not appear at all.
        assertFalse(shown.contains("保单管理"));
    }

    /** Configured tabs whose unselected color is malformed keep the main screen, and a tap still switches tab. */
    @Test
    @SuppressWarnings("unchecked")
    public void configuredTabsWithAMalformedColorStillSwitch() {
        Map<String, Object> conf = (Map<String, Object>) StandIn.backend().store().settings().get("appHomePage/homeModuleConf");
        // The store's home-module config is edited in place: home1002 is set to 1, and home70011
        // gets a value that is not a colour.
        conf.put("home1002", "1");
        conf.put("home70011", "nocolor");
        NewMainActivity main = main(R.id.ll_youxuan);
        // The pager still showing proves that the bad colour did not take down the main screen.
        assertTrue(main.findViewById(R.id.viewPager).isShown());
    }

    @Test
    public void insuranceTabShowsCategoriesAndTheirGoods() {
        NewMainActivity main = main(R.id.ll_youxuan);
        ViewPager pages = main.findViewById(R.id.viewPager);
        // The seeded categories yield exactly four pages.
        assertEquals(4, pages.getAdapter().getCount());
        // Only the visible category page is checked, and the test returns at the first one found.
        // Running out of pages fails the test.
        for (Fragment page : main.getFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof NewInsuranceItemFragment && page.getUserVisibleHint()) {
                assertTrue(rows(page.getView().findViewById(R.id.recyclerView)) > 0);
                return;
            }
        }
        throw new AssertionError("no category page shown");
    }

    @Test
    public void learningHubOpensAllVideosOfACategory() {
        NewMainActivity main = main(R.id.ll_understand);
        RecyclerView categories = null;
        // Walks every child page and keeps the last one whose view has a RecyclerView under
        // recyclerView. Pages that have no view yet are skipped.
        for (Fragment page : main.getFragment().getChildFragmentManager().getFragments()) {
            View list = page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
            categories = list instanceof RecyclerView ? (RecyclerView) list : categories;
        }
        // The first category row is tapped first, then its ctl view, which opens the video list.
        tapRow(categories, 0);
        click(categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ctl));
        VideoListActivity videos = next(main, VideoListActivity.class);
        // The video pager's first title is the name of the tapped category.
        assertEquals("医疗险", ((ViewPager) videos.findViewById(R.id.pager)).getAdapter().getPageTitle(0));
    }

    /** A recommended video when no videos are left opens nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void learningHubRecommendedVideoWhenNoVideosAreLeft() {
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("bzId", 799);
        video.put("type", 2);
        video.put("title", "三分钟看懂重疾险");
        ((List<Map<String, Object>>) StandIn.backend().store().object("learnTop").get("topList")).add(video);
        StandIn.backend().store().list("videos").clear();
        NewMainActivity main = main(R.id.ll_understand);
        RecyclerView top = laidOut(main, R.id.rcTop);
        click(top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll));
        // Drains every intent the main screen started and requires each to lack a component, so no
        // app screen was opened.
        for (Intent opened; (opened = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull(opened.getComponent());
        }
    }

    /** The learning hub's guide articles: another category shows its sub-categories and their articles. */
    @Test
    public void learningHubGuidesOfAnotherCategory() {
        View guides = guidesOfTheSecondCategory();
        // With the seeded data, the second category has two sub-category tabs and one article.
        assertEquals(2, rows(guides.findViewById(R.id.rel_top)));
        assertEquals(1, rows(guides.findViewById(R.id.recyclerview_home_magazine)));
    }

    /** Opens the learning hub's guide articles and picks their second category. */
    private View guidesOfTheSecondCategory() {
        NewMainActivity main = main(R.id.ll_understand);
        // Finds the MagazineListFragment among the tab's pages and clicks the second title of its
        // tab layout. It then returns the view of the guides page whose hint is visible.
        for (Fragment page : main.getFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof MagazineListFragment) {
                click(((SlidingTabLayout) page.getView().findViewById(R.id.tablayout)).getTitleView(1));
                for (Fragment guides : page.getChildFragmentManager().getFragments()) {
                    if (guides.getUserVisibleHint()) {
                        return guides.getView();
                    }
                }
            }
        }
        // Reached only when no MagazineListFragment has a visible child page.
        throw new AssertionError("no guide list shown");
    }

    /** A guide category without sub-categories shows all its articles. */
    @Test
    @SuppressWarnings("unchecked")
    public void learningHubGuidesOfACategoryWithoutSubCategories() {
        List<Map<String, Object>> types = (List<Map<String, Object>>) StandIn.backend().store().object("learnTop").get("magazineLibTypes");
        ((List<?>) types.get(1).get("childList")).clear();
        assertTrue(rows(guidesOfTheSecondCategory().findViewById(R.id.recyclerview_home_magazine)) > 0);
    }

    /** A phone that locates by network only (GPS off) still gives the app its position. */
    @Test
    public void mainScreenLocatesByNetworkWhileGpsIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the app can query a provider at all. GPS is
        // then disabled and network enabled, and only the network provider gets a last known fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        main(R.id.ll_home);
        // The network fix's latitude, 39.9, is expected to be saved under LocationX in the default
        // MMKV.
        assertEquals("39.9", MMKV.defaultMMKV().decodeString("LocationX"));
    }

    @Test
    public void mineTabShowsTheFamily() {
        Map<String, Object> risk = new LinkedHashMap<>();
        risk.put("riskId", "901");
        risk.put("userId", USER);
        risk.put("insurantId", "i1");
        risk.put("answerList", new java.util.ArrayList<>());
        // Adds risk 901 for insurant i1 and links it from that insurant, so the Mine tab has a
        // family member with a risk record to list.
        StandIn.backend().store().list("risks").add(risk);
        find("insurants", "insurantId", "i1").put("riskId", "901");
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_fimally).getVisibility());
        // The family block is visible and holds exactly the one linked insurant.
        assertEquals(1, rows(main.findViewById(R.id.rc_famillys)));
    }

    @Test
    public void favouritesFromTheMineCard() {
        Map<String, Object> love = new LinkedHashMap<>();
        love.put("userId", USER);
        love.put("goodsId", "1001");
        // One favourite, goods 1001, is stored for the user, so the favourites list should show
        // one row.
        StandIn.backend().store().list("loves").add(love);
        CollectActivity favourites = next(mineCard("我的收藏"), CollectActivity.class);
        assertEquals(1, rows(favourites.findViewById(R.id.rc_collect)));
    }

    /** My questions (own and answered), as the question list's "my" button opens them. */
    @Test
    public void myQuestionsAndAnswers() {
        signIn();
        MyQuestionsAnswersActivity mine = open(MyQuestionsAnswersActivity.class);
        // The screen has two pages, and the visible one lists two seeded questions.
        assertEquals(2, ((ViewPager) mine.findViewById(R.id.pager)).getAdapter().getCount());
        for (Fragment page : mine.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                assertEquals(2, rows(page.getView().findViewById(R.id.recycle)));
                return;
            }
        }
        throw new AssertionError("no list shown");
    }
}
