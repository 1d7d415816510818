/*
 * Declares the contract that the DataBindingUtil stub asks, in list order, for bindings and layout
 * ids.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding), which no
 * registry serves here: maps a layout id to a new binding of that layout's views. The app's
 * com.belrivel.jinhui.DataBinderMapperImpl extends it; DataBindingUtil asks it and the mappers it
 * depends on.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout whose root is view, or null if this mapper doesn't know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout with several roots. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Other mappers to ask for layouts this one doesn't know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
