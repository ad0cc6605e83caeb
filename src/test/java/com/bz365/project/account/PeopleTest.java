/*
 * Covers the insured-people screens, the family plan with its risk questionnaire, and the region
 * and occupation pickers used by the insurance forms. contacts() and answer() walk to shared
 * starting points. answer fills the questionnaire with a member row, a three-level region popup
 * and a social security choice, then returns the result screen. The pickers are driven by pick,
 * which clicks ListView rows directly. Results are checked in screen text, in result intents and
 * in the StandIn backend's insurants and risks collections.
 */
package com.bz365.project.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.cityarea.AddressActivity;
import com.bz365.project.activity.familly.AppFamillyDetailActivity;
import com.bz365.project.activity.familly.AppFamilySecurityAnswerActivity;
import com.bz365.project.activity.cityarea.LeveLActivity;
import com.bz365.project.activity.cityarea.ProfessionActivity;
import com.bz365.project.activity.cityarea.SubAddressActivity;
import com.bz365.project.activity.cityarea.SubProfessionActivity;
import com.bz365.project.activity.userInfo.CommonlyInsuredActivity;
import com.bz365.project.activity.userInfo.InsuredInformationActivity;
import com.bz365.project.beans.LevelBean;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

/** Insured people, the family plan and the pickers of the insurance forms. */
public class PeopleTest extends Screens {

    private CommonlyInsuredActivity contacts() {
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        // relay_vourch on a signed-in user's Mine tab opens the list of common insured people,
        // which starts with one seeded person.
        click(main, R.id.relay_vourch);
        return next(main, CommonlyInsuredActivity.class);
    }

