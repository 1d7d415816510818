package com.zcx.helper.bound;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Stand-in for the zcx helper library's view binding (the library is served by no registry): sets
 * each {@link BoundView} field of the target (its class and superclasses) to the view with that id
 * under root. A field whose id root does not hold keeps its value.
 */
public class BoundViewHelper {

    public static View boundView(Object target, View root) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BoundView bound = field.getAnnotation(BoundView.class);
                if (bound == null) {
                    continue;
                }
                View view = root.findViewById(bound.value());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("@BoundView " + c.getSimpleName() + "." + field.getName()
                            + ": the view is a " + view.getClass().getName(), e);
                }
                if (bound.isClick() && target instanceof View.OnClickListener) {
                    view.setOnClickListener((View.OnClickListener) target);
                }
            }
        }
        return root;
    }
}
