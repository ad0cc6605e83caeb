/*
 * Adds gaps around items in two columns by adapter position, even positions on the left and odd on
 * the right, so outer edges and gaps between items all come to the full interval.
 */
package com.bz365.project.widgets.staggeredrecycleview.callbacks;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int interval;
    private Context context;
    public GridItemDecoration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);

        // interval is in dp; at density 3, 10 dp is 30 px, so the first row gets 30 on top, other
        // rows 15 plus 15 from the row above.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval, context.getResources().getDisplayMetrics());

        Log.e("getItemOffsets","index=  "+index);
        if (index ==0 || index==1){
            outRect.top = left;
        }else {
            outRect.top = left/2;
        }

        int right = left/2;
        outRect.bottom = right;
        // Sides follow the column: the left column gets the full left gap, the right column the full right gap.
        if (index%2==0){
            outRect.left = left;
            outRect.right = right;
        }else {
            outRect.left = right;
            outRect.right = left;
        }

    }
}
