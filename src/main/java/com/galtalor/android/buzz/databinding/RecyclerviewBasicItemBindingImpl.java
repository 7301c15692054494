/*
 * Keeps one basic cart row in step with its ServiceBasicCartBlockModel. Five observables (picto,
 * description, name, price and price visibility), plus model replacement and full invalidation,
 * each own one bit of mDirtyFlags. A change sets its bit and asks for a rebind. executeBindings
 * then takes and clears the bits, re-reads the affected observables, moves listener registrations
 * onto them and writes the image, the two texts, the price and its visibility. The title view is
 * exposed, but no value is written to it here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewBasicItemBindingImpl extends RecyclerviewBasicItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The title has an id but no binding, so mapBindings stores it by id at slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIndexes;
    static {
        sIncludes = null;
        sViewIndexes = new android.util.SparseIntArray();
        sViewIndexes.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image at slot 1, which receives the picto value.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2 is filled from the name value; slot 3 below takes the description.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RecyclerviewBasicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: tagged ones at slots 0 to 4 and the id-only title at
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIndexes));
    }
    private RecyclerviewBasicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 reserves observable slots 0 to 4, one for each localFieldId case in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each setTag(null) clears the tag that was used to locate the view. Title is left alone
        // because it was found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first pass has every target.
        invalidateAll();
    }

    /**
     * Bits: 0x1 picto, 0x2 desc, 0x4 name, 0x8 price, 0x10 price visibility, 0x20 model replaced,
     * 0x40 full invalidation. Every write mask in executeBindings includes 0x40, so this alone
     * refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceBasicCartBlockModel) variable);
        }
        else {
            // Other ids belong to no variable in this layout; false signals that the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceBasicCartBlockModel ViewModel) {
        // Registrations are not moved here. The 0x20 bit, present in every read mask, makes
        // executeBindings fetch each observable from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateRegistration in executeBindings. A true
        // return schedules another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicto((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeViewModelPicto(androidx.databinding.ObservableInt ViewModelPicto, int fieldId) {
        // Only fieldId 0, a whole-value change, dirties the view. The other handlers follow the
        // same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableInt ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableInt ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceVisibility(androidx.databinding.ObservableInt ViewModelPriceVisibility, int fieldId) {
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
            // Taking and zeroing the flags under the lock keeps a change made during this pass
            // from being dropped: it sets new bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values written when the model or an observable is null: 0 for the ints and
        // null for the price.
        int viewModelDescGet = 0;
        androidx.databinding.ObservableInt viewModelDesc = null;
        androidx.databinding.ObservableInt viewModelName = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceBasicCartBlockModel viewModel = mViewModel;
        int viewModelPriceVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPicto = null;
        int viewModelPictoGet = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPrice = null;
        androidx.databinding.ObservableInt viewModelPriceVisibility = null;
        int viewModelNameGet = 0;
        java.lang.Object viewModelPriceGet = null;

        // 0x7f spans all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picto
                        viewModelPicto = viewModel.getPicto();
                    }
                    // Slot 0 now listens to the current picto observable. Passing null, as happens
                    // with no model, removes the previous listener.
                    updateRegistration(0, viewModelPicto);


                    if (viewModelPicto != null) {
                        // read viewModel.picto.get()
                        viewModelPictoGet = viewModelPicto.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(1, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // The same pattern applies for price (0x68, slot 3) and, below, for price visibility
            // (0x70, slot 4).
            if ((dirtyFlags & 0x68L) != 0) {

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
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getPriceVisibility();
                    }
                    updateRegistration(4, viewModelPriceVisibility);


                    if (viewModelPriceVisibility != null) {
                        // read viewModel.priceVisibility.get()
                        viewModelPriceVisibilityGet = viewModelPriceVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Written only when the picto bit, the model or a full invalidation (0x61) is dirty.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView1, viewModelPictoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextView.setText(int) treats the value as a string resource id, so name and desc
            // hold resource ids, not text.
            this.mboundView2.setText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setText(viewModelDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The price value is passed as an Object to the app's setText adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int is used as a View visibility constant. With no model it is 0, which is
            // View.VISIBLE.
            this.price.setVisibility(viewModelPriceVisibilityGet);
        }
    }
}
