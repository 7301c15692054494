/*
 * Binds the home screen's layout to a HomeFragmentViewModel. It holds four bound views plus the
 * root layout, watches five observables read from the view model, and pushes their values into the
 * views. Each observable change, and each new view model, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views whose bits were set. The sign-up button's click goes through a numbered callback into
 * _internalCallbackOnClick, which forwards it to the current view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener so that the click handler built in the constructor can route
 * back here with its source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Root LinearLayout from binding slot 0, held only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Click listener created once with source id 1 and attached to btnSignUp on a full rebind; its
     * clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array with the tagged views; the
        // two nulls mean no included layouts and no views looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange; the casts fix which array index feeds each view: 3 sign-in, 1 sign-up, 2
        // loader, 4 discover text.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view, leaving
        // the tag free for other code.
        this.btnSignIn.setTag(null);
        this.btnSignUp.setTag(null);
        this.btnSignUpLoader.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDiscover.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // By this point the field initializer has set every dirty bit; invalidateAll replaces that
        // with the single full-refresh bit 0x40 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // flushed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; other ids change nothing and return
        // false, and a value of the wrong type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.HomeFragmentViewModel ViewModel) {
        // Bit 0x20 makes executeBindings re-read every observable from the new model and
        // re-register on them; notifyPropertyChanged(1) tells this binding's own listeners that
        // viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered in by updateRegistration during
        // executeBindings; unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextDiscover((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSignUpLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBtnSignUpVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSigninTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 4 :
                return onChangeViewModelSignupTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextDiscover(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> ViewModelTextDiscover, int fieldId) {
        // Field id 0 is what an observable sends when its whole value changes; only then is bit
        // 0x1 set and true returned, which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSignUpLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnSignUpLoaderVisibility, int fieldId) {
        // Same rule, but it marks bit 0x2, so only the loader's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSignUpVisibility(androidx.databinding.ObservableInt ViewModelBtnSignUpVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSigninTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelSigninTestId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignupTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelSignupTestId, int fieldId) {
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
        // Copying and clearing mDirtyFlags under the lock means a change arriving while the views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.startup.HomeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> viewModelTextDiscover = null;
        com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter viewModelTextDiscoverGet = null;
        androidx.databinding.ObservableInt viewModelBtnSignUpLoaderVisibility = null;
        int viewModelBtnSignUpLoaderVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnSignUpVisibility = null;
        int viewModelBtnSignUpVisibilityGet = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelSigninTestId = null;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelSigninTestIdGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelSignupTestId = null;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelSignupTestIdGet = null;

        // 0x7f covers bits 0 to 6. Each inner mask is one observable's bit plus 0x20 (new model)
        // and 0x40 (full refresh). Example: after textDiscover changes, dirtyFlags is 0x1, so only
        // the 0x61 block runs and only txtDiscover is updated. After setViewModel, 0x20 matches
        // all five blocks.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // A null model leaves the observable null; updateRegistration then drops any
                    // listener in slot 0, and the view later gets the default null.
                    if (viewModel != null) {
                        // read viewModel.textDiscover
                        viewModelTextDiscover = viewModel.getTextDiscover();
                    }
                    // Registering before reading makes later changes of this observable come back
                    // through onFieldChange as slot 0; a different observable from a new model
                    // replaces the old registration.
                    updateRegistration(0, viewModelTextDiscover);


                    if (viewModelTextDiscover != null) {
                        // read viewModel.textDiscover.get()
                        viewModelTextDiscoverGet = viewModelTextDiscover.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnSignUpLoaderVisibility
                        viewModelBtnSignUpLoaderVisibility = viewModel.getBtnSignUpLoaderVisibility();
                    }
                    updateRegistration(1, viewModelBtnSignUpLoaderVisibility);


                    if (viewModelBtnSignUpLoaderVisibility != null) {
                        // read viewModel.btnSignUpLoaderVisibility.get()
                        viewModelBtnSignUpLoaderVisibilityGet = viewModelBtnSignUpLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnSignUpVisibility
                        viewModelBtnSignUpVisibility = viewModel.getBtnSignUpVisibility();
                    }
                    updateRegistration(2, viewModelBtnSignUpVisibility);


                    if (viewModelBtnSignUpVisibility != null) {
                        // read viewModel.btnSignUpVisibility.get()
                        viewModelBtnSignUpVisibilityGet = viewModelBtnSignUpVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signinTestId
                        viewModelSigninTestId = viewModel.getSigninTestId();
                    }
                    updateRegistration(3, viewModelSigninTestId);


                    if (viewModelSigninTestId != null) {
                        // read viewModel.signinTestId.get()
                        viewModelSigninTestIdGet = viewModelSigninTestId.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signupTestId
                        viewModelSignupTestId = viewModel.getSignupTestId();
                    }
                    updateRegistration(4, viewModelSignupTestId);


                    if (viewModelSignupTestId != null) {
                        // read viewModel.signupTestId.get()
                        viewModelSignupTestIdGet = viewModelSignupTestId.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when the value
        // read for it was refreshed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.btnSignIn, viewModelSigninTestIdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With a null model or observable the value stays 0, which is View.VISIBLE.
            this.btnSignUp.setVisibility(viewModelBtnSignUpVisibilityGet);
        }
        // Bit 0x40 alone gates the click listener, so it is attached on the first pass and after
        // invalidateAll, not on each model change; the listener reads the model at click time
        // anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSignUp.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.btnSignUp, viewModelSignupTestIdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnSignUpLoader.setVisibility(viewModelBtnSignUpLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The discover text goes through the app's setText adapter with the formatter object,
            // which is null when no model or observable is set.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.txtDiscover, viewModelTextDiscoverGet);
        }
    }

    /**
     * sourceId is not checked because only callback 1 exists. The model is read at click time, so
     * a null model turns the click into a no-op, and a newly set model receives clicks without any
     * rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.galtalor.android.buzz.startup.HomeFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSignUpClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textDiscover
        flag 1 (0x2L): viewModel.btnSignUpLoaderVisibility
        flag 2 (0x4L): viewModel.btnSignUpVisibility
        flag 3 (0x8L): viewModel.signinTestId
        flag 4 (0x10L): viewModel.signupTestId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
