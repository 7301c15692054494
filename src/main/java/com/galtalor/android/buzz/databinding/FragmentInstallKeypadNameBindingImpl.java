/*
 * Performs the binding for the keypad-name layout, handing the view model's header model to the
 * FlexibleHeader view through a shared adapter. Three dirty bits decide the work: a full refresh,
 * a new view model, or a change inside the observable header field. executeBindings registers a
 * listener on that ObservableField in slot 0, and onFieldChange converts the listener's callbacks
 * into a dirty bit. As a result, replacing the field's value updates the header without assigning
 * a new view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallKeypadNameBindingImpl extends FragmentInstallKeypadNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapping returns just the tagged header
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallKeypadNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot; slot 0 holds the header view given to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallKeypadNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for the observable flexibleHeaderViewModel.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        // Clears the tag that found this view during mapping, since a direct reference is now
        // held.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Forces a first binding so the header is set even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full refresh re-reads the model and
                // re-registers the observable.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the viewModel variable; any other id returns false, and an object of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new view model so the next pass reads and registers its observable header
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so the base class schedules a rebind; callbacks with a
     * non-zero field id return false.
     */
    private boolean onChangeViewModelFlexibleHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made during binding mark a
            // later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;
        com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    // A null view model leaves the observable null, so no field is read.
                    if (viewModel != null) {
                        // read viewModel.flexibleHeaderViewModel
                        viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                    }
                    // Registering null detaches the listener from any previous field, so an old
                    // view model's header stops triggering rebinds.
                    updateRegistration(0, viewModelFlexibleHeaderViewModel);

                    // Example: after flexibleHeaderViewModel.set(h), the flags are 0x1, which
                    // passes the 0x7 mask, so get() yields h and h goes to the adapter.
                    if (viewModelFlexibleHeaderViewModel != null) {
                        // read viewModel.flexibleHeaderViewModel.get()
                        viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Even a null result is passed to the adapter; it comes from a null view model, a null
            // field or an empty field.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
