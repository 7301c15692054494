/*
 * Binds the views of a sign-up layout to a SignUpFragmentViewModel in both directions. The
 * constructor maps 17 views from the inflated tree, clears their tags, creates four click
 * callbacks and schedules a first full bind. When an observable field of the view model changes,
 * it reaches onFieldChange, which sets one bit in mDirtyFlags. setViewModel sets 0x8000 and
 * invalidateAll sets 0x10000. executeBindings takes and clears those bits under the lock, re-reads
 * and re-registers only the fields whose masks match, and pushes the values into the views. Typed
 * email and password text flow back through two inverse listeners, and taps reach view-model
 * methods through _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quby.apps.toonSecurity.R;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor can
 * call _internalCallbackOnClick with its own source id. All mutable state is mViewModel plus
 * mDirtyFlags, and every change to mDirtyFlags happens inside synchronized(this).
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings receives no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have ids but no binding tags, so mapBindings
     * can still place them in the array handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIndexes;

    static {
        sIncludes = null;

        sViewIndexes = new android.util.SparseIntArray();
        // Slot 15 becomes the fourth EditText argument of the base constructor; it gets no
        // setTag(null) because it was found by id rather than by tag.
        sViewIndexes.put(R.id.editEmailConfirm, 15);
        // Slot 16 is the last argument, the FrameLayout, which is also located by id only.
        sViewIndexes.put(com.galtalor.android.buzz.R.id.validateLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener privacyPolicyCheckClickListener;
    /**
     * Each click listener carries a fixed source id from 1 to 4 that _internalCallbackOnClick
     * switches on. They are assigned once in the constructor and attached to views only during a
     * bind that carries flag 0x10000.
     */
    @Nullable
    private final android.view.View.OnClickListener privacyPolicyConsultClickListener;
    @Nullable
    private final android.view.View.OnClickListener termsCheckClickListener;
    @Nullable
    private final android.view.View.OnClickListener termsConsultClickListener;
    // checkbox views
    @NonNull
    private final android.widget.ImageView privacyPolicyCheckbox;
    /**
     * The two checkbox images live here rather than in the base class; executeBindings swaps their
     * drawables between the on and off images according to the checked observables.
     */
    @NonNull
    private final android.widget.ImageView termsCheckbox;
    // inverse binding listeners
    private InverseBindingListener editEmailChangeListener = new InverseBindingListener() {
        // Runs after the email field's text changes, through the watcher installed in
        // executeBindings. It copies the current text into viewModel.editEmailText. When the view
        // model or that field is null, the typed text is simply not stored. A successful set
        // notifies the registration in slot 8, which marks flag 0x100, so the text is bound back
        // to the field on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.editEmailText.get()
            //         is viewModel.editEmailText.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel
            com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editEmailText
            androidx.databinding.ObservableField<java.lang.String> viewModelEditEmailText = null;
            // viewModel.editEmailText != null
            boolean viewModelEditEmailTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter may return null, for example before the view model has built its
                // fields, so it is checked before set is called.
                viewModelEditEmailText = viewModel.getEditEmailText();

                viewModelEditEmailTextJavaLangObjectNull = (viewModelEditEmailText) != (null);
                if (viewModelEditEmailTextJavaLangObjectNull) {




                    viewModelEditEmailText.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private InverseBindingListener editPwdChangeListener = new InverseBindingListener() {
        // The password twin of the email listener. It writes editPwd's text into
        // viewModel.editPasswordText, whose registration in slot 14 then marks flag 0x4000. A null
        // view model or field drops the update in the same way.
        @Override
        public void onChange() {
            // Inverse of viewModel.editPasswordText.get()
            //         is viewModel.editPasswordText.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // viewModel
            com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editPasswordText
            androidx.databinding.ObservableField<java.lang.String> viewModelEditPasswordText = null;
            // viewModel.editPasswordText != null
            boolean viewModelEditPasswordTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditPasswordText = viewModel.getEditPasswordText();

                viewModelEditPasswordTextJavaLangObjectNull = (viewModelEditPasswordText) != (null);
                if (viewModelEditPasswordTextJavaLangObjectNull) {




                    viewModelEditPasswordText.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 17-element array (slots 0 to 16). Tagged views are
     * placed by their tag and the two untagged ones by sViewIndexes; the array is then handed to
     * the private constructor.
     */
    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIndexes));
    }
    /**
     * The slot numbers used here must agree with the layout's tags and with sViewIndexes. A wrong
     * index casts the wrong view and throws ClassCastException at construction.
     */
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots this binding can register, local ids 0 to 14,
        // matching the cases in onFieldChange. For example, slot 12 supplies btnValidate and slot
        // 13 supplies btnValidateLoader.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clearing the tags that mapBindings used to find views keeps them from remaining on the
        // views once the binding has been built.
        this.btnValidate.setTag(null);
        this.btnValidateLoader.setTag(null);
        this.editEmail.setTag(null);
        this.editPwd.setTag(null);
        this.editPwdConfirm.setTag(null);
        this.editPwdStrength.setTag(null);
        // The root ScrollView sits in slot 0 and is held locally because the base class has no
        // field for it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.privacyPolicyCheckbox = (android.widget.ImageView) bindings[10];
        this.privacyPolicyCheckbox.setTag(null);
        this.termsCheckbox = (android.widget.ImageView) bindings[7];
        this.termsCheckbox.setTag(null);
        this.rgpdPrivacyPolicyLayout.setTag(null);
        this.rgpdPrivacyPolicyText.setTag(null);
        this.rgpdTermAndConditionsLayout.setTag(null);
        this.rgpdTermsAndConditionsText.setTag(null);
        this.txtShowPassword.setTag(null);
        this.txtTerms.setTag(null);
        // setRootTag attaches this binding to the root, so later lookups of the binding for that
        // root return this instance.
        setRootTag(root);
        // listeners
        privacyPolicyCheckClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        // These ids must match the switch in _internalCallbackOnClick: 1 is the terms check, 2
        // terms consult, 3 privacy-policy check and 4 privacy-policy consult.
        privacyPolicyConsultClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 4);
        termsCheckClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        termsConsultClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10000 and requests the first
        // bind, which installs the listeners and reads every field.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough because every mask tested in executeBindings includes
     * 0x10000. For example, 0x18001 & 0x10000 is non-zero, so one full-bind bit forces every read
     * and every view write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; the views are not updated before this method returns.
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings, which zeroes mDirtyFlags. Right after
     * construction this is the 0x10000 set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and leaves the binding untouched. A non-null object of another type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.SignUpFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.SignUpFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and fieldId 0
     * signals a change to the observable's whole value. A handler returns true, which asks the
     * base class to rebind, only after setting its bit. The casts rely on each slot always being
     * registered with the same observable type, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnValidateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordProgressColor((androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.PasswordProgressColor>) object, fieldId);
            case 2 :
                return onChangeViewModelRgpdTermsAndConditions((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter>) object, fieldId);
            case 3 :
                return onChangeViewModelRgpdTermAndConditionsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTermsText((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRgpdPrivacyPolicy((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter>) object, fieldId);
            case 7 :
                return onChangeViewModelCanAccessLegalDoc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelEditEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPasswordProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRgpdPrivacyPolicyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelPasswordTypeface((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName>) object, fieldId);
            case 12 :
                return onChangeViewModelTxtShowPasswordText((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelBtnValidateLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelEditPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: the bit is 1 << slot, so slot 0 gives 0x1 and slot 14 gives
     * 0x4000. It is OR-ed in under the lock so that a bind running concurrently cannot lose it.
     * Any fieldId other than 0 is ignored.
     */
    private boolean onChangeViewModelBtnValidateVisibility(androidx.databinding.ObservableInt ViewModelBtnValidateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordProgressColor(androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.PasswordProgressColor> ViewModelPasswordProgressColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRgpdTermsAndConditions(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> ViewModelRgpdTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next bind choose the terms checkbox drawable again.
     */
    private boolean onChangeViewModelRgpdTermAndConditionsChecked(androidx.databinding.ObservableBoolean ViewModelRgpdTermAndConditionsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsText(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> ViewModelTermsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputType(androidx.databinding.ObservableInt ViewModelPasswordInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRgpdPrivacyPolicy(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> ViewModelRgpdPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives three views at once: both legal-document layouts and the terms text.
     */
    private boolean onChangeViewModelCanAccessLegalDoc(androidx.databinding.ObservableBoolean ViewModelCanAccessLegalDoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides view-model changes, this bit is also raised when the email inverse listener writes
     * typed text back.
     */
    private boolean onChangeViewModelEditEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordProgress(androidx.databinding.ObservableInt ViewModelPasswordProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next bind choose the privacy-policy checkbox drawable again.
     */
    private boolean onChangeViewModelRgpdPrivacyPolicyChecked(androidx.databinding.ObservableBoolean ViewModelRgpdPrivacyPolicyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordTypeface(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName> ViewModelPasswordTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtShowPasswordText(androidx.databinding.ObservableInt ViewModelTxtShowPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnValidateLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnValidateLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is matched by the mask 0x1c000, which is 0x10000 | 0x8000 | 0x4000.
     */
    private boolean onChangeViewModelEditPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each observable whose mask matches, it fetches the
     * observable from the view model, re-registers it in its slot and reads its value. Second, it
     * writes each matching value into its view. Locals whose masks miss keep their defaults but
     * are never written, because the write phase tests the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a change arriving while the
        // bind runs sets a fresh bit and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;
        // viewModel.btnValidateVisibility
        androidx.databinding.ObservableInt viewModelBtnValidateVisibility = null;
        // viewModel.btnValidateVisibility.get()
        int viewModelBtnValidateVisibilityGet = 0;
        // viewModel.passwordProgressColor
        androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.PasswordProgressColor> viewModelPasswordProgressColor = null;
        // viewModel.passwordProgressColor.get()
        com.galtalor.android.buzz.common.helper.PasswordProgressColor viewModelPasswordProgressColorGet = null;
        // viewModel.rgpdTermsAndConditions
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> viewModelRgpdTermsAndConditions = null;
        // viewModel.rgpdTermsAndConditions.get()
        com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter viewModelRgpdTermsAndConditionsGet = null;
        // viewModel.rgpdTermAndConditionsChecked
        androidx.databinding.ObservableBoolean viewModelRgpdTermAndConditionsChecked = null;
        // Holds the terms checkbox image, chosen from the checked value further down.
        android.graphics.drawable.Drawable viewModelRgpdTermAndConditionsCheckedDrawable = null;
        // viewModel.rgpdTermAndConditionsChecked.get()
        boolean viewModelRgpdTermAndConditionsCheckedGet = false;
        // viewModel.termsText
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> viewModelTermsText = null;
        // viewModel.termsText.get()
        com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter viewModelTermsTextGet = null;
        // viewModel.passwordInputType
        androidx.databinding.ObservableInt viewModelPasswordInputType = null;
        // viewModel.passwordInputType.get()
        int viewModelPasswordInputTypeGet = 0;
        // viewModel.rgpdPrivacyPolicy
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> viewModelRgpdPrivacyPolicy = null;
        // viewModel.rgpdPrivacyPolicy.get()
        com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter viewModelRgpdPrivacyPolicyGet = null;
        // viewModel.canAccessLegalDoc
        androidx.databinding.ObservableBoolean viewModelCanAccessLegalDoc = null;
        // viewModel.canAccessLegalDoc.get()
        boolean viewModelCanAccessLegalDocGet = false;
        // These three visibilities are all derived from canAccessLegalDoc: the two layouts take
        // one value and txtTerms takes the opposite.
        int viewModelCanAccessLegalDocPrivacyPolicyLayoutVisibility = 0;
        int viewModelCanAccessLegalDocTermAndConditionsLayoutVisibility = 0;
        int viewModelCanAccessLegalDocTxtTermsVisibility = 0;
        // viewModel.editPasswordTextWatcher()
        android.text.TextWatcher viewModelEditPasswordTextWatcher = null;
        // viewModel.editEmailText
        androidx.databinding.ObservableField<java.lang.String> viewModelEditEmailText = null;
        // viewModel.editEmailText.get()
        java.lang.String viewModelEditEmailTextGet = null;
        // viewModel.passwordProgress
        androidx.databinding.ObservableInt viewModelPasswordProgress = null;
        // viewModel.passwordProgress.get()
        int viewModelPasswordProgressGet = 0;
        // viewModel.rgpdPrivacyPolicyChecked
        androidx.databinding.ObservableBoolean viewModelRgpdPrivacyPolicyChecked = null;
        android.graphics.drawable.Drawable viewModelRgpdPrivacyPolicyCheckedDrawable = null;
        // viewModel.rgpdPrivacyPolicyChecked.get()
        boolean viewModelRgpdPrivacyPolicyCheckedGet = false;
        // viewModel.passwordTypeface
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName> viewModelPasswordTypeface = null;
        // viewModel.passwordTypeface.get()
        com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName viewModelPasswordTypefaceGet = null;
        // viewModel.txtShowPasswordText
        androidx.databinding.ObservableInt viewModelTxtShowPasswordText = null;
        // viewModel.txtShowPasswordText.get()
        int viewModelTxtShowPasswordTextGet = 0;
        // viewModel.btnValidateLoaderVisibility
        androidx.databinding.ObservableInt viewModelBtnValidateLoaderVisibility = null;
        // viewModel.btnValidateLoaderVisibility.get()
        int viewModelBtnValidateLoaderVisibilityGet = 0;
        // viewModel.editPasswordText
        androidx.databinding.ObservableField<java.lang.String> viewModelEditPasswordText = null;
        // viewModel.editPasswordText.get()
        java.lang.String viewModelEditPasswordTextGet = null;

        // 0x1ffff covers bits 0 to 16, meaning every field, the view model and the full bind. The
        // read phase is skipped only when none of them is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Every block has this shape. The mask is 0x10000 (full bind) | 0x8000 (new view
            // model) | the field's own bit, here 0x1, so a field is re-read when it changed, the
            // model changed or everything is invalid.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnValidateVisibility
                        viewModelBtnValidateVisibility = viewModel.getBtnValidateVisibility();
                    }
                // Moves the slot-0 listener from whatever observable it held to this one, or
                // removes it when the value is null. That is how later changes reach onFieldChange
                // as slot 0.
                updateRegistration(0, viewModelBtnValidateVisibility);


                if ((dirtyFlags & 0x18001L) != 0) {
                        // With no view model or no field, the value stays 0, which equals
                        // View.VISIBLE, so the button is shown by default.
                        if (viewModelBtnValidateVisibility != null) {
                            // read viewModel.btnValidateVisibility.get()
                            viewModelBtnValidateVisibilityGet = viewModelBtnValidateVisibility.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordProgressColor
                        viewModelPasswordProgressColor = viewModel.getPasswordProgressColor();
                    }
                // Slot 1 must match case 1 of onFieldChange and bit 0x2.
                updateRegistration(1, viewModelPasswordProgressColor);


                if ((dirtyFlags & 0x18002L) != 0) {
                        if (viewModelPasswordProgressColor != null) {
                            // read viewModel.passwordProgressColor.get()
                            viewModelPasswordProgressColorGet = viewModelPasswordProgressColor.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rgpdTermsAndConditions
                        viewModelRgpdTermsAndConditions = viewModel.getRgpdTermsAndConditions();
                    }
                // Slot 2, bit 0x4; the value is a formatter object that
                // DataBindingAdapters.setText later applies to the terms-and-conditions text.
                updateRegistration(2, viewModelRgpdTermsAndConditions);


                if ((dirtyFlags & 0x18004L) != 0) {
                        if (viewModelRgpdTermsAndConditions != null) {
                            // read viewModel.rgpdTermsAndConditions.get()
                            viewModelRgpdTermsAndConditionsGet = viewModelRgpdTermsAndConditions.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rgpdTermAndConditionsChecked
                        viewModelRgpdTermAndConditionsChecked = viewModel.getRgpdTermAndConditionsChecked();
                    }
                // Slot 3, bit 0x8.
                updateRegistration(3, viewModelRgpdTermAndConditionsChecked);


                if ((dirtyFlags & 0x18008L) != 0) {
                        // A null observable leaves the value false, so the off image is chosen
                        // below. The images are resolved through the checkbox's own context.
                        if (viewModelRgpdTermAndConditionsChecked != null) {
                            // read viewModel.rgpdTermAndConditionsChecked.get()
                            viewModelRgpdTermAndConditionsCheckedGet = viewModelRgpdTermAndConditionsChecked.get();
                        }
                    if((dirtyFlags & 0x18008L) != 0) {
                        if(viewModelRgpdTermAndConditionsCheckedGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.rgpdTermAndConditionsChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
                        viewModelRgpdTermAndConditionsCheckedDrawable = ((viewModelRgpdTermAndConditionsCheckedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(termsCheckbox.getContext(), com.galtalor.android.buzz.R.drawable.ic_checkbox_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(termsCheckbox.getContext(), com.galtalor.android.buzz.R.drawable.ic_checkbox_off)));
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsText
                        viewModelTermsText = viewModel.getTermsText();
                    }
                // Slot 4, bit 0x10; it feeds txtTerms.
                updateRegistration(4, viewModelTermsText);


                if ((dirtyFlags & 0x18010L) != 0) {
                        if (viewModelTermsText != null) {
                            // read viewModel.termsText.get()
                            viewModelTermsTextGet = viewModelTermsText.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputType
                        viewModelPasswordInputType = viewModel.getPasswordInputType();
                    }
                // Slot 5, bit 0x20. The int is later used as the input type of both password
                // fields.
                updateRegistration(5, viewModelPasswordInputType);


                if ((dirtyFlags & 0x18020L) != 0) {
                        if (viewModelPasswordInputType != null) {
                            // read viewModel.passwordInputType.get()
                            viewModelPasswordInputTypeGet = viewModelPasswordInputType.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rgpdPrivacyPolicy
                        viewModelRgpdPrivacyPolicy = viewModel.getRgpdPrivacyPolicy();
                    }
                // Slot 6, bit 0x40; it feeds the privacy-policy text.
                updateRegistration(6, viewModelRgpdPrivacyPolicy);


                if ((dirtyFlags & 0x18040L) != 0) {
                        if (viewModelRgpdPrivacyPolicy != null) {
                            // read viewModel.rgpdPrivacyPolicy.get()
                            viewModelRgpdPrivacyPolicyGet = viewModelRgpdPrivacyPolicy.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAccessLegalDoc
                        viewModelCanAccessLegalDoc = viewModel.getCanAccessLegalDoc();
                    }
                // Slot 7, bit 0x80.
                updateRegistration(7, viewModelCanAccessLegalDoc);


                if ((dirtyFlags & 0x18080L) != 0) {
                        // A null observable leaves false. The result is both legal layouts GONE
                        // and txtTerms VISIBLE.
                        if (viewModelCanAccessLegalDoc != null) {
                            // read viewModel.canAccessLegalDoc.get()
                            viewModelCanAccessLegalDocGet = viewModelCanAccessLegalDoc.get();
                        }
                    if((dirtyFlags & 0x18080L) != 0) {
                        if(viewModelCanAccessLegalDocGet) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.canAccessLegalDoc.get() ? View.VISIBLE : View.GONE
                        viewModelCanAccessLegalDocPrivacyPolicyLayoutVisibility = ((viewModelCanAccessLegalDocGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.canAccessLegalDoc.get() ? View.VISIBLE : View.GONE
                        viewModelCanAccessLegalDocTermAndConditionsLayoutVisibility = ((viewModelCanAccessLegalDocGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.canAccessLegalDoc.get() ? View.GONE : View.VISIBLE
                        viewModelCanAccessLegalDocTxtTermsVisibility = ((viewModelCanAccessLegalDocGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The mask has no field bit and nothing is registered here. The watcher comes from a
            // method call, not an observable, so it is fetched again only when the view model is
            // set or on a full bind.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordTextWatcher()
                        viewModelEditPasswordTextWatcher = viewModel.editPasswordTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmailText
                        viewModelEditEmailText = viewModel.getEditEmailText();
                    }
                // Slot 8, bit 0x100; it is the same observable that the email inverse listener
                // writes to.
                updateRegistration(8, viewModelEditEmailText);


                if ((dirtyFlags & 0x18100L) != 0) {
                        if (viewModelEditEmailText != null) {
                            // read viewModel.editEmailText.get()
                            viewModelEditEmailTextGet = viewModelEditEmailText.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordProgress
                        viewModelPasswordProgress = viewModel.getPasswordProgress();
                    }
                // Slot 9, bit 0x200; it supplies the strength bar's progress.
                updateRegistration(9, viewModelPasswordProgress);


                if ((dirtyFlags & 0x18200L) != 0) {
                        if (viewModelPasswordProgress != null) {
                            // read viewModel.passwordProgress.get()
                            viewModelPasswordProgressGet = viewModelPasswordProgress.get();
                        }
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rgpdPrivacyPolicyChecked
                        viewModelRgpdPrivacyPolicyChecked = viewModel.getRgpdPrivacyPolicyChecked();
                    }
                // Slot 10, bit 0x400.
                updateRegistration(10, viewModelRgpdPrivacyPolicyChecked);


                if ((dirtyFlags & 0x18400L) != 0) {
                        // A null observable leaves false, so the off image is resolved through
                        // privacyPolicyCheckbox's context.
                        if (viewModelRgpdPrivacyPolicyChecked != null) {
                            // read viewModel.rgpdPrivacyPolicyChecked.get()
                            viewModelRgpdPrivacyPolicyCheckedGet = viewModelRgpdPrivacyPolicyChecked.get();
                        }
                    if((dirtyFlags & 0x18400L) != 0) {
                        if(viewModelRgpdPrivacyPolicyCheckedGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.rgpdPrivacyPolicyChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
                        viewModelRgpdPrivacyPolicyCheckedDrawable = ((viewModelRgpdPrivacyPolicyCheckedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(privacyPolicyCheckbox.getContext(), com.galtalor.android.buzz.R.drawable.ic_checkbox_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(privacyPolicyCheckbox.getContext(), com.galtalor.android.buzz.R.drawable.ic_checkbox_off)));
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordTypeface
                        viewModelPasswordTypeface = viewModel.getPasswordTypeface();
                    }
                // Slot 11, bit 0x800; the font name is later applied to both password fields.
                updateRegistration(11, viewModelPasswordTypeface);


                if ((dirtyFlags & 0x18800L) != 0) {
                        if (viewModelPasswordTypeface != null) {
                            // read viewModel.passwordTypeface.get()
                            viewModelPasswordTypefaceGet = viewModelPasswordTypeface.get();
                        }
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtShowPasswordText
                        viewModelTxtShowPasswordText = viewModel.getTxtShowPasswordText();
                    }
                // Slot 12, bit 0x1000; the mask is 0x19000, which is 0x10000 | 0x8000 | 0x1000.
                updateRegistration(12, viewModelTxtShowPasswordText);


                if ((dirtyFlags & 0x19000L) != 0) {
                        if (viewModelTxtShowPasswordText != null) {
                            // read viewModel.txtShowPasswordText.get()
                            viewModelTxtShowPasswordTextGet = viewModelTxtShowPasswordText.get();
                        }
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnValidateLoaderVisibility
                        viewModelBtnValidateLoaderVisibility = viewModel.getBtnValidateLoaderVisibility();
                    }
                // Slot 13, bit 0x2000; the mask 0x1a000 adds the full-bind and view-model bits.
                updateRegistration(13, viewModelBtnValidateLoaderVisibility);


                if ((dirtyFlags & 0x1a000L) != 0) {
                        if (viewModelBtnValidateLoaderVisibility != null) {
                            // read viewModel.btnValidateLoaderVisibility.get()
                            viewModelBtnValidateLoaderVisibilityGet = viewModelBtnValidateLoaderVisibility.get();
                        }
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordText
                        viewModelEditPasswordText = viewModel.getEditPasswordText();
                    }
                // Slot 14, bit 0x4000; it is the observable the password inverse listener writes
                // to.
                updateRegistration(14, viewModelEditPasswordText);


                if ((dirtyFlags & 0x1c000L) != 0) {
                        if (viewModelEditPasswordText != null) {
                            // read viewModel.editPasswordText.get()
                            viewModelEditPasswordTextGet = viewModelEditPasswordText.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a000L) != 0) {

            // From here on, the views are written using the masks from the read phase, so each
            // view is touched only when its source was re-read.
            this.btnValidateLoader.setVisibility(viewModelBtnValidateLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.btnValidate.setVisibility(viewModelBtnValidateVisibilityGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // The library adapter leaves the field untouched when the text content is unchanged.
            // This keeps the echo caused by the inverse listener from resetting what the user is
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEditEmailTextGet);
        }
        // Only the full-bind bit opens this block, so the listeners are installed once after
        // construction and not again on setViewModel. They read mViewModel when they fire, so they
        // still follow a model set later.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The last argument is the inverse listener, which the adapter calls after each text
            // change; the three per-event callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdChangeListener);
            this.privacyPolicyCheckbox.setOnClickListener(privacyPolicyCheckClickListener);
            this.termsCheckbox.setOnClickListener(termsCheckClickListener);
            this.rgpdPrivacyPolicyText.setOnClickListener(privacyPolicyConsultClickListener);
            this.rgpdTermsAndConditionsText.setOnClickListener(termsConsultClickListener);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Same unchanged-text check as for the email field, for echoes from the password
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, viewModelEditPasswordTextGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // Attaches the watcher returned by the view model's editPasswordTextWatcher to the
            // password field when the view model is set or on a full bind.
            this.editPwd.addTextChangedListener(viewModelEditPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

                if (getBuildSdkInt() >= 3) {

                    // The same input-type value goes to both password fields, so the password and
                    // its confirmation change together.
                    this.editPwd.setInputType(viewModelPasswordInputTypeGet);
                    this.editPwdConfirm.setInputType(viewModelPasswordInputTypeGet);
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The typeface is applied to both fields for the same reason as the input type; a null
            // font name is passed on to the adapter unchanged.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTypeface(this.editPwd, viewModelPasswordTypefaceGet);
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTypeface(this.editPwdConfirm, viewModelPasswordTypefaceGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // With no field the progress is 0.
            this.editPwdStrength.setProgress(viewModelPasswordProgressGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Colours the strength bar through the project adapter using the current
            // PasswordProgressColor value.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setPasswordDrawableColor(this.editPwdStrength, viewModelPasswordProgressColorGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Shows the image chosen in the read phase for the privacy-policy checkbox.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.privacyPolicyCheckbox, viewModelRgpdPrivacyPolicyCheckedDrawable);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.termsCheckbox, viewModelRgpdTermAndConditionsCheckedDrawable);
        }
        // Example: when canAccessLegalDoc is true, both legal layouts become VISIBLE and txtTerms
        // becomes GONE; when it is false, the reverse.
        if ((dirtyFlags & 0x18080L) != 0) {

            this.rgpdPrivacyPolicyLayout.setVisibility(viewModelCanAccessLegalDocPrivacyPolicyLayoutVisibility);
            this.rgpdTermAndConditionsLayout.setVisibility(viewModelCanAccessLegalDocTermAndConditionsLayoutVisibility);
            this.txtTerms.setVisibility(viewModelCanAccessLegalDocTxtTermsVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // DataBindingAdapters.setText takes the formatter objects rather than plain strings,
            // for the privacy-policy and terms texts and for txtTerms.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.rgpdPrivacyPolicyText, viewModelRgpdPrivacyPolicyGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.rgpdTermsAndConditionsText, viewModelRgpdTermsAndConditionsGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // This int overload of setText treats the value as a string resource id, not as a
            // number to display.
            this.txtShowPassword.setText(viewModelTxtShowPasswordTextGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.txtTerms, viewModelTermsTextGet);
        }
    }

    /**
     * sourceId comes from the listener that fired, and the ids are the ones given in the
     * constructor. Each case reads mViewModel once; when it is null the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // The checkbox image is not changed here. It changes only when
            // rgpdPrivacyPolicyChecked changes and the next bind swaps the drawable.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRgpdPrivacyPolicyCheck();
                }
                break;
            }
            // Fired by taps on rgpdPrivacyPolicyText, which receives this listener during the full
            // bind.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConsultPrivacyPolicy();
                }
                break;
            }
            // Same pattern as case 3, for the terms checkbox and rgpdTermAndConditionsChecked.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRgpdTermAndConditionsCheck();
                }
                break;
            }
            // Fired by taps on rgpdTermsAndConditionsText.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConsultTermsAndConditions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnValidateVisibility
        flag 1 (0x2L): viewModel.passwordProgressColor
        flag 2 (0x4L): viewModel.rgpdTermsAndConditions
        flag 3 (0x8L): viewModel.rgpdTermAndConditionsChecked
        flag 4 (0x10L): viewModel.termsText
        flag 5 (0x20L): viewModel.passwordInputType
        flag 6 (0x40L): viewModel.rgpdPrivacyPolicy
        flag 7 (0x80L): viewModel.canAccessLegalDoc
        flag 8 (0x100L): viewModel.editEmailText
        flag 9 (0x200L): viewModel.passwordProgress
        flag 10 (0x400L): viewModel.rgpdPrivacyPolicyChecked
        flag 11 (0x800L): viewModel.passwordTypeface
        flag 12 (0x1000L): viewModel.txtShowPasswordText
        flag 13 (0x2000L): viewModel.btnValidateLoaderVisibility
        flag 14 (0x4000L): viewModel.editPasswordText
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): all bindings (invalidateAll)
        flag 17 (0x20000L): viewModel.canAccessLegalDoc.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.canAccessLegalDoc.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.rgpdTermAndConditionsChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
        flag 20 (0x100000L): viewModel.rgpdTermAndConditionsChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
        flag 21 (0x200000L): viewModel.canAccessLegalDoc.get() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel.canAccessLegalDoc.get() ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): viewModel.rgpdPrivacyPolicyChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
        flag 24 (0x1000000L): viewModel.rgpdPrivacyPolicyChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
    flag mapping end*/
}
