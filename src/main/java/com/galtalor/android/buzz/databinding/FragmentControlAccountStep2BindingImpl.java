/*
 * Keeps the views of the second control-account step in step with the observable fields of
 * `ControlAccountStep2FragmentViewModel`, and sends edits and clicks back to it. A 64-bit dirty
 * mask records what changed: bits `0x1` to `0x2000` each belong to one observable field, `0x4000`
 * marks a new view model and `0x8000` a full refresh that also attaches listeners. Field callbacks
 * and `setViewModel` only set bits and request a rebind. `executeBindings` later takes and clears
 * the mask under the lock, rereads only the fields whose bits are set, re-registers them and
 * writes the affected views. Password edits return through `androidTextAttrChanged`, and two click
 * callbacks reach `togglePasswordVisibility` and `handleClick`.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

/**
 * Implements `OnClickListener.Listener` so both click callbacks created in the constructor route
 * back into `_internalCallbackOnClick` with their own id.
 */
public class FragmentControlAccountStep2BindingImpl extends FragmentControlAccountStep2Binding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id alone, since no expression is bound to them. Slots 11
        // and 12 place them after the views at slots 0 to 10 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deleteAccountS2PwdCell, 11);
        sViewsWithIds.put(R.id.suppressDataBottom, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Progress wheel whose visibility follows `buttonLoaderVisibility`.
     */
    @NonNull
    private final com.pnikosis.materialishprogress.ProgressWheel mboundView10;
    /**
     * Image whose content comes from `userPicture` through `DataBindingAdapters.setImageResource`.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Text view showing `passwordText`.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener on the show-password text; its id 1 leads to
     * `viewModel.togglePasswordVisibility()`.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited password text back into the view model
            String text = TextViewBindingAdapter.getTextString(controlAccountS2PwdEdit);
            // Copies `mViewModel` into a local once, so a concurrent `setViewModel` cannot swap it
            // between the null check and the call.
            ControlAccountStep2FragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> editPasswordText = viewModel.getEditPasswordText();
                if (editPasswordText != null) {
                    // Setting the field fires `onFieldChange` slot 12, which sets bit `0x1000`, so
                    // the next rebind writes this same string back to the field.
                    editPasswordText.set(text);
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's `invalidateAll` replaces this with `0x8000`.
     * Every read and write of the mask happens inside `synchronized(this)`.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentControlAccountStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, 0 to 12, that `mapBindings` fills from the inflated
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentControlAccountStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding can register, local ids 0 to 13 in
        // `onFieldChange`. Slots map to the base fields: 9 button, 4 description, 1 logo, 5
        // password section, 7 password edit, 8 show-password text, 2 top frame.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.controlAccountS2Button.setTag(null);
        this.controlAccountS2Description.setTag(null);
        this.controlAccountS2Logo.setTag(null);
        this.controlAccountS2PasswordSection.setTag(null);
        this.controlAccountS2PwdEdit.setTag(null);
        this.controlAccountS2ShowPwd.setTag(null);
        this.controlAccountS2Top.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.pnikosis.materialishprogress.ProgressWheel) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that attaches the click and
        // text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because `0x8000` alone already matches every branch in
                // `executeBindings`. Each of their masks (`0xc0nn`, `0xd000`, `0xe000`) contains
                // `0x8000`.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, a new view model
            // or a full invalidate.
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
            // Any object passed under id 1 that is not this view model type fails the cast with a
            // `ClassCastException`.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // `0x4000` is part of every field mask in `executeBindings`, so a new view model
            // causes all fields to be reread. Their listeners then move to the new view model's
            // observables.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration` in `executeBindings`, and slot
        // n sets dirty bit 2 to the power n. For example, slot 3 sets `0x8` and slot 12 sets
        // `0x1000`. Ids outside 0 to 13 return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelUserPicture((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelTxtShowPasswordText((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUserPictureVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelButtonLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelEditPasswordSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelLogoDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelEditPasswordInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelEditPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEditPasswordTypeface((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibility(androidx.databinding.ObservableInt ViewModelButtonVisibility, int fieldId) {
        // `fieldId` 0 means the observable's whole value changed. Any other property id is ignored
        // and returns false, so no rebind follows; the handlers below all follow this rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.Object> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.Object> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordText(androidx.databinding.ObservableField<java.lang.Object> ViewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicture(androidx.databinding.ObservableField<java.lang.Object> ViewModelUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtShowPasswordText(androidx.databinding.ObservableInt ViewModelTxtShowPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisibility(androidx.databinding.ObservableInt ViewModelLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPictureVisibility(androidx.databinding.ObservableInt ViewModelUserPictureVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLoaderVisibility(androidx.databinding.ObservableInt ViewModelButtonLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPasswordSelection(androidx.databinding.ObservableInt ViewModelEditPasswordSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoDrawable(androidx.databinding.ObservableInt ViewModelLogoDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPasswordInputType(androidx.databinding.ObservableInt ViewModelEditPasswordInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires when `androidTextAttrChanged` stores the user's own edit, not just when the view
     * model changes the text.
     */
    private boolean onChangeViewModelEditPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPasswordTypeface(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName> ViewModelEditPasswordTypeface, int fieldId) {
        // Sets `0x2000`, the highest field bit. That is why the typeface branch tests `0xe000`,
        // which is this bit plus the view-model and full-refresh bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it in one locked step. Changes that arrive while views are
        // being written set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of 0 or null when the view model or its field is null, and
        // that default is what gets written to the view. For example, a missing `buttonVisibility`
        // leaves the button at 0, which is `View.VISIBLE`.
        int viewModelLogoVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelButtonVisibility = null;
        java.lang.Object viewModelButtonTextGet = null;
        androidx.databinding.ObservableInt viewModelButtonLoaderVisibility = null;
        int viewModelButtonVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelUserPictureGet = null;
        int viewModelUserPictureVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelEditPasswordSelection = null;
        int viewModelEditPasswordSelectionGet = 0;
        androidx.databinding.ObservableInt viewModelEditPasswordInputType = null;
        int viewModelLogoDrawableGet = 0;
        java.lang.Object viewModelDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelButtonText = null;
        // Read once so the whole pass works against one view model, even if `setViewModel` runs
        // meanwhile.
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel viewModel = mViewModel;
        int viewModelButtonLoaderVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelTxtShowPasswordText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditPasswordText = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelDescriptionText = null;
        java.lang.Object viewModelPasswordTextGet = null;
        androidx.databinding.ObservableInt viewModelUserPictureVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPasswordText = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelControlAccountS2PasswordSection = null;
        androidx.databinding.ObservableInt viewModelLogoDrawable = null;
        androidx.databinding.ObservableInt viewModelLogoVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelUserPicture = null;
        int viewModelTxtShowPasswordTextForViewShowText = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName> viewModelEditPasswordTypeface = null;
        java.lang.String viewModelEditPasswordTextGet = null;
        int viewModelEditPasswordInputTypeGet = 0;
        com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName viewModelEditPasswordTypefaceGet = null;

        // `0xffff` covers the 14 field bits plus `0x4000` and `0x8000`; with none of them set,
        // nothing is read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: a change to `buttonVisibility` sets `0x1`, so `0xc001` matches and only
            // this field is reread. A new view model (`0x4000`) or a full refresh (`0x8000`) also
            // match.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    // Moves the slot-0 listener onto this observable, or drops it when the value
                    // is null, so later changes arrive as `onFieldChange(0, ...)`.
                    updateRegistration(0, viewModelButtonVisibility);


                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.get()
                        viewModelButtonVisibilityViewVISIBLEViewGONE = viewModelButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // The password-section view model comes from a plain getter that is not registered, so
            // it has no bit of its own. It is reread only on a new view model or a full refresh.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.controlAccountS2PasswordSection
                        viewModelControlAccountS2PasswordSection = viewModel.getControlAccountS2PasswordSection();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateRegistration(2, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.getPasswordText();
                    }
                    updateRegistration(3, viewModelPasswordText);


                    if (viewModelPasswordText != null) {
                        // read viewModel.passwordText.get()
                        viewModelPasswordTextGet = viewModelPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicture
                        viewModelUserPicture = viewModel.getUserPicture();
                    }
                    updateRegistration(4, viewModelUserPicture);


                    if (viewModelUserPicture != null) {
                        // read viewModel.userPicture.get()
                        viewModelUserPictureGet = viewModelUserPicture.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtShowPasswordText
                        viewModelTxtShowPasswordText = viewModel.getTxtShowPasswordText();
                    }
                    updateRegistration(5, viewModelTxtShowPasswordText);


                    if (viewModelTxtShowPasswordText != null) {
                        // read viewModel.txtShowPasswordText.get()
                        viewModelTxtShowPasswordTextForViewShowText = viewModelTxtShowPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoVisibility
                        viewModelLogoVisibility = viewModel.getLogoVisibility();
                    }
                    updateRegistration(6, viewModelLogoVisibility);


                    if (viewModelLogoVisibility != null) {
                        // read viewModel.logoVisibility.get()
                        viewModelLogoVisibilityViewVISIBLEViewGONE = viewModelLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPictureVisibility
                        viewModelUserPictureVisibility = viewModel.getUserPictureVisibility();
                    }
                    updateRegistration(7, viewModelUserPictureVisibility);


                    if (viewModelUserPictureVisibility != null) {
                        // read viewModel.userPictureVisibility.get()
                        viewModelUserPictureVisibilityViewVISIBLEViewGONE = viewModelUserPictureVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonLoaderVisibility
                        viewModelButtonLoaderVisibility = viewModel.getButtonLoaderVisibility();
                    }
                    updateRegistration(8, viewModelButtonLoaderVisibility);


                    if (viewModelButtonLoaderVisibility != null) {
                        // read viewModel.buttonLoaderVisibility.get()
                        viewModelButtonLoaderVisibilityViewVISIBLEViewGONE = viewModelButtonLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordSelection
                        viewModelEditPasswordSelection = viewModel.getEditPasswordSelection();
                    }
                    updateRegistration(9, viewModelEditPasswordSelection);


                    if (viewModelEditPasswordSelection != null) {
                        // read viewModel.editPasswordSelection.get()
                        viewModelEditPasswordSelectionGet = viewModelEditPasswordSelection.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoDrawable
                        viewModelLogoDrawable = viewModel.getLogoDrawable();
                    }
                    updateRegistration(10, viewModelLogoDrawable);


                    if (viewModelLogoDrawable != null) {
                        // read viewModel.logoDrawable.get()
                        viewModelLogoDrawableGet = viewModelLogoDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordInputType
                        viewModelEditPasswordInputType = viewModel.getEditPasswordInputType();
                    }
                    updateRegistration(11, viewModelEditPasswordInputType);


                    if (viewModelEditPasswordInputType != null) {
                        // read viewModel.editPasswordInputType.get()
                        viewModelEditPasswordInputTypeGet = viewModelEditPasswordInputType.get();
                    }
            }
            // `editPasswordText` owns bit `0x1000`, so its mask is `0xd000` rather than the
            // `0xc0nn` pattern of the lower bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordText
                        viewModelEditPasswordText = viewModel.getEditPasswordText();
                    }
                    updateRegistration(12, viewModelEditPasswordText);


                    if (viewModelEditPasswordText != null) {
                        // read viewModel.editPasswordText.get()
                        viewModelEditPasswordTextGet = viewModelEditPasswordText.get();
                    }
            }
            // Typeface uses bit `0x2000`, giving mask `0xe000`.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPasswordTypeface
                        viewModelEditPasswordTypeface = viewModel.getEditPasswordTypeface();
                    }
                    updateRegistration(13, viewModelEditPasswordTypeface);


                    if (viewModelEditPasswordTypeface != null) {
                        // read viewModel.editPasswordTypeface.get()
                        viewModelEditPasswordTypefaceGet = viewModelEditPasswordTypeface.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.controlAccountS2Button.setOnClickListener(mCallback2);
            // Listeners are attached only on a full refresh, not on each field change. The watcher
            // passes null for the before, on and after callbacks and calls only
            // `androidTextAttrChanged` after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.controlAccountS2PwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, androidTextAttrChanged);
            this.controlAccountS2ShowPwd.setOnClickListener(mCallback1);
        }
        // Button text goes through `DataBindingAdapters.setText`, which receives the raw object
        // from `buttonText`, or null when it is unset.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountS2Button, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            this.controlAccountS2Button.setVisibility(viewModelButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountS2Description, viewModelDescriptionTextGet);
        }
        // The logo receives the int from `logoDrawable`, which is 0 when the view model or the
        // field is null.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.controlAccountS2Logo, viewModelLogoDrawableGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            this.controlAccountS2Logo.setVisibility(viewModelLogoVisibilityViewVISIBLEViewGONE);
        }
        // Passes the nested view model, possibly null, to the `SimpleTextCell` on each new view
        // model or full refresh.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            this.controlAccountS2PasswordSection.setViewModel(viewModelControlAccountS2PasswordSection);
        }
        // The input type is written only when `getBuildSdkInt()` reports level 3 or higher, and it
        // is 0 when unset.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                this.controlAccountS2PwdEdit.setInputType(viewModelEditPasswordInputTypeGet);
            }
        }
        // The selection value is used as a cursor index into the text the field holds at this
        // point; it is 0 when unset.
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            this.controlAccountS2PwdEdit.setSelection(viewModelEditPasswordSelectionGet);
        }
        // Runs on bit `0x1000`, so it also runs after the user's own edit has been stored back by
        // `androidTextAttrChanged`.
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlAccountS2PwdEdit, viewModelEditPasswordTextGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTypeface(this.controlAccountS2PwdEdit, viewModelEditPasswordTypefaceGet);
        }
        // The int overload of `TextView.setText` treats the value as a string resource id, so
        // `txtShowPasswordText` is expected to hold one.
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            this.controlAccountS2ShowPwd.setText(viewModelTxtShowPasswordTextForViewShowText);
        }
        // The top frame's visibility follows `userPictureVisibility`, while the image inside it,
        // `mboundView3`, gets its picture from `userPicture`.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            this.controlAccountS2Top.setVisibility(viewModelUserPictureVisibilityViewVISIBLEViewGONE);
        }
        // Shows or hides the progress wheel from `buttonLoaderVisibility`; it is 0 when unset.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelButtonLoaderVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView3, viewModelUserPictureGet);
        }
        // Writes `passwordText` to the text view at slot 6, or null when it is unset.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView6, viewModelPasswordTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel viewModel = mViewModel;



        // `sourceId` is the id given to each listener in the constructor: 1 from the show-password
        // text and 2 from the button. If no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleClick();
                }
                break;
            }
        }
    }
}
