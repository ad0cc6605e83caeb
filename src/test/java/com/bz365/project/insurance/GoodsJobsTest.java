/*
 * Drives the goods screens from the home page and the insurance tab through to payment and the
 * side pages, then checks what StandIn's store holds afterwards. detail opens a goods detail by
 * tapping its home card, and row opens whichever activity class a category row leads to. orderForm
 * goes from the card of goods 2001 through the premium page, where it picks 尊享版, and through the
 * health notice to the order form, picking the first date there. Two tests add props to plan 2001
 * in the store before signing in, so the premium page is built with those props. On the premium
 * page, the first child of linlay_body takes the date, and txt_action_insured moves on.
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.AlphaGoodsDetialActivity;
import com.bz365.project.activity.InsurancReegistActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.goods.AlphaGoodsClauseActivity;
import com.bz365.project.activity.goods.AppJoinWXActivity;
import com.bz365.project.activity.goods.ClaimsExplainActivity;
import com.bz365.project.activity.goods.ClauseActivity;
import com.bz365.project.activity.goods.CountrySeletedActivity;
import com.bz365.project.activity.goods.EvaluatActivity;
import com.bz365.project.activity.goods.ExamplesActivity;
import com.bz365.project.activity.goods.FocusGoodsActivity;
import com.bz365.project.activity.goods.HealthInformActivity;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.goods.NewOrderActivity;
import com.bz365.project.activity.goods.QuestionsActivity;
import com.bz365.project.activity.goods.goodsdetail.view.NewGoodsDetailActivity;
import com.bz365.project.activity.goods.measure.view.MeasureActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Goods detail, premium, order form and the goods' side pages. */
@Config(qualifiers = "w360dp-h2400dp")
public class GoodsJobsTest extends Screens {

    /** The goods detail that a tap on the goods' card on the home page opens. */
    private static NewGoodsDetailActivity detail(String goodsName) {
        NewMainActivity main = main(R.id.ll_home);
        tapText(main, goodsName);
        return next(main, NewGoodsDetailActivity.class);
    }

    /** The screen that a tap on the goods' row in a category of the insurance tab opens. */
    private static <T extends Activity> T row(String category, String goodsName, Class<T> opened) {
        NewMainActivity main = main(R.id.ll_youxuan);
        tapText(main, category);
        tapRow(main, goodsName);
        return next(main, opened);
    }

