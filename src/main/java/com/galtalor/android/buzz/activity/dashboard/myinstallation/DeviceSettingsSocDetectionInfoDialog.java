package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.galtalor.android.buzz.R;

/**
 * The camera detection help dialog for the outdoor camera, with that camera's help center page.
 */
public class DeviceSettingsSocDetectionInfoDialog extends DeviceSettingsCameraDetectionInfoDialog {

    @Override
    protected String needHelpOpenViewURI() {
        // Only the help-center link differs from the parent camera dialog.
        return getContext().getString(R.string.settings_motiondetection_info_help_center_url_soc);
    }
}
