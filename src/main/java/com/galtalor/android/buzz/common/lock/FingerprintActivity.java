package com.galtalor.android.buzz.common.lock;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;

/**
 * Unlock screen used instead of the PIN pad when the fingerprint lock is enabled.
 */
public class FingerprintActivity extends GaltalorActivity {

    @BindView(R.id.img_fingerprint)
    ImageView mFingerprint;
    @BindView(com.quby.apps.toonSecurity.R.id.text_status)
    TextView mTextStatus;
    @BindColor(R.color.primary)
    int mPrimary;
    @BindColor(R.color.success)
    int mSuccess;

    private boolean challengeMode = true;

    private CancellationSignal cancellationSignal;

    @Override
    protected int getLayout() {
        return R.layout.activity_fingerprint;
    }

    @Override
    public void onGaltalorCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        challengeMode = getIntent().getBooleanExtra("challenge", true);
        mFingerprint.setColorFilter(mPrimary);
        mTextStatus.setText(R.string.fingerprint_touch_sensor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            mTextStatus.setText(R.string.fingerprint_not_available);
            return;
        }
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                mTextStatus.setText(errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                mTextStatus.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                mFingerprint.setColorFilter(mSuccess);
                mTextStatus.setText(R.string.fingerprint_success);
                finish();
            }

            @Override
            public void onAuthenticationFailed() {
                mTextStatus.setText(R.string.fingerprint_not_recognized);
            }
        }, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    protected boolean onBackPressedDelegate() {
        if (challengeMode) {
            moveTaskToBack(true);
            return true;
        }
        return false;
    }

    @Override
    protected boolean shouldPresentLockScreen() {
        return false;
    }
}
