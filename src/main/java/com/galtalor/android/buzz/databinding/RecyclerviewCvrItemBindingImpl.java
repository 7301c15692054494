/*
 * Binds one checkout list row to a ServiceCvrCartBlockModel: a picture, a name, a description,
 * three price texts, a radio widget and a clickable container. setViewModel and the observers of
 * the model's eight observable fields only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of those bits, re-reads only the fields whose bits are set
 * and pushes the values into the views. A click on the container goes through
 * mContainerClickCallback to _internalCallbackOnClick, which forwards it to the current model's
 * onCvrClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewCvrItemBindingImpl extends RecyclerviewCvrItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView pictoView;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final com.galtalor.android.buzz.common.widget.RadioWidget radioWidget;
    /**
     * Made once in the constructor with source id 1 and handed to the container in
     * executeBindings; it calls back into _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mContainerClickCallback;


    public RecyclerviewCvrItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views from the inflated layout into an array that the private constructor
        // picks apart by index (0 root, 1 container, 2 picture, 3 name, 4 description, 5 to 7
        // price texts, 8 radio).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));

    }

    private RecyclerviewCvrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots; slot ids 0 to 7 match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each bound view has its tag cleared after mapBindings has found it, so the views do not
        // keep the layout's marker tags.
        this.afterPrice.setTag(null);
        this.beforePrice.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictoView = (android.widget.ImageView) bindings[2];
        this.pictoView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[4];
        this.descText.setTag(null);
        this.radioWidget = (com.galtalor.android.buzz.common.widget.RadioWidget) bindings[8];
        this.radioWidget.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClickCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 (0x200) is included in every mask in executeBindings (for example 0x301
                // and 0x380), so this one bit makes all eight fields be re-read and all views be
                // rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that the setters and onFieldChange use means a flag set on
        // another thread is seen here.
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
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not taken.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every per-field mask, so a new model, or null, makes every
            // field be re-read and its registration moved to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type
        // registered in that slot and sets one dirty bit. An unknown slot returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelPicto((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBeforePrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 6 :
                return onChangeViewModelDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivated(androidx.databinding.ObservableBoolean ViewModelActivated, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false, so no rebind is asked
        // for. The other seven handlers below follow the same pattern, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelAfterPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPicto(androidx.databinding.ObservableInt ViewModelPicto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBeforePrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelBeforePrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableInt ViewModelDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableInt ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDescGet = 0;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelBeforePriceGet = null;
        int viewModelNameGet = 0;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelAfterPriceGet = null;
        int viewModelPictoGet = 0;
        boolean viewModelIsClickableGet = false;
        androidx.databinding.ObservableInt viewModelName = null;
        java.lang.Object viewModelPriceGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelAfterPrice = null;
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        androidx.databinding.ObservableInt viewModelDesc = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPrice = null;
        androidx.databinding.ObservableBoolean viewModelActivated = null;
        androidx.databinding.ObservableInt viewModelPicto = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelBeforePrice = null;
        boolean viewModelActivatedGet = false;

        // 0x3ff covers all ten flags. The locals above keep their defaults (null, 0, false) for
        // any field that is not re-read, and those defaults are what the views get when the model
        // is null.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the activated bit (0x1) plus the model bit (0x100) plus the full-rebind bit
            // (0x200). Example: after only the price observable fires, dirtyFlags is 0x8, so this
            // block and all other blocks except the 0x308 one are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activated
                        viewModelActivated = viewModel.getActivated();
                    }
                    // Registering on each pass moves slot 0 onto the current model's observable,
                    // so later changes reach onChangeViewModelActivated; with a null model, null
                    // is passed for the slot.
                    updateRegistration(0, viewModelActivated);


                    // If the model or its observable is null, the radio gets false as its
                    // activated state.
                    if (viewModelActivated != null) {
                        // read viewModel.activated.get()
                        viewModelActivatedGet = viewModelActivated.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    updateRegistration(1, viewModelIsClickable);


                    if (viewModelIsClickable != null) {
                        // read viewModel.isClickable.get()
                        viewModelIsClickableGet = viewModelIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterPrice
                        viewModelAfterPrice = viewModel.getAfterPrice();
                    }
                    updateRegistration(2, viewModelAfterPrice);


                    if (viewModelAfterPrice != null) {
                        // read viewModel.afterPrice.get()
                        viewModelAfterPriceGet = viewModelAfterPrice.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picto
                        viewModelPicto = viewModel.getPicto();
                    }
                    updateRegistration(4, viewModelPicto);


                    if (viewModelPicto != null) {
                        // read viewModel.picto.get()
                        viewModelPictoGet = viewModelPicto.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beforePrice
                        viewModelBeforePrice = viewModel.getBeforePrice();
                    }
                    updateRegistration(5, viewModelBeforePrice);


                    if (viewModelBeforePrice != null) {
                        // read viewModel.beforePrice.get()
                        viewModelBeforePriceGet = viewModelBeforePrice.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(6, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // In the second phase the same masks are used, so a view is written only when its field
        // was re-read above in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.afterPrice, viewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.beforePrice, viewModelBeforePriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The clickable flag from the model controls the container's click handling and, on
            // the next line, the radio widget's clickable state, both from the 0x302 bits.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, mContainerClickCallback, viewModelIsClickableGet);
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setRadioClickable(this.radioWidget, viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.pictoView, viewModelPictoGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The name and description are int values passed to TextView.setText(int), which takes
            // them as string resource ids.
            this.nameText.setText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.descText.setText(viewModelDescGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setRadioActivated(this.radioWidget, viewModelActivatedGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, viewModelPriceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read once into a local so the null check and the call use the same
        // reference. sourceId is not checked because this binding creates only one callback (id
        // 1).
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCvrClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activated
        flag 1 (0x2L): viewModel.isClickable
        flag 2 (0x4L): viewModel.afterPrice
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.picto
        flag 5 (0x20L): viewModel.beforePrice
        flag 6 (0x40L): viewModel.desc
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