    /** The order form of goods 2001 from its home card, through the premium (尊享版) and the health notice. */
    static NewOrderActivity orderForm() {
        signIn();
        NewGoodsDetailActivity detail = detail("畅行综合意外险");
        click(detail, R.id.btn_img);
        MeasureActivity measure = next(detail, MeasureActivity.class);
        // The date is picked on the first body field before the premium moves on.
        pickDate(measure, ((ViewGroup) measure.findViewById(R.id.linlay_body)).getChildAt(0));
        tapText(measure, "尊享版");
        click(measure, R.id.txt_action_insured);
        WebActivity notice = next(measure, WebActivity.class);
        // tv_no on the health notice leads on to the order form.
        click(notice, R.id.tv_no);
        NewOrderActivity order = next(notice, NewOrderActivity.class);
        // A second of virtual time lets the order form fill its rows before the first insured-info
        // row's date is picked.
        later(1000);
        pickDate(order, ((ViewGroup) order.findViewById(R.id.insureInfo_body)).getChildAt(0));
        return order;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listFieldsTakeTheirFirstItemWithoutATap() {
        // Two props of propertyType 5, each with a single enum, are added before sign-in; reaching
        // the notice with no tap on them shows that each took its first item.
        List<Object> props = (List<Object>) find("plans", "goodsId", "2001").get("props");
        props.add(new Gson().fromJson("{'propertyName': '护理服务', 'type': 'care', 'propertyType': '5', 'propertyEnum': ["
                + "{'enumName': '基础护理', 'enumId': 'c1', 'opt': '1', 'attachedSecuritys': [{'title': '护理', 'amount': '1000'}]}]}", Map.class));
        props.add(new Gson().fromJson("{'propertyName': '救援服务', 'type': 'rescue', 'propertyType': '5', 'propertyEnum': ["
                + "{'enumName': '境内救援', 'enumId': 'r1', 'opt': '1', 'attachedSecuritys': [{'title': '救援', 'amount': '2000'}]}]}", Map.class));
        signIn();
        NewGoodsDetailActivity detail = detail("畅行综合意外险");
        click(detail, R.id.btn_img);
        MeasureActivity measure = next(detail, MeasureActivity.class);
        pickDate(measure, ((ViewGroup) measure.findViewById(R.id.linlay_body)).getChildAt(0));
        click(measure, R.id.txt_action_insured);
        next(measure, WebActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aStepperOverItemsReportsTheItemStepped() {
        List<Object> props = (List<Object>) find("plans", "goodsId", "2001").get("props");
        // A prop of propertyType 8 with two enums and counts from 1 to 2; one tap on but_sub steps
        // it, and the premium must still move on to the notice.
        props.add(new Gson().fromJson("{'propertyName': '份数', 'type': 'copies', 'propertyType': '8', 'minCount': 1, 'maxCount': 2, 'propertyEnum': ["
                + "{'enumName': '一份', 'enumId': 'n1', 'opt': '1'}, {'enumName': '两份', 'enumId': 'n2', 'opt': '1'}]}", Map.class));
        signIn();
        NewGoodsDetailActivity detail = detail("畅行综合意外险");
        click(detail, R.id.btn_img);
        MeasureActivity measure = next(detail, MeasureActivity.class);
        pickDate(measure, ((ViewGroup) measure.findViewById(R.id.linlay_body)).getChildAt(0));
        click(measure, R.id.but_sub);
        click(measure, R.id.txt_action_insured);
        next(measure, WebActivity.class);
    }

    @Test
    public void goodsIsBoughtFromItsHomeCard() {
        NewOrderActivity order = orderForm();
        // The first name and ID typed are the ones the stored order must carry.
        type(order.findViewById(R.id.recyclerView), "李四", "11010119900101123X", "13900139000",
                "张三", "110101199001011234", "13800138000", "zs@example.com");
        click(order, R.id.txt_read);
        click(order, R.id.txt_action_insured);
        PaymentActivity pay = next(order, PaymentActivity.class);
        // The 尊享版 choice made in orderForm must give 118元 at the cashier, and the order must be
        // stored as unpaid.
        assertEquals("118元", ((TextView) pay.findViewById(R.id.pay_priceTxt)).getText().toString());
        Map<String, Object> placed = StandIn.backend().store().find("orders", "idCard", "11010119900101123X");
        assertEquals("unpaid", placed.get("state"));
        assertEquals("李四", placed.get("name"));
    }

    @Test
    public void clausesShowTheClaimSteps() {
        NewGoodsDetailActivity detail = detail("安心百万医疗险");
        click(detail, R.id.txt_lpsm);
        ClauseActivity clauses = next(detail, ClauseActivity.class);
        // Three claim steps are expected in lv_claim.
        assertEquals(3, ((ListView) clauses.findViewById(R.id.lv_claim)).getAdapter().getCount());
        // The card step (a list of documents) shows its title above the list.
        assertTrue(shown(clauses).contains("提交材料\n病历"));
    }

    @Test
    public void questionsAndReviewsOfTheGoods() {
        NewGoodsDetailActivity detail = detail("安心百万医疗险");
        click(detail, R.id.lin_fqa_more);
        QuestionsActivity questions = next(detail, QuestionsActivity.class);
        // Both lists are read from BaseQuickAdapter data, and each must hold two entries.
        assertEquals(2, ((BaseQuickAdapter) ((RecyclerView) questions.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
        // The reviews link is clicked on the same detail screen after the questions screen was
        // started from it.
        click(detail, R.id.lin_comment_more);
        EvaluatActivity reviews = next(detail, EvaluatActivity.class);
        assertEquals(2, ((BaseQuickAdapter) ((RecyclerView) reviews.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
    }

    @Test
    public void destinationsArePickedOnTheMeasurePage() {
        signIn();
        NewGoodsDetailActivity detail = row("旅行险", "环球旅行险", NewGoodsDetailActivity.class);
        click(detail, R.id.btn_img);
        MeasureActivity measure = next(detail, MeasureActivity.class);
        // The travel goods shows a price of 35 on opening, before any destination is chosen.
        assertEquals("35", ((TextView) measure.findViewById(R.id.txt_price)).getText().toString());
        TextView destinations = ((ViewGroup) measure.findViewById(R.id.linlay_body)).getChildAt(0).findViewById(R.id.text_content);
        destinations.performClick();
        CountrySeletedActivity countries = next(measure, CountrySeletedActivity.class);
        tapRow(countries, "德国");
        tapRow(countries, "法国");
        click(countries, R.id.confirmBtn);
        // The country picker's result is handed back by hand, using the intent that started the
        // picker and the result it set on confirm.
        shadowOf(measure).receiveResult(countries.getIntent(), Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("德国,法国", destinations.getText().toString());
        // With destinations filled in, the date field is the second child of the first body field.
        pickDate(measure, ((ViewGroup) ((ViewGroup) measure.findViewById(R.id.linlay_body)).getChildAt(0)).getChildAt(1));
        click(measure, R.id.txt_action_insured);
        WebActivity notice = next(measure, WebActivity.class);
        click(notice, R.id.tv_no);
        NewOrderActivity order = next(notice, NewOrderActivity.class);
        later(1000);
        // The order form must carry the destinations into its first insured-info row, and picking
        // 日本 there must append it to the list.
        TextView picked = ((ViewGroup) order.findViewById(R.id.insureInfo_body)).getChildAt(0).findViewById(R.id.text_content);
        assertEquals("德国,法国", picked.getText().toString());
        picked.performClick();
        CountrySeletedActivity more = next(order, CountrySeletedActivity.class);
        tapRow(more, "日本");
        click(more, R.id.confirmBtn);
        shadowOf(order).receiveResult(more.getIntent(), Activity.RESULT_OK, shadowOf(more).getResultIntent());
        assertEquals("德国,法国,日本", picked.getText().toString());
        type(order.findViewById(R.id.recyclerView), "李四", "11010119900101123X", "张三", "110101199001011234", "13800138000");
        click(order, R.id.txt_read);
        click(order, R.id.txt_action_insured);
        PaymentActivity pay = next(order, PaymentActivity.class);
        // The stored order's priceParam must include the destination added on the order form, not
        // only those picked on the premium page.
        assertTrue(String.valueOf(find("orders", "idCard", "11010119900101123X").get("priceParam")).contains("日本"));
        // The cover ends at one moment on the premium page, the order form and the cashier.
        String end = text(measure, R.id.txt_end_time).replaceAll("\\D", "");
        assertEquals(Arrays.asList(end, end), Arrays.asList(text(order, R.id.txt_end_time).replaceAll("\\D", ""),
                text(pay, R.id.insurance_period).replaceAll(".* 至 |\\D", "")));
    }

    @Test
    public void recommendationsForTheUser() {
        signIn();
        FocusGoodsActivity focus = open(FocusGoodsActivity.class, new Intent(host(), FocusGoodsActivity.class));
        assertEquals("5款", ((TextView) focus.findViewById(R.id.tv_tags_count)).getText().toString());
    }

    @Test
    public void alphaGoodsOpensItsClausesAndEnrollment() {
        AlphaGoodsDetialActivity alpha = row("寿险", "优享定期寿险", AlphaGoodsDetialActivity.class);
        assertEquals("优享定期寿险", ((TextView) alpha.findViewById(R.id.txt_goodsname)).getText().toString());
        // The clauses pager must hold three pages.
        click(alpha, R.id.txt_tbxz);
        AlphaGoodsClauseActivity clauses = next(alpha, AlphaGoodsClauseActivity.class);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) clauses.findViewById(R.id.pager)).getAdapter().getCount());
        click(alpha, R.id.txt_action_insured);
        InsurancReegistActivity enroll = next(alpha, InsurancReegistActivity.class);
        assertEquals("优享定期寿险", ((TextView) enroll.findViewById(R.id.txt_title)).getText().toString());
        ((TextView) enroll.findViewById(R.id.edt_mobile)).setText("13700137000");
        // Asking for a code stores it in smsCodes under the mobile, and the test reads it back
        // from there as the typed code.
        click(enroll, R.id.txt_action_verify);
        ((TextView) enroll.findViewById(R.id.edt_verify)).setText((String) find("smsCodes", "mobile", "13700137000").get("code"));
        click(enroll, R.id.txt_sure);
        assertTrue(enroll.isFinishing());
        // Confirming must close the enrollment screen and store the enrollment with goods 4001.
        assertEquals("4001", find("enrollments", "mobile", "13700137000").get("goodsId"));
    }

    @Test
    public void claimExamplesAndTheWeChatGroup() {
        AlphaGoodsDetialActivity alpha = row("寿险", "优享定期寿险", AlphaGoodsDetialActivity.class);
        click(alpha, R.id.txt_lpsm);
        ClaimsExplainActivity explain = next(alpha, ClaimsExplainActivity.class);
        click(explain, R.id.right_txt);
        ExamplesActivity examples = next(explain, ExamplesActivity.class);
        assertEquals(1, ((ListView) examples.findViewById(R.id.lv_claim)).getAdapter().getCount());
        // The WeChat group link is taken from a different goods detail, whose group image URL must
        // pass as wx_url.
        NewGoodsDetailActivity detail = detail("安心百万医疗险");
        click(detail, R.id.ly_join_wx);
        AppJoinWXActivity group = next(detail, AppJoinWXActivity.class);
        assertEquals("https://cdn.insurer.example/wx/group1001.png", group.getIntent().getStringExtra("wx_url"));
    }

    /** The health notice restored without its caller (the process was ended) closes on "healthy". */
    @Test
    public void healthNoticeWithoutItsCallerClosesOnHealthy() {
        HealthInformActivity notice = open(HealthInformActivity.class);
        // With no caller behind it, tapping txt_health must still finish the notice.
        click(notice, R.id.txt_health);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void preUnderwritingChecksAnIllness() {
        signIn();
        Activity host = host();
        HealthNotificationActivity.start(host, true);
        HealthNotificationActivity health = next(host, HealthNotificationActivity.class);
        ((TextView) health.findViewById(R.id.edt_search)).setText("高血压");
        StandIn.await();
        RecyclerView found = laidOut(health, R.id.rv_search);
        assertEquals(1, found.getAdapter().getItemCount());
        // Tapping the one found illness runs the check, which must show one result and be stored
        // in healthChecks.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.await();
        RecyclerView results = health.findViewById(R.id.rv_result);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(StandIn.backend().store().find("healthChecks", "disease", "高血压") != null);
    }
}
