/*
 * Binds one screen's layout to its view model so that a progress bar's visibility follows an
 * observable int on that view model, while the recycler view is only exposed for other code to
 * fill. Setting the view model or changing the int sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits, re-registers the observer on whatever
 * int the view model now returns, and copies its value to the progress bar. Flag updates happen
 * under synchronized(this), so a change arriving during a pass is kept for the next one.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivityViewModel;
import com.quby.apps.toonSecurity.R;

public class ActivityConfigMultiAssistanceBindingImpl extends ActivityConfigMultiAssistanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The recycler view is found by its id and stored at index 2 of the bindings array; the
        // root and progress bar come from the layout's binding tags at indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // Dirty flags: 0x1 viewModel.progressBarIsLoading, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public ActivityConfigMultiAssistanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into an array of 3 views, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConfigMultiAssistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, 0, which holds the progress
        // int.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags left by layout processing stops these views from being mapped again;
        // setRootTag then marks root as owned by this binding.
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Starting with only the full-rebind bit makes the first pass read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits, which loses nothing because the mask 0x7 in
                // executeBindings already covers every bit.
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
        // Id 1 is the viewModel variable, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // taken.
        if (1 == variableId) {
            setViewModel((ConfigMultiAssistanceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigMultiAssistanceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed so the next pass re-reads its progress int and
            // re-registers the observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings fills with updateRegistration(0, ...), which
                // is what makes the cast to ObservableInt hold.
                return onChangeViewModelProgressBarIsLoading((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableInt.set sends; other ids
        // return false and request no rebind.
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
            // The flags are read and reset in one locked step, so a change raised while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressBarIsLoadingGet = 0;
        ConfigMultiAssistanceActivityViewModel viewModel = mViewModel;
        ObservableInt viewModelProgressBarIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressBarIsLoading
                    viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                }
                // Moves the slot 0 listener onto the current int and drops the listener on any
                // previous object; with a null view model it simply stops listening.
                updateRegistration(0, viewModelProgressBarIsLoading);


                if (viewModelProgressBarIsLoading != null) {
                    // read viewModel.progressBarIsLoading.get()
                    viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int is passed straight through as a visibility constant; with no view model or
            // no int it stays 0, which is View.VISIBLE, so the bar shows.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
    }
}
