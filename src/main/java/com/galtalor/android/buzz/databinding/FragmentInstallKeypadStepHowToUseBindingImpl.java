/*
 * Pushes the "how to use" page's ContentButtonsViewModel into the layout's ContentButtons view.
 * Replacing the view model or calling invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings then reads the model once and sets the template's model. Nothing inside the
 * model is observed, so later changes to the model do not trigger a pass on their own.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page046_HowToUseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallKeypadStepHowToUseBindingImpl extends FragmentInstallKeypadStepHowToUseBinding {

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallKeypadStepHowToUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped from the root, at index 0; a local field count of 0 means no
        // observables are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Drops the tag used to find the view and stores this binding on the root so that bind can
        // find it later.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a model set during the pass
            // leaves its own bit set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Page046_HowToUseViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // Either bit passes the 0x3 mask: the startup value 0x2 gives 2 and a new model's 0x1
        // gives 1, so the template is updated in both cases, and with a null model it receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable id 1 to setViewModel; every other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((Page046_HowToUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page046_HowToUseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 1 at once, even though the view updates
        // only when the scheduled pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
