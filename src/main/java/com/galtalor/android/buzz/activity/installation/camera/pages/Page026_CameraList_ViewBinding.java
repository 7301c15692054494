/*
 * Binds the camera list page's two view fields by id when it is built and clears them in unbind.
 * findRequiredViewAsType fails if either view is missing or has another type. Unbind runs only
 * once: it nulls the target first, so a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quby.apps.toonSecurity.R;

public class Page026_CameraList_ViewBinding implements Unbinder {
  private Page026_CameraList target;

  @UiThread
  public Page026_CameraList_ViewBinding(Page026_CameraList target, View source) {
    this.target = target;

    target.cameraList = Utils.findRequiredViewAsType(source, R.id.list_camera, "field 'cameraList'", CameraRecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page026_CameraList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraList = null;
    target.mProgress = null;
  }
}
