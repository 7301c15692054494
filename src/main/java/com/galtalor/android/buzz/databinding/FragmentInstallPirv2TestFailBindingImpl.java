/*
 * Implements the test-failure binding with a two-bit dirty mask under the binding's monitor.
 * setViewModel sets 0x1 and invalidateAll sets 0x2, and each asks for a rebind. In that rebind,
 * executeBindings reads the illustration content model from the failure view model. Unlike a
 * direct setter, it applies that model through a static binding adapter that receives the
 * errorTemplate view and the model. The constructor's invalidation ensures one pass even with no
 * model, passing null.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallPirv2TestFailBindingImpl extends FragmentInstallPirv2TestFailBinding {

    public FragmentInstallPirv2TestFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the single mapped view, and index zero of the result is cast to
        // IllustrationContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallPirv2TestFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // Drops the tag used to find this view during mapping, so it is not processed as unbound
        // again.
        this.errorTemplate.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright and discards any other bit, including the initial all-ones
                // value.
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
        // Only id 1 routes to setViewModel, and the method returns false for any other id.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 1 learn of the change right away, and the view updates on the scheduled
        // pass.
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
            // Reads and clears the mask atomically with respect to setters, so a model set during
            // the pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // Example: setViewModel after construction leaves 0x3, which passes the test. A model of
        // null skips the getter and keeps the illustration model null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands both the view and the possibly null model to
            // LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel instead
            // of calling a setter on errorTemplate.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
