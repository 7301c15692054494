/*
 * Binds the profile menu row by passing the model's IconTitleCellViewModel to the cell and using
 * the observable container test id as the cell's content description. In the mask, 0x1 marks a
 * change to the watched test id field, 0x2 a new model and 0x4 a full refresh. The cell's tag is
 * set once in the constructor from the my_profile string, and executeBindings never calls the tag
 * adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuProfileRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

public class RecyclerviewMenuMyProfileItemBindingImpl extends RecyclerviewMenuMyProfileItemBinding  {

    public RecyclerviewMenuMyProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot, index 0, which is the cell at the layout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewMenuMyProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IconTitleCell) bindings[0]
            );
        // Replaces the tag that mapBindings used to find the cell with the my_profile string, so
        // the tag holds that text from construction on.
        this.cell.setTag(this.cell.getResources().getString(R.string.my_profile));
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, so a full refresh reads
                // both the cell model and the test id again.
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
        // Only id 1 is accepted and goes to setViewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((MenuProfileRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuProfileRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the test id field registered during executeBindings.
                return onChangeViewModelContainerTestId((ObservableField<LorvivikViewTestIdentifier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerTestId(ObservableField<LorvivikViewTestIdentifier> ViewModelContainerTestId, int fieldId) {
        // A set on the whole field arrives with field id 0; returning true makes the base class
        // schedule a rebind.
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
            // Taking and clearing the mask under the lock lets a change made during this pass
            // queue another pass.
            mDirtyFlags = 0;
        }
        ObservableField<LorvivikViewTestIdentifier> viewModelContainerTestId = null;
        LorvivikViewTestIdentifier viewModelContainerTestIdGet = null;
        IconTitleCellViewModel viewModelMenuProfileCellViewModel = null;
        MenuProfileRowModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a new model sets 0x2, and 0x2 & 0x6 is nonzero, so
                // getMenuProfileCellViewModel is read; a lone test id change (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.menuProfileCellViewModel
                        viewModelMenuProfileCellViewModel = viewModel.getMenuProfileCellViewModel();
                    }
                }
                if (viewModel != null) {
                    // read viewModel.containerTestId
                    viewModelContainerTestId = viewModel.getContainerTestId();
                }
                // Points the slot 0 listener at the current model's field and drops any listener
                // on an earlier field; a null field leaves the slot unwatched.
                updateRegistration(0, viewModelContainerTestId);

                if (viewModelContainerTestId != null) {
                    // read viewModel.containerTestId.get()
                    viewModelContainerTestIdGet = viewModelContainerTestId.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cell, viewModelMenuProfileCellViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits and passes the test id value, or null.
            LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.cell, viewModelContainerTestIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
