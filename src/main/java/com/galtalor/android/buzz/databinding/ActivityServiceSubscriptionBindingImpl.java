/*
 * Binds the service subscription screen to its view model. Five observables drive the button text,
 * an image, a title, a body text and the progress bar's visibility. In mDirtyFlags, bits 0x1 to
 * 0x10 stand for the text field, button text, loading value, title and image; 0x20 stands for the
 * view model and 0x40 for a full refresh. Each change callback sets its own bit and setViewModel
 * sets 0x20. executeBindings then reads and re-registers only the observables whose own bit, or
 * the view model or refresh bit, is set, and updates only the views those reads feed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityServiceSubscriptionBindingImpl extends ActivityServiceSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All six views carry tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    /**
     * The views that have no public field in the parent type are held here privately.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The value -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 view slots are the root layout 0, progress 1, image 2, title 3, text 4 and button
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed slots, one for each observable read below, numbered 0 to 4 as in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.btn.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits inside every per-value mask (0x61, 0x62, 0x64, 0x68 and 0x70), so
                // every value is re-read and every view updated.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 1: viewModel
            if (1 == variableId) {
                setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-value mask as well, so a new view model refreshes all five
            // values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration indexes in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelTextButton((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 in the handlers below: any property changed
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> ViewModelText, int fieldId) {
        // Each handler sets only its own bit. A title change, for example, sets 0x8, so only the
        // title text view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextButton(androidx.databinding.ObservableInt ViewModelTextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableInt ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        androidx.databinding.ObservableInt viewModelTextButton = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> viewModelText = null;
        int viewModelTextButtonGet = 0;
        int viewModelProgressBarIsLoadingGet = 0;
        com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter viewModelTextGet = null;
        int viewModelImageGet = 0;
        int viewModelTitleGet = 0;
        androidx.databinding.ObservableInt viewModelImage = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTitle = null;

        // 0x7f covers all seven bits, so a value of zero means there is nothing to update.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the text bit 0x1 plus the view model bit 0x20 plus the refresh bit 0x40. A
            // title-only change gives 0x8 & 0x61 = 0, so the text is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Re-registering moves the slot 0 listener onto the current view model's
                    // field.
                    updateRegistration(0, viewModelText);


                    // If the view model or the field is missing, a null formatter is passed to the
                    // text adapter.
                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textButton
                        viewModelTextButton = viewModel.getTextButton();
                    }
                    updateRegistration(1, viewModelTextButton);


                    // With a missing view model or observable, the int stays 0 and is passed to
                    // the view as is.
                    if (viewModelTextButton != null) {
                        // read viewModel.textButton.get()
                        viewModelTextButtonGet = viewModelTextButton.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    updateRegistration(2, viewModelProgressBarIsLoading);


                    // This int becomes the bar's visibility unchanged. 0, which is also the value
                    // when nothing can be read, equals View.VISIBLE.
                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    // The title int is later passed to setText(int), which treats it as a string
                    // resource id.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateRegistration(4, viewModelImage);


                    // The image int is handed to the app's setImageResource adapter below.
                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
        }
        // Each view update uses the same mask as its read, so a view changes only when its value
        // was read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            // setText(int) looks the value up as a string resource.
            this.btn.setText(viewModelTextButtonGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The app's own adapter decides how the image int is applied to the view.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView2, viewModelImageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The formatter, which may be null, goes to the app's setText adapter rather than to
            // the view directly.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView4, viewModelTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The view model's int is applied directly as a View visibility constant.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textButton
        flag 2 (0x3L): viewModel.progressBarIsLoading
        flag 3 (0x4L): viewModel.title
        flag 4 (0x5L): viewModel.image
        flag 5 (0x6L): viewModel
        flag 6 (0x7L): null
    flag mapping end*/
}
