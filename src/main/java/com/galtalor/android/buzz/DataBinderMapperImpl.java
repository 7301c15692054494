/*
 * Turns data-bound layouts of this module into their generated binding objects, and turns tags and
 * variable ids back into resource ids and names. A static SparseIntArray gives each R.layout id a
 * small key from 1 to 293. getDataBinder splits that key into blocks of fifty: it handles the
 * first two blocks inline and hands each of the other four to one private helper. Every case
 * builds its binding only when the root view's tag is the exact "layout/<name>_0" string for that
 * layout, and throws otherwise. getLayoutId goes from tag to resource id through a HashMap built
 * in a nested holder class on first read, and convertBrIdToString names variable ids through a
 * second holder. A key in layoutIds, its switch case, its tag string, its constructor and its
 * holder entry must all change together.
 */
package com.galtalor.android.buzz;

import android.util.SparseArray;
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
import com.galtalor.android.buzz.databinding.ActivityLorvivikLoginBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikMainBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikTermsBindingImpl;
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
import com.galtalor.android.buzz.databinding.FragmentSettingsSomfyaroundBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSigninBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSignupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSurvSiteSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUpsellTabBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentWaterAlarmOptionsBindingImpl;
import com.galtalor.android.buzz.databinding.LegalDocAcceptanceItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewBasicItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewBodyBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCommunityHeaderItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCommunitySwitchItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCvrItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDeviceAdviceItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewHeaderBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewHelpItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewInvoicesItemV2BindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewItemRoomBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewLegalDocItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewLoadingBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMenuItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMenuMyProfileItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewMultiAssistanceOptionItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewPresentationCellBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewRoomHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceContactsBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailHeaderBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailIloLinkBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailInfoBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLinkBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLoraBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailPriceBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailSimpleBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailWarningBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceIloEquipmentBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServiceMigrationDescriptionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewServicesItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSiteEventsDateBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewSiteEventsEvtBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewTotalItemBindingImpl;
import com.galtalor.android.buzz.databinding.SettingsSectionItemBindingImpl;
import com.galtalor.android.buzz.databinding.SettingsSectionTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps every data-bound layout resource id in this package to a small integer key numbered from 1
 * to 293 with no gaps. Each layout appears exactly once and each key is used exactly once. A
 * layout that is not in this table has no entry at all.
 *
 * Maps generated data-binding layout and variable ids for this module. The lookup tables are built
 * in static nested holder classes, so each table is filled only when its holder class is first
 * touched.
 *
 * Maps layout ids to generated binding classes for this module, and lists the mappers of its
 * dependencies so their layouts resolve as well. Each id in the switch is paired with exactly one
 * layout tag and one binding class; adding a layout means adding a case with a matching tag string
 * and constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to this class's own index, numbered from 1. SparseIntArray.get
   * returns 0 for a missing key, so 0 always means "layout not handled here", and no real entry
   * may use 0. The 293 is only the initial capacity and does not cap the number of entries.
   */
  // Maps each layout resource id to a small integer key.
  private static final SparseIntArray layoutIds;

  static {
    // The array is created and filled once, when the class is initialised, and is only read
    // afterwards. 293 is the initial capacity and equals the number of puts below, so filling it
    // never has to grow the backing arrays. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these puts does not matter. What matters is the value given
    // to each layout, because getDataBinder routes on that value alone.
    layoutIds = new SparseIntArray(293);
    // Key 1 is the lowest value used. Trace: getDataBinder looks up activity_account_liked and
    // gets 1. It computes (1 - 1) / 50 = 0, enters block 0 and then inner case 1, which accepts
    // only the tag "layout/activity_account_liked_0".
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_account_liked, 1);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_config_cvr_v2, 2);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_config_multi_assistance, 3);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_control_account, 4);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_create_room, 5);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_dashboard, 6);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_dashboard_offline, 7);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_edit_cart_services_v2, 8);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_error_smoke_detector, 9);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_help, 10);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_help_axa_phone, 11);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_help_contact_us, 12);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_install_fobv2, 13);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_install_keypad, 14);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_install_outdoor_sirenv2, 15);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_install_pirv2, 16);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_install_sirenv2, 17);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_install_tagv2, 18);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_install_windowcovering, 19);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_installation, 20);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_invitation_community, 21);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_invoices_v2, 22);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_legal_doc_acceptance, 23);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_legal_doc_webview, 24);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_multi_assistance_comment, 25);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_room_creation_v2, 26);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_room_editing_v2, 27);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_room_edition, 28);
    // Keys 29 and 30 belong to two layouts whose names differ only by a _v2 suffix. Each has its
    // own case and its own tag string, so swapping these two values would make a correctly tagged
    // view fail its tag check and throw.
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_room_selection, 29);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_room_selection_v2, 30);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_service_subscription, 31);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_service_upsell, 32);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_services_axa_settings, 33);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_services_migration, 34);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_services_v2, 35);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_settings_geofencing_limitations, 36);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_settings_scenarios, 37);
    // Keys 38 to 40 follow key 37 even though their layout names are not next in alphabetical
    // order. The switch uses the same numbers for the same layouts, so the number, not the
    // position in this list, ties a layout to its case.
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_lorvivik_login, 38);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_lorvivik_main, 39);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_lorvivik_terms, 40);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_test_ask_smoke_detector, 41);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_update_sotel_contact, 42);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_video_storage_settings, 43);
    // Keys 44 and 45 are the two dialog layouts. They are keyed and checked exactly like activity
    // and fragment layouts, with tags ending in "_0".
    layoutIds.put(com.galtalor.android.buzz.R.layout.dialog_cart_service_v2, 44);
    layoutIds.put(com.galtalor.android.buzz.R.layout.dialog_help_contact_us, 45);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_account_editing, 46);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_account_properties, 47);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_adduser_step2, 48);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_adduser_step3_no_email, 49);
    // Key 50 closes block 0, since (50 - 1) / 50 = 0, so this layout is still built inline by
    // getDataBinder. Giving it 51 instead would send it to case 51, which expects another layout's
    // tag and would throw.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_adduser_step3_with_email, 50);
    // Key 51 opens block 1, since (51 - 1) / 50 = 1, the second block that getDataBinder handles
    // in its own body.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_advice_camera, 51);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_advice_list_devices, 52);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_alarm_call, 53);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_alexa_commands, 54);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_control_account_installer_step1, 55);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_control_account_step1, 56);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_control_account_step2, 57);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_control_account_stepfinish, 58);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_dashboard_mha_community, 59);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_dashboard_recent_activity, 60);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_camera_layout, 61);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_extender_layout, 62);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_hkp_risk_detector_water_layout, 63);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_keypad_layout, 64);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_link2plus_layout, 65);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_one_layout, 66);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_outdoor_siren_layout, 67);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_pir_layout, 68);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_plug_layout, 69);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_rts_remote_layout, 70);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_siren_layout, 71);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_smoke_detector_layout, 72);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_soc_detection, 73);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_soc_human_detection, 74);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_soc_layout, 75);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_tag_layout, 76);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_test_io_rts_layout, 77);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_device_window_covering_layout, 78);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_fire_alarm_options, 79);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_global_testing_need_action, 80);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_google_commands, 81);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_help, 82);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_home, 83);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_aio_step7_page125, 84);
    // fragment_install_camera_step0 gets 85 and fragment_install_camera_step00 gets 86. Switch
    // cases 85 and 86 check the tags in that same order, so these two values must not be swapped,
    // even though the imports list the two binding classes the other way round.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_camera_step0, 85);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_camera_step00, 86);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_camera_step1, 87);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_camera_step5, 88);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fob_pair, 89);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fob_step0, 90);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fobv2_advice, 91);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fobv2_discover_device, 92);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fobv2_install_fail, 93);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fobv2_name, 94);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fobv2_select_user, 95);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_fobv2_step_success, 96);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_battery, 97);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_code_information, 98);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_discover_device, 99);
    // Key 100 is the last key built inline, since (100 - 1) / 50 = 1.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_error_provisionning, 100);
    // Key 101 is the first key handled outside getDataBinder's own body. (101 - 1) / 50 = 2, which
    // hands the call to createBindingForLayoutId.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_fixed_mounting_advices, 101);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_fixed_or_glued, 102);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_furniture_mounting_advices, 103);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_glued_mounting_advices, 104);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_install_fail, 105);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_name, 106);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_retry_peering, 107);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_ask_led, 108);
    // Keys 109 and 110 belong to layouts where one name is a prefix of the other. The tag checks
    // compare whole strings with String.equals, so each key accepts only its own layout's tag.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_code, 109);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_code_already_defined, 110);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_dont_fix, 111);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_how_to_use, 112);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_reset, 113);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_stay_close, 114);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_success, 115);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_wall_or_furnitures, 116);
    // Layout names from here to key 143 keep an underscore on each side of the digit (link_2), and
    // their tags copy that spelling exactly.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_furnitures_mounting_advices, 117);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_ble_activation, 118);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_discover_device, 119);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_error_already_installed, 120);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_error_occured, 121);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_error_provisionning, 122);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_location_permission, 123);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_reset_network_check_led, 124);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_reset_network_success, 125);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step26_link_2_plus_list, 126);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_gsm_active_mode, 127);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_gsm_check_network, 128);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_gsm_warning_service, 129);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_network_connection, 130);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_ota, 131);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_scan_ble, 132);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_setup_check_battery, 133);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_setup_check_led, 134);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_setup_check_power, 135);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_setup_check_ready, 136);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_success, 137);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_wifi_list, 138);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_wifi_other_ble, 139);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_plus_step_wifi_password_ble, 140);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_reset_network_advices, 141);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_wall_mounting_advices, 142);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_link_2_wall_or_furnitures, 143);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoor_siren_err_timeout, 144);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoor_siren_step4, 145);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_advice, 146);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_autoprotect, 147);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_close, 148);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_fix_advice, 149);
    // Key 150 is the last key of block 2, since (150 - 1) / 50 = 149 / 50 = 2.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_install_fail, 150);
    // Key 151 starts block 3, since (151 - 1) / 50 = 3, which routes it to createLayoutBinding.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_install_test_fail, 151);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_name, 152);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_pair, 153);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_pair_success, 154);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_positioning_advice, 155);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_success, 156);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_test_radio, 157);
    // Key 158's layout name reads outdoorv2 rather than outdoorsirenv2 like its neighbours. Its
    // case compares against a tag with that same spelling.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorv2_discover_device, 158);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_ask_motion_test, 159);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_ask_return, 160);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_discover_device, 161);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_furniture_advice, 162);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_install_fail, 163);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_name, 164);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_pair, 165);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_success, 166);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_test, 167);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_test_fail, 168);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_wall_advice, 169);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_pirv2_wall_or_furnitures, 170);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_battery, 171);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_connect, 172);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_discover, 173);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_mounting_advice, 174);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_name, 175);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_ring, 176);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_test, 177);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sd_step_warning, 178);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_close, 179);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_discover_device, 180);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_error_no_internet, 181);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_error_timeout, 182);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_furniture_advice, 183);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_name, 184);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_plug, 185);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_discover_sound, 186);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_step_success, 187);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_wall_advice, 188);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_sirenv2_wall_or_furnitures, 189);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_close, 190);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_diag, 191);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_calibration_open, 192);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_close, 193);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_discover_device, 194);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_install_fail, 195);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_name, 196);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_open, 197);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_select_type, 198);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_stick, 199);
    // Key 200 is the last key of block 3, since (200 - 1) / 50 = 199 / 50 = 3.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_success, 200);
    // Key 201 starts block 4, since (201 - 1) / 50 = 4, which routes it to createBinding.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_configuration_already_present, 201);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_fail, 202);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_pairing_fail, 203);
    // Keys 204, 205 and 206 share the prefix rts_pairing_fail. Only the exact tag of each layout
    // passes its own case.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_rts_pairing_fail, 204);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_rts_pairing_fail_radio, 205);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_rts_pairing_fail_technical, 206);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_ask_user_configuration, 207);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_discover_devices, 208);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_io_device_list, 209);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_naming, 210);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_pairing_instructions, 211);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_pairing_warning, 212);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_result_rts_pairing, 213);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_scenarios, 214);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_showcase_scenarios, 215);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_success, 216);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_remote, 217);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_rts, 218);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_action, 219);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_error, 220);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_receive, 221);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_io_key_transfer_warning, 222);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_legal_docs, 223);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_menu, 224);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step0, 225);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_mount_outdoor_siren_step1, 226);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_my_installer, 227);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_my_new_installer, 228);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_myinstallation, 229);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_password_editing, 230);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_pir_err_timeout, 231);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_info, 232);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_manip, 233);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_manip_failure, 234);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_ongoing, 235);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_test_command, 236);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_rts_remote_unpairing_timeout, 237);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_service_detail_v2, 238);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_service_detail_v2_toolbar, 239);
    // Key 240 is fragment_settings and keys 241 onward are layouts whose names start with
    // fragment_settings_. The exact tag comparison keeps them apart.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings, 240);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_advanced, 241);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_calendar_add, 242);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_home_countdown, 243);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_privacy, 244);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_configure_scene, 245);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_control, 246);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_finalize, 247);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_home, 248);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_no_device, 249);
    // Key 250 is the last key of block 4, since (250 - 1) / 50 = 249 / 50 = 4.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_summary_scene, 250);
    // Key 251 starts block 5, since (251 - 1) / 50 = 5, which routes it to createBindingForLayout.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_somfyaround, 251);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_signin, 252);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_signup, 253);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_surv_site_settings, 254);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_err_timeout, 255);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_step2, 256);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_upsell_tab, 257);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_water_alarm_options, 258);
    layoutIds.put(com.galtalor.android.buzz.R.layout.legal_doc_acceptance_item, 259);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_basic_item, 260);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_body_block, 261);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_community_header_item, 262);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_community_switch_item, 263);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_cvr_item, 264);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_device_advice_item, 265);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_header_block, 266);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_help_item, 267);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_v2, 268);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_item_room, 269);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_legal_doc_item, 270);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_loading, 271);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_menu_item, 272);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_menu_my_profile_item, 273);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_multi_assistance_option_item, 274);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_presentation_cell, 275);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_room_header, 276);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_contacts, 277);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_header, 278);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_ilo_link_block, 279);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_info_block, 280);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_link_block, 281);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_lora_block, 282);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_price_block, 283);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_simple_block, 284);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_detail_warning_block, 285);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_ilo_equipment, 286);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_service_migration_description, 287);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_services_item, 288);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_site_events_date, 289);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_site_events_evt, 290);
    layoutIds.put(com.galtalor.android.buzz.R.layout.recyclerview_total_item, 291);
    // Keys 292 and 293 are two layouts whose names differ only in the last word. Each is accepted
    // only by its own case.
    layoutIds.put(com.galtalor.android.buzz.R.layout.settings_section_item, 292);
    // Key 293 is the highest, and (293 - 1) / 50 = 5, so block 5 holds keys 251 to 293:
    // forty-three cases instead of fifty. Another layout would take 294 here, plus a case 294 in
    // createBindingForLayout. Keys up to 300 still land in block 5, but 301 would compute block 6,
    // which getDataBinder's switch does not have, so it would get null.
    layoutIds.put(com.galtalor.android.buzz.R.layout.settings_section_title, 293);
  }

  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  /**
   * Builds the generated binding for one inflated layout root. The resource id is first turned
   * into this class's key. Layouts without a key return null. Layouts with a key require a tagged
   * view, and then either return a new binding or throw IllegalArgumentException when the tag
   * names another layout. Keys 1 to 100 are matched inline; keys 101 to 293 go to four helpers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module, or any id never put in layoutIds, gives 0 here;
    // fragment_help gives 82.
    int id = layoutIds.get(layoutId);
    // Still null on every path that reaches the final return. Each successful case returns its new
    // binding directly instead of assigning it here.
    ViewDataBinding binding = null;
    // Only layouts keyed by this class are checked and built. For any other id the view is never
    // touched, so an untagged view from another module's layout gets null rather than an
    // exception.
    if(id > 0) {
      // The tag is read once, and that same object is compared in every inline case or passed to a
      // helper, so all checks see one value.
      final Object tag = view.getTag();
      // A null tag is rejected before any case runs. This gives a RuntimeException that is
      // distinct from the per-layout IllegalArgumentException thrown when a tag is present but
      // wrong. Because of this check, none of the helpers receives a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      switch((id - 1) / 50) {
        // Block 0 covers keys 1 to 50, because integer division gives 0 for both (1 - 1) / 50 and
        // (50 - 1) / 50.
        case 0:
          // The inner switch tests the key itself, not the block, so a layout is built only by the
          // case that carries its exact number.
          switch(id) {
            // Every case follows one pattern. If the tag equals the layout's "layout/<name>_0"
            // string, a new binding is returned from the whole method; otherwise an
            // IllegalArgumentException is thrown. No case falls through into the next, because
            // every path ends in return or throw.
            case  1:
              // The string literal is the receiver of equals, so a tag of any other type, such as
              // an Integer, is simply unequal and leads to the throw below.
              if("layout/activity_account_liked_0".equals(tag)) {
                // A new binding object is constructed on every call; nothing here caches or reuses
                // bindings.
                return new ActivityAccountLikedBindingImpl(component, view);
              }
              // The message names the layout without the "layout/" prefix and the "_0" suffix. It
              // passes that text and the received tag to CommonHelpers.concatStrObject, so a
              // mismatch names both the expected layout and the tag that was found.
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
            // Case 10 is activity_help, and case 11 is a layout whose name starts with
            // activity_help_. Because the comparison is exact, "layout/activity_help_0" is
            // accepted only here and never by case 11.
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
            // Case 30 differs from case 29 only by the _v2 in its tag. A view tagged for the other
            // layout reaches the throw, not the other constructor.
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
            // Cases 38 to 40 use the keys put directly after key 37 in layoutIds, not the
            // positions their binding classes take among the imports.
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
            // Case 44 is the first of two dialog cases. Dialog roots need the same "_0" tag as
            // every other root here.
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
            // This is the last case of block 0. Every key from 1 to 50 has a case, so the break
            // after this switch is reached only if a key in that range were put in layoutIds
            // without a matching case.
            case  50:
              if("layout/fragment_adduser_step3_with_email_0".equals(tag)) {
                return new FragmentAdduserStep3WithEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_adduser_step3_with_email is invalid. Received: ", tag));
          }
          // Leaving the outer switch here ends at the final return, which yields null.
          break;
        // Block 1 covers keys 51 to 100, since both (51 - 1) / 50 and (100 - 1) / 50 give 1.
        case 1:
          switch(id) {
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
            // Trace for key 61: (61 - 1) / 50 = 1, so block 1's inner switch lands here, and only
            // the tag "layout/fragment_device_camera_layout_0" builds a binding.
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
            // Cases 73 and 74 are two layouts whose names differ by one inserted word. Exact
            // matching keeps a view tagged for one from being bound by the other.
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
            // Case 85 expects the step0 tag and case 86 the step00 tag, matching keys 85 and 86 in
            // layoutIds.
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
            // Case 89 belongs to a fob layout without the v2 suffix. The v2 layouts start at case
            // 91, and each checks its own tag.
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
            // This is the last inline case, since (100 - 1) / 50 = 1. Higher keys are built by the
            // helpers below.
            case  100:
              if("layout/fragment_install_keypad_error_provisionning_0".equals(tag)) {
                return new FragmentInstallKeypadErrorProvisionningBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_keypad_error_provisionning is invalid. Received: ", tag));
          }
          // As in block 0, this break is reached only if a key from 51 to 100 had no case. The
          // method then returns null.
          break;
        // Block 2 covers keys 101 to 150. The helper's result is returned as is: a binding or an
        // exception for every key it handles, and null only for a key outside its range.
        case 2:
          return createBindingForLayoutId(component, view, id, tag);
        // Block 3 covers keys 151 to 200. For example, key 175 gives (175 - 1) / 50 = 174 / 50 =
        // 3.
        case 3:
          return createLayoutBinding(component, view, id, tag);
        // Block 4 covers keys 201 to 250. For example, key 237 gives 236 / 50 = 4.
        case 4:
          return createBinding(component, view, id, tag);
        // Block 5 covers keys 251 and up. The highest key, 293, gives 292 / 50 = 5.
        case 5:
          return createBindingForLayout(component, view, id, tag);
      }
    }
    // Reached when the key is 0 (layout not in layoutIds), or when a block or inner switch has no
    // case for the key. binding is still null then.
    return binding;
  }

  /**
   * Maps a tag such as "layout/fragment_home_0" back to its R.layout id, the kind of id
   * getDataBinder takes, so the result can be handed straight to it. Returns 0 for a null or
   * unknown tag, including the tags of layouts that only the dependency mappers know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before the map is read means a null tag never triggers the building of
    // InnerLayoutIdLookup.
    if(tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup and fills the map once; later calls
    // only do a hash lookup. Keys are matched exactly, so "layout/fragment_home" without "_0" is
    // not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 before unboxing. Unboxing null directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. It shares the key lookup and tag requirement
   * of the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below: null or empty input returns null instead of throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only for this module's keyed layouts must the first view carry a tag; other views in the
    // array are not inspected.
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned for every input that passes the checks above, including this module's own
    // layouts.
    return null;
  }

  // Maps a layout id, with its tag, to the matching generated binding for each install fragment.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only keys 101 to 150 have a case here. getDataBinder calls this helper only when (key - 1) /
    // 50 is 2, and always with a non-null tag.
    switch (layoutId) {
      // Key 101 is the first of this block, since (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/fragment_install_keypad_fixed_mounting_advices_0".equals(tag)) {
          return new FragmentInstallKeypadFixedMountingAdvicesBindingImpl(bindingComponent, view);
        }
        // Here the message is built with string concatenation, which appends String.valueOf(tag),
        // that is, the tag's toString(). The blocks that use CommonHelpers.concatStrObject start
        // their messages with the same kind of prefix.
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
      // Case 109's tag ends "step_code_0", while case 110's inserts "_already_defined" before the
      // "_0". equals compares whole strings, so neither tag is taken for the other.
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
      // The tag keeps "link_2" with underscores, while the binding class spells it Link2. What
      // must match is the tag, not the class name.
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
      // Trace for key 137: (137 - 1) / 50 = 2, so getDataBinder reaches this case through this
      // helper. A view tagged for any other link_2 layout throws here instead of being bound.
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
      // This is the last case of block 2, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/fragment_install_outdoorsirenv2_install_fail_0".equals(tag)) {
          return new FragmentInstallOutdoorsirenv2InstallFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_outdoorsirenv2_install_fail is invalid. Received: " + tag);
      }
    }
    // Reached only for a key outside 101 to 150. getDataBinder passes that null on to its caller.
    return null;
  }

  /**
   * Maps layout ids to their binding classes. Each case accepts one layout id and one exact tag
   * string, and builds a binding only when both match.
   */
  // Builds the binding for layout ids 151 to 200 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Only keys 151 to 200 reach this helper. Each case opens its own braced block, so nothing
    // declared in one case is visible in the next, and every case returns or throws.
    switch(layoutId) {
        // Key 151 is the first key routed here, since (151 - 1) / 50 = 3.
        case 151: {
          if ("layout/fragment_install_outdoorsirenv2_install_test_fail_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl(bindingComponent, view);
          }
          // The message is built by CommonHelpers.concatStrObject from the fixed prefix and the
          // received tag, as in blocks 0, 1 and 4.
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_install_test_fail is invalid. Received: ", tag));
        }
        case 152: {
          if ("layout/fragment_install_outdoorsirenv2_name_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2NameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_outdoorsirenv2_name is invalid. Received: ", tag));
        }
        case 153: {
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
        // The tag for key 158 is spelled outdoorv2, unlike the outdoorsirenv2 tags around it. It
        // must copy the layout name exactly, or correctly inflated views would be rejected.
        case 158: {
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
          if ("layout/fragment_install_pirv2_wall_or_furnitures_0".equals(tag)) {
            return new FragmentInstallPirv2WallOrFurnituresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_pirv2_wall_or_furnitures is invalid. Received: ", tag));
        }
        // Trace for key 171: (171 - 1) / 50 = 3, so getDataBinder calls this helper and the switch
        // lands here.
        case 171: {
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
          if ("layout/fragment_install_tagv2_calibration_close_0".equals(tag)) {
            return new FragmentInstallTagv2CalibrationCloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_calibration_close is invalid. Received: ", tag));
        }
        // Cases 190 to 192 are calibration layouts. Case 197's tag also ends in "open_0" but has
        // no "calibration_", so it does not pass case 192's check.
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
        // This is the last case of block 3, since (200 - 1) / 50 = 199 / 50 = 3.
        case 200: {
          if ("layout/fragment_install_tagv2_success_0".equals(tag)) {
            return new FragmentInstallTagv2SuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_tagv2_success is invalid. Received: ", tag));
        }
    }
    // Reached only for a key outside 151 to 200; getDataBinder returns this null unchanged.
    return null;
  }

  // Maps a layout id to the generated view binding for that layout, checking the tag first.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Only keys 201 to 250 reach this helper. The same tag-then-construct pattern holds, with the
    // message built by CommonHelpers.concatStrObject.
    switch(layoutId) {
      // Key 201 is the first key routed here, since (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/fragment_install_windowcovering_configuration_already_present_0".equals(tag)) {
          return new FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_configuration_already_present is invalid. Received: ", tag));
      }
      case 202: {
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
        if ("layout/fragment_install_windowcovering_rts_pairing_fail_0".equals(tag)) {
          return new FragmentInstallWindowcoveringRtsPairingFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_install_windowcovering_rts_pairing_fail is invalid. Received: ", tag));
      }
      // Cases 205 and 206 extend case 204's name with one more word. Each accepts only its full
      // tag.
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
      // Trace for key 219: (219 - 1) / 50 = 218 / 50 = 4, so getDataBinder calls this helper and
      // the switch lands here.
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
      // Cases 227, 228 and 229 have similar names. Their tags differ, and only the exact one
      // passes each check.
      case 227: {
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
      // Case 234's tag extends case 233's with "_failure" before the "_0", so the two never accept
      // each other's views.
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
      // Case 240 accepts only "layout/fragment_settings_0". Layouts named
      // fragment_settings_<something> have their own cases from 241 on.
      case 240: {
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
      // This is the last case of block 4, since (250 - 1) / 50 = 4.
      case 250: {
        if ("layout/fragment_settings_scenarios_summary_scene_0".equals(tag)) {
          return new FragmentSettingsScenariosSummarySceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelpers.concatStrObject("The tag for fragment_settings_scenarios_summary_scene is invalid. Received: ", tag));
      }
    }
    // Reached only for a key outside 201 to 250; getDataBinder returns this null unchanged.
    return null;
  }

  // Creates the binding for layout ids 251..293, checking the view's tag first
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Block 5 ends at 293, so it has forty-three cases. Keys 294 to 300 would also be routed here
    // and return null until a case is added.
    switch(layoutId) {
      // Key 251 is the first key routed here, since (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/fragment_settings_somfyaround_0".equals(tag)) {
          return new FragmentSettingsSomfyaroundBindingImpl(component, view);
        }
        // As in block 2, the message uses plain concatenation, which appends the tag's toString().
        throw new IllegalArgumentException("The tag for fragment_settings_somfyaround is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_surv_site_settings_0".equals(tag)) {
          return new FragmentSurvSiteSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_surv_site_settings is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_test_pir_err_timeout_0".equals(tag)) {
          return new FragmentTestPirErrTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_pir_err_timeout is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_test_pir_step2_0".equals(tag)) {
          return new FragmentTestPirStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_pir_step2 is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_upsell_tab_0".equals(tag)) {
          return new FragmentUpsellTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upsell_tab is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_water_alarm_options_0".equals(tag)) {
          return new FragmentWaterAlarmOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_alarm_options is invalid. Received: " + tag);
      }
      // Case 259's tag starts with "legal_doc_acceptance" and has no "activity_" prefix. That
      // keeps it apart from case 23, whose layout name also contains those words.
      case  259: {
        if ("layout/legal_doc_acceptance_item_0".equals(tag)) {
          return new LegalDocAcceptanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for legal_doc_acceptance_item is invalid. Received: " + tag);
      }
      // Cases 260 to 291 are list-row layouts. Each row root needs its own "_0" tag, just like
      // screen roots, or the check throws.
      case  260: {
        if ("layout/recyclerview_basic_item_0".equals(tag)) {
          return new RecyclerviewBasicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_basic_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/recyclerview_body_block_0".equals(tag)) {
          return new RecyclerviewBodyBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_body_block is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/recyclerview_community_header_item_0".equals(tag)) {
          return new RecyclerviewCommunityHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_community_header_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/recyclerview_community_switch_item_0".equals(tag)) {
          return new RecyclerviewCommunitySwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_community_switch_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/recyclerview_cvr_item_0".equals(tag)) {
          return new RecyclerviewCvrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_cvr_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/recyclerview_device_advice_item_0".equals(tag)) {
          return new RecyclerviewDeviceAdviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_device_advice_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/recyclerview_header_block_0".equals(tag)) {
          return new RecyclerviewHeaderBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_header_block is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/recyclerview_help_item_0".equals(tag)) {
          return new RecyclerviewHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_help_item is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/recyclerview_invoices_item_v2_0".equals(tag)) {
          return new RecyclerviewInvoicesItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_invoices_item_v2 is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/recyclerview_item_room_0".equals(tag)) {
          return new RecyclerviewItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_item_room is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/recyclerview_legal_doc_item_0".equals(tag)) {
          return new RecyclerviewLegalDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_legal_doc_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/recyclerview_loading_0".equals(tag)) {
          return new RecyclerviewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_loading is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/recyclerview_menu_item_0".equals(tag)) {
          return new RecyclerviewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_menu_item is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/recyclerview_menu_my_profile_item_0".equals(tag)) {
          return new RecyclerviewMenuMyProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_menu_my_profile_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/recyclerview_multi_assistance_option_item_0".equals(tag)) {
          return new RecyclerviewMultiAssistanceOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_multi_assistance_option_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/recyclerview_presentation_cell_0".equals(tag)) {
          return new RecyclerviewPresentationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_presentation_cell is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/recyclerview_room_header_0".equals(tag)) {
          return new RecyclerviewRoomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_room_header is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/recyclerview_service_contacts_0".equals(tag)) {
          return new RecyclerviewServiceContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_contacts is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/recyclerview_service_detail_header_0".equals(tag)) {
          return new RecyclerviewServiceDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_header is invalid. Received: " + tag);
      }
      // Cases 279 and 281 differ only by the "ilo_" word in the tag, so each accepts only its own
      // layout.
      case  279: {
        if ("layout/recyclerview_service_detail_ilo_link_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailIloLinkBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_ilo_link_block is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/recyclerview_service_detail_info_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailInfoBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_info_block is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/recyclerview_service_detail_link_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailLinkBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_link_block is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/recyclerview_service_detail_lora_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailLoraBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_lora_block is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/recyclerview_service_detail_price_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailPriceBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_price_block is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/recyclerview_service_detail_simple_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailSimpleBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_simple_block is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/recyclerview_service_detail_warning_block_0".equals(tag)) {
          return new RecyclerviewServiceDetailWarningBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_detail_warning_block is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/recyclerview_service_ilo_equipment_0".equals(tag)) {
          return new RecyclerviewServiceIloEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_ilo_equipment is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/recyclerview_service_migration_description_0".equals(tag)) {
          return new RecyclerviewServiceMigrationDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_service_migration_description is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/recyclerview_services_item_0".equals(tag)) {
          return new RecyclerviewServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_services_item is invalid. Received: " + tag);
      }
      // Cases 289 and 290 share every part of the tag except the last word.
      case  289: {
        if ("layout/recyclerview_site_events_date_0".equals(tag)) {
          return new RecyclerviewSiteEventsDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_site_events_date is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/recyclerview_site_events_evt_0".equals(tag)) {
          return new RecyclerviewSiteEventsEvtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_site_events_evt is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/recyclerview_total_item_0".equals(tag)) {
          return new RecyclerviewTotalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_total_item is invalid. Received: " + tag);
      }
      // Trace for key 292: (292 - 1) / 50 = 291 / 50 = 5, so getDataBinder reaches this helper and
      // the switch lands here.
      case  292: {
        if ("layout/settings_section_item_0".equals(tag)) {
          return new SettingsSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section_item is invalid. Received: " + tag);
      }
      // Key 293, the last case of block 5 and the highest key in layoutIds.
      case  293: {
        if ("layout/settings_section_title_0".equals(tag)) {
          return new SettingsSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section_title is invalid. Received: " + tag);
      }
    }
    // Reached only for a key that block 5 has no case for; getDataBinder returns this null
    // unchanged.
    return null;
  }

  /**
   * Lists the other mappers the data binding library also consults. This class answers null or 0
   * for layouts it does not key, leaving them to mappers such as these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, so a caller that keeps or changes it does not affect later
    // calls. The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's own base-adapters mapper comes first, followed by the components and templates
    // mappers. Each is a new instance per call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvivik.protect.components.DataBinderMapperImpl());
    result.add(new com.lorvivik.protect.templates.DataBinderMapperImpl());
    // The list always holds exactly these three mappers, in this order.
    return result;
  }

  /**
   * Maps a variable id to its name. Id 0 gives "_all", id 1 gives "viewModel", and any other id,
   * such as 2, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, and later calls reuse its two entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder for the name-to-id map. The JVM initializes it on first use, so the map is not
   * built until getLayoutId first reads it.
   */
  // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 293 up to 512 buckets. With the default load factor
     * of 0.75 it resizes only past 384 entries, so the 293 entries put here fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);

    static {
      // Each call passes the first layout id before the map and that layout's tag after it, then
      // three more id-and-tag pairs. Each tag is the exact string a switch case compares against,
      // so renaming a layout means changing it here, in layoutIds and in its case.
      CommonHelpers.putFourEntries(R.layout.activity_account_liked, sKeys, "layout/activity_account_liked_0", R.layout.activity_config_cvr_v2, "layout/activity_config_cvr_v2_0", R.layout.activity_config_multi_assistance, "layout/activity_config_multi_assistance_0", R.layout.activity_control_account, "layout/activity_control_account_0");
      CommonHelpers.putFourEntries(R.layout.activity_create_room, sKeys, "layout/activity_create_room_0", R.layout.activity_dashboard, "layout/activity_dashboard_0", R.layout.activity_dashboard_offline, "layout/activity_dashboard_offline_0", R.layout.activity_edit_cart_services_v2, "layout/activity_edit_cart_services_v2_0");
      CommonHelpers.putFourEntries(R.layout.activity_error_smoke_detector, sKeys, "layout/activity_error_smoke_detector_0", R.layout.activity_help, "layout/activity_help_0", R.layout.activity_help_axa_phone, "layout/activity_help_axa_phone_0", R.layout.activity_help_contact_us, "layout/activity_help_contact_us_0");
      CommonHelpers.putFourEntries(R.layout.activity_install_fobv2, sKeys, "layout/activity_install_fobv2_0", R.layout.activity_install_keypad, "layout/activity_install_keypad_0", R.layout.activity_install_outdoor_sirenv2, "layout/activity_install_outdoor_sirenv2_0", R.layout.activity_install_pirv2, "layout/activity_install_pirv2_0");
      CommonHelpers.putFourEntries(R.layout.activity_install_sirenv2, sKeys, "layout/activity_install_sirenv2_0", R.layout.activity_install_tagv2, "layout/activity_install_tagv2_0", R.layout.activity_install_windowcovering, "layout/activity_install_windowcovering_0", R.layout.activity_installation, "layout/activity_installation_0");
      CommonHelpers.putFourEntries(R.layout.activity_invitation_community, sKeys, "layout/activity_invitation_community_0", R.layout.activity_invoices_v2, "layout/activity_invoices_v2_0", R.layout.activity_legal_doc_acceptance, "layout/activity_legal_doc_acceptance_0", R.layout.activity_legal_doc_webview, "layout/activity_legal_doc_webview_0");
      CommonHelpers.putFourEntries(R.layout.activity_multi_assistance_comment, sKeys, "layout/activity_multi_assistance_comment_0", R.layout.activity_room_creation_v2, "layout/activity_room_creation_v2_0", R.layout.activity_room_editing_v2, "layout/activity_room_editing_v2_0", R.layout.activity_room_edition, "layout/activity_room_edition_0");
      CommonHelpers.putFourEntries(R.layout.activity_room_selection, sKeys, "layout/activity_room_selection_0", R.layout.activity_room_selection_v2, "layout/activity_room_selection_v2_0", R.layout.activity_service_subscription, "layout/activity_service_subscription_0", R.layout.activity_service_upsell, "layout/activity_service_upsell_0");
      CommonHelpers.putFourEntries(R.layout.activity_services_axa_settings, sKeys, "layout/activity_services_axa_settings_0", R.layout.activity_services_migration, "layout/activity_services_migration_0", R.layout.activity_services_v2, "layout/activity_services_v2_0", R.layout.activity_settings_geofencing_limitations, "layout/activity_settings_geofencing_limitations_0");
      CommonHelpers.putFourEntries(R.layout.activity_settings_scenarios, sKeys, "layout/activity_settings_scenarios_0", R.layout.activity_lorvivik_login, "layout/activity_lorvivik_login_0", R.layout.activity_lorvivik_main, "layout/activity_lorvivik_main_0", R.layout.activity_lorvivik_terms, "layout/activity_lorvivik_terms_0");
      CommonHelpers.putFourEntries(R.layout.activity_test_ask_smoke_detector, sKeys, "layout/activity_test_ask_smoke_detector_0", R.layout.activity_update_sotel_contact, "layout/activity_update_sotel_contact_0", R.layout.activity_video_storage_settings, "layout/activity_video_storage_settings_0", R.layout.dialog_cart_service_v2, "layout/dialog_cart_service_v2_0");
      CommonHelpers.putFourEntries(R.layout.dialog_help_contact_us, sKeys, "layout/dialog_help_contact_us_0", R.layout.fragment_account_editing, "layout/fragment_account_editing_0", R.layout.fragment_account_properties, "layout/fragment_account_properties_0", R.layout.fragment_adduser_step2, "layout/fragment_adduser_step2_0");
      CommonHelpers.putFourEntries(R.layout.fragment_adduser_step3_no_email, sKeys, "layout/fragment_adduser_step3_no_email_0", R.layout.fragment_adduser_step3_with_email, "layout/fragment_adduser_step3_with_email_0", R.layout.fragment_advice_camera, "layout/fragment_advice_camera_0", R.layout.fragment_advice_list_devices, "layout/fragment_advice_list_devices_0");
      CommonHelpers.putFourEntries(R.layout.fragment_alarm_call, sKeys, "layout/fragment_alarm_call_0", R.layout.fragment_alexa_commands, "layout/fragment_alexa_commands_0", R.layout.fragment_control_account_installer_step1, "layout/fragment_control_account_installer_step1_0", R.layout.fragment_control_account_step1, "layout/fragment_control_account_step1_0");
      CommonHelpers.putFourEntries(R.layout.fragment_control_account_step2, sKeys, "layout/fragment_control_account_step2_0", R.layout.fragment_control_account_stepfinish, "layout/fragment_control_account_stepfinish_0", R.layout.fragment_dashboard_mha_community, "layout/fragment_dashboard_mha_community_0", R.layout.fragment_dashboard_recent_activity, "layout/fragment_dashboard_recent_activity_0");
      CommonHelpers.putFourEntries(R.layout.fragment_device_camera_layout, sKeys, "layout/fragment_device_camera_layout_0", R.layout.fragment_device_extender_layout, "layout/fragment_device_extender_layout_0", R.layout.fragment_device_hkp_risk_detector_water_layout, "layout/fragment_device_hkp_risk_detector_water_layout_0", R.layout.fragment_device_keypad_layout, "layout/fragment_device_keypad_layout_0");
      CommonHelpers.putFourEntries(R.layout.fragment_device_link2plus_layout, sKeys, "layout/fragment_device_link2plus_layout_0", R.layout.fragment_device_one_layout, "layout/fragment_device_one_layout_0", R.layout.fragment_device_outdoor_siren_layout, "layout/fragment_device_outdoor_siren_layout_0", R.layout.fragment_device_pir_layout, "layout/fragment_device_pir_layout_0");
      CommonHelpers.putFourEntries(R.layout.fragment_device_plug_layout, sKeys, "layout/fragment_device_plug_layout_0", R.layout.fragment_device_rts_remote_layout, "layout/fragment_device_rts_remote_layout_0", R.layout.fragment_device_siren_layout, "layout/fragment_device_siren_layout_0", R.layout.fragment_device_smoke_detector_layout, "layout/fragment_device_smoke_detector_layout_0");
      CommonHelpers.putFourEntries(R.layout.fragment_device_soc_detection, sKeys, "layout/fragment_device_soc_detection_0", R.layout.fragment_device_soc_human_detection, "layout/fragment_device_soc_human_detection_0", R.layout.fragment_device_soc_layout, "layout/fragment_device_soc_layout_0", R.layout.fragment_device_tag_layout, "layout/fragment_device_tag_layout_0");
      CommonHelpers.putFourEntries(R.layout.fragment_device_test_io_rts_layout, sKeys, "layout/fragment_device_test_io_rts_layout_0", R.layout.fragment_device_window_covering_layout, "layout/fragment_device_window_covering_layout_0", R.layout.fragment_fire_alarm_options, "layout/fragment_fire_alarm_options_0", R.layout.fragment_global_testing_need_action, "layout/fragment_global_testing_need_action_0");
      CommonHelpers.putFourEntries(R.layout.fragment_google_commands, sKeys, "layout/fragment_google_commands_0", R.layout.fragment_help, "layout/fragment_help_0", R.layout.fragment_home, "layout/fragment_home_0", R.layout.fragment_install_aio_step7_page125, "layout/fragment_install_aio_step7_page125_0");
      // This batch holds the step0 and step00 layouts as two separate tag entries. Because the
      // tags differ by one character, getLayoutId keeps them apart.
      CommonHelpers.putFourEntries(R.layout.fragment_install_camera_step0, sKeys, "layout/fragment_install_camera_step0_0", R.layout.fragment_install_camera_step00, "layout/fragment_install_camera_step00_0", R.layout.fragment_install_camera_step1, "layout/fragment_install_camera_step1_0", R.layout.fragment_install_camera_step5, "layout/fragment_install_camera_step5_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_fob_pair, sKeys, "layout/fragment_install_fob_pair_0", R.layout.fragment_install_fob_step0, "layout/fragment_install_fob_step0_0", R.layout.fragment_install_fobv2_advice, "layout/fragment_install_fobv2_advice_0", R.layout.fragment_install_fobv2_discover_device, "layout/fragment_install_fobv2_discover_device_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_fobv2_install_fail, sKeys, "layout/fragment_install_fobv2_install_fail_0", R.layout.fragment_install_fobv2_name, "layout/fragment_install_fobv2_name_0", R.layout.fragment_install_fobv2_select_user, "layout/fragment_install_fobv2_select_user_0", R.layout.fragment_install_fobv2_step_success, "layout/fragment_install_fobv2_step_success_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_keypad_battery, sKeys, "layout/fragment_install_keypad_battery_0", R.layout.fragment_install_keypad_code_information, "layout/fragment_install_keypad_code_information_0", R.layout.fragment_install_keypad_discover_device, "layout/fragment_install_keypad_discover_device_0", R.layout.fragment_install_keypad_error_provisionning, "layout/fragment_install_keypad_error_provisionning_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_keypad_fixed_mounting_advices, sKeys, "layout/fragment_install_keypad_fixed_mounting_advices_0", R.layout.fragment_install_keypad_fixed_or_glued, "layout/fragment_install_keypad_fixed_or_glued_0", R.layout.fragment_install_keypad_furniture_mounting_advices, "layout/fragment_install_keypad_furniture_mounting_advices_0", R.layout.fragment_install_keypad_glued_mounting_advices, "layout/fragment_install_keypad_glued_mounting_advices_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_keypad_install_fail, sKeys, "layout/fragment_install_keypad_install_fail_0", R.layout.fragment_install_keypad_name, "layout/fragment_install_keypad_name_0", R.layout.fragment_install_keypad_retry_peering, "layout/fragment_install_keypad_retry_peering_0", R.layout.fragment_install_keypad_step_ask_led, "layout/fragment_install_keypad_step_ask_led_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_keypad_step_code, sKeys, "layout/fragment_install_keypad_step_code_0", R.layout.fragment_install_keypad_step_code_already_defined, "layout/fragment_install_keypad_step_code_already_defined_0", R.layout.fragment_install_keypad_step_dont_fix, "layout/fragment_install_keypad_step_dont_fix_0", R.layout.fragment_install_keypad_step_how_to_use, "layout/fragment_install_keypad_step_how_to_use_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_keypad_step_reset, sKeys, "layout/fragment_install_keypad_step_reset_0", R.layout.fragment_install_keypad_step_stay_close, "layout/fragment_install_keypad_step_stay_close_0", R.layout.fragment_install_keypad_step_success, "layout/fragment_install_keypad_step_success_0", R.layout.fragment_install_keypad_wall_or_furnitures, "layout/fragment_install_keypad_wall_or_furnitures_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_link_2_furnitures_mounting_advices, sKeys, "layout/fragment_install_link_2_furnitures_mounting_advices_0", R.layout.fragment_install_link_2_plus_ble_activation, "layout/fragment_install_link_2_plus_ble_activation_0", R.layout.fragment_install_link_2_plus_discover_device, "layout/fragment_install_link_2_plus_discover_device_0", R.layout.fragment_install_link_2_plus_error_already_installed, "layout/fragment_install_link_2_plus_error_already_installed_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_link_2_plus_error_occured, sKeys, "layout/fragment_install_link_2_plus_error_occured_0", R.layout.fragment_install_link_2_plus_error_provisionning, "layout/fragment_install_link_2_plus_error_provisionning_0", R.layout.fragment_install_link_2_plus_location_permission, "layout/fragment_install_link_2_plus_location_permission_0", R.layout.fragment_install_link_2_plus_reset_network_check_led, "layout/fragment_install_link_2_plus_reset_network_check_led_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_link_2_plus_reset_network_success, sKeys, "layout/fragment_install_link_2_plus_reset_network_success_0", R.layout.fragment_install_link_2_plus_step26_link_2_plus_list, "layout/fragment_install_link_2_plus_step26_link_2_plus_list_0", R.layout.fragment_install_link_2_plus_step_gsm_active_mode, "layout/fragment_install_link_2_plus_step_gsm_active_mode_0", R.layout.fragment_install_link_2_plus_step_gsm_check_network, "layout/fragment_install_link_2_plus_step_gsm_check_network_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_link_2_plus_step_gsm_warning_service, sKeys, "layout/fragment_install_link_2_plus_step_gsm_warning_service_0", R.layout.fragment_install_link_2_plus_step_network_connection, "layout/fragment_install_link_2_plus_step_network_connection_0", R.layout.fragment_install_link_2_plus_step_ota, "layout/fragment_install_link_2_plus_step_ota_0", R.layout.fragment_install_link_2_plus_step_scan_ble, "layout/fragment_install_link_2_plus_step_scan_ble_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_link_2_plus_step_setup_check_battery, sKeys, "layout/fragment_install_link_2_plus_step_setup_check_battery_0", R.layout.fragment_install_link_2_plus_step_setup_check_led, "layout/fragment_install_link_2_plus_step_setup_check_led_0", R.layout.fragment_install_link_2_plus_step_setup_check_power, "layout/fragment_install_link_2_plus_step_setup_check_power_0", R.layout.fragment_install_link_2_plus_step_setup_check_ready, "layout/fragment_install_link_2_plus_step_setup_check_ready_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_link_2_plus_step_success, sKeys, "layout/fragment_install_link_2_plus_step_success_0", R.layout.fragment_install_link_2_plus_step_wifi_list, "layout/fragment_install_link_2_plus_step_wifi_list_0", R.layout.fragment_install_link_2_plus_step_wifi_other_ble, "layout/fragment_install_link_2_plus_step_wifi_other_ble_0", R.layout.fragment_install_link_2_plus_step_wifi_password_ble, "layout/fragment_install_link_2_plus_step_wifi_password_ble_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_link_2_reset_network_advices, sKeys, "layout/fragment_install_link_2_reset_network_advices_0", R.layout.fragment_install_link_2_wall_mounting_advices, "layout/fragment_install_link_2_wall_mounting_advices_0", R.layout.fragment_install_link_2_wall_or_furnitures, "layout/fragment_install_link_2_wall_or_furnitures_0", R.layout.fragment_install_outdoor_siren_err_timeout, "layout/fragment_install_outdoor_siren_err_timeout_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_outdoor_siren_step4, sKeys, "layout/fragment_install_outdoor_siren_step4_0", R.layout.fragment_install_outdoorsirenv2_advice, "layout/fragment_install_outdoorsirenv2_advice_0", R.layout.fragment_install_outdoorsirenv2_autoprotect, "layout/fragment_install_outdoorsirenv2_autoprotect_0", R.layout.fragment_install_outdoorsirenv2_close, "layout/fragment_install_outdoorsirenv2_close_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_outdoorsirenv2_fix_advice, sKeys, "layout/fragment_install_outdoorsirenv2_fix_advice_0", R.layout.fragment_install_outdoorsirenv2_install_fail, "layout/fragment_install_outdoorsirenv2_install_fail_0", R.layout.fragment_install_outdoorsirenv2_install_test_fail, "layout/fragment_install_outdoorsirenv2_install_test_fail_0", R.layout.fragment_install_outdoorsirenv2_name, "layout/fragment_install_outdoorsirenv2_name_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_outdoorsirenv2_pair, sKeys, "layout/fragment_install_outdoorsirenv2_pair_0", R.layout.fragment_install_outdoorsirenv2_pair_success, "layout/fragment_install_outdoorsirenv2_pair_success_0", R.layout.fragment_install_outdoorsirenv2_positioning_advice, "layout/fragment_install_outdoorsirenv2_positioning_advice_0", R.layout.fragment_install_outdoorsirenv2_success, "layout/fragment_install_outdoorsirenv2_success_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_outdoorsirenv2_test_radio, sKeys, "layout/fragment_install_outdoorsirenv2_test_radio_0", R.layout.fragment_install_outdoorv2_discover_device, "layout/fragment_install_outdoorv2_discover_device_0", R.layout.fragment_install_pirv2_ask_motion_test, "layout/fragment_install_pirv2_ask_motion_test_0", R.layout.fragment_install_pirv2_ask_return, "layout/fragment_install_pirv2_ask_return_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_pirv2_discover_device, sKeys, "layout/fragment_install_pirv2_discover_device_0", R.layout.fragment_install_pirv2_furniture_advice, "layout/fragment_install_pirv2_furniture_advice_0", R.layout.fragment_install_pirv2_install_fail, "layout/fragment_install_pirv2_install_fail_0", R.layout.fragment_install_pirv2_name, "layout/fragment_install_pirv2_name_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_pirv2_pair, sKeys, "layout/fragment_install_pirv2_pair_0", R.layout.fragment_install_pirv2_success, "layout/fragment_install_pirv2_success_0", R.layout.fragment_install_pirv2_test, "layout/fragment_install_pirv2_test_0", R.layout.fragment_install_pirv2_test_fail, "layout/fragment_install_pirv2_test_fail_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_pirv2_wall_advice, sKeys, "layout/fragment_install_pirv2_wall_advice_0", R.layout.fragment_install_pirv2_wall_or_furnitures, "layout/fragment_install_pirv2_wall_or_furnitures_0", R.layout.fragment_install_sd_step_battery, "layout/fragment_install_sd_step_battery_0", R.layout.fragment_install_sd_step_connect, "layout/fragment_install_sd_step_connect_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_sd_step_discover, sKeys, "layout/fragment_install_sd_step_discover_0", R.layout.fragment_install_sd_step_mounting_advice, "layout/fragment_install_sd_step_mounting_advice_0", R.layout.fragment_install_sd_step_name, "layout/fragment_install_sd_step_name_0", R.layout.fragment_install_sd_step_ring, "layout/fragment_install_sd_step_ring_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_sd_step_test, sKeys, "layout/fragment_install_sd_step_test_0", R.layout.fragment_install_sd_step_warning, "layout/fragment_install_sd_step_warning_0", R.layout.fragment_install_sirenv2_close, "layout/fragment_install_sirenv2_close_0", R.layout.fragment_install_sirenv2_discover_device, "layout/fragment_install_sirenv2_discover_device_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_sirenv2_error_no_internet, sKeys, "layout/fragment_install_sirenv2_error_no_internet_0", R.layout.fragment_install_sirenv2_error_timeout, "layout/fragment_install_sirenv2_error_timeout_0", R.layout.fragment_install_sirenv2_furniture_advice, "layout/fragment_install_sirenv2_furniture_advice_0", R.layout.fragment_install_sirenv2_name, "layout/fragment_install_sirenv2_name_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_sirenv2_plug, sKeys, "layout/fragment_install_sirenv2_plug_0", R.layout.fragment_install_sirenv2_step_discover_sound, "layout/fragment_install_sirenv2_step_discover_sound_0", R.layout.fragment_install_sirenv2_step_success, "layout/fragment_install_sirenv2_step_success_0", R.layout.fragment_install_sirenv2_wall_advice, "layout/fragment_install_sirenv2_wall_advice_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_sirenv2_wall_or_furnitures, sKeys, "layout/fragment_install_sirenv2_wall_or_furnitures_0", R.layout.fragment_install_tagv2_calibration_close, "layout/fragment_install_tagv2_calibration_close_0", R.layout.fragment_install_tagv2_calibration_diag, "layout/fragment_install_tagv2_calibration_diag_0", R.layout.fragment_install_tagv2_calibration_open, "layout/fragment_install_tagv2_calibration_open_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_tagv2_close, sKeys, "layout/fragment_install_tagv2_close_0", R.layout.fragment_install_tagv2_discover_device, "layout/fragment_install_tagv2_discover_device_0", R.layout.fragment_install_tagv2_install_fail, "layout/fragment_install_tagv2_install_fail_0", R.layout.fragment_install_tagv2_name, "layout/fragment_install_tagv2_name_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_tagv2_open, sKeys, "layout/fragment_install_tagv2_open_0", R.layout.fragment_install_tagv2_select_type, "layout/fragment_install_tagv2_select_type_0", R.layout.fragment_install_tagv2_stick, "layout/fragment_install_tagv2_stick_0", R.layout.fragment_install_tagv2_success, "layout/fragment_install_tagv2_success_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_windowcovering_configuration_already_present, sKeys, "layout/fragment_install_windowcovering_configuration_already_present_0", R.layout.fragment_install_windowcovering_fail, "layout/fragment_install_windowcovering_fail_0", R.layout.fragment_install_windowcovering_pairing_fail, "layout/fragment_install_windowcovering_pairing_fail_0", R.layout.fragment_install_windowcovering_rts_pairing_fail, "layout/fragment_install_windowcovering_rts_pairing_fail_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_windowcovering_rts_pairing_fail_radio, sKeys, "layout/fragment_install_windowcovering_rts_pairing_fail_radio_0", R.layout.fragment_install_windowcovering_rts_pairing_fail_technical, "layout/fragment_install_windowcovering_rts_pairing_fail_technical_0", R.layout.fragment_install_windowcovering_step_ask_user_configuration, "layout/fragment_install_windowcovering_step_ask_user_configuration_0", R.layout.fragment_install_windowcovering_step_discover_devices, "layout/fragment_install_windowcovering_step_discover_devices_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_windowcovering_step_io_device_list, sKeys, "layout/fragment_install_windowcovering_step_io_device_list_0", R.layout.fragment_install_windowcovering_step_naming, "layout/fragment_install_windowcovering_step_naming_0", R.layout.fragment_install_windowcovering_step_pairing_instructions, "layout/fragment_install_windowcovering_step_pairing_instructions_0", R.layout.fragment_install_windowcovering_step_pairing_warning, "layout/fragment_install_windowcovering_step_pairing_warning_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_windowcovering_step_result_rts_pairing, sKeys, "layout/fragment_install_windowcovering_step_result_rts_pairing_0", R.layout.fragment_install_windowcovering_step_scenarios, "layout/fragment_install_windowcovering_step_scenarios_0", R.layout.fragment_install_windowcovering_step_showcase_scenarios, "layout/fragment_install_windowcovering_step_showcase_scenarios_0", R.layout.fragment_install_windowcovering_step_success, "layout/fragment_install_windowcovering_step_success_0");
      CommonHelpers.putFourEntries(R.layout.fragment_install_windowcovering_step_test_remote, sKeys, "layout/fragment_install_windowcovering_step_test_remote_0", R.layout.fragment_install_windowcovering_step_test_rts, "layout/fragment_install_windowcovering_step_test_rts_0", R.layout.fragment_io_key_transfer_action, "layout/fragment_io_key_transfer_action_0", R.layout.fragment_io_key_transfer_error, "layout/fragment_io_key_transfer_error_0");
      CommonHelpers.putFourEntries(R.layout.fragment_io_key_transfer_receive, sKeys, "layout/fragment_io_key_transfer_receive_0", R.layout.fragment_io_key_transfer_warning, "layout/fragment_io_key_transfer_warning_0", R.layout.fragment_legal_docs, "layout/fragment_legal_docs_0", R.layout.fragment_menu, "layout/fragment_menu_0");
      CommonHelpers.putFourEntries(R.layout.fragment_mount_outdoor_siren_step0, sKeys, "layout/fragment_mount_outdoor_siren_step0_0", R.layout.fragment_mount_outdoor_siren_step1, "layout/fragment_mount_outdoor_siren_step1_0", R.layout.fragment_my_installer, "layout/fragment_my_installer_0", R.layout.fragment_my_new_installer, "layout/fragment_my_new_installer_0");
      CommonHelpers.putFourEntries(R.layout.fragment_myinstallation, sKeys, "layout/fragment_myinstallation_0", R.layout.fragment_password_editing, "layout/fragment_password_editing_0", R.layout.fragment_pir_err_timeout, "layout/fragment_pir_err_timeout_0", R.layout.fragment_rts_remote_unpairing_info, "layout/fragment_rts_remote_unpairing_info_0");
      CommonHelpers.putFourEntries(R.layout.fragment_rts_remote_unpairing_manip, sKeys, "layout/fragment_rts_remote_unpairing_manip_0", R.layout.fragment_rts_remote_unpairing_manip_failure, "layout/fragment_rts_remote_unpairing_manip_failure_0", R.layout.fragment_rts_remote_unpairing_ongoing, "layout/fragment_rts_remote_unpairing_ongoing_0", R.layout.fragment_rts_remote_unpairing_test_command, "layout/fragment_rts_remote_unpairing_test_command_0");
      CommonHelpers.putFourEntries(R.layout.fragment_rts_remote_unpairing_timeout, sKeys, "layout/fragment_rts_remote_unpairing_timeout_0", R.layout.fragment_service_detail_v2, "layout/fragment_service_detail_v2_0", R.layout.fragment_service_detail_v2_toolbar, "layout/fragment_service_detail_v2_toolbar_0", R.layout.fragment_settings, "layout/fragment_settings_0");
      CommonHelpers.putFourEntries(R.layout.fragment_settings_advanced, sKeys, "layout/fragment_settings_advanced_0", R.layout.fragment_settings_calendar_add, "layout/fragment_settings_calendar_add_0", R.layout.fragment_settings_home_countdown, "layout/fragment_settings_home_countdown_0", R.layout.fragment_settings_privacy, "layout/fragment_settings_privacy_0");
      CommonHelpers.putFourEntries(R.layout.fragment_settings_scenarios_configure_scene, sKeys, "layout/fragment_settings_scenarios_configure_scene_0", R.layout.fragment_settings_scenarios_control, "layout/fragment_settings_scenarios_control_0", R.layout.fragment_settings_scenarios_finalize, "layout/fragment_settings_scenarios_finalize_0", R.layout.fragment_settings_scenarios_home, "layout/fragment_settings_scenarios_home_0");
      CommonHelpers.putFourEntries(R.layout.fragment_settings_scenarios_no_device, sKeys, "layout/fragment_settings_scenarios_no_device_0", R.layout.fragment_settings_scenarios_summary_scene, "layout/fragment_settings_scenarios_summary_scene_0", R.layout.fragment_settings_somfyaround, "layout/fragment_settings_somfyaround_0", R.layout.fragment_signin, "layout/fragment_signin_0");
      CommonHelpers.putFourEntries(R.layout.fragment_signup, sKeys, "layout/fragment_signup_0", R.layout.fragment_surv_site_settings, "layout/fragment_surv_site_settings_0", R.layout.fragment_test_pir_err_timeout, "layout/fragment_test_pir_err_timeout_0", R.layout.fragment_test_pir_step2, "layout/fragment_test_pir_step2_0");
      CommonHelpers.putFourEntries(R.layout.fragment_upsell_tab, sKeys, "layout/fragment_upsell_tab_0", R.layout.fragment_water_alarm_options, "layout/fragment_water_alarm_options_0", R.layout.legal_doc_acceptance_item, "layout/legal_doc_acceptance_item_0", R.layout.recyclerview_basic_item, "layout/recyclerview_basic_item_0");
      CommonHelpers.putFourEntries(R.layout.recyclerview_body_block, sKeys, "layout/recyclerview_body_block_0", R.layout.recyclerview_community_header_item, "layout/recyclerview_community_header_item_0", R.layout.recyclerview_community_switch_item, "layout/recyclerview_community_switch_item_0", R.layout.recyclerview_cvr_item, "layout/recyclerview_cvr_item_0");
      CommonHelpers.putFourEntries(R.layout.recyclerview_device_advice_item, sKeys, "layout/recyclerview_device_advice_item_0", R.layout.recyclerview_header_block, "layout/recyclerview_header_block_0", R.layout.recyclerview_help_item, "layout/recyclerview_help_item_0", R.layout.recyclerview_invoices_item_v2, "layout/recyclerview_invoices_item_v2_0");
      CommonHelpers.putFourEntries(R.layout.recyclerview_item_room, sKeys, "layout/recyclerview_item_room_0", R.layout.recyclerview_legal_doc_item, "layout/recyclerview_legal_doc_item_0", R.layout.recyclerview_loading, "layout/recyclerview_loading_0", R.layout.recyclerview_menu_item, "layout/recyclerview_menu_item_0");
      CommonHelpers.putFourEntries(R.layout.recyclerview_menu_my_profile_item, sKeys, "layout/recyclerview_menu_my_profile_item_0", R.layout.recyclerview_multi_assistance_option_item, "layout/recyclerview_multi_assistance_option_item_0", R.layout.recyclerview_presentation_cell, "layout/recyclerview_presentation_cell_0", R.layout.recyclerview_room_header, "layout/recyclerview_room_header_0");
      CommonHelpers.putFourEntries(R.layout.recyclerview_service_contacts, sKeys, "layout/recyclerview_service_contacts_0", R.layout.recyclerview_service_detail_header, "layout/recyclerview_service_detail_header_0", R.layout.recyclerview_service_detail_ilo_link_block, "layout/recyclerview_service_detail_ilo_link_block_0", R.layout.recyclerview_service_detail_info_block, "layout/recyclerview_service_detail_info_block_0");
      CommonHelpers.putFourEntries(R.layout.recyclerview_service_detail_link_block, sKeys, "layout/recyclerview_service_detail_link_block_0", R.layout.recyclerview_service_detail_lora_block, "layout/recyclerview_service_detail_lora_block_0", R.layout.recyclerview_service_detail_price_block, "layout/recyclerview_service_detail_price_block_0", R.layout.recyclerview_service_detail_simple_block, "layout/recyclerview_service_detail_simple_block_0");
      CommonHelpers.putFourEntries(R.layout.recyclerview_service_detail_warning_block, sKeys, "layout/recyclerview_service_detail_warning_block_0", R.layout.recyclerview_service_ilo_equipment, "layout/recyclerview_service_ilo_equipment_0", R.layout.recyclerview_service_migration_description, "layout/recyclerview_service_migration_description_0", R.layout.recyclerview_services_item, "layout/recyclerview_services_item_0");
      // This is the 73rd and last batch of four, so these calls cover 73 x 4 = 292 layouts.
      CommonHelpers.putFourEntries(R.layout.recyclerview_site_events_date, sKeys, "layout/recyclerview_site_events_date_0", R.layout.recyclerview_site_events_evt, "layout/recyclerview_site_events_evt_0", R.layout.recyclerview_total_item, "layout/recyclerview_total_item_0", R.layout.settings_section_item, "layout/settings_section_item_0");
      // The 293rd layout is put on its own because it does not fill another batch of four. It maps
      // the tag to the resource id, the direction getLayoutId reads.
      sKeys.put("layout/settings_section_title_0", R.layout.settings_section_title);
    }
  }

  // Binding variable names by their BR id.
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data binding library's _all id, the one used when every property of a bound
      // object is reported changed.
      sKeys.put(0, "_all");
      // Id 1 maps to "viewModel", so convertBrIdToString(1) returns that name.
      sKeys.put(1, "viewModel");
    }
  }
}
