/*
 * Binds a Page080_SuccessViewModel to the root AnimatedHeaderContent view and keeps the view
 * current when the view model's observable header field changes. executeBindings reads the view
 * model's ObservableField and registers it in local slot 0. It then pushes the field's current
 * value to the root view. Later changes to that field come back through onFieldChange, set bit 0x1
 * and trigger another pass. Three dirty bits are shared under this object's lock: the field bit,
 * the view-model bit and the invalidate-all bit.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallWindowcoveringStepSuccessBindingImpl extends FragmentInstallWindowcoveringStepSuccessBinding {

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
    private final com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstallWindowcoveringStepSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view, at index 0, is mapped, because the layout has no includes and no
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWindowcoveringStepSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 holds the observed ObservableField that
        // executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all uses 0x4 here because 0x1 and 0x2 belong to the field and the
                // view model. The value falls within the 0x7 mask, so every dependent read reruns.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is 0x2 in this class, not 0x1, because bit 0x1 is taken by the
            // observed field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot falls through and returns
                // false, so no rebind is scheduled.
                return onChangeViewModelAnimatedHeaderContentViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnimatedHeaderContentViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel> ViewModelAnimatedHeaderContentViewModel, int fieldId) {
        // Field id 0 is the id ObservableField reports when its value is set, so a set() on the
        // header field marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that something is dirty and a rebind should be
            // requested.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_SuccessViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel> viewModelAnimatedHeaderContentViewModel = null;
        com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModelGet = null;

        // Mask 0x7 covers all three bits. Example: a set() on the field leaves 0x1, 0x1 & 0x7 =
        // 0x1, the field is registered again and its new value is read. With a null view model the
        // field is null, get() is skipped, and null is pushed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
                // Registering in slot 0 drops any listener on a previously held field. After
                // switching view models, the old field's changes are no longer observed. A null
                // field only removes the old registration.
                updateRegistration(0, viewModelAnimatedHeaderContentViewModel);


                // The null check matters because a view model may return no field. In that case
                // the root view receives null instead of the method throwing.
                if (viewModelAnimatedHeaderContentViewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel.get()
                    viewModelAnimatedHeaderContentViewModelGet = viewModelAnimatedHeaderContentViewModel.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setViewModel(viewModelAnimatedHeaderContentViewModelGet);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.animatedHeaderContentViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
