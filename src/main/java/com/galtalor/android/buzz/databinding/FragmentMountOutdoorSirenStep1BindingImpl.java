/*
 * Binds the step-one layout to a PageOutdoorSiren_Mount2ViewModel. The only view written from data
 * is the text view, whose string resource id comes from the observable descTestModeForMaster; the
 * two buttons are only located by id. Bit 0 stands for that observable, bit 1 for the view model
 * and bit 2 for a full invalidate. The single mask 0x7 covers all three, so any pending change
 * re-reads the observable and sets the text again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentMountOutdoorSirenStep1BindingImpl extends FragmentMountOutdoorSirenStep1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons have no binding tag and are found by id in slots 2 and 3, which fits the
        // array size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.btnNoFlash, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentMountOutdoorSirenStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMountOutdoorSirenStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot. The arguments follow the parent's parameter order,
        // so btnNext comes from slot 3 and btnNoFlash from slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone, which the mask 0x7 in executeBindings always catches.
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
            // 1 is the variable id of viewModel
            if (1 == variableId) {
                setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model, which makes the next pass fetch and register its
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and any other slot returns false.
                return onChangeViewModelDescTestModeForMaster((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelDescTestModeForMaster(androidx.databinding.ObservableInt ViewModelDescTestModeForMaster, int fieldId) {
        // Only the whole-value change id 0 marks the text dirty.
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
        // Takes the flags and clears them under the lock, so changes that arrive mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDescTestModeForMasterGet = 0;
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDescTestModeForMaster = null;

        // For example, after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is non-zero, so
        // the observable is fetched again from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.descTestModeForMaster
                    viewModelDescTestModeForMaster = viewModel.getDescTestModeForMaster();
                }
                // Moves the slot 0 listener to the current observable and detaches it from the
                // previous one, including when the current one is null.
                updateRegistration(0, viewModelDescTestModeForMaster);


                if (viewModelDescTestModeForMaster != null) {
                    // read viewModel.descTestModeForMaster.get()
                    viewModelDescTestModeForMasterGet = viewModelDescTestModeForMaster.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set as a string resource id, which stays 0 when the view model or the
            // observable is null.
            this.mboundView1.setText(viewModelDescTestModeForMasterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descTestModeForMaster
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
