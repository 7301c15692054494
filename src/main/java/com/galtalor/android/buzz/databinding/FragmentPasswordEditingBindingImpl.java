/*
 * Concrete binding for fragment_password_editing. Only the progress bar is driven by the view
 * model, through its observable progressVisibility. The mDirtyFlags word records why a rebind is
 * needed: 0x1 means the observable changed, 0x2 means a new model was set, and 0x4 means a full
 * invalidation. setViewModel and the observer callback set bits and schedule a pass.
 * executeBindings then takes and clears those bits, re-registers the observer and copies the value
 * into the progress bar's visibility.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentPasswordEditingBindingImpl extends FragmentPasswordEditingBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0. The progress bar, slot 1, is missing here because it is found by its
        // binding tag, since it has an expression. These ids fill slots 2 to 6.
        sViewsWithIds.put(R.id.accEditPwdCurrent, 2);
        sViewsWithIds.put(R.id.accEditPwdNew1, 3);
        sViewsWithIds.put(R.id.accEditPwdNew2, 4);
        sViewsWithIds.put(R.id.editPasswordCheckbox, 5);
        sViewsWithIds.put(R.id.btnValidate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPasswordEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the progress bar and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPasswordEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the progressVisibility observable. Note that
        // the button is slot 6 and the checkbox slot 5, so the arguments do not follow slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar was found by its binding tag. Clearing the tag leaves it free once
        // mapping is done.
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other bits with 0x4. Since 0x4 falls inside the 0x7 mask, the
                // next pass rebuilds every binding.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced. After construction the word goes from 0x4 to 0x6, and
            // 0x6 & 0x7 is nonzero, so the progress bar is refreshed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 1, the same id that setVariable accepts for viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable that executeBindings registered through
                // updateRegistration(0, ...). Changes to any other slot are ignored.
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Field id 0 is the one an observable reports when its value changes as a whole, as
        // ObservableInt.set does. Only then is 0x1 set and true returned to request a rebind.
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
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel viewModel = mViewModel;

        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives while the views
            // are being updated then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // Moves the slot-0 observer to the current model's observable. When either the
                // model or its observable is null, null is passed and the slot stops observing.
                updateRegistration(0, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no observable the value stays 0, which is View.VISIBLE. Otherwise
            // the observable's int is used as the visibility.
            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
