/*
 * Firmware download page of the One install, driven entirely by install state updates through
 * onStateChanged. While the current progress differs from the maximum, the bar shows current out
 * of max. Once they are equal, the title and text switch to the installation wording and the bar
 * is reset to 0 out of 100. The close button asks the install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Firmware download of the device: shows the download progress, then the installation texts once
 * the download is complete.
 */
public class Page120_UpdateDownload extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState> {

    @Override
    protected int getLayout() {
        return R.layout.fragment_update_aio_step0;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.aio_device_name))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        return rootView;
    }

    @Override
    public void onStateChanged(InstallOneState newState) {
        View view = getView();
        // State can arrive before the view exists or after it is gone; the update is then dropped
        // and the next state redraws.
        if (view == null) {
            return;
        }
        ProgressBar progressBar = view.findViewById(R.id.update_progress);
        // Equal values count as complete, for example 512 of 512, and this includes 0 of 0.
        if (newState.getProgressMax() == newState.getProgressCurrent()) {
            ((TextView) view.findViewById(R.id.dl_update_title)).setText(R.string.aio_installation_updateInstallation_title);
            ((TextView) view.findViewById(R.id.dl_update_text)).setText(R.string.aio_installation_updateInstallation_textTop);
            // Resets the bar to empty, 0 of 100, for the installation phase.
            progressBar.setMax(100);
            progressBar.setProgress(0);
        } else {
            progressBar.setMax(newState.getProgressMax());
            progressBar.setProgress(newState.getProgressCurrent());
        }
    }
}
