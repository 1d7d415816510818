/*
 * Class annotation naming presenter classes. Runtime retention lets reflection read it; without
 * it, getAnnotation would return null and no presenter would be created.
 */
package com.belrivel.jinhui.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The presenters that the base activity or fragment creates for this class, with the class as
 * their view, and puts into its {@link PresenterVariable} fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreatePresenter {

    Class<?>[] presenter();
}
