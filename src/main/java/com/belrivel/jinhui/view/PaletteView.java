/*
 * Records finger strokes into a single Path. onTouchEvent grows the path, onDraw paints it on
 * screen, and buildBitmap paints the same path onto a white bitmap the size of the view.
 * getTouched reports whether any stroke was drawn, and clear empties the path and resets that
 * flag.
 */
package com.belrivel.jinhui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad: the finger draws black strokes; buildBitmap gives the drawing on white.
 */
public class PaletteView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    // whether a stroke has been drawn since the pad was made or cleared
    private boolean touched;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // 3 dp, turned into pixels by the screen density; at density 2 the stroke is 6 px wide.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a new sub-path, so separate strokes are not joined by a line.
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint between the previous and current points, using the
                // previous point as the control point, which smooths the line. For example, moving
                // from (0,0) to (10,20) ends this segment at (5,10).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // Only a move sets touched, so a tap without movement leaves the pad counted as
                // empty.
                touched = true;
                invalidate();
                break;
            default:
                // Up, cancel and other actions go to the base class and do not update lastX and
                // lastY.
                return super.onTouchEvent(event);
        }
        lastX = x;
        lastY = y;
        // Returning true for DOWN keeps the following MOVE events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        path.reset();
        touched = false;
        invalidate();
    }

    public Bitmap buildBitmap() {
        // The view must already be laid out, because createBitmap throws for a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
