/*
 * Keeps the TextView in this layout showing the current value of the view model's alertSirenText
 * field. setViewModel and invalidateAll mark the binding dirty. executeBindings then re-reads the
 * field, registers a listener on it through updateRegistration and passes its value to
 * DataBindingAdapters.setText. When that observable later changes, onFieldChange sets its own bit,
 * so another pass runs without the view model being set again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSdStepBatteryBindingImpl extends FragmentInstallSdStepBatteryBinding  {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentInstallSdStepBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the ScrollView and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSdStepBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which tracks the alertSirenText observable.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags the views were found by, once they are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass with the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidate-all bit, 0x4.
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
        // Id 1 is the only variable accepted. Anything else returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_BatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_BatteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the field from the new model and move the listener
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlertSirenText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlertSirenText(androidx.databinding.ObservableField<java.lang.Object> ViewModelAlertSirenText, int fieldId) {
        // Only fieldId 0 marks the text dirty. Any other id changes nothing.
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
            // Copying and then clearing under the lock lets a change made during the pass set new
            // bits and be handled by a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Object> viewModelAlertSirenText = null;
        java.lang.Object viewModelAlertSirenTextGet = null;
        // field viewModel
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_BatteryViewModel viewModel = mViewModel;

        // Mask 0x7 covers field change, new view model and invalidate-all, so any one of them
        // reruns the whole read.
        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.alertSirenText
                    viewModelAlertSirenText = viewModel.getAlertSirenText();
                }
                // When the view model or its field is null, registering null drops the listener
                // from the previous field, so its updates stop arriving.
                updateRegistration(0, viewModelAlertSirenText);


                // A missing field leaves the value null, and that null is what reaches setText.
                if (viewModelAlertSirenText != null) {
                    // read viewModel.alertSirenText.get()
                    viewModelAlertSirenTextGet = viewModelAlertSirenText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setting the field to a new value sets bit 0x1. The next pass reads the
            // value above and hands it to setText here.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView1, viewModelAlertSirenTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alertSirenText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
