/*
 * Keeps the contact settings views in step with three observable fields of the view model: the
 * phone number, the client number and an explanation formatter. Bits in a dirty-flag word guarded
 * by the object's lock mark which field, the view model, or everything needs refreshing;
 * onFieldChange, setViewModel and invalidateAll set them and a rebind follows. executeBindings
 * takes and clears the bits, re-reads and re-registers only the fields whose mask matches, then
 * writes text to the matching views and, on a full rebind, attaches the two click listeners.
 * Clicks on the phone icon or the phone number both call the view model's performCall.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class ActivityServicesAxaSettingsBindingImpl extends ActivityServicesAxaSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityServicesAxaSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by tag since no view is listed by id only: 0 the root coordinator
        // layout, 1 an inner linear layout, 2 the explanation, 3 the client number, 4 the phone
        // icon, 5 the phone number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServicesAxaSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 phone number, 1 client number, 2 explanation, the same ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.axaClientNumber.setTag(null);
        this.axaPhoneIcon.setTag(null);
        this.axaPhoneNumber.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.txtAxaExplain.setTag(null);
        setRootTag(root);
        // executeBindings attaches source id 2 to the phone number text and source id 1 to the
        // phone icon.
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x10 is in every mask executeBindings tests, so it covers
                // any bits it replaces.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in all three field masks (0x19, 0x1a, 0x1c), so a new view model makes every
            // field be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; an unknown slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAxaPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClientNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNbInterventionExplain((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelAxaPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAxaPhoneNumber, int fieldId) {
        // Other field ids change nothing and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in mask 0x19, so just the phone number is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelClientNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x1a, the client number.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNbInterventionExplain(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> ViewModelNbInterventionExplain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x1c, the explanation.
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing under the lock keeps bits set by another thread during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        // These stay null when the view model or a field is missing, and the matching view then
        // gets null text.
        androidx.databinding.ObservableField<java.lang.String> viewModelAxaPhoneNumber = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> viewModelNbInterventionExplain = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientNumber = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelAxaPhoneNumberGet = null;
        com.lorvivik.protect.components.helper.formatter.NativeStringFormatter viewModelNbInterventionExplainGet = null;
        java.lang.String viewModelClientNumberGet = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a phone number change sets 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1c and
            // 0x1 & 0x1a are zero, so only this block runs and only axaPhoneNumber gets new text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.axaPhoneNumber
                        viewModelAxaPhoneNumber = viewModel.getAxaPhoneNumber();
                    }
                    // Called even with null so slot 0 follows the current field: the old field's
                    // listener is dropped and a replaced view model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelAxaPhoneNumber);


                    if (viewModelAxaPhoneNumber != null) {
                        // read viewModel.axaPhoneNumber.get()
                        viewModelAxaPhoneNumberGet = viewModelAxaPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nbInterventionExplain
                        viewModelNbInterventionExplain = viewModel.getNbInterventionExplain();
                    }
                    updateRegistration(2, viewModelNbInterventionExplain);


                    if (viewModelNbInterventionExplain != null) {
                        // read viewModel.nbInterventionExplain.get()
                        viewModelNbInterventionExplainGet = viewModelNbInterventionExplain.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientNumber
                        viewModelClientNumber = viewModel.getClientNumber();
                    }
                    updateRegistration(1, viewModelClientNumber);


                    if (viewModelClientNumber != null) {
                        // read viewModel.clientNumber.get()
                        viewModelClientNumberGet = viewModelClientNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.axaClientNumber, viewModelClientNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind; the handlers read mViewModel at click time, so a new
            // view model needs no new listener.
            this.axaPhoneIcon.setOnClickListener(mCallback11);
            this.axaPhoneNumber.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.axaPhoneNumber, viewModelAxaPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The explanation goes through the app's DataBindingAdapters.setText, which takes the
            // formatter rather than a String.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.txtAxaExplain, viewModelNbInterventionExplainGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call performCall; any other source id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local first so the check and the call see the same
                // object; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.performCall();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.performCall();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 viewModel.axaPhoneNumber, 0x2 viewModel.clientNumber,
    // 0x4 viewModel.nbInterventionExplain, 0x8 viewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
