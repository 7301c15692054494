/*
 * Assigns each row view to its holder field by id and clears them again on unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CameraListRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private CameraListRecyclerView$ItemViewHolder target;

  /**
   * Every lookup is required: ButterKnife throws if an id is missing or a view has the wrong type,
   * and names the field in the message.
   */
  @UiThread
  public CameraListRecyclerView$ItemViewHolder_ViewBinding(CameraListRecyclerView$ItemViewHolder target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.container_camera, "field 'container'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.pic_camera = Utils.findRequiredViewAsType(source, R.id.pic_camera, "field 'pic_camera'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'", ProgressWheel.class);
    target.pic_play = Utils.findRequiredViewAsType(source, R.id.pic_play, "field 'pic_play'", ImageView.class);
    target.container_offline = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.container_offline, "field 'container_offline'", ViewGroup.class);
    target.motion_detection = Utils.findRequiredViewAsType(source, R.id.motion_detection_indicator, "field 'motion_detection'", ImageView.class);
    target.layout_privacy = Utils.findRequiredViewAsType(source, R.id.layout_privacy, "field 'layout_privacy'", ViewGroup.class);
    target.toggleLightOn = Utils.findRequiredViewAsType(source, R.id.toggle_light_on, "field 'toggleLightOn'", ImageView.class);
    target.toggleLightOff = Utils.findRequiredViewAsType(source, R.id.toggle_light_off, "field 'toggleLightOff'", ImageView.class);
    // These two fields are typed View, so the untyped lookup is enough.
    target.containerToggleLight = Utils.findRequiredView(source, R.id.container_toggle_light, "field 'containerToggleLight'");
    target.progressToggleLight = Utils.findRequiredView(source, R.id.progress_toggle_light, "field 'progressToggleLight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraListRecyclerView$ItemViewHolder target = this.target;
    // A second unbind throws. The target reference is dropped before its fields are nulled, so the
    // holder no longer keeps the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pic_camera = null;
    target.progress = null;
    target.pic_play = null;
    target.container_offline = null;
    target.motion_detection = null;
    target.layout_privacy = null;
    target.toggleLightOn = null;
    target.toggleLightOff = null;
    target.containerToggleLight = null;
    target.progressToggleLight = null;

  }
}
