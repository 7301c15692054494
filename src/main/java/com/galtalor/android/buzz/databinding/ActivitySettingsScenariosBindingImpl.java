/*
 * Binds the scenarios settings layout to a ScenariosSettingsActivityViewModel, keeping the
 * progress bar's visibility equal to the model's observable progressBarIsLoading int. The
 * constructor locates the root, the progress bar and the content frame, then calls invalidateAll.
 * setViewModel, invalidateAll and changes to the observable each set one bit in mDirtyFlags and
 * lead to a rebind. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers the observable, and writes the visibility.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivitySettingsScenariosBindingImpl extends ActivitySettingsScenariosBinding {

    /**
     * Only the content frame, in slot 2, is found by id. Slots 0 and 1, the root and the progress
     * bar, have their tags cleared in the constructor instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivitySettingsScenariosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 is the progress bar, and 2 is the content
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySettingsScenariosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) and by the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which lies inside the 0x7 mask, so the next
                // pass always rewrites the progress visibility.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel ViewModel) {
        // The field is written before the lock. Bit 0x2 forces the observable to be read again
        // from the new model and moves the slot 0 listener to it.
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
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1 and returns true so a rebind
        // follows.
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        // Stays 0, which is View.VISIBLE, when the model or its observable is null, so the bar
        // shows by default.
        int viewModelProgressBarIsLoadingInt0 = 0;
        com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. A progress change, a new model or invalidateAll each re-reads
        // the observable, re-registers slot 0 and rewrites the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressBarIsLoading
                    viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                }
                // Passing null here, when there is no model, removes the listener from slot 0.
                updateRegistration(0, viewModelProgressBarIsLoading);


                if (viewModelProgressBarIsLoading != null) {
                    // read viewModel.progressBarIsLoading.get()
                    viewModelProgressBarIsLoadingInt0 = viewModelProgressBarIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE; for example, View.GONE hides the bar.
            this.progress.setVisibility(viewModelProgressBarIsLoadingInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarIsLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
