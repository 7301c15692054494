/*
 * Binds the keypad settings screen to a DeviceSettingsKeypadFragmentViewModel. The constructor
 * maps 18 view slots, keeps the cell and room views the base class lacks, creates two click
 * listeners and calls invalidateAll. Five observables from the model (room name, room-management
 * flag, name, version, progress visibility) are registered in slots 0 to 4. A change in one sets
 * its own dirty bit, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes the
 * bits under a lock, rereads only the groups whose masks match and writes the results to the
 * views. Clicks on the keypad cell and the room row call back into the current model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel;
import com.quby.apps.toonSecurity.R;

/**
 * The two listeners built in the constructor are given this object and a source id (1 or 2), which
 * _internalCallbackOnClick switches on.
 */
public class FragmentDeviceKeypadLayoutBindingImpl extends FragmentDeviceKeypadLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signal_indicator, 14);
        sViewsWithIds.put(R.id.battery_warning, 15);
        sViewsWithIds.put(R.id.battery_indicator, 16);
        sViewsWithIds.put(R.id.container_trash, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell soundEnabledCell;
    @NonNull
    private final android.widget.LinearLayout roomLayout;
    @NonNull
    private final android.widget.TextView roomNameText;
    @NonNull
    private final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell codeRequiredToArmCell;
    @NonNull
    private final com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell autoProtectionEnabledCell;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener changeCodeClickListener;
    @Nullable
    private final android.view.View.OnClickListener roomClickListener;

    /**
     * mapBindings fills an 18-slot array; the slot cast into each field below fixes which view
     * that field holds.
     */
    public FragmentDeviceKeypadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceKeypadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching slots 0 to 4 used by updateRegistration.
        super(bindingComponent, root, 5
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[10]
            , (com.lorvivik.protect.components.cell.titlepending.TitlePendingCell) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[14]
            );
        // Clears tags on the tag-located views; the id-located signal, battery and trash views are
        // left as they are.
        this.behaviourTitleSection.setTag(null);
        this.containerKeypad.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.editName.setTag(null);
        this.editVersion.setTag(null);
        this.informationTitleSection.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.soundEnabledCell = (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell) bindings[11];
        this.soundEnabledCell.setTag(null);
        this.roomLayout = (android.widget.LinearLayout) bindings[3];
        this.roomLayout.setTag(null);
        this.roomNameText = (android.widget.TextView) bindings[4];
        this.roomNameText.setTag(null);
        this.codeRequiredToArmCell = (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell) bindings[7];
        this.codeRequiredToArmCell.setTag(null);
        this.autoProtectionEnabledCell = (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell) bindings[9];
        this.autoProtectionEnabledCell.setTag(null);
        this.progress.setTag(null);
        this.securityTitleSection.setTag(null);
        setRootTag(root);
        // listeners
        changeCodeClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        roomClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so the first full pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so it
                // alone forces a full pass, listener attachment included.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((DeviceSettingsKeypadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsKeypadFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in 0x60 and in every per-observable mask, so a new model makes the
            // next pass refetch all eight cell view models and all five observables, but it does
            // not reattach listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's viewModel property (id 1) before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false, so
        // no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEditName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x61, so a room name change rewrites just the
                    // room text.
                    mDirtyFlags |= 0x1L;
            }
            // True asks the caller to schedule a rebind; any other fieldId leaves the flags
            // untouched.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x62 only, so only the room row visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditName(androidx.databinding.ObservableField<java.lang.String> ViewModelEditName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x64 only, so only the name field is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelEditVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x68 only, so only the version field is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is in mask 0x70 only, so only the progress bar visibility is
                    // rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change during this pass sets new bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditVersionJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditVersion = null;
        java.lang.String viewModelEditNameJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;
        java.lang.Object viewModelRoomNameJavaLangObjectGet = null;
        // Defaults used when the model or an observable is null: with no model the progress bar
        // gets 0, which is View.VISIBLE, and the room row flag stays false, giving GONE.
        int viewModelProgressBarVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel viewModelCodeKeypadTitlePendingCellVM = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel viewModelSoundEnabledTitleSwitchCell = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel viewModelCodeRequiredToArmTitleSwitchCell = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel viewModelAutoProtectionEnabledTitleSwitchCell = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelSecurityTitleSection = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel viewModel = mViewModel;
        boolean viewModelHasFeatureRoomManagementJavaLangBooleanGet = false;

        // 0x7f covers bits 0 to 6; the view writes below reuse the same masks, so a value is
        // written only when it was read in this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means a full refresh or a new model; the cell view models come from plain
            // getters and are not registered, so they are refetched only in those cases.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundEnabledTitleSwitchCell
                        viewModelSoundEnabledTitleSwitchCell = viewModel.getSoundEnabledTitleSwitchCell();
                        // read viewModel.securityTitleSection
                        viewModelSecurityTitleSection = viewModel.getSecurityTitleSection();
                        // read viewModel.autoProtectionEnabledTitleSwitchCell
                        viewModelAutoProtectionEnabledTitleSwitchCell = viewModel.getAutoProtectionEnabledTitleSwitchCell();
                        // read viewModel.detectionTitleSection
                        viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                        // read viewModel.codeKeypadTitlePendingCellVM
                        viewModelCodeKeypadTitlePendingCellVM = viewModel.getCodeKeypadTitlePendingCellVM();
                        // read viewModel.informationTitleSection
                        viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                        // read viewModel.behaviorTitleSection
                        viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                        // read viewModel.codeRequiredToArmTitleSwitchCell
                        viewModelCodeRequiredToArmTitleSwitchCell = viewModel.getCodeRequiredToArmTitleSwitchCell();
                    }
            }
            // Example: a lone room name change leaves flags 0x1; 0x1 & 0x61 is nonzero while 0x1 &
            // 0x60, 0x62, 0x64, 0x68 and 0x70 are zero, so only this block and the room text write
            // run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registers even when the value is null, so slot 0 follows the current model's
                    // observable and a replaced model's observable stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameJavaLangObjectGet = viewModelRoomName.get();
                    }
            }
            // The room row visibility is derived in this block: true gives View.VISIBLE, while
            // false or a null observable gives View.GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFeatureRoomManagement
                        viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                    }
                    updateRegistration(1, viewModelHasFeatureRoomManagement);


                    if (viewModelHasFeatureRoomManagement != null) {
                        // read viewModel.hasFeatureRoomManagement.get()
                        viewModelHasFeatureRoomManagementJavaLangBooleanGet = viewModelHasFeatureRoomManagement.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasFeatureRoomManagementJavaLangBooleanGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementJavaLangBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Name, version and progress visibility follow the same pattern as room name, each
            // with its own slot and bit.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editName
                        viewModelEditName = viewModel.getEditName();
                    }
                    updateRegistration(2, viewModelEditName);


                    if (viewModelEditName != null) {
                        // read viewModel.editName.get()
                        viewModelEditNameJavaLangStringGet = viewModelEditName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editVersion
                        viewModelEditVersion = viewModel.getEditVersion();
                    }
                    updateRegistration(3, viewModelEditVersion);


                    if (viewModelEditVersion != null) {
                        // read viewModel.editVersion.get()
                        viewModelEditVersionJavaLangStringGet = viewModelEditVersion.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(4, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
        }
        // The eight cells receive their view models together; with a null model each cell's
        // setViewModel receives null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.behaviourTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.containerKeypad.setViewModel(viewModelCodeKeypadTitlePendingCellVM);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.soundEnabledCell.setViewModel(viewModelSoundEnabledTitleSwitchCell);
            this.codeRequiredToArmCell.setViewModel(viewModelCodeRequiredToArmTitleSwitchCell);
            this.autoProtectionEnabledCell.setViewModel(viewModelAutoProtectionEnabledTitleSwitchCell);
            this.securityTitleSection.setViewModel(viewModelSecurityTitleSection);
        }
        // Reached only on a full refresh, which the constructor triggers; setViewModel's bit 0x20
        // is not in this mask.
        if ((dirtyFlags & 0x40L) != 0) {

            this.containerKeypad.setOnClickListener(changeCodeClickListener);
            this.roomLayout.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelEditNameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVersion, viewModelEditVersionJavaLangStringGet);
        }
        // GONE hides the room row and frees its layout space when room management is off.
        if ((dirtyFlags & 0x62L) != 0) {

            this.roomLayout.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The observable's int goes straight to setVisibility, so the model has to supply one
            // of View's visibility constants.
            this.progress.setVisibility(viewModelProgressBarVisibilityGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeKeypadCode();
                }
                break;
            }
            case 1: {
                // viewModel != null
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
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel.editName
        flag 3 (0x8L): viewModel.editVersion
        flag 4 (0x10L): viewModel.progressBarVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): everything (invalidateAll)
        flag 7 (0x80L): viewModel.hasFeatureRoomManagement.get() is false
        flag 8 (0x100L): viewModel.hasFeatureRoomManagement.get() is true
    flag mapping end*/
}