    @Test
    public void addAnInsuredPerson() {
        CommonlyInsuredActivity contacts = contacts();
        assertEquals(1, ((RecyclerView) contacts.findViewById(R.id.recycle)).getAdapter().getItemCount());
        click(contacts, R.id.add_people);
        InsuredInformationActivity form = next(contacts, InsuredInformationActivity.class);
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_phone, "13300133000");
        type(form, R.id.et_idcard, "11010519491231002X");
        // A 19-digit card entered at once (pasted) is looked up too.
        type(form, R.id.et_bank_number, "6217001234567890123");
        // The bank name follows each number typed: the 19-digit card resolves to one bank, and the
        // 16-digit number that replaces it resolves to another.
        assertEquals("中国建设银行", text(form, R.id.tv_bank_name));
        type(form, R.id.et_bank_number, "6222021234567890");
        assertEquals("中国工商银行", text(form, R.id.tv_bank_name));
        click(form, R.id.tv_save);
        Map<String, Object> added = find("insurants", "name", "王五");
        assertNotNull(added);
        // The saved record carries the bank of the last number entered, not the first.
        assertEquals("中国工商银行", added.get("bankName"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void editAnInsuredPerson() {
        CommonlyInsuredActivity contacts = contacts();
        // Tapping row 0 opens the form filled with that person, whose store id is i1.
        tapRow(contacts.findViewById(R.id.recycle), 0);
        InsuredInformationActivity form = next(contacts, InsuredInformationActivity.class);
        assertEquals("张三", text(form, R.id.et_name));
        type(form, R.id.et_email, "zs@example.com");
        click(form, R.id.tv_save);
        assertEquals("zs@example.com", find("insurants", "insurantId", "i1").get("email"));
    }

    /** The region picker walks province, city and district and hands back the pick. */
    @Test
    public void regionPickerReturnsTheDistrict() {
        NewMainActivity main = open(NewMainActivity.class);
        AddressActivity.startAction(main, "1001", 7);
        AddressActivity provinces = next(main, AddressActivity.class);
        ListView list = provinces.findViewById(R.id.lv_provinces);
        // Two provinces are listed; each pick takes the first row and opens the next level.
        assertEquals(2, list.getAdapter().getCount());
        pick(list, 0);
        SubAddressActivity cities = next(provinces, SubAddressActivity.class);
        pick((ListView) cities.findViewById(R.id.lv_citys), 0);
        LeveLActivity districts = next(cities, LeveLActivity.class);
        pick((ListView) districts.findViewById(R.id.lv_citys), 0);
        // The district screen finishes with a result intent whose mLevelBean extra carries the
        // district name and, in farstName, the top-level name.
        Intent result = Shadows.shadowOf(districts).getResultIntent();
        LevelBean picked = (LevelBean) result.getSerializableExtra("mLevelBean");
        assertEquals("朝阳区", picked.name);
        assertEquals("北京市", picked.farstName);
    }

    @Test
    public void occupationPickerListsGroupsAndOccupations() {
        NewMainActivity main = open(NewMainActivity.class);
        ProfessionActivity.startAction(main, "1001", 8, "");
        ProfessionActivity groups = next(main, ProfessionActivity.class);
        ListView list = groups.findViewById(R.id.lv_profession);
        assertEquals(2, list.getAdapter().getCount());
        pick(list, 0);
        SubProfessionActivity jobs = next(groups, SubProfessionActivity.class);
        assertEquals(2, ((ListView) jobs.findViewById(R.id.lv_profession)).getAdapter().getCount());
    }

    private static void pick(ListView list, int position) {
        // getView with a null convertView builds a fresh row, so the list need not be laid out;
        // performItemClick passes the position as both position and id, and await lets any request
        // the click starts come back.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        backend.StandIn.await();
    }

    @Test
    public void familyPlanFromTheRiskQuestionnaire() {
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        click(main, R.id.tv_look_more_familly);
        AppFamillyDetailActivity plan = next(main, AppFamillyDetailActivity.class);
        // The plan header lists one member, the seeded insured person.
        assertEquals(1, ((RecyclerView) plan.findViewById(R.id.rc_header)).getAdapter().getItemCount());
        AppFamillyDetailActivity result = answer(plan, R.id.tv_socisal_security);
        // The saved questionnaire is tied to USER and to member i1.
        assertEquals("i1", find("risks", "userId", USER).get("insurantId"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_content).getVisibility());
        assertEquals("已有社保，可补充百万医疗", text(result, R.id.tv_familly_tag));
        assertEquals("建议补充保额：300万 建议投入保费：136元起", text(result, R.id.tv_price));
        // Answering again with no social security replaces the tag shown on the result screen.
        assertEquals("没有社保，医疗费用需全额自付", text(answer(result, R.id.tv_not_socisal_security), R.id.tv_familly_tag));
        // A member without a questionnaire has no analysis: the previous member's goes.
        Map<String, Object> child = new HashMap<>();
        child.put("insurantId", "i2");
        child.put("userId", USER);
        child.put("name", "张小");
        child.put("relation", "子女");
        backend.StandIn.backend().store().add("insurants", child);
        // The child is added to the store while the screens are open; leaving and returning makes
        // the plan reload its members so that row 1 exists to tap.
        leaveAndReturn(result);
        tapRow(result.findViewById(R.id.rc_header), 1);
        assertEquals(0, ((ViewGroup) result.findViewById(R.id.ll_tags)).getChildCount());
    }

    /** A child's saved questionnaire, answered again from the contact without a new tap on the member, stays the child's. */
    @Test
    public void questionnaireAnsweredAgainKeepsItsMember() {
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        click(main, R.id.tv_look_more_familly);
        answer(next(main, AppFamillyDetailActivity.class), R.id.tv_socisal_security);
        // The questionnaire id is read from the member record, and its familyNo of 7 is checked in
        // risks.
        Object saved = find("insurants", "insurantId", "i1").get("riskId");
        assertEquals(7, find("risks", "riskId", saved).get("familyNo"));
        CommonlyInsuredActivity contacts = contacts();
        tapRow(contacts.findViewById(R.id.recycle), 0);
        InsuredInformationActivity form = next(contacts, InsuredInformationActivity.class);
        click(form, R.id.tv_to_test);
        AppFamilySecurityAnswerActivity answers = next(form, AppFamilySecurityAnswerActivity.class);
        click(answers, R.id.tv_look_result);
        next(answers, AppFamillyDetailActivity.class);
        Object again = find("insurants", "insurantId", "i1").get("riskId");
        // Answering from the contact form must store a new questionnaire for i1 that keeps
        // familyNo 7.
        assertNotEquals(saved, again);
        assertEquals(7, find("risks", "riskId", again).get("familyNo"));
    }

    /** Answers the plan's questionnaire (member, region, the social security choice) and opens the result. */
    private static AppFamillyDetailActivity answer(AppFamillyDetailActivity plan, int socialSecurity) {
        click(plan, R.id.tv_to_add);
        AppFamilySecurityAnswerActivity answers = next(plan, AppFamilySecurityAnswerActivity.class);
        // Row 4 of rc_tags chooses the member the questionnaire is for.
        tapRow(answers.findViewById(R.id.rc_tags), 4);
        click(answers, R.id.tv_address);
        // The region popup has three levels; the first row is tapped at each, and the three names,
        // joined, show in tv_address.
        for (int level = 0; level < 3; level++) {
            tapRow(popup().findViewById(R.id.selete_list), 0);
        }
        assertEquals("北京市、北京市、朝阳区", text(answers, R.id.tv_address));
        // socialSecurity is the view id of the chosen answer, so callers pick the branch by
        // passing an id.
        click(answers, socialSecurity);
        click(answers, R.id.tv_look_result);
        return next(answers, AppFamillyDetailActivity.class);
    }
}
