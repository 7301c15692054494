/*
 * Binds two visibility values of a SiteHistoryFragmentViewModel to a progress bar and an
 * empty-state image through a four-bit dirty mask. setViewModel, invalidateAll or a change on
 * either ObservableInt sets a bit and requests a rebind. executeBindings snapshots and clears the
 * mask under the lock, then re-reads and re-registers only the flagged observables. Finally it
 * sets the matching view's visibility. The list and swipe views are captured but never written
 * here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentDashboardRecentActivityBindingImpl extends FragmentDashboardRecentActivityBinding {

    /**
     * Only listEvents is found by id, at slot 3. Slots 0 to 2 are tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listEvents, 3);
    }
    @NonNull
    private final android.widget.ProgressBar progressView;
    @NonNull
    private final android.widget.ImageView emptyImageView;

    public FragmentDashboardRecentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDashboardRecentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange. Slot 0 of the bindings
        // array is passed as swipeToRefresh.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.progressView = (android.widget.ProgressBar) bindings[1];
        this.progressView.setTag(null);
        this.emptyImageView = (android.widget.ImageView) bindings[2];
        this.emptyImageView.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to bit 3 (0x8), which both refresh masks contain, so the next pass writes both
     * visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) is in both masks, so a new or null model re-reads both observables. With null,
     * both views get visibility 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is progressVisibility and slot 1 is dashboardEmptyImgVisibility; each handler flags
     * its bit only for fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDashboardEmptyImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDashboardEmptyImgVisibility(androidx.databinding.ObservableInt ViewModelDashboardEmptyImgVisibility, int fieldId) {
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
        // The mask is copied and zeroed in one locked step, so a change raised while views update
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDashboardEmptyImgVisibility = null;
        int viewModelDashboardEmptyImgVisibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8 and 0xe = 0x2 | 0x4 | 0x8. Example: a change to
            // dashboardEmptyImgVisibility sets only 0x2, and 0x2 & 0xd is 0, so the progress bar
            // is skipped and only the empty image is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // Registering even a null observable removes the listener left on a previous
                // model's field.
                updateRegistration(0, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dashboardEmptyImgVisibility
                    viewModelDashboardEmptyImgVisibility = viewModel.getDashboardEmptyImgVisibility();
                }
                updateRegistration(1, viewModelDashboardEmptyImgVisibility);
                if (viewModelDashboardEmptyImgVisibility != null) {
                    // read viewModel.dashboardEmptyImgVisibility.get()
                    viewModelDashboardEmptyImgVisibilityGet = viewModelDashboardEmptyImgVisibility.get();
                }
            }
        }
        // The writes reuse the read masks, so a view's visibility is set only when its value was
        // just re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressView.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyImageView.setVisibility(viewModelDashboardEmptyImgVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.dashboardEmptyImgVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
