/*
 * Keeps the device settings layout in step with its view model by tracking ten of the model's
 * observable fields. Each change sets one dirty bit, and the next binding pass copies only the
 * affected values into the views. setViewModel and invalidateAll raise bits that force every field
 * to be re-read. Every re-read also re-registers the listener on that observable, so replacing the
 * model moves all listeners to the new one. The name field works in both directions: editName
 * fills the EditText, and a text listener writes typed text back into editName. The dirty mask is
 * read and written only inside synchronized(this).
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SeparatorView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;
import com.lorvivik.protect.components.cell.title.TitleCellViewModel;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

/**
 * The constructor locates all 21 views, and its closing invalidateAll schedules the first full
 * pass; the mask field starts at -1 only until that call replaces it.
 */
public class FragmentDeviceLink2plusLayoutBindingImpl extends FragmentDeviceLink2plusLayoutBinding {
    /**
     * There are no included sub-layouts, so mapBindings resolves every view from this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots 16 to 20 to views that are reached only by id; slots 0 to 15 belong to
     * views that carry binding expressions, which makes 21 slots in all.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // Views that have an id but no binding expression
    static {
        viewIdIndexes.put(R.id.progress, 16);
        viewIdIndexes.put(R.id.indicatorSSID, 17);
        viewIdIndexes.put(R.id.containerChangeWifi, 18);
        viewIdIndexes.put(R.id.battery_indicator, 19);
        viewIdIndexes.put(R.id.container_trash, 20);
    }

    /**
     * Pushes the EditText's current text into the model's editName, and does nothing when there is
     * no model or no editName field. Setting editName fires onChangeViewModelEditName, so a rebind
     * follows and writes the same text back into the EditText.
     */
    private InverseBindingListener nameEditTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameValue = TextViewBindingAdapter.getTextString(nameEditText);
            DeviceSettingsFragmentViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelNameGetEditName = null;

                viewModelNameGetEditName = viewModel.getEditName();

