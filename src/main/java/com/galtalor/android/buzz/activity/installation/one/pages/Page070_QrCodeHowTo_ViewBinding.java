/*
 * Connects a Page070_QrCodeHowTo to its inflated layout. The constructor fills the page's image
 * and text fields and makes the next button call button_next. unbind reverses all of this. Each
 * lookup is required, so a missing id fails at construction rather than leaving a null field.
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

import com.galtalor.android.buzz.R;

public class Page070_QrCodeHowTo_ViewBinding implements Unbinder {
    private Page070_QrCodeHowTo target;

    /**
     * Held only so that unbind can detach its click listener.
     */
    private View nextButton;

    @UiThread
    public Page070_QrCodeHowTo_ViewBinding(final Page070_QrCodeHowTo target, View source) {
        this.target = target;

        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'qrCode'", ImageView.class);
        target.qrCodeText = Utils.findRequiredViewAsType(source, R.id.aio_install_txt, "field 'qrCodeText'", TextView.class);
        nextButton = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'button_next'");
        // Debouncing means that rapid repeated taps post "button.next" once rather than several
        // times.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.button_next();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Page070_QrCodeHowTo target = this.target;
        // A binding can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the page's fields drops its references to views of the destroyed layout.
        target.qrCode = null;
        target.qrCodeText = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
