/*
 * Binds the installer details screen to MyInstallerFragmentViewModel. It pushes the model's
 * observable phone, email, name, progress and has-installer values into views, and writes edits of
 * the two name EditTexts back into the model. Changes arrive through setViewModel or
 * onFieldChange; each sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks match. Bit 0x80 marks a full
 * pass, set by invalidateAll from the constructor, and that is the only pass that attaches the
 * text watchers; the methods read and update dirtyFlags inside synchronized(this).
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell;

public class FragmentMyInstallerBindingImpl extends FragmentMyInstallerBinding {

    /**
     * Maps layout view IDs to slots 10 to 20 of the bindings array, for views that are exposed by
     * ID but have no binding expression. Slots 0 to 9 are the tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyInstallerPicture, 10);
        sViewsWithIds.put(R.id.emptyInstallerDescription, 11);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.emptyInstallerBtn, 12);
        sViewsWithIds.put(R.id.firstNameContainer, 13);
        sViewsWithIds.put(R.id.firstNameSeparator, 14);
        sViewsWithIds.put(R.id.lastNameContainer, 15);
        sViewsWithIds.put(R.id.lastNameSeparator, 16);
        sViewsWithIds.put(R.id.phoneContainer, 17);
        sViewsWithIds.put(R.id.phoneSeparator, 18);
        sViewsWithIds.put(R.id.emailContainer, 19);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.deleteInstallerBtn, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Shown when viewModel.hasInstaller is false and hidden when it is true; installerLayout below
     * always gets the opposite visibility in the same pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout emptyInstallerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout installerLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameEditText.get()
            //         is viewModel.firstNameEditText.set((java.lang.String) callbackArg_0)
            @Nullable java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEdit);
            // localize variables for thread safety
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstNameEditText()
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameEditText = null;
            // viewModel.firstNameEditText.set((java.lang.String) callbackArg_0)
            boolean viewModelFirstNameEditTextJavaLangObjectNull = false;



            // With no view model, or a model whose firstNameEditText is null, the typed text is
            // dropped instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFirstNameEditText = viewModel.getFirstNameEditText();

                viewModelFirstNameEditTextJavaLangObjectNull = (viewModelFirstNameEditText) != (null);
                if (viewModelFirstNameEditTextJavaLangObjectNull) {




                    // Setting the field fires onFieldChange for local field 5, which marks bit
                    // 0x20, so the next pass passes this text back to firstNameEdit through
                    // TextViewBindingAdapter.setText.
                    viewModelFirstNameEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameEditText.get()
            //         is viewModel.lastNameEditText.set((java.lang.String) callbackArg_0)
            @Nullable java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdit);
            // localize variables for thread safety
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastNameEditText()
            androidx.databinding.ObservableField<java.lang.String> viewModelLastNameEditText = null;
            // viewModel.lastNameEditText.set((java.lang.String) callbackArg_0)
            boolean viewModelLastNameEditTextJavaLangObjectNull = false;



            // Same path as the first-name listener: the text is dropped without a model or field;
            // otherwise the set fires local field 3 and bit 0x8.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLastNameEditText = viewModel.getLastNameEditText();

                viewModelLastNameEditTextJavaLangObjectNull = (viewModelLastNameEditText) != (null);
                if (viewModelLastNameEditTextJavaLangObjectNull) {




                    viewModelLastNameEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 21-slot array (indexes 0 to 20) that the private
     * constructor then casts slot by slot to each view's type.
     */
    public FragmentMyInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentMyInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 6
            , (TitleSwitchCell) bindings[9]
            , (SimpleTextCell) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[14]
            , (LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[16]
            , (LinearLayout) bindings[17]
            , (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tag on each view that mapBindings located through its layout binding tag.
        this.accessAllowedSwitchCell.setTag(null);
        this.accessAuthorizationsTitle.setTag(null);
        this.emailText.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.emptyInstallerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.emptyInstallerLayout.setTag(null);
        this.installerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.installerLayout.setTag(null);
        this.phoneText.setTag(null);
        this.progress.setTag(null);
        // setRootTag ties root to this binding. invalidateAll comes after every view field is
        // assigned, so the first pass, with bit 0x80, can touch all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces whatever bits are set, such as the
                // all-ones initial value, with bit 0x80 alone. Every mask tested in
                // executeBindings includes 0x80, so this pass rereads all values and attaches the
                // watchers.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-pass bit 0x80 before the first
            // bind has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable handled here. Any other id leaves the binding unchanged
            // and returns false, so the caller can tell the value was not applied.
            if (1 == variableId) {
                setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel ViewModel) {
        // The model is stored before bit 0x40 is set, so the pass triggered by the flag reads the
        // new object. 0x40 is in every mask that reads from the model, so all values are reread
        // and each observable is re-registered against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies property listeners for id 1; requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so these cases must match those
        // calls: 0 phone, 1 hasInstaller, 2 email, 3 last name, 4 progress, 5 first name. An
        // unknown id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasInstaller((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastNameEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFirstNameEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField and friends report, marks
        // the bit. Returning true tells the caller a rebind is needed; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasInstaller(androidx.databinding.ObservableBoolean ViewModelHasInstaller, int fieldId) {
        // Bit 0x2 feeds the hasInstaller section, which sets both layout visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the progress section, mask 0xd0.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being erased by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneText = null;
        boolean viewModelHasInstaller0 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmailText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameEditText = null;
        // Locals start as null, false or 0 and keep those values when viewModel or one of its
        // fields is null. For example, a null model leaves hasInstaller false, which shows the
        // empty layout and hides the installer layout, and leaves progressVisibility 0, which is
        // View.VISIBLE.
        com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneTextGet = null;
        int installerLayoutAndroidVisibility = 0;
        int progressVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        androidx.databinding.ObservableBoolean viewModelHasInstaller = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel viewModelAccessAllowedSwitchCell = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmailTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameEditText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameEditTextGet = null;
        int emptyInstallerLayoutAndroidVisibility = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameEditText = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelAccessAuthorizationsTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameEditText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameEditTextGet = null;

        // 0xff covers bits 0 to 7. Every mask in the apply phase also lies within 0xff, so when
        // none of these bits is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the phone bit 0x1 plus the model bit 0x40 and the full-pass bit 0x80.
            // The later sections follow the same pattern with their own field bit, for example
            // 0xc4 for email.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    // Called even when the field is null, so observation moves off any previously
                    // registered object and onto the current one under local id 0.
                    updateRegistration(0, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneTextGet = viewModelPhoneText.get();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneText = androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneTextGet;
            }
            // Worked case: if hasInstaller is true, emptyInstallerLayout becomes GONE and
            // installerLayout VISIBLE; if it is false or missing, the result is reversed.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasInstaller
                        viewModelHasInstaller = viewModel.getHasInstaller();
                    }
                    updateRegistration(1, viewModelHasInstaller);


                    if (viewModelHasInstaller != null) {
                        // read viewModel.hasInstaller.get()
                        viewModelHasInstaller0 = viewModelHasInstaller.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelHasInstaller0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasInstaller.get() ? View.GONE : View.VISIBLE
                    emptyInstallerLayoutAndroidVisibility = ((viewModelHasInstaller0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasInstaller.get() ? View.VISIBLE : View.GONE
                    installerLayoutAndroidVisibility = ((viewModelHasInstaller0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc0 carries no field bit because the two cell view models are read by plain
            // getters, not observed. They are reread only when the model is replaced or on a full
            // pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessAuthorizationsTitle
                        viewModelAccessAuthorizationsTitle = viewModel.getAccessAuthorizationsTitle();
                    }


                    if (viewModel != null) {
                        // read viewModel.accessAllowedSwitchCell
                        viewModelAccessAllowedSwitchCell = viewModel.getAccessAllowedSwitchCell();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText = viewModel.getEmailText();
                    }
                    // Registered as local field 2, which is matched by case 2 in onFieldChange.
                    updateRegistration(2, viewModelEmailText);


                    if (viewModelEmailText != null) {
                        // read viewModel.emailText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmailTextGet = viewModelEmailText.get();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailText = androidxDatabindingViewDataBindingSafeUnboxViewModelEmailTextGet;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameEditText
                        viewModelLastNameEditText = viewModel.getLastNameEditText();
                    }
                    updateRegistration(3, viewModelLastNameEditText);


                    if (viewModelLastNameEditText != null) {
                        // read viewModel.lastNameEditText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameEditTextGet = viewModelLastNameEditText.get();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameEditText = androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameEditTextGet;
            }
            // The ObservableInt value goes to setVisibility unchanged, so it has to hold a View
            // visibility constant; 0, which is VISIBLE, is used when it is missing.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(4, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        progressVisibility = viewModelProgressVisibility.get();
                    }
            }
            // Mask 0xe0 is the first-name bit 0x20 together with 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameEditText
                        viewModelFirstNameEditText = viewModel.getFirstNameEditText();
                    }
                    updateRegistration(5, viewModelFirstNameEditText);


                    if (viewModelFirstNameEditText != null) {
                        // read viewModel.firstNameEditText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameEditTextGet = viewModelFirstNameEditText.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameEditText = androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameEditTextGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands each cell its own view model; null is passed when the model is absent.
            this.accessAllowedSwitchCell.setViewModel(viewModelAccessAllowedSwitchCell);
            this.accessAuthorizationsTitle.setViewModel(viewModelAccessAuthorizationsTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameEditText);
        }
        // Only the full pass attaches the watchers, so each EditText gets its inverse listener
        // once per invalidateAll rather than on every text change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInverseBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInverseBindingListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameEditText);
        }
        // Both layouts are set from the same hasInstaller value with opposite ternaries, so
        // exactly one of them is visible after this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.emptyInstallerLayout.setVisibility(emptyInstallerLayoutAndroidVisibility);
            this.installerLayout.setVisibility(installerLayoutAndroidVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs on a change of progressVisibility, a new model or a full pass (mask 0xd0).
            this.progress.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneText
        flag 1 (0x2L): viewModel.hasInstaller
        flag 2 (0x4L): viewModel.emailText
        flag 3 (0x8L): viewModel.lastNameEditText
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): viewModel.firstNameEditText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasInstaller.get() is false
        flag 9 (0x200L): viewModel.hasInstaller.get() is true
        flag 10 (0x400L): viewModel.hasInstaller.get() is false
        flag 11 (0x800L): viewModel.hasInstaller.get() is true
    flag mapping end*/
}
