package com.galtalor.android.buzz;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.helpers.CommonHelpers;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2PairBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2PairSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2SuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2TestRadioBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2AskMotionTestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2AskReturnBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2FurnitureAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2InstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2PairBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2SuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2TestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2TestFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2WallAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2WallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepBatteryBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepConnectBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepDiscoverBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepMountingAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepNameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepRingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepTestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepWarningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2CloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2ErrorNoInternetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2ErrorTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2FurnitureAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2PlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2StepDiscoverSoundBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2StepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2WallAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2WallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CalibrationCloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CalibrationDiagBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CalibrationOpenBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2InstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2OpenBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2SelectTypeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2StickBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2SuccessBindingImpl;

/**
 * Maps layout ids to their binding classes. Each case accepts one layout id and one exact tag
 * string, and builds a binding only when both match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 151 to 200 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. A new case must also end in a return or a throw, or it would silently run the next
    // case's check. The order of the cases does not change the result. Java rejects duplicate case
    // labels, so each id can appear only once.
    switch(layoutId) {
        case 151: {
          // The literal is the receiver of equals, so a null tag does not cause a
          // NullPointerException. It simply fails the check and reaches the throw below. Because
          // tag is an Object, any non-String tag also fails, even if its toString text would
          // match.
          if ("layout/fragment_install_outdoorsirenv2_install_test_fail_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl(bindingComponent, view);
          }
          // A wrong tag throws instead of returning null. This keeps "wrong view for this layout"
          // distinct from "id not handled here", which returns null at the end. The message
          // includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_install_test_fail is invalid. Received: ", tag));
        }
        case 152: {
          // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
          // suffix. For example, "layout/fragment_install_outdoorsirenv2_name_1" or
          // "fragment_install_outdoorsirenv2_name_0" is rejected here.
          if ("layout/fragment_install_outdoorsirenv2_name_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2NameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_name is invalid. Received: ", tag));
        }
        case 153: {
          // The binding receives the same bindingComponent and view that were passed in. The view
          // is not inspected beyond its tag before construction.
          if ("layout/fragment_install_outdoorsirenv2_pair_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2PairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_pair is invalid. Received: ", tag));
        }
        case 154: {
          if ("layout/fragment_install_outdoorsirenv2_pair_success_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2PairSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_pair_success is invalid. Received: ", tag));
        }
        case 155: {
          // Renaming a layout means changing both the tag literal and the name in the error
          // message. The two are separate strings, and nothing keeps them in step.
          if ("layout/fragment_install_outdoorsirenv2_positioning_advice_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_positioning_advice is invalid. Received: ", tag));
        }
        case 156: {
          if ("layout/fragment_install_outdoorsirenv2_success_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2SuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_success is invalid. Received: ", tag));
        }
        case 157: {
          if ("layout/fragment_install_outdoorsirenv2_test_radio_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2TestRadioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_test_radio is invalid. Received: ", tag));
        }
        case 158: {
          // This case uses the "outdoorv2" prefix, not "outdoorsirenv2". The tag must match this
          // exact spelling, or every inflation of this layout throws.
          if ("layout/fragment_install_outdoorv2_discover_device_0".equals(tag)) {
            return new FragmentInstallOutdoorv2DiscoverDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorv2_discover_device is invalid. Received: ", tag));
        }
        case 159: {
          if ("layout/fragment_install_pirv2_ask_motion_test_0".equals(tag)) {
            return new FragmentInstallPirv2AskMotionTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_ask_motion_test is invalid. Received: ", tag));
        }
        case 160: {
          if ("layout/fragment_install_pirv2_ask_return_0".equals(tag)) {
            return new FragmentInstallPirv2AskReturnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_ask_return is invalid. Received: ", tag));
        }
        case 161: {
          // Several device families share step names such as discover_device, name and success.
          // Each id accepts only its own family's tag, so a pirv2 view passed with a sirenv2 id
          // throws.
          if ("layout/fragment_install_pirv2_discover_device_0".equals(tag)) {
            return new FragmentInstallPirv2DiscoverDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_discover_device is invalid. Received: ", tag));
        }
        case 162: {
          if ("layout/fragment_install_pirv2_furniture_advice_0".equals(tag)) {
            return new FragmentInstallPirv2FurnitureAdviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_furniture_advice is invalid. Received: ", tag));
        }
        case 163: {
          if ("layout/fragment_install_pirv2_install_fail_0".equals(tag)) {
            return new FragmentInstallPirv2InstallFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_install_fail is invalid. Received: ", tag));
        }
        case 164: {
          if ("layout/fragment_install_pirv2_name_0".equals(tag)) {
            return new FragmentInstallPirv2NameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_name is invalid. Received: ", tag));
        }
        case 165: {
          if ("layout/fragment_install_pirv2_pair_0".equals(tag)) {
            return new FragmentInstallPirv2PairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_pair is invalid. Received: ", tag));
        }
        case 166: {
          // Ids 156 and 166 both end in "success" but belong to different families. Only the full
          // tag tells them apart.
          if ("layout/fragment_install_pirv2_success_0".equals(tag)) {
            return new FragmentInstallPirv2SuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_success is invalid. Received: ", tag));
        }
        case 167: {
          if ("layout/fragment_install_pirv2_test_0".equals(tag)) {
            return new FragmentInstallPirv2TestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_test is invalid. Received: ", tag));
        }
        case 168: {
          if ("layout/fragment_install_pirv2_test_fail_0".equals(tag)) {
            return new FragmentInstallPirv2TestFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_test_fail is invalid. Received: ", tag));
        }
        case 169: {
          if ("layout/fragment_install_pirv2_wall_advice_0".equals(tag)) {
            return new FragmentInstallPirv2WallAdviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_wall_advice is invalid. Received: ", tag));
        }
        case 170: {
          // The "wall_or_furnitures" spelling here must match the tag exactly. A corrected
          // spelling would be rejected.
          if ("layout/fragment_install_pirv2_wall_or_furnitures_0".equals(tag)) {
            return new FragmentInstallPirv2WallOrFurnituresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_wall_or_furnitures is invalid. Received: ", tag));
        }
        case 171: {
          // This tag starts with "sd_step_". A tag without "step_" would not match.
          if ("layout/fragment_install_sd_step_battery_0".equals(tag)) {
            return new FragmentInstallSdStepBatteryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_battery is invalid. Received: ", tag));
        }
        case 172: {
          if ("layout/fragment_install_sd_step_connect_0".equals(tag)) {
            return new FragmentInstallSdStepConnectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_connect is invalid. Received: ", tag));
        }
        case 173: {
          if ("layout/fragment_install_sd_step_discover_0".equals(tag)) {
            return new FragmentInstallSdStepDiscoverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_discover is invalid. Received: ", tag));
        }
        case 174: {
          if ("layout/fragment_install_sd_step_mounting_advice_0".equals(tag)) {
            return new FragmentInstallSdStepMountingAdviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_mounting_advice is invalid. Received: ", tag));
        }
        case 175: {
          if ("layout/fragment_install_sd_step_name_0".equals(tag)) {
            return new FragmentInstallSdStepNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_name is invalid. Received: ", tag));
        }
        case 176: {
          if ("layout/fragment_install_sd_step_ring_0".equals(tag)) {
            return new FragmentInstallSdStepRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_ring is invalid. Received: ", tag));
        }
        case 177: {
          if ("layout/fragment_install_sd_step_test_0".equals(tag)) {
            return new FragmentInstallSdStepTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_test is invalid. Received: ", tag));
        }
        case 178: {
          if ("layout/fragment_install_sd_step_warning_0".equals(tag)) {
            return new FragmentInstallSdStepWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sd_step_warning is invalid. Received: ", tag));
        }
        case 179: {
          if ("layout/fragment_install_sirenv2_close_0".equals(tag)) {
            return new FragmentInstallSirenv2CloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_close is invalid. Received: ", tag));
        }
        case 180: {
          // Id 180 and id 186 are both discover steps for sirenv2, but their tags differ. 180 uses
          // "discover_device" and 186 uses "step_discover_sound".
          if ("layout/fragment_install_sirenv2_discover_device_0".equals(tag)) {
            return new FragmentInstallSirenv2DiscoverDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_discover_device is invalid. Received: ", tag));
        }
        case 181: {
          if ("layout/fragment_install_sirenv2_error_no_internet_0".equals(tag)) {
            return new FragmentInstallSirenv2ErrorNoInternetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_error_no_internet is invalid. Received: ", tag));
        }
        case 182: {
          // The two sirenv2 error screens, 181 and 182, are separate layouts, each with its own id
          // and tag. A no_internet view passed with id 182 throws.
          if ("layout/fragment_install_sirenv2_error_timeout_0".equals(tag)) {
            return new FragmentInstallSirenv2ErrorTimeoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_error_timeout is invalid. Received: ", tag));
        }
        case 183: {
          if ("layout/fragment_install_sirenv2_furniture_advice_0".equals(tag)) {
            return new FragmentInstallSirenv2FurnitureAdviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_furniture_advice is invalid. Received: ", tag));
        }
        case 184: {
          if ("layout/fragment_install_sirenv2_name_0".equals(tag)) {
            return new FragmentInstallSirenv2NameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_name is invalid. Received: ", tag));
        }
        case 185: {
          if ("layout/fragment_install_sirenv2_plug_0".equals(tag)) {
            return new FragmentInstallSirenv2PlugBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_plug is invalid. Received: ", tag));
        }
        case 186: {
          if ("layout/fragment_install_sirenv2_step_discover_sound_0".equals(tag)) {
            return new FragmentInstallSirenv2StepDiscoverSoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_step_discover_sound is invalid. Received: ", tag));
        }
        case 187: {
          // This tag includes "step_" in "step_success". It is not interchangeable with
          // "fragment_install_sirenv2_success_0", which no case accepts.
          if ("layout/fragment_install_sirenv2_step_success_0".equals(tag)) {
            return new FragmentInstallSirenv2StepSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_step_success is invalid. Received: ", tag));
        }
        case 188: {
          if ("layout/fragment_install_sirenv2_wall_advice_0".equals(tag)) {
            return new FragmentInstallSirenv2WallAdviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_wall_advice is invalid. Received: ", tag));
        }
        case 189: {
          if ("layout/fragment_install_sirenv2_wall_or_furnitures_0".equals(tag)) {
            return new FragmentInstallSirenv2WallOrFurnituresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_sirenv2_wall_or_furnitures is invalid. Received: ", tag));
        }
        case 190: {
          // Ids 190 to 192 are the tagv2 calibration screens. Their tags include "calibration_"
          // before close, diag and open. The plain close and open screens use separate ids, 193
          // and 197.
          if ("layout/fragment_install_tagv2_calibration_close_0".equals(tag)) {
            return new FragmentInstallTagv2CalibrationCloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_calibration_close is invalid. Received: ", tag));
        }
        case 191: {
          if ("layout/fragment_install_tagv2_calibration_diag_0".equals(tag)) {
            return new FragmentInstallTagv2CalibrationDiagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_calibration_diag is invalid. Received: ", tag));
        }
        case 192: {
          if ("layout/fragment_install_tagv2_calibration_open_0".equals(tag)) {
            return new FragmentInstallTagv2CalibrationOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_calibration_open is invalid. Received: ", tag));
        }
        case 193: {
          // Id 193 accepts only "layout/fragment_install_tagv2_close_0". The calibration variant
          // at 190 is a different layout and throws here.
          if ("layout/fragment_install_tagv2_close_0".equals(tag)) {
            return new FragmentInstallTagv2CloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_close is invalid. Received: ", tag));
        }
        case 194: {
          if ("layout/fragment_install_tagv2_discover_device_0".equals(tag)) {
            return new FragmentInstallTagv2DiscoverDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_discover_device is invalid. Received: ", tag));
        }
        case 195: {
          if ("layout/fragment_install_tagv2_install_fail_0".equals(tag)) {
            return new FragmentInstallTagv2InstallFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_install_fail is invalid. Received: ", tag));
        }
        case 196: {
          if ("layout/fragment_install_tagv2_name_0".equals(tag)) {
            return new FragmentInstallTagv2NameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_name is invalid. Received: ", tag));
        }
        case 197: {
          if ("layout/fragment_install_tagv2_open_0".equals(tag)) {
            return new FragmentInstallTagv2OpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_open is invalid. Received: ", tag));
        }
        case 198: {
          if ("layout/fragment_install_tagv2_select_type_0".equals(tag)) {
            return new FragmentInstallTagv2SelectTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_select_type is invalid. Received: ", tag));
        }
        case 199: {
          if ("layout/fragment_install_tagv2_stick_0".equals(tag)) {
            return new FragmentInstallTagv2StickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_stick is invalid. Received: ", tag));
        }
        case 200: {
          // Id 200 is the top of this range. Any higher id goes straight to the null return, even
          // if its tag names a layout from this file.
          if ("layout/fragment_install_tagv2_success_0".equals(tag)) {
            return new FragmentInstallTagv2SuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_success is invalid. Received: ", tag));
        }
    }
    // Any layout id outside 151 to 200 reaches this point and gets null. Callers must treat null
    // as "not handled here" and must not dereference the result unchecked. No exception is thrown
    // for an unknown id.
    return null;
  }

}
