/*
 * Activity for the extender install, binding the generic install activity to the extender state
 * and argument types. The base class is handed the step logic through getInstallService, which
 * returns the service class rather than an instance. getArguments returns the one instance created
 * with the activity.
 */
package com.galtalor.android.buzz.activity.installation.extender;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

/**
 * Hosts the extender install flow whose steps are defined by InstallExtenderService.
 */
public class InstallExtenderActivity extends InstallActivity<InstallExtenderState, InstallExtenderArguments> {

    @Override
    @NonNull
    protected Class<? extends InstallService<InstallExtenderState, InstallExtenderArguments>> getInstallService() {
        return InstallExtenderService.class;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
    }

    /**
     * Created empty, since the extender flow takes no argument; never null.
     */
    @NonNull
    private InstallExtenderArguments arguments = new InstallExtenderArguments();

    @Override
    @NonNull
    public InstallExtenderArguments getArguments() {
        return arguments;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_install_siren;
    }
}
