/*
 * Shows the icon of a HeaderImageViewModel in the root AppCompatImageView and keeps watching the
 * model's ObservableInt icon, so later icon changes redraw the image. Three dirty bits drive
 * executeBindings: 0x1 for an icon change, 0x2 for a new view model and 0x4 for invalidateAll.
 * Each bind with any of these bits set reads the icon and re-registers the listener on that
 * observable as local field 0. It then passes the int to the components' setImageDrawable adapter.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.recyclerviewadapter.HeaderImageViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

public class RecyclerviewHeaderImageBindingImpl extends RecyclerviewHeaderImageBinding {

    private long dirtyFlags = -1L;

    @NonNull
    private final AppCompatImageView mboundView0;

    public RecyclerviewHeaderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot is reserved for the observed icon, matching the id 0 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeaderImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableInt ViewModelIcon, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are swapped out under the lock so an icon change during the bind marks a fresh
            // pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ObservableInt viewModelIcon = null;
        // Stays 0 when the model or its icon is null, so the adapter then receives 0.
        int viewModelIconGet = 0;
        HeaderImageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                // Switches the listener to the current icon observable, or drops it when there is
                // none, so an old model's icon stops triggering rebinds.
                updateRegistration(0, viewModelIcon);

                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LorvivikProtectComponentsDataBindingAdapters.setImageDrawable(this.mboundView0, viewModelIconGet);
        }
    }
}
