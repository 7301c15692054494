/*
 * Concrete binding for the device advice list layout, whose root view is the RecyclerView. It
 * observes nothing and binds no expressions: setViewModel only stores the reference, and
 * executeBindings just clears the dirty flags that the constructor's invalidateAll set.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragmentViewModel;

public class FragmentAdviceListDevicesBindingImpl extends FragmentAdviceListDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Only 0x2, set by invalidateAll, is ever assigned; -1 covers the time before the constructor
     * runs it.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdviceListDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentAdviceListDevicesBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Zero local field slots, since no observable is registered; bindings[0] is the root view,
        // cast to RecyclerView.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model; other ids return false so the caller knows the variable does not
        // belong here.
        if (1 == variableId) {
            setViewModel((DeviceAdviceListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceAdviceListFragmentViewModel ViewModel) {
        // No dirty bit or rebind follows, and executeBindings never reads mViewModel, so the views
        // do not change here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
