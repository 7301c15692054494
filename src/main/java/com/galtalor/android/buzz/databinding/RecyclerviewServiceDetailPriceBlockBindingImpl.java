/*
 * Keeps a HighlightedTextCell in step with a ServiceDetailPriceBlockModel. The model's observable
 * isBlockVisible decides whether the cell is visible or gone, and its highlightedTextCellViewModel
 * is handed to the cell. mDirtyFlags uses 0x1 for an isBlockVisible change, 0x2 for a new model
 * and 0x4 for invalidateAll; executeBindings takes and clears those bits and updates only what
 * they cover.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailPriceBlockModel;
import com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCell;

public class RecyclerviewServiceDetailPriceBlockBindingImpl extends RecyclerviewServiceDetailPriceBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerviewServiceDetailPriceBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds a single view, index 0, which is the HighlightedTextCell itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewServiceDetailPriceBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for isBlockVisible.
        super(bindingComponent, root, 1
            , (HighlightedTextCell) bindings[0]
            );
        this.highlightedTextCell.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which both masks 0x7 and 0x6 include, so the
        // first pass sets the cell's visibility and its model.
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
        // Variable id 1, the view model, is the only id accepted; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewModel((ServiceDetailPriceBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailPriceBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model re-reads isBlockVisible, moves the listener to
            // the new observable and passes the new cell model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlockVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlockVisible(ObservableBoolean ViewModelIsBlockVisible, int fieldId) {
        // Only field id 0 sets 0x1. 0x1 is not in mask 0x6, so a visibility change leaves the
        // cell's model alone.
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
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailPriceBlockModel viewModel = mViewModel;
        int viewModelIsBlockVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsBlockVisible = null;
        boolean viewModelIsBlockVisibleGet = false;
        com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel viewModelHighlightedTextCellViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBlockVisible
                        viewModelIsBlockVisible = viewModel.isBlockVisible();
                    }
                    // Listens to this observable under slot 0 and drops the previous listener,
                    // also when the value is null.
                    updateRegistration(0, viewModelIsBlockVisible);

                // With no model or no observable the value stays false, so the cell is set to
                // View.GONE.
                if (viewModelIsBlockVisible != null) {
                    // read viewModel.isBlockVisible.get()
                    viewModelIsBlockVisibleGet = viewModelIsBlockVisible.get();
                }
                // Records in the local copy which branch was taken, 0x10 for visible and 0x8 for
                // gone; both bits lie outside the masks 0x7 and 0x6 tested below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsBlockVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.isBlockVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsBlockVisibleViewVISIBLEViewGONE = ((viewModelIsBlockVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // highlightedTextCellViewModel is read with a plain getter and not observed, so it
            // reaches the cell only on a new model (0x2) or invalidateAll (0x4). Example: flags of
            // 0x1 alone update only the visibility.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.highlightedTextCellViewModel
                        viewModelHighlightedTextCellViewModel = viewModel.getHighlightedTextCellViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.highlightedTextCell.setVisibility(viewModelIsBlockVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model or getter result passes null to the cell's setViewModel.
            this.highlightedTextCell.setViewModel(viewModelHighlightedTextCellViewModel);
        }
    }
}
