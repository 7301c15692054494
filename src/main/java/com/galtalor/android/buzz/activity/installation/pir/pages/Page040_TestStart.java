package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * This page displays explanations about test, then asks user to start it or can be skip
 * </pre>
 */
public class Page040_TestStart extends InstallPage<InstallPirActivity> implements
        InstallStateListener<InstallPirState> {

    public static final int DEFAULT_STATE = 0;
    @BindView(com.lorvivik.protect.sdk.R.id.btn_next)
    View mNext;
    @BindView(R.id.btn_next_loader)
    ProgressWheel mProgress;
    @BindView(R.id.btn_later)
    TextView mLaterButton;
    @BindView(R.id.fob_install_txt)
    TextView mLaterText;

    /**
     * Kept as a field so onStateChanged can reach toolbar.back. Back leaves directly, while close
     * asks for confirmation first.
     */
    private ToolbarFactory.Toolbar toolbar = new ToolbarFactory.Toolbar() {
        @Override
        public void toolbarBack() {
            if (getInstall() != null) getInstall().exitWithoutConfirmation();
        }

        @Override
        public void toolbarClose() {
            if (getInstall() != null) getInstall().exitConfirmation();
        }
    };

    /**
     * In test mode, system back leaves at once without a dialog, and true marks it handled.
     * Otherwise, and when getInstall() is null, false leaves back handling to the caller.
     */
    @Override
    public boolean onBackPressedDelegate() {
        if (getInstall() != null && getInstall().getArguments().test_mode) {
            getInstall().exitWithoutConfirmation();
            return true;
        }
        return false;
    }

    @OnClick(R.id.btn_next)
    public void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    /**
     * Only opens a dialog, and this method posts no install event itself. The outcome is handled
     * by LaterDialogListener and LaterDialogAckListener.
     */
    @OnClick(R.id.btn_later)
    public void button_later() {
        DialogHelper.INSTANCE.displayCustomDialog(
                getActivity(),
                R.string.pir_test_later_menu,
                R.string.MC_004_Modal_verifBtn, 0,
                true,
                LaterDialogListener.INSTANCE,
                null,
                LaterDialogAckListener.INSTANCE
        );
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Bind must come before the test_mode branch below, which hides mLaterButton and
        // mLaterText. Those fields are null until this call.
        ButterKnife.bind(this, v);

        // Test mode gets a back arrow and no "later" option. Install mode gets
        // close-with-confirmation and keeps "later" visible. When getInstall() is null, the
        // install-mode branch is taken.
        if (getInstall() != null && getInstall().getArguments().test_mode) {
            ToolbarFactory.start(this)
                    .back()
                    .title(getString(R.string.pir_test_title_top))
                    .build(toolbar);


            mLaterButton.setVisibility(View.GONE);
            mLaterText.setVisibility(View.GONE);
        } else {
            ToolbarFactory.start(this)
                    .close()
                    .title(getString(R.string.pir_test_title_top))
                    .build(toolbar);
        }


        // Underline later button
        Utils.setTextViewUnderline(mLaterButton);


        return v;
    }

    @Override
    public void onStateChanged(InstallPirState state) {
        mNext.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.INVISIBLE);
        // Back is hidden while loading so it cannot be tapped mid-request. The null check covers a
        // toolbar that has no back view.
        View backButton = toolbar.back;
        if (backButton != null) {
            backButton.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_test_pir_step1;
    }

}
