/*
 * Binds the install-test-failure screen through a two-bit dirty mask, where 0x1 means a new view
 * model was set and 0x2 means everything was invalidated. Both setViewModel and invalidateAll mark
 * their bit under a lock and ask for a rebind. On the pass, executeBindings takes and clears the
 * mask, and when either bit is set it passes the view model's illustration content to the shared
 * adapter for the error view. Since no observable field is registered, only these two calls
 * trigger a refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl extends FragmentInstallOutdoorsirenv2InstallTestFailBinding  {

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers one view, and entry 0 is cast to the error view for the base
     * constructor.
     */
    public FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // The tag is cleared on the error view and set on the root. invalidateAll then swaps the
        // all-ones initial mask for 0x2 so the first pass performs a full bind.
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
        // Variable id 1 is the only one handled, matching the id that setViewModel notifies. Other
        // ids report false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before the rebind request so the pass picks up the new value.
            // notifyPropertyChanged(1) then alerts any listeners on this binding.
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
        // The mask is taken and reset under the lock, so a change arriving mid-pass leaves new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFailViewModel viewModel = mViewModel;
        // Mask 0x3 matches either bit. For example, an invalidation alone leaves 0x2, 0x2 & 0x3 is
        // nonzero, and the adapter runs. A null view model yields a null argument.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModel != null ? viewModel.getIllustrationContentViewModel() : null);
        }
    }
}
