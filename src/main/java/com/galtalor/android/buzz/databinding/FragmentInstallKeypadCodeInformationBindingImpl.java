/*
 * Implements the keypad code-information binding. When the page view model is set or the binding
 * is invalidated, the next executeBindings pass reads getIllustrationContentViewModel from it and
 * applies the result to the IllustrationContent view in errorTemplate. Unlike the sibling
 * bindings, the value reaches the view through the static setIllustrationContentViewModel adapter
 * rather than a setter on the view. A two-bit dirty mask under the instance lock records pending
 * work, and no fields inside the view model are observed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformationViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallKeypadCodeInformationBindingImpl extends FragmentInstallKeypadCodeInformationBinding  {

    public FragmentInstallKeypadCodeInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallKeypadCodeInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]
            );
        // The tag is cleared after the superclass has stored the view, and setRootTag then ties
        // the root back to this binding.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stays set until executeBindings clears it, so hasPendingBindings reports
                // true from construction until the first pass.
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
        if (1 == variableId) {
            // Any id but 1 returns false with nothing changed; a value under id 1 that is not a
            // Page047_CodeInformationViewModel throws ClassCastException.
            setViewModel((Page047_CodeInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page047_CodeInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so bits set by a concurrent
            // setViewModel after this point start another pass. Example: invalidateAll leaves 0x2,
            // and 0x2 & 0x3 is nonzero, so the adapter is called even with no page view model,
            // passing null.
            mDirtyFlags = 0;
        }
        Page047_CodeInformationViewModel viewModel = mViewModel;
        IllustrationContentViewModel errorTemplateIllustrationContentViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    errorTemplateIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, errorTemplateIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
