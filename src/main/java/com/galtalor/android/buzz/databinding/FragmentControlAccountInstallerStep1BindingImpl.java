/*
 * Binds the installer step-one screen, where the only data-driven view is an image whose resource
 * comes from the view model's installerPicture observable field. setViewModel sets bit 0x2, a
 * change to the observed field sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings clears all bits and, for any of them, re-reads the field, re-registers its
 * listener and hands the value to the image adapter. The button, description and top frame are
 * exposed to callers but get no values here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentControlAccountInstallerStep1BindingImpl extends FragmentControlAccountInstallerStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by resource id rather than by tag and fill slots 2 to 4 of the
        // five-slot array; slots 0 and 1 hold the tagged scroll view and image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controlAccountS1Top, 2);
        sViewsWithIds.put(R.id.controlAccountS1Description, 3);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.controlAccountS1BtnValidate, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentControlAccountInstallerStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentControlAccountInstallerStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, is reserved for installerPicture.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the two tagged views get their tags cleared; the three views found by id are left
        // as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass.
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
        // 1 is the id of the viewModel binding variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, so executeBindings fetches a fresh
            // installerPicture field instead of reusing the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration, and only 0 is used.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstallerPicture((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstallerPicture(androidx.databinding.ObservableField<java.lang.Object> ViewModelInstallerPicture, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class request a rebind; any other field id is
                    // ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a bit set during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelInstallerPicture = null;
        java.lang.Object viewModelInstallerPictureGet = null;

        // 0x7 covers every bit, so any change re-reads both the field and its current value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.installerPicture
                    viewModelInstallerPicture = viewModel.getInstallerPicture();
                }
                // Runs even when the field is null, which removes the listener from a field of a
                // previous view model so that model's changes no longer mark this binding dirty.
                updateRegistration(0, viewModelInstallerPicture);


                if (viewModelInstallerPicture != null) {
                    // read viewModel.installerPicture.get()
                    viewModelInstallerPictureGet = viewModelInstallerPicture.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null when either the view model or its field is null; what the image then
            // shows is up to setImageResource.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView1, viewModelInstallerPictureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.installerPicture
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
