/*
 * Keeps a FlexibleHeader view in step with the header view model of a Page020_SelectTypeViewModel.
 * setViewModel stores the model, sets dirty bit 0x1 and asks for a rebind. invalidateAll resets
 * the flags to 0x2. executeBindings takes a snapshot of the flags and clears them under the lock.
 * If either bit was set, it reads getFlexibleHeaderViewModel() and hands it, or null, to the
 * static adapter in LorvivikProtectTemplatesDataBindingAdapters.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page020_SelectTypeViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallTagv2SelectTypeBindingImpl extends FragmentInstallTagv2SelectTypeBinding  {

    public FragmentInstallTagv2SelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a one-slot array of the tagged views under root. The private constructor takes
        // slot 0 as the FlexibleHeader.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallTagv2SelectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexibleHeader) bindings[0]
            );
        // The view's own binding tag is cleared before setRootTag attaches this binding to root.
        // invalidateAll comes last so that the first pass runs with the field already in place.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones, but this assignment replaces them with 0x2 during
                // construction. Any bit inside 0x3 triggers a full refresh of the header.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is still set. Because no child bindings or
            // observed fields exist, these flags are the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setViewModel. Any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((Page020_SelectTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page020_SelectTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable view model property are notified before the rebind request.
        // The field is already assigned by this point, so they see the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change is ever reported as needing a
        // rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page020_SelectTypeViewModel viewModel = mViewModel;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {


                // Goes through a static adapter instead of a setter on the header view. When the
                // page model is null, the adapter receives null for the header view model.
                LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(
                    this.flexibleHeaderTemplate
                    , viewModelFlexibleHeaderViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
