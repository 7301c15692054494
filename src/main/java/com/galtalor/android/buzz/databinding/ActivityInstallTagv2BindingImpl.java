/*
 * Concrete binding for activity_install_tagv2 that maps the inflated views into the base-class
 * fields and tracks pending work in one dirty-flag word. The public constructor scans the view
 * tree once with mapBindings. The private constructor then casts the slots, tags the root and
 * marks everything dirty. No layout expression reads the view model, so setViewModel only stores
 * it and executeBindings touches no view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2ActivityViewModel;

public class ActivityInstallTagv2BindingImpl extends ActivityInstallTagv2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: content_frame takes
        // slot 1, and slot 0 holds the root coordinator layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 1);
    }

    public ActivityInstallTagv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 2, covering slot 0 (the root) and slot 1 (content_frame). A larger id
        // in the table would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityInstallTagv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The tag used to find the root during mapping is cleared. setRootTag then stores this
        // binding on the root view, so a later bind on the same view can find it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. hasPendingBindings reports true until executeBindings
            // resets the word to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares, and any other id returns false. An
        // object of the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setViewModel((InstallTagV2ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstallTagV2ActivityViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because no view in this layout depends
        // on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is ever registered, so no
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
