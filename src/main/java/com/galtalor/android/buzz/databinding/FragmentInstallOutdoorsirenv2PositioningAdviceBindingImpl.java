/*
 * Positioning-advice binding that tracks pending work in a two-bit mask and, on rebind, gives the
 * pager view the content pager model held by the view model. setViewModel sets bit 0, and
 * invalidateAll replaces the mask with bit 1. Both then ask for a rebind. executeBindings swaps
 * the mask for zero under the lock and applies the pager model if either bit was set. Nothing is
 * observed on the model, so later changes inside it do not trigger a rebind here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl extends FragmentInstallOutdoorsirenv2PositioningAdviceBinding  {

    public FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields. The one view mapBindings collects, at index 0, is the pager.
        super(bindingComponent, root, 0
            , (ContentPager) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Removes the lookup tag from the pager once the view has been captured in its field.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with a single full-rebind bit and schedules
        // the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so a pending bit 0 is lost. It does no harm, because
                // bit 1 alone leads to the same work.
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
        // Only id 1 (viewModel) is accepted. For any other id the method returns false and changes
        // nothing, and a mistyped value throws ClassCastException.
        if (1 == variableId) {
            setViewModel((Page060_PositioningAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page060_PositioningAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals property 1 as changed for listeners, then requests the rebind.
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
            // Taking and clearing the mask inside the lock keeps changes made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentPagerViewModel viewModelContentPagerViewModel = null;
        Page060_PositioningAdviceViewModel viewModel = mViewModel;
        // Example: with the mask at 0x2 from construction, 0x2 & 0x3 = 2, which is nonzero, so the
        // pager model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null when the view model or its pager model is null.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // bit 0: view model changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
