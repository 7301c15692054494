/*
 * Shows one int from the PresentationCellModel, held in its observable text field, as the text of
 * a single label. setViewModel, a change to that observable, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears the bits and, if any is
 * set, reads the value again and updates the label. The bits are 0x1 observable changed, 0x2 model
 * replaced and 0x4 full refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewPresentationCellBindingImpl extends RecyclerviewPresentationCellBinding  {

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textLabel;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RecyclerviewPresentationCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerviewPresentationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the model's text observable.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are held in fields.
        this.rootLayout.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[1];
        this.textLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the label is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the viewModel id, the same one notifyPropertyChanged sends; other ids return false
        // and change nothing.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the text observable from the new model and register it
            // in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableInt.set reports; other ids are
        // ignored.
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
        // Copies and clears the flags under the lock, so updates arriving during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelText = 0;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change reads the value again; for example, a set on
        // the observable gives 0x1, which passes this test.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registers the current observable in slot 0 so its later changes reach
                // onFieldChange; a null clears the slot.
                updateRegistration(0, viewModelText);


                // With no model or no observable the value stays 0.
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelText = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.textLabel.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelText);
        }
    }
}
