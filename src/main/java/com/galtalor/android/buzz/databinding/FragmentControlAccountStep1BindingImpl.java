/*
 * Binds the control-account step-one screen to seven observables on its view model: title,
 * description and button text, logo drawable and tint, the delete-illustration visibility, and a
 * user picture. Each observable has a local field slot from 0 to 6 and a dirty bit from 0x1 to
 * 0x40, while the view model itself is bit 0x80 and invalidateAll is 0x100. A change to one
 * observable sets only its own bit, and executeBindings then re-reads and re-applies only the
 * views that depend on it. A new view model or an invalidate refreshes all seven, and the bits are
 * cleared under the object's lock before each pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentControlAccountStep1BindingImpl extends FragmentControlAccountStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: all seven views are tagged in the layout and found by
        // mapBindings in slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The user picture image, the only bound view with no public reference.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentControlAccountStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the scroll view, 4 the user picture image, and the others are the
        // public views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentControlAccountStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observables this binding can watch, matching slots 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Every view here is tagged, so each has its marker cleared once it is captured.
        this.controlAccountS1BtnValidate.setTag(null);
        this.controlAccountS1DeleteDataIllustration.setTag(null);
        this.controlAccountS1Description.setTag(null);
        this.controlAccountS1Logo.setTag(null);
        this.controlAccountS1Title.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8; setting it alone replaces the all-ones start value, so the first
                // pass refreshes every view.
                mDirtyFlags = 0x100L;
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
        // 1 is the id of the viewModel binding variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-view mask tested in executeBindings, so a new view
            // model refreshes all seven views and re-registers all seven listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration; each cast matches the type read at
        // that slot, ObservableField for texts and the picture and ObservableInt for tint,
        // drawable and visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoTint((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLogoDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteAccountIllustrationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelUserPicture((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // in the handlers below, field id 0 means the whole observable changed
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.Object> ViewModelTitleText, int fieldId) {
        // The handler sets its own bit and returns true so the base class queues a rebind; any
        // other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0x182, which guards both reading the button text and applying it.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.Object> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by mask 0x184, the tint-only path, so a tint change does not re-read the
     * drawable.
     */
    private boolean onChangeViewModelLogoTint(androidx.databinding.ObservableInt ViewModelLogoTint, int fieldId) {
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
    private boolean onChangeViewModelDeleteAccountIllustrationVisibility(androidx.databinding.ObservableInt ViewModelDeleteAccountIllustrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.Object> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by mask 0x1c0, which guards only the user picture image.
     */
    private boolean onChangeViewModelUserPicture(androidx.databinding.ObservableField<java.lang.Object> ViewModelUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a bit set during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTitleText = null;
        java.lang.Object viewModelTitleTextGet = null;
        int viewModelLogoDrawableGet = 0;
        int viewModelLogoTintGet = 0;
        androidx.databinding.ObservableInt viewModelLogoDrawable = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelButtonText = null;
        java.lang.Object viewModelDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelDescriptionText = null;
        int viewModelDeleteAccountIllustrationVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLogoTint = null;
        androidx.databinding.ObservableInt viewModelDeleteAccountIllustrationVisibility = null;
        java.lang.Object viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelUserPicture = null;
        java.lang.Object viewModelUserPictureGet = null;

        // 0x1ff covers all nine bits; each inner block adds 0x180, the view model and invalidate
        // bits, to its own bit, as in 0x181 = 0x100 | 0x80 | 0x1 for the title.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registering null when there is no view model drops the listener on slot 0,
                    // so the old title field no longer triggers rebinds.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoTint
                        viewModelLogoTint = viewModel.getLogoTint();
                    }
                    updateRegistration(2, viewModelLogoTint);


                    if (viewModelLogoTint != null) {
                        // read viewModel.logoTint.get()
                        viewModelLogoTintGet = viewModelLogoTint.get();
                    }
            }
            // If only logoDrawable fired, dirtyFlags is 0x8: 0x8 & 0x188 is non-zero but 0x8 &
            // 0x184 is zero, so the drawable is re-read and set while the tint is left untouched.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoDrawable
                        viewModelLogoDrawable = viewModel.getLogoDrawable();
                    }
                    updateRegistration(3, viewModelLogoDrawable);


                    if (viewModelLogoDrawable != null) {
                        // read viewModel.logoDrawable.get()
                        viewModelLogoDrawableGet = viewModelLogoDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteAccountIllustrationVisibility
                        viewModelDeleteAccountIllustrationVisibility = viewModel.getDeleteAccountIllustrationVisibility();
                    }
                    updateRegistration(4, viewModelDeleteAccountIllustrationVisibility);


                    if (viewModelDeleteAccountIllustrationVisibility != null) {
                        // read viewModel.deleteAccountIllustrationVisibility.get()
                        viewModelDeleteAccountIllustrationVisibilityGet = viewModelDeleteAccountIllustrationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateRegistration(5, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicture
                        viewModelUserPicture = viewModel.getUserPicture();
                    }
                    updateRegistration(6, viewModelUserPicture);


                    if (viewModelUserPicture != null) {
                        // read viewModel.userPicture.get()
                        viewModelUserPictureGet = viewModelUserPicture.get();
                    }
            }
        }
        // Each view is applied with the same mask that guarded its read, so a skipped block's view
        // is not touched; a read block whose view model or observable is null applies its default,
        // null or 0.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountS1Description, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountS1BtnValidate, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // With no view model the visibility stays 0, which is View.VISIBLE.
            this.controlAccountS1DeleteDataIllustration.setVisibility(viewModelDeleteAccountIllustrationVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Logo drawable and tint go through separate adapters, so each can refresh without the
            // other.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.controlAccountS1Logo, viewModelLogoDrawableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageTint(this.controlAccountS1Logo, viewModelLogoTintGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountS1Title, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The user picture is passed as an Object to the same setImageResource adapter that
            // receives the logo's int.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView4, viewModelUserPictureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.logoTint
        flag 3 (0x8L): viewModel.logoDrawable
        flag 4 (0x10L): viewModel.deleteAccountIllustrationVisibility
        flag 5 (0x20L): viewModel.descriptionText
        flag 6 (0x40L): viewModel.userPicture
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
