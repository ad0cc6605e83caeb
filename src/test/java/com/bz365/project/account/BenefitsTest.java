/*
 * Exercises the benefit features: the benefit centre, daily sign-in, the points task list, the
 * lottery with its prizes and the new-user benefits. Each is reached from a tab, a home header
 * area or a screen's own start method. Results are read from screen text and list sizes, from
 * intents the screens start and from the StandIn backend's collections through find. Two local
 * helpers search views: views collects every view of a type under a root, and clickRowButton
 * presses the button of the laid-out row that has a given title.
 */
package com.bz365.project.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.benefits.AppLotteryWriteAddressActivty;
import com.bz365.project.activity.benefits.AppMyPrizeActivity;
import com.bz365.project.activity.benefits.BenefitActivity;
import com.bz365.project.activity.benefits.BenefitSignInActivity;
import com.bz365.project.activity.benefits.DialogSignInActivity;
import com.bz365.project.activity.benefits.ModuleLotteryActivity;
import com.bz365.project.activity.benefits.UnlockBenefitsActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.integral.IntegralTaskActivity;
import com.bz365.project.activity.operation.playTogether.SignInActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.activity.userInfo.FriendProtectionActivity;
import com.bz365.project.activity.userInfo.InvitationFriendActivity;
import com.bz365.project.activity.userInfo.RegisteredgiftsActivity;
import com.bz365.project.widgets.HomeTopPolicyView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.api.Dates;
import java.util.List;

/** Benefit centre, sign-in, points tasks, lottery and prizes, new-user benefits. */
public class BenefitsTest extends Screens {

    /** The views of this type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        // Depth-first with each parent before its children: a matching root with two matching
        // children gives root, first child, second child, and a child's own descendants come
        // before its next sibling.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // Only ViewGroups are searched further; any other view ends the recursion.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void benefitCentreFromTheHomeHeader() {
        signIn();
        NewMainActivity main = main(R.id.ll_home);
        RecyclerView feed = main.findViewById(R.id.rc_home);
        // The feed is measured and laid out at 1080 by 4000 pixels so RecyclerView creates its
        // child views; without a layout pass it has no children and views would find none.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 4000);
        // Index 1 is the second HomeTopPolicyView in layout order, and its ctl area opens the
        // benefit centre.
        List<HomeTopPolicyView> areas = views(feed, HomeTopPolicyView.class);
        click(areas.get(1).findViewById(R.id.ctl));
        BenefitActivity centre = next(main, BenefitActivity.class);
        assertTrue(text(centre, R.id.tv_desc).startsWith("Hi"));
        click(centre, R.id.tv_notice_task_btn);
        // The notice task button gives the seeded user the new-user coupon, found by name in
        // coupons and checked for its owner.
        assertEquals(USER, find("coupons", "couponName", "新人礼包券").get("userId"));
    }

    @Test
    public void dailySignInFromTheMineTab() {
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        click(main, R.id.sign_in);
        BenefitSignInActivity signIn = next(main, BenefitSignInActivity.class);
        assertEquals("今日已签到", text(signIn, R.id.sign_in));
        // Opening the sign-in screen has already signed today in: the button text and the points
        // total 125 come from the backend's reply, and a sign-in dialog screen follows.
        assertEquals("125", text(signIn, R.id.integral));
        next(signIn, DialogSignInActivity.class);
    }

    /** SignInActivity's calendar (nothing opens it) signs today in as it opens. */
    @Test
    public void signInCalendarSignsTodayIn() {
        signIn();
        SignInActivity calendar = open(SignInActivity.class);
        assertEquals("签到成功", toast());
        // The day stored for USER must equal the first ten characters of Dates.now(), so both
        // sides share one date format.
        assertEquals(Dates.now().substring(0, 10), find("signIns", "userId", USER).get("day"));
        // The make-up sign-in button shows its count in brackets, 1 here.
        assertEquals("我要补签(1)", text(calendar, R.id.txt_publication_bu));
    }

