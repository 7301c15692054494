/*
 * Pushes six observable values from the view model into five views and listens to each one, so
 * that only the view whose value changed is refreshed. A long bit field, mDirtyFlags, is the
 * shared state. Listeners and setters set bits under the object's lock, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the bits in one step, then re-reads
 * and re-registers only the observables whose own bit, the view-model bit or the full-invalidate
 * bit is set. The flag mapping comment at the end lists each bit.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentControlAccountStepfinishBindingImpl extends FragmentControlAccountStepfinishBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-invalidate bit 0x80 alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView5;

    public FragmentControlAccountStepfinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into a six-slot array, which the private
        // constructor casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null)
                );
    }
    private FragmentControlAccountStepfinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tags mapBindings used to find each view; slot 0 is the root layout and slot 3
        // the extra image view.
        this.controlAccountFinishButton.setTag(null);
        this.controlAccountFinishDescription.setTag(null);
        this.controlAccountFinishLogo.setTag(null);
        this.controlAccountFinishTop.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view is written even
        // before a view model is set, with 0 and null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 is in every mask tested in executeBindings, so
                // one pass refreshes all views whatever other bits were set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from a setter, a listener or invalidateAll, means
            // executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException; any id other than
            // 1 leaves the binding untouched and returns false, so the caller can tell it was not
            // handled.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so the next pass re-reads all six observables from the
            // new view model and moves each listener registration onto them.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding that its property id 1, the view model,
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 to 5 in
        // flag-mapping order. A true result makes the base class request a rebind, while unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPictureVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLogoDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelUserPicture((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisibility(androidx.databinding.ObservableInt ViewModelLogoVisibility, int fieldId) {
        // Only field id 0, which an observable fires when its whole value is replaced, marks the
        // bit; other ids are ignored and need no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.Object> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPictureVisibility(androidx.databinding.ObservableInt ViewModelUserPictureVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoDrawable(androidx.databinding.ObservableInt ViewModelLogoDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.Object> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicture(androidx.databinding.ObservableField<java.lang.Object> ViewModelUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: ints stay 0, which is
        // View.VISIBLE for the visibility values, and objects stay null.
        int viewModelLogoVisibilityGet = 0;
        int viewModelUserPictureVisibilityGet = 0;
        java.lang.Object viewModelUserPictureGet = null;
        androidx.databinding.ObservableInt viewModelLogoVisibility = null;
        java.lang.Object viewModelButtonTextGet = null;
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelUserPictureVisibility = null;
        int viewModelLogoDrawableGet = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelButtonText = null;
        androidx.databinding.ObservableInt viewModelLogoDrawable = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelDescriptionText = null;
        java.lang.Object viewModelDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelUserPicture = null;

        // 0xff covers all eight flag bits, and each inner mask pairs one observable's bit with the
        // view-model bit 0x40 and the full bit 0x80. For example, after only logoVisibility fires
        // the flags are 0x01: 0x01 & 0xc1 is nonzero and every other mask gives 0, so only the
        // logo's visibility is read and set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel != null ? viewModel.logoVisibility : null
                viewModelLogoVisibility = ((viewModel != null) ? viewModel.getLogoVisibility() : null);
                // Moves listener slot 0 onto the current observable and drops the old one; with
                // null it only unregisters, so a swapped or cleared view model stops driving this
                // view.
                updateRegistration(0, viewModelLogoVisibility);


                if (viewModelLogoVisibility != null) {
                    // read viewModel.logoVisibility.get()
                    viewModelLogoVisibilityGet = viewModelLogoVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel != null ? viewModel.buttonText : null
                viewModelButtonText = ((viewModel != null) ? viewModel.getButtonText() : null);
                updateRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel != null ? viewModel.userPictureVisibility : null
                viewModelUserPictureVisibility = ((viewModel != null) ? viewModel.getUserPictureVisibility() : null);
                updateRegistration(2, viewModelUserPictureVisibility);


                if (viewModelUserPictureVisibility != null) {
                    // read viewModel.userPictureVisibility.get()
                    viewModelUserPictureVisibilityGet = viewModelUserPictureVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel != null ? viewModel.logoDrawable : null
                viewModelLogoDrawable = ((viewModel != null) ? viewModel.getLogoDrawable() : null);
                updateRegistration(3, viewModelLogoDrawable);


                if (viewModelLogoDrawable != null) {
                    // read viewModel.logoDrawable.get()
                    viewModelLogoDrawableGet = viewModelLogoDrawable.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel != null ? viewModel.descriptionText : null
                viewModelDescriptionText = ((viewModel != null) ? viewModel.getDescriptionText() : null);
                updateRegistration(4, viewModelDescriptionText);


                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.get()
                    viewModelDescriptionTextGet = viewModelDescriptionText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel != null ? viewModel.userPicture : null
                viewModelUserPicture = ((viewModel != null) ? viewModel.getUserPicture() : null);
                updateRegistration(5, viewModelUserPicture);


                if (viewModelUserPicture != null) {
                    // read viewModel.userPicture.get()
                    viewModelUserPictureGet = viewModelUserPicture.get();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when the value
        // read for it above is fresh.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountFinishButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountFinishDescription, viewModelDescriptionTextGet);
        }
        // The logo view takes two values under separate bits, its image from logoDrawable and its
        // visibility from logoVisibility, so either can change without resetting the other.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.controlAccountFinishLogo, viewModelLogoDrawableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.controlAccountFinishLogo.setVisibility(viewModelLogoVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // controlAccountFinishTop's visibility follows userPictureVisibility, not a value of
            // its own.
            this.controlAccountFinishTop.setVisibility(viewModelUserPictureVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView1, the image view from slot 3, gets the raw userPicture value as an Object
            // through the setImageResource overload that takes it.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView1, viewModelUserPictureGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.logoVisibility
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.userPictureVisibility
        flag 3 (0x8L): viewModel.logoDrawable
        flag 4 (0x10L): viewModel.descriptionText
        flag 5 (0x20L): viewModel.userPicture
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
