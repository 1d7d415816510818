/*
 * Draws five stars as paths, colouring each by whether its index is below selectedNumber.
 * onMeasure asks for 16 dp stars with 4 dp gaps plus padding. onDraw then takes the star size from
 * the actual height, so a taller view scales stars and gaps together. One Path object is rebuilt
 * for every star.
 */
package com.belrivel.jinhui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars in a row, the first selectedNumber of them lit (a score shown, not set by touch).
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_SELECTED = Color.parseColor("#FFB400");
    private static final int COLOR_NORMAL = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;
    private int selectedNumber;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setSelectedNumber(int selectedNumber) {
        // The value is not clamped: 0 or less lights no stars, and 5 or more lights all of them.
        this.selectedNumber = selectedNumber;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = 16 * density;
        float gap = 4 * density;
        // At density 2, stars are 32 px and gaps 8 px, so the width is 5*32 + 4*8 = 192 px plus
        // padding and the height is 32 px plus padding.
        int width = (int) (STAR_COUNT * size + (STAR_COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) size + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps this size unless the parent's spec is EXACTLY, or AT_MOST with a
        // smaller limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        // size / 4 keeps the same 4:16 gap ratio as onMeasure, so at the measured height the row
        // fits the measured width.
        float gap = size / 4;
        float radius = size / 2;
        float centerY = getPaddingTop() + radius;
        for (int i = 0; i < STAR_COUNT; i++) {
            // With size 32, gap 8 and no left padding, the star centres fall at x = 16, 56, 96,
            // 136 and 176.
            float centerX = getPaddingLeft() + radius + i * (size + gap);
            paint.setColor(i < selectedNumber ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawPath(starPath(centerX, centerY, radius), paint);
        }
    }

    private Path starPath(float centerX, float centerY, float radius) {
        // The shared Path is reset and refilled on every call; it is drawn before the next call
        // rebuilds it.
        star.reset();
        for (int i = 0; i < 10; i++) {
            // points alternate between the outer and the inner circle, the first one at the top
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            // Ten points sit 36 degrees apart, starting at -90, which is straight up because y
            // grows downward. Even points on the full radius form the tips, and odd points at 0.4
            // of the radius form the notches.
            double angle = Math.toRadians(-90 + i * 36);
            float x = centerX + (float) (r * Math.cos(angle));
            float y = centerY + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        return star;
    }
}
