/*
 * Binds the human-detection snapshot screen to HumanDetectionViewModel by watching two
 * observables. The snapshot count shows emptyList only when it is 0, and a progress flag switches
 * the progress bar between VISIBLE and INVISIBLE. Observable changes and view-model swaps set bits
 * in mDirtyFlags, and executeBindings later takes and clears them, refreshing only the views whose
 * mask matches. The RecyclerView is mapped into its field but receives no binding here.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection.HumanDetectionViewModel;
import com.quby.apps.toonSecurity.R;

public class FragmentDeviceSocHumanDetectionBindingImpl extends FragmentDeviceSocHumanDetectionBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, into slot 3. Slots 1 and 2 are found by binding
        // tag, and slot 0 holds the root.
        sViewsWithIds.put(R.id.snapshots_recycler_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public FragmentDeviceSocHumanDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the highest index used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDeviceSocHumanDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables watched: local id 0 is snapshotListSize and local id 1 is
        // progressBarVisibility.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Tags are cleared only on the views found by tag; the recycler in slot 3 was found by id
        // and keeps its tag.
        this.emptyList.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both read masks, 0xd and 0xe, so this single bit refreshes both
                // views on the next pass.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the view model; any other id is refused with false.
        if (1 == variableId) {
            setViewModel((HumanDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HumanDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model rereads both observables and updates
            // both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index passed to updateRegistration in executeBindings, and
        // therefore the observable type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSnapshotListSize((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change notification; 0x1 marks the count and 0x2
     * marks the progress flag.
     */
    private boolean onChangeViewModelSnapshotListSize(ObservableInt ViewModelSnapshotListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change during the pass sets fresh
        // bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HumanDetectionViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSnapshotListSize = 0;
        boolean viewModelSnapshotListSizeInt0 = false;
        ObservableBoolean viewModelProgressBarVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = false;
        ObservableInt viewModelSnapshotListSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE = 0;
        int viewModelSnapshotListSizeInt0ViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0 to 3; when none of them is set, no values are read.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x8 | 0x4 | 0x1. Example: a count of 0 gives emptyList VISIBLE, and a
                // count of 5 gives GONE. With no view model the count stays 0, so emptyList is
                // shown.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.snapshotListSize
                        viewModelSnapshotListSize = viewModel.getSnapshotListSize();
                    }
                    updateRegistration(0, viewModelSnapshotListSize);

                    if (viewModelSnapshotListSize != null) {
                        // read viewModel.snapshotListSize.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSnapshotListSize = viewModelSnapshotListSize.get();
                    }


                        // read viewModel.snapshotListSize.get() == 0
                        viewModelSnapshotListSizeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSnapshotListSize) == (0);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSnapshotListSizeInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.snapshotListSize.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelSnapshotListSizeInt0ViewVISIBLEViewGONE = ((viewModelSnapshotListSizeInt0) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe is 0x8 | 0x4 | 0x2. A false flag maps to INVISIBLE, so the progress bar
                // keeps its layout space while hidden.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(1, viewModelProgressBarVisibility);

                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = viewModelProgressBarVisibility.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // The writes use the same masks as the reads. If only the count changed (0x1), then 0xe &
        // 0x1 is 0 and the progress bar is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyList.setVisibility(viewModelSnapshotListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.snapshotListSize
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.snapshotListSize.get() == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.snapshotListSize.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
