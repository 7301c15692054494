/*
 * Fills Page090_Connect's connectAnim with the required ImageView from the inflated layout and
 * clears it again in unbind. There are no click handlers to wire or remove.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page090_Connect_ViewBinding implements Unbinder {
    private Page090_Connect target;

    @UiThread
    public Page090_Connect_ViewBinding(Page090_Connect target, View source) {
        this.target = target;

        target.connectAnim = Utils.findRequiredViewAsType(source, R.id.aio_connect_anim, "field 'connectAnim'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Page090_Connect target = this.target;
        // unbind is single-use: once target has been cleared, a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.connectAnim = null;
    }
}
