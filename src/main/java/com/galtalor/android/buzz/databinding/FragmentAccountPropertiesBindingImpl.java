/*
 * Pushes the two cell view models held by AccountPropertiesFragmentViewModel into the
 * delete-account and delete-data cells. Setting the view model or invalidating marks bits in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, reads the view model once and hands each cell its TitleCellViewModel through the
 * binding adapter. No observable fields are watched, so the cells refresh only through
 * setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentAccountPropertiesBindingImpl extends FragmentAccountPropertiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only labelDescriptionCellText is found by id, and it goes into slot 3. Slots 0 to 2 are
        // filled by mapBindings from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelDescriptionCellText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountPropertiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: slot 0 is the root LinearLayout, slot 1 is deleteData, slot 2 is
        // deleteAccount and slot 3 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPropertiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Slot 2 feeds
        // deleteAccount and slot 1 feeds deleteData, so these indices must stay paired this way.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[2]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate bound views are cleared once the views are mapped, while the
        // label, found by id, keeps its own tag.
        this.deleteAccount.setTag(null);
        this.deleteData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the cells receive values even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because bit 0x2 alone already passes
                // the 0x3 mask in executeBindings and no pending viewModel bit is needed.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the viewModel variable, matching notifyPropertyChanged(1). Any other id leaves
        // the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so an invalidateAll bit that is still pending survives until
            // the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no observable fields are registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock. A setViewModel call during binding
            // then sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelDeleteAccountViewModel = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelDeleteDataViewModel = null;

        // After setViewModel the flags are 0x1, and after invalidateAll they are 0x2. Each value
        // ANDed with 0x3 is nonzero, so either one rebinds both cells.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, both cell models stay null and null is passed to each
                // cell's adapter.
                if (viewModel != null) {
                    // read viewModel.deleteAccountViewModel
                    viewModelDeleteAccountViewModel = viewModel.getDeleteAccountViewModel();
                    // read viewModel.deleteDataViewModel
                    viewModelDeleteDataViewModel = viewModel.getDeleteDataViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.deleteAccount, viewModelDeleteAccountViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.deleteData, viewModelDeleteDataViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
