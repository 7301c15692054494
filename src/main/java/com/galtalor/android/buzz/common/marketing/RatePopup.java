/*
 * Dialog that asks for a store rating and records the answer through AppRateManager. Arguments
 * from newInstance are read in onCreateView, where a remind flag relabels the Later button. Later
 * and cancelling share dismissWithChoice, Yes stops further prompts and opens the store page, and
 * No opens AskWhyPopup.
 */
package com.galtalor.android.buzz.common.marketing;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class RatePopup extends DialogFragment {

    @BindView(R.id.btn_later)
    AppCompatButton mBtnLater;

    /**
     * Set from the "remind" argument; chooses between never-ask and later behaviour for the Later
     * button and for cancelling.
     */
    private boolean mRemindFlag;

    /**
     * In remind mode the Later button reads as never ask, so it stops prompts for good. Otherwise
     * resetRateState(true) restarts the 10-launch, 10-day countdown with the remind flag set, so
     * the next showing is in remind mode.
     */
    private void dismissWithChoice() {
        if (mRemindFlag) {
            AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_Never);
            AppRateManager.setNeverAskAgain(true);
        } else {
            AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_Later);
            AppRateManager.resetRateState(true);
        }
        this.dismiss();
    }

    /**
     * Options go into the arguments bundle so they survive the fragment being recreated.
     */
    public static RatePopup newInstance(boolean remind, boolean majorUpdate) {
        RatePopup frag = new RatePopup();
        Bundle args = new Bundle();
        args.putBoolean("remind", remind);
        args.putBoolean("majorupdate", majorUpdate);
        frag.setArguments(args);
        frag.setCancelable(true);
        return frag;
    }

    @OnClick(R.id.btn_later)
    public void later() {
        dismissWithChoice();
    }

    @OnClick(R.id.btn_no)
    public void no() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_No);
        // Leaves the stored rate state untouched and hands off to a follow-up dialog on the
        // activity's fragment manager, since this fragment is being dismissed.
        dismiss();
        new AskWhyPopup().show(requireActivity().getSupportFragmentManager(), AskWhyPopup.class.getName());
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        // Cancelling the dialog is treated the same as pressing Later.
        dismissWithChoice();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog shows its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate, container, false);
        // Binding must happen before mBtnLater is used below.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mRemindFlag = getArguments().getBoolean("remind", false);
        }
        if (mRemindFlag) {
            mBtnLater.setText(R.string.appRating_like_neverAsk);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_AppRating);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Done in onStart after super, when the dialog window exists; stretches the dialog to full
        // width.
        Objects.requireNonNull(dialog)
                .getWindow()
                .setLayout(width, height);
    }

    @OnClick(R.id.btn_yes)
    public void yes() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_AppRating_Yes);
        // Stops prompting before leaving the app, whichever store page opens.
        AppRateManager.setNeverAskAgain(true);
        Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(requireActivity().getPackageName()).toString());
        Intent productPage = new Intent(Intent.ACTION_VIEW, uri);
        productPage.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // Tries the market: scheme first and falls back to the web URL when no activity handles
        // it.
        try {
            startActivity(productPage);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                new StringBuilder("http://play.google.com/store/apps/details?id=").append(requireActivity().getPackageName()).toString())));
        }
        this.dismiss();
    }
}
