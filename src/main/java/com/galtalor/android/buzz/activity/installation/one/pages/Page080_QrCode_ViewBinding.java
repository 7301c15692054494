/*
 * Connects a Page080_QrCode to its inflated layout. The constructor stores the question text, the
 * QR image and the progress wheel in the page's fields, and makes the yes and no buttons call
 * button_yes and button_no. unbind reverses every one of these steps. Each lookup is required and
 * typed, so a missing id, or a view of the wrong class, fails when the binding is built.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.quby.apps.toonSecurity.R;

public class Page080_QrCode_ViewBinding implements Unbinder {
    private Page080_QrCode target;

    /**
     * The button views are held only so that unbind can remove their listeners.
     */
    private View yesButton;
    private View noButton;

    @UiThread
    public Page080_QrCode_ViewBinding(final Page080_QrCode target, View source) {
        this.target = target;

        target.mTextQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'mTextQuestion'", TextView.class);
        target.mQrCode = Utils.findRequiredViewAsType(source, R.id.pic_qrcode, "field 'mQrCode'", ImageView.class);
        // The view under the progress id has to be a ProgressWheel; a view of any other class
        // fails here instead of at first use.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
        yesButton = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
        // Debounced, so a quick double tap on yes posts a single "button.yes".
        yesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.button_yes();
            }
        });
        noButton = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
        noButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.button_no();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Page080_QrCode target = this.target;
        // Clearing target first makes unbind single-use; a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextQuestion = null;
        target.mQrCode = null;
        target.mProgress = null;

        // Detaching the listeners stops the buttons from keeping the page alive through the target
        // reference captured in the constructor.
        yesButton.setOnClickListener(null);
        yesButton = null;
        noButton.setOnClickListener(null);
        noButton = null;
    }
}
