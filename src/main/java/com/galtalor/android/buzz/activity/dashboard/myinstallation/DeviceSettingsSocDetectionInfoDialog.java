package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;

/**
 * Help dialog about the outdoor camera's detection, with its help link to the help center page.
 */
public class DeviceSettingsSocDetectionInfoDialog extends HelpCardDialog {

    @Override
    public int getLayout() {
        return R.layout.dialog_camera_detection_help;
    }

    @Override
    protected String needHelpOpenViewURI() {
        return getContext().getString(R.string.settings_motiondetection_info_help_center_url_soc);
    }
}
