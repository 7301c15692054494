/*
 * Binds the PIR sensor settings screen's views to a DeviceSettingsFragmentViewModel. The
 * constructor sorts the inflated layout into a twenty-slot array and hands fifteen views to the
 * parent class. It keeps the scroll view and the room row here, then schedules a full first bind.
 * Setting the view model or changing one of its two watched observables only records bits in
 * dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock and
 * touches only the affected views, while taps on the room row are sent back to the view model
 * through _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentDevicePirLayoutBindingImpl extends FragmentDevicePirLayoutBinding implements OnClickListener.Listener {

    /**
     * Gives the bindings slot, 7 to 19, for each view found by id. Slots 0 to 6 come from binding
     * tags in the layout, which the constructor removes afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.progress, 7);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.edit_name, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_pir_sensitivity, 9);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.switch_autoprotect, 10);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.container_trigger_siren, 11);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.switch_light, 12);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_test_PIR, 13);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.edit_temperature, 14);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.signal_indicator, 15);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.battery_warning, 16);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.battery_indicator, 17);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.edit_version, 18);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.container_trash, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final com.galtalor.android.buzz.common.widget.SeparatorView roomSeparator;
    @NonNull
    private final android.widget.LinearLayout roomContainer;
    @NonNull
    private final android.widget.TextView roomNameText;
    /**
     * Carries source id 1 and is attached to roomContainer only on a full bind; its taps are
     * handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener roomClickListener;

    /**
     * The array size 20 covers slots 0 to 19, the highest being the trash container.
     */
    public FragmentDevicePirLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentDevicePirLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two watched observables: roomName in local slot 0 and
        // hasFeatureRoomManagement in slot 1, as onFieldChange expects. Every view argument is
        // taken by slot, so renumbering sViewsWithIds or the layout tags without updating these
        // indices breaks the casts.
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            );
        // Once mapped, the bound views lose their binding tags, and only the root is tagged again
        // by setRootTag.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.roomSeparator = (com.galtalor.android.buzz.common.widget.SeparatorView) bindings[1];
        this.roomSeparator.setTag(null);
        this.roomContainer = (android.widget.LinearLayout) bindings[2];
        this.roomContainer.setTag(null);
        this.roomNameText = (android.widget.TextView) bindings[3];
        this.roomNameText.setTag(null);
        setRootTag(root);
        // listeners
        roomClickListener = new OnClickListener(this, 1);
        // The click listener is built just before this call so the first bind can attach it.
        // Marking every input stale makes that bind fill every view, even while the view model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; this assignment narrows it to 0x8. That bit is
                // inside every mask tested in executeBindings, so it still triggers every update
                // and the listener attach.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits left by a change made during the previous bind also report as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Other ids return false so the caller
        // knows this layout does not use them.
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
            // Bit 0x4 stands for a new view model. Worked case: dirtyFlags 0x4 matches masks 0xc,
            // 0xd and 0xe but not 0x8, so titles, room text and visibility refresh, while the
            // unchanging click listener is left in place.
            dirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that property 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here are those given to updateRegistration in executeBindings.
        // Returning false for an unknown slot means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelRoomName, int fieldId) {
        // A set value on the observable arrives as fieldId 0. Bit 0x1 is only in mask 0xd, so only
        // the room name text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so only the separator and room row visibility are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so updates arriving mid-bind
        // leave bits for a later pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE0 = 0;
        java.lang.Object viewModelRoomNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        boolean viewModelHasFeatureRoomManagementGet = false;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the new view model or full bind. The title models are plain reads, not
            // observed, so a change inside them shows only after the view model is set again or
            // all bindings are invalidated.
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
                    // Points local slot 0 at the current roomName observable, so its later sets
                    // reach onFieldChange. A null argument leaves that slot unwatched.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            // When the view model or its observable is missing, the flag keeps false, and both
            // room views become GONE.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasFeatureRoomManagement
                        viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                    }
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
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE0 = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE1 = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Title cells get their models, null when there is no view model, only for mask 0xc.
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both room views always take the same value: VISIBLE if hasFeatureRoomManagement is
            // true, GONE otherwise.
            this.roomSeparator.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE0);
            this.roomContainer.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same listener instance is attached only on the full bind; later binds leave it
            // as it is.
            this.roomContainer.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value is passed unchanged when the view model, the roomName observable or its
            // content is missing.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copying mViewModel into a local keeps the null test and the call on one instance if
        // setViewModel runs on another thread. sourceId is ignored because only one listener
        // exists, and a tap before any view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRoom();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
    flag mapping end*/
}
