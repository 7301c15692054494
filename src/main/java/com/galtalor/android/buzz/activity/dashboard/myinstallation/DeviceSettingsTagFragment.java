/*
 * Shows and edits the settings of a tag device. fillFormFields copies the device's label, battery
 * state, version, link quality, sensitivity and support type into the bound views. onCreateView
 * wires the name field and seekbar so that edits refresh the toolbar. createSettingsUpdateObject
 * reads the label and the displayed sensitivity number back into an update object for the base
 * class. The seekbar counts from 0 while sensitivity counts from 1, so the number shown beside it
 * is the value that gets saved. Clicks open the siren-trigger screen, or a recalibration
 * confirmation once the site is disarmed.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikViewModel;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import org.jetbrains.annotations.NotNull;

public class DeviceSettingsTagFragment extends AbstractDeviceSettingsFragment {

    public static final int REQUEST_CODE_RECALIB = 1941;

    @BindView(R.id.text_supportType)
    TextView mSupportTypeText;
    @BindView(com.quby.apps.toonSecurity.R.id.sensitivity)
    SeekBar mSeekbar;
    @BindView(R.id.txt_sensitivity_value)
    TextView mSensitivityValue;
    @BindView(R.id.container_recalib)
    ViewGroup mRecalibContainer;
    @BindView(com.quby.apps.toonSecurity.R.id.edit_name)
    EditText editName;
    @BindView(com.quby.apps.toonSecurity.R.id.edit_version)
    EditText mEditVersion;
    @BindView(com.quby.apps.toonSecurity.R.id.battery_indicator)
    BatteryIndicatorImageView mBatteryIndicator;
    @BindView(com.quby.apps.toonSecurity.R.id.battery_warning)
    ImageView mBatteryWarning;
    @BindView(com.quby.apps.toonSecurity.R.id.signal_indicator)
    SignalIndicatorImageView mSignalIndicator;

    @Override
    public int getTitle() {
        return R.string.tag;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_device_tag_layout;
    }

    @Override
    public void fillFormFields(@NonNull LorvivikProtectUser myUser, @NonNull LorvivikProtectSite currentSite, @NonNull LorvivikProtectDevice currentDevice) {
        // Devices that are not tags leave every field as it was, and the recalibration row keeps
        // its layout visibility.
        if (currentDevice instanceof LorvivikProtectTag) {
            LorvivikProtectTag tag = (LorvivikProtectTag) currentDevice;

            editName.setText(currentDevice.getLabel());
            // The warning uses INVISIBLE rather than GONE, so it keeps its space and the row
            // layout does not shift when it appears.
            mBatteryWarning.setVisibility(BatteryIndicatorImageView.shouldDisplayWarning(currentDevice.getStatus().getBatteryLevel()) ? View.VISIBLE : View.INVISIBLE);
            mBatteryIndicator.setLevelFromCloud(currentDevice.getStatus().getBatteryLevel());
            mEditVersion.setText(currentDevice.getVersion());
            mSignalIndicator.setLevel(currentDevice.getStatus().getRlinkQualityPercent());
            // The seekbar progress is one below the sensitivity. For example, sensitivity 3 gives
            // progress 2, and the listener shows 2 + 1 = 3 again.
            mSeekbar.setProgress(currentDevice.getSettings().getGlobal().getSensitivity() - 1);
            // The label is set directly so it is correct even when setProgress does not change the
            // value and therefore no progress callback runs.
            mSensitivityValue.setText(String.valueOf(currentDevice.getSettings().getGlobal().getSensitivity()));
            // Maps the stored support-type key to a display string. Any key not listed, such as
            // "roof", shows the "other" label.
            switch (currentDevice.getSettings().getGlobal().getSupportType()) {
                case "externdoor":
                    mSupportTypeText.setText(R.string.externdoor);
                    break;
                case "garage":
                    mSupportTypeText.setText(R.string.garage);
                    break;
                case "interndoor":
                    mSupportTypeText.setText(R.string.interndoor);
                    break;
                case "slidedoor":
                    mSupportTypeText.setText(R.string.slidedoor);
                    break;
                case "slidewindow":
                    mSupportTypeText.setText(R.string.slidewindow);
                    break;
                case "window":
                    mSupportTypeText.setText(R.string.window);
                    break;
                default:
                    mSupportTypeText.setText(R.string.other);
            }
            // GONE removes the recalibration row from the layout entirely for tags that cannot be
            // recalibrated.
            mRecalibContainer.setVisibility(tag.canBeRecalibrated()?View.VISIBLE:View.GONE);
        }
    }

    @OnClick(com.quby.apps.toonSecurity.R.id.container_trigger_siren)
    public void onAlarmSettingClick() {
        // Navigation only happens when both a device and a host activity are present; otherwise
        // the click does nothing.
        LorvivikProtectDevice device = getDevice();
        if (device != null  && getLorvivikActivity() != null) {
            getLorvivikActivity().changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(DeviceSettingsTriggerSirenFragment.class, device));
        }
    }

    @NonNull
    @Override
    protected UpdaterDeviceSettings createSettingsUpdateObject() {
        UpdaterDeviceSettings settings = new UpdaterDeviceSettings()
                .setLabel(editName.getText().toString());
        try {
            // Sensitivity is read from the text view, which holds progress + 1, rather than from
            // the seekbar. If parsing fails, the update carries only the label.
            int value = Integer.parseInt(mSensitivityValue.getText().toString());
            settings.setSensitivity(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return settings;
    }

    @OnClick(R.id.container_recalib)
    public void recalib() {
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        LorvivikProtectDevice device = getDevice();
        // Recalibration is offered only when the current site's security level equals "disarmed".
        // Every other case, including a missing device or site, shows the not-disarmed message
        // instead.
        if (device != null &&
                currentSite != null &&
                currentSite.getSecurityLevel().equals("disarmed")) {
            // The confirmation dialog hands both the fragment and the device to the listener that
            // performs the recalibration when the user confirms.
            DialogHelper.INSTANCE.displayCustomDialog(getActivity(), R.string.Setting_BzTag_recalib_modal, R.string.popup_logout_yes, R.string.popup_logout_no, true,
                    new RecalibrateTagClickListener(this, device)
                    , null, null);
        } else {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().snackbarInfo(getString(R.string.CI_001_error_site_not_disarmed));
            }
        }
    }

    @Nullable
    @Override
    protected LorvivikViewModel initViewModel() {
        // A provider scoped to this fragment returns the same model across configuration changes.
        // The model is then initialised with the current site, device and data and registered with
        // the base class.
        DeviceSettingsFragmentViewModel model = new ViewModelProvider(this).get(DeviceSettingsFragmentViewModel.class);
        model.init(LorvivikProtect.getCurrentSite(), getDevice(), LorvivikProtect.getData());
        super.setDeviceSettingsViewModel(model);
        return model;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the layout and binds the annotated fields, so they may be used
        // only after this call.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);

        editName.addTextChangedListener(getUpdateToolbarTextWatcher());
        Utils.setClearErrorOnTextChange(editName);

        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows progress + 1, so progress 0 displays sensitivity 1. Each move
                // also refreshes the toolbar so the change can be validated.
                mSensitivityValue.setText(String.valueOf(progress + 1));

                refreshToolbar();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Tints only the progress drawable with the primary colour; the thumb keeps its own
        // colour.
        mSeekbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.primary), PorterDuff.Mode.SRC_IN);
        return onCreateView;
    }

    @Override
    protected void onToolbarValidate() {
        super.onToolbarValidate();
        // Clears any validation error left on the name field once the toolbar action has run.
        editName.setError(null);
    }
}
