// Stand-in for androidx.databinding (the DataBinding runtime, not served by Maven Central): the
// base of the binding classes, with the view mapping and rebind members that they call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public static class IncludedLayouts {
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * This stub stores the binding as the view's plain tag, replacing any tag it had, unlike the
     * DataBinding runtime, which uses a keyed tag.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * This stub rebinds at once on the calling thread, unlike the DataBinding runtime, which
     * schedules the rebind for a later frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    /** Slot 0 is the root when its tag is the layout's ("layout/..._0"); the others go by id. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout") && ((String) tag).endsWith("_0")) {
            bindings[0] = root;
        }
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0) bindings[index] = view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                mapViews(((ViewGroup) view).getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
