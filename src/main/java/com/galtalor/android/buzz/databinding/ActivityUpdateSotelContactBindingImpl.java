/*
 * Keeps the contact-update views and a ConfigUpdateContactSotelActivityViewModel in step in both
 * directions. Each of the view model's eleven observables gets a slot 0 to 10. When one changes,
 * its bit is set in mDirtyFlags, and executeBindings later re-reads only the slots whose masks
 * match, then pushes the values into the views. Edits flow back the other way: the text watchers
 * call inverse listeners, which copy view text into the matching ObservableField. Clicks reach
 * _internalCallbackOnClick, which calls changePhoneClicked or saveConfig. The constructor has to
 * end with invalidateAll so that the first pass attaches the listeners and loads every value.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

/**
 * Implements the click callback Listener so the four OnClickListener objects, each built with a
 * source id, call back into _internalCallbackOnClick.
 */
public class ActivityUpdateSotelContactBindingImpl extends ActivityUpdateSotelContactBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps the owner spinner's view id to slot 17 so mapBindings can put that view into the
     * bindings array; the other slots come from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is also the index the private constructor casts to Spinner for
        // contactSelectOwner.
        sViewsWithIds.put(R.id.contactSelectOwner, 17);
    }
    /**
     * These private views are used only by executeBindings and the listeners below; each is taken
     * from a fixed slot of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView phoneTextOne;
    @NonNull
    private final android.widget.TextView passLabel;
    @NonNull
    private final android.widget.LinearLayout passLayout;
    @NonNull
    private final android.widget.EditText passcodeEdit;
    @NonNull
    private final android.widget.ImageView userImage;
    @NonNull
    private final android.widget.TextView topInfoText;
    @NonNull
    private final android.widget.TextView ownerLabel;
    @NonNull
    private final android.widget.LinearLayout ownerLayout;
    @NonNull
    private final android.widget.TextView phoneTextTwo;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.LinearLayout otherFieldsLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener phoneTextOneClickListener;
    @Nullable
    private final android.view.View.OnClickListener phoneTextTwoClickListener;
    @Nullable
    private final android.view.View.OnClickListener finishClickListener;
    @Nullable
    private final android.view.View.OnClickListener phoneEditClickListener;

    /**
     * mapBindings walks the root's view tree into an array of 18 slots, indices 0 to 17, which the
     * private constructor unpacks by index.
     */
    public ActivityUpdateSotelContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityUpdateSotelContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots; it matches the local field ids 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Each captured view has its tag reset to null once its reference is held, so the tag is
        // left free for the view's own use.
        this.btnFinish.setTag(null);
        this.contactSelectFirstname.setTag(null);
        this.contactSelectLastname.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.phoneTextOne = (android.widget.TextView) bindings[12];
        this.phoneTextOne.setTag(null);
        this.passLabel = (android.widget.TextView) bindings[13];
        this.passLabel.setTag(null);
        this.passLayout = (android.widget.LinearLayout) bindings[14];
        this.passLayout.setTag(null);
        this.passcodeEdit = (android.widget.EditText) bindings[15];
        this.passcodeEdit.setTag(null);
        this.userImage = (android.widget.ImageView) bindings[3];
        this.userImage.setTag(null);
        this.topInfoText = (android.widget.TextView) bindings[4];
        this.topInfoText.setTag(null);
        this.ownerLabel = (android.widget.TextView) bindings[5];
        this.ownerLabel.setTag(null);
        this.ownerLayout = (android.widget.LinearLayout) bindings[6];
        this.ownerLayout.setTag(null);
        this.phoneTextTwo = (android.widget.TextView) bindings[7];
        this.phoneTextTwo.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[8];
        this.phoneEdit.setTag(null);
        this.otherFieldsLayout = (android.widget.LinearLayout) bindings[9];
        this.otherFieldsLayout.setTag(null);
        this.progress.setTag(null);
        // Links the root view to this binding so the library can find the binding from that view
        // later.
        setRootTag(root);
        // listeners
        phoneTextOneClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        phoneTextTwoClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        finishClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 4);
        phoneEditClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x1000 bit, which is part of every mask in executeBindings, so the first
        // pass reads all eleven observables and attaches all listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which replaces any pending bits, including the all-ones start
     * value, with 0x1000 alone. Nothing is lost, because every field mask contains 0x1000.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings resets the bits to 0 at its start,
     * so this turns false once a pass has begun.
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
     * Variable id 1 is the view model, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every field mask. Swapping the view model therefore makes the next
            // pass re-read all eleven observables and move each slot's registration onto the new
            // model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        // The pass is only scheduled here; views update when executeBindings runs, not at this
        // call.
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and the switch sends it to the handler that sets the matching bit. An
     * unknown slot returns false, and false means no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextForm((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUserImg((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOtherLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelOwnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTextTopInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelOtherFieldsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelPasscode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id these observables report when their whole value changes, sets a bit
     * and returns true; any other id is ignored and returns false. The other ten handlers follow
     * the same rule, each with its own bit.
     */
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives three views at once: phoneTextOne, phoneTextTwo and phoneEdit.
     */
    private boolean onChangeViewModelPhoneDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers textForm, an int that ends up as ownerLabel's text resource.
     */
    private boolean onChangeViewModelTextForm(androidx.databinding.ObservableInt ViewModelTextForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(androidx.databinding.ObservableInt ViewModelUserImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassVisibility(androidx.databinding.ObservableInt ViewModelPassVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerVisibility(androidx.databinding.ObservableInt ViewModelOwnerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTopInfo(androidx.databinding.ObservableInt ViewModelTextTopInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherFieldsVisibility(androidx.databinding.ObservableInt ViewModelOtherFieldsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the passcode slot; its executeBindings mask is 0x1c00, which is 0x1000, 0x800
     * and 0x400 together.
     */
    private boolean onChangeViewModelPasscode(androidx.databinding.ObservableField<java.lang.String> ViewModelPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and zeroes them under the lock. A change that arrives during
     * the pass then sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel or an observable is null, so the views
        // receive null strings or 0.
        int otherFieldsVisibilityInt = 0;
        java.lang.String passcodePasscode = null;
        int viewModelProgressBarIsLoadingInt = 0;
        int viewModelUserImgInt = 0;
        int passVisibilityInt = 0;
        int viewModelTextTopInfoInt = 0;
        int ownerVisibilityInt = 0;
        java.lang.String otherLastNameGet = null;
        java.lang.String phoneDisplayGet = null;
        java.lang.String otherFirstNameGet = null;
        androidx.databinding.ObservableInt otherFieldsVisibility = null;
        int textFormGet = 0;
        androidx.databinding.ObservableInt passVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> otherLastName = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> otherFirstName = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> passcode = null;
        androidx.databinding.ObservableField<java.lang.String> phoneDisplay = null;
        androidx.databinding.ObservableInt userImg = null;
        androidx.databinding.ObservableInt viewModelOwnerVisibility = null;
        androidx.databinding.ObservableInt textTopInfo = null;
        androidx.databinding.ObservableInt textForm = null;

        // 0x1fff covers all thirteen bits; if none is set, no observable is read, and none of the
        // later masks match either.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each field mask is that slot's bit plus 0x800 and 0x1000. For example, 0x1801 is
            // 0x1000, 0x800 and 0x1 together, so a progressBarIsLoading change alone (0x1)
            // re-reads only this observable.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    // updateRegistration runs even when the observable is null. That detaches slot
                    // 0 from the previous model's field, so a later change in the old field cannot
                    // mark this binding dirty.
                    updateRegistration(0, viewModelProgressBarIsLoading);


                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingInt = viewModelProgressBarIsLoading.get();
                    }
            }
            // One phoneDisplay string is read here and later written to three views.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneDisplay
                        phoneDisplay = viewModel.getPhoneDisplay();
                    }
                    updateRegistration(1, phoneDisplay);


                    if (phoneDisplay != null) {
                        // read viewModel.phoneDisplay.get()
                        phoneDisplayGet = phoneDisplay.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherFirstName
                        otherFirstName = viewModel.getOtherFirstName();
                    }
                    updateRegistration(2, otherFirstName);


                    if (otherFirstName != null) {
                        // read viewModel.otherFirstName.get()
                        otherFirstNameGet = otherFirstName.get();
                    }
            }
            // The int read here is passed to TextView.setText(int), which treats it as a string
            // resource id, not as text.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textForm
                        textForm = viewModel.getTextForm();
                    }
                    updateRegistration(3, textForm);


                    if (textForm != null) {
                        // read viewModel.textForm.get()
                        textFormGet = textForm.get();
                    }
            }
            // The int read here is handed to DataBindingAdapters.setImageResource for userImage.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userImg
                        userImg = viewModel.getUserImg();
                    }
                    updateRegistration(4, userImg);


                    if (userImg != null) {
                        // read viewModel.userImg.get()
                        viewModelUserImgInt = userImg.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherLastName
                        otherLastName = viewModel.getOtherLastName();
                    }
                    updateRegistration(5, otherLastName);


                    if (otherLastName != null) {
                        // read viewModel.otherLastName.get()
                        otherLastNameGet = otherLastName.get();
                    }
            }
            // The int read here goes straight to setVisibility on passLabel and passLayout, so it
            // is used as a View visibility constant.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passVisibility
                        passVisibility = viewModel.getPassVisibility();
                    }
                    updateRegistration(6, passVisibility);


                    if (passVisibility != null) {
                        // read viewModel.passVisibility.get()
                        passVisibilityInt = passVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerVisibility
                        viewModelOwnerVisibility = viewModel.getOwnerVisibility();
                    }
                    updateRegistration(7, viewModelOwnerVisibility);


                    if (viewModelOwnerVisibility != null) {
                        // read viewModel.ownerVisibility.get()
                        ownerVisibilityInt = viewModelOwnerVisibility.get();
                    }
            }
            // textTopInfo is also an int that reaches TextView.setText(int) as a string resource
            // id.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTopInfo
                        textTopInfo = viewModel.getTextTopInfo();
                    }
                    updateRegistration(8, textTopInfo);


                    if (textTopInfo != null) {
                        // read viewModel.textTopInfo.get()
                        viewModelTextTopInfoInt = textTopInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherFieldsVisibility
                        otherFieldsVisibility = viewModel.getOtherFieldsVisibility();
                    }
                    updateRegistration(9, otherFieldsVisibility);


                    if (otherFieldsVisibility != null) {
                        // read viewModel.otherFieldsVisibility.get()
                        otherFieldsVisibilityInt = otherFieldsVisibility.get();
                    }
            }
            // Mask 0x1c00 combines the passcode bit 0x400 with 0x800 and 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passcode
                        passcode = viewModel.getPasscode();
                    }
                    updateRegistration(10, passcode);


                    if (passcode != null) {
                        // read viewModel.passcode.get()
                        passcodePasscode = passcode.get();
                    }
            }
        }
        // Listeners and text watchers are attached only under the 0x1000 bit, that is, after
        // invalidateAll, and not on each field change. A new view model does not need them
        // re-attached, because the listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnFinish.setOnClickListener(finishClickListener);
            // The last argument is the inverse listener. After each text change it copies the
            // field's text into the view model, which makes these name fields two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactSelectFirstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactSelectLastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
            this.phoneTextOne.setOnClickListener(phoneTextOneClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTextOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passcodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passcodeListener);
            this.phoneTextTwo.setOnClickListener(phoneTextTwoClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTextTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextTwoListener);
            this.phoneEdit.setOnClickListener(phoneEditClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The adapter leaves the view untouched when its text already matches. This keeps a
            // value written back by firstNameListener from being set again in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSelectFirstname, otherFirstNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSelectLastname, otherLastNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Editing any of these three views writes to the same phoneDisplay through its own
            // inverse listener. That sets bit 0x2 and refreshes the other two views on the next
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextOne, phoneDisplayGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextTwo, phoneDisplayGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phoneDisplayGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // passLabel and passLayout share one visibility, so they show or hide together.
            this.passLabel.setVisibility(passVisibilityInt);
            this.passLayout.setVisibility(passVisibilityInt);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeEdit, passcodePasscode);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // userImg's int is handed to the adapter unchanged.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.userImage, viewModelUserImgInt);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // setText(int) looks up a string resource; this is not the decimal text of the int.
            this.topInfoText.setText(viewModelTextTopInfoInt);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.ownerLabel.setText(textFormGet);
        }
        // ownerLabel's visibility changes here, separately from its text, which comes from
        // textForm.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.ownerLabel.setVisibility(ownerVisibilityInt);
            this.ownerLayout.setVisibility(ownerVisibilityInt);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Only the layout's visibility is bound; the views inside it follow from the layout.
            this.otherFieldsLayout.setVisibility(otherFieldsVisibilityInt);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // progressBarIsLoading's int is used as the visibility itself. With no view model it
            // is 0, the value of View.VISIBLE.
            this.progress.setVisibility(viewModelProgressBarIsLoadingInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;



        // mViewModel is read once into a local. If no view model is set, the click is dropped
        // without any call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {













            // Ids 1, 2 and 3 (phoneTextTwo, phoneEdit, phoneTextOne) all call changePhoneClicked,
            // id 4 (btnFinish) calls saveConfig, and any other id does nothing.
            switch(sourceId) {
                case 3: {
                    viewModel.changePhoneClicked();
                    break;
                }
                case 1: {
                    viewModel.changePhoneClicked();
                    break;
                }
                case 4: {
                    viewModel.saveConfig();
                    break;
                }
                case 2: {
                    viewModel.changePhoneClicked();
                    break;
                }
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherFirstName.get()
            //         is viewModel.otherFirstName.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactSelectFirstname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.otherFirstName != null
            boolean viewModelOtherFirstNameJavaLangObjectNull = false;
            // viewModel.otherFirstName
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherFirstName = null;



            // Both null checks must pass before set is called; each view-model reference is read
            // once here for this event.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtherFirstName = viewModel.getOtherFirstName();

                viewModelOtherFirstNameJavaLangObjectNull = (viewModelOtherFirstName) != (null);
                if (viewModelOtherFirstNameJavaLangObjectNull) {




                    viewModelOtherFirstName.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same path for the last name: the text goes into otherLastName, whose slot 5 marks bit 0x20.
     */
    private androidx.databinding.InverseBindingListener lastNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherLastName.get()
            //         is viewModel.otherLastName.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactSelectLastname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.otherLastName != null
            boolean viewModelOtherLastNameJavaLangObjectNull = false;
            // viewModel.otherLastName
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtherLastName = viewModel.getOtherLastName();

                viewModelOtherLastNameJavaLangObjectNull = (viewModelOtherLastName) != (null);
                if (viewModelOtherLastNameJavaLangObjectNull) {




                    viewModelOtherLastName.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * phoneTextOne is a TextView, but it still has a watcher, so any text change on it is written
     * into the shared phoneDisplay field.
     */
    private androidx.databinding.InverseBindingListener phoneTextOneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneDisplay.get()
            //         is viewModel.phoneDisplay.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTextOne);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.phoneDisplay != null
            boolean viewModelPhoneDisplayJavaLangObjectNull = false;
            // viewModel.phoneDisplay
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneDisplay = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneDisplay = viewModel.getPhoneDisplay();

                viewModelPhoneDisplayJavaLangObjectNull = (viewModelPhoneDisplay) != (null);
                if (viewModelPhoneDisplayJavaLangObjectNull) {




                    viewModelPhoneDisplay.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies passcodeEdit's text into passcode, slot 10. A change there sets bit 0x400, and the
     * next pass puts the text back through the 0x1c00 block.
     */
    private androidx.databinding.InverseBindingListener passcodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passcode.get()
            //         is viewModel.passcode.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passcodeEdit);
            // localize variables for thread safety
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passcode != null
            boolean viewModelPasscodeJavaLangObjectNull = false;
            // viewModel.passcode
            androidx.databinding.ObservableField<java.lang.String> viewModelPasscode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasscode = viewModel.getPasscode();

                viewModelPasscodeJavaLangObjectNull = (viewModelPasscode) != (null);
                if (viewModelPasscodeJavaLangObjectNull) {




                    viewModelPasscode.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * phoneTextTwo writes into the same phoneDisplay as phoneTextOne and phoneEdit, so the last of
     * the three to change sets the shared value.
     */
    private androidx.databinding.InverseBindingListener phoneTextTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneDisplay.get()
            //         is viewModel.phoneDisplay.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTextTwo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.phoneDisplay != null
            boolean viewModelPhoneDisplayJavaLangObjectNull = false;
            // viewModel.phoneDisplay
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneDisplay = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneDisplay = viewModel.getPhoneDisplay();

                viewModelPhoneDisplayJavaLangObjectNull = (viewModelPhoneDisplay) != (null);
                if (viewModelPhoneDisplayJavaLangObjectNull) {




                    viewModelPhoneDisplay.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * phoneEdit also has a click listener with source id 2, so tapping it calls changePhoneClicked
     * while typing updates phoneDisplay.
     */
    private androidx.databinding.InverseBindingListener phoneEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneDisplay.get()
            //         is viewModel.phoneDisplay.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel viewModel = mViewModel;
            // viewModel.phoneDisplay != null
            boolean viewModelPhoneDisplayJavaLangObjectNull = false;
            // viewModel.phoneDisplay
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneDisplay = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneDisplay = viewModel.getPhoneDisplay();

                viewModelPhoneDisplayJavaLangObjectNull = (viewModelPhoneDisplay) != (null);
                if (viewModelPhoneDisplayJavaLangObjectNull) {




                    // The set uses the text read at the start of onChange; a null view model or a
                    // null phoneDisplay skips it.
                    viewModelPhoneDisplay.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarIsLoading
        flag 1 (0x2L): viewModel.phoneDisplay
        flag 2 (0x4L): viewModel.otherFirstName
        flag 3 (0x8L): viewModel.textForm
        flag 4 (0x10L): viewModel.userImg
        flag 5 (0x20L): viewModel.otherLastName
        flag 6 (0x40L): viewModel.passVisibility
        flag 7 (0x80L): viewModel.ownerVisibility
        flag 8 (0x100L): viewModel.textTopInfo
        flag 9 (0x200L): viewModel.otherFieldsVisibility
        flag 10 (0x400L): viewModel.passcode
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
