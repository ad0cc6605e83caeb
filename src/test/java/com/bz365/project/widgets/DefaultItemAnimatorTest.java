package com.bz365.project.widgets;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An added item's view gets the scale animation. */
@RunWith(RobolectricTestRunner.class)
public class DefaultItemAnimatorTest {

    private static RecyclerView.ViewHolder holder() {
        return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {
        };
    }

    @Test
    public void addAnimatesView() {
        DefaultItemAnimator animator = new DefaultItemAnimator();

        RecyclerView.ViewHolder added = holder();
        animator.animateAdd(added);
        assertNotNull(added.itemView.getAnimation());
    }
}
