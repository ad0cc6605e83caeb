/*
 * Searches from the home tab's box by typing words and sending the IME search action, then checks
 * the result page and the stored search history. search() is package-visible and returns the
 * opened SearchResultActivity, so other classes in this package can call it.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.search.SearchGoodsActivity;
import com.bz365.project.activity.search.SearchResultActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.StandIn;

/** Search from the home tab's search box. */
@Config(qualifiers = "w360dp-h2000dp")
public class SearchTest extends Screens {

    static SearchResultActivity search(String words) {
        signIn();
        SearchGoodsActivity search = tap(main(R.id.ll_home), R.id.searchlayout, SearchGoodsActivity.class);
        EditText box = search.findViewById(R.id.search_content);
        box.setText(words);
        // The IME_ACTION_SEARCH editor action acts as the keyboard's search key. No search button
        // is tapped.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await();
        return next(search, SearchResultActivity.class);
    }

    @Test
    public void searchFindsGoodsAndIsRemembered() {
        SearchResultActivity result = search("医疗");
        String shown = shown(result);
        assertTrue(shown.contains("安心百万医疗险"));
        assertTrue(shown.contains("三分钟看懂百万医疗险"));
        // The history entry for user 10001 must hold the words searched last.
        assertEquals("医疗", StandIn.backend().store().find("searchHistory", "userId", "10001").get("searchRecord"));
    }

    @Test
    public void searchWithNoResultShowsTheEmptyPage() {
        SearchResultActivity result = search("火星旅行险");
        // With no result, the empty view is visible and the tab bar is GONE rather than INVISIBLE.
        assertEquals(View.VISIBLE, result.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_tablayout).getVisibility());
    }
}
