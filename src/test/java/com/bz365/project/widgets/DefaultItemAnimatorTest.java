/*
 * Drives DefaultItemAnimator directly on bare view holders, with no RecyclerView around them. An
 * add must put an Animation on the item view. A remove must reach onRemoveFinished once the main
 * looper has run past the remove duration, which a subclass records in a list.
 */
package com.bz365.project.widgets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** An added item's view gets the scale animation; a removed item is reported finished once it has slid away. */
@RunWith(RobolectricTestRunner.class)
public class DefaultItemAnimatorTest {

    /**
     * ViewHolder is abstract, so an empty anonymous subclass wraps a plain View.
     */
    private static RecyclerView.ViewHolder holder() {
        return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {
        };
    }

    @Test
    public void addAnimatesViewAndRemoveFinishes() {
        final List<RecyclerView.ViewHolder> removed = new ArrayList<>();
        // The override only collects finished holders, so the test can see which removes
        // completed.
        DefaultItemAnimator animator = new DefaultItemAnimator() {
            @Override
            public void onRemoveFinished(RecyclerView.ViewHolder item) {
                removed.add(item);
            }
        };

        RecyclerView.ViewHolder added = holder();
        animator.animateAdd(added);
        // An Animation object on the view is what shows the add started its scale animation.
        assertNotNull(added.itemView.getAnimation());

        RecyclerView.ViewHolder gone = holder();
        animator.animateRemove(gone);
        // Looper time is advanced by the remove duration plus 100 ms of margin, so the slide-out
        // has ended before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(animator.getRemoveDuration() + 100));
        assertTrue(removed.contains(gone));
    }
}
