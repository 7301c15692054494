/*
 * Keeps the site-settings views in step with a SurvSiteFragmentViewModel: eight EditTexts, the
 * trash label and the progress bar. Each observable the view model exposes owns one bit in
 * mDirtyFlags. A change notification or setViewModel sets the matching bit and asks for a rebind.
 * executeBindings later reads the bits, fetches only the affected observables again, moves
 * listener registrations to them and pushes their values into the views. Bit 11 marks a new view
 * model and bit 12 a full invalidation, so either one refreshes every view. Flags are read and
 * written under the binding's own lock, while views are updated outside it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurvSiteSettingsBindingImpl extends FragmentSurvSiteSettingsBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone. mapBindings therefore locates all eleven views from their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text flows only from the view model into these fields. No listener here copies user edits
     * back.
     */
    @NonNull
    private final android.widget.EditText nameEditText;
    @NonNull
    private final android.widget.EditText invitedByEditText;
    @NonNull
    private final android.widget.EditText addressEditText;
    @NonNull
    private final android.widget.EditText addressMoreEditText;
    @NonNull
    private final android.widget.EditText zipEditText;
    @NonNull
    private final android.widget.EditText townEditText;
    @NonNull
    private final android.widget.EditText stateEditText;
    @NonNull
    private final android.widget.EditText countryEditText;

    /**
     * mapBindings walks the root and returns an array of eleven views, indexed by each view's
     * binding tag. The private constructor then casts them.
     */
    public FragmentSurvSiteSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 for the root ScrollView, 1 for progress, 2 to 9 for the EditTexts in the
     * order assigned below, and 10 for containerTrash. The 11 passed to super is the number of
     * observable slots (local field ids 0 to 10), not the view count, though both are eleven.
     */
    private FragmentSurvSiteSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Each mapped view's tag held its binding marker. It is cleared once the view has been
        // captured.
        this.containerTrash.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText = (android.widget.EditText) bindings[2];
        this.nameEditText.setTag(null);
        this.invitedByEditText = (android.widget.EditText) bindings[3];
        this.invitedByEditText.setTag(null);
        this.addressEditText = (android.widget.EditText) bindings[4];
        this.addressEditText.setTag(null);
        this.addressMoreEditText = (android.widget.EditText) bindings[5];
        this.addressMoreEditText.setTag(null);
        this.zipEditText = (android.widget.EditText) bindings[6];
        this.zipEditText.setTag(null);
        this.townEditText = (android.widget.EditText) bindings[7];
        this.townEditText.setTag(null);
        this.stateEditText = (android.widget.EditText) bindings[8];
        this.stateEditText.setTag(null);
        this.countryEditText = (android.widget.EditText) bindings[9];
        this.countryEditText.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules the first executeBindings
        // pass and that pass reads those fields.
        invalidateAll();
    }

    /**
     * Setting bit 12 (0x1000) alone forces a full refresh because every mask in executeBindings
     * includes 0x1000. For example, 0x1000 & 0x1801 is non-zero, so the invited-by text is read
     * again and written. Plain assignment is enough, because the old bits are all covered by that
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until the next executeBindings, which clears every bit.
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
     * Variable id 1 is viewModel. Any other id returns false and changes nothing. A wrong object
     * type for id 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 11 (0x800), which every per-field mask includes, so all eleven observables are
     * fetched again from the new model. A null model is accepted: every read is skipped, the
     * EditTexts get null text and both visibility values fall back to 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the viewModel property changed. The rebind request
        // then runs after that notice.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so this
     * switch must match those calls. For example, slot 5 is progressVisibility, registered by
     * updateRegistration(5, ...). Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditInvitedByText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrashText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEditStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditZipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEditTownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEditAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEditNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEditAddressMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelContainerTrashVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableInt report when set.
     * Only then does each handler set its own bit and return true, so a rebind is scheduled. Slot
     * n maps to bit 1 << n, for example slot 8 to 0x100 for the name text. Any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelEditInvitedByText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditInvitedByText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrashText(androidx.databinding.ObservableInt ViewModelTrashText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditCountryText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditCountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditZipText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditZipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTownText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditTownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditAddressMoreText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditAddressMoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to 0x400, the last per-observable bit. Bits 11 and 12 are set only by
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelContainerTrashVisibility(androidx.databinding.ObservableInt ViewModelContainerTrashVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any work. A change that arrives during
     * this pass sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null and 0, are what the views receive when the model or one of its
        // observables is null.
        java.lang.String viewModelEditInvitedByTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditNameText = null;
        java.lang.String viewModelEditStateTextGet = null;
        java.lang.String viewModelEditCountryTextGet = null;
        java.lang.String viewModelEditZipTextGet = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelEditTownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditAddressText = null;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditStateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditInvitedByText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditTownText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditCountryText = null;
        int viewModelTrashTextGet = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        java.lang.String viewModelEditNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditZipText = null;
        androidx.databinding.ObservableInt viewModelContainerTrashVisibility = null;
        java.lang.String viewModelEditAddressTextGet = null;
        androidx.databinding.ObservableInt viewModelTrashText = null;
        java.lang.String viewModelEditAddressMoreTextGet = null;
        int viewModelContainerTrashVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditAddressMoreText = null;

        // 0x1fff covers all thirteen bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is the field's own bit plus 0x800 and 0x1000, for example 0x1801 =
            // 0x1 | 0x800 | 0x1000. A change to the zip text alone (0x10) skips this block, and
            // invited-by is neither read nor written.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editInvitedByText
                        viewModelEditInvitedByText = viewModel.getEditInvitedByText();
                    }
                    // Runs even when the model is null. Slot 0 then drops its listener on any
                    // earlier model's observable, so changes there no longer set bit 0.
                    updateRegistration(0, viewModelEditInvitedByText);


                    if (viewModelEditInvitedByText != null) {
                        // read viewModel.editInvitedByText.get()
                        viewModelEditInvitedByTextGet = viewModelEditInvitedByText.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trashText
                        viewModelTrashText = viewModel.getTrashText();
                    }
                    updateRegistration(1, viewModelTrashText);


                    if (viewModelTrashText != null) {
                        // read viewModel.trashText.get()
                        viewModelTrashTextGet = viewModelTrashText.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editStateText
                        viewModelEditStateText = viewModel.getEditStateText();
                    }
                    updateRegistration(2, viewModelEditStateText);


                    if (viewModelEditStateText != null) {
                        // read viewModel.editStateText.get()
                        viewModelEditStateTextGet = viewModelEditStateText.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editCountryText
                        viewModelEditCountryText = viewModel.getEditCountryText();
                    }
                    updateRegistration(3, viewModelEditCountryText);


                    if (viewModelEditCountryText != null) {
                        // read viewModel.editCountryText.get()
                        viewModelEditCountryTextGet = viewModelEditCountryText.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editZipText
                        viewModelEditZipText = viewModel.getEditZipText();
                    }
                    updateRegistration(4, viewModelEditZipText);


                    if (viewModelEditZipText != null) {
                        // read viewModel.editZipText.get()
                        viewModelEditZipTextGet = viewModelEditZipText.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(5, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTownText
                        viewModelEditTownText = viewModel.getEditTownText();
                    }
                    updateRegistration(6, viewModelEditTownText);


                    if (viewModelEditTownText != null) {
                        // read viewModel.editTownText.get()
                        viewModelEditTownTextGet = viewModelEditTownText.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editAddressText
                        viewModelEditAddressText = viewModel.getEditAddressText();
                    }
                    updateRegistration(7, viewModelEditAddressText);


                    if (viewModelEditAddressText != null) {
                        // read viewModel.editAddressText.get()
                        viewModelEditAddressTextGet = viewModelEditAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editNameText
                        viewModelEditNameText = viewModel.getEditNameText();
                    }
                    updateRegistration(8, viewModelEditNameText);


                    if (viewModelEditNameText != null) {
                        // read viewModel.editNameText.get()
                        viewModelEditNameTextGet = viewModelEditNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editAddressMoreText
                        viewModelEditAddressMoreText = viewModel.getEditAddressMoreText();
                    }
                    updateRegistration(9, viewModelEditAddressMoreText);


                    if (viewModelEditAddressMoreText != null) {
                        // read viewModel.editAddressMoreText.get()
                        viewModelEditAddressMoreTextGet = viewModelEditAddressMoreText.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerTrashVisibility
                        viewModelContainerTrashVisibility = viewModel.getContainerTrashVisibility();
                    }
                    updateRegistration(10, viewModelContainerTrashVisibility);


                    if (viewModelContainerTrashVisibility != null) {
                        // read viewModel.containerTrashVisibility.get()
                        viewModelContainerTrashVisibilityGet = viewModelContainerTrashVisibility.get();
                    }
            }
        }
        // Writes happen only after every read. Each write uses the same mask as its read block, so
        // a view is touched only when its value was just read again, here 0x1802 for the trash
        // text.
        if ((dirtyFlags & 0x1802L) != 0) {

            // TextView.setText(int) treats the number as a string resource id, not as text to
            // print.
            this.containerTrash.setText(viewModelTrashTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The int goes straight to setVisibility, so the model must supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.containerTrash.setVisibility(viewModelContainerTrashVisibilityGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
            // current one. This avoids rewriting a field the user is typing in when nothing
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelEditNameTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedByEditText, viewModelEditInvitedByTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, viewModelEditAddressTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressMoreEditText, viewModelEditAddressMoreTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEditText, viewModelEditZipTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.townEditText, viewModelEditTownTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEditText, viewModelEditStateTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEditText, viewModelEditCountryTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // progressVisibility (slot 5, bit 0x20) drives the progress bar the same way the trash
            // visibility drives the label.
            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editInvitedByText
        flag 1 (0x2L): viewModel.trashText
        flag 2 (0x4L): viewModel.editStateText
        flag 3 (0x8L): viewModel.editCountryText
        flag 4 (0x10L): viewModel.editZipText
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel.editTownText
        flag 7 (0x80L): viewModel.editAddressText
        flag 8 (0x100L): viewModel.editNameText
        flag 9 (0x200L): viewModel.editAddressMoreText
        flag 10 (0x400L): viewModel.containerTrashVisibility
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
