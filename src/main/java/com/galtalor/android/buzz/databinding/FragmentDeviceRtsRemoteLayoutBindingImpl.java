/*
 * Binds the RTS remote settings layout to a DeviceSettingsRtsRemoteViewModel through bits in
 * mDirtyFlags: 0x1 progress bar visibility, 0x2 room name, 0x4 edit name, 0x8 a new view model and
 * 0x10 a full invalidation. Setters and observable callbacks only set bits and ask for a rebind.
 * executeBindings takes a snapshot of the bits, re-reads the affected properties, registers the
 * three observables in slots 0 to 2 and updates the matching views. Two click listeners, id 1 for
 * the room row and id 2 for the delete view, report through _internalCallbackOnClick, which calls
 * into the model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quby.apps.toonSecurity.R;

/**
 * Implements the callback interface so both click listeners report to this binding with their
 * source id and read the current model at click time.
 */
public class FragmentDeviceRtsRemoteLayoutBindingImpl extends FragmentDeviceRtsRemoteLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only edit_version is looked up by id, into slot 7 of the eight-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_version, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;
    @NonNull
    private final android.widget.LinearLayout mRoomContainer;
    @NonNull
    private final android.widget.TextView mRoomNameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mDeleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRoomClickListener;

    /**
     * Starts with every bit set, so a pending rebind is reported from construction; invalidateAll
     * in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceRtsRemoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into eight slots before the private constructor casts them to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceRtsRemoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 for progressBarVisibility, 1 for roomName and 2 for
        // editName, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[5]
            );
        this.containerTrash.setTag(null);
        this.editName.setTag(null);
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mRoomContainer = (android.widget.LinearLayout) bindings[3];
        this.mRoomContainer.setTag(null);
        this.mRoomNameText = (android.widget.TextView) bindings[4];
        this.mRoomNameText.setTag(null);
        this.progress.setTag(null);
        this.rollingShutterTest.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mDeleteClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mRoomClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c and
                // 0x10), so this bit alone rebinds everything.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Id 1 is the only variable accepted; a value of the wrong type fails the cast with
            // ClassCastException.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c but not in the 0x10 listener mask, so a
            // new model refreshes all data without attaching the listeners again.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelEditName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the value stale; other ids return false
        // and trigger no rebind. The two handlers below follow the same rule with bits 0x2 and
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditName(androidx.databinding.ObservableField<java.lang.String> ViewModelEditName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so bits set during this pass stay for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelRoomNameGet = null;
        java.lang.String viewModelEditNameGet = null;
        int viewModelProgressBarVisibilityGet = 0;
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelTestCellViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;

        // 0x1f covers all five bits; when none is set, no property is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The test cell model has no observable slot, so only a new model or a full
            // invalidation (0x18) refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.testCellViewModel
                    viewModelTestCellViewModel = viewModel.getTestCellViewModel();
                }
            }
            // Example: the progress observable changes and sets 0x1; 0x1 & 0x19 is non-zero, so it
            // is re-read here, while 0x1 & 0x18, 0x1a and 0x1c are all zero, so only the progress
            // bar is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Registers even when null, so slot 0 follows the current model and drops the
                // observable of an earlier one.
                updateRegistration(0, viewModelProgressBarVisibility);

                // With no observable the value stays 0, which equals View.VISIBLE, so the progress
                // bar shows.
                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                updateRegistration(1, viewModelRoomName);

                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editName
                    viewModelEditName = viewModel.getEditName();
                }
                // Slot 2 observes editName; a null model or field leaves null text for the
                // adapter.
                updateRegistration(2, viewModelEditName);

                if (viewModelEditName != null) {
                    // read viewModel.editName.get()
                    viewModelEditNameGet = viewModelEditName.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on full invalidation; they hold no model reference, so a
            // new model needs no new attachment.
            this.containerTrash.setOnClickListener(mDeleteClickListener);
            this.mRoomContainer.setOnClickListener(mRoomClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The AndroidX TextView adapter skips setText when the contents are unchanged, so text
            // the user has typed is not reset needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelEditNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The room name is an Object, so it goes through the app's DataBindingAdapters.setText
            // rather than the platform TextView adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mRoomNameText, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progress.setVisibility(viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the test cell model to the title cell through the component library's binding
            // adapter; a null model is passed on as null.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.rollingShutterTest, viewModelTestCellViewModel);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId 2 comes from mDeleteClickListener and 1 from mRoomClickListener; any other id
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.getDeleteDevice()
                io.reactivex.subjects.PublishSubject<java.lang.Object> viewModelGetDeleteDevice = null;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel viewModel = mViewModel;
                // viewModel.getDeleteDevice() != null
                boolean viewModelGetDeleteDeviceNotNull = false;



                // Uses a local copy of the model, so a concurrent setViewModel(null) cannot make
                // it null between the check and the use.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // If getDeleteDevice returns null, the click is dropped.
                    viewModelGetDeleteDevice = viewModel.getDeleteDevice();

                    viewModelGetDeleteDeviceNotNull = (viewModelGetDeleteDevice) != (null);
                    if (viewModelGetDeleteDeviceNotNull) {




                        // Emits TRUE on the subject; a PublishSubject replays nothing, so only
                        // observers subscribed at this moment receive it.
                        viewModelGetDeleteDevice.onNext(java.lang.Boolean.TRUE);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel viewModel = mViewModel;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // A room click while no model is set is silently ignored.
                    viewModel.onClickRoom();
                }
                break;
            }
        }
    }

}