                boolean viewModelNameGetEditNameJavaLangObjectNull = false;
                viewModelNameGetEditNameJavaLangObjectNull = (viewModelNameGetEditName) != (null);
                if (viewModelNameGetEditNameJavaLangObjectNull) {
                    viewModelNameGetEditName.set(((java.lang.String) (nameValue)));
                }
            }
        }
    };
    // bits 0-9: observable fields of the view model, bit 10: view model, bit 11: initial binding
    private long mDirtyFlags = -1L;

    /**
     * Views that only executeBindings updates; unlike the inherited fields, they are not exposed
     * on the public binding.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final EditText mboundView13;
    @NonNull
    private final TitleSwitchDescriptionCell mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final SeparatorView mboundView9;

    public FragmentDeviceLink2plusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count of the bindings array: 0 to 15 for bound views plus 16 to 20
        // from viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21 , sIncludes, viewIdIndexes));
    }
    private FragmentDeviceLink2plusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching onFieldChange cases 0 to 9 and dirty bits
        // 0x1 through 0x200.
        super(bindingComponent, root, 10
            , (ImageView) bindings[12]
            , (BatteryIndicatorImageView) bindings[19]
            , (TitleCell) bindings[15]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[20]
            , (SimpleTextCell) bindings[2]
            , (EditText) bindings[6]
            , (EditText) bindings[14]
            , (EditText) bindings[11]
            , (WifiIndicatorImageView) bindings[17]
            , (SimpleTextCell) bindings[4]
            , (EditText) bindings[1]
            , (ProgressBar) bindings[16]
            );
        // Clears the binding markers left on these views now that mapBindings has found them.
        this.batteryCharging.setTag(null);
        this.cellAdvanced.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.editSSID.setTag(null);
        this.editVersion.setTag(null);
        this.gsmAntenna.setTag(null);
        this.informationTitleSection.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TitleSwitchDescriptionCell) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SeparatorView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEditText.setTag(null);
        // Records this binding on the root view, so a later bind on that root finds this instance.
        setRootTag(root);

        // Schedules the first pass, which must read every field before anything is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed: bit 0x800 alone already matches every
                // block in executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the mask, and again after any observable
     * or model change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((DeviceSettingsLink2PlusFragmentViewModel) variable);
        }
        else {
            // An unknown id reports false, so a caller that sets variables generically can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsLink2PlusFragmentViewModel ViewModel) {
        // Every mask in executeBindings includes 0x400, so the bit set below makes the next pass
        // re-read all ten observables from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding's own property 1 before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot passed to
     * updateRegistration, so case n must match registration n in executeBindings. For example,
     * ssid is registered in slot 6, so an ssid change lands in case 6 and sets 0x40. Returning
     * true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGSMAntennaAvailable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIconGSM((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEditName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditVersion((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMac((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPowerIcon((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSsid((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAdvancedSettingsVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsFullGSM((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelGsmAntenna((ObservableField<Object>) object, fieldId);
        }
        // A slot with no case reports no change, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelIsGSMAntennaAvailable(ObservableBoolean ViewModelIsGSMAntennaAvailable, int fieldId) {
        // A nonzero fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed, so this bit builds up with other pending bits until the next pass
                    // clears them all.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconGSM(ObservableInt ViewModelIconGSM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditName(ObservableField<String> ViewModelEditName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVersion(ObservableField<String> ViewModelEditVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMac(ObservableField<String> ViewModelMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerIcon(ObservableInt ViewModelPowerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsid(ObservableField<String> ViewModelSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancedSettingsVisibility(ObservableInt ViewModelAdvancedSettingsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullGSM(ObservableBoolean ViewModelIsFullGSM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the gsmAntenna bit, and only the 0xe00 blocks in executeBindings test it.
     */
    private boolean onChangeViewModelGsmAntenna(ObservableField<Object> ViewModelGsmAntenna, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask joins a field bit with bit 10 (model replaced) and bit 11 (full pass), so a field
     * is refreshed when it changed, when the model changed or on the first pass. For example,
     * 0xc40 = 0x800 | 0x400 | 0x40 covers ssid. All reads come first, and then only the views
     * whose mask matched are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsGSMAntennaAvailableInt0 = 0;
        SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        TitleSwitchDescriptionCellViewModel viewModelAutoProtectionEnabledTitleSwitchCell = null;
        Object viewModelGsmAntennaGet = null;
        int viewModelPowerIcon = 0;
        ObservableInt viewModelPowerIcon1 = null;
        SimpleTextCellViewModel viewModelInformationTitleSection = null;
        boolean viewModelIsFullGSM = false;
        ObservableBoolean viewModelIsGSMAntennaAvailable = null;
        boolean viewModelIsGSMAntennaAvailableGet = false;
        int viewModelIsGSMAntennaAvailableInt8InverseInt0 = 0;
        TitleCellViewModel viewModelAdvancedSettingsTitleCell = null;
        String viewModelEditNameGet = null;
        String viewModelSsidGet = null;
        int viewModelIconGSM = 0;
        ObservableInt viewModelIconGSM1 = null;
        boolean viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt8 = false;
        int viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt0_1 = 0;
        int viewModelAdvancedSettingsVisibility = 0;
        ObservableInt viewModelAdvancedSettingsVisibility1 = null;
        ObservableField<String> viewModelEditName = null;
        ObservableField<String> viewModelEditVersion = null;
        ObservableField<String> viewModelMac = null;
        ObservableField<String> viewModelSsid = null;
        String viewModelEditVersionGet = null;
        ObservableField<Object> viewModelGsmAntenna = null;
        String viewModelMacGet = null;
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        DeviceSettingsLink2PlusFragmentViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsFullGSM1 = null;

        // 0xfff covers bits 0 to 11, which is every bit that can be pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 picks out the isGSMAntennaAvailable bit. With no model or no observable, the
            // value stays false, so mboundView10 and mboundView9 become GONE.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGSMAntennaAvailable
                        viewModelIsGSMAntennaAvailable = viewModel.isGSMAntennaAvailable();
                    }
                    // With a null observable this drops any listener left in slot 0 from a
                    // previous model.
                    updateRegistration(0, viewModelIsGSMAntennaAvailable);

                    if (viewModelIsGSMAntennaAvailable != null) {
                        // read viewModel.isGSMAntennaAvailable.get()
                        viewModelIsGSMAntennaAvailableGet = viewModelIsGSMAntennaAvailable.get();
                    }

                    if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModelIsGSMAntennaAvailableGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read viewModel.isGSMAntennaAvailable ? View.VISIBLE : View.GONE
                    viewModelIsGSMAntennaAvailableInt8InverseInt0 = ((viewModelIsGSMAntennaAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }

            // These four cell models come from plain getters with no listener, so they refresh
            // only when the model is replaced or on a full pass.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAutoProtectionEnabledTitleSwitchCell()
                        viewModelAutoProtectionEnabledTitleSwitchCell = viewModel.getAutoProtectionEnabledTitleSwitchCell();
                        // read viewModel.getDetectionTitleSection()
                        viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                        // read viewModel.getInformationTitleSection()
                        viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                        // read viewModel.getAdvancedSettingsTitleCell()
                        viewModelAdvancedSettingsTitleCell = viewModel.getAdvancedSettingsTitleCell();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconGSM
                        viewModelIconGSM1 = viewModel.getIconGSM();
                    }
                    updateRegistration(1, viewModelIconGSM1);

                    if (viewModelIconGSM1 != null) {
                        // read viewModel.iconGSM.get()
                        viewModelIconGSM = viewModelIconGSM1.get();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editName
                        viewModelEditName = viewModel.getEditName();
                    }
                    // Registration comes before the read, so a later change to editName reaches
                    // onFieldChange slot 2.
                    updateRegistration(2, viewModelEditName);


                    if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModelEditName != null) {
                            // read viewModel.editName.get()
                            viewModelEditNameGet = viewModelEditName.get();
                        }
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editVersion
                        viewModelEditVersion = viewModel.getEditVersion();
                    }
                    updateRegistration(3, viewModelEditVersion);


                    if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModelEditVersion != null) {
                            // read viewModel.editVersion.get()
                            viewModelEditVersionGet = viewModelEditVersion.get();
                        }
                    }
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mac
                        viewModelMac = viewModel.getMac();
                    }
                    updateRegistration(4, viewModelMac);


                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModelMac != null) {
                            // read viewModel.mac.get()
                            viewModelMacGet = viewModelMac.get();
                        }
                    }
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerIcon
                        viewModelPowerIcon1 = viewModel.getPowerIcon();
                    }
                    updateRegistration(5, viewModelPowerIcon1);

                    if (viewModelPowerIcon1 != null) {
                        // read viewModel.powerIcon.get()
                        viewModelPowerIcon = viewModelPowerIcon1.get();
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ssid
                        viewModelSsid = viewModel.getSsid();
                    }
                    updateRegistration(6, viewModelSsid);


                    if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModelSsid != null) {
                            // read viewModel.ssid.get()
                            viewModelSsidGet = viewModelSsid.get();
                        }
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advancedSettingsVisibility
                        viewModelAdvancedSettingsVisibility1 = viewModel.getAdvancedSettingsVisibility();
                    }
                    updateRegistration(7, viewModelAdvancedSettingsVisibility1);

                    if (viewModelAdvancedSettingsVisibility1 != null) {
                        // read viewModel.advancedSettingsVisibility.get()
                        viewModelAdvancedSettingsVisibility = viewModelAdvancedSettingsVisibility1.get();
                    }
            }

            // 0xd00 = 0x800 | 0x400 | 0x100, which is the isFullGSM bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFullGSM
                        viewModelIsFullGSM1 = viewModel.isFullGSM();
                    }
                    updateRegistration(8, viewModelIsFullGSM1);


                    if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModelIsFullGSM1 != null) {
                            // read viewModel.isFullGSM.get()
                            viewModelIsFullGSM = viewModelIsFullGSM1.get();
                        }
                        // Example: isFullGSM true gives GONE for mboundView5 and VISIBLE for
                        // mboundView7. False, or a missing observable, gives the reverse, so
                        // exactly one of the two rows is shown.
                        viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt8 = viewModelIsFullGSM;


                        if((dirtyFlags & 0xd00L) != 0) {
                            if(viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt8) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.isFullGSM ? View.GONE : View.VISIBLE
                        viewModelIsGSMAntennaAvailableInt0 = ((viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt8) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.isFullGSM ? View.VISIBLE : View.GONE
                        viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt0_1 = ((viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt8) ? (View.VISIBLE) : (View.GONE));
                    }
            }

            // 0xe00 tests the gsmAntenna bit; its value is an Object and is passed unconverted to
            // the setText adapter.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gsmAntenna
                        viewModelGsmAntenna = viewModel.getGsmAntenna();
                    }
                    // Slot 9 matches case 9 in onFieldChange.
                    updateRegistration(9, viewModelGsmAntenna);


                    if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModelGsmAntenna != null) {
                            // read viewModel.gsmAntenna.get()
                            viewModelGsmAntennaGet = viewModelGsmAntenna.get();
                        }
                    }
            }
        }
        // Writes begin here, after every read; each view is touched only when its own mask
        // matched, so unchanged views are left alone.
        if ((dirtyFlags & 0xe00L) != 0) {
            DataBindingAdapters.setText(this.gsmAntenna, (Object) viewModelGsmAntennaGet);
        }
        // After a model change, each cell gets its new sub-model, or null when the model is null.
        if ((dirtyFlags & 0xc00L) != 0) {
            // cellAdvanced receives its model through a static adapter, while the other three
            // cells use their own setViewModel.
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cellAdvanced, viewModelAdvancedSettingsTitleCell);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.mboundView3.setViewModel(viewModelAutoProtectionEnabledTitleSwitchCell);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // This is the model-to-view half of the two-way name binding, and the listener
            // attached below is the other half.
            TextViewBindingAdapter.setText(this.nameEditText, viewModelEditNameGet);
        }
        // The watcher is attached only on a full pass (bit 11), not on a model change alone. The
        // listener reads mViewModel each time it fires, so it follows model replacement without
        // being attached again.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditTextChangeListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // iconGSM is passed as an int to the image adapter, and it is 0 when there is no model
            // or observable.
            DataBindingAdapters.setImageResource(this.mboundView8, viewModelIconGSM);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Both rows come from the single isFullGSM value, so they always switch together in
            // opposite directions.
            this.mboundView5.setVisibility(viewModelIsGSMAntennaAvailableInt0);
            this.mboundView7.setVisibility(viewModelIsFullGSMViewModelIsGSMAntennaAvailableInt0_1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMacGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Both antenna views share one computed visibility, so they show or hide together.
            this.mboundView10.setVisibility(viewModelIsGSMAntennaAvailableInt8InverseInt0);
            this.mboundView9.setVisibility(viewModelIsGSMAntennaAvailableInt8InverseInt0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.editVersion, viewModelEditVersionGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // powerIcon drives the batteryCharging image in the same way that iconGSM drives
            // mboundView8.
            DataBindingAdapters.setImageResource(this.batteryCharging, viewModelPowerIcon);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.editSSID, viewModelSsidGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The value is applied as is, so the model must supply a View visibility constant.
            // With no model it is 0, which equals View.VISIBLE, so the advanced cell shows.
            this.cellAdvanced.setVisibility(viewModelAdvancedSettingsVisibility);
        }
    }
}
