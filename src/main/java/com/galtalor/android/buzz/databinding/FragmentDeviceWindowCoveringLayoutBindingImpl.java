/*
 * Binds a DeviceSettingsWindowCoveringViewModel to its layout. Three observable model fields
 * (progress-bar visibility, room name, edit name) are registered as local fields 0 to 2; their
 * changes set dirty bits through onFieldChange, and executeBindings re-reads and writes only the
 * values whose bits are set. The test cell's view model is read only when the model itself changes
 * or on a full invalidate. Two click callbacks reach _internalCallbackOnClick by source id: 1 for
 * the room row, calling onClickRoom, and 2 for the trash row, emitting true on deleteDevice.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentDeviceWindowCoveringLayoutBindingImpl extends FragmentDeviceWindowCoveringLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the version field is found by resource ID (slot 7); slots 0 to 6 carry bindings or
        // listeners and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_version, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The room row, clickable through mCallback1; mboundView4 shows the room name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 (room row) and mCallback2 source id 2 (trash row);
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDeviceWindowCoveringLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 found through binding tags, 7 through the version field's ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceWindowCoveringLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, registered in this order: progress visibility, room name, edit name.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[5]
            );
        this.containerTrash.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.rollingShutterTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every mask in executeBindings (0x19, 0x1a,
                // 0x1c, 0x18, 0x10) contains it, so the first pass sets the listeners and all view
                // state.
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
        // Only variable id 1 maps to the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; masks 0x19, 0x1a, 0x1c and 0x18 include it, so every
            // model-derived view refreshes, while the listeners (mask 0x10 alone) stay as they
            // are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches updateRegistration's first argument: 0 progress visibility, 1 room
        // name, 2 edit name, with dirty bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibility(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeViewModelRoomName(((androidx.databinding.ObservableField<Object>) object), fieldId);
            case 2 :
                return onChangeViewModelEditName(((androidx.databinding.ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks a field dirty; any other property id returns
        // false.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<Object> ViewModelRoomName, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditName(androidx.databinding.ObservableField<String> ViewModelEditName, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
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
        // Snapshots and clears the flags under the lock so changes arriving during the pass set
        // fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressBarVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<Object> viewModelRoomName = null;
        java.lang.Object viewModelRoomNameGet = null;
        java.lang.String viewModelEditNameGet = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelTestCellViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;

        // 0x1f spans all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change in progress visibility alone gives flags 0x1; 0x1 & 0x19 is
            // nonzero while 0x1 & 0x1a, 0x1c and 0x18 are zero, so only the progress bar is
            // re-read and updated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Moves the listener to the current observable, or drops it when that is null; a
                // null model then leaves visibility 0, which is View.VISIBLE.
                updateRegistration(0, viewModelProgressBarVisibility);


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
                // Registers the room name as local field 1, matching case 1 in onFieldChange.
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
                updateRegistration(2, viewModelEditName);


                // With no view model or no field the name text stays null.
                if (viewModelEditName != null) {
                    // read viewModel.editName.get()
                    viewModelEditNameGet = viewModelEditName.get();
                }
            }
            // The test cell view model is not observable, so it is re-read only on a new model
            // (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.testCellViewModel
                    viewModelTestCellViewModel = viewModel.getTestCellViewModel();
                }
            }
        }
        // Listeners depend on no model value, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.containerTrash.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The library's TextViewBindingAdapter.setText skips the write when the content equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelEditNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The room name is an untyped Object, so it goes through the project's setText
            // adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView4, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The model's int is passed straight to setVisibility, so it must be one of VISIBLE,
            // INVISIBLE or GONE.
            this.progress.setVisibility(viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the test cell view model to the components library's setItcViewModel adapter.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.rollingShutterTest, viewModelTestCellViewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each callback was created in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.deleteDevice != null
                boolean viewModelDeleteDeviceJavaLangObjectNull = false;
                // viewModel.deleteDevice
                io.reactivex.subjects.PublishSubject<java.lang.Object> viewModelDeleteDevice = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model or no deleteDevice subject the click is ignored;
                    // otherwise true is emitted to its subscribers.
                    viewModelDeleteDevice = viewModel.getDeleteDevice();

                    viewModelDeleteDeviceJavaLangObjectNull = (viewModelDeleteDevice) != (null);
                    if (viewModelDeleteDeviceJavaLangObjectNull) {





                        viewModelDeleteDevice.onNext(true);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel viewModel = mViewModel;



                // With no view model set the room click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickRoom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibility
        flag 1 (0x2L): viewModel.roomName
        flag 2 (0x4L): viewModel.editName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
