/*
 * Binds a DescriptionMigrationBlockModel to one list row: two text views get the model's title and
 * subtitle ints through TextView.setText(int), and three get the before-price, after-price and
 * price values through DataBindingAdapters.setText. Each of the five observables owns one bit in
 * mDirtyFlags, bit 0x20 stands for the model itself and bit 0x40 for a full refresh. setViewModel,
 * onFieldChange and invalidateAll only set bits and ask for a rebind. executeBindings later takes
 * and clears all bits under the lock, then re-reads and re-applies only the parts whose bits are
 * set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceMigrationDescriptionBindingImpl extends RecyclerviewServiceMigrationDescriptionBinding {

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RecyclerviewServiceMigrationDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are looked up from the layout (slots 0 to 5). They are handed to the private
        // constructor, which passes 5 as the count of observable fields it will watch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private RecyclerviewServiceMigrationDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags stops the lookup tags from staying on the views once they are mapped
        // to fields.
        this.afterPrice.setTag(null);
        this.beforePrice.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // The field initializer runs first, so mDirtyFlags is overwritten here with 0x40. That bit
        // matches every mask in executeBindings, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x40, which
                // on its own already covers every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only from setViewModel, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to the model. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not accepted.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-view mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model,
            // or null, rebinds all five views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateRegistration call in
        // executeBindings. For example, slot 2 is whatever afterPrice observable was last
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeforePrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeforePrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelBeforePrice, int fieldId) {
        // Only a change with field id 0 sets the bit and returns true. Any other field id is
        // ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelAfterPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableInt ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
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
        // The flags are copied and zeroed inside one lock. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelBeforePriceGet = null;
        int viewModelTitleGet = 0;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelAfterPriceGet = null;
        int viewModelSubtitleGet = 0;
        java.lang.Object viewModelPriceGet = null;
        // The model is read once into a local, so all five reads in this pass use the same
        // instance even if setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelAfterPrice = null;
        androidx.databinding.ObservableInt viewModelTitle = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelBeforePrice = null;
        androidx.databinding.ObservableInt viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPrice = null;

        // 0x7f covers bits 0 to 6. If none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 (full refresh), 0x20 (new model) and 0x1 (beforePrice changed). Any of
            // these re-reads beforePrice.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beforePrice
                        viewModelBeforePrice = viewModel.getBeforePrice();
                    }
                    // This ties slot 0 to the observable just read, which may be null when the
                    // model is null. A model swap therefore moves change tracking to the new
                    // model's field.
                    updateRegistration(0, viewModelBeforePrice);


                    // With a null model or a null observable, viewModelBeforePriceGet stays null
                    // and null is what the view receives below.
                    if (viewModelBeforePrice != null) {
                        // read viewModel.beforePrice.get()
                        viewModelBeforePriceGet = viewModelBeforePrice.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    // With a null model or a null observable, the title stays at its default 0,
                    // and 0 is passed to setText(int).
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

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
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(4, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // The write masks repeat the read masks. Example: if only subtitle changed, flags are 0x8.
        // Only the 0x68 read and the mboundView2 write run, and the other four views are left
        // untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.afterPrice, viewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.beforePrice, viewModelBeforePriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This is the int overload of setText, so the title value is used as a string resource
            // id, not shown as a number.
            this.mboundView1.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setText(viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, viewModelPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beforePrice
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.afterPrice
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
