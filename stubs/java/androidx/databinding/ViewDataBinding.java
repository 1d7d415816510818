/*
 * The data-binding runtime's ViewDataBinding tracks observable fields, checks the lifecycle owner
 * before rebinding, and guards re-entrant passes; this stub does none of these and keeps only the
 * tag mapping and a posted rebind.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding), which no
 * registry serves here, written for the app's generated *Binding / *BindingImpl classes.
 * mapBindings walks a layout's views into binding slots: the root tagged "layout/<name>_N" goes to
 * slot N, a view tagged "binding_N" to slot N, a view whose id is in viewsWithIds to the slot it
 * maps to, and an included layout (its root tagged "layout/<name>_0", listed in IncludedLayouts
 * for the nearest slotted view above it, in layout order) is bound to its own binding through the
 * mapper, which goes into the slot listed for it. invalidateAll/requestRebind schedule one pass of
 * executeBindings on the main thread; an included binding's requests go to the binding that
 * contains it. The binding is kept on its root (a keyed tag, the id "dataBinding" of stubs/res).
 */
public abstract class ViewDataBinding {

    private static int bindingTagKey;

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPending;

    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPending = false;
            }
            if (hasPendingBindings()) {
                // executeBindings is called directly here, while the runtime's
                // executePendingBindings also guards against re-entry and runs rebind callbacks
                // first.
                executeBindings();
            }
        }
    };

    /**
     * localFieldCount is the number of observable fields the binding watches; the app's bindings
     * watch none.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored and no field listeners are registered,
        // so this class never calls onFieldChange.
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
    }

    /** Runs one executeBindings pass soon on the main thread (through the containing binding). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPending) {
                return;
            }
            mRebindPending = true;
        }
        // The rebind is posted with a Handler whatever the lifecycle owner's state; the runtime
        // waits while the owner is below STARTED and uses the Choreographer on newer platforms.
        new Handler(Looper.getMainLooper()).post(mRebind);
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(tagKey(view), this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(tagKey(view));
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static int tagKey(View view) {
        if (bindingTagKey == 0) {
            // The tag key is found by name in the app's own resources, where the runtime uses its
            // library's dataBinding id.
            bindingTagKey = view.getResources().getIdentifier("dataBinding", "id",
                    view.getContext().getPackageName());
        }
        return bindingTagKey;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, -1, new int[numBindings], bindings, includes,
                viewsWithIds);
        return bindings;
    }

    /**
     * owner is the slot of the nearest slotted view above (or at) view; its includes are matched
     * among the views below it. nextInclude[slot] is the first of that slot's includes not yet
     * found.
     */
    private static void mapView(DataBindingComponent bindingComponent, View view, boolean isRoot,
            int owner, int[] nextInclude, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        int slot = slotOf(view, isRoot);
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
            owner = slot;
        } else if (viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(bindingComponent, child, owner, nextInclude, bindings, includes)) {
                mapView(bindingComponent, child, false, owner, nextInclude, bindings, includes,
                        viewsWithIds);
            }
        }
    }

    /** The slot a view's tag gives it, or -1. */
    private static int slotOf(View view, boolean isRoot) {
        if (!(view.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) view.getTag();
        String number;
        if (isRoot && tag.startsWith("layout")) {
            number = tag.substring(tag.lastIndexOf('_') + 1);
        } else if (tag.startsWith("binding_")) {
            number = tag.substring("binding_".length());
        } else {
            return -1;
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Binds child if it is the root of the next of owner's includes; false if it isn't one. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            int owner, int[] nextInclude, Object[] bindings, IncludedLayouts includes) {
        if (includes == null || owner < 0 || includes.layouts[owner] == null
                || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        String[] names = includes.layouts[owner];
        for (int j = nextInclude[owner]; j < names.length; j++) {
            if (names[j].equals(name)) {
                nextInclude[owner] = j + 1;
                bindings[includes.indexes[owner][j]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[owner][j]);
                return true;
            }
        }
        return false;
    }

    /** For each slot, the layouts included below that slot's view, and the slots they go to. */
    public static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
