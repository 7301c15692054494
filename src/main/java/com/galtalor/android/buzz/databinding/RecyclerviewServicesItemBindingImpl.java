/*
 * Binds one service row to a ServiceSecurityCartBlockModel. Each of the model's twelve observable
 * properties has a local field id and a dirty bit. A change to one of them only sets its bit under
 * the instance lock and asks for a rebind. executeBindings later takes the bits, re-reads only the
 * properties whose own bit (or the whole-model bits 12 and 13) is set, re-registers listeners on
 * the current observables and pushes the values into the row's views. Clicks on the container
 * reach the model's onClick through one numbered callback.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the OnClickListener created with source id 1 call back
 * into _internalCallbackOnClick on this binding.
 */
public class RecyclerviewServicesItemBindingImpl extends RecyclerviewServicesItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * These views are not exposed by the parent class, so they are kept privately here. The
     * constructor takes them from the mapped bindings array at indices 0, 10, 11, 3, 4 and 5.
     */
    @NonNull
    private final android.widget.LinearLayout rowLayout;
    @NonNull
    private final com.galtalor.android.buzz.common.widget.RadioWidget radio;
    @NonNull
    private final android.widget.ImageView incompatibleIcon;
    @NonNull
    private final android.widget.ImageView pictoImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView descText;
    /**
     * Created once in the constructor and passed on every rebind, so the container always gets the
     * same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecyclerviewServicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the twelve tagged views into an array indexed by
        // their tag number. The private constructor then picks that array apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private RecyclerviewServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 12 is the number of local observable fields, ids 0 to 11, one per watched
        // model property. Only the six publicly exposed views go to the parent.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used, which leaves view
        // tags free after mapping. setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.afterPrice.setTag(null);
        this.beforePrice.setTag(null);
        this.container.setTag(null);
        this.incompatible.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.radio = (com.galtalor.android.buzz.common.widget.RadioWidget) bindings[10];
        this.radio.setTag(null);
        this.incompatibleIcon = (android.widget.ImageView) bindings[11];
        this.incompatibleIcon.setTag(null);
        this.pictoImage = (android.widget.ImageView) bindings[3];
        this.pictoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
        this.price.setTag(null);
        this.serviceTitleSection.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists by the time the first
        // binding pass runs.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs and sets only flag 13. Every section mask in
                // executeBindings includes 0x3000, so this alone forces every property to be
                // re-read and every view refreshed; for example 0x2000 & 0x3020 is non-zero.
                mDirtyFlags = 0x2000L;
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
        // Id 1 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is left unhandled and reported as false to the
        // caller.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceSecurityCartBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceSecurityCartBlockModel ViewModel) {
        // Flag 12 (0x1000) is part of every section mask. A new model therefore re-reads all
        // twelve properties and moves the listener registrations from the old model's observables
        // to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that viewModel changed. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each id maps
        // to dirty bit 1 << id. For example, id 6 (price) sets 0x40. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIncompatibleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelActivated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 5 :
                return onChangeViewModelIncompatible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelPicto((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelBeforePrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 9 :
                return onChangeViewModelDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelPriceVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that an ObservableBoolean, ObservableInt or
     * ObservableField reports on set. Other property ids are ignored. Returning true makes the
     * base class schedule a rebind.
     */
    private boolean onChangeViewModelHasHeader(androidx.databinding.ObservableBoolean ViewModelHasHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncompatibleVisibility(androidx.databinding.ObservableInt ViewModelIncompatibleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivated(androidx.databinding.ObservableBoolean ViewModelActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelAfterPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncompatible(androidx.databinding.ObservableBoolean ViewModelIncompatible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Price is held as ObservableField of Object, so any value type reaches
     * DataBindingAdapters.setText unchanged.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicto(androidx.databinding.ObservableInt ViewModelPicto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeforePrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelBeforePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableInt ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableInt ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceVisibility(androidx.databinding.ObservableInt ViewModelPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0, and those defaults are what the views receive
        // when the model or an observable is null. For example, a null model gives hasHeader
        // false, so the title section is GONE, and incompatible false, so the radio is VISIBLE and
        // the icon GONE.
        java.lang.Object viewModelPriceGet = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceSecurityCartBlockModel viewModel = mViewModel;
        int viewModelIncompatibleVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelHasHeader = null;
        boolean viewModelHasHeaderGet = false;
        int viewModelPriceVisibilityGet = 0;
        boolean viewModelActivatedGet = false;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelAfterPrice = null;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelBeforePriceGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPrice = null;
        int viewModelDescGet = 0;
        androidx.databinding.ObservableBoolean viewModelActivated = null;
        int viewModelNameGet = 0;
        androidx.databinding.ObservableInt viewModelNameInt = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelBeforePrice = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelTitle = null;
        int viewModelPictoGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        boolean viewModelIncompatibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIncompatible1 = null;
        androidx.databinding.ObservableInt viewModelPictoInt = null;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelAfterPriceGet = null;
        androidx.databinding.ObservableInt viewModelIncompatibleVisibilityInt = null;
        androidx.databinding.ObservableInt viewModelDescInt = null;
        androidx.databinding.ObservableInt viewModelPriceVisibilityInt = null;
        int viewModelHasHeaderGetViewVISIBLEViewGone = 0;
        int viewModelIncompatibleGetViewGoneViewVISIBLE = 0;
        int viewModelIncompatibleGetViewVISIBLEViewGone = 0;
        boolean viewModelIsClickableGet = false;

        // 0x3fff covers flags 0 to 13. Bits above that are only ever set on this local copy inside
        // the block.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section tests its own bit plus 0x3000, so it runs on its own property change,
            // on a new model, or on invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHeader
                        viewModelHasHeader = viewModel.getHasHeader();
                    }
                    // Attaches a listener to the current hasHeader observable, or drops the
                    // previous one when it is null, so a later set() reaches onFieldChange with id
                    // 0. Re-registering on every read stops a replaced model's observables from
                    // driving this row.
                    updateRegistration(0, viewModelHasHeader);


                    if (viewModelHasHeader != null) {
                        // read viewModel.hasHeader.get()
                        viewModelHasHeaderGet = viewModelHasHeader.get();
                    }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelHasHeaderGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.hasHeader.get() ? View.VISIBLE : View.GONE
                    viewModelHasHeaderGetViewVISIBLEViewGone = ((viewModelHasHeaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.incompatibleVisibility
                        viewModelIncompatibleVisibilityInt = viewModel.getIncompatibleVisibility();
                    }
                    // The int is applied unchanged to the incompatible view's setVisibility, so
                    // the model has to hold a View visibility constant in it.
                    updateRegistration(1, viewModelIncompatibleVisibilityInt);


                    if (viewModelIncompatibleVisibilityInt != null) {
                        // read viewModel.incompatibleVisibility.get()
                        viewModelIncompatibleVisibility = viewModelIncompatibleVisibilityInt.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.activated
                        viewModelActivated = viewModel.getActivated();
                    }
                    updateRegistration(2, viewModelActivated);


                    if ((dirtyFlags & 0x3004L) != 0) {
                        if (viewModelActivated != null) {
                            // read viewModel.activated.get()
                            viewModelActivatedGet = viewModelActivated.get();
                    }
            }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    // isClickable feeds two views: the container's click handling and the radio's
                    // clickability, both applied under mask 0x3008.
                    updateRegistration(3, viewModelIsClickable);


                    if ((dirtyFlags & 0x3008L) != 0) {
                        if (viewModelIsClickable != null) {
                            // read viewModel.isClickable.get()
                            viewModelIsClickableGet = viewModelIsClickable.get();
                    }
            }
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.afterPrice
                        viewModelAfterPrice = viewModel.getAfterPrice();
                    }
                    updateRegistration(4, viewModelAfterPrice);


                    if ((dirtyFlags & 0x3010L) != 0) {
                        if (viewModelAfterPrice != null) {
                            // read viewModel.afterPrice.get()
                            viewModelAfterPriceGet = viewModelAfterPrice.get();
                    }
            }
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.incompatible
                        viewModelIncompatible1 = viewModel.isIncompatible();
                    }
                    updateRegistration(5, viewModelIncompatible1);


                    if ((dirtyFlags & 0x3020L) != 0) {
                        if (viewModelIncompatible1 != null) {
                            // read viewModel.incompatible.get()
                            viewModelIncompatibleGet = viewModelIncompatible1.get();
                    }
                    }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelIncompatibleGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.incompatible.get() ? View.GONE : View.VISIBLE
                    viewModelIncompatibleGetViewGoneViewVISIBLE = ((viewModelIncompatibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.incompatible.get() ? View.VISIBLE : View.GONE
                    viewModelIncompatibleGetViewVISIBLEViewGone = ((viewModelIncompatibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(6, viewModelPrice);


                    if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                    }
            }
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.picto
                        viewModelPictoInt = viewModel.getPicto();
                    }
                    updateRegistration(7, viewModelPictoInt);


                    if ((dirtyFlags & 0x3080L) != 0) {
                        if (viewModelPictoInt != null) {
                            // read viewModel.picto.get()
                            viewModelPictoGet = viewModelPictoInt.get();
                    }
            }
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.beforePrice
                        viewModelBeforePrice = viewModel.getBeforePrice();
                    }
                    updateRegistration(8, viewModelBeforePrice);


                    if ((dirtyFlags & 0x3100L) != 0) {
                        if (viewModelBeforePrice != null) {
                            // read viewModel.beforePrice.get()
                            viewModelBeforePriceGet = viewModelBeforePrice.get();
                    }
            }
            }
            // title is read through a plain getter with no observable and no registration. It is
            // refreshed only on flags 12 and 13, so a different title object inside the model
            // shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDescInt = viewModel.getDesc();
                    }
                    updateRegistration(9, viewModelDescInt);


                    if ((dirtyFlags & 0x3200L) != 0) {
                        if (viewModelDescInt != null) {
                            // read viewModel.desc.get()
                            viewModelDescGet = viewModelDescInt.get();
                    }
            }
            }
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameInt = viewModel.getName();
                    }
                    updateRegistration(10, viewModelNameInt);


                    if ((dirtyFlags & 0x3400L) != 0) {
                        if (viewModelNameInt != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelNameInt.get();
                    }
            }
            }
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibilityInt = viewModel.getPriceVisibility();
                    }
                    // priceVisibility is watched separately from price, so the price text and its
                    // visibility refresh independently of each other.
                    updateRegistration(11, viewModelPriceVisibilityInt);


                    if ((dirtyFlags & 0x3800L) != 0) {
                        if (viewModelPriceVisibilityInt != null) {
                            // read viewModel.priceVisibility.get()
                            viewModelPriceVisibilityGet = viewModelPriceVisibilityInt.get();
                    }
            }
            }
        }
        // Each view is written only when its own bit or bit 12 or 13 is set, so a single property
        // change touches a single view. For example, a price change sets 0x40 and runs only the
        // price setText block.
        if ((dirtyFlags & 0x3010L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.afterPrice, viewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.beforePrice, viewModelBeforePriceGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and then applies setClickable with
            // the flag. When the flag is false the container stays unclickable even though the
            // listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, mCallback1, viewModelIsClickableGet);
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setRadioClickable(this.radio, viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.incompatible.setVisibility(viewModelIncompatibleVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setRadioActivated(this.radio, viewModelActivatedGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.radio.setVisibility(viewModelIncompatibleGetViewGoneViewVISIBLE);
            this.incompatibleIcon.setVisibility(viewModelIncompatibleGetViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The picto int is handed over as an image resource id.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.pictoImage, viewModelPictoGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // name and desc are ints, so TextView.setText(int) treats them as string resource ids.
            this.nameText.setText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.descText.setText(viewModelDescGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.price.setVisibility(viewModelPriceVisibilityGet);
        }
        // The title section's visibility and its cell view model are refreshed under different
        // masks: visibility on hasHeader changes, content only on a whole-model refresh.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.serviceTitleSection.setVisibility(viewModelHasHeaderGetViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.serviceTitleSection.setViewModel(viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at click time, so the click goes to whichever model is bound at that
        // moment. sourceId is not checked, and with a null model the click is dropped.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceSecurityCartBlockModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true from creation; the constructor's
     * invalidateAll then leaves only flag 13. Bits 0 to 11 follow the local field ids, bit 12 is
     * the model and bit 13 is the full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasHeader
        flag 1 (0x2L): viewModel.incompatibleVisibility
        flag 2 (0x4L): viewModel.activated
        flag 3 (0x8L): viewModel.isClickable
        flag 4 (0x10L): viewModel.afterPrice
        flag 5 (0x20L): viewModel.incompatible
        flag 6 (0x40L): viewModel.price
        flag 7 (0x80L): viewModel.picto
        flag 8 (0x100L): viewModel.beforePrice
        flag 9 (0x200L): viewModel.desc
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel.priceVisibility
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.hasHeader.get() is false
        flag 15 (0x8000L): viewModel.hasHeader.get() is true
        flag 16 (0x10000L): viewModel.incompatible.get() is false
        flag 17 (0x20000L): viewModel.incompatible.get() is true
        flag 18 (0x40000L): viewModel.incompatible.get() is false
        flag 19 (0x80000L): viewModel.incompatible.get() is true
    */
}
