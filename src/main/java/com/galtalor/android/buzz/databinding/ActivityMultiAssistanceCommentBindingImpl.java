/*
 * Binds a comment screen in both directions. The model's editText observable fills the EditText,
 * and each edit the user makes is written back into that observable, while the progress bar's
 * visibility follows the progressBarIsLoading value. Model and observable changes set bits in
 * mDirtyFlags, and executeBindings snapshots them to refresh only what changed. The text watcher
 * that carries edits back to the model is installed just once, on the first full bind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMultiAssistanceCommentBindingImpl extends ActivityMultiAssistanceCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Runs after each edit and reads mViewModel at that moment, so it follows a model swapped in
     * later. If the model or its editText is null, the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editText.get()
            //         is viewModel.editText.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.editText != null
            boolean viewModelEditTextJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel viewModel = mViewModel;
            // viewModel.editText
            androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;

            // Each step is guarded, so neither a missing model nor a missing observable can throw.
            viewModelEditTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEditTextJavaLangObjectNull) {

                viewModelEditText = viewModel.getEditText();

                viewModelEditTextJavaLangObjectNull = (viewModelEditText) != (null);
                if (viewModelEditTextJavaLangObjectNull) {

                    viewModelEditText.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    public ActivityMultiAssistanceCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMultiAssistanceCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is progressBarIsLoading and 1 is editText.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        // The EditText has no public field; it is kept privately for the text binding and the
        // watcher.
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watcher, so this call, made from the
                // constructor, is what wires edits back to the model.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the text and the progress bar, but not the watcher, which already
            // reads the current model itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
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
    private boolean onChangeViewModelEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing inside the lock means a change recorded during binding sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditTextGet = null;
        int viewModelProgressBarIsLoadingGet = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the progress, model and full bits. If only editText fires, dirtyFlags is
            // 0x2: 0x2 & 0xd is 0, so the progress bar is skipped, while 0x2 & 0xe is nonzero, so
            // the text is pushed again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    updateRegistration(0, viewModelProgressBarIsLoading);

                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editText
                        viewModelEditText = viewModel.getEditText();
                    }
                    // Moves listener slot 1 to the current model's editText and drops it when that
                    // observable is null.
                    updateRegistration(1, viewModelEditText);

                    if (viewModelEditText != null) {
                        // read viewModel.editText.get()
                        viewModelEditTextGet = viewModelEditText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the user types "abc", the watcher stores "abc", the observable fires and flag
            // 0x2 brings execution here. The adapter then sees the content already matches and
            // leaves the field alone, so the loop stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEditTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the three text callbacks are null; the InverseBindingListener is the part that
            // sends each edit back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or observable, the value stays 0, which is View.VISIBLE.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarIsLoading
        flag 1 (0x2L): viewModel.editText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
