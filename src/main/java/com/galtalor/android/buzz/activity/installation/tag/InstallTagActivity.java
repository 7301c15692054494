/*
 * Runs the tag installation or recalibration screen on top of InstallActivity, naming
 * InstallTagService as its service and showing the one-shot messages it receives. getRecalibIntent
 * builds the start intent by packing an InstallTagArguments with isInstall set to false into its
 * extras. Messages arrive as plain objects and are matched by type to a snackbar, a result code or
 * a dismissal.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class InstallTagActivity extends InstallActivity<InstallTagState, InstallTagArguments> {

    @NonNull
    private InstallTagArguments arguments = new InstallTagArguments();

    public static Intent getRecalibIntent(Context context,String deviceId, boolean isBatteryChange){

        Intent intent = new Intent(context, InstallTagActivity.class);

        InstallTagArguments args = new InstallTagArguments();
        args.device_id = deviceId;
        args.isInstall = false;
        args.isBatteryChange = isBatteryChange;
        // For example, a battery change on a given device packs that device_id, isInstall false
        // and isBatteryChange true.
        AutoBundle.packIntent(args, intent);
        return intent;
    }

    @Override
    @NonNull
    protected Class<? extends InstallService<InstallTagState, InstallTagArguments>> getInstallService() {
        return InstallTagService.class;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
    }

    @Override
    protected void oneShotMessage(@NonNull Object message) {
        // Objects of any other type fall through every branch and are ignored.
        if(message instanceof MessageErrorText) {
            snackbarPrimaryColor(((MessageErrorText)message).getText());
        } else if(message instanceof MessageSuccessText) {
            snackbarSuccess(((MessageSuccessText)message).getText());
            // This is set only after the success snackbar is shown, marking that snackbar to
            // persist.
            setSnackBarShouldPersist(true);
        } else if(message instanceof MessageSetResult) {
            setResult(1941);
        } else if(message instanceof MessageDismissSnackbar) {
            snackbarDismiss();
        }
    }

    @Override
    @NonNull
    public InstallTagArguments getArguments() {
        return arguments;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_install_tag;
    }

}
