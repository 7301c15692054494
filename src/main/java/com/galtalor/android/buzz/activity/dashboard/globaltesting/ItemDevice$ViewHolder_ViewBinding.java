/*
 * Binds an ItemDevice.ViewHolder to its row layout in the ButterKnife manner. The constructor
 * finds each required child of source by id, casts it and stores it on the holder, then reads the
 * holder's colour fields from the source view's context. unbind undoes the view part by nulling
 * the same fields, and it can run only once per binding because the stored target is cleared on
 * the first call.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.quby.apps.toonSecurity.R;

public class ItemDevice$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private ItemDevice.ViewHolder target;

    @UiThread
    public ItemDevice$ViewHolder_ViewBinding(ItemDevice.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if source has no view with that id or
        // the view has the wrong type, so a layout missing any of these children cannot be bound.
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.label = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'label'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressWheel.class);
        target.pic_status = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic_status, "field 'pic_status'", ImageView.class);
        target.pic_chevron = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic_chevron, "field 'pic_chevron'", ImageView.class);
        target.container_status = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_status, "field 'container_status'", ViewGroup.class);
        target.pic_red_indicator = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic_red_indicator, "field 'pic_red_indicator'", ImageView.class);
        target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
        target.grey_overlay = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.grey_overlay, "field 'grey_overlay'");

        // Colours are read once here, at bind time, from the source view's context.
        Context context = source.getContext();
        target.color_red = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.red);
        target.color_text_black = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.text_black);
        ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.white_background_app);
        target.color_beige = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.beige_dark);
        target.color_secondary = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.text_secondary);
        target.color_primary = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.primary);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemDevice.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind hits the exception above.
        this.target = null;

        // Only the view fields are nulled; the int colour fields keep their values.
        target.pic = null;
        target.label = null;
        target.progress = null;
        target.pic_status = null;
        target.pic_chevron = null;
        target.container_status = null;
        target.pic_red_indicator = null;
        target.text_status = null;
        target.grey_overlay = null;
    }
}
