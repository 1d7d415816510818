package com.zcx.helper.bound;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the zcx helper library's view binding (the library is served by no registry): the
 * field gets the view with this id; with isClick the owner, when it is a View.OnClickListener,
 * becomes the view's click listener. BoundViewHelper does the binding.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BoundView {

    int value();

    boolean isClick() default false;
}
