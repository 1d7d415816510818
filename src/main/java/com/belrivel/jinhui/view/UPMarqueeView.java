/*
 * Sets up a ViewFlipper as a vertical ticker. The constructor sets a 3-second flip interval and
 * the slide-in and slide-out animations. setViews adds the rows and starts flipping when there is
 * more than one.
 */
package com.belrivel.jinhui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows its rows one at a time, each pushed up by the next every 3 seconds.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        // Translation values are fractions of the view's own height. The incoming row moves from
        // one height below into place, and the outgoing row moves from its place to one height
        // above, each over 500 ms.
        setOutAnimation(slide(0f, -1f));
    }

    public void setViews(List<View> views) {
        for (View view : views) {
            addView(view);
        }
        // A single row stays still. setViews appends to any rows already added, and the size check
        // counts only the new list.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
