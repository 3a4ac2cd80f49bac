/*
 * Draws a 1dp grid of light grey lines. Each cell gets 1dp of room on its right and bottom, and
 * onDraw fills both strips for every visible child.
 */
package anda.travel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分隔线，画在每一格的右侧和下方（1dp）
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    public GridDivider(Context context) {
        // 1dp is converted once at construction, so at density 3 the lines are 3 px.
        size = DisplayUtils.dp2px(context, 1);
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + size, so it also fills the corner square where
            // the right and bottom strips meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The bottom strip covers only the cell's own width, because the right strip already
            // painted the corner.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
