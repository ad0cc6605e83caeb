/*
 * Fills a MailBoxLayout through SetData with three items whose titleid are "a", "b" and "c", and
 * with index 2 as the last argument. It then types into the layout's input field. The listener
 * must be called once, with index 2, the typed value and the title of item 2 ("c").
 */
package com.bz365.project.widgets.fillview;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** An edit in the mail box is reported for the item SetData chose. */
@RunWith(RobolectricTestRunner.class)
public class MailBoxLayoutTest {

    @Test
    public void editReportsTheChosenItem() {
        List<FillviewBean> items = new ArrayList<>();
        for (String id : new String[]{"a", "b", "c"}) {
            FillviewBean item = new FillviewBean();
            // Only titleid is set, because that is the field the report is checked against.
            item.titleid = id;
            items.add(item);
        }
        final List<String> reported = new ArrayList<>();
        MailBoxLayout box = new MailBoxLayout(RuntimeEnvironment.getApplication());
        // The last argument, 2, picks the item that edits are reported for.
        box.SetData("", "邮箱", "请输入邮箱", "", "-1", new AddSubtractLayout.itemChangeListtener() {
            @Override
            public void setItemContent(String order, String title, int index, String value, String Grade, String timeValue) {
                reported.add(index + " " + value + " " + title);
            }
        }, items, false, 2);
        ((EditText) box.findViewById(R.id.edittext_fillview_input)).setText("a@b.cn");
        assertEquals("[2 c a@b.cn]", reported.toString());
    }
}
