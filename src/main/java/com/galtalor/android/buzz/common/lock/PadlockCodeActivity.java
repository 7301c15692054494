/*
 * Collects a four-digit code from ten digit buttons and shows progress in four round indicators,
 * which are found by tag inside a container. When createMode is true (the default when the extra
 * is absent), the digits are checked against LockAppManager's stored code, and the third wrong
 * entry clears the session and restarts the app. When createMode is false, the code must be typed
 * twice, and a matching pair is saved through LockAppManager.registerCode before the screen
 * finishes. enteredCode and enteredCount hold the entry in progress and are reset after every
 * fourth digit that does not finish the screen.
 */
package com.galtalor.android.buzz.common.lock;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;

public class PadlockCodeActivity extends GaltalorActivity implements Button.OnClickListener {

    /**
     * Key of the boolean intent extra copied into createMode, where true means checking against
     * the stored code and false means setting a new one.
     */
    public static final String CHALLENGE_MODE_EXTRA = "CreateCode";

    @BindView(R.id.btn_n0)
    TextView mBtn0;
    @BindView(R.id.btn_n1)
    TextView mBtn1;
    @BindView(R.id.btn_n2)
    TextView mBtn2;
    @BindView(R.id.btn_n3)
    TextView mBtn3;
    @BindView(R.id.btn_n4)
    TextView mBtn4;
    @BindView(R.id.btn_n5)
    TextView mBtn5;
    @BindView(R.id.btn_n6)
    TextView mBtn6;
    @BindView(R.id.btn_n7)
    TextView mBtn7;
    @BindView(R.id.btn_n8)
    TextView mBtn8;
    @BindView(R.id.btn_n9)
    TextView mBtn9;
    @BindView(R.id.container_rounds)
    LinearLayout mContainerRounds;
    @BindView(R.id.txt_title)
    TextView mTitle;
    /**
     * Made visible whenever a repeat prompt, mismatch notice or retries-left count is written to
     * it.
     */
    @BindView(com.quby.apps.toonSecurity.R.id.error_msg)
    TextView mError;

    /**
     * Current entering code.
     */
    private String enteredCode = "";

    /**
     * Number of digits entered.
     */
    private int enteredCount = 0;

    /**
     * Number of times the user failed typing the pin.
     */
    private int failedAttempts = 0;
    /**
     * Saves first entered code for the specific case, when is asked to type code twice.
     */
    private String firstCode = "";
    /**
     * Defines the state of the padlock screen.
     */
    private boolean createMode = true;

    /**
     * Set the specific round background drawable to a specified round in the round selector list.
     *
     * @param roundNumber round (from 0 to 3).
     * @param drawableRes Drawable resource to be set.
     */
    private void setRoundBackground(int roundNumber, int drawableRes) {
        // Rounds are tagged round1 to round4, so index 0 maps to round1. An unknown tag yields
        // null, and the call then changes nothing.
        String roundName = "round".concat(String.valueOf(roundNumber + 1));
        ImageView roundImage = (ImageView) mContainerRounds.findViewWithTag(roundName);
        if (roundImage != null) {
            roundImage.setBackgroundResource(drawableRes);
        }
    }

