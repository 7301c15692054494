/*
 * Binds a Page_NameViewModel to a scrolling screen with an editable device-name field, a tappable
 * room row (icon, indoor or outdoor label, room name, room description) and a description text.
 * Six observable members of the view model are registered under local field ids 0 to 5. When one
 * of them reports a change, onFieldChange sets the matching bit in mDirtyFlags and a rebind
 * follows. executeBindings then takes and clears those bits, and it re-reads and writes only the
 * members whose own bit, the view-model bit 0x40 or the initial-bind bit 0x80 is set. Text typed
 * into editName flows back into viewModel.deviceName through editNameBindingListener, and taps on
 * roomContainer reach viewModel.onClickRoom through _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;

public class FragmentInstallCameraStep5BindingImpl extends FragmentInstallCameraStep5Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Views that are looked up only by id, each with its slot in the bindings array. Slots 8 to 11
     * come after slots 0 to 7, which hold the root and the seven views that carry binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cam_install_congrats, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btn_new_camera, 10);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btn_new_camera_loader, 11);
    }
    /**
     * Bound views that the base class does not expose. The constructor takes each one from its
     * fixed slot in the bindings array, and it stays the same for the life of this binding.
     */
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.ImageView roomIcon;
    @NonNull
    private final android.widget.LinearLayout roomContainer;
    @NonNull
    private final android.widget.TextView roomLocationText;
    @NonNull
    private final android.widget.TextView roomNameText;
    @NonNull
    private final android.widget.TextView roomDescriptionText;
    /**
     * Wraps this binding with source id 1, so a click on roomContainer is forwarded to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener roomContainerClickListener;
    // Writes the edited text back into viewModel.deviceName
    private InverseBindingListener editNameBindingListener = new InverseBindingListener() {
        // Runs when editName's text changes, once the watcher has been attached on the initial
        // pass. It stores the current text into viewModel.deviceName. It does nothing if the view
        // model or its deviceName field is null, so edits made before a view model is set are
        // dropped rather than kept.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            // viewModel.getDeviceName()
            ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDeviceName() != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    // Setting the field notifies this binding through its registration on local
                    // field id 2, which marks bit 0x4, so the next pass pushes the same value back
                    // into editName.
                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInstallCameraStep5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array of 12 views: the 8 bound views found
        // through their tags and the 4 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentInstallCameraStep5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots later used with updateRegistration (ids 0 to 5). The
        // views that the base class exposes are passed in from their slots.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[10]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views carry layout tags so that mapBindings can find them; once each view is in
        // hand, its tag is cleared.
        this.editName.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.roomIcon = (android.widget.ImageView) bindings[1];
        this.roomIcon.setTag(null);
        this.roomContainer = (android.widget.LinearLayout) bindings[4];
        this.roomContainer.setTag(null);
        this.roomLocationText = (android.widget.TextView) bindings[5];
        this.roomLocationText.setTag(null);
        this.roomNameText = (android.widget.TextView) bindings[6];
        this.roomNameText.setTag(null);
        this.roomDescriptionText = (android.widget.TextView) bindings[7];
        this.roomDescriptionText.setTag(null);
        this.text.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        roomContainerClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Queues a full first pass; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with the initial-bind bit 0x80 alone. Every field mask tested in
     * executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80, so this single bit makes
     * the next pass re-read all six members and also attach the text watcher and the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a recorded change has not yet been consumed by
     * executeBindings.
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
     * Id 1 is the only variable this layout accepts, and it must be a Page_NameViewModel or the
     * cast throws ClassCastException. Any other id leaves everything untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every field mask, so after a new view model (or null) is set, the next
     * pass re-reads all six members from it and moves each registration onto its observables.
     * notifyPropertyChanged(1) tells observers of this binding that variable 1 changed.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateRegistration, so each case knows
     * which view-model member fired. A true result makes the library schedule a rebind; false
     * leaves the change ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawable((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRoom((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRoomManagementDescription((ObservableField<java.util.List<java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id an ObservableField, ObservableInt or
     * ObservableBoolean reports when its value changes, and sets the bit 1 << localFieldId. For
     * example, a new room name on slot 0 sets 0x1.
     */
    private boolean onChangeViewModelRoomName(ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(ObservableField<java.lang.Integer> ViewModelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoom(ObservableBoolean ViewModelIsRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomManagementDescription(ObservableField<java.util.List<java.lang.Object>> ViewModelRoomManagementDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableInt ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock before any view is touched. A change that
     * arrives during the pass therefore sets a fresh bit and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelRoomNameGet = null;
        java.lang.String viewModelIsRoomJavaLangObjectGet = null;
        int viewModelDrawableGet = 0;
        java.util.List<java.lang.Object> viewModelRoomManagementDescriptionGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        ObservableField<java.util.List<java.lang.Object>> viewModelRoomManagementDescription = null;
        ObservableField<java.lang.String> viewModelDeviceName = null;
        ObservableField<java.lang.Object> viewModelRoomName = null;
        boolean viewModelIsRoomJavaLangObjectBooleanGet = false;
        int viewModelDescriptionGet = 0;
        ObservableField<java.lang.Integer> viewModelDrawable = null;
        ObservableInt viewModelDescription = null;
        com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsRoom = null;

        // 0xff covers bits 0 to 7. When none of them is set, no member is read, and the view
        // writes below are skipped as well, because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own bit, the view-model bit 0x40 or the initial bit 0x80 is
            // set. For example, if only deviceName changed, dirtyFlags is 0x4, so only the 0xc4
            // block reads and only editName gets new text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // This is called even when the view model is null. Passing null drops the
                    // registration on the previous observable, so an old view model stops
                    // triggering rebinds of this layout.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawable
                        viewModelDrawable = viewModel.getDrawable();
                    }
                    updateRegistration(1, viewModelDrawable);


                    if (viewModelDrawable != null) {
                        // read viewModel.drawable.get()
                        viewModelDrawableGet = ViewDataBinding.safeUnbox(viewModelDrawable.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // With a null view model or a null isRoom, the boolean stays false and the outdoor
            // title is chosen; a true value picks the indoor title.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoom
                        viewModelIsRoom = viewModel.isRoom();
                    }
                    updateRegistration(3, viewModelIsRoom);


                    if (viewModelIsRoom != null) {
                        // read viewModel.isRoom.get()
                        viewModelIsRoomJavaLangObjectBooleanGet = viewModelIsRoom.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsRoomJavaLangObjectBooleanGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isRoom.get() ? @string/room_location_title_indoor : @string/room_location_title_outdoor
                    viewModelIsRoomJavaLangObjectGet = ((viewModelIsRoomJavaLangObjectBooleanGet) ? (roomLocationText.getResources().getString(R.string.room_location_title_indoor)) : (roomLocationText.getResources().getString(R.string.room_location_title_outdoor)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomManagementDescription
                        viewModelRoomManagementDescription = viewModel.getRoomManagementDescription();
                    }
                    updateRegistration(4, viewModelRoomManagementDescription);


                    if (viewModelRoomManagementDescription != null) {
                        // read viewModel.roomManagementDescription.get()
                        viewModelRoomManagementDescriptionGet = viewModelRoomManagementDescription.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
        }
        // Members whose block did not run keep their null or 0 defaults, which is why each write
        // below repeats its block's mask instead of writing unconditionally.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.editName, viewModelDeviceNameGet);
        }
        // Runs only on the initial pass. The watcher and the click listener read mViewModel when
        // they fire, so replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editNameBindingListener);
            this.roomContainer.setOnClickListener(roomContainerClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives the drawable's resource id, or 0 when the view model or its drawable is
            // missing.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.roomIcon, viewModelDrawableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.roomLocationText, viewModelIsRoomJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the room name as an Object, which is null when the view model or its
            // roomName field is missing.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives the description list, which is null when the view model or its field is
            // missing.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextArray(this.roomDescriptionText, viewModelRoomManagementDescriptionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextView.setText(int) treats the description value as a string resource id.
            this.text.setText(viewModelDescriptionGet);
        }
    }
    /**
     * sourceId is not checked, because roomContainerClickListener with id 1 is the only click
     * source here. mViewModel is read at click time, so the tap goes to whichever view model is
     * current and is dropped when none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickRoom();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.drawable
        flag 2 (0x4L): viewModel.deviceName
        flag 3 (0x8L): viewModel.isRoom
        flag 4 (0x10L): viewModel.roomManagementDescription
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial bind
        flag 8 (0x100L): viewModel.isRoom.get() ? @string/room_location_title_indoor : @string/room_location_title_outdoor
        flag 9 (0x200L): viewModel.isRoom.get() ? @string/room_location_title_indoor : @string/room_location_title_outdoor
    flag mapping end*/
}
