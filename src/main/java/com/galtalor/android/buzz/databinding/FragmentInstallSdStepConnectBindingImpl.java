/*
 * Binds the connect step: a TextView follows the view model's secondSensorText field, and a button
 * forwards clicks to onBtnNextClick. Text follows a dirty-flag cycle: setViewModel, invalidateAll
 * or a change of the observed field sets a bit. executeBindings then clears the bits, re-reads the
 * field, re-registers its listener and pushes the value. The click listener is built once in the
 * constructor and attached only on an invalidate-all pass. Each click looks up the view model at
 * the moment it happens.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallSdStepConnectBindingImpl extends FragmentInstallSdStepConnectBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The warning layout is located by its id and stored in slot 3. The other views are found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBtnNext;

    public FragmentInstallSdStepConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the scroll view, 1 the text, 2 the button and 3 the warning
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSdStepConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the secondSensorText observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.warningScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBtnNext = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from only the invalidate-all bit, 0x4, which is also the bit that
                // attaches the click listener.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the field from the new model. The click path needs
            // no update because it reads mViewModel when clicked.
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
                return onChangeViewModelSecondSensorText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondSensorText(androidx.databinding.ObservableField<java.lang.Object> ViewModelSecondSensorText, int fieldId) {
        // Only fieldId 0 dirties the text. Other ids are ignored.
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
            // Clearing the flags together with the copy means that updates arriving mid-pass set
            // fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Object> viewModelSecondSensorText = null;
        java.lang.Object viewModelSecondSensorTextGet = null;
        // field viewModel
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel viewModel = mViewModel;

        // Mask 0x7 includes all three bits, so the text is re-read after any of them.
        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.secondSensorText
                    viewModelSecondSensorText = viewModel.getSecondSensorText();
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null.
                updateRegistration(0, viewModelSecondSensorText);


                // With no field, the value stays null and setText receives null.
                if (viewModelSecondSensorText != null) {
                    // read viewModel.secondSensorText.get()
                    viewModelSecondSensorTextGet = viewModelSecondSensorText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a change to secondSensorText sets 0x1, and the new value is read above
            // and pushed here.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView1, viewModelSecondSensorTextGet);
        }
        // Only an invalidate-all pass attaches the listener. A new view model leaves the same
        // listener in place, which works because each click looks up the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallbackBtnNext);
        }
    }
    /**
     * sourceId is not checked because only one callback, with id 1, is created in this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy so that the check and the call see the same object even if
        // setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click while no view model is set does nothing.
            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondSensorText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
