/*
 * Binds a settings title-row model to the SimpleTextCell that forms this layout's root, passing
 * along only the model's title. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings swaps those bits out under the lock, reads title when the model is
 * non-null, and hands it to the cell's own setViewModel. The super call registers 0 observed
 * fields and onFieldChange returns false, so a new title reaches the cell only through another
 * setViewModel or invalidateAll call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsSectionTitleBindingImpl extends SettingsSectionTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SettingsSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With 1 bound view and no includes or id map, index 0 is the SimpleTextCell. It is handed
        // to the parent constructor and then used as settingsSectionTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingsSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[0]
            );
        this.settingsSectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; it satisfies the 0x3 mask by itself, so
                // overwriting a pending 0x1 loses nothing.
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
            // Id 1 is the only variable handled, and it matches the id sent by
            // notifyPropertyChanged in setViewModel; other ids return false.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and clearing in one locked step means a model set while this runs adds a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model yields a null title, which is still passed on. For example, after
                // setViewModel(null) the flags are 0x1, and the cell receives null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.settingsSectionTitle.setViewModel(viewModelTitle);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
