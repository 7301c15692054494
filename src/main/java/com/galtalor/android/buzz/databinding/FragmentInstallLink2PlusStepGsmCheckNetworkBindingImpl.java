/*
 * Concrete binding for the GSM check-network step; the root view of its layout is the
 * AnimatedHeaderContent. A bit mask guarded by synchronized(this) records pending work.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the mask and passes the view model's header model to the header view. Because no
 * observable fields are registered, the header is rebound only after a new view model or a full
 * invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetworkViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl extends FragmentInstallLink2PlusStepGsmCheckNetworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single mapped slot is requested; slot 0 is the root view, cast to
        // AnimatedHeaderContent by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]
            );
        // Clears the header view's plain tag before setRootTag stores this binding on the root.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Called last, after the fields are assigned, so the first pass hands the current model,
        // possibly null, to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-s the mask; bit 0x2 by itself satisfies the 0x3 check
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero mask means some change has not yet been applied by executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            // Id 1 is the only variable; a wrong type makes the cast throw ClassCastException, and
            // other ids return false.
            setViewModel((Page031_GsmCheckNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page031_GsmCheckNetworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; property id 1 is then reported to listeners
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this always returns false and
        // sets no bits.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside one lock keeps a concurrent setViewModel from
            // being lost: its bit lands in the cleared mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        Page031_GsmCheckNetworkViewModel viewModel = mViewModel;

        // Both a new view model (0x1) and a full invalidation (0x2) pass this test; e.g. a mask of
        // 0x2 gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the header model null, and that null is what the header
                // receives.
                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied once per pass; a later swap of the header model inside the view model is not
            // seen until setViewModel or invalidateAll runs again.
            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
