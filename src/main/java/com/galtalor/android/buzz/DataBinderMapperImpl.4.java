package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.helpers.CommonHelpers;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringPairingFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringRtsPairingFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepDiscoverDevicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepIoDeviceListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepNamingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepPairingInstructionsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepPairingWarningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepResultRtsPairingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepScenariosBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepShowcaseScenariosBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepTestRemoteBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepTestRtsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferActionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferErrorBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferReceiveBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferWarningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentLegalDocsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMenuBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyInstallerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyNewInstallerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyinstallationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentPasswordEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentPirErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingInfoBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingManipBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingManipFailureBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingOngoingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingTestCommandBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsAdvancedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsCalendarAddBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsHomeCountdownBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsPrivacyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosConfigureSceneBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosControlBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosFinalizeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosHomeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosNoDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosSummarySceneBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to the generated view binding for that layout, checking the tag first.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case follows the same rule. The id picks exactly one binding class, and the view's tag
    // must equal one fixed string before that class is built. A new layout needs its own case with
    // a matching tag string and binding class. Reusing an id already in use here would not
    // compile, because Java rejects duplicate case labels.
    switch(layoutId) {
      // Ids 201 to 250 form one unbroken run here, one per imported binding class, in the same
      // alphabetical order as the layout names. Keeping that order makes it easy to check that
      // each id sits next to the right tag and class.
      case 201: {
        // Putting the string literal first means a null tag simply fails the comparison rather
        // than throwing NullPointerException. So a view with no tag reaches the
        // IllegalArgumentException below, like any other mismatched tag. The comparison is an
        // exact String.equals match, so a tag that is not a String never matches. The same holds
        // for every case in this switch.
        if ("layout/fragment_install_windowcovering_configuration_already_present_0".equals(tag)) {
          return new FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl(component, view);
        }
        // Once the id is known, a wrong tag is treated as an error, not a miss. This throw ends
        // the call, so the null at the end is never reached for ids 201 to 250. The received tag
        // is put in the message to show what the view actually carried.
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_configuration_already_present is invalid. Received: ", tag));
      }
      case 202: {
        // Each tag has the form "layout/" + layout name + "_0". Here the name is
        // fragment_install_windowcovering_fail, so the tag is
        // "layout/fragment_install_windowcovering_fail_0". The exception text drops both the
        // prefix and the suffix and names only the layout.
        if ("layout/fragment_install_windowcovering_fail_0".equals(tag)) {
          return new FragmentInstallWindowcoveringFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_fail is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/fragment_install_windowcovering_pairing_fail_0".equals(tag)) {
          return new FragmentInstallWindowcoveringPairingFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_pairing_fail is invalid. Received: ", tag));
      }
      case 204: {
        // The three rts_pairing_fail cases, 204 to 206, differ only in the tag's ending. The
        // comparison is exact, so a view tagged for the radio variant will not build the plain
        // binding.
        if ("layout/fragment_install_windowcovering_rts_pairing_fail_0".equals(tag)) {
          return new FragmentInstallWindowcoveringRtsPairingFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_rts_pairing_fail is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/fragment_install_windowcovering_rts_pairing_fail_radio_0".equals(tag)) {
          return new FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_rts_pairing_fail_radio is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/fragment_install_windowcovering_rts_pairing_fail_technical_0".equals(tag)) {
          return new FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_rts_pairing_fail_technical is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/fragment_install_windowcovering_step_ask_user_configuration_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_ask_user_configuration is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/fragment_install_windowcovering_step_discover_devices_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepDiscoverDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_discover_devices is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/fragment_install_windowcovering_step_io_device_list_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepIoDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_io_device_list is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/fragment_install_windowcovering_step_naming_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepNamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_naming is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/fragment_install_windowcovering_step_pairing_instructions_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepPairingInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_pairing_instructions is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/fragment_install_windowcovering_step_pairing_warning_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepPairingWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_pairing_warning is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/fragment_install_windowcovering_step_result_rts_pairing_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepResultRtsPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_result_rts_pairing is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/fragment_install_windowcovering_step_scenarios_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepScenariosBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_scenarios is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/fragment_install_windowcovering_step_showcase_scenarios_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepShowcaseScenariosBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_showcase_scenarios is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/fragment_install_windowcovering_step_success_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_success is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/fragment_install_windowcovering_step_test_remote_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepTestRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_test_remote is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/fragment_install_windowcovering_step_test_rts_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepTestRtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_step_test_rts is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/fragment_io_key_transfer_action_0".equals(tag)) {
          return new FragmentIoKeyTransferActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_io_key_transfer_action is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/fragment_io_key_transfer_error_0".equals(tag)) {
          return new FragmentIoKeyTransferErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_io_key_transfer_error is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/fragment_io_key_transfer_receive_0".equals(tag)) {
          return new FragmentIoKeyTransferReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_io_key_transfer_receive is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/fragment_io_key_transfer_warning_0".equals(tag)) {
          return new FragmentIoKeyTransferWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_io_key_transfer_warning is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/fragment_legal_docs_0".equals(tag)) {
          return new FragmentLegalDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_legal_docs is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_menu is invalid. Received: ", tag));
      }
      case 225: {
        // Names that end in a digit, like step0 and step1, still get the "_0" suffix after that
        // digit. So the tag here is "layout/fragment_mount_outdoor_siren_step0_0", and the digit
        // in the name must not be mistaken for the suffix.
        if ("layout/fragment_mount_outdoor_siren_step0_0".equals(tag)) {
          return new FragmentMountOutdoorSirenStep0BindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_mount_outdoor_siren_step0 is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/fragment_mount_outdoor_siren_step1_0".equals(tag)) {
          return new FragmentMountOutdoorSirenStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_mount_outdoor_siren_step1 is invalid. Received: ", tag));
      }
      case 227: {
        // fragment_my_installer (227) and fragment_my_new_installer (228) are separate layouts
        // with separate binding classes. Because the match is exact, neither tag can build the
        // other's binding.
        if ("layout/fragment_my_installer_0".equals(tag)) {
          return new FragmentMyInstallerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_my_installer is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/fragment_my_new_installer_0".equals(tag)) {
          return new FragmentMyNewInstallerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_my_new_installer is invalid. Received: ", tag));
      }
      case 229: {
        // fragment_myinstallation has no underscore between "my" and "installation". Its tag must
        // be spelled exactly that way to match.
        if ("layout/fragment_myinstallation_0".equals(tag)) {
          return new FragmentMyinstallationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_myinstallation is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/fragment_password_editing_0".equals(tag)) {
          return new FragmentPasswordEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_password_editing is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/fragment_pir_err_timeout_0".equals(tag)) {
          return new FragmentPirErrTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_pir_err_timeout is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/fragment_rts_remote_unpairing_info_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_rts_remote_unpairing_info is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/fragment_rts_remote_unpairing_manip_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingManipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_rts_remote_unpairing_manip is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/fragment_rts_remote_unpairing_manip_failure_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingManipFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_rts_remote_unpairing_manip_failure is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/fragment_rts_remote_unpairing_ongoing_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingOngoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_rts_remote_unpairing_ongoing is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/fragment_rts_remote_unpairing_test_command_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingTestCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_rts_remote_unpairing_test_command is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/fragment_rts_remote_unpairing_timeout_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_rts_remote_unpairing_timeout is invalid. Received: ", tag));
      }
      case 238: {
        // The v2 layout and its toolbar layout (238 and 239) share a prefix, but each needs its
        // own full tag. A prefix match would not be enough.
        if ("layout/fragment_service_detail_v2_0".equals(tag)) {
          return new FragmentServiceDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_service_detail_v2 is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/fragment_service_detail_v2_toolbar_0".equals(tag)) {
          return new FragmentServiceDetailV2ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_service_detail_v2_toolbar is invalid. Received: ", tag));
      }
      case 240: {
        // The plain fragment_settings layout gets id 240, just before fragment_settings_advanced
        // at 241. This follows the alphabetical order of the names. A shorter name is not a
        // separate group.
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/fragment_settings_advanced_0".equals(tag)) {
          return new FragmentSettingsAdvancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_advanced is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/fragment_settings_calendar_add_0".equals(tag)) {
          return new FragmentSettingsCalendarAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_calendar_add is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/fragment_settings_home_countdown_0".equals(tag)) {
          return new FragmentSettingsHomeCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_home_countdown is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/fragment_settings_privacy_0".equals(tag)) {
          return new FragmentSettingsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_privacy is invalid. Received: ", tag));
      }
      case 245: {
        // Cases 245 to 250 all belong to the settings scenarios screens. Their tags differ only
        // after "fragment_settings_scenarios_", so the exact string match is what tells them
        // apart.
        if ("layout/fragment_settings_scenarios_configure_scene_0".equals(tag)) {
          return new FragmentSettingsScenariosConfigureSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_scenarios_configure_scene is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/fragment_settings_scenarios_control_0".equals(tag)) {
          return new FragmentSettingsScenariosControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_scenarios_control is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/fragment_settings_scenarios_finalize_0".equals(tag)) {
          return new FragmentSettingsScenariosFinalizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_scenarios_finalize is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/fragment_settings_scenarios_home_0".equals(tag)) {
          return new FragmentSettingsScenariosHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_scenarios_home is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/fragment_settings_scenarios_no_device_0".equals(tag)) {
          return new FragmentSettingsScenariosNoDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_scenarios_no_device is invalid. Received: ", tag));
      }
      case 250: {
        // This is the last id handled in this method. Adding a layout after it means adding case
        // 251 with its own tag, binding class and import.
        if ("layout/fragment_settings_scenarios_summary_scene_0".equals(tag)) {
          return new FragmentSettingsScenariosSummarySceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_scenarios_summary_scene is invalid. Received: ", tag));
      }
    }
    // Any layoutId outside 201 to 250 falls through the switch and returns null instead of
    // throwing. Callers must treat null as "this method has no binding for that id", which is
    // different from a known id whose tag does not match.
    return null;
  }
}
