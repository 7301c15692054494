/*
 * Two-way binding between the sign-in layout and its view model: ten observable view-model fields
 * drive the views' visibility, image, text, underlined text and content descriptions, while two
 * inverse listeners copy typed email and password text back into the view model. One long of dirty
 * bits tracks the work, with a bit per observable plus one for the view model and one for the
 * initial bind, and every write to it happens under the instance lock. setViewModel and
 * invalidateAll set bits and schedule a rebind, and the per-field handlers set bits and return
 * true to the base class. executeBindings then takes and clears the bits, re-reads only the
 * affected observables, re-registers listeners on them under matching ids, and pushes the values
 * to the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSigninBindingImpl extends FragmentSigninBinding  {

    /**
     * Root LinearLayout taken from index 0 of the bindings array, used only so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Installed on the email field during the initial bind, it runs on each text change and stores
     * the current text into viewModel.editEmail, and when the view model or its editEmail field is
     * null the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener emailChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmailView);
            // viewModel.editEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelEditEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.startup.AbstractSignInFragmentViewModel viewModel = mViewModel;
            // viewModel.editEmail != null
            boolean viewModelEditEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditEmail = viewModel.getEditEmail();

                viewModelEditEmailJavaLangObjectNull = (viewModelEditEmail) != (null);
                if (viewModelEditEmailJavaLangObjectNull) {




                    // When the value changes, set() notifies the registration made under field id
                    // 9, which sets bit 0x200 for the next pass.
                    viewModelEditEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the password field, writing into viewModel.editPassword,
     * whose registration uses field id 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener passwordChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelEditPassword = null;
            // viewModel
            com.galtalor.android.buzz.startup.AbstractSignInFragmentViewModel viewModel = mViewModel;
            // viewModel.editPassword != null
            boolean viewModelEditPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditPassword = viewModel.getEditPassword();

                viewModelEditPasswordJavaLangObjectNull = (viewModelEditPassword) != (null);
                if (viewModelEditPasswordJavaLangObjectNull) {




                    viewModelEditPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction, and
     * invalidateAll in the constructor then replaces it with the initial-bind bit 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree and collects the seven bound views into an array
     * indexed 0 to 6, which the private constructor casts to their types.
     */
    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 gives one registration slot to each observable id 0 to 9
        // used by updateRegistration and onFieldChange, so adding an observable means raising it.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are captured, each bound view's tag is reset to null and the root
        // receives the binding's own tag through setRootTag.
        this.btnInfoView.setTag(null);
        this.btnValidateLoaderView.setTag(null);
        this.btnValidateView.setTag(null);
        this.editEmailView.setTag(null);
        this.editPasswordView.setTag(null);
        this.forgotPasswordView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit and schedules the first executeBindings, which is the only
        // pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, and because every view block's mask
                // contains 0x800, the next pass re-reads all observables and re-applies every
                // view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked; a set bit means a scheduled
            // executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so callers can tell the variable does not belong
        // to this layout. A non-null object of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 1: id of the "viewModel" binding variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.SignInFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.SignInFragmentViewModel ViewModel) {
        // The reference is stored before the bit is marked, so the scheduled pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // All ten view masks include 0x400, so each observable is re-read from the new model
            // and its registration follows the new model's field. The text watchers are not
            // reinstalled, because 0x800 is not set here.
            mDirtyFlags |= 0x400L;
        }
        // Announces the change under variable id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so each case must match the
        // registration order in executeBindings; for example an editEmail change arrives as 9 and
        // sets bit 0x200, and unknown ids return false with no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnValidateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEditPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnValidateLoaderisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMailTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 4 :
                return onChangeViewModelBtnInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBtnTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 6 :
                return onChangeViewModelBtnInfoSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPwdTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 8 :
                return onChangeViewModelForgotPasswordText((androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.StringUnderline>) object, fieldId);
            case 9 :
                return onChangeViewModelEditEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeViewModelBtnValidateVisibility(androidx.databinding.ObservableInt ViewModelBtnValidateVisibility, int fieldId) {
        // Only a whole-value change marks bit 0x1, and true asks the base class for a rebind,
        // while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelEditPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnValidateLoaderisibility(androidx.databinding.ObservableInt ViewModelBtnValidateLoaderisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is picked up by the 0xc04 mask, which re-reads the loader visibility
                    // and applies it to btnValidateLoaderView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelMailTestId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnInfoVisibility(androidx.databinding.ObservableInt ViewModelBtnInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelBtnTestId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnInfoSrc(androidx.databinding.ObservableInt ViewModelBtnInfoSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelPwdTestId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotPasswordText(androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.StringUnderline> ViewModelForgotPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 is matched only by the 0xd00 mask, which is 0x800, 0x400 and 0x100
                    // combined.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEditEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 is matched only by the 0xe00 mask, so an editEmail change re-reads
                    // that field and re-sets only the email text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0 for ints and null for objects, are what the views receive when the
        // view model or one of its observables is null; for example visibility 0 is View.VISIBLE.
        int viewModelBtnValidateVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnValidateVisibility = null;
        java.lang.String viewModelEditPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditPassword = null;
        int viewModelBtnValidateLoaderisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnValidateLoaderisibility = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelMailTestId = null;
        int viewModelBtnInfoVisibilityGet = 0;
        // The view model is read once here, so the whole pass uses the same model even if
        // setViewModel runs meanwhile.
        com.galtalor.android.buzz.startup.AbstractSignInFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBtnInfoVisibility = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelBtnTestId = null;
        int viewModelBtnInfoSrcGet = 0;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelPwdTestIdGet = null;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelBtnTestIdGet = null;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelMailTestIdGet = null;
        com.galtalor.android.buzz.common.helper.StringUnderline viewModelForgotPasswordTextGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelPwdTestId = null;
        java.lang.String viewModelEditEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditEmail = null;
        androidx.databinding.ObservableInt viewModelBtnInfoSrc = null;
        androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.StringUnderline> viewModelForgotPasswordText = null;

        // 0xfff covers all twelve flags, so when no bit is set nothing is read, and none of the
        // view blocks below match either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask combines the observable's own bit with 0x400 and 0x800. After setViewModel
            // the flags are 0x400, and 0x400 & 0xc01 is nonzero, so this field is re-read; after
            // only an editPassword change the flags are 0x2, and 0x2 & 0xc01 is 0, so it is
            // skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnValidateVisibility
                        viewModelBtnValidateVisibility = viewModel.getBtnValidateVisibility();
                    }
                    // Runs even when the observable is null, so the slot for id 0 always reflects
                    // the current field, and the id must equal case 0 in onFieldChange.
                    updateRegistration(0, viewModelBtnValidateVisibility);


                    if (viewModelBtnValidateVisibility != null) {
                        // read viewModel.btnValidateVisibility.get()
                        viewModelBtnValidateVisibilityGet = viewModelBtnValidateVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPassword
                        viewModelEditPassword = viewModel.getEditPassword();
                    }
                    // Registers the password field under id 1, the same id
                    // passwordChangeListener's writes come back on.
                    updateRegistration(1, viewModelEditPassword);


                    if (viewModelEditPassword != null) {
                        // read viewModel.editPassword.get()
                        viewModelEditPasswordGet = viewModelEditPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnValidateLoaderisibility
                        viewModelBtnValidateLoaderisibility = viewModel.getBtnValidateLoaderisibility();
                    }
                    updateRegistration(2, viewModelBtnValidateLoaderisibility);


                    if (viewModelBtnValidateLoaderisibility != null) {
                        // read viewModel.btnValidateLoaderisibility.get()
                        viewModelBtnValidateLoaderisibilityGet = viewModelBtnValidateLoaderisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailTestId
                        viewModelMailTestId = viewModel.getMailTestId();
                    }
                    // Test-identifier observables such as mailTestId are tracked like the others,
                    // here under id 3 and bit 0x8.
                    updateRegistration(3, viewModelMailTestId);


                    if (viewModelMailTestId != null) {
                        // read viewModel.mailTestId.get()
                        viewModelMailTestIdGet = viewModelMailTestId.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnInfoVisibility
                        viewModelBtnInfoVisibility = viewModel.getBtnInfoVisibility();
                    }
                    updateRegistration(4, viewModelBtnInfoVisibility);


                    if (viewModelBtnInfoVisibility != null) {
                        // read viewModel.btnInfoVisibility.get()
                        viewModelBtnInfoVisibilityGet = viewModelBtnInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnTestId
                        viewModelBtnTestId = viewModel.getBtnTestId();
                    }
                    updateRegistration(5, viewModelBtnTestId);


                    if (viewModelBtnTestId != null) {
                        // read viewModel.btnTestId.get()
                        viewModelBtnTestIdGet = viewModelBtnTestId.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnInfoSrc
                        viewModelBtnInfoSrc = viewModel.getBtnInfoSrc();
                    }
                    updateRegistration(6, viewModelBtnInfoSrc);


                    if (viewModelBtnInfoSrc != null) {
                        // read viewModel.btnInfoSrc.get()
                        viewModelBtnInfoSrcGet = viewModelBtnInfoSrc.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdTestId
                        viewModelPwdTestId = viewModel.getPwdTestId();
                    }
                    updateRegistration(7, viewModelPwdTestId);


                    if (viewModelPwdTestId != null) {
                        // read viewModel.pwdTestId.get()
                        viewModelPwdTestIdGet = viewModelPwdTestId.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and 0x100 combined, for forgotPasswordText under id 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgotPasswordText
                        viewModelForgotPasswordText = viewModel.getForgotPasswordText();
                    }
                    updateRegistration(8, viewModelForgotPasswordText);


                    if (viewModelForgotPasswordText != null) {
                        // read viewModel.forgotPasswordText.get()
                        viewModelForgotPasswordTextGet = viewModelForgotPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmail
                        viewModelEditEmail = viewModel.getEditEmail();
                    }
                    updateRegistration(9, viewModelEditEmail);


                    if (viewModelEditEmail != null) {
                        // read viewModel.editEmail.get()
                        viewModelEditEmailGet = viewModelEditEmail.get();
                    }
            }
        }
        // The second phase reuses the read masks, so a view is touched only when its value was
        // read in this pass. The image resource goes through the app's DataBindingAdapters helper.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.btnInfoView, viewModelBtnInfoSrcGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.btnInfoView.setVisibility(viewModelBtnInfoVisibilityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.btnValidateLoaderView.setVisibility(viewModelBtnValidateLoaderisibilityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.btnValidateView.setVisibility(viewModelBtnValidateVisibilityGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The button's content description comes from a test identifier through the library
            // adapter, gated by bit 0x20.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.btnValidateView, viewModelBtnTestIdGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Pushes the model's email into the field, which can fire the text watcher and so
            // emailChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailView, viewModelEditEmailGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.editEmailView, viewModelMailTestIdGet);
        }
        // Runs only on the initial-bind bit, so the watchers are installed once. They read
        // mViewModel at each change, so they follow whichever model is current.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Applies the password text under bit 0x2 or the view-model and initial-bind bits,
            // matching the 0xc02 read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordView, viewModelEditPasswordGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.editPasswordView, viewModelPwdTestIdGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Underlined text for the last view goes through the app helper, gated by the same
            // 0xd00 mask as its read.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setUnderlineText(this.forgotPasswordView, viewModelForgotPasswordTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.btnValidateVisibility
        flag 1 (0x2L): viewModel.editPassword
        flag 2 (0x4L): viewModel.btnValidateLoaderisibility
        flag 3 (0x8L): viewModel.mailTestId
        flag 4 (0x10L): viewModel.btnInfoVisibility
        flag 5 (0x20L): viewModel.btnTestId
        flag 6 (0x40L): viewModel.btnInfoSrc
        flag 7 (0x80L): viewModel.pwdTestId
        flag 8 (0x100L): viewModel.forgotPasswordText
        flag 9 (0x200L): viewModel.editEmail
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial bind
    flag mapping end*/
}
