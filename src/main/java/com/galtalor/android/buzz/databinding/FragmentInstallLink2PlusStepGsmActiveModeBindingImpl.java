/*
 * Concrete binding for the GSM active-mode step, where the layout's root view is the
 * AnimatedHeaderContent itself. Pending work is kept in a bit mask guarded by synchronized(this).
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask, then hands the view model's header model to the header view. No observable
 * fields are registered, so only a new view model or a full invalidation rebinds the header.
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

public class FragmentInstallLink2PlusStepGsmActiveModeBindingImpl extends FragmentInstallLink2PlusStepGsmActiveModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusStepGsmActiveModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot; slot 0 holds the root view, which the private
        // constructor casts to AnimatedHeaderContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusStepGsmActiveModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) bindings[0]
            );
        // Clears the view's plain tag, then setRootTag records this binding on the root view.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Runs once the fields are set, so the first executeBindings pass pushes the initial view
        // model, even a null one, into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask instead of OR-ing into it; the invalidate-all bit 0x2
                // alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, from setViewModel or invalidateAll, means no executeBindings pass
                // has run since that change.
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
            // A value of another type under id 1 makes the cast throw ClassCastException; any
            // other id returns false so the caller learns this binding has no such variable.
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
            // Sets the viewModel bit 0x1; notifyPropertyChanged then reports bindable property 1,
            // the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is ever registered and every call returns false
        // without marking anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under the lock means a setViewModel arriving during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        Page031_GsmCheckNetworkViewModel viewModel = mViewModel;

        // 0x3 is the viewModel bit plus the invalidate-all bit; after setViewModel the mask is
        // 0x1, and 0x1 & 0x3 = 1, so the header model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local stays null and the header receives a null model
                // below.
                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header model is read once per pass; if the view model swaps it later without a
            // new setViewModel or invalidateAll, the header keeps the old one.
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
