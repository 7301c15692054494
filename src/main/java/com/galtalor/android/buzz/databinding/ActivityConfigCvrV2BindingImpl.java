/*
 * Binds the activity_config_cvr_v2 views to a ConfigCVRActivityViewModel's loading state, price
 * and after-price texts, and its choose button. Replacing the model or changing an observable only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings swaps those bits out under the
 * instance lock, reads the three observables for the affected bits, re-registers them in slots 0
 * to 2, and updates only the matching views. The button's listener calls back into
 * _internalCallbackOnClick, which forwards to the current model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class ActivityConfigCvrV2BindingImpl extends ActivityConfigCvrV2Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and placed in slots 5 (recycler view) and 6
        // (fixed container) of the array from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_fix, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener chooseClickListener;

    /**
     * Bits: 0x1 progress value, 0x2 after-price text, 0x4 price text, 0x8 view model replaced,
     * 0x10 full rebind including the click listener.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfigCvrV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots; slot 0 is the root LinearLayout, and slots 1 to 4 hold
        // the tagged progress bar, texts and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityConfigCvrV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are used: 0 progress, 1 after-price, 2 price.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.afterPrice.setTag(null);
        this.btnChoose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        chooseClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this single bit forces all views
                // and the listener to be bound.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so all three observables are read again for
            // the new model; the listener is left as is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAfterPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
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
            // Taking and clearing the flags together keeps changes that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressBarIsLoadingGet = 0;
        // The strings stay null when the model or its field is missing and are handed to the text
        // views as null.
        java.lang.String viewModelAfterPriceGet = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAfterPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19: the progress bar is refreshed on a full rebind, a new model, or a
            // progress change; a price change (0x4) alone skips it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    // Slot 0 now listens to the current progress observable; with a null model the
                    // observable is null.
                    updateRegistration(0, viewModelProgressBarIsLoading);


                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterPrice
                        viewModelAfterPrice = viewModel.getAfterPrice();
                    }
                    updateRegistration(1, viewModelAfterPrice);


                    if (viewModelAfterPrice != null) {
                        // read viewModel.afterPrice.get()
                        viewModelAfterPriceGet = viewModelAfterPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterPrice, viewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnChoose.setOnClickListener(chooseClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is used directly as a visibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE; with no model it stays 0, which is View.VISIBLE.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel was read once into a local, so the check and the call use the same model;
        // with no model the click is dropped.
        if (viewModelJavaLangObjectNull) {



            viewModel.onChooseBtnClick();
        }
    }
}
