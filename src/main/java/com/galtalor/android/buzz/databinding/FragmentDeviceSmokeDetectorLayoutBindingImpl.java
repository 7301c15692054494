/*
 * Connects the smoke-detector settings screen to its view model. The constructor places the
 * layout's views into fields. Each observable on the view model is watched under a local field id
 * from 0 to 8, and a change to one sets its own bit in mDirtyFlags. Setting the view model or
 * calling invalidateAll sets a high bit that forces every value to be read again. When the rebind
 * runs, executeBindings takes and clears the bits under the lock, reads only the dirty values, and
 * writes them into the text fields, switches, visibilities and title cells. A click on the room
 * row returns through _internalCallbackOnClick and goes to the view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

/**
 * Implements the click listener interface so the room row's click can come back here tagged with a
 * source id. The abstract parent holds the shared view fields and mViewModel.
 */
public class FragmentDeviceSmokeDetectorLayoutBindingImpl extends FragmentDeviceSmokeDetectorLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to binding slots 12–16 for views that have an id but no bound expression. For
     * example, signal_indicator lands in bindings[13], which the constructor casts to
     * SignalIndicatorImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_test, 12);
        sViewsWithIds.put(R.id.signal_indicator, 13);
        sViewsWithIds.put(R.id.battery_warning, 14);
        sViewsWithIds.put(R.id.battery_indicator, 15);
        sViewsWithIds.put(R.id.container_trash, 16);
    }
    /**
     * The root ScrollView at slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The row takes the click listener and the room-management visibility, while the two text
     * views take the room name and the last test value.
     */
    @NonNull
    private final android.widget.LinearLayout roomRow;
    @NonNull
    private final android.widget.TextView roomNameText;
    @NonNull
    private final android.widget.TextView lastTestText;
    /**
     * A single listener is created in the constructor with source id 1, and it is attached only
     * when the full-invalidation bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mRoomClickCallback;

    public FragmentDeviceSmokeDetectorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 17 slots (0–16) that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentDeviceSmokeDetectorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields (ids 0–8) that updateRegistration and
        // onFieldChange share. Every index cast below must match the slot the layout gives that
        // view.
        super(bindingComponent, root, 9
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            );
        // These views were located for mapBindings by their tags, so the tags are cleared
        // afterwards; setRootTag then ties the root view to this binding.
        this.behaviorTitleSection.setTag(null);
        this.editName.setTag(null);
        this.editVersion.setTag(null);
        this.informationTitleSection.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.roomRow = (android.widget.LinearLayout) bindings[3];
        this.roomRow.setTag(null);
        this.roomNameText = (android.widget.TextView) bindings[4];
        this.roomNameText.setTag(null);
        this.lastTestText = (android.widget.TextView) bindings[6];
        this.lastTestText.setTag(null);
        this.progress.setTag(null);
        this.switchGeneralAlarm.setTag(null);
        this.switchTest.setTag(null);
        this.testTitleSection.setTag(null);
        setRootTag(root);
        // Source id 1 is the value later passed to _internalCallbackOnClick.
        mRoomClickCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x400 bit alone forces everything, because every read mask in
                // executeBindings contains it. For example, 0x601 = 0x400 | 0x200 | 0x1.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the one left by the constructor's invalidateAll until
            // the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Any other id returns false so the caller can tell this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x200 is in every read mask, so every observable is re-read and re-registered
        // against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Id 1 matches the id used in setVariable, so listeners on this binding learn that its
        // viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each id owns bit 1 << id. For
        // example, id 5 (editVersion) maps to 0x20. An unknown id returns false, meaning there is
        // nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastTestVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLastTest((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEditName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEditVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExtendedAlarmEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTestReminderEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastTestVisibility(androidx.databinding.ObservableInt ViewModelLastTestVisibility, int fieldId) {
        // Only field id 0, the whole-value change an observable holder reports on set, marks the
        // bit. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastTest(androidx.databinding.ObservableField<java.lang.Object> ViewModelLastTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the room row's visibility through the choice made in executeBindings.
     */
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditName(androidx.databinding.ObservableField<java.lang.String> ViewModelEditName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelEditVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendedAlarmEnabled(androidx.databinding.ObservableBoolean ViewModelExtendedAlarmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestReminderEnabled(androidx.databinding.ObservableBoolean ViewModelTestReminderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the view model or one of
        // its observables is null.
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelTestTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        int viewModelRoomManagementVisibility = 0;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        java.lang.String viewModelEditVersionGet = null;
        boolean viewModelHasFeatureRoomManagementGet = false;
        int viewModelLastTestVisibilityGet = 0;
        int viewModelProgressBarVisibilityGet = 0;
        boolean viewModelTestReminderEnabledGet = false;
        java.lang.String viewModelEditNameGet = null;
        boolean viewModelExtendedAlarmEnabledGet = false;
        androidx.databinding.ObservableInt viewModelLastTestVisibility = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelExtendedAlarmEnabled = null;
        java.lang.Object viewModelLastTestviewModelLastTestJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelLastTest = null;
        androidx.databinding.ObservableBoolean viewModelTestReminderEnabled = null;
        java.lang.Object stringViewModelRoomNameGet = null;

        // 0x7ff covers bits 0–10. If none is set there is nothing to read, and the write blocks
        // below test the same snapshot and also skip.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 matches a change to lastTestVisibility, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastTestVisibility
                            viewModelLastTestVisibility = viewModel.getLastTestVisibility();
                        }
                    // Runs even when the observable is null, so the listener on a previous model's
                    // observable is dropped and a new one, if present, is watched under id 0.
                    updateRegistration(0, viewModelLastTestVisibility);


                    if (viewModelLastTestVisibility != null) {
                        // read viewModel.lastTestVisibility.get()
                        viewModelLastTestVisibilityGet = viewModelLastTestVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastTest
                            viewModelLastTest = viewModel.getLastTest();
                        }
                    updateRegistration(1, viewModelLastTest);


                    if (viewModelLastTest != null) {
                        // read viewModel.lastTest.get()
                        viewModelLastTestviewModelLastTestJavaLangObjectGet = viewModelLastTest.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.roomName
                            viewModelRoomName = viewModel.getRoomName();
                        }
                    updateRegistration(2, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        stringViewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasFeatureRoomManagement
                            viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                        }
                    updateRegistration(3, viewModelHasFeatureRoomManagement);


                    if (viewModelHasFeatureRoomManagement != null) {
                        // read viewModel.hasFeatureRoomManagement.get()
                        viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                    }


                    // With the feature true the row gets 0 (View.VISIBLE). With it false, or when
                    // the model or observable is null and the default false remains, it gets 8
                    // (View.GONE). The 0x1000 and 0x800 bits record which branch was taken.
                    if (viewModelHasFeatureRoomManagementGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }


                    // read viewModel.hasFeatureRoomManagement.get() ? 0 : 8
                    viewModelRoomManagementVisibility = (viewModelHasFeatureRoomManagementGet) ? (0) : (8);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editName
                            viewModelEditName = viewModel.getEditName();
                        }
                    updateRegistration(4, viewModelEditName);


                    if (viewModelEditName != null) {
                        // read viewModel.editName.get()
                        viewModelEditNameGet = viewModelEditName.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editVersion
                            viewModelEditVersion = viewModel.getEditVersion();
                        }
                    updateRegistration(5, viewModelEditVersion);


                    if (viewModelEditVersion != null) {
                        // read viewModel.editVersion.get()
                        viewModelEditVersionGet = viewModelEditVersion.get();
                    }
            }
            // The title section models are read with plain getters, not observables, so they are
            // read again only for a new view model or a full invalidation (0x600).
            if ((dirtyFlags & 0x600L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.testTitleSection
                            viewModelTestTitleSection = viewModel.getTestTitleSection();
                            // read viewModel.informationTitleSection
                            viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                            // read viewModel.behaviorTitleSection
                            viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                        }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.extendedAlarmEnabled
                            viewModelExtendedAlarmEnabled = viewModel.getExtendedAlarmEnabled();
                        }
                    updateRegistration(6, viewModelExtendedAlarmEnabled);


                    if (viewModelExtendedAlarmEnabled != null) {
                        // read viewModel.extendedAlarmEnabled.get()
                        viewModelExtendedAlarmEnabledGet = viewModelExtendedAlarmEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressBarVisibility
                            viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                        }
                    updateRegistration(7, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // 0x700 is 0x400 | 0x200 | 0x100, so the test reminder switch follows its own bit plus
            // the two global ones.
            if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.testReminderEnabled
                            viewModelTestReminderEnabled = viewModel.getTestReminderEnabled();
                        }
                    updateRegistration(8, viewModelTestReminderEnabled);


                    if (viewModelTestReminderEnabled != null) {
                        // read viewModel.testReminderEnabled.get()
                        viewModelTestReminderEnabledGet = viewModelTestReminderEnabled.get();
                    }
            }
        }
        // Writes come after all reads. Each is guarded by the same mask as its read, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x600L) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.testTitleSection.setViewModel(viewModelTestTitleSection);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when the text is already
            // equal, so a user edit in progress keeps its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelEditNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVersion, viewModelEditVersionGet);
        }
        // The callback object never changes, so it is attached only on a full invalidation such as
        // the one from the constructor.
        if ((dirtyFlags & 0x400L) != 0) {

            this.roomRow.setOnClickListener(mRoomClickCallback);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.roomRow.setVisibility(viewModelRoomManagementVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The room name is held as an Object, so a helper adapter taking Object is used
            // instead of the TextView adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, stringViewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.lastTestText, viewModelLastTestviewModelLastTestJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The visibility value comes straight from the model, and it stays 0 when the model or
            // observable is absent.
            this.lastTestText.setVisibility(viewModelLastTestVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.progress.setVisibility(viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the switch when the state
            // differs, so an unchanged value does not fire its change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchGeneralAlarm, viewModelExtendedAlarmEnabledGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTest, viewModelTestReminderEnabledGet);
        }
    }
    /**
     * mViewModel is read once into a local, so a concurrent setViewModel(null) cannot slip in
     * between the null check and the call. sourceId is not checked because 1 is the only callback
     * id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickRoom();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastTestVisibility
        flag 1 (0x2L): viewModel.lastTest
        flag 2 (0x4L): viewModel.roomName
        flag 3 (0x8L): viewModel.hasFeatureRoomManagement
        flag 4 (0x10L): viewModel.editName
        flag 5 (0x20L): viewModel.editVersion
        flag 6 (0x40L): viewModel.extendedAlarmEnabled
        flag 7 (0x80L): viewModel.progressBarVisibility
        flag 8 (0x100L): viewModel.testReminderEnabled
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.hasFeatureRoomManagement ? 0 : 8
        flag 12 (0x1000L): viewModel.hasFeatureRoomManagement ? 0 : 8
    flag mapping end*/
}
