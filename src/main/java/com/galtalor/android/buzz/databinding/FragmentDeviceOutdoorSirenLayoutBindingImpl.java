/*
 * Binds the outdoor siren settings screen's views to a DeviceSettingsFragmentViewModel. The
 * constructor maps the inflated layout into a twenty-slot array and passes sixteen views to the
 * parent class. It keeps the scroll view and the room row for itself, then schedules a first full
 * bind. setViewModel and the two observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and updates only
 * the views whose inputs changed, while a tap on the room row comes back through
 * _internalCallbackOnClick to the view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentDeviceOutdoorSirenLayoutBindingImpl extends FragmentDeviceOutdoorSirenLayoutBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to their slots in the bindings array for the views found by id, slots 7 to
     * 19. Slots 0 to 6 are filled from the layout's binding tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.progress, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_name, 8);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.edit_name, 9);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.switch_autoprotect, 10);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.switch_sound, 11);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.switch_light, 12);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.container_test_siren, 13);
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
     * Created once with source id 1 and attached to roomContainer only on a full bind. Its taps
     * arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener roomClickListener;

    /**
     * Twenty is the bindings array size, one more than the highest slot, 19, in sViewsWithIds.
     */
    public FragmentDeviceOutdoorSirenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentDeviceOutdoorSirenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: roomName at local id 0 and
        // hasFeatureRoomManagement at local id 1, matching the cases in onFieldChange. Every later
        // argument is picked by slot number, so a slot here must agree with sViewsWithIds or the
        // layout's tag order, or the cast fails.
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags are cleared once the views have been mapped, so only the root keeps a tag,
        // set by setRootTag.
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
        // The listener is built before this call so the first executeBindings has one to attach.
        // Marking everything stale makes that first bind fill every view, even before any view
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and it replaces the all-ones start value of the
                // field. Bit 0x8 alone falls inside every mask executeBindings tests (0xc, 0xd,
                // 0xe and 0x8), so this single bit forces every update, including the click
                // listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that arrived while the
            // previous bind was running.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id is refused with false, so the caller can
        // tell the variable does not belong to this layout.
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
            // Bit 0x4 marks the view model as replaced. Example: with only 0x4 set,
            // executeBindings takes the 0xc, 0xd and 0xe branches, so titles, room text and room
            // visibility are recomputed. It skips the 0x8 branch, so the click listener is not
            // attached again.
            dirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 1, the view model, changed; the rebind is
        // requested after that.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true return
        // means the change made this binding stale, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelRoomName, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when its value is set. Bit 0x1
        // is covered only by mask 0xd, so a new room name refreshes the room text and leaves
        // titles and visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Bit 0x2 is covered only by mask 0xe, so this change recomputes the separator and room
        // row visibility and nothing else.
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
        // Copying and clearing in one locked step means a change landing while views are being set
        // adds fresh bits for the next pass instead of being wiped.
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


            // Mask 0xc is the view model bit plus the full-bind bit. The title section models are
            // read directly and are not observed, so they refresh only when the view model is
            // replaced or everything is invalidated.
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
            // Mask 0xd covers a roomName change, a new view model or a full bind.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Moves the watch in local slot 0 onto the current roomName observable, so its
                    // later changes reach onFieldChange. With no view model the argument is null
                    // and nothing is watched in that slot.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            // With no view model or no observable, the flag stays false, and both room views are
            // set to GONE.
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
        // The title cells receive their models, which may be null, only on view model replacement
        // or a full bind.
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The separator and the room row always share one visibility: VISIBLE while
            // hasFeatureRoomManagement holds true, otherwise GONE.
            this.roomSeparator.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE0);
            this.roomContainer.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on the full bind that
            // invalidateAll requests.
            this.roomContainer.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelRoomNameGet is null when there is no view model, no roomName observable, or
            // the observable holds null. That null is passed to the adapter unchanged.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call act on the same
        // instance even if setViewModel runs meanwhile. sourceId is not checked because
        // roomClickListener is the only listener, and with no view model a tap does nothing.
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
