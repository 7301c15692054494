/*
 * Shows a camera-detection help dialog whose only per-instance choice is which help-centre URL
 * string to open: newInstance records the flag, and needHelpOpenViewURI reads it when the base
 * dialog asks for the link.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;

public class DeviceSettingsCameraDetectionInfoDialog extends HelpCardDialog {

    /**
     * Set only by newInstance, so an instance made with the plain constructor keeps false and
     * opens the default URL.
     */
    private boolean useAltUrl;

    public static DeviceSettingsCameraDetectionInfoDialog newInstance(boolean isForAllInOne) {
        DeviceSettingsCameraDetectionInfoDialog dialog = new DeviceSettingsCameraDetectionInfoDialog();
        dialog.useAltUrl = isForAllInOne;
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_camera_detection_help;
    }

    @Override
    protected String needHelpOpenViewURI() {
        // For example, newInstance(true) resolves the string ending in _ONE, and
        // newInstance(false) resolves the plain one.
        if (useAltUrl) {
            return getContext().getString(R.string.Mdetection_info_help_center_url_ONE);
        } else {
            return getContext().getString(R.string.Mdetection_info_help_center_url);
        }
    }
}
