/*
 * Draws a vertically scrolling list in which one float, position, decides which row sits at the
 * center. Drags move position directly and clamp it to the list. Release or cancel snaps to a row
 * through select, which also reports the new index. setItems places the wheel without calling the
 * listener, so only user touches notify.
 */
package com.belrivel.jinhui.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows. The row in the middle, between two divider lines, is the selected one;
 * dragging turns the wheel and it stops on the nearest row, tapping a row above or below turns it
 * to that row. The listener hears each new selection.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }

    private List<String> items = new ArrayList<>();
    /**
     * Changes only on a snap or in setItems; while a drag is under way, the highlighted row can
     * differ from it.
     */
    private int selectedIndex;
    // rows shown above and below the selected one
    private int offset = 1;
    // row height as a multiple of the text size
    private float lineSpaceMultiplier = 2f;
    private int textColorSelected = Color.parseColor("#333333");
    private int textColorNormal = Color.parseColor("#999999");
    // share of the width the divider lines span
    private float dividerRatio = 1f;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    // how far the wheel is turned, in px from the first row
    private float position;
    /**
     * Where the touch began, used to tell a tap from a drag. lastY tracks each move so scrolling
     * can add up step by step.
     */
    private float downY;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // At least one pixel, so the dividers stay visible on low-density screens.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        // Movement of fewer than this many pixels between down and up counts as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items, int selectedIndex) {
        // The list is copied, so later changes to the caller's list do not reach the wheel.
        this.items = new ArrayList<>(items);
        // An empty list leaves index 0: min gives -1 and max lifts it to 0.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.size() - 1));
        // Puts the selected row at the center at once, with no animation and no listener call.
        position = this.selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
        // Row height sets the scale of position, so position is recomputed to keep the same row
        // centered.
        position = selectedIndex * itemHeight();
        requestLayout();
    }

    public void setTextColor(int selectedColor, int normalColor) {
        textColorSelected = selectedColor;
        textColorNormal = normalColor;
        invalidate();
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setDividerRatio(float ratio) {
        dividerRatio = ratio;
        invalidate();
    }

    /**
     * With the default 16sp text and multiplier 2, a row is 32sp high.
     */
    private float itemHeight() {
        return textPaint.getTextSize() * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, textPaint.measureText(item));
        }
        // The width fits the widest item plus one text size of margin on each side.
        int width = (int) (textWidth + textPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        // The height shows offset rows above and below the center row, so offset 1 gives 3 rows.
        int height = (int) (itemHeight() * (offset * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so this value shifts the baseline down until the glyphs are centered
        // on y.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        // The highlight follows the row nearest the center during a drag, before select updates
        // selectedIndex.
        int current = Math.round(position / rowHeight);
        for (int i = 0; i < items.size(); i++) {
            // Row i lands at the center when i times rowHeight equals position. With 32px rows and
            // position 64, row 2 is centered.
            float y = centerY + i * rowHeight - position;
            // Rows wholly off screen are skipped, and one row of slack keeps half-visible rows
            // drawn.
            if (y < -rowHeight || y > getHeight() + rowHeight) {
                continue;
            }
            textPaint.setColor(i == current ? textColorSelected : textColorNormal);
            canvas.drawText(items.get(i), centerX, y + baseline, textPaint);
        }
        float lineWidth = getWidth() * dividerRatio;
        float left = (getWidth() - lineWidth) / 2;
        // The two dividers sit half a row above and below the center, framing the selected row.
        canvas.drawLine(left, centerY - rowHeight / 2, left + lineWidth, centerY - rowHeight / 2, linePaint);
        canvas.drawLine(left, centerY + rowHeight / 2, left + lineWidth, centerY + rowHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the view takes no touches, which also keeps select from indexing an empty
        // list.
        if (items.isEmpty()) {
            return false;
        }
        float rowHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                // Keeps a scrolling parent from taking the gesture once the wheel has it.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers y and raises position, which brings later rows to
                // the center.
                position += lastY - event.getY();
                position = Math.max(0, Math.min(position, (items.size() - 1) * rowHeight));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap counts rows from the center to the touch, starting from selectedIndex
                // rather than position. A tap 40px below center with 32px rows rounds 1.25 to 1,
                // the next row.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // a tap: turn to the tapped row
                    select(selectedIndex + Math.round((event.getY() - getHeight() / 2f) / rowHeight));
                } else {
                    // A drag snaps to the row nearest to where the wheel was left.
                    select(Math.round(position / rowHeight));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel also snaps, so the wheel never rests between rows.
                select(Math.round(position / rowHeight));
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clamps the index and snaps position even when the index is unchanged, but calls the listener
     * only when the index really changes.
     */
    private void select(int index) {
        index = Math.max(0, Math.min(index, items.size() - 1));
        position = index * itemHeight();
        invalidate();
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onItemSelected(index, items.get(index));
            }
        }
    }
}
