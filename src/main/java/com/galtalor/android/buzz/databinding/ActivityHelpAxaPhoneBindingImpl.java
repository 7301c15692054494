/*
 * Keeps the phone help screen's views in step with its view model. A progress bar and a phone
 * layout swap visibility, and two text views show the emergency phone and the client number.
 * setViewModel, onFieldChange and invalidateAll each record their change as bits in dirtyFlags
 * under the object's lock and then request a rebind. executeBindings later takes and clears those
 * bits. It re-reads and re-registers only the observables whose masks match, and writes only the
 * views those values feed.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quby.apps.toonSecurity.R;

public class ActivityHelpAxaPhoneBindingImpl extends ActivityHelpAxaPhoneBinding  {

    /**
     * Lists the two views that have no binding expression, with their slots in the bindings array:
     * 5 for the explanation text and 6 for the call button. The constructor hands both to the base
     * class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_axa_explain, 5);
        sViewsWithIds.put(R.id.btn_call, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout phoneLayout;
    @NonNull
    private final android.widget.TextView emergencyPhoneText;

    /**
     * Pending-work bits: 0x1 emergency phone, 0x2 progress flag, 0x4 client number, 0x8 new view
     * model and 0x10 full refresh. The field starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x10.
     */
    private long dirtyFlags = -1L;
    public ActivityHelpAxaPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree, with the root layout at index
        // 0, and the private constructor unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHelpAxaPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view has its tag cleared, and invalidateAll at the end schedules the first
        // full pass.
        this.axaClientNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.emergencyPhoneText = (android.widget.TextView) bindings[4];
        this.emergencyPhoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x10 lies inside every mask
                // that executeBindings checks, so all views get refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false, so the
        // caller knows this layout lacks it.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three update masks, so a new model reaches every bound view. With a
            // null model both texts become null, the spinner hides and the phone layout shows.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 emergency phone, 1 progress
        // flag, 2 client number. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmergencyPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClientNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelEmergencyPhone, int fieldId) {
        // fieldId 0 means the observable's own value changed; any other id sets no bit and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelClientNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock. A change that lands while views are
            // being written therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEmergencyPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmergencyPhone = null;
        int phoneLayoutVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel viewModel = mViewModel;
        int progressBarVisibility = 0;
        boolean viewModelIsProgressVisibleGet = false;
        java.lang.String viewModelClientNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientNumber = null;

        // Each mask pairs one change bit with 0x8 and 0x10: 0x19 emergency phone, 0x1a progress
        // flag, 0x1c client number. Example: a client number change leaves 0x4. 0x4 & 0x1c is
        // nonzero while 0x4 & 0x19 and 0x4 & 0x1a are 0, so only that text view is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyPhone
                        viewModelEmergencyPhone = viewModel.getEmergencyPhone();
                    }
                    // Registers on whatever observable the model returns now, so a replaced
                    // observable is followed; onFieldChange maps slot 0 back to bit 0x1.
                    updateRegistration(0, viewModelEmergencyPhone);


                    if (viewModelEmergencyPhone != null) {
                        // read viewModel.emergencyPhone.get()
                        viewModelEmergencyPhoneGet = viewModelEmergencyPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(1, viewModelIsProgressVisible);


                    // A null model or observable leaves the flag false, so the spinner is
                    // invisible and the phone layout visible. A true flag swaps the two, so
                    // exactly one of them shows.
                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsProgressVisibleGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isProgressVisible.get() ? VISIBLE : INVISIBLE
                    progressBarVisibility = ((viewModelIsProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.isProgressVisible.get() ? INVISIBLE : VISIBLE
                    phoneLayoutVisibility = ((viewModelIsProgressVisibleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientNumber
                        viewModelClientNumber = viewModel.getClientNumber();
                    }
                    updateRegistration(2, viewModelClientNumber);


                    if (viewModelClientNumber != null) {
                        // read viewModel.clientNumber.get()
                        viewModelClientNumberGet = viewModelClientNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.axaClientNumber, viewModelClientNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            this.phoneLayout.setVisibility(phoneLayoutVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyPhoneText, viewModelEmergencyPhoneGet);
        }
    }
}