    @Test
    public void pointsTasksFromTheMineTab() {
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        click(main, R.id.rl_mine_integrat_task);
        IntegralTaskActivity tasks = next(main, IntegralTaskActivity.class);
        // The task list's adapter count is written as the sum 4 + 2 and must equal that total of
        // 6.
        assertEquals(4 + 2, ((RecyclerView) tasks.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }

    /** The lottery as the messages and push open it; join today's draw, then my prizes. */
    private ModuleLotteryActivity lottery() {
        signIn();
        // The status travels as the int extra lottorey_status, key as written, with value 1.
        Bundle bundle = new Bundle();
        bundle.putInt("lottorey_status", 1);
        return open(ModuleLotteryActivity.class, new Intent().putExtras(bundle));
    }

    @Test
    public void joinTheDailyLottery() {
        ModuleLotteryActivity lottery = lottery();
        click(lottery, R.id.tv_jump);
        // Joining must leave a record for activity 302 in lotteryCodes.
        assertNotNull(find("lotteryCodes", "activityId", 302));
    }

    @Test
    public void prizeAndItsShippingAddress() {
        ModuleLotteryActivity lottery = lottery();
        click(lottery, R.id.tv_prizes);
        AppMyPrizeActivity prizes = next(lottery, AppMyPrizeActivity.class);
        RecyclerView list = prizes.findViewById(R.id.recycle_view);
        // Exactly one prize is listed; getData counts the prize items the adapter holds.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        tapRow(list, 0);
        // The get-prize button is looked up in row 0's bound view through its view holder.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_get_lottery));
        AppLotteryWriteAddressActivty address = next(prizes, AppLotteryWriteAddressActivty.class);
        type(address, R.id.et_name, "张三");
        type(address, R.id.et_phone_number, "13800138000");
        type(address, R.id.et_location, "北京市朝阳区");
        type(address, R.id.et_address_info, "建国路1号");
        click(address, R.id.tv_commit);
        // The detail field of the address form ends up as the address of a lotteryAddresses record
        // owned by USER.
        assertEquals("建国路1号", find("lotteryAddresses", "userId", USER).get("address"));
    }

    @Test
    public void newUserBenefitsOpenTheirOffers() {
        signIn();
        NewMainActivity main = open(NewMainActivity.class);
        // The benefits screen is started by its own startAction with true, from a main screen
        // opened directly.
        UnlockBenefitsActivity.startAction(main, true);
        UnlockBenefitsActivity unlock = next(main, UnlockBenefitsActivity.class);
        RecyclerView rows = unlock.findViewById(R.id.unlockRecyclerView);
        // Eight benefit rows are expected.
        assertEquals(8, rows.getAdapter().getItemCount());
        tapRow(rows, 0);
        clickRowButton(rows, "免费领取");
        // The free-offer row does not open a screen under test; its started intent is read instead
        // and must target WebActivity with the offer URL as its url extra.
        Intent web = org.robolectric.Shadows.shadowOf(unlock).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.insurer.example/#/free", web.getExtras().getString("url"));
        clickRowButton(rows, "我的好友");
        InvitationFriendActivity invite = next(unlock, InvitationFriendActivity.class);
        click(invite, R.id.tv_invite);
        // Inviting shows a popup window, checked through the application's latest popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void quickRegisterGiftForAGuest() {
        // No signIn here: a guest registers through the gift screen, and the coupon is then looked
        // up by the id of the user the registration signed in.
        NewMainActivity main = open(NewMainActivity.class);
        UnlockBenefitsActivity.startAction(main, true);
        UnlockBenefitsActivity unlock = next(main, UnlockBenefitsActivity.class);
        RecyclerView rows = unlock.findViewById(R.id.unlockRecyclerView);
        tapRow(rows, 0);
        clickRowButton(rows, "注册有礼");
        RegisteredgiftsActivity gift = next(unlock, RegisteredgiftsActivity.class);
        type(gift, R.id.edt_mobile, "13200132000");
        click(gift, R.id.txt_code);
        type(gift, R.id.edt_code, smsCode("13200132000"));
        click(gift, R.id.sure_gift);
        assertEquals("13200132000", UserInfoInstance.getInstance().getUserInfo().getMobile());
        assertEquals("新人礼包券", find("coupons", "userId", UserInfoInstance.getInstance().getUserId()).get("couponName"));
    }

    private static void clickRowButton(RecyclerView rows, String title) {
        // Only the rows attached to the RecyclerView are searched, not every adapter position; a
        // title with no laid-out row fails with an AssertionError.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.unlock_title)).getText().toString())) {
                click(row.findViewById(R.id.btnLock));
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void friendsPurchases() {
        signIn();
        NewMainActivity main = open(NewMainActivity.class);
        FriendProtectionActivity.start(main);
        FriendProtectionActivity friends = next(main, FriendProtectionActivity.class);
        android.widget.ListView list = friends.findViewById(R.id.listview);
        // A ListView with headers or footers counts them in its adapter, so they are subtracted to
        // leave the single friend purchase row.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
