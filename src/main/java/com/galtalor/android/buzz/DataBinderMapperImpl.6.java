package com.galtalor.android.buzz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.databinding.ActivityAccountLikedBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityConfigCvrV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityConfigMultiAssistanceBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityControlAccountBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityCreateRoomBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityDashboardBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityDashboardOfflineBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityEditCartServicesV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityErrorSmokeDetectorBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityHelpAxaPhoneBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityHelpBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityHelpContactUsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallFobv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallKeypadBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallOutdoorSirenv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallPirv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallSirenv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallTagv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallWindowcoveringBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallationBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInvitationCommunityBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInvoicesV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLegalDocAcceptanceBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLegalDocWebviewBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityMultiAssistanceCommentBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomCreationV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomEditingV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomEditionBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomSelectionBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomSelectionV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServiceSubscriptionBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServiceUpsellBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServicesAxaSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServicesMigrationBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServicesV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivitySettingsGeofencingLimitationsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivitySettingsScenariosBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikLoginBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikMainBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikTermsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityTestAskSmokeDetectorBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityUpdateSotelContactBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityVideoStorageSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.DialogCartServiceV2BindingImpl;
import com.galtalor.android.buzz.databinding.DialogHelpContactUsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAccountEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAccountPropertiesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep3NoEmailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep3WithEmailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdviceCameraBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdviceListDevicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAlarmCallBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAlexaCommandsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountInstallerStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountStepfinishBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaCommunityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardRecentActivityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceCameraLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceExtenderLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceKeypadLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceLink2plusLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceOneLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceOutdoorSirenLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDevicePirLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDevicePlugLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceRtsRemoteLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSirenLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSmokeDetectorLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocDetectionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocHumanDetectionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceTagLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceTestIoRtsLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceWindowCoveringLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentFireAlarmOptionsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGlobalTestingNeedActionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGoogleCommandsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentHelpBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentHomeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep7Page125BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep00BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep5BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobPairBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2AdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2InstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2SelectUserBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2StepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadBatteryBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadCodeInformationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadDiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadErrorProvisionningBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to this class's own index, numbered from 1. SparseIntArray.get
     * returns 0 for a missing key, so 0 always means "layout not handled here", and no real entry
     * may use 0. The 293 is only the initial capacity and does not cap the number of entries.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(293);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId reads as 0 here and skips straight to returning null.
        int id = layoutIds.get(layoutId);
        ViewDataBinding binding = null;
        // A positive index is required before the view's tag is touched, so views from layouts not
        // handled here are never checked for a tag.
        if(id > 0) {
            // The root view's tag carries the layout name and a variant suffix, such as
            // "layout/activity_help_0". It is the only thing that confirms the view really came
            // from the expected layout.
            final Object tag = view.getTag();
            // A missing tag is reported as a RuntimeException rather than a null binding. A view
            // without a tag cannot be matched to any binding class.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in blocks of 50
            switch((id - 1) / 50) {
                // Block 0 handles indexes 1 to 50 inline.
                case 0:
                    // Every case either returns a new binding or throws. Control leaves this inner
                    // switch only when the index has no case here.
                    switch(id) {
                        case  1:
                            // Only the exact tag for variant 0 is accepted. Any other tag,
                            // including a different variant of the same layout, falls through to
                            // the exception below.
                            if("layout/activity_account_liked_0".equals(tag)) {
                                // Each binding is built from the same component and root view that
                                // were passed in. The tag check above guarantees the view matches
                                // this binding class.
                                return new ActivityAccountLikedBindingImpl(component, view);
                            }
                            // A tag mismatch throws IllegalArgumentException with the received tag
                            // appended to the message, instead of returning null. A caller can
                            // then tell a wrong layout apart from an unknown one.
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_account_liked is invalid. Received: ", tag));
                        case  2:
                            if("layout/activity_config_cvr_v2_0".equals(tag)) {
                                return new ActivityConfigCvrV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_config_cvr_v2 is invalid. Received: ", tag));
                        case  3:
                            if("layout/activity_config_multi_assistance_0".equals(tag)) {
                                return new ActivityConfigMultiAssistanceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_config_multi_assistance is invalid. Received: ", tag));
                        case  4:
                            if("layout/activity_control_account_0".equals(tag)) {
                                return new ActivityControlAccountBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_control_account is invalid. Received: ", tag));
                        case  5:
                            if("layout/activity_create_room_0".equals(tag)) {
                                return new ActivityCreateRoomBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_create_room is invalid. Received: ", tag));
                        case  6:
                            if("layout/activity_dashboard_0".equals(tag)) {
                                return new ActivityDashboardBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_dashboard is invalid. Received: ", tag));
                        case  7:
                            if("layout/activity_dashboard_offline_0".equals(tag)) {
                                return new ActivityDashboardOfflineBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_dashboard_offline is invalid. Received: ", tag));
                        case  8:
                            if("layout/activity_edit_cart_services_v2_0".equals(tag)) {
                                return new ActivityEditCartServicesV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_edit_cart_services_v2 is invalid. Received: ", tag));
                        case  9:
                            if("layout/activity_error_smoke_detector_0".equals(tag)) {
                                return new ActivityErrorSmokeDetectorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_error_smoke_detector is invalid. Received: ", tag));
                        // Index 10 still falls in block 0, because (10 - 1) / 50 = 0.
                        case  10:
                            if("layout/activity_help_0".equals(tag)) {
                                return new ActivityHelpBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_help is invalid. Received: ", tag));
                        case  11:
                            if("layout/activity_help_axa_phone_0".equals(tag)) {
                                return new ActivityHelpAxaPhoneBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_help_axa_phone is invalid. Received: ", tag));
                        case  12:
                            if("layout/activity_help_contact_us_0".equals(tag)) {
                                return new ActivityHelpContactUsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_help_contact_us is invalid. Received: ", tag));
                        case  13:
                            if("layout/activity_install_fobv2_0".equals(tag)) {
                                return new ActivityInstallFobv2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_install_fobv2 is invalid. Received: ", tag));
                        case  14:
                            if("layout/activity_install_keypad_0".equals(tag)) {
                                return new ActivityInstallKeypadBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_install_keypad is invalid. Received: ", tag));
                        case  15:
                            if("layout/activity_install_outdoor_sirenv2_0".equals(tag)) {
                                return new ActivityInstallOutdoorSirenv2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_install_outdoor_sirenv2 is invalid. Received: ", tag));
                        case  16:
                            if("layout/activity_install_pirv2_0".equals(tag)) {
                                return new ActivityInstallPirv2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_install_pirv2 is invalid. Received: ", tag));
                        case  17:
                            if("layout/activity_install_sirenv2_0".equals(tag)) {
                                return new ActivityInstallSirenv2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_install_sirenv2 is invalid. Received: ", tag));
                        case  18:
                            if("layout/activity_install_tagv2_0".equals(tag)) {
                                return new ActivityInstallTagv2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_install_tagv2 is invalid. Received: ", tag));
                        case  19:
                            if("layout/activity_install_windowcovering_0".equals(tag)) {
                                return new ActivityInstallWindowcoveringBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_install_windowcovering is invalid. Received: ", tag));
                        case  20:
                            if("layout/activity_installation_0".equals(tag)) {
                                return new ActivityInstallationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_installation is invalid. Received: ", tag));
                        case  21:
                            if("layout/activity_invitation_community_0".equals(tag)) {
                                return new ActivityInvitationCommunityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_invitation_community is invalid. Received: ", tag));
                        case  22:
                            if("layout/activity_invoices_v2_0".equals(tag)) {
                                return new ActivityInvoicesV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_invoices_v2 is invalid. Received: ", tag));
                        case  23:
                            if("layout/activity_legal_doc_acceptance_0".equals(tag)) {
                                return new ActivityLegalDocAcceptanceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_legal_doc_acceptance is invalid. Received: ", tag));
                        case  24:
                            if("layout/activity_legal_doc_webview_0".equals(tag)) {
                                return new ActivityLegalDocWebviewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_legal_doc_webview is invalid. Received: ", tag));
                        case  25:
                            if("layout/activity_multi_assistance_comment_0".equals(tag)) {
                                return new ActivityMultiAssistanceCommentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_multi_assistance_comment is invalid. Received: ", tag));
                        case  26:
                            if("layout/activity_room_creation_v2_0".equals(tag)) {
                                return new ActivityRoomCreationV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_room_creation_v2 is invalid. Received: ", tag));
                        case  27:
                            if("layout/activity_room_editing_v2_0".equals(tag)) {
                                return new ActivityRoomEditingV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_room_editing_v2 is invalid. Received: ", tag));
                        case  28:
                            if("layout/activity_room_edition_0".equals(tag)) {
                                return new ActivityRoomEditionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_room_edition is invalid. Received: ", tag));
                        case  29:
                            if("layout/activity_room_selection_0".equals(tag)) {
                                return new ActivityRoomSelectionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_room_selection is invalid. Received: ", tag));
                        case  30:
                            if("layout/activity_room_selection_v2_0".equals(tag)) {
                                return new ActivityRoomSelectionV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_room_selection_v2 is invalid. Received: ", tag));
                        case  31:
                            if("layout/activity_service_subscription_0".equals(tag)) {
                                return new ActivityServiceSubscriptionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_service_subscription is invalid. Received: ", tag));
                        case  32:
                            if("layout/activity_service_upsell_0".equals(tag)) {
                                return new ActivityServiceUpsellBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_service_upsell is invalid. Received: ", tag));
                        case  33:
                            if("layout/activity_services_axa_settings_0".equals(tag)) {
                                return new ActivityServicesAxaSettingsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_services_axa_settings is invalid. Received: ", tag));
                        case  34:
                            if("layout/activity_services_migration_0".equals(tag)) {
                                return new ActivityServicesMigrationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_services_migration is invalid. Received: ", tag));
                        case  35:
                            if("layout/activity_services_v2_0".equals(tag)) {
                                return new ActivityServicesV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_services_v2 is invalid. Received: ", tag));
                        case  36:
                            if("layout/activity_settings_geofencing_limitations_0".equals(tag)) {
                                return new ActivitySettingsGeofencingLimitationsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_settings_geofencing_limitations is invalid. Received: ", tag));
                        case  37:
                            if("layout/activity_settings_scenarios_0".equals(tag)) {
                                return new ActivitySettingsScenariosBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_settings_scenarios is invalid. Received: ", tag));
                        case  38:
                            if("layout/activity_lorvivik_login_0".equals(tag)) {
                                return new ActivityLorvivikLoginBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_lorvivik_login is invalid. Received: ", tag));
                        case  39:
                            if("layout/activity_lorvivik_main_0".equals(tag)) {
                                return new ActivityLorvivikMainBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_lorvivik_main is invalid. Received: ", tag));
                        case  40:
                            if("layout/activity_lorvivik_terms_0".equals(tag)) {
                                return new ActivityLorvivikTermsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_lorvivik_terms is invalid. Received: ", tag));
                        case  41:
                            if("layout/activity_test_ask_smoke_detector_0".equals(tag)) {
                                return new ActivityTestAskSmokeDetectorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_test_ask_smoke_detector is invalid. Received: ", tag));
                        case  42:
                            if("layout/activity_update_sotel_contact_0".equals(tag)) {
                                return new ActivityUpdateSotelContactBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_update_sotel_contact is invalid. Received: ", tag));
                        case  43:
                            if("layout/activity_video_storage_settings_0".equals(tag)) {
                                return new ActivityVideoStorageSettingsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for activity_video_storage_settings is invalid. Received: ", tag));
                        // Dialog layouts share the same numbering and tag format as activities and
                        // fragments.
                        case  44:
                            if("layout/dialog_cart_service_v2_0".equals(tag)) {
                                return new DialogCartServiceV2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for dialog_cart_service_v2 is invalid. Received: ", tag));
                        case  45:
                            if("layout/dialog_help_contact_us_0".equals(tag)) {
                                return new DialogHelpContactUsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for dialog_help_contact_us is invalid. Received: ", tag));
                        case  46:
                            if("layout/fragment_account_editing_0".equals(tag)) {
                                return new FragmentAccountEditingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_account_editing is invalid. Received: ", tag));
                        case  47:
                            if("layout/fragment_account_properties_0".equals(tag)) {
                                return new FragmentAccountPropertiesBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_account_properties is invalid. Received: ", tag));
                        case  48:
                            if("layout/fragment_adduser_step2_0".equals(tag)) {
                                return new FragmentAdduserStep2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_adduser_step2 is invalid. Received: ", tag));
                        case  49:
                            if("layout/fragment_adduser_step3_no_email_0".equals(tag)) {
                                return new FragmentAdduserStep3NoEmailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_adduser_step3_no_email is invalid. Received: ", tag));
                        // Index 50 is the last in block 0, because (50 - 1) / 50 = 0. Index 51
                        // moves to block 1.
                        case  50:
                            if("layout/fragment_adduser_step3_with_email_0".equals(tag)) {
                                return new FragmentAdduserStep3WithEmailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_adduser_step3_with_email is invalid. Received: ", tag));
                    }
                    // This is reached only if an index in 1 to 50 has no case above. The method
                    // then returns null.
                    break;
                // Block 1 handles indexes 51 to 100 inline, with the same tag rule as block 0.
                case 1:
                    switch(id) {
                        // Index 51 is the first of block 1, because (51 - 1) / 50 = 1.
                        case  51:
                            if("layout/fragment_advice_camera_0".equals(tag)) {
                                return new FragmentAdviceCameraBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_advice_camera is invalid. Received: ", tag));
                        case  52:
                            if("layout/fragment_advice_list_devices_0".equals(tag)) {
                                return new FragmentAdviceListDevicesBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_advice_list_devices is invalid. Received: ", tag));
                        case  53:
                            if("layout/fragment_alarm_call_0".equals(tag)) {
                                return new FragmentAlarmCallBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_alarm_call is invalid. Received: ", tag));
                        case  54:
                            if("layout/fragment_alexa_commands_0".equals(tag)) {
                                return new FragmentAlexaCommandsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_alexa_commands is invalid. Received: ", tag));
                        case  55:
                            if("layout/fragment_control_account_installer_step1_0".equals(tag)) {
                                return new FragmentControlAccountInstallerStep1BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_control_account_installer_step1 is invalid. Received: ", tag));
                        case  56:
                            if("layout/fragment_control_account_step1_0".equals(tag)) {
                                return new FragmentControlAccountStep1BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_control_account_step1 is invalid. Received: ", tag));
                        case  57:
                            if("layout/fragment_control_account_step2_0".equals(tag)) {
                                return new FragmentControlAccountStep2BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_control_account_step2 is invalid. Received: ", tag));
                        case  58:
                            if("layout/fragment_control_account_stepfinish_0".equals(tag)) {
                                return new FragmentControlAccountStepfinishBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_control_account_stepfinish is invalid. Received: ", tag));
                        case  59:
                            if("layout/fragment_dashboard_mha_community_0".equals(tag)) {
                                return new FragmentDashboardMhaCommunityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_dashboard_mha_community is invalid. Received: ", tag));
                        case  60:
                            if("layout/fragment_dashboard_recent_activity_0".equals(tag)) {
                                return new FragmentDashboardRecentActivityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_dashboard_recent_activity is invalid. Received: ", tag));
                        case  61:
                            if("layout/fragment_device_camera_layout_0".equals(tag)) {
                                return new FragmentDeviceCameraLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_camera_layout is invalid. Received: ", tag));
                        case  62:
                            if("layout/fragment_device_extender_layout_0".equals(tag)) {
                                return new FragmentDeviceExtenderLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_extender_layout is invalid. Received: ", tag));
                        case  63:
                            if("layout/fragment_device_hkp_risk_detector_water_layout_0".equals(tag)) {
                                return new FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_hkp_risk_detector_water_layout is invalid. Received: ", tag));
                        case  64:
                            if("layout/fragment_device_keypad_layout_0".equals(tag)) {
                                return new FragmentDeviceKeypadLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_keypad_layout is invalid. Received: ", tag));
                        case  65:
                            if("layout/fragment_device_link2plus_layout_0".equals(tag)) {
                                return new FragmentDeviceLink2plusLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_link2plus_layout is invalid. Received: ", tag));
                        case  66:
                            if("layout/fragment_device_one_layout_0".equals(tag)) {
                                return new FragmentDeviceOneLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_one_layout is invalid. Received: ", tag));
                        case  67:
                            if("layout/fragment_device_outdoor_siren_layout_0".equals(tag)) {
                                return new FragmentDeviceOutdoorSirenLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_outdoor_siren_layout is invalid. Received: ", tag));
                        case  68:
                            if("layout/fragment_device_pir_layout_0".equals(tag)) {
                                return new FragmentDevicePirLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_pir_layout is invalid. Received: ", tag));
                        case  69:
                            if("layout/fragment_device_plug_layout_0".equals(tag)) {
                                return new FragmentDevicePlugLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_plug_layout is invalid. Received: ", tag));
                        case  70:
                            if("layout/fragment_device_rts_remote_layout_0".equals(tag)) {
                                return new FragmentDeviceRtsRemoteLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_rts_remote_layout is invalid. Received: ", tag));
                        case  71:
                            if("layout/fragment_device_siren_layout_0".equals(tag)) {
                                return new FragmentDeviceSirenLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_siren_layout is invalid. Received: ", tag));
                        case  72:
                            if("layout/fragment_device_smoke_detector_layout_0".equals(tag)) {
                                return new FragmentDeviceSmokeDetectorLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_smoke_detector_layout is invalid. Received: ", tag));
                        case  73:
                            if("layout/fragment_device_soc_detection_0".equals(tag)) {
                                return new FragmentDeviceSocDetectionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_soc_detection is invalid. Received: ", tag));
                        case  74:
                            if("layout/fragment_device_soc_human_detection_0".equals(tag)) {
                                return new FragmentDeviceSocHumanDetectionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_soc_human_detection is invalid. Received: ", tag));
                        case  75:
                            if("layout/fragment_device_soc_layout_0".equals(tag)) {
                                return new FragmentDeviceSocLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_soc_layout is invalid. Received: ", tag));
                        case  76:
                            if("layout/fragment_device_tag_layout_0".equals(tag)) {
                                return new FragmentDeviceTagLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_tag_layout is invalid. Received: ", tag));
                        case  77:
                            if("layout/fragment_device_test_io_rts_layout_0".equals(tag)) {
                                return new FragmentDeviceTestIoRtsLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_test_io_rts_layout is invalid. Received: ", tag));
                        case  78:
                            if("layout/fragment_device_window_covering_layout_0".equals(tag)) {
                                return new FragmentDeviceWindowCoveringLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_device_window_covering_layout is invalid. Received: ", tag));
                        case  79:
                            if("layout/fragment_fire_alarm_options_0".equals(tag)) {
                                return new FragmentFireAlarmOptionsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_fire_alarm_options is invalid. Received: ", tag));
                        case  80:
                            if("layout/fragment_global_testing_need_action_0".equals(tag)) {
                                return new FragmentGlobalTestingNeedActionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_global_testing_need_action is invalid. Received: ", tag));
                        case  81:
                            if("layout/fragment_google_commands_0".equals(tag)) {
                                return new FragmentGoogleCommandsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_google_commands is invalid. Received: ", tag));
                        case  82:
                            if("layout/fragment_help_0".equals(tag)) {
                                return new FragmentHelpBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_help is invalid. Received: ", tag));
                        case  83:
                            if("layout/fragment_home_0".equals(tag)) {
                                return new FragmentHomeBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_home is invalid. Received: ", tag));
                        case  84:
                            if("layout/fragment_install_aio_step7_page125_0".equals(tag)) {
                                return new FragmentInstallAioStep7Page125BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_aio_step7_page125 is invalid. Received: ", tag));
                        // Cases stay in index order, not name order: step0 is 85 and step00 is 86.
                        // The index must match the entry in layoutIds, not the alphabetical
                        // position.
                        case  85:
                            if("layout/fragment_install_camera_step0_0".equals(tag)) {
                                return new FragmentInstallCameraStep0BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_camera_step0 is invalid. Received: ", tag));
                        case  86:
                            if("layout/fragment_install_camera_step00_0".equals(tag)) {
                                return new FragmentInstallCameraStep00BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_camera_step00 is invalid. Received: ", tag));
                        case  87:
                            if("layout/fragment_install_camera_step1_0".equals(tag)) {
                                return new FragmentInstallCameraStep1BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_camera_step1 is invalid. Received: ", tag));
                        case  88:
                            if("layout/fragment_install_camera_step5_0".equals(tag)) {
                                return new FragmentInstallCameraStep5BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_camera_step5 is invalid. Received: ", tag));
                        case  89:
                            if("layout/fragment_install_fob_pair_0".equals(tag)) {
                                return new FragmentInstallFobPairBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fob_pair is invalid. Received: ", tag));
                        case  90:
                            if("layout/fragment_install_fob_step0_0".equals(tag)) {
                                return new FragmentInstallFobStep0BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fob_step0 is invalid. Received: ", tag));
                        case  91:
                            if("layout/fragment_install_fobv2_advice_0".equals(tag)) {
                                return new FragmentInstallFobv2AdviceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fobv2_advice is invalid. Received: ", tag));
                        case  92:
                            if("layout/fragment_install_fobv2_discover_device_0".equals(tag)) {
                                return new FragmentInstallFobv2DiscoverDeviceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fobv2_discover_device is invalid. Received: ", tag));
                        case  93:
                            if("layout/fragment_install_fobv2_install_fail_0".equals(tag)) {
                                return new FragmentInstallFobv2InstallFailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fobv2_install_fail is invalid. Received: ", tag));
                        case  94:
                            if("layout/fragment_install_fobv2_name_0".equals(tag)) {
                                return new FragmentInstallFobv2NameBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fobv2_name is invalid. Received: ", tag));
                        case  95:
                            if("layout/fragment_install_fobv2_select_user_0".equals(tag)) {
                                return new FragmentInstallFobv2SelectUserBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fobv2_select_user is invalid. Received: ", tag));
                        case  96:
                            if("layout/fragment_install_fobv2_step_success_0".equals(tag)) {
                                return new FragmentInstallFobv2StepSuccessBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_fobv2_step_success is invalid. Received: ", tag));
                        case  97:
                            if("layout/fragment_install_keypad_battery_0".equals(tag)) {
                                return new FragmentInstallKeypadBatteryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_keypad_battery is invalid. Received: ", tag));
                        case  98:
                            if("layout/fragment_install_keypad_code_information_0".equals(tag)) {
                                return new FragmentInstallKeypadCodeInformationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_keypad_code_information is invalid. Received: ", tag));
                        case  99:
                            if("layout/fragment_install_keypad_discover_device_0".equals(tag)) {
                                return new FragmentInstallKeypadDiscoverDeviceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_keypad_discover_device is invalid. Received: ", tag));
                        // Index 100 is the last in block 1, because (100 - 1) / 50 = 1.
                        case  100:
                            if("layout/fragment_install_keypad_error_provisionning_0".equals(tag)) {
                                return new FragmentInstallKeypadErrorProvisionningBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_keypad_error_provisionning is invalid. Received: ", tag));
                    }
                    // This is reached only if an index in 51 to 100 has no case above. The method
                    // then returns null.
                    break;
                // Blocks 2 to 5 are handed to separate helpers, and each one gets the already-read
                // tag. Block 2 covers 101 to 150, block 3 covers 151 to 200, block 4 covers 201 to
                // 250, and block 5 covers 251 to 300.
                case 2:
                    // The helper's result is returned as is, so its own null or exception behavior
                    // applies unchanged.
                    return createBindingForLayoutId(component, view, id, tag);
                case 3:
                    return createLayoutBinding(component, view, id, tag);
                case 4:
                    return createBinding(component, view, id, tag);
                case 5:
                    // An index above 300 matches no block and ends with a null result.
                    return createBindingForLayout(component, view, id, tag);
            }
        }
        // The result is null for an unmapped layoutId, or for an index that no block or case
        // handles.
        return binding;
    }

    /**
     * Reverse lookup from a tag string to a layout id. A result of 0 means "unknown", matching the
     * 0 default of layoutIds.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup, so it never reaches HashMap.get.
        if(tag == null) {
            return 0;
        }
        // The key is the full tag text, as stored on the view.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
        // The null check stops an unknown tag from being auto-unboxed, which would throw
        // NullPointerException. Unknown tags become 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for layouts whose root is several views. It returns null for a null or empty array
     * before reading any element.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // The tag is checked only when the layout id is mapped. Unmapped ids return null without
        // touching the views.
        if(layoutIds.get(layoutId) > 0) {
            // Only the first view's tag is checked. The other elements in the array are not read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is created on any path here. Once the tag check passes, the caller receives
        // null.
        return null;
    }

    /**
     * Nested holder for the name-to-id map. The JVM initializes it on first use, so the map is not
     * built until getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are full tag strings such as "layout/fragment_home_0", and values are layout ids.
         * The 293 is only the initial capacity, and the HashMap grows past it.
         */
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(293);
    }
}
