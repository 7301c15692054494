/*
 * Keeps a single ContentButtons root view in step with an
 * RTSRemoteUnpairingTestCommandFragmentViewModel. setViewModel or setVariable stores the model,
 * sets a dirty bit and calls requestRebind, which schedules executeBindings; that method hands the
 * model's ContentButtonsViewModel to the view. The bits in mDirtyFlags are the only state these
 * paths share, and every access to them synchronizes on the binding: 0x1 marks a new view model
 * and 0x2 a full invalidation. No observable fields are watched, so the view refreshes only when
 * the model object is set or everything is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRtsRemoteUnpairingTestCommandBindingImpl extends FragmentRtsRemoteUnpairingTestCommandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons mboundView0;

    public FragmentRtsRemoteUnpairingTestCommandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 as the bound-view count means the bindings array holds only the root at index
        // 0, which the private constructor casts to ContentButtons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRtsRemoteUnpairingTestCommandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass pushes the model, or null if none has
        // been set yet, into the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing into them, because bit 0x2 alone falls
                // inside the 0x3 mask in executeBindings and so reruns every binding.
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
        // Id 1 is the only variable this layout accepts, and it is routed to setViewModel. Any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTestCommandFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTestCommandFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was built with zero local fields, so no observable ever
        // reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setViewModel that arrives
            // during this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel contentButtonsViewModelTestCommandViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTestCommandFragmentViewModel viewModel = mViewModel;

        // For example, after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the nested model is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.testCommandViewModel
                    contentButtonsViewModelTestCommandViewModel = viewModel.getTestCommandViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When viewModel is null, the local stays null and the view receives null.
            this.mboundView0.setViewModel(contentButtonsViewModelTestCommandViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
