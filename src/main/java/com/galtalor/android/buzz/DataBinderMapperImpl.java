package com.galtalor.android.buzz;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps every data-bound layout resource id in this package to a small integer key numbered from 1
 * to 293 with no gaps. Each layout appears exactly once and each key is used exactly once. A
 * layout that is not in this table has no entry at all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to a small integer key.
  private static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 293 equals the number of put calls below, so filling the table
    // should not need to grow the backing arrays. If layouts are added or removed, keep this
    // number equal to the new count. If it is too small, the array still works but grows its
    // storage while the class is being initialized. If it is too large, it only reserves extra
    // room.
    layoutIds = new SparseIntArray(293);
    // Keys start at 1, not 0, because SparseIntArray.get(key) returns 0 for an absent key. A
    // result of 0 can therefore only mean that a layout is missing, and never one of these
    // entries. Do not assign key 0 to any layout.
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
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_room_selection, 29);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_room_selection_v2, 30);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_service_subscription, 31);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_service_upsell, 32);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_services_axa_settings, 33);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_services_migration, 34);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_services_v2, 35);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_settings_geofencing_limitations, 36);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_settings_scenarios, 37);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_lorvivik_login, 38);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_lorvivik_main, 39);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_lorvivik_terms, 40);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_test_ask_smoke_detector, 41);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_update_sotel_contact, 42);
    layoutIds.put(com.galtalor.android.buzz.R.layout.activity_video_storage_settings, 43);
    // The dialog_ entries continue the same numbering without a gap. Keys follow alphabetical
    // order of the layout names (activity_, dialog_, fragment_, legal_, recyclerview_, settings_).
    // Because of that, inserting a layout in the middle shifts every later key by one.
    layoutIds.put(com.galtalor.android.buzz.R.layout.dialog_cart_service_v2, 44);
    layoutIds.put(com.galtalor.android.buzz.R.layout.dialog_help_contact_us, 45);
    // Fragment layouts begin at key 46 here. Any code that tests a key against a fixed integer
    // must change whenever an earlier layout is added or removed, because all the numbers after it
    // move.
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_account_editing, 46);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_account_properties, 47);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_adduser_step2, 48);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_adduser_step3_no_email, 49);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_adduser_step3_with_email, 50);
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
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_error_provisionning, 100);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_fixed_mounting_advices, 101);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_fixed_or_glued, 102);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_furniture_mounting_advices, 103);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_glued_mounting_advices, 104);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_install_fail, 105);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_name, 106);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_retry_peering, 107);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_ask_led, 108);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_code, 109);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_code_already_defined, 110);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_dont_fix, 111);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_how_to_use, 112);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_reset, 113);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_stay_close, 114);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_step_success, 115);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_keypad_wall_or_furnitures, 116);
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
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_install_fail, 150);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_install_test_fail, 151);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_name, 152);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_pair, 153);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_pair_success, 154);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_positioning_advice, 155);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_success, 156);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_outdoorsirenv2_test_radio, 157);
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
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_tagv2_success, 200);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_configuration_already_present, 201);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_fail, 202);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_pairing_fail, 203);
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
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_scenarios_summary_scene, 250);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_settings_somfyaround, 251);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_signin, 252);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_signup, 253);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_surv_site_settings, 254);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_err_timeout, 255);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_test_pir_step2, 256);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_upsell_tab, 257);
    layoutIds.put(com.galtalor.android.buzz.R.layout.fragment_water_alarm_options, 258);
    // Item layouts begin at key 259, following the fragment layouts that end at 258. The numbering
    // is still contiguous with no reserved range.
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
    // The settings_ entries are last alphabetically, which is why they take the final keys, 292
    // and 293.
    layoutIds.put(com.galtalor.android.buzz.R.layout.settings_section_item, 292);
    // The highest key, 293, must equal the capacity passed at construction and the total number of
    // entries. After adding a layout, the new last key, the capacity and the entry count should
    // all increase by the same amount.
    layoutIds.put(com.galtalor.android.buzz.R.layout.settings_section_title, 293);
  }
}
