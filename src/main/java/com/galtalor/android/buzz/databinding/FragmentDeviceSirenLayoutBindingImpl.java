/*
 * Concrete binding for the siren settings layout that keeps its views in step with a
 * DeviceSettingsFragmentViewModel. Setters and observable change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * re-reads just the view model values the bits cover, and writes them to the views. The room name
 * and room-management flag are observed through registration slots 0 and 1, which onFieldChange
 * maps back to dirty bits. A click on the room container goes through mCallback1 to
 * _internalCallbackOnClick, which calls the view model's onClickRoom.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentDeviceSirenLayoutBindingImpl extends FragmentDeviceSirenLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 6 to 17 of the bindings array that mapBindings fills. Slots 0 to 5
     * are not listed here and are reached through their tags rather than ids, which is why the
     * constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_name, 7);
        sViewsWithIds.put(R.id.edit_name, 8);
        sViewsWithIds.put(R.id.switch_autoprotect, 9);
        sViewsWithIds.put(R.id.switch_sound, 10);
        sViewsWithIds.put(R.id.switch_light, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_test, 12);
        sViewsWithIds.put(R.id.signal_indicator, 13);
        sViewsWithIds.put(R.id.battery_warning, 14);
        sViewsWithIds.put(R.id.battery_indicator, 15);
        sViewsWithIds.put(R.id.edit_version, 16);
        sViewsWithIds.put(R.id.container_trash, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDeviceSirenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per view this binding touches, indices 0
        // through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentDeviceSirenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers, matching the slots 0 and 1
        // passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings write every view. That includes the click listener,
        // which is only attached on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is included in every mask tested
                // in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known. Other ids return false, and a value of the wrong type for
        // id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is included in masks 0xc, 0xd and 0xe, so a new view model re-reads the
            // title sections, the room name and the room-management flag together.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property, id 1, changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the room name field, 1
        // for the room-management flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        // fieldId 0 means the observable changed as a whole. Any other property id is ignored and
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Same rule as for the room name. Bit 0x2 appears only in masks 0xe and 0xf, so this
        // change refreshes nothing but the container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during the
            // view updates sets fresh bits and causes another pass instead of being lost. Example:
            // with only 0x1 set, 0x1 & 0xd is nonzero, so the room name text is rewritten; 0x1 &
            // 0xc and 0x1 & 0xe are both zero, so the title sections and the visibility are left
            // alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelRoomNameGet = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        boolean viewModelHasFeatureRoomManagementGet = false;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;

        // 0xf covers every tracked input bit; when none is set, no view model values are read at
        // all.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detectionTitleSection
                            viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                            // read viewModel.informationTitleSection
                            viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                            // read viewModel.behaviorTitleSection
                            viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.roomName
                            viewModelRoomName = viewModel.getRoomName();
                        }
                        // Moves slot 0 onto the current room name field, so a field that was
                        // replaced stops reaching this binding. Passing null drops the previous
                        // registration.
                        updateRegistration(0, viewModelRoomName);


                        // If either the view model or its field is null, the text value stays null
                        // and is passed on as null below.
                        if (viewModelRoomName != null) {
                            // read viewModel.roomName.get()
                            viewModelRoomNameGet = viewModelRoomName.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasFeatureRoomManagement
                            viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                        }
                        // Moves slot 1 onto the current room-management flag, with the same null
                        // handling as slot 0.
                        updateRegistration(1, viewModelHasFeatureRoomManagement);


                        if (viewModelHasFeatureRoomManagement != null) {
                            // read viewModel.hasFeatureRoomManagement.get()
                            viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelHasFeatureRoomManagementGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                        viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The title section cells are rebound only when the whole view model changes or on a full
        // invalidation. This binding observes none of their properties, so changes inside them are
        // left to the cells.
        if ((dirtyFlags & 0xcL) != 0) {
            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or a null flag leaves the boolean false, so the room container is
            // GONE.
            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 never changes, so it only needs attaching on a full invalidation.
            // Swapping the view model needs no reattach, because the callback reads mViewModel at
            // click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The room name is passed as an Object, so how null or non-string values are shown
            // depends on DataBindingAdapters.setText.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, created with id 1, is the only callback. A
        // click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRoom();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): View.GONE
        flag 5 (0x20L): View.VISIBLE
    flag mapping end*/
}
