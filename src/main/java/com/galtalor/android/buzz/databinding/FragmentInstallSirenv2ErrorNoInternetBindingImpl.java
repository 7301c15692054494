/*
 * Connects the no-internet error page's view model to the page's single IllustrationContent view.
 * Calling setViewModel or invalidateAll sets a bit in a dirty-flag mask and requests a rebind.
 * executeBindings later takes and clears that mask, reads the illustration content view model and
 * passes it to the templates' data binding adapter. Bit 0x1 marks a new view model and bit 0x2
 * marks a full invalidation, and every read or write of the mask synchronizes on this instance.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSirenv2ErrorNoInternetBindingImpl extends FragmentInstallSirenv2ErrorNoInternetBinding {

    public FragmentInstallSirenv2ErrorNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view, and slot 0 of the result becomes the
        // errorTemplate handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSirenv2ErrorNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so only setViewModel or
        // invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // The template view has already been found, so its lookup tag is cleared; then the root is
        // tagged and a first bind is forced.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask with the invalidate-all bit, which replaces the
                // all-ones starting value.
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page110_ErrorNoInternetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page110_ErrorNoInternetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 1 is reported to property listeners before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a flag set while binding runs
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page110_ErrorNoInternetViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelIllustrationContentViewModel = null;

        // 0x3 covers both bits: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the template is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the view model is null, the adapter is called with null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, androidxDatabindingViewDataBindingSafeUnboxViewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
