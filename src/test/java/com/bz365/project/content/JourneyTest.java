/*
 * Checks two content lists. The journey timeline, reached from the benefits page that a message
 * links to, must list joining and a bought policy. From the focus page, reached from the youxuan
 * tab after signing in, the hot and new goods lists are opened and checked for expected text.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertTrue;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.benefits.BenefitActivity;
import com.bz365.project.activity.goods.FocusGoodsActivity;
import com.bz365.project.activity.operation.ElephantTracksActivity;
import com.bz365.project.activity.operation.playTogether.HottestProductsActivity;
import com.bz365.project.activity.operation.playTogether.NewProductsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The journey timeline (from the benefits a message links to) and the hot and new goods lists. */
@Config(qualifiers = "w360dp-h2000dp")
public class JourneyTest extends Screens {

    @Test
    public void journeyListsJoiningAndPoliciesBought() {
        BenefitActivity benefits = messageLink("大象活动", "您有新的权益可领取", BenefitActivity.class);
        String shown = shown(tap(benefits, R.id.rl_service_log, ElephantTracksActivity.class));
        assertTrue(shown.contains("安心百万医疗险投保成功"));
        assertTrue(shown.contains("加入大象保险"));
    }

    @Test
    public void hotAndNewGoodsFromTheFocusPage() {
        signIn();
        FocusGoodsActivity focus = tap(main(R.id.ll_youxuan), R.id.rel_attention, FocusGoodsActivity.class);
        // Both lists open from the same focus activity. The hot list must name the medical goods,
        // and the new list must show a from-price.
        assertTrue(shown(tap(focus, R.id.tv_hot_goods, HottestProductsActivity.class)).contains("安心百万医疗险"));
        assertTrue(shown(tap(focus, R.id.tv_new_goods, NewProductsActivity.class)).contains("136元起"));
    }
}
