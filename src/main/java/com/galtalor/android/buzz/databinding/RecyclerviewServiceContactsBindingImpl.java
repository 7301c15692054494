/*
 * Binds a row layout showing two contacts to a ConfigContactsItem view model: seven views are
 * located in the inflated layout, and each contact's picture, name and name colour are pushed from
 * observable fields on the model. Clicks on either contact's layout are forwarded to the model.
 * mDirtyFlags is a bit set of pending changes: setViewModel, invalidateAll and observable change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the set, re-reads
 * only the affected model fields and updates only the matching views. Observable fields 0 to 4 map
 * to bits 0x1 to 0x10, 0x20 marks a replaced model, and 0x40 marks a full refresh that also
 * attaches the click listeners.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.common.helper.DataBindingAdapters;

/**
 * Implements the click Listener so that both OnClickListener instances route clicks back into
 * _internalCallbackOnClick, tagged with the source id they were built with.
 */
public class RecyclerviewServiceContactsBindingImpl extends RecyclerviewServiceContactsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.LinearLayout contactsLayout;
    /**
     * The view fields are filled once in the constructor from the mapBindings array and never
     * reassigned.
     */
    @NonNull
    private final android.widget.LinearLayout contact1Layout;
    @NonNull
    private final android.widget.ImageView contact1Pic;
    @NonNull
    private final android.widget.TextView contact1Name;
    @NonNull
    private final android.widget.LinearLayout contact2Layout;
    @NonNull
    private final android.widget.ImageView contact2Pic;
    @NonNull
    private final android.widget.TextView contact2Name;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener user2ClickListener;
    /**
     * user1ClickListener carries source id 1 and user2ClickListener carries id 2;
     * _internalCallbackOnClick switches on that id to choose onUser1Click or onUser2Click.
     */
    @Nullable
    private final android.view.View.OnClickListener user1ClickListener;

    public RecyclerviewServiceContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the layout into an array whose indices 0
        // to 6 match the assignments in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private RecyclerviewServiceContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, which are the ids 0 to 4 later passed to
        // updateRegistration.
        super(bindingComponent, root, 5
            );
        this.contactsLayout = (android.widget.LinearLayout) bindings[0];
        // The tag that identified this view during mapping is cleared once the view has been
        // stored in its field.
        this.contactsLayout.setTag(null);
        this.contact1Layout = (android.widget.LinearLayout) bindings[1];
        this.contact1Layout.setTag(null);
        this.contact1Pic = (android.widget.ImageView) bindings[2];
        this.contact1Pic.setTag(null);
        this.contact1Name = (android.widget.TextView) bindings[3];
        this.contact1Name.setTag(null);
        this.contact2Layout = (android.widget.LinearLayout) bindings[4];
        this.contact2Layout.setTag(null);
        this.contact2Pic = (android.widget.ImageView) bindings[5];
        this.contact2Pic.setTag(null);
        this.contact2Name = (android.widget.TextView) bindings[6];
        this.contact2Name.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        // listeners
        user2ClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        user1ClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the full refresh it schedules is the pass that
        // attaches them to the layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it, because 0x40 is part of every mask in
                // executeBindings (0x40 & 0x61 = 0x40, and so on), so it alone forces every read
                // and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first set bit until executeBindings clears the field; the field
            // starts as all ones, so a fresh instance always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable; any other id returns false so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask from 0x61 to 0x70 includes 0x20, so a new model makes every field be
            // re-read and every observable be re-registered against the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets bit 1 << id;
        // for example, id 2 is contact1Color and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact2NameGet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContact1Pic((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContact1Color((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContact1NameGet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContact2Pic((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact2NameGet(androidx.databinding.ObservableField<java.lang.String> ViewModelContact2NameGet, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is how ObservableField and
        // ObservableInt report a new value; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact1Pic(androidx.databinding.ObservableInt ViewModelContact1Pic, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact1Color(androidx.databinding.ObservableInt ViewModelContact1Color, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact1NameGet(androidx.databinding.ObservableField<java.lang.String> ViewModelContact1NameGet, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact2Pic(androidx.databinding.ObservableInt ViewModelContact2Pic, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contact2NameGet3 = null;
        int viewModelContact1Pic3 = 0;
        int viewModelContact1Color3 = 0;
        java.lang.String contact1NameGet3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact2NameGet = null;
        androidx.databinding.ObservableInt viewModelContact1Pic = null;
        androidx.databinding.ObservableInt viewModelContact1Color = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact1NameGet = null;
        // The model is read once into a local so that the whole pass works on one object even if
        // setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem viewModel = mViewModel;
        int viewModelContact2Pic3 = 0;
        androidx.databinding.ObservableInt viewModelContact2Pic = null;

        // 0x7f covers all seven bits, so the read blocks are skipped only when nothing at all is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is contact2Name (0x1), the model (0x20) and full refresh (0x40); a change to
            // contact1Color alone (0x4) therefore skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contact2Name
                    viewModelContact2NameGet = viewModel.getContact2Name();
                }
                // Moves slot 0's listener to the current observable, or drops it when there is
                // none, so that a replaced model's field no longer marks bit 0x1.
                updateRegistration(0, viewModelContact2NameGet);


                // With no model or no observable, the name stays null and the TextView is given
                // null.
                if (viewModelContact2NameGet != null) {
                    // read ViewModel.contact2Name.get()
                    contact2NameGet3 = viewModelContact2NameGet.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contact1Pic
                        viewModelContact1Pic = viewModel.getContact1Pic();
                    }
                    updateRegistration(1, viewModelContact1Pic);


                    // With no model or no observable, 0 is passed to the image adapter.
                    if (viewModelContact1Pic != null) {
                        // read ViewModel.contact1Pic.get()
                        viewModelContact1Pic3 = viewModelContact1Pic.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contact1Color
                        viewModelContact1Color = viewModel.getContact1Color();
                    }
                    updateRegistration(2, viewModelContact1Color);


                    if (viewModelContact1Color != null) {
                        // read ViewModel.contact1Color.get()
                        viewModelContact1Color3 = viewModelContact1Color.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact1Name
                        viewModelContact1NameGet = viewModel.getContact1Name();
                    }
                    updateRegistration(3, viewModelContact1NameGet);


                    if (viewModelContact1NameGet != null) {
                        // read ViewModel.contact1Name.get()
                        contact1NameGet3 = viewModelContact1NameGet.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contact2Pic
                        viewModelContact2Pic = viewModel.getContact2Pic();
                    }
                    updateRegistration(4, viewModelContact2Pic);


                    if (viewModelContact2Pic != null) {
                        // read ViewModel.contact2Pic.get()
                        viewModelContact2Pic3 = viewModelContact2Pic.get();
                    }
            }
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contact1Layout.setOnClickListener(user1ClickListener);
            this.contact2Layout.setOnClickListener(user2ClickListener);
        }
        // Each view uses the same mask as its read block, so a view is written only with a value
        // re-read in this pass; for example, flags 0x4 reach only the 0x64 read and setTextColor,
        // leaving the name text and both images alone.
        if ((dirtyFlags & 0x62L) != 0) {

            DataBindingAdapters.setImageResource(this.contact1Pic, viewModelContact1Pic3);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact1Name, contact1NameGet3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            DataBindingAdapters.setTextColor(this.contact1Name, viewModelContact1Color3);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            DataBindingAdapters.setImageResource(this.contact2Pic, viewModelContact2Pic3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact2Name, contact2NameGet3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was constructed with, 1 for contact 1 and 2
        // for contact 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUser1Click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in case 1, a null model makes this click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUser2Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact2Name.get()
        flag 1 (0x2L): viewModel.contact1Pic
        flag 2 (0x4L): viewModel.contact1Color
        flag 3 (0x8L): viewModel.contact1Name.get()
        flag 4 (0x10L): viewModel.contact2Pic
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
