/*
 * Binds the install-failure screen using a dirty mask with two bits: 0x1 marks a newly set view
 * model and 0x2 marks a full invalidation. setViewModel and invalidateAll record their bit under a
 * lock and request a rebind. executeBindings later takes and clears the bits, and if either bit is
 * set it pushes the view model's illustration content into the error view through the shared
 * binding adapter. No observable field is watched, so the view refreshes only after an explicit
 * setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2InstallFailBindingImpl extends FragmentInstallOutdoorsirenv2InstallFailBinding  {

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects one view. Its index 0 becomes the error view handed to the base
     * constructor.
     */
    public FragmentInstallOutdoorsirenv2InstallFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2InstallFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // The binding tag moves from the error view to the root. invalidateAll then replaces the
        // all-ones starting mask with 0x2, so the first pass binds everything.
        this.errorTemplate.setTag(null);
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
        // Only variable id 1 is accepted, the same id that setViewModel announces. Any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page120_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page120_InstallFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the coming pass sees the change.
            // notifyPropertyChanged(1) then tells listeners on this binding about the new view
            // model.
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
        // Reading and clearing the mask in one locked step means a change made during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page120_InstallFailViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, 0x1
        // & 0x3 is nonzero, and the adapter runs. A null view model sends null to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModel != null ? viewModel.getIllustrationContentViewModel() : null);
        }
    }
}
