/*
 * Shows a troubleshooting screen for one device of the current site, chosen by its id, and offers
 * one follow-up action. Each time the SDK pushes new data, onDataUpdate looks up the device, picks
 * a title, picture, text and help link by device type and status, and may post an analytics
 * report. The two buttons then act on that state: the secondary one opens the stored help link or
 * an advice screen, and the primary one opens an install, recalibration or advice flow. Pressing
 * back on a key fob first asks whether its battery was changed. The fragment registers for data
 * updates while its view exists, and stops its tagged requests when the view is destroyed.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.advice.AdviceActivity;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikKeypad;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectLink;
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus;
import com.lorvivik.protect.sdk.model.LorvivikProtectPir;
import com.lorvivik.protect.sdk.model.LorvivikProtectSic;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren;
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * The ApiDataListener registration made in onCreateView is what drives onDataUpdate, so the views
 * and helpLinkResId only hold meaningful values after the first update has arrived.
 */
public class TroubleshootingFragment extends GaltalorFragment implements ApiDataListener {
    /* ****** *
     * Static *
     * ****** */

    public static TroubleshootingFragment getInstance(String deviceId) {
        // The id is stored under "deviceid", which is the same key onCreateView reads it back
        // from. A null id is stored as given.
        Bundle bundle = new Bundle();
        bundle.putString("deviceid", deviceId);
        TroubleshootingFragment fragment = new TroubleshootingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /* ****** *
     * Fields *
     * ****** */

    /* Views */
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.button)
    Button mButton;
    @BindView(R.id.button_primary)
    Button mButtonPrimary;

    /* Arguments */
    private String deviceId;
    /**
     * Set once either button of the fob dialog is pressed, so that the next back press goes
     * straight to the parent handler. The flag lives only in this instance and is not saved in the
     * arguments.
     */
    private boolean fobPopupDismissed;

    /* Other */
    @StringRes
    private int helpLinkResId;


    /* **************** *
     * Abstract methods *
     * **************** */

    @Override
    protected int getLayout() {
        return R.layout.fragment_troubleshooting;
    }


    /* *************** *
     * Private methods *
     * *************** */

