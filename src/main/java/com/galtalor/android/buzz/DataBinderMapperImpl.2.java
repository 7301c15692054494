package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadFixedMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadFixedOrGluedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadFurnitureMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadGluedMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadInstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadNameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadRetryPeeringBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepAskLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepCodeAlreadyDefinedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepCodeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepDontFixBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepHowToUseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepResetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepStayCloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadWallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2FurnituresMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusBleActivationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusDiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusErrorAlreadyInstalledBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusErrorOccuredBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusErrorProvisionningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusLocationPermissionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusResetNetworkCheckLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusResetNetworkSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStep26Link2PlusListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepGsmActiveModeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepNetworkConnectionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepOtaBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepScanBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckBatteryBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckPowerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckReadyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepWifiListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepWifiOtherBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2ResetNetworkAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2WallMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2WallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2AdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2AutoprotectBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2CloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2FixAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2InstallFailBindingImpl;

// Maps a layout id, with its tag, to the matching generated binding for each install fragment.
public class DataBinderMapperImpl extends DataBinderMapper {

  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      case 101: {
        if ("layout/fragment_install_keypad_fixed_mounting_advices_0".equals(tag)) {
          return new FragmentInstallKeypadFixedMountingAdvicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_fixed_mounting_advices is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_install_keypad_fixed_or_glued_0".equals(tag)) {
          return new FragmentInstallKeypadFixedOrGluedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_fixed_or_glued is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_install_keypad_furniture_mounting_advices_0".equals(tag)) {
          return new FragmentInstallKeypadFurnitureMountingAdvicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_furniture_mounting_advices is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_install_keypad_glued_mounting_advices_0".equals(tag)) {
          return new FragmentInstallKeypadGluedMountingAdvicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_glued_mounting_advices is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_install_keypad_install_fail_0".equals(tag)) {
          return new FragmentInstallKeypadInstallFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_install_fail is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_install_keypad_name_0".equals(tag)) {
          return new FragmentInstallKeypadNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_name is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_install_keypad_retry_peering_0".equals(tag)) {
          return new FragmentInstallKeypadRetryPeeringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_retry_peering is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_install_keypad_step_ask_led_0".equals(tag)) {
          return new FragmentInstallKeypadStepAskLedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_ask_led is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_install_keypad_step_code_0".equals(tag)) {
          return new FragmentInstallKeypadStepCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_code is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_install_keypad_step_code_already_defined_0".equals(tag)) {
          return new FragmentInstallKeypadStepCodeAlreadyDefinedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_code_already_defined is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_install_keypad_step_dont_fix_0".equals(tag)) {
          return new FragmentInstallKeypadStepDontFixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_dont_fix is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_install_keypad_step_how_to_use_0".equals(tag)) {
          return new FragmentInstallKeypadStepHowToUseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_how_to_use is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_install_keypad_step_reset_0".equals(tag)) {
          return new FragmentInstallKeypadStepResetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_reset is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_install_keypad_step_stay_close_0".equals(tag)) {
          return new FragmentInstallKeypadStepStayCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_stay_close is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_install_keypad_step_success_0".equals(tag)) {
          return new FragmentInstallKeypadStepSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_step_success is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_install_keypad_wall_or_furnitures_0".equals(tag)) {
          return new FragmentInstallKeypadWallOrFurnituresBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_keypad_wall_or_furnitures is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_install_link_2_furnitures_mounting_advices_0".equals(tag)) {
          return new FragmentInstallLink2FurnituresMountingAdvicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_furnitures_mounting_advices is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_install_link_2_plus_ble_activation_0".equals(tag)) {
          return new FragmentInstallLink2PlusBleActivationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_ble_activation is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_install_link_2_plus_discover_device_0".equals(tag)) {
          return new FragmentInstallLink2PlusDiscoverDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_discover_device is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_install_link_2_plus_error_already_installed_0".equals(tag)) {
          return new FragmentInstallLink2PlusErrorAlreadyInstalledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_error_already_installed is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_install_link_2_plus_error_occured_0".equals(tag)) {
          return new FragmentInstallLink2PlusErrorOccuredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_error_occured is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_install_link_2_plus_error_provisionning_0".equals(tag)) {
          return new FragmentInstallLink2PlusErrorProvisionningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_error_provisionning is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_install_link_2_plus_location_permission_0".equals(tag)) {
          return new FragmentInstallLink2PlusLocationPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_location_permission is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_install_link_2_plus_reset_network_check_led_0".equals(tag)) {
          return new FragmentInstallLink2PlusResetNetworkCheckLedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_reset_network_check_led is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_install_link_2_plus_reset_network_success_0".equals(tag)) {
          return new FragmentInstallLink2PlusResetNetworkSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_reset_network_success is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_install_link_2_plus_step26_link_2_plus_list_0".equals(tag)) {
          return new FragmentInstallLink2PlusStep26Link2PlusListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step26_link_2_plus_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_install_link_2_plus_step_gsm_active_mode_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepGsmActiveModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_gsm_active_mode is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_install_link_2_plus_step_gsm_check_network_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_gsm_check_network is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_install_link_2_plus_step_gsm_warning_service_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_gsm_warning_service is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_install_link_2_plus_step_network_connection_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepNetworkConnectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_network_connection is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_install_link_2_plus_step_ota_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepOtaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_ota is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_install_link_2_plus_step_scan_ble_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepScanBleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_scan_ble is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_install_link_2_plus_step_setup_check_battery_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepSetupCheckBatteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_setup_check_battery is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_install_link_2_plus_step_setup_check_led_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepSetupCheckLedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_setup_check_led is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_install_link_2_plus_step_setup_check_power_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepSetupCheckPowerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_setup_check_power is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_install_link_2_plus_step_setup_check_ready_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepSetupCheckReadyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_setup_check_ready is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_install_link_2_plus_step_success_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_success is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_install_link_2_plus_step_wifi_list_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepWifiListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_wifi_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_install_link_2_plus_step_wifi_other_ble_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepWifiOtherBleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_wifi_other_ble is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_install_link_2_plus_step_wifi_password_ble_0".equals(tag)) {
          return new FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_plus_step_wifi_password_ble is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_install_link_2_reset_network_advices_0".equals(tag)) {
          return new FragmentInstallLink2ResetNetworkAdvicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_reset_network_advices is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_install_link_2_wall_mounting_advices_0".equals(tag)) {
          return new FragmentInstallLink2WallMountingAdvicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_wall_mounting_advices is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_install_link_2_wall_or_furnitures_0".equals(tag)) {
          return new FragmentInstallLink2WallOrFurnituresBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_link_2_wall_or_furnitures is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_install_outdoor_siren_err_timeout_0".equals(tag)) {
          return new FragmentInstallOutdoorSirenErrTimeoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoor_siren_err_timeout is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_install_outdoor_siren_step4_0".equals(tag)) {
          return new FragmentInstallOutdoorSirenStep4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoor_siren_step4 is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_install_outdoorsirenv2_advice_0".equals(tag)) {
          return new FragmentInstallOutdoorsirenv2AdviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoorsirenv2_advice is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_install_outdoorsirenv2_autoprotect_0".equals(tag)) {
          return new FragmentInstallOutdoorsirenv2AutoprotectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoorsirenv2_autoprotect is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_install_outdoorsirenv2_close_0".equals(tag)) {
          return new FragmentInstallOutdoorsirenv2CloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoorsirenv2_close is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_install_outdoorsirenv2_fix_advice_0".equals(tag)) {
          return new FragmentInstallOutdoorsirenv2FixAdviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoorsirenv2_fix_advice is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_install_outdoorsirenv2_install_fail_0".equals(tag)) {
          return new FragmentInstallOutdoorsirenv2InstallFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoorsirenv2_install_fail is invalid. Received: " + tag);
      }
    }
    return null;
  }
}
