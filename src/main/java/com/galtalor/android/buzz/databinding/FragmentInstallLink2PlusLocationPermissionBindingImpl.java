/*
 * Keeps the illustration template in step with the page view model through one dirty-flag word.
 * setViewModel and invalidateAll set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock. It then reads the nested
 * illustration content view model and hands it to the template through the templates binding
 * adapter. Only replacing the page view model or invalidating starts this work, since no
 * observable fields are registered and onFieldChange always declines.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermissionViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallLink2PlusLocationPermissionBindingImpl extends FragmentInstallLink2PlusLocationPermissionBinding {

    /**
     * Both stay null because the layout has no included layouts and no views with ids beyond the
     * one bound template.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusLocationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly one view, the template, into slot 0 of the array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusLocationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]
            );
        // Clears the tag that the mapping matched on; setRootTag then stores this binding on root
        // so later bind calls can find it.
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only flag 1 and requests the
        // first rebind, so the template is bound once even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending viewModel bit is dropped, but
                // flag 1 triggers the same work in executeBindings.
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
        // Matches the same id 1 that setViewModel passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((Page002_LocationPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page002_LocationPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps flag 1 if it is still pending, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, which matches the zero local field count given to the
        // superclass: nothing inside the view model is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setViewModel that
            // arrives during this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page002_LocationPermissionViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // The 0x3 mask covers both flags. After construction the flags are 0x2, and after
        // setViewModel they are 0x3; either value passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null page view model leaves the nested value null, and that null is still
                // passed to the adapter below.
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
