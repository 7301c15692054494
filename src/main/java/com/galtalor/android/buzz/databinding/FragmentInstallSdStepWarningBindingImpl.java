/*
 * Keeps the warning page's Next button and progress wheel in step with Page020_WarningViewModel.
 * setViewModel and changes to the two ObservableInt visibilities set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and re-reads
 * only the values whose bits are set. A click on the button goes through mCallback3 to
 * _internalCallbackOnClick, which calls onBtnNextClick on the current view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallSdStepWarningBindingImpl extends FragmentInstallSdStepWarningBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: warningLayout goes to 3 and
        // title to 4. Slots 0 to 2 are the tagged root, button and wheel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningLayout, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * Slot 1 holds the Next button, whose visibility and click listener are set only by
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Slot 2 holds the progress wheel, whose visibility follows btnNextLoaderVisibility.
     */
    @NonNull
    private final com.pnikosis.materialishprogress.ProgressWheel mboundView2;
    /**
     * Created once, with source id 1, so the button keeps the same listener for the life of the
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentInstallSdStepWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the slot array, one slot for each view indexed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSdStepWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which onFieldChange and updateRegistration use
        // for the two visibilities.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        // Clearing the binding tags means a later bind on these views does not find them as
        // unprocessed.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pnikosis.materialishprogress.ProgressWheel) bindings[2];
        this.mboundView2.setTag(null);
        this.warningScrollView.setTag(null);
        setRootTag(root);
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 is inside both masks 0xd and 0xe, so it already
                // forces every value to be re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 1 is the viewModel id, the same one checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number matches the first argument of updateRegistration in
                // executeBindings.
                return onChangeViewModelBtnNextLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBtnNextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnNextLoaderVisibility, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the whole observable changed, which covers
                    // ObservableInt.set; any other id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextVisibility(androidx.databinding.ObservableInt ViewModelBtnNextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during binding sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setViewModel cannot swap the model partway through this pass.
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel viewModel = mViewModel;
        // If there is no model, these 0 values are applied, and 0 is View.VISIBLE, so the button
        // and wheel are shown.
        int viewModelBtnNextLoaderVisibilityGet = 0;
        int viewModelBtnNextVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnNextLoaderVisibility = null;
        androidx.databinding.ObservableInt viewModelBtnNextVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is loader 0x1, viewModel 0x4 and full refresh 0x8. If only
            // btnNextVisibility fired, 0x2 & 0xd is 0, so the loader value is not read again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnNextLoaderVisibility
                        viewModelBtnNextLoaderVisibility = viewModel.getBtnNextLoaderVisibility();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // value is null, so changes on a replaced model no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelBtnNextLoaderVisibility);


                    if (viewModelBtnNextLoaderVisibility != null) {
                        // read viewModel.btnNextLoaderVisibility.get()
                        viewModelBtnNextLoaderVisibilityGet = viewModelBtnNextLoaderVisibility.get();
                    }
            }
            // Mask 0xe is next-button 0x2, viewModel 0x4 and full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnNextVisibility
                        viewModelBtnNextVisibility = viewModel.getBtnNextVisibility();
                    }
                    updateRegistration(1, viewModelBtnNextVisibility);


                    if (viewModelBtnNextVisibility != null) {
                        // read viewModel.btnNextVisibility.get()
                        viewModelBtnNextVisibilityGet = viewModelBtnNextVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelBtnNextVisibilityGet);
        }
        // Only the full-refresh bit attaches the listener, because mCallback3 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelBtnNextLoaderVisibilityGet);
        }
    }
    /**
     * sourceId and the view are ignored, because 1 is the only callback id this binding creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel viewModel = mViewModel;



        // Checks the local copy, so setViewModel(null) on another thread between the check and the
        // call cannot cause a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnNextLoaderVisibility
        flag 1 (0x2L): viewModel.btnNextVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
