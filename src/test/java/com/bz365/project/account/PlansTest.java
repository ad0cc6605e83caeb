/*
 * Drives the Mine tab's custom-plan card through booking a plan and through the list of booked
 * plans. Tests seed rows into the backend store's "customPlans" list and read them back with find
 * to check what the screens saved. Every test enters through plansCard, so what the store holds
 * decides which screen follows. With no plan stored a confirm dialog leads to booking, and with a
 * stored plan the card opens the plan list.
 */
package com.bz365.project.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.useful.PlanInfoActivity;
import com.bz365.project.activity.useful.ToDoPlanActivity;
import com.bz365.project.activity.userInfo.MyPlanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** Booking an insurance plan and the plans booked, from the Mine tab's "定制方案" card. */
public class PlansTest extends Screens {

    /**
     * Opens the Mine tab and taps the card titled 定制方案. Which screen follows depends on what the
     * test has put into customPlans beforehand.
     */
    private NewMainActivity plansCard() {
        return mineCard("定制方案");
    }

    @Test
    public void bookAPlanAndReachTheCashier() {
        NewMainActivity main = plansCard();
        // With no plan seeded the card shows an alert, and its positive button is what starts the
        // booking screen.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ToDoPlanActivity book = next(main, ToDoPlanActivity.class);
        // The mobile field arrives already filled with the signed-in user's number, so the test
        // only has to type the email.
        assertEquals("13800138000", text(book, R.id.edt_mobile));
        click(book, R.id.tv_book_time);
        // The book-time picker is the newest dialog, and submitting it as shown fills the booking
        // time.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_picker_submit));
        type(book, R.id.edt_email, "zs@example.com");
        // Ticks the plan check box, then creates the order, which is expected to open
        // PaymentActivity.
        click(book, R.id.doPlanCheck);
        click(book, R.id.txt_create_order);
        next(book, PaymentActivity.class);
        // The saved booking is looked up by the user's id and must carry the email that was typed.
        assertEquals("zs@example.com", find("customPlans", "userId", USER).get("email"));
    }

    @Test
    public void bookedPlansAndTheirDetail() {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", 777);
        plan.put("userId", USER);
        plan.put("bookTime", "2024-06-01");
        plan.put("callTime", 1);
        plan.put("mobileNo", "13800138000");
        plan.put("payStatus", 1);
        // A paid plan (payStatus 1) is put straight into the store, so the card opens the plan
        // list instead of the booking dialog.
        StandIn.backend().store().list("customPlans").add(plan);
        NewMainActivity main = plansCard();
        MyPlanActivity plans = next(main, MyPlanActivity.class);
        RecyclerView list = plans.findViewById(R.id.recycleview);
        // Tapping the first row opens that plan's detail, which is recognised by its budget title.
        tapRow(list, 0);
        PlanInfoActivity detail = next(plans, PlanInfoActivity.class);
        assertEquals("家庭年保费预算", text(detail, R.id.totalAcountTitle));
    }

    @Test
    public void aBookedPlanGetsANewCallTime() {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", 778);
        plan.put("userId", USER);
        plan.put("bookTime", "2024-06-01");
        // callTime starts at 0, so the later value of 2 can only come from the dialog.
        plan.put("callTime", 0);
        plan.put("mobileNo", "13800138000");
        StandIn.backend().store().list("customPlans").add(plan);
        NewMainActivity main = plansCard();
        MyPlanActivity plans = next(main, MyPlanActivity.class);
        // The list is laid out first because findViewHolderForAdapterPosition returns nothing for
        // rows that have not been laid out.
        RecyclerView list = laidOut(plans, R.id.recycleview);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_alert_appointment_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before a period is picked in the group keeps the dialog open.
        click(dialog.findViewById(R.id.tv_sure));
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.rb_pm));
        click(dialog.findViewById(R.id.tv_sure));
        // Picking rb_pm and confirming stores callTime 2 for plan 778. String.valueOf lets the
        // check pass whatever number type the store holds.
        assertEquals("2", String.valueOf(find("customPlans", "id", 778).get("callTime")));
    }
}
