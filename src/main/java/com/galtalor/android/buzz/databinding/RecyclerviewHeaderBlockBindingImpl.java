/*
 * Binds a header row to a HeaderBlockModel, showing a title text and an icon image taken from two
 * observable ints. Changes to the model or to either observable set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes a snapshot of the bits, re-reads only the affected
 * values and writes them into the two views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewHeaderBlockBindingImpl extends RecyclerviewHeaderBlockBinding  {

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView iconImage;

    public RecyclerviewHeaderBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: 0 root layout, 1 title text, 2 icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));

    }

    private RecyclerviewHeaderBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for icon and 1 for title, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 (flag 3) appears in both masks 0xd and 0xe, so this one bit refreshes
                // both the icon and the title.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also appears in 0xd and 0xe, so setting a new model, or null, re-reads both
            // fields and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot casts to ObservableInt and sets one bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel viewModel = mViewModel;
        int viewModelIconGet = 0;
        androidx.databinding.ObservableInt viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelIcon = null;
        int viewModelTitleGet = 0;

        // 0xf covers all four flags. Values that are not re-read keep their default of 0.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (icon) plus 0x4 (model) plus 0x8 (all). Example: only the title
            // observable fires, dirtyFlags is 0x2, so 0x2 & 0xd is 0 and the icon is left as it
            // is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Slot 0 follows the current model's icon observable so its changes reach
                    // onChangeViewModelIcon.
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // 0xe is 0x2 (title) plus 0x4 plus 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // The title int goes to TextView.setText(int), which takes it as a string resource id.
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleText.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon int is passed to the app's setImageResource adapter; with no model or no
            // icon observable it is 0.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.iconImage, viewModelIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
