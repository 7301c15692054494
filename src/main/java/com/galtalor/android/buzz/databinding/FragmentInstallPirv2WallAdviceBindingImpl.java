/*
 * Implements the wall-advice binding with a dirty mask guarded by the binding's monitor. Setting
 * the view model marks bit 0x1, and invalidating marks bit 0x2. Either one requests a rebind, in
 * which executeBindings pulls the content pager model from the wall-advice view model and sets it
 * on the pager template. Construction maps the pager view, tags the root and invalidates, so the
 * pager is bound once with null before any model arrives.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallPirv2WallAdviceBindingImpl extends FragmentInstallPirv2WallAdviceBinding {

    public FragmentInstallPirv2WallAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the one tagged view, and slot zero becomes the pager template.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallPirv2WallAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) bindings[0]
            );
        // Clears the mapping tag so the pager is not treated as an unbound layout view again.
        this.illustrationContentPagerTemplate.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lowercase suffix still denotes a long, so this is the same 0x2 invalidation
                // bit. It replaces whatever the mask held, including the initial all-ones value.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until the next executeBindings clears
            // the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Notifies listeners for id 1 right away, while the pager update waits for the requested
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clears the mask in the same locked step that copies it, so a model set during the
            // pass marks the mask anew and gets its own pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;

        // From construction the mask is 0x2, and setting a model makes it 0x3. Both satisfy the
        // 0x3 test, and with no model the pager model stays null.
        if ((dirtyFlags & 0x3l) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Gets null until a wall-advice model is set.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
