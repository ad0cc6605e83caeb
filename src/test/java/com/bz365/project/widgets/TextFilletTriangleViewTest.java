/*
 * Builds two TextFilletTriangleViews from attribute sets with the same text size, one with text
 * "Hello" and one with no text. Both are measured with unspecified specs, so each picks its own
 * width. The view with text must come out wider, which shows a text given only in XML is counted
 * in measuring.
 */
package com.bz365.project.widgets;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bz365.project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A text given only in XML counts towards the view's size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFilletTriangleViewTest {

    @Test
    public void textFromXmlWidensTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextFilletTriangleView view = new TextFilletTriangleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "Hello")
                .addAttribute(R.attr.textSize, "14sp")
                .build());
        // The second view differs only by its missing text, so any width gap comes from the text
        // alone.
        TextFilletTriangleView empty = new TextFilletTriangleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textSize, "14sp")
                .build());
        // Size 0 with UNSPECIFIED places no limit, so each view reports the width it wants.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        empty.measure(spec, spec);
        assertTrue(view.getMeasuredWidth() > empty.getMeasuredWidth());
    }
}