    /**
     * Sets certain background resource in all ImageView elements round.
     *
     * @param drawableRes resource representing the background.
     */
    private void setAllRoundsBackground(int drawableRes) {
        // Four iterations, matching the four digits after which an entry is always evaluated.
        for (int rounds = 0; rounds < 4; rounds++) {
            setRoundBackground(rounds, drawableRes);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_code;
    }

    @Override
    protected boolean onBackPressedDelegate() {
        // In createMode, the back press sends the whole task to the background and reports it
        // handled, so this screen is not simply closed. Otherwise it returns false.
        if (createMode) {
            moveTaskToBack(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View clickedButton) {
        Button button = (Button) clickedButton;
        // A fresh entry first wipes the colours left by the previous attempt, whether filled,
        // success or red rounds.
        if (enteredCount == 0) {
            setAllRoundsBackground(R.drawable.draw_oval_slate_grey_light);
        }
        // The button's label is taken as the digit, so the code is the concatenation of the four
        // labels in tap order.
        enteredCode += button.getText().toString();
        // Pre-increment, then subtract one: the first digit raises enteredCount from 0 to 1 and
        // fills round index 0, and the fourth fills index 3.
        int indexRound = ++enteredCount - 1;
        setRoundBackground(indexRound, R.drawable.draw_oval_primary);
        // createMode false: a new code is set and must be entered twice.
        if (!createMode) {
            if (enteredCount == 4) {
                // An empty firstCode marks the first pass. The four digits are kept, and the entry
                // fields are cleared for the confirmation.
                if (firstCode.length() == 0) {
                    firstCode = enteredCode;
                    mError.setVisibility(View.VISIBLE);
                    mError.setText(R.string.PadLockEnterAgain);
                    enteredCount = 0;
                    enteredCode = "";
                } else {
                    if (firstCode.equals(enteredCode)) {
                        setAllRoundsBackground(R.drawable.draw_oval_success);
                        LockAppManager.registerCode(firstCode);
                        finish();
                    } else {
                        mError.setText(R.string.PadLockDiffCodes);
                        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                        mContainerRounds.startAnimation(shake);
                        // Clearing firstCode makes a mismatch restart from the first pass rather
                        // than retry only the confirmation.
                        firstCode = "";
                        enteredCount = 0;
                        enteredCode = "";
                    }
                }
            }
        } else {
            // createMode true: the four digits are compared with the code LockAppManager holds.
            if (enteredCount == 4) {
                if (LockAppManager.matchesCode(enteredCode)) {
                    setAllRoundsBackground(R.drawable.draw_oval_success);
                    finish();
                } else {
                    // failedAttempts belongs to this activity instance, so it starts at 0 each
                    // time the screen is created.
                    failedAttempts++;
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    mContainerRounds.startAnimation(shake);
                    enteredCount = 0;
                    enteredCode = "";
                    // With NUMBER_UNLOCK_ATTEMPTS_ALLOWED at 3, the third wrong code turns every
                    // round red and clears the session. The session's callback then runs the
                    // Runnable returned by restartApp.
                    if (failedAttempts == LockAppManager.NUMBER_UNLOCK_ATTEMPTS_ALLOWED) {
                        setAllRoundsBackground(R.drawable.draw_oval_red);
                        clearSession(new Runnable() {
                            @Override
                            public void run() {
                                restartApp().run();
                            }
                        });
                    } else {
                        // After one failure, 3 - 1 = 2, giving "2 " plus the plural string. After
                        // two failures, 1 remains and the singular string is used.
                        if (LockAppManager.NUMBER_UNLOCK_ATTEMPTS_ALLOWED - failedAttempts == 1) {
                            mError.setText("1 ".concat(getString(R.string.PadLockRetryLeft)));
                        } else {
                            mError.setText(
                                LockAppManager.NUMBER_UNLOCK_ATTEMPTS_ALLOWED - failedAttempts + " " + getString(R.string.PadLockRetriesLeft));
                        }
                    }
                    // Reached after every wrong code, including the third, so the last message
                    // written stays shown.
                    mError.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onGaltalorCreate(Bundle savedInstanceState) {
        // Binding must precede the listener calls below, because the button fields are null until
        // bound.
        ButterKnife.bind(this);
        // A missing extra defaults to true, which selects checking mode.
        createMode = getIntent().getBooleanExtra(CHALLENGE_MODE_EXTRA, true);
        mBtn0.setOnClickListener(this);
        mBtn1.setOnClickListener(this);
        mBtn2.setOnClickListener(this);
        mBtn3.setOnClickListener(this);
        mBtn4.setOnClickListener(this);
        mBtn5.setOnClickListener(this);
        mBtn6.setOnClickListener(this);
        mBtn7.setOnClickListener(this);
        mBtn8.setOnClickListener(this);
        mBtn9.setOnClickListener(this);
        if (createMode) {
            mTitle.setText(R.string.PadLockEnterCode);
        } else {
            mTitle.setText(R.string.PadLockNewCode);
        }
    }

    @Override
    protected boolean shouldPresentLockScreen() {
        return false;
    }

    /**
     * Clears the entered digits and resets every round to its default background.
     */
    @OnClick(com.quby.apps.toonSecurity.R.id.btn_back)
    public void resetUI() {
        // Only the entry in progress is cleared. firstCode and failedAttempts survive, so a
        // pending first code still awaits confirmation and the retry count keeps running.
        enteredCount = 0;
        enteredCode = "";
        setAllRoundsBackground(R.drawable.draw_oval_slate_grey_light);
    }
}
