/*
 * Keeps an IllustrationContent view showing whatever a Page100_InstallFailViewModel's observable
 * field currently holds. Two triggers mark work: setViewModel marks the view model as changed, and
 * a change in the observed field arrives through onFieldChange and marks the field as changed.
 * executeBindings then clears the flags, re-reads the field from the current view model, and
 * registers slot 0 on that field so later changes keep arriving. It unwraps the field with get()
 * and passes the result to a static adapter. Flag updates are made under the instance lock, so
 * callbacks and setters on other threads cannot lose bits.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page100_InstallFailViewModel;

public class FragmentInstallTagv2InstallFailBindingImpl extends FragmentInstallTagv2InstallFailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallTagv2InstallFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, with no includes and no ID table, so bindings[0] is the only
        // candidate for the template.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallTagv2InstallFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used as slot 0 by updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 full-refresh bit; it falls inside the 0x7 mask, so the first
                // pass reads everything.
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
            setViewModel((Page100_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page100_InstallFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the field from the new view model and move the slot-0
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; callbacks for any other slot are
                // ignored by returning false.
                return onChangeViewModelIllustrationContentViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIllustrationContentViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> ViewModelIllustrationContentViewModel, int fieldId) {
        // Only fieldId 0, the whole-field change, marks 0x1; returning true reports that this
        // binding now has work pending.
        switch (fieldId) {
            // any property of the observed field changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        Page100_InstallFailViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModelGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> viewModelIllustrationContentViewModel = null;

        // Example: a field callback leaves only 0x1, and 0x1 & 0x7 is nonzero, so the entire chain
        // from view model to field to get() is re-read, not just the field value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
                // Runs even when the field is null, which drops any earlier registration; pointing
                // slot 0 at a new field stops the old field from dirtying this binding.
                updateRegistration(0, viewModelIllustrationContentViewModel);


                if (viewModelIllustrationContentViewModel != null) {
                    // read viewModel.illustrationContentViewModel.get()
                    viewModelIllustrationContentViewModelGet = viewModelIllustrationContentViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null if the view model is null, its field is null, or the field currently
            // holds null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelIllustrationContentViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.illustrationContentViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
