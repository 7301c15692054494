/*
 * Keeps the cart bottom-sheet layout in step with a CartBottomSheetDialogFragmentViewModel through
 * androidx data binding. Setting the view model, or changing any of its 18 observable fields, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, re-reads only the affected observables, re-registers listeners on them, and pushes name
 * resources, prices and visibility values into the held views. Two click listeners built in the
 * constructor route taps on mboundView2 and btnPay through _internalCallbackOnClick to the view
 * model. Every read and write of mDirtyFlags in the methods here happens while holding the
 * object's monitor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class DialogCartServiceV2BindingImpl extends DialogCartServiceV2Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    // views that have an id but no binding expression
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 21 is the only id-only view. mapBindings stores it at that index, and the
        // constructor hands it to the parent class as its FrameLayout argument.
        sViewsWithIds.put(R.id.container_btn_subscribe, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built once in the constructor with source id 1. executeBindings attaches it to mboundView2
     * on a full rebind, and its clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogCartServiceV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 22-slot array, indices 0 to
        // 21, with the tagged views plus the view listed in sViewsWithIds. The private constructor
        // then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * The indices used here must match those mapBindings filled. A wrong index or cast fails with
     * ClassCastException when the binding is created.
     */
    private DialogCartServiceV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, matching localFieldId 0 to 17 in onFieldChange and
        // in the updateRegistration calls. Slots 19, 20, 21 and 0 become the parent's fields in
        // that order. Slots 1 to 18 are kept below as private views.
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag each view carried when mapBindings located it. The root is handled
        // separately by setRootTag at the end.
        this.btnPay.setTag(null);
        this.btnValidateLoaderView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.popup.setTag(null);
        // Tags the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // mCallback1 and this listener carry source ids 1 and 2, the values
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Must come last, after every view field and both callbacks are assigned. It marks the
        // full-rebind flag and requests a rebind, so the first executeBindings reads every
        // observable, registers for all of them and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only flag 19 (0x80000). Each mask tested in
                // executeBindings contains that bit, so this alone refreshes every view and both
                // listeners. Other pending bits can be dropped because this pass covers them. The
                // field starts as all ones, but the constructor's call here overwrites that.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been cleared by executeBindings. A zero
            // field means every view already matches the last values read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it is routed to setViewModel. Any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 18 (0x40000) is part of every read mask in executeBindings, so a new view
            // model, or null, makes all 18 observables be fetched again and their listeners moved
            // to the new objects. Example with null: every get is skipped, ints stay 0 and objects
            // stay null, so each visibility reads 0, which is View.VISIBLE.
            mDirtyFlags |= 0x40000L;
        }
        // Announces that variable id 1 changed to anything observing this binding.
        // super.requestRebind then schedules executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n sets bit
        // 1 << n in mDirtyFlags; for example, slot 13 sets 0x2000. An id outside 0 to 17 returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCvrName((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBackupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSecurity2Price((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelBasicName((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCvrVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBasicPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelSecurityName((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBackupPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 9 :
                return onChangeViewModelSecurity2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCvrPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 11 :
                return onChangeViewModelSecurity2Name((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelLinkOverGSMPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 13 :
                return onChangeViewModelBtnPayLoaderVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelSecurityPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 15 :
                return onChangeViewModelSecurityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelLinkOverGSMVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only fieldId 0, the notice that the whole
     * observable value changed, marks its bit and returns true. Any other fieldId returns false
     * and requests no rebind.
     */
    private boolean onChangeViewModelCvrName(androidx.databinding.ObservableInt ViewModelCvrName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupVisibility(androidx.databinding.ObservableInt ViewModelBackupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurity2Price(androidx.databinding.ObservableField<java.lang.Object> ViewModelSecurity2Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicName(androidx.databinding.ObservableInt ViewModelBasicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvrVisibility(androidx.databinding.ObservableInt ViewModelCvrVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelBasicPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityName(androidx.databinding.ObservableInt ViewModelSecurityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelBackupPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurity2Visibility(androidx.databinding.ObservableInt ViewModelSecurity2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvrPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelCvrPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurity2Name(androidx.databinding.ObservableInt ViewModelSecurity2Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkOverGSMPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelLinkOverGSMPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnPayLoaderVisibility(androidx.databinding.ObservableBoolean ViewModelBtnPayLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelSecurityPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityVisibility(androidx.databinding.ObservableInt ViewModelSecurityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVisibility(androidx.databinding.ObservableInt ViewModelEditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkOverGSMVisibility(androidx.databinding.ObservableInt ViewModelLinkOverGSMVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and triggers a later pass instead of being
        // lost. The rest of the method works only on the local copy and may add bits to it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or an observable is null: 0 for ints (as
        // a visibility this equals View.VISIBLE), null for objects, and false for the loader flag.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCvrNameGet = 0;
        androidx.databinding.ObservableInt viewModelCvrName = null;
        int viewModelBackupVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBackupVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelSecurity2Price = null;
        // The view model is read once into a local, so every block below works on the same object
        // even if setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel viewModel = mViewModel;
        java.lang.Object viewModelSecurity2PriceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBasicNameGet = 0;
        androidx.databinding.ObservableInt viewModelBasicName = null;
        int viewModelCvrVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelCvrVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelBasicPrice = null;
        java.lang.Object viewModelBasicPriceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecurityNameGet = 0;
        androidx.databinding.ObservableInt viewModelSecurityName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPrice = null;
        java.lang.String viewModelTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelBackupPrice = null;
        java.lang.Object viewModelBackupPriceGet = null;
        int viewModelSecurity2VisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelSecurity2Visibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelCvrPrice = null;
        java.lang.Object viewModelCvrPriceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecurity2NameGet = 0;
        androidx.databinding.ObservableInt viewModelSecurity2Name = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelLinkOverGSMPrice = null;
        java.lang.Object viewModelLinkOverGSMPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelBtnPayLoaderVisibility = null;
        boolean viewModelBtnPayLoaderVisibilityGet = false;
        int viewModelBtnPayLoaderVisibilityViewVisibleViewGone = 0;
        int viewModelBtnPayLoaderVisibility1 = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelSecurityPrice = null;
        java.lang.Object viewModelSecurityPriceGet = null;
        int viewModelSecurityVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelSecurityVisibility = null;
        int viewModelEditVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEditVisibility = null;
        int viewModelLinkOverGSMVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLinkOverGSMVisibility = null;

        // 0xfffff covers bits 0 to 19: every observable, the view model and the full-rebind flag.
        // If none is set, nothing is read, and none of the update masks below can match either.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each block tests its own bit together with 0xc0000 (flags 18 and 19). Example: a
            // cvrName change sets 0x1, and 0x1 & 0xc0001 is nonzero, so only this block and the
            // mboundView6 update run. A new view model or a full rebind runs every block.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cvrName
                        viewModelCvrName = viewModel.getCvrName();
                    }
                    // This runs even when the value is null. It points slot 0's listener at the
                    // current observable and drops any listener left on an object from an earlier
                    // view model, so later changes reach onChangeViewModelCvrName.
                    updateRegistration(0, viewModelCvrName);


                    // The int read here is later passed to TextView.setText(int), so it is treated
                    // as a string resource id, not as text to show.
                    if (viewModelCvrName != null) {
                        // read ViewModel.cvrName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCvrNameGet = viewModelCvrName.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backupVisibility
                        viewModelBackupVisibility = viewModel.getBackupVisibility();
                    }
                    updateRegistration(1, viewModelBackupVisibility);


                    if (viewModelBackupVisibility != null) {
                        // read ViewModel.backupVisibility.get()
                        viewModelBackupVisibilityGet = viewModelBackupVisibility.get();
                    }
            }
            // Price observables hold plain Object values. They are handed unchanged to
            // DataBindingAdapters.setText, and how each type is shown is decided there.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.security2Price
                        viewModelSecurity2Price = viewModel.getSecurity2Price();
                    }
                    updateRegistration(2, viewModelSecurity2Price);


                    if (viewModelSecurity2Price != null) {
                        // read ViewModel.security2Price.get()
                        viewModelSecurity2PriceGet = viewModelSecurity2Price.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.basicName
                        viewModelBasicName = viewModel.getBasicName();
                    }
                    updateRegistration(3, viewModelBasicName);


                    if (viewModelBasicName != null) {
                        // read ViewModel.basicName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBasicNameGet = viewModelBasicName.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cvrVisibility
                        viewModelCvrVisibility = viewModel.getCvrVisibility();
                    }
                    updateRegistration(4, viewModelCvrVisibility);


                    if (viewModelCvrVisibility != null) {
                        // read ViewModel.cvrVisibility.get()
                        viewModelCvrVisibilityGet = viewModelCvrVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.basicPrice
                        viewModelBasicPrice = viewModel.getBasicPrice();
                    }
                    updateRegistration(5, viewModelBasicPrice);


                    if (viewModelBasicPrice != null) {
                        // read ViewModel.basicPrice.get()
                        viewModelBasicPriceGet = viewModelBasicPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.securityName
                        viewModelSecurityName = viewModel.getSecurityName();
                    }
                    updateRegistration(6, viewModelSecurityName);


                    if (viewModelSecurityName != null) {
                        // read ViewModel.securityName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecurityNameGet = viewModelSecurityName.get();
                    }
            }
            // totalPrice is the one price typed as String, and it goes to the library's text
            // adapter instead of the app helper.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateRegistration(7, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read ViewModel.totalPrice.get()
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backupPrice
                        viewModelBackupPrice = viewModel.getBackupPrice();
                    }
                    updateRegistration(8, viewModelBackupPrice);


                    if (viewModelBackupPrice != null) {
                        // read ViewModel.backupPrice.get()
                        viewModelBackupPriceGet = viewModelBackupPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.security2Visibility
                        viewModelSecurity2Visibility = viewModel.getSecurity2Visibility();
                    }
                    updateRegistration(9, viewModelSecurity2Visibility);


                    if (viewModelSecurity2Visibility != null) {
                        // read ViewModel.security2Visibility.get()
                        viewModelSecurity2VisibilityGet = viewModelSecurity2Visibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cvrPrice
                        viewModelCvrPrice = viewModel.getCvrPrice();
                    }
                    updateRegistration(10, viewModelCvrPrice);


                    if (viewModelCvrPrice != null) {
                        // read ViewModel.cvrPrice.get()
                        viewModelCvrPriceGet = viewModelCvrPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.security2Name
                        viewModelSecurity2Name = viewModel.getSecurity2Name();
                    }
                    updateRegistration(11, viewModelSecurity2Name);


                    if (viewModelSecurity2Name != null) {
                        // read ViewModel.security2Name.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecurity2NameGet = viewModelSecurity2Name.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.linkOverGSMPrice
                        viewModelLinkOverGSMPrice = viewModel.getLinkOverGSMPrice();
                    }
                    updateRegistration(12, viewModelLinkOverGSMPrice);


                    if (viewModelLinkOverGSMPrice != null) {
                        // read ViewModel.linkOverGSMPrice.get()
                        viewModelLinkOverGSMPriceGet = viewModelLinkOverGSMPrice.get();
                    }
            }
            // One boolean drives two views. It is turned into a pair of opposite visibilities, so
            // this binding never shows the pay button and its loader together.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.btnPayLoaderVisibility
                        viewModelBtnPayLoaderVisibility = viewModel.getBtnPayLoaderVisibility();
                    }
                    updateRegistration(13, viewModelBtnPayLoaderVisibility);


                    if (viewModelBtnPayLoaderVisibility != null) {
                        // read ViewModel.btnPayLoaderVisibility.get()
                        viewModelBtnPayLoaderVisibilityGet = viewModelBtnPayLoaderVisibility.get();
                    }
                // The same mask is tested again, so it is always true here. It records in the
                // local copy which branch the value took: flags 21 and 23 for true, 20 and 22 for
                // false. The stored mDirtyFlags is not touched.
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(viewModelBtnPayLoaderVisibilityGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read ViewModel.btnPayLoaderVisibility.get() ? View.GONE : View.VISIBLE
                    viewModelBtnPayLoaderVisibility1 = ((viewModelBtnPayLoaderVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.btnPayLoaderVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelBtnPayLoaderVisibilityViewVisibleViewGone = ((viewModelBtnPayLoaderVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.securityPrice
                        viewModelSecurityPrice = viewModel.getSecurityPrice();
                    }
                    updateRegistration(14, viewModelSecurityPrice);


                    if (viewModelSecurityPrice != null) {
                        // read ViewModel.securityPrice.get()
                        viewModelSecurityPriceGet = viewModelSecurityPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.securityVisibility
                        viewModelSecurityVisibility = viewModel.getSecurityVisibility();
                    }
                    updateRegistration(15, viewModelSecurityVisibility);


                    if (viewModelSecurityVisibility != null) {
                        // read ViewModel.securityVisibility.get()
                        viewModelSecurityVisibilityGet = viewModelSecurityVisibility.get();
                    }
            }
            // editVisibility and linkOverGSMVisibility use the masks 0xd0000 and 0xe0000. Their
            // own bits, 0x10000 and 0x20000, sit directly below flags 18 and 19, so these sums
            // look different from the 0xc.... masks above.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.editVisibility
                        viewModelEditVisibility = viewModel.getEditVisibility();
                    }
                    updateRegistration(16, viewModelEditVisibility);


                    if (viewModelEditVisibility != null) {
                        // read ViewModel.editVisibility.get()
                        viewModelEditVisibilityGet = viewModelEditVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.linkOverGSMVisibility
                        viewModelLinkOverGSMVisibility = viewModel.getLinkOverGSMVisibility();
                    }
                    updateRegistration(17, viewModelLinkOverGSMVisibility);


                    if (viewModelLinkOverGSMVisibility != null) {
                        // read ViewModel.linkOverGSMVisibility.get()
                        viewModelLinkOverGSMVisibilityGet = viewModelLinkOverGSMVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Example: get() true sets btnPay to GONE and btnValidateLoaderView to VISIBLE. false,
            // or a null view model, gives the reverse, so the pay button shows by default.
            this.btnPay.setVisibility(viewModelBtnPayLoaderVisibility1);
            this.btnValidateLoaderView.setVisibility(viewModelBtnPayLoaderVisibilityViewVisibleViewGone);
        }
        // Listeners are attached only on a full rebind. The callback objects are fixed for the
        // binding's life, so data changes never need to set them again. mboundView2 gets source id
        // 1 and btnPay gets id 2.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.btnPay.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Each setVisibility below receives the observable's int unchanged, so the view model
            // has to store View.VISIBLE, View.INVISIBLE or View.GONE. Slot 16 controls
            // mboundView1.
            this.mboundView1.setVisibility(viewModelEditVisibilityGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.mboundView10.setVisibility(viewModelSecurityVisibilityGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Names go through setText(int) as string resource ids. Prices go through the app's
            // DataBindingAdapters.setText, and the String total goes through
            // TextViewBindingAdapter.setText.
            this.mboundView11.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSecurityNameGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // viewModelSecurityPriceGet is null when the view model or its observable is null, and
            // that null is passed on to the helper as is.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView12, viewModelSecurityPriceGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Slot 9 controls the second security row, mboundView13, and slots 11 and 2 fill its
            // name and price views below.
            this.mboundView13.setVisibility(viewModelSecurity2VisibilityGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.mboundView14.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSecurity2NameGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView15, viewModelSecurity2PriceGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Slot 17 controls mboundView16, whose price view mboundView17 is filled from slot 12.
            this.mboundView16.setVisibility(viewModelLinkOverGSMVisibilityGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView17, viewModelLinkOverGSMPriceGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // This receives null when the view model or totalPrice is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView3.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelBasicNameGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView4, viewModelBasicPriceGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // Slot 4 controls mboundView5, whose name and price views, mboundView6 and
            // mboundView7, come from slots 0 and 10.
            this.mboundView5.setVisibility(viewModelCvrVisibilityGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.mboundView6.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelCvrNameGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView7, viewModelCvrPriceGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Slot 1 controls mboundView8, whose price view mboundView9 is filled from slot 8 just
            // below.
            this.mboundView8.setVisibility(viewModelBackupVisibilityGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView9, viewModelBackupPriceGet);
        }
    }
    /**
     * Single entry point for both click listeners: sourceId tells which one fired. The view model
     * is read once into a local, so the null check and the call use the same object even if
     * setViewModel runs on another thread. An unknown sourceId does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel viewModel = mViewModel;



                // A tap while no view model is set is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mboundView2, set in the full-rebind step of
                    // executeBindings.
                    viewModel.onEditBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from btnPay. That button is set to GONE while
                    // btnPayLoaderVisibility is true, so it is hidden during that time.
                    viewModel.onPayBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cvrName
        flag 1 (0x2L): viewModel.backupVisibility
        flag 2 (0x4L): viewModel.security2Price
        flag 3 (0x8L): viewModel.basicName
        flag 4 (0x10L): viewModel.cvrVisibility
        flag 5 (0x20L): viewModel.basicPrice
        flag 6 (0x40L): viewModel.securityName
        flag 7 (0x80L): viewModel.totalPrice
        flag 8 (0x100L): viewModel.backupPrice
        flag 9 (0x200L): viewModel.security2Visibility
        flag 10 (0x400L): viewModel.cvrPrice
        flag 11 (0x800L): viewModel.security2Name
        flag 12 (0x1000L): viewModel.linkOverGSMPrice
        flag 13 (0x2000L): viewModel.btnPayLoaderVisibility
        flag 14 (0x4000L): viewModel.securityPrice
        flag 15 (0x8000L): viewModel.securityVisibility
        flag 16 (0x10000L): viewModel.editVisibility
        flag 17 (0x20000L): viewModel.linkOverGSMVisibility
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): full rebind
        flag 20 (0x100000L): viewModel.btnPayLoaderVisibility.get() is false
        flag 21 (0x200000L): viewModel.btnPayLoaderVisibility.get() is true
        flag 22 (0x400000L): viewModel.btnPayLoaderVisibility.get() is false
        flag 23 (0x800000L): viewModel.btnPayLoaderVisibility.get() is true
    flag mapping end*/
}
