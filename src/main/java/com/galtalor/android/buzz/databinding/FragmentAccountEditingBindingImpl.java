/*
 * Keeps the account editing screen's views in step with MyAccountFragmentViewModel, and the two
 * name fields also carry edits back into it. Each of nine observables read from the view model is
 * registered under a local id from 0 to 8, and its change callback sets bit 1 shifted by that id
 * in mDirtyFlags. setViewModel sets bit 0x200 and invalidateAll sets bit 0x400. executeBindings
 * takes and clears the bits under the lock, re-reads only the groups whose mask meets a set bit,
 * and then writes text, visibility, cell view models and the photo to the views. The inverse
 * listeners copy edited text into the matching ObservableField, which in turn marks that field
 * dirty.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel;
import com.quby.apps.toonSecurity.R;

public class FragmentAccountEditingBindingImpl extends FragmentAccountEditingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views that executeBindings never writes are found by id and given the fixed
        // slots 14 to 17 of the 18-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userChangePhoto, 14);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.sectionInformation, 15);
        sViewsWithIds.put(R.id.editPhone, 16);
        sViewsWithIds.put(R.id.containerEmail, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shares legalDocsVisibility with rgpdLegalDocs, so the separator and that cell are always
     * shown or hidden together.
     */
    @NonNull
    private final com.galtalor.android.buzz.common.widget.SeparatorView mboundView11;
    /**
     * Shares menuSuppressVisibility with accountProperties, so the separator and that cell are
     * always shown or hidden together.
     */
    @NonNull
    private final com.galtalor.android.buzz.common.widget.SeparatorView mboundView13;
    // Inverse Binding Event Handlers
    private InverseBindingListener accEditFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the first-name EditText's text changes, once executeBindings has attached it
        // as the text watcher under flag 0x400; it copies the text into
        // viewModel.accEditFirstNameText and does nothing when the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.accEditFirstNameText.get()
            //         is viewModel.accEditFirstNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accEditFirstName);
            // viewModel.accEditFirstNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelAccEditFirstNameText = null;
            // viewModel
            MyAccountFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accEditFirstNameText != null
            boolean viewModelAccEditFirstNameTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccEditFirstNameText = viewModel.getAccEditFirstNameText();

                viewModelAccEditFirstNameTextJavaLangObjectNull = (viewModelAccEditFirstNameText) != (null);
                if (viewModelAccEditFirstNameTextJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelAccEditFirstNameText, which marks
                    // 0x1 and leads back to setText on the same view with the same text;
                    // TextViewBindingAdapter.setText leaves unchanged text alone, so the round
                    // trip stops there.
                    viewModelAccEditFirstNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener accEditLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the first-name listener, but for accEditLastName and
        // viewModel.accEditLastNameText; the change it causes marks flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.accEditLastNameText.get()
            //         is viewModel.accEditLastNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accEditLastName);
            // viewModel.accEditLastNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelAccEditLastNameText = null;
            // viewModel
            MyAccountFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accEditLastNameText != null
            boolean viewModelAccEditLastNameTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccEditLastNameText = viewModel.getAccEditLastNameText();

                viewModelAccEditLastNameTextJavaLangObjectNull = (viewModelAccEditLastNameText) != (null);
                if (viewModelAccEditLastNameTextJavaLangObjectNull) {

                    viewModelAccEditLastNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAccountEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots hold indices 0 to 13 for views found through layout binding tags and 14 to
        // 17 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable ids, 0 to 8, that updateRegistration uses and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.accEditFirstName.setTag(null);
        this.accEditLastName.setTag(null);
        this.accEditPasscode.setTag(null);
        this.accEditPhone.setTag(null);
        this.accEditPwd.setTag(null);
        this.accEmail.setTag(null);
        this.accountProperties.setTag(null);
        // The root ScrollView and the two separators have no public field, so they are kept in
        // private fields here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[13];
        this.mboundView13.setTag(null);
        this.progress.setTag(null);
        this.rgpdLegalDocs.setTag(null);
        this.sectionGDPR.setTag(null);
        this.userPhoto.setTag(null);
        // Marks the root so this binding can later be found from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every group mask in executeBindings contains it, so
                // this rebinds everything; it is also the only flag that attaches the two text
                // watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a field callback that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setViewModel((MyAccountFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyAccountFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every group mask except the watcher one, so a new view model makes all
            // nine observables be re-read and re-registered, which moves the listeners off the old
            // view model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that the bindable view model property, id 1, changed,
        // then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each cast
        // matches the type registered under that id; an unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccEditFirstNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccEditLastNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSectionGDPRVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMenuSuppressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLegalDocsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUserPicto((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeViewModelAccEditPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccEditFirstNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEditFirstNameText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableInt report on
        // set; only that change marks bit 0x1 and returns true, which makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccEditLastNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEditLastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to bit 0x40, which gates both the read and the write of the legal docs
     * visibility group.
     */
    private boolean onChangeViewModelLegalDocsVisibility(androidx.databinding.ObservableInt ViewModelLegalDocsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8, which gates only the sectionGDPR visibility.
     */
    private boolean onChangeViewModelSectionGDPRVisibility(androidx.databinding.ObservableInt ViewModelSectionGDPRVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10, which gates only the progress bar's visibility.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20, which drives accountProperties and its separator together.
     */
    private boolean onChangeViewModelMenuSuppressVisibility(androidx.databinding.ObservableInt ViewModelMenuSuppressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100, the one-way phone text group.
     */
    private boolean onChangeViewModelAccEditPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEditPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4, the one-way email text group.
     */
    private boolean onChangeViewModelAccEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 maps to bit 0x80, the photo group.
     */
    private boolean onChangeViewModelUserPicto(androidx.databinding.ObservableField<java.lang.Object> ViewModelUserPicto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or 0 and keep those values when the view model or an observable
        // is null, so the views then get null text and visibility 0, which is View.VISIBLE.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAccEditFirstNameTextGet = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelAccountPropertiesViewModel = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelRgpdLegalDocsViewModel = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelEditPasswordViewModel = null;
        int viewModelProgressVisibility = 0;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelEditPasscodeViewModel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAccEmailTextGet = null;
        int viewModelSectionGDPRVisibility = 0;
        int viewModelMenuSuppressVisibility = 0;
        int viewModelLegalDocsVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAccEditLastNameTextGet = null;
        java.lang.String viewModelAccEditPhoneTextGet = null;
        MyAccountFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEditLastNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEmailTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelUserPicto = null;
        androidx.databinding.ObservableInt viewModelProgressVisibilityGet = null;
        androidx.databinding.ObservableInt viewModelSectionGDPRVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEditFirstNameTextGet = null;
        java.lang.Object viewModelUserPictoGet = null;
        androidx.databinding.ObservableInt viewModelMenuSuppressVisibilityGet = null;
        androidx.databinding.ObservableInt viewModelLegalDocsVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEditPhoneText = null;

        // 0x7ff is the union of all eleven flags, so this read phase runs whenever any bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Worked example: editing the first name sets only 0x1, so 0x601 matches and only this
            // read block runs among the text groups, while 0x200 or 0x400 would match it too.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEditFirstNameText
                        viewModelAccEditFirstNameTextGet = viewModel.getAccEditFirstNameText();
                    }
                    // Registering under id 0 replaces any listener from an earlier pass;
                    // registering null, when the view model is null, leaves id 0 unwatched.
                    updateRegistration(0, viewModelAccEditFirstNameTextGet);


                    if (viewModelAccEditFirstNameTextGet != null) {
                        // read viewModel.accEditFirstNameText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAccEditFirstNameTextGet = viewModelAccEditFirstNameTextGet.get();
                    }
            }
            // The four TitleCell view models are read as plain values and are not registered, so
            // they refresh only on a new view model or full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.accountPropertiesViewModel
                        viewModelAccountPropertiesViewModel = viewModel.getAccountPropertiesViewModel();
                        // read viewModel.rgpdLegalDocsViewModel
                        viewModelRgpdLegalDocsViewModel = viewModel.getRgpdLegalDocsViewModel();
                        // read viewModel.editPasswordViewModel
                        viewModelEditPasswordViewModel = viewModel.getEditPasswordViewModel();
                        // read viewModel.editPasscodeViewModel
                        viewModelEditPasscodeViewModel = viewModel.getEditPasscodeViewModel();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEditLastNameText
                        viewModelAccEditLastNameTextGet = viewModel.getAccEditLastNameText();
                    }
                    // Id 1 must stay paired with bit 0x2, because onFieldChange maps id 1 to
                    // onChangeViewModelAccEditLastNameText.
                    updateRegistration(1, viewModelAccEditLastNameTextGet);


                    if (viewModelAccEditLastNameTextGet != null) {
                        // read viewModel.accEditLastNameText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAccEditLastNameTextGet = viewModelAccEditLastNameTextGet.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEmailText
                        viewModelAccEmailTextGet = viewModel.getAccEmailText();
                    }
                    updateRegistration(2, viewModelAccEmailTextGet);


                    if (viewModelAccEmailTextGet != null) {
                        // read viewModel.accEmailText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAccEmailTextGet = viewModelAccEmailTextGet.get();
                    }
            }
            // Each mask is 0x600 plus the field's own bit, here 0x10 for progressVisibility under
            // local id 4.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibilityGet = viewModel.getProgressVisibility();
                    }
                    updateRegistration(4, viewModelProgressVisibilityGet);


                    if (viewModelProgressVisibilityGet != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibility = viewModelProgressVisibilityGet.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuSuppressVisibility
                        viewModelMenuSuppressVisibilityGet = viewModel.getMenuSuppressVisibility();
                    }
                    updateRegistration(5, viewModelMenuSuppressVisibilityGet);


                    if (viewModelMenuSuppressVisibilityGet != null) {
                        // read viewModel.menuSuppressVisibility.get()
                        viewModelMenuSuppressVisibility = viewModelMenuSuppressVisibilityGet.get();
                    }
            }
            // The section block comes after the menu block, but its bit 0x8 and id 3 still follow
            // the rule that the bit is 1 shifted by the local id.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionGDPRVisibility
                        viewModelSectionGDPRVisibilityGet = viewModel.getSectionGDPRVisibility();
                    }
                    updateRegistration(3, viewModelSectionGDPRVisibilityGet);


                    if (viewModelSectionGDPRVisibilityGet != null) {
                        // read viewModel.sectionGDPRVisibility.get()
                        viewModelSectionGDPRVisibility = viewModelSectionGDPRVisibilityGet.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legalDocsVisibility
                        viewModelLegalDocsVisibilityGet = viewModel.getLegalDocsVisibility();
                    }
                    updateRegistration(6, viewModelLegalDocsVisibilityGet);


                    if (viewModelLegalDocsVisibilityGet != null) {
                        // read viewModel.legalDocsVisibility.get()
                        viewModelLegalDocsVisibility = viewModelLegalDocsVisibilityGet.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicto
                        viewModelUserPicto = viewModel.getUserPicto();
                    }
                    // userPicto is an ObservableField of Object, and its value is passed to
                    // setImageResource without conversion.
                    updateRegistration(7, viewModelUserPicto);


                    if (viewModelUserPicto != null) {
                        // read viewModel.userPicto.get()
                        viewModelUserPictoGet = viewModelUserPicto.get();
                    }
            }
            // The phone text is registered under id 8 but has no inverse listener, so edits to
            // accEditPhone never reach the view model.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEditPhoneText
                        viewModelAccEditPhoneText = viewModel.getAccEditPhoneText();
                    }
                    updateRegistration(8, viewModelAccEditPhoneText);


                    if (viewModelAccEditPhoneText != null) {
                        // read viewModel.accEditPhoneText.get()
                        viewModelAccEditPhoneTextGet = viewModelAccEditPhoneText.get();
                    }
            }
        }
        // The write phase reuses the read masks, so a view is written only when the values for it
        // were re-read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEditFirstName, androidxDatabindingViewDataBindingSafeUnboxViewModelAccEditFirstNameTextGet);
        }
        // Only full invalidation attaches the two watchers; since the constructor calls
        // invalidateAll, they are attached on the first pass and left in place after that.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accEditFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accEditFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accEditLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accEditLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEditLastName, androidxDatabindingViewDataBindingSafeUnboxViewModelAccEditLastNameTextGet);
        }
        // The four cells receive their view models together, null when the view model is null.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.accEditPasscode, viewModelEditPasscodeViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.accEditPwd, viewModelEditPasswordViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.accountProperties, viewModelAccountPropertiesViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.rgpdLegalDocs, viewModelRgpdLegalDocsViewModel);
        }
        // accEditPhone and accEmail are only written from the view model, and nothing reads them
        // back.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEditPhone, viewModelAccEditPhoneTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEmail, androidxDatabindingViewDataBindingSafeUnboxViewModelAccEmailTextGet);
        }
        // One visibility value drives a cell and its separator, for example View.GONE (8) hides
        // both accountProperties and mboundView13.
        if ((dirtyFlags & 0x620L) != 0) {

            this.accountProperties.setVisibility(viewModelMenuSuppressVisibility);
            this.mboundView13.setVisibility(viewModelMenuSuppressVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView11.setVisibility(viewModelLegalDocsVisibility);
            this.rgpdLegalDocs.setVisibility(viewModelLegalDocsVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibility);
        }
        // sectionGDPR is the whole LinearLayout, so hiding it hides everything it contains.
        if ((dirtyFlags & 0x608L) != 0) {

            this.sectionGDPR.setVisibility(viewModelSectionGDPRVisibility);
        }
        // Runs when the picture field changes, the view model is replaced or all bindings are
        // invalidated; a null picture value is passed through as null.
        if ((dirtyFlags & 0x680L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.userPhoto, viewModelUserPictoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accEditFirstNameText
        flag 1 (0x2L): viewModel.accEditLastNameText
        flag 2 (0x4L): viewModel.accEmailText
        flag 3 (0x8L): viewModel.sectionGDPRVisibility
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): viewModel.menuSuppressVisibility
        flag 6 (0x40L): viewModel.legalDocsVisibility
        flag 7 (0x80L): viewModel.userPicto
        flag 8 (0x100L): viewModel.accEditPhoneText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
