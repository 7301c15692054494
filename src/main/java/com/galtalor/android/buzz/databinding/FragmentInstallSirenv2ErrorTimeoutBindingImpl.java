/*
 * Connects the timeout error page's view model to its IllustrationContent view. setViewModel and
 * invalidateAll record a bit in a dirty-flag mask and request a rebind. executeBindings then
 * drains the mask and forwards the page's illustration content view model to the templates'
 * binding adapter. Bit 0x1 stands for the view model and bit 0x2 for a full invalidation, and
 * every access to the mask locks this instance.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSirenv2ErrorTimeoutBindingImpl extends FragmentInstallSirenv2ErrorTimeoutBinding {

    public FragmentInstallSirenv2ErrorTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one bound view exists in this layout, so the bindings array has length 1 and index
        // 0 is the error template.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSirenv2ErrorTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing observable is tracked, and changes inside the view model
        // do not reach the view until it is set again.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        this.errorTemplate.setTag(null);
        // The root is tagged so that the layout's binding can be found from the view, and
        // invalidateAll queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the all-ones value from the declaration is
                // replaced by just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from construction, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the view model; other ids report false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page100_ErrorTimeoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page100_ErrorTimeoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives and both reasons
            // are handled in one pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page100_ErrorTimeoutViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelIllustrationContentViewModel = null;

        // Both the view model bit and the invalidate bit lead to the same work, because only one
        // expression is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the local null, which is then pushed to the template.
                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, androidxDatabindingViewDataBindingSafeUnboxViewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
