/*
 * Keeps the views of the second add-user step in sync with an AddUserStep2FragmentViewModel.
 * Visibilities, texts, the photo, the Add button's clickability and the email-optional choice flow
 * into the views, and edits in the name and two email fields flow back into the model. Each model
 * observable is registered under a local slot from 0 to 13, and a change in slot N sets its dirty
 * bit (1 << N) and asks for a rebind. executeBindings then takes and clears mDirtyFlags, re-reads
 * only the observables whose bit, the model bit 0x4000 or the full-refresh bit 0x8000 is set, and
 * writes the matching views. mDirtyFlags is shared between change callbacks and the binding pass,
 * so every access to it holds the lock on this.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2FragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.helper.UserPhotoDrawableUri;
import com.quby.apps.toonSecurity.R;

public class FragmentAdduserStep2BindingImpl extends FragmentAdduserStep2Binding  {

    /**
     * Views that have an id but no binding expression; mapBindings places them in slots 18 to 21
     * of the bindings array, after the bound views in slots 0 to 17, with slot 0 being the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerClickable, 18);
        sViewsWithIds.put(R.id.containerPhoto, 19);
        sViewsWithIds.put(R.id.editEmailContact, 20);
        sViewsWithIds.put(R.id.editEmailOptionalContact, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher that executeBindings attaches to editEmail and copies the
        // field's current text into viewModel.editEmailText. If the model or that field is null,
        // the typed text is stored nowhere. The set() call fires the field's callback, which marks
        // bit 0x800 and pushes the text back. TextViewBindingAdapter.setText skips a value equal
        // to the current one, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.editEmailText.get()
            //         is viewModel.editEmailText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel
            AddUserStep2FragmentViewModel viewModel = mViewModel;
            // viewModel.editEmailText != null
            boolean viewModelEditEmailTextJavaLangObjectNull = false;
            // viewModel.editEmailText
            ObservableField<String> viewModelEditEmailText = null;

            viewModelEditEmailTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEditEmailTextJavaLangObjectNull) {

                viewModelEditEmailText = viewModel.getEditEmailText();

                viewModelEditEmailTextJavaLangObjectNull = (viewModelEditEmailText) != (null);
                if (viewModelEditEmailTextJavaLangObjectNull) {

                    viewModelEditEmailText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the editEmail listener, for editEmailOptional and
     * viewModel.editEmailOptionalText; the echo comes back through bit 0x1000.
     */
    private InverseBindingListener editEmailOptionalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editEmailOptionalText.get()
            //         is viewModel.editEmailOptionalText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmailOptional);
            // localize variables for thread safety
            // viewModel
            AddUserStep2FragmentViewModel viewModel = mViewModel;
            // viewModel.editEmailOptionalText != null
            boolean viewModelEditEmailOptionalTextJavaLangObjectNull = false;
            // viewModel.editEmailOptionalText
            ObservableField<String> viewModelEditEmailOptionalText = null;

            viewModelEditEmailOptionalTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEditEmailOptionalTextJavaLangObjectNull) {

                viewModelEditEmailOptionalText = viewModel.getEditEmailOptionalText();

                viewModelEditEmailOptionalTextJavaLangObjectNull = (viewModelEditEmailOptionalText) != (null);
                if (viewModelEditEmailOptionalTextJavaLangObjectNull) {

                    viewModelEditEmailOptionalText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for editName and viewModel.editNameText; the echo comes back through bit 0x80.
     */
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editNameText.get()
            //         is viewModel.editNameText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel.editNameText
            ObservableField<String> viewModelEditNameText = null;
            // viewModel.editNameText != null
            boolean viewModelEditNameTextJavaLangObjectNull = false;
            // viewModel
            AddUserStep2FragmentViewModel viewModel = mViewModel;

            viewModelEditNameTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEditNameTextJavaLangObjectNull) {

                viewModelEditNameText = viewModel.getEditNameText();

                viewModelEditNameTextJavaLangObjectNull = (viewModelEditNameText) != (null);
                if (viewModelEditNameTextJavaLangObjectNull) {

                    viewModelEditNameText.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 22-slot array, finding bound views by their
     * layout tags and the rest through sViewsWithIds, and passes the array to the private
     * constructor.
     */
    public FragmentAdduserStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentAdduserStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots (0 to 13) that updateRegistration and onFieldChange
        // use. Each array index cast here must match the slot that mapBindings filled for that
        // view, or the cast fails.
        super(bindingComponent, root, 14
            , (Button) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (EditText) bindings[7]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[9]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[1]
            , (Spinner) bindings[13]
            , (Spinner) bindings[17]
            , (Spinner) bindings[15]
            , (Spinner) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate each bound view, leaving the
        // view's tag null for other use.
        this.btnAdd.setTag(null);
        this.editEmail.setTag(null);
        this.editEmailContainer.setTag(null);
        this.editEmailOptional.setTag(null);
        this.editEmailOptionalContainer.setTag(null);
        this.editName.setTag(null);
        this.labelCommunity.setTag(null);
        this.labelKeyfob.setTag(null);
        // The root sits in slot 0; it is held only so its tag can be cleared like the others.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picUser.setTag(null);
        this.progress.setTag(null);
        this.spinnerBadges.setTag(null);
        this.spinnerCommunity.setTag(null);
        this.spinnerKeyfob.setTag(null);
        this.spinnerRemotes.setTag(null);
        this.textPhotoLabel.setTag(null);
        this.textviewBadge.setTag(null);
        this.textviewRemote.setTag(null);
        // Links the root view to this binding so that a lookup starting from the view can find it.
        setRootTag(root);
        // Schedules the first pass. The pass reads every observable and attaches the three text
        // watchers, because invalidateAll sets 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8000 rather than ORing it in. This loses no pending bit, because every mask
        // tested in executeBindings includes 0x8000 and so the next pass re-reads and rewrites
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings snapshots the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the viewModel variable. A value of another type under id 1 fails the cast with
        // ClassCastException. Other ids return false and change nothing.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((AddUserStep2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddUserStep2FragmentViewModel ViewModel) {
        // The field is assigned outside the lock. Bit 0x4000 is part of every re-read mask, so the
        // next pass fetches each observable from the new model and moves all 14 registrations onto
        // it. With a null model, every registration is dropped and the views get the zero
        // defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of this binding that property 1 (viewModel) changed, before the
        // rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each cast
        // below relies on that slot holding that type. Returning true makes the base class request
        // a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditEmailOptionalVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEditEmailVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelKeyfobVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRemotesVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoLabelText((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBadgesVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelEditNameText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPicUserPhoto((ObservableField<UserPhotoDrawableUri>) object, fieldId);
            case 9 :
                return onChangeViewModelBtnAddClickable((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCommunityVisibility((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelEditEmailText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelEditEmailOptionalText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsEmailOptional((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelEditEmailOptionalVisibility(ObservableInt ViewModelEditEmailOptionalVisibility, int fieldId) {
        // Slot 0 marks bit 0x1, so the next pass re-reads editEmailOptionalVisibility and applies
        // it to editEmailOptional alone. A nonzero fieldId marks nothing and returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailVisibility(ObservableInt ViewModelEditEmailVisibility, int fieldId) {
        // Slot 1 marks bit 0x2: editEmail's visibility is re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyfobVisibility(ObservableInt ViewModelKeyfobVisibility, int fieldId) {
        // Slot 2 marks bit 0x4: labelKeyfob and spinnerKeyfob get the new visibility together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemotesVisibility(ObservableInt ViewModelRemotesVisibility, int fieldId) {
        // Slot 3 marks bit 0x8: spinnerRemotes and textviewRemote get the new visibility together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoLabelText(ObservableInt ViewModelPhotoLabelText, int fieldId) {
        // Slot 4 marks bit 0x10: textPhotoLabel is given the new int as a string resource id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Slot 5 marks bit 0x20: the progress bar's visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgesVisibility(ObservableInt ViewModelBadgesVisibility, int fieldId) {
        // Slot 6 marks bit 0x40: spinnerBadges and textviewBadge get the new visibility together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditNameText(ObservableField<String> ViewModelEditNameText, int fieldId) {
        // Slot 7 marks bit 0x80: editName's text is rewritten, which also happens after
        // editNameandroidTextAttrChanged stores a user edit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicUserPhoto(ObservableField<UserPhotoDrawableUri> ViewModelPicUserPhoto, int fieldId) {
        // Slot 8 marks bit 0x100: the photo is passed again to
        // DataBindingAdapters.setImageResource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnAddClickable(ObservableBoolean ViewModelBtnAddClickable, int fieldId) {
        // Slot 9 marks bit 0x200: btnAdd's clickable state is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityVisibility(ObservableInt ViewModelCommunityVisibility, int fieldId) {
        // Slot 10 marks bit 0x400: labelCommunity and spinnerCommunity get the new visibility
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailText(ObservableField<String> ViewModelEditEmailText, int fieldId) {
        // Slot 11 marks bit 0x800: editEmail's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailOptionalText(ObservableField<String> ViewModelEditEmailOptionalText, int fieldId) {
        // Slot 12 marks bit 0x1000: editEmailOptional's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailOptional(ObservableBoolean ViewModelIsEmailOptional, int fieldId) {
        // Slot 13 marks bit 0x2000: both email container visibilities and editName's next-focus
        // target are recomputed as one set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A change that arrives during this pass sets a
            // fresh bit and triggers another rebind, so it is not wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass. Locals keep their null, 0 or false start
        // values where a read is skipped. With a null model, for example, visibilities come out as
        // 0 (View.VISIBLE), texts as null and the Add button as not clickable.
        AddUserStep2FragmentViewModel viewModel = mViewModel;
        ObservableInt viewModelEditEmailOptionalVisibility = null;
        int viewModelEditEmailOptionalVisibilityGet = 0;
        ObservableInt viewModelEditEmailVisibility = null;
        int viewModelEditEmailVisibilityGet = 0;
        ObservableInt viewModelKeyfobVisibility = null;
        int viewModelKeyfobVisibilityGet = 0;
        ObservableInt viewModelRemotesVisibility = null;
        int viewModelRemotesVisibilityGet = 0;
        ObservableInt viewModelPhotoLabelText = null;
        int viewModelPhotoLabelTextGet = 0;
        ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        ObservableInt viewModelBadgesVisibility = null;
        int viewModelBadgesVisibilityGet = 0;
        ObservableField<String> viewModelEditNameText = null;
        String viewModelEditNameTextGet = null;
        ObservableField<UserPhotoDrawableUri> viewModelPicUserPhoto = null;
        UserPhotoDrawableUri viewModelPicUserPhotoGet = null;
        ObservableBoolean viewModelBtnAddClickable = null;
        boolean viewModelBtnAddClickableGet = false;
        ObservableInt viewModelCommunityVisibility = null;
        int viewModelCommunityVisibilityGet = 0;
        ObservableField<String> viewModelEditEmailText = null;
        String viewModelEditEmailTextGet = null;
        ObservableField<String> viewModelEditEmailOptionalText = null;
        String viewModelEditEmailOptionalTextGet = null;
        ObservableBoolean viewModelIsEmailOptional = null;
        boolean viewModelIsEmailOptionalGet = false;
        int viewModelEditEmailContainer = 0;
        int viewModelEditEmailOptionalContainer = 0;
        int viewModelIsEmailOptionalNextFocusDownId = 0;

        // 0xffff covers bits 0 to 15, meaning any observable slot, the model bit or the
        // full-refresh bit.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is a field's bit plus 0x4000 and 0x8000; for example 0xc001 = 0x8000 |
            // 0x4000 | 0x1. A field therefore re-reads when it changed, when the model was
            // replaced or on a full refresh.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmailOptionalVisibility
                        viewModelEditEmailOptionalVisibility = viewModel.getEditEmailOptionalVisibility();
                    }
                    // Moves slot 0's listener onto the current observable, dropping the old one,
                    // or removes it when null. Later set() calls on that observable then arrive as
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelEditEmailOptionalVisibility);


                    if (viewModelEditEmailOptionalVisibility != null) {
                        // read viewModel.editEmailOptionalVisibility.get()
                        viewModelEditEmailOptionalVisibilityGet = viewModelEditEmailOptionalVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmailVisibility
                        viewModelEditEmailVisibility = viewModel.getEditEmailVisibility();
                    }
                    updateRegistration(1, viewModelEditEmailVisibility);


                    if (viewModelEditEmailVisibility != null) {
                        // read viewModel.editEmailVisibility.get()
                        viewModelEditEmailVisibilityGet = viewModelEditEmailVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyfobVisibility
                        viewModelKeyfobVisibility = viewModel.getKeyfobVisibility();
                    }
                    updateRegistration(2, viewModelKeyfobVisibility);


                    if (viewModelKeyfobVisibility != null) {
                        // read viewModel.keyfobVisibility.get()
                        viewModelKeyfobVisibilityGet = viewModelKeyfobVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remotesVisibility
                        viewModelRemotesVisibility = viewModel.getRemotesVisibility();
                    }
                    updateRegistration(3, viewModelRemotesVisibility);


                    if (viewModelRemotesVisibility != null) {
                        // read viewModel.remotesVisibility.get()
                        viewModelRemotesVisibilityGet = viewModelRemotesVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoLabelText
                        viewModelPhotoLabelText = viewModel.getPhotoLabelText();
                    }
                    updateRegistration(4, viewModelPhotoLabelText);


                    if (viewModelPhotoLabelText != null) {
                        // read viewModel.photoLabelText.get()
                        viewModelPhotoLabelTextGet = viewModelPhotoLabelText.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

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
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgesVisibility
                        viewModelBadgesVisibility = viewModel.getBadgesVisibility();
                    }
                    updateRegistration(6, viewModelBadgesVisibility);


                    if (viewModelBadgesVisibility != null) {
                        // read viewModel.badgesVisibility.get()
                        viewModelBadgesVisibilityGet = viewModelBadgesVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editNameText
                        viewModelEditNameText = viewModel.getEditNameText();
                    }
                    updateRegistration(7, viewModelEditNameText);


                    if (viewModelEditNameText != null) {
                        // read viewModel.editNameText.get()
                        viewModelEditNameTextGet = viewModelEditNameText.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUserPhoto
                        viewModelPicUserPhoto = viewModel.getPicUserPhoto();
                    }
                    updateRegistration(8, viewModelPicUserPhoto);


                    if (viewModelPicUserPhoto != null) {
                        // read viewModel.picUserPhoto.get()
                        viewModelPicUserPhotoGet = viewModelPicUserPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnAddClickable
                        viewModelBtnAddClickable = viewModel.isBtnAddClickable();
                    }
                    updateRegistration(9, viewModelBtnAddClickable);


                    if (viewModelBtnAddClickable != null) {
                        // read viewModel.btnAddClickable.get()
                        viewModelBtnAddClickableGet = viewModelBtnAddClickable.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityVisibility
                        viewModelCommunityVisibility = viewModel.getCommunityVisibility();
                    }
                    updateRegistration(10, viewModelCommunityVisibility);


                    if (viewModelCommunityVisibility != null) {
                        // read viewModel.communityVisibility.get()
                        viewModelCommunityVisibilityGet = viewModelCommunityVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmailText
                        viewModelEditEmailText = viewModel.getEditEmailText();
                    }
                    updateRegistration(11, viewModelEditEmailText);


                    if (viewModelEditEmailText != null) {
                        // read viewModel.editEmailText.get()
                        viewModelEditEmailTextGet = viewModelEditEmailText.get();
                    }
            }
            // 0xd000 = 0x8000 | 0x4000 | 0x1000, the mask for slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmailOptionalText
                        viewModelEditEmailOptionalText = viewModel.getEditEmailOptionalText();
                    }
                    updateRegistration(12, viewModelEditEmailOptionalText);


                    if (viewModelEditEmailOptionalText != null) {
                        // read viewModel.editEmailOptionalText.get()
                        viewModelEditEmailOptionalTextGet = viewModelEditEmailOptionalText.get();
                    }
            }
            // 0xe000 = 0x8000 | 0x4000 | 0x2000; isEmailOptional drives three derived values, not
            // a single view.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailOptional
                        viewModelIsEmailOptional = viewModel.isEmailOptional();
                    }
                    updateRegistration(13, viewModelIsEmailOptional);


                    if (viewModelIsEmailOptional != null) {
                        // read viewModel.isEmailOptional.get()
                        viewModelIsEmailOptionalGet = viewModelIsEmailOptional.get();
                    }
                // The flag read above picks the three values computed after this if. True gives
                // editEmailContainer GONE, editEmailOptionalContainer VISIBLE and next focus
                // R.id.editEmailOptional. False, which also covers a null model or field, gives
                // VISIBLE, GONE and R.id.editEmail.
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewModelIsEmailOptionalGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isEmailOptional.get() ? View.GONE : View.VISIBLE
                    viewModelEditEmailContainer = ((viewModelIsEmailOptionalGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isEmailOptional.get() ? View.VISIBLE : View.GONE
                    viewModelEditEmailOptionalContainer = ((viewModelIsEmailOptionalGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isEmailOptional.get() ? R.id.editEmailOptional : R.id.editEmail
                    viewModelIsEmailOptionalNextFocusDownId = ((viewModelIsEmailOptionalGet) ? (R.id.editEmailOptional) : (R.id.editEmail));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc200L) != 0) {

            // Writes start here. Each view is touched only when its own mask matched, so views
            // whose fields did not change keep their state. Only clickability is set on btnAdd;
            // its enabled state is not changed.
            this.btnAdd.setClickable(viewModelBtnAddClickableGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the cursor keeps its place while the user types.
            TextViewBindingAdapter.setText(this.editEmail, viewModelEditEmailTextGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.editEmail.setVisibility(viewModelEditEmailVisibilityGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // Watchers are attached only on a full refresh. setTextWatcher removes the watcher it
            // attached earlier to the same view, so repeated invalidateAll calls do not stack
            // listeners.
            TextViewBindingAdapter.setTextWatcher(this.editEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editEmailOptional, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editEmailOptionalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The two containers always take opposite visibilities, so only one email container
            // shows at a time.
            this.editEmailContainer.setVisibility(viewModelEditEmailContainer);
            this.editEmailOptionalContainer.setVisibility(viewModelEditEmailOptionalContainer);
            // Focus moves down from the name field to whichever email field is visible.
            this.editName.setNextFocusDownId(viewModelIsEmailOptionalNextFocusDownId);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.editEmailOptional, viewModelEditEmailOptionalTextGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.editEmailOptional.setVisibility(viewModelEditEmailOptionalVisibilityGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.editName, viewModelEditNameTextGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The label and its spinner share one value and appear or disappear together.
            this.labelCommunity.setVisibility(viewModelCommunityVisibilityGet);
            this.spinnerCommunity.setVisibility(viewModelCommunityVisibilityGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.labelKeyfob.setVisibility(viewModelKeyfobVisibilityGet);
            this.spinnerKeyfob.setVisibility(viewModelKeyfobVisibilityGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The photo value is null when the model or its field is null.
            DataBindingAdapters.setImageResource(this.picUser, viewModelPicUserPhotoGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.spinnerBadges.setVisibility(viewModelBadgesVisibilityGet);
            this.textviewBadge.setVisibility(viewModelBadgesVisibilityGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.spinnerRemotes.setVisibility(viewModelRemotesVisibilityGet);
            this.textviewRemote.setVisibility(viewModelRemotesVisibilityGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.textPhotoLabel.setText(viewModelPhotoLabelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editEmailOptionalVisibility
        flag 1 (0x2L): viewModel.editEmailVisibility
        flag 2 (0x4L): viewModel.keyfobVisibility
        flag 3 (0x8L): viewModel.remotesVisibility
        flag 4 (0x10L): viewModel.photoLabelText
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel.badgesVisibility
        flag 7 (0x80L): viewModel.editNameText
        flag 8 (0x100L): viewModel.picUserPhoto
        flag 9 (0x200L): viewModel.btnAddClickable
        flag 10 (0x400L): viewModel.communityVisibility
        flag 11 (0x800L): viewModel.editEmailText
        flag 12 (0x1000L): viewModel.editEmailOptionalText
        flag 13 (0x2000L): viewModel.isEmailOptional
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): text watchers of editEmail, editEmailOptional and editName
        flag 16 (0x10000L): !viewModel.isEmailOptional.get()
        flag 17 (0x20000L): viewModel.isEmailOptional.get()
        flag 18 (0x40000L): !viewModel.isEmailOptional.get()
        flag 19 (0x80000L): viewModel.isEmailOptional.get()
        flag 20 (0x100000L): !viewModel.isEmailOptional.get()
        flag 21 (0x200000L): viewModel.isEmailOptional.get()
    flag mapping end*/
}
