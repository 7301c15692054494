/*
 * Binds the outdoor siren v2 installation layout to a binding object. The constructor maps the
 * view tree into a two-slot array, passes the root coordinator layout and content frame to the
 * parent, tags the root and calls invalidateAll to schedule a first rebind. mDirtyFlags, the only
 * mutable state, is guarded by the instance lock: invalidateAll sets it, hasPendingBindings checks
 * it and executeBindings clears it. The view model arrives through setVariable or setViewModel,
 * and no binding expression here reads it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2ActivityViewModel;

public class ActivityInstallOutdoorSirenv2BindingImpl extends ActivityInstallOutdoorSirenv2Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content frame is found by id, and it goes to slot 1 of the bindings array.
        sViewsWithIds.put(R.id.content_frame, 1);
    }

    /**
     * Nonzero initially, so the binding counts as pending before invalidateAll has even run.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructeur
     * @param bindingComponent DataBindingComponent
     * @param root android view
     */
    public ActivityInstallOutdoorSirenv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers root at index 0 and content frame at index 1; null means no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityInstallOutdoorSirenv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets 0.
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
        // Returns true only for variable id 1; other ids are ignored and report false.
        boolean variableSet = true;
            // 1 is the id of the viewModel variable
            if (1 == variableId) {
                setViewModel((InstallOutdoorSirenV2ActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstallOutdoorSirenV2ActivityViewModel ViewModel) {
        // The reference is stored only; no flag changes and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the model, so a rebind only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
}
