/*
 * Keeps the name text and the confirmation text of the no-email add-user step in line with a view
 * model by tracking changes as bits in a dirty-flag mask. Setting the view model, or a change in
 * its observable name field or fob flag, sets a bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, re-reads only the observables those bits touch,
 * re-registers listeners on them, and writes the new text to the views. The constructor maps the
 * layout into a six-slot array, hands the fixed views to the base class, and invalidates
 * everything so the first pass writes both texts.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentAdduserStep3NoEmailBindingImpl extends FragmentAdduserStep3NoEmailBinding {

    /**
     * Maps view ids to slots in the bindings array for views with no binding expression: slots 3,
     * 4 and 5 hold the progress bar, the congrats text and the back button. Slots 0 to 2 are the
     * bound views, found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_congrats, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
    }
    /**
     * Root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAdduserStep3NoEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because the highest slot used, in the id map and in the casts
        // below, is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAdduserStep3NoEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens on: slot 0 for txtName and
        // slot 1 for hasUserFob, matching the cases in onFieldChange. The casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags were only needed for mapBindings to find the bound views, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.txtConfirmUserAdded.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads both observables and writes
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set only here and lies in both masks used in executeBindings (0xd and
                // 0xe), so both texts are rebound. Plain assignment is enough because this bit
                // already selects every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id reported through notifyPropertyChanged
        // below. Any other id returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model, or null, re-reads both of its
            // observables and moves the listeners onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // marks the field dirty and leads to a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasUserFob((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtName(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtName, int fieldId) {
        // Only fieldId 0, the whole-value change the observable reports, sets the bit; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUserFob(androidx.databinding.ObservableBoolean ViewModelHasUserFob, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change that lands while the views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtName = null;
        androidx.databinding.ObservableBoolean viewModelHasUserFob = null;
        java.lang.String viewModelTxtNameGet = null;
        java.lang.String txtConfirmUserAddedResourcesGetStringViewModelHasUserFobGetBooleanTrueViewModelHasUserFobGetBooleanJavaLangStringViewModelHasUserFobGetBooleanViewModelValue = null;
        com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel viewModel = mViewModel;
        boolean viewModelHasUserFobGetBoolean = false;

        // Mask 0xf covers the four input bits 0x1, 0x2, 0x4 and 0x8; if none is set nothing is
        // read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtName
                        viewModelTxtName = viewModel.getTxtName();
                    }
                    // Moves the slot 0 listener onto the current txtName observable, or off it
                    // when that is null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelTxtName);
                    if (viewModelTxtName != null) {
                        // read viewModel.txtName.get()
                        viewModelTxtNameGet = viewModelTxtName.get();
                    }
            }
            // If the view model or its hasUserFob observable is null, the flag stays false and the
            // no-fob string is chosen.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasUserFob
                        viewModelHasUserFob = viewModel.getHasUserFob();
                    }
                    updateRegistration(1, viewModelHasUserFob);


                    if ((dirtyFlags & 0xeL) != 0) {
                        if(viewModelHasUserFob != null) {
                            // read viewModel.hasUserFob.get()
                            viewModelHasUserFobGetBoolean = viewModelHasUserFob.get();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelHasUserFobGetBoolean) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            // read viewModel.hasUserFob.get() ? @string/MU_014b_lbInfo2 : @string/MU_014b_lbInfo3_nofob
                            txtConfirmUserAddedResourcesGetStringViewModelHasUserFobGetBooleanTrueViewModelHasUserFobGetBooleanJavaLangStringViewModelHasUserFobGetBooleanViewModelValue = ((viewModelHasUserFobGetBoolean) ? (txtConfirmUserAdded.getResources().getString(com.galtalor.android.buzz.R.string.MU_014b_lbInfo2)) : (txtConfirmUserAdded.getResources().getString(com.galtalor.android.buzz.R.string.MU_014b_lbInfo3_nofob)));
                    }
            }
        }
        // Example: a hasUserFob change sets only 0x2, and 0x2 & 0xe is nonzero while 0x2 & 0xd is
        // zero, so only the confirmation text is rewritten and txtName is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConfirmUserAdded, txtConfirmUserAddedResourcesGetStringViewModelHasUserFobGetBooleanTrueViewModelHasUserFobGetBooleanJavaLangStringViewModelHasUserFobGetBooleanViewModelValue);
        }
        // A null view model or a null txtName value writes null text to the name view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelTxtNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtName
        flag 1 (0x2L): viewModel.hasUserFob
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasUserFob.get() is false
        flag 5 (0x20L): viewModel.hasUserFob.get() is true
    flag mapping end*/
}
