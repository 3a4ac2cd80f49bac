/*
 * Reserves a strip of fixed pixel height under every list item and paints it light grey across the
 * list's padded width. getItemOffsets makes the room and onDraw fills it, so both use the same
 * height to keep the gap and the painted band aligned.
 */
package anda.travel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 纵向列表的分隔线，画在每一项的下方
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    /**
     * @param height 分隔线高度（px）
     */
    public DividerDecoration(Context context, int height) {
        this.height = height;
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set, so the last item also gets a gap below it.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The strip runs from the inner left padding to the inner right padding, not across the
        // full view width.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip starts at the child's bottom edge, which is exactly where the reserved gap
            // begins.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
