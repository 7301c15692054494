/*
 * Keeps the name step's views in line with a Page_NameViewModel. Each observable the view model
 * exposes is watched, a change sets a bit in mDirtyFlags, and executeBindings later copies only
 * the flagged values into the views. Typing in editName flows the other way, through
 * editNameInverseListener into deviceName, and taps on roomLayout reach the view model through
 * mCallback36 and _internalCallbackOnClick. Bits 0x1 to 0x20 stand for roomName, drawable,
 * deviceName, isRoom, roomManagementDescription and description, 0x40 for a new view model and
 * 0x80 for a full refresh. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

public class FragmentInstallSdStepNameBindingImpl extends FragmentInstallSdStepNameBinding implements OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression, placed in slots 8 to 11 of the 12-slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cam_install_congrats, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btnNext, 10);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btnNextLoader, 11);
    }
    /**
     * Root view taken from slot 0; it is held here only so its tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView roomImage;
    @NonNull
    private final LinearLayout roomLayout;
    @NonNull
    private final TextView roomLocationTitle;
    @NonNull
    private final TextView roomNameText;
    @NonNull
    private final TextView roomTips;
    /**
     * Click listener for roomLayout, created with source id 1 so its clicks arrive at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback36;

    /**
     * Two-way half of the deviceName binding: on each text change of editName it writes the new
     * string into viewModel.deviceName, and does nothing when the view model or its deviceName
     * field is null. That write fires deviceName's observer, which sets bit 0x4, so the next
     * executeBindings pushes the value back to editName.
     */
    private InverseBindingListener editNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            // viewModel
            Page_NameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName
            ObservableField<String> viewModelDeviceName = null;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x80, which still passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the hierarchy under root and fills a 12-slot array with views that the
     * private constructor then picks out by index.
     */
    public FragmentInstallSdStepNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentInstallSdStepNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the observable slots 0 to 5 that executeBindings
        // registers; slots 10, 11, 8, 3, 2 and 9 go to the superclass in that order.
        super(bindingComponent, root, 6
            , (Button) bindings[10]
            , (ProgressWheel) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        // Clearing each bound view's tag removes the marker the mapping step matched on;
        // setRootTag then attaches this binding to the root.
        this.editName.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.roomImage = (ImageView) bindings[1];
        this.roomImage.setTag(null);
        this.roomLayout = (LinearLayout) bindings[4];
        this.roomLayout.setTag(null);
        this.roomLocationTitle = (TextView) bindings[5];
        this.roomLocationTitle.setTag(null);
        this.roomNameText = (TextView) bindings[6];
        this.roomNameText.setTag(null);
        this.roomTips = (TextView) bindings[7];
        this.roomTips.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the full rebind it queues has a listener to install on
        // roomLayout.
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 alone selects every branch
                // of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves state untouched and
        // returns false.
        if (1 == variableId) {
            setViewModel((Page_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every per-field mask from 0xc1 to 0xe0, so a new view model forces
            // each observable to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // maps one slot to its dirty bit; slots outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawable((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRoom((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRoomManagementDescription((ObservableField<List<Object>>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField<Object> ViewModelRoomName, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id is not tracked and
        // returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(ObservableField<Integer> ViewModelDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRoom(ObservableBoolean ViewModelIsRoom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRoomManagementDescription(ObservableField<List<Object>> ViewModelRoomManagementDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableInt ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Object> viewModelRoomManagementDescriptionGet = null;
        String viewModelDeviceNameGet = null;
        Integer viewModelDrawableGet = null;
        boolean viewModelIsRoomGet = false;
        Page_NameViewModel viewModel = mViewModel;
        Object viewModelRoomNameGet = null;
        ObservableField<Object> viewModelRoomName = null;
        String viewModelRoomLocationTitleJavaLangObjectNull = null;
        ObservableField<String> viewModelDeviceName = null;
        int viewModelDrawableGetViewModelRoomNameUnboxInt = 0;
        ObservableBoolean viewModelIsRoom = null;
        ObservableField<Integer> viewModelDrawable = null;
        ObservableField<List<Object>> viewModelRoomManagementDescription = null;
        ObservableInt viewModelDescription = null;
        int viewModelDescriptionGet = 0;

        // Each block below runs when its own bit, 0x40 or 0x80 is set. For example, a deviceName
        // change sets only 0x4, which passes 0xc4 but not 0xc1, so only editName is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Re-registers slot 0 against the current roomName field, replacing whatever
                    // was observed there before; with no view model it is null.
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
                        viewModelDrawableGet = viewModelDrawable.get();
                    }


                    // read safeUnbox(viewModel.drawable.get())
                    viewModelDrawableGetViewModelRoomNameUnboxInt = ViewDataBinding.safeUnbox(viewModelDrawableGet);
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
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoom
                        viewModelIsRoom = viewModel.isRoom();
                    }
                    updateRegistration(3, viewModelIsRoom);


                    if (viewModelIsRoom != null) {
                        // read viewModel.isRoom.get()
                        viewModelIsRoomGet = viewModelIsRoom.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsRoomGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                        // read (viewModel.isRoom.get()) ? (@string/room_location_title_indoor) : (@string/room_location_title_outdoor)
                        viewModelRoomLocationTitleJavaLangObjectNull = roomLocationTitle.getResources().getString(((viewModelIsRoomGet) ? (R.string.room_location_title_indoor) : (R.string.room_location_title_outdoor)));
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
        // Views are written only after all reads and use the same masks, so a view is touched only
        // when the value feeding it may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.editName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only invalidateAll sets 0x80, so the text watcher and the click listener are
            // attached on a full refresh rather than on every field change.
            TextViewBindingAdapter.setTextWatcher(this.editName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editNameInverseListener);
            this.roomLayout.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            DataBindingAdapters.setImageResource(this.roomImage, viewModelDrawableGetViewModelRoomNameUnboxInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.roomLocationTitle, viewModelRoomLocationTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // roomName is held as a plain Object and handed unchanged to
            // DataBindingAdapters.setText.
            DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The list is null when there is no view model or the field holds none, and it reaches
            // setTextArray as it is.
            DataBindingAdapters.setTextArray(this.roomTips, viewModelRoomManagementDescriptionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The int overload of setText takes a string resource id, so description holds an id,
            // which is 0 when no view model is set.
            this.text.setText(viewModelDescriptionGet);
        }
    }
    /**
     * sourceId is not checked because mCallback36 is the only listener here; a click while no view
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        Page_NameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRoom();
        }
    }
}
