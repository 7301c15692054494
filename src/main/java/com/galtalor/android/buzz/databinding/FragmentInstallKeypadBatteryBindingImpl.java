/*
 * Implements the keypad battery binding by copying one value into one view. On each rebind that
 * follows setViewModel or invalidateAll, it reads getContentButtonViewModel from the battery page
 * view model and sets it on the ContentButtons view held in flexibleHeaderTemplate. Bit 0x1 of the
 * lock-guarded dirty mask marks a new page view model and bit 0x2 a full invalidation, and
 * executeBindings acts when either is set. Nothing inside the page view model is observed, so only
 * those two calls refresh the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page010_BatteryViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallKeypadBatteryBindingImpl extends FragmentInstallKeypadBatteryBinding  {

    public FragmentInstallKeypadBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot, no includes and no id-indexed views; slot 0 becomes the ContentButtons
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallKeypadBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type passed under id 1 fails this cast with ClassCastException;
            // ids other than 1 are refused by returning false.
            setViewModel((Page010_BatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page010_BatteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification is raised after mViewModel is stored, so anything reacting to it
        // through getViewModel sees the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to 0 under the lock keeps a concurrent setViewModel's bit for the
            // next pass. Example: 0x1 & 0x3 = 0x1, which is nonzero, so the view is updated; with
            // a null page view model it receives null.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page010_BatteryViewModel viewModel = mViewModel;
        ContentButtonsViewModel flexibleHeaderTemplateContentButtonViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentButtonViewModel
                    flexibleHeaderTemplateContentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.flexibleHeaderTemplate.setViewModel(flexibleHeaderTemplateContentButtonViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
