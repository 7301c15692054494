/*
 * Keeps the legal-document acceptance screen in step with its view model. The title text, progress
 * bar visibility and tab bar visibility follow three observables read from the model, and the view
 * pager takes the model's page-change listener. setViewModel and the onFieldChange callbacks from
 * the registered observables record each change as a bit in mDirtyFlags. requestRebind later runs
 * executeBindings, which snapshots those bits and refreshes only the views whose inputs changed.
 * Every flag read and write happens under the instance lock, so a change that arrives while
 * bindings run is kept for the next pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityLegalDocAcceptanceBindingImpl extends ActivityLegalDocAcceptanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // legalDocsImage has an id but no bound expression, so it is looked up by id and stored at
        // slot 5, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.legalDocsImage, 5);
    }

    public ActivityLegalDocAcceptanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: root 0, title 1, progress 2, view pager 3, tab layout
        // 4, image 5; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLegalDocAcceptanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables tracked, registered as local fields 0 (titleText), 1
        // (progressVisibility) and 2 (tabLayoutVisibility).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags used to find the views; the image was found by id and carries no
        // such tag.
        this.legalDocsViewPager.setTag(null);
        this.progress.setTag(null);
        this.root.setTag(null);
        this.tabLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view reflects the model, or its defaults, before it is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it passes every mask in executeBindings, so all
                // views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new model, null included, refreshes all four
            // bindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners registered on this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTabLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.Object> ViewModelTitleText, int fieldId) {
        // fieldId 0 is the whole-value change that set() reports; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabLayoutVisibility(androidx.databinding.ObservableInt ViewModelTabLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change recorded after this point sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelTitleTextGet = null;
        int viewModelProgressVisibilityGet = 0;
        int viewModelTabLayoutVisibilityGet = 0;
        com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel viewModel = mViewModel;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelOnPageChange = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTitleText = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        androidx.databinding.ObservableInt viewModelTabLayoutVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers the title, model and full bits. If only progressVisibility fires,
            // dirtyFlags is 0x2: 0x2 & 0x19 is 0, so the title is skipped, while 0x2 & 0x1a is
            // nonzero, so the progress bar is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Moves listener slot 0 to whichever observable the current model supplies,
                    // and drops it when that observable is null, so changes from a replaced
                    // observable are no longer heard.
                    updateRegistration(0, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(1, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabLayoutVisibility
                        viewModelTabLayoutVisibility = viewModel.getTabLayoutVisibility();
                    }
                    updateRegistration(2, viewModelTabLayoutVisibility);

                    if (viewModelTabLayoutVisibility != null) {
                        // read viewModel.tabLayoutVisibility.get()
                        viewModelTabLayoutVisibilityGet = viewModelTabLayoutVisibility.get();
                    }
            }
            // onPageChange() returns a plain listener, not an observable, so it is re-read only on
            // a full rebind or a model change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPageChange()
                        viewModelOnPageChange = viewModel.onPageChange();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This setter keeps one listener, so the model's listener replaces the previous one;
            // null clears it.
            this.legalDocsViewPager.setOnPageChangeListener(viewModelOnPageChange);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model or observable, the value stays 0, which is View.VISIBLE.
            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tabLayout.setVisibility(viewModelTabLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.title, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel.tabLayoutVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
