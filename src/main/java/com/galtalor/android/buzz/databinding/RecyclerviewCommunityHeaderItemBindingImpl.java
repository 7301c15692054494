/*
 * Binds a ConfigCommunityHeaderItem to a row holding a text view and a centre frame. textTopInfo
 * supplies a string resource id for the text, and centerVisibility supplies a visibility value for
 * the frame. Each of the two observables has its own dirty bit and its own registration slot, so a
 * change to one refreshes only its view, while a new model or a full rebind refreshes both.
 * setViewModel, onFieldChange and invalidateAll set the flags under the object's lock, and
 * executeBindings takes and clears them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewCommunityHeaderItemBindingImpl extends RecyclerviewCommunityHeaderItemBinding  {

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView topInfoText;
    @NonNull
    private final android.widget.FrameLayout centerLayout;

    // 0x1: viewModel.textTopInfo changed, 0x2: viewModel.centerVisibility changed,
    // 0x4: viewModel changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public RecyclerviewCommunityHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for textTopInfo and 1 for centerVisibility, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Three tagged views: the root at index 0, the text at 1 and the frame at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topInfoText = (android.widget.TextView) bindings[1];
        this.topInfoText.setTag(null);
        this.centerLayout = (android.widget.FrameLayout) bindings[2];
        this.centerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because the full-rebind bit alone already
                // enters every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observable fired; an unknown slot returns false, reporting
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextTopInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextTopInfo(androidx.databinding.ObservableInt ViewModelTextTopInfo, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
                }
        return false;
    }
    private boolean onChangeViewModelCenterVisibility(androidx.databinding.ObservableInt ViewModelCenterVisibility, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCenterVisibility = null;
        int viewModelCenterVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTextTopInfo = null;
        int viewModelTextTopInfoGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, meaning the text changed, the model changed, or a full rebind
            // was asked for. If only centerVisibility fired, the flags are 0x2, and 0x2 & 0xd is
            // 0, so the text observable is neither read again nor registered again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTopInfo
                        viewModelTextTopInfo = viewModel.getTextTopInfo();
                    }
                    updateRegistration(0, viewModelTextTopInfo);


                    if (viewModelTextTopInfo != null) {
                        // read viewModel.textTopInfo.get()
                        viewModelTextTopInfoGet = viewModelTextTopInfo.get();
                    }
            }
                // 0xe is 0x2|0x4|0x8, the same pattern for centerVisibility in slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.centerVisibility
                            viewModelCenterVisibility = viewModel.getCenterVisibility();
                        }
                        updateRegistration(1, viewModelCenterVisibility);


                        if (viewModelCenterVisibility != null) {
                            // read viewModel.centerVisibility.get()
                            viewModelCenterVisibilityGet = viewModelCenterVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the text is written only when its value was
            // just fetched.
            this.topInfoText.setText(viewModelTextTopInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no model or no observable, the value stays 0, which setVisibility
            // takes as View.VISIBLE.
            this.centerLayout.setVisibility(viewModelCenterVisibilityGet);
        }
    }
}
