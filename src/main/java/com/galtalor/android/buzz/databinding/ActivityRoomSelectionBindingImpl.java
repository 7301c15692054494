/*
 * Binds the room selection screen's layout to its view model, keeping the progress bar's
 * visibility in step with the view model's observable loading flag. The constructor maps four
 * views from the root, clears their tags and marks everything dirty so that the first pass runs.
 * setViewModel and the loading flag's change callback each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits under the lock, re-registers the flag and applies
 * VISIBLE or INVISIBLE to the bar. The recycler view is located by id only and gets no bound
 * value.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class ActivityRoomSelectionBindingImpl extends ActivityRoomSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression, so it is found by its id and placed in slot
        // 3 of the bindings array, after the three tagged views.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bit 0x1 is the loading flag, 0x2 the view model and 0x4 a full refresh. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityRoomSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: the root, the linear layout, the progress bar and the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the view model's loading flag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings reads the view model even if
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone lies inside the 0x7 mask, so the next
                // pass re-reads every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 1: viewModel
            if (1 == variableId) {
                // The cast throws ClassCastException if an object of another type is passed for id
                // 1.
                setViewModel((com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel) variable);
            }
            else {
                // Unknown ids return false so that the caller can tell the variable does not
                // belong to this binding.
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. notifyPropertyChanged(1) then tells
            // listeners of the bindable viewModel property before a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // field id 0: any property changed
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
        // Copying and clearing under the lock keeps any bit set by another thread during the pass
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewINVISIBLEVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // Any of the three bits forces a re-read. For example, after invalidateAll dirtyFlags is
        // 0x4, 0x4 & 0x7 is 0x4, and the flag is read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 0 at the current loading flag, or at null, moving the listener off
                // an earlier view model's flag so that later changes reach onFieldChange.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no flag the value stays false, and the bar becomes
                // INVISIBLE, which keeps its layout space, rather than GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.isLoading.get() ? VISIBLE : INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewINVISIBLEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility computed in the block above is applied only under the same mask, so
            // the bar is touched only when the flag was re-read.
            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewINVISIBLEVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): viewModel.isLoading.get() ? VISIBLE : INVISIBLE
        flag 4 (0x5L): viewModel.isLoading.get() ? VISIBLE : INVISIBLE
    flag mapping end*/
}
