/*
 * Checks that a tap on HomePageIconView's rel_icon_view hands the tile's own FunctionalAreasBean
 * to its listener. The tile is shown in a host activity so the click goes through a real view.
 */
package com.bz365.project.widgets;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.api.home.FunctionalAreasBean;

import org.junit.Test;

/** A tap on the tile hands its bean to the listener. */
public class HomePageIconViewTest extends Screens {

    @Test
    public void tapReportsTheTileBean() {
        Activity host = host();
        HomePageIconView tile = new HomePageIconView(host);
        host.setContentView(tile);
        // A one-slot array lets the anonymous listener store the bean while the variable itself
        // stays final.
        final FunctionalAreasBean[] tapped = new FunctionalAreasBean[1];
        tile.setListener(new HomePageIconView.OnHomeIconClickListener() {
            @Override
            public void OnHomeIconClickListener(FunctionalAreasBean bean) {
                tapped[0] = bean;
            }
        });
        FunctionalAreasBean bean = new FunctionalAreasBean();
        tile.setFunctionalAreasBean(bean);
        tile.findViewById(R.id.rel_icon_view).performClick();
        // assertSame checks it is the very bean given to the tile, not an equal one.
        assertSame(bean, tapped[0]);
    }
}