    @Nullable
    private LorvivikProtectDevice getCurrentDevice() {
        // Looks the device up again on every call instead of caching it, so each caller sees the
        // latest site data. It returns null when there is no current site or when the site has no
        // device with deviceId.
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            return site.getDevice(deviceId);
        }
        return null;
    }

    /**
     * Reports that the battery of deviceId was changed on the given site. On success it leaves the
     * screen through the parent back handler, which skips the fob dialog in onBackPressedDelegate.
     */
    final void sendBatteryChanged(final String siteId) {
        LorvivikProtect.getApi().user.sendBatteryChanged(siteId, deviceId).subscribe(new ApiCallback<Object>() {
            @Override
            public void onApiError(@NonNull ApiException ex) {
                // The retry action calls this method again with the same siteId, so each retry
                // sends one more identical request.
                handleServerFailure(ex, v -> sendBatteryChanged(siteId));
            }

            @Override
            public void onApiLoading(boolean isLoading) {
                // Both buttons are disabled while the request runs, so the user cannot start a
                // second action. The progress bar uses INVISIBLE, not GONE, so it keeps its place
                // in the layout.
                progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                mButton.setEnabled(!isLoading);
                mButtonPrimary.setEnabled(!isLoading);
            }

            @Override
            public void onApiSuccess(@NonNull Object resize) {
                // Calls the parent handler directly, because this class's own
                // onBackPressedDelegate would show the fob dialog again if fobPopupDismissed were
                // still false.
                TroubleshootingFragment.super.onBackPressedDelegate();
            }

            @NonNull
            @Override
            public String getTag() {
                // This is the same tag that onDestroyView passes to stopRequests, so a pending
                // battery request is cancelled when the view goes away.
                return "Buzz/Troubleshooting";
            }
        });
    }

    @OnClick(R.id.button_primary)
    void actionButton() {
        // Does nothing when the device can no longer be found. For an all-in-one it either falls
        // back to help() or opens an advice screen. Any other device goes to the mount flow or the
        // recalibration flow, and onActivityResult closes this screen when either of those
        // returns.
        LorvivikProtectDevice device = getCurrentDevice();
        if (device == null) {
            return;
        }
        if (device instanceof LorvivikProtectAllInOne) {
            // These checks match the lost/offline and on-battery branches of the all-in-one case
            // in onDataUpdate, so in those two states the primary button opens the help link
            // chosen there. The remaining state, the weak Wi-Fi screen, opens the advice screen
            // instead.
            if (device.getStatus().isDeviceLost() || !device.getStatus().isOnline()|| device.getStatus().isUsingBattery()) {
                help();
            } else {
                if (getActivity() != null) {
                    startActivity(AdviceActivity.Companion.getIntent(getActivity(), "mss_aio_1"));
                }
            }
        } else if (device.isNotMounted()) {
            // Request code 42 must stay in line with the check in onActivityResult, or this screen
            // will stay open when the mount flow returns.
            startActivityForResult(InstallOutdoorSirenActivity.getMountIntent(getContext(), device.getDeviceId()), 42);
        } else {
            // Request code 174 is also checked in onActivityResult. Any device that is mounted and
            // is not an all-in-one ends up here, for example a tag shown on the low-battery or
            // recalibrate screen.
            startActivityForResult(InstallTagActivity.getRecalibIntent(getContext(), device.getDeviceId(), true), 174);
        }
    }

    private void showOutdoorSirenBatteryPopup() {
        LorvivikProtectDevice device = getCurrentDevice();
        // The dialog appears only when the device's global settings have auto-protect enabled. If
        // the device is missing, or auto-protect is off, nothing is shown.
        if (device != null && device.getSettings().getGlobal().isAutoProtectEnabled()) {
            // Only a positive answer is handled, by pausing auto-protection for this device. The
            // negative answer has no listener here.
            DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                    getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup),
                    getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup_title),
                    getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup_yes), getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup_no),
                    null, false, (dialog, which) -> pauseAutoProtection(device, dialog, which)
                    , null, null, false);
        }
    }

    public void pauseAutoProtection(LorvivikProtectDevice device, DialogInterface dialog, int which) {
        // The site id comes from the device passed in, while the device id comes from the field.
        // The dialog and which arguments are present only so the method fits the dialog click
        // listener signature, and they are not read. The cast assumes the SDK's user request
        // object is an ApiRequestsUserGaltalor. If it is not, a ClassCastException is thrown here.
        final String siteId = device.getSiteId();
        ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceAction(siteId, deviceId, "autoprotection_pause")
                .subscribe(new AutoProtectionPauseCallback(this));
    }


    /* ********* *
     * Callbacks *
     * ********* */

    @OnClick(R.id.button)
    public void help() {
        LorvivikProtectDevice device = getCurrentDevice();
        // An extender that is not on battery gets the advice screen. Every other case, including a
        // null device (instanceof is false for null) and a missing context, opens the URL held in
        // the string resource helpLinkResId.
        if (device instanceof LorvivikProtectExtender && !device.getStatus().isUsingBattery() && getContext() != null) {
            startActivity(AdviceActivity.Companion.getIntent(getContext(), "mss_extender"));
        } else {
            // This depends on onDataUpdate having set helpLinkResId. Before the first update the
            // field is still 0, and so are branches that never assign it, such as the tag
            // recalibrate screen.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(helpLinkResId))));
        }
    }


    /* *********** *
     * Inheritance *
     * *********** */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LorvivikAbstractActivity activity = getLorvivikActivity();
        // Either request code closes this screen whatever resultCode is, so returning from the
        // mount or recalibration flow, even after a cancel, leaves troubleshooting.
        if ((requestCode == 174 || requestCode == 42) && activity != null) {
            activity.onBackPressedSafe();
        }
    }


    /* ********* *
     * Overrides *
     * ********* */

    @Override
    public boolean onBackPressedDelegate() {
        // Returning true means this fragment has handled the back press. Returning false or the
        // parent's result lets normal back handling go on.
        LorvivikProtectDevice currentDevice = getCurrentDevice();
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        // Fob die.
        if (!fobPopupDismissed && currentDevice instanceof LorvivikProtectFob && site != null) {
            // The dialog only appears for a fob while the flag is still false and a site exists.
            // Any other device, or a second back press, goes directly to the parent handler.
            DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                    R.string.diag_troubleshooting_fob_battery_low_popup,
                    R.string.diag_troubleshooting_fob_battery_low_popup_yes,
                    R.string.diag_troubleshooting_fob_battery_low_popup_no,
                    true,
                    (dialog, which) -> {
                        // A positive answer sets the flag first, so that the success path in
                        // sendBatteryChanged and any later back press do not bring this dialog
                        // back.
                        fobPopupDismissed = true;
                        sendBatteryChanged(site.getSiteId());
                    },
                    (dialog, which) -> {
                        // A negative answer leaves the screen without telling the server anything.
                        fobPopupDismissed = true;
                        super.onBackPressedDelegate();
                    }, null);
            // The back press is consumed while the dialog is open. Leaving the screen then depends
            // on one of the two dialog answers.
            return true;
        } else {
            return super.onBackPressedDelegate();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If no "deviceid" string is stored, deviceId becomes the empty string rather than
            // null. If there are no arguments at all, it stays null and getCurrentDevice will find
            // nothing.
            deviceId = getArguments().getString("deviceid", "");
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are only filled in after this call. Because of that, the data
        // listener is registered further down, so that onDataUpdate never writes to views that are
        // not yet bound.
        ButterKnife.bind(this, v);

        // Toolbar
        LorvivikAbstractActivity activity = getLorvivikActivity();
        if (activity != null) {
            // The toolbar is rebuilt as one start/add/end sequence, and the back component is
            // added between the two calls.
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(activity);
        }

        // Api calls listener
        LorvivikProtect.getApi().registerApiDataListener(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the tagged requests and unregistering the listener here means no callback
        // touches the views after they are gone. This mirrors the registration made in
        // onCreateView.
        LorvivikProtect.getApi().stopRequests("Buzz/Troubleshooting");
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast assumes the host is a DashboardActivity. Any other LorvivikAbstractActivity would
        // throw ClassCastException here.
        AbstractDashboardActivity activity = (DashboardActivity) getLorvivikActivity();
        if (activity != null) {
            activity.hideBottomNavigationView(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume passes true and onPause passes false, so the bottom navigation state switches
        // with the fragment's visibility. The same cast to DashboardActivity is made here as in
        // onPause.
        AbstractDashboardActivity activity = (DashboardActivity) getLorvivikActivity();
        if (activity != null) {
            activity.hideBottomNavigationView(true);
        }
    }


    /* ******** *
     * Listener *
     * ******** */

    @Override
    public void onDataUpdate(GaltalorData data, boolean fromScheduler) {
        // Refresh fields
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Nothing is updated when the site or the device is missing, so the views keep whatever
        // the previous update last set.
        if (site != null) {
            LorvivikProtectDevice device = site.getDevice(deviceId);
            if (device != null) {
                // Both flags describe the site's master device, not the device being shown. They
                // are false when the master is neither type, and those cases use the plain link
                // pictures and texts below.
                boolean isOmaster = site.getMasterDevice() instanceof LorvivikProtectAllInOne;
                boolean isLinkMaster = site.getMasterDevice() instanceof LorvivikProtectLink2Plus;

                // Link2Plus is tested ahead of LorvivikProtectLink, so a device matching both gets
                // the Link2Plus screens. Device types not matched by any branch leave the screen
                // unchanged.
                if (device instanceof LorvivikProtectLink2Plus) {
                    // Checks run in order and the first match wins. For example, a Link2Plus that
                    // is online, on battery and low on battery shows the AC-lost screen, because
                    // the battery-power check comes before the low-battery check. Offline with
                    // full GSM comes before plain offline.
                    if (!device.getStatus().isOnline() && ((LorvivikProtectLink2Plus) device).isFullGSM()) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_gsm_lost_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_offline_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_gsm_lost_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_gsm_lost_help_btn);
                        helpLinkResId = R.string.diag_troubleshooting_Link2Plus_gsm_lost_help_link;
                    } else if (!device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_wifi_lost_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_offline_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_wifi_lost_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_wifi_lost_help_btn);
                        helpLinkResId = R.string.diag_troubleshooting_Link2Plus_wifi_lost_help_link;
                    } else if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_ac_lost_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_plug_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_ac_lost_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_ac_lost_help_btn);
                        helpLinkResId = R.string.diag_troubleshooting_Link2Plus_ac_lost_link;
                    } else if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_low_batteries_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_battery_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_low_batteries_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_low_batteries_help_btn);
                        helpLinkResId = R.string.diag_troubleshooting_Link2Plus_low_batteries_help_link;
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_wifi_low_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_wifi_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_wifi_low_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_wifi_low_help_btn);
                        helpLinkResId = R.string.diag_troubleshooting_Link2Plus_wifi_low_help_link;
                    }
                } else if (device instanceof LorvivikProtectFob) {
                    // A fob always gets the low-battery screen here, whatever its status. The
                    // back-press dialog in onBackPressedDelegate belongs to this same case.
                    mTitle.setText(R.string.diag_troubleshooting_fob_battery_low_title);
                    mImage.setImageResource(R.drawable.illustration_keyfob_open);
                    mText.setText(R.string.diag_troubleshooting_fob_battery_low_text);
                    mButton.setText(R.string.diag_troubleshooting_fob_battery_low_btn);
                    helpLinkResId = R.string.diag_troubleshooting_fob_battery_low_link;

                    // Each report first asks debounce for a hub, keyed by the same screen string
                    // that is reported, together with 3000L. The report is only made when a
                    // non-null hub comes back. Since this method runs on every data update, this
                    // keeps the same screen from being reported on each refresh.
                    AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                    if (hub != null) {
                        hub.error(R.string.Screen_Troubleshooting_BatteryLow, device);
                    }
                } else if (device instanceof LorvivikProtectPir) {
                    // A PIR that is not low on battery is treated as having lost its radio link.
                    // An all-in-one master takes priority over a Link2Plus master when choosing
                    // the picture and text.
                    if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_pir_battery_low_title);
                        mImage.setImageResource(R.drawable.pir_low_battery);
                        mText.setText(R.string.diag_troubleshooting_pir_battery_low_text);
                        mButton.setText(R.string.diag_troubleshooting_pir_battery_low_btn);
                        helpLinkResId = R.string.diag_troubleshooting_pir_battery_low_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_pir_radio_lost_title);
                        if (isOmaster) {
                            mImage.setImageResource(R.drawable.motion_sensor_gt_radio_lost_one);
                            mText.setText(R.string.diag_troubleshooting_pir_radio_lost_text_oneMaster);
                        } else if (isLinkMaster) {
                            mImage.setImageResource(R.drawable.motion_sensor_gt_radio_lost_link_advanced);
                            mText.setText(R.string.diag_troubleshooting_pir_radio_lost_text_linkAdvancedMaster);
                        } else {
                            mImage.setImageResource(R.drawable.motion_sensor_gt_radio_lost_link);
                            mText.setText(R.string.diag_troubleshooting_pir_radio_lost_text_linkMaster);
                        }
                        mButton.setText(R.string.diag_troubleshooting_pir_radio_lost_btn);
                        // The help link has only two choices, one for an all-in-one master and one
                        // for all other masters, even though the picture and text have three.
                        helpLinkResId = isOmaster ? R.string.diag_troubleshooting_pir_radio_lost_link_ONE
                                : R.string.diag_troubleshooting_pir_radio_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectTag) {
                    // Low battery is checked before signal loss, so a tag that is both lost and
                    // low on battery shows the battery screen.
                    if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_tag_battery_low_title);
                        mImage.setImageResource(R.drawable.tag_low_battery);
                        String text = getString(R.string.diag_troubleshooting_tag_battery_low_text);
                        // For a tag whose support type is "externdoor", "interndoor" or "window",
                        // a blank line and the calibration note are added after the battery text.
                        // For example, "window" gives battery text, then "\n\n", then calibration
                        // text. Any other support type, including null, keeps only the battery
                        // text.
                        if (TextUtils.equals(device.getSettings().getGlobal().getSupportType(), "externdoor")
                                || TextUtils.equals(device.getSettings().getGlobal().getSupportType(), "interndoor")
                                || TextUtils.equals(device.getSettings().getGlobal().getSupportType(), "window")) {
                            text = text + "\n\n" + getString(R.string.diag_troubleshooting_tag_battery_low_need_calibration_text);
                        }
                        mText.setText(text);
                        mButton.setText(R.string.diag_troubleshooting_tag_battery_low_btn);

                        helpLinkResId = R.string.diag_troubleshooting_tag_battery_low_link;
                        // The screen switches to the primary button, which runs actionButton. For
                        // a mounted tag that leads to the recalibration flow. The visibility of
                        // the two buttons is only set in branches like this one, and no branch
                        // switches them back.
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_inLineAction_changeBattery);

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }

                    } else if (device.getStatus().isDeviceLost() || device.getStatus().isPoorSignal()) {
                        // Covers a tag that is lost or has a weak signal. Its text, picture and a
                        // first help link are picked by master type.
                        mTitle.setText(R.string.diag_troubleshooting_tag_radio_lost_title);
                        if (isOmaster) {
                            mText.setText(R.string.diag_troubleshooting_tag_radio_lost_text_oneMaster);
                            mImage.setImageResource(R.drawable.intellitag_gt_radio_lost_one);
                            helpLinkResId = R.string.diag_troubleshooting_tag_radio_lost_link_ONE;
                        } else if (isLinkMaster) {
                            mText.setText(R.string.diag_troubleshooting_tag_radio_lost_text_linkMaster);
                            mImage.setImageResource(R.drawable.intellitag_gt_radio_lost_link_advanced);
                            helpLinkResId = R.string.diag_troubleshooting_tag_radio_lost_link_advanced;
                        } else {
                            mText.setText(R.string.diag_troubleshooting_tag_radio_lost_text_linkMaster);
                            mImage.setImageResource(R.drawable.intellitag_gt_radio_lost_link);
                            helpLinkResId = R.string.diag_troubleshooting_tag_radio_lost_link;
                        }

                        mButton.setText(R.string.diag_troubleshooting_tag_radio_lost_btn);
                        // This assignment decides the final link. It is the ONE link for an
                        // all-in-one master and the plain radio-lost link otherwise, so the
                        // link-advanced value set just above does not survive.
                        helpLinkResId = isOmaster ? R.string.diag_troubleshooting_tag_radio_lost_link_ONE
                                : R.string.diag_troubleshooting_tag_radio_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    } else {
                        // Reached by a tag that is online enough, not low on battery and not lost.
                        // The only action offered is recalibration through the primary button, and
                        // no help link is assigned on this path.
                        mTitle.setText(R.string.diag_troubleshooting_tag_recalibrate_title);
                        mImage.setImageResource(R.drawable.intellitag_3d_medium);
                        mText.setText(R.string.diag_troubleshooting_tag_recalibrate_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_tag_recalibrate_btn);

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_NeedCalibration, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_NeedCalibration, device);
                        }
                    }
                } else if (device instanceof LorvivikKeypad) {
                    // A keypad is either low on battery or treated as disconnected. The
                    // disconnected case always uses the link-advanced picture, whatever the master
                    // is.
                    if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_error_battery_keypad_title);
                        mImage.setImageResource(R.drawable.clavier_sha_battery_advice_illustration_old);
                        mText.setText(R.string.diag_error_battery_keypad_txt);
                        mButton.setText(R.string.diag_error_battery_keypad_btn);
                        helpLinkResId = R.string.diag_error_battery_keypad_url;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_error_disconnected_keypad_title);
                        mImage.setImageResource((R.drawable.clavier_sha_gt_radio_lost_link_advanced));
                        mText.setText(R.string.diag_error_disconnected_keypad_txt);
                        helpLinkResId = R.string.diag_error_disconnected_keypad_url;
                        mButton.setText(R.string.diag_error_disconnected_keypad_btn);

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectLink) {
                    // Offline comes first, then running on battery, and anything else falls
                    // through to the weak Wi-Fi screen.
                    if (!device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_link_lost_title);
                        mImage.setImageResource(R.drawable.install_link);
                        mText.setText(R.string.diag_troubleshooting_link_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_link_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_link_lost_link;


                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Lost, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_Lost, device);
                        }

                    } else if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_link_ac_lost_title);
                        mImage.setImageResource(R.drawable.img_plug_outlet);
                        mText.setText(R.string.diag_troubleshooting_link_ac_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_link_ac_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_link_ac_lost_link;


                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Unplug, device);
                        }

                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_link_wifi_low_title);
                        mImage.setImageResource(R.drawable.install_link);
                        mText.setText(R.string.diag_troubleshooting_link_wifi_low_text);
                        mButton.setText(R.string.diag_troubleshooting_link_wifi_low_btn);
                        helpLinkResId = R.string.diag_troubleshooting_link_wifi_low_link;


                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }

                    }
                } else if (device instanceof LorvivikProtectSiren || device instanceof LorvivikProtectSirenOutdoor) {
                    // Not being mounted takes priority over battery and radio state for both siren
                    // types. The primary button then starts the mount flow with request code 42.
                    if (device.isNotMounted()) {
                        mTitle.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_title);
                        mImage.setImageResource(R.drawable.installoutdoorsiren_drill);
                        mText.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_text);
                        mButton.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_btn);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_btn);

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_NotMounted, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_NotMounted, device);
                        }
                    } else if (device.getStatus().isLowBattery()) {
                        // Only the outdoor siren also gets the auto-protect pause dialog. Both
                        // siren types send the same low-battery report afterwards.
                        if (device instanceof LorvivikProtectSirenOutdoor) {
                            mTitle.setText(R.string.diag_troubleshooting_outdoorSiren_batteries_low_title);
                            mImage.setImageResource(R.drawable.gt_outdoorsirenlowbattery);
                            mText.setText(R.string.diag_troubleshooting_outdoorSiren_batteries_low_text);
                            mButton.setText(R.string.diag_troubleshooting_outdoorSiren_batteries_low_btn);
                            helpLinkResId = R.string.diag_troubleshooting_outdoorSiren_batteries_low_link;

                            showOutdoorSirenBatteryPopup();
                        } else {
                            mTitle.setText(R.string.diag_troubleshooting_siren_batteries_low_title);
                            mImage.setImageResource(R.drawable.img_siren_open);
                            mText.setText(R.string.diag_troubleshooting_siren_batteries_low_text);
                            mButton.setText(R.string.diag_troubleshooting_siren_batteries_low_btn);
                            helpLinkResId = R.string.diag_troubleshooting_siren_batteries_low_link;
                        }

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }
                    } else {
                        // This is the radio-lost case for a siren that is mounted and not low on
                        // battery.
                        if (device instanceof LorvivikProtectSirenOutdoor) {
                            mTitle.setText(R.string.diag_troubleshooting_outdoorSiren_radio_lost_title);
                            // The picture checks for a Link2Plus master before an all-in-one
                            // master, while the text and link below only check for an all-in-one
                            // master.
                            if (isLinkMaster) {
                                mImage.setImageResource(R.drawable.outdoor_siren_gt_radio_lost_link_advanced);
                            } else if (isOmaster) {
                                mImage.setImageResource(R.drawable.outdoor_siren_gt_radio_lost_one);
                            } else {
                                mImage.setImageResource(R.drawable.outdoor_siren_gt_radio_lost_link);
                            }
                            mText.setText(isOmaster ? R.string.diag_troubleshooting_outdoorSiren_radio_lost_text_oneMaster
                                    : R.string.diag_troubleshooting_outdoorSiren_radio_lost_text_linkMaster);
                            mButton.setText(R.string.diag_troubleshooting_outdoorSiren_radio_lost_btn);
                            // The outdoor siren reuses the tag radio-lost help links.
                            helpLinkResId = isOmaster ? R.string.diag_troubleshooting_tag_radio_lost_link_ONE
                                    : R.string.diag_troubleshooting_tag_radio_lost_link;

                            // The auto-protect pause dialog is also offered here, even though this
                            // screen is about radio loss. Its own auto-protect check still decides
                            // whether it appears.
                            showOutdoorSirenBatteryPopup();

                            AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                            if (hub != null) {
                                hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                            }
                        } else {
                            mTitle.setText(R.string.diag_troubleshooting_siren_radio_lost_title);
                            if (isOmaster) {
                                mText.setText(R.string.diag_troubleshooting_siren_radio_lost_text_oneMaster);
                                mImage.setImageResource(R.drawable.indoor_siren_gt_radio_lost_one);
                            } else if (isLinkMaster) {
                                mText.setText(R.string.diag_troubleshooting_siren_radio_lost_text_linkMaster);
                                mImage.setImageResource(R.drawable.indoor_siren_gt_radio_lost_link_advanced);
                            } else {
                                mText.setText(R.string.diag_troubleshooting_siren_radio_lost_text_linkMaster);
                                mImage.setImageResource(R.drawable.indoor_siren_gt_radio_lost_link);
                            }
                            mButton.setText(R.string.diag_troubleshooting_siren_radio_lost_btn);
                            helpLinkResId = isOmaster ? R.string.diag_troubleshooting_siren_radio_lost_link_ONE
                                    : R.string.diag_troubleshooting_siren_radio_lost_link;

                            AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                            if (hub != null) {
                                hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                            }
                        }
                    }
                } else if (device instanceof LorvivikProtectCamera || device instanceof LorvivikProtectSic) {
                    // Running on battery comes before offline, so an unplugged camera that has
                    // also gone offline shows the AC-lost screen. Anything else shows the weak
                    // Wi-Fi screen.
                    if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_msc_ac_lost_title);
                        mImage.setImageResource(R.drawable.msc_plug);
                        mText.setText(R.string.diag_troubleshooting_msc_ac_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_msc_ac_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_msc_ac_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_Unplug, device);
                        }
                    } else if (!device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_msc_lost_title);
                        mImage.setImageResource(R.drawable.msc);
                        mText.setText(R.string.diag_troubleshooting_msc_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_msc_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_msc_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Offline, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_Offline, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_msc_wifi_low_title);
                        mImage.setImageResource(R.drawable.msc);
                        mText.setText(R.string.diag_troubleshooting_msc_wifi_low_text);
                        mButton.setText(R.string.diag_troubleshooting_msc_wifi_low_btn);
                        helpLinkResId = R.string.diag_troubleshooting_msc_wifi_low_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectExtender) {
                    // An extender on battery gets the AC-lost screen. Anything else is shown as
                    // radio lost, and in that state help() opens the extender advice screen
                    // instead of the link.
                    if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_extender_ac_lost_title);
                        mImage.setImageResource(R.drawable.install_extender_in);
                        mText.setText(isOmaster ? R.string.diag_troubleshooting_extender_ac_lost_text_oneMaster : R.string.diag_troubleshooting_extender_ac_lost_text_linkMaster);
                        mButton.setText(R.string.diag_troubleshooting_extender_ac_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_extender_ac_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Unplug, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_extender_radio_lost_title);
                        mImage.setImageResource(isOmaster ? R.drawable.extender_gt_radio_lost_one : R.drawable.extender_gt_radio_lost_link);
                        mText.setText(isOmaster ? R.string.diag_troubleshooting_extender_radio_lost_text_oneMaster : R.string.diag_troubleshooting_extender_radio_lost_text_linkMaster);
                        mButton.setText(R.string.diag_troubleshooting_extender_radio_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_extender_radio_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectAllInOne) {
                    // All three all-in-one screens use the primary button. Its outcome in
                    // actionButton follows the same status checks, which lead to the help link for
                    // the first two screens.
                    if (device.getStatus().isDeviceLost() || !device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_one_lost_title);
                        mImage.setImageResource(R.drawable.one_insta_product);
                        mText.setText(R.string.diag_troubleshooting_one_lost_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_one_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_one_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Offline, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Offline, device);
                        }
                    } else if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_one_ac_lost_title);
                        mImage.setImageResource(R.drawable.one_insta_clic);
                        mText.setText(R.string.diag_troubleshooting_one_ac_lost_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_one_ac_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_one_ac_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Unplug, device);
                        }
                    } else {
                        // On this weak Wi-Fi screen, actionButton opens the all-in-one advice
                        // screen instead of helpLinkResId.
                        mTitle.setText(R.string.diag_troubleshooting_one_wifi_low_title);
                        mImage.setImageResource(R.drawable.one_insta_product);
                        mText.setText(R.string.diag_troubleshooting_one_wifi_low_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_one_wifi_low_btn);
                        helpLinkResId = R.string.diag_troubleshooting_one_wifi_low_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectSoc) {
                    // Lost or offline share one screen. Anything else is reported as weak Wi-Fi.
                    if (device.getStatus().isDeviceLost() || !device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_soc_lost_title);
                        mImage.setImageResource(R.drawable.illustration_soc);
                        mText.setText(R.string.diag_troubleshooting_soc_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_soc_lost_btn);
                        helpLinkResId = R.string.diag_troubleshooting_soc_lost_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_Offline, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Offline, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_soc_wifi_low_title);
                        mImage.setImageResource(R.drawable.illustration_soc);
                        mText.setText(R.string.diag_troubleshooting_soc_wifi_low_text);
                        mButton.setText(R.string.diag_troubleshooting_soc_wifi_low_btn);
                        helpLinkResId = R.string.diag_troubleshooting_soc_wifi_low_link;

                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance().debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }
                    }
                }
            }
        }
    }

}
