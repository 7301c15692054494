/*
 * Concrete binding for the control-account layout: it maps a coordinator root, an inner linear
 * layout and the content frame into fields. No view reads the view model: setViewModel only stores
 * it and executeBindings just clears the pending flags. Every binding pass, including the first
 * one the constructor schedules, therefore leaves the views as inflated.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivityViewModel;

public class ActivityControlAccountBindingImpl extends ActivityControlAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content frame is the only view found by id, at index 2; the coordinator root and
        // inner layout come from binding tags at indexes 0 and 1.
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    @NonNull
    private final LinearLayout contentLayout;

    // Dirty flags: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;
    public ActivityControlAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityControlAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            );
        // The coordinator is also the root, so its binding tag is cleared here before setRootTag
        // marks root.
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; no view work follows it, but hasPendingBindings
                // reports true until a pass clears it.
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
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((ControlAccountActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlAccountActivityViewModel ViewModel) {
        // Only the reference is stored: no dirty bit, property notification or rebind follows,
        // which is consistent with executeBindings doing no view work.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
