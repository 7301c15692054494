/*
 * Connects a CameraDetectionRegionsWidget's fields to views found by resource id under a source
 * view, and clears those fields again. The constructor fills twenty-four grid cells (rows 0 to 3,
 * columns 0 to 5), then the thumbnail image, grid container, privacy container and offline
 * container. unbind nulls every one of these fields and can succeed only once per binding object.
 */
package com.galtalor.android.buzz.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CameraDetectionRegionsWidget_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the widget; unbind sets it back to null.
   */
  private CameraDetectionRegionsWidget target;

  @UiThread
  public CameraDetectionRegionsWidget_ViewBinding(CameraDetectionRegionsWidget target) {
    // Uses the widget as its own search root, so every id below must sit inside the widget's own
    // view hierarchy.
    this(target, target);
  }

  @UiThread
  public CameraDetectionRegionsWidget_ViewBinding(CameraDetectionRegionsWidget target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing under source, and the quoted field name is
    // put into that error message, so layout and widget fields must stay in step.
    target.mGrid0_0 = Utils.findRequiredView(source, R.id.grid_0_0, "field 'mGrid0_0'");
    target.mGrid0_1 = Utils.findRequiredView(source, R.id.grid_0_1, "field 'mGrid0_1'");
    target.mGrid0_2 = Utils.findRequiredView(source, R.id.grid_0_2, "field 'mGrid0_2'");
    target.mGrid0_3 = Utils.findRequiredView(source, R.id.grid_0_3, "field 'mGrid0_3'");
    target.mGrid0_4 = Utils.findRequiredView(source, R.id.grid_0_4, "field 'mGrid0_4'");
    target.mGrid0_5 = Utils.findRequiredView(source, R.id.grid_0_5, "field 'mGrid0_5'");
    target.mGrid1_0 = Utils.findRequiredView(source, R.id.grid_1_0, "field 'mGrid1_0'");
    target.mGrid1_1 = Utils.findRequiredView(source, R.id.grid_1_1, "field 'mGrid1_1'");
    target.mGrid1_2 = Utils.findRequiredView(source, R.id.grid_1_2, "field 'mGrid1_2'");
    target.mGrid1_3 = Utils.findRequiredView(source, R.id.grid_1_3, "field 'mGrid1_3'");
    target.mGrid1_4 = Utils.findRequiredView(source, R.id.grid_1_4, "field 'mGrid1_4'");
    target.mGrid1_5 = Utils.findRequiredView(source, R.id.grid_1_5, "field 'mGrid1_5'");
    target.mGrid2_0 = Utils.findRequiredView(source, R.id.grid_2_0, "field 'mGrid2_0'");
    target.mGrid2_1 = Utils.findRequiredView(source, R.id.grid_2_1, "field 'mGrid2_1'");
    target.mGrid2_2 = Utils.findRequiredView(source, R.id.grid_2_2, "field 'mGrid2_2'");
    target.mGrid2_3 = Utils.findRequiredView(source, R.id.grid_2_3, "field 'mGrid2_3'");
    target.mGrid2_4 = Utils.findRequiredView(source, R.id.grid_2_4, "field 'mGrid2_4'");
    target.mGrid2_5 = Utils.findRequiredView(source, R.id.grid_2_5, "field 'mGrid2_5'");
    target.mGrid3_0 = Utils.findRequiredView(source, R.id.grid_3_0, "field 'mGrid3_0'");
    target.mGrid3_1 = Utils.findRequiredView(source, R.id.grid_3_1, "field 'mGrid3_1'");
    target.mGrid3_2 = Utils.findRequiredView(source, R.id.grid_3_2, "field 'mGrid3_2'");
    target.mGrid3_3 = Utils.findRequiredView(source, R.id.grid_3_3, "field 'mGrid3_3'");
    target.mGrid3_4 = Utils.findRequiredView(source, R.id.grid_3_4, "field 'mGrid3_4'");
    target.mGrid3_5 = Utils.findRequiredView(source, R.id.grid_3_5, "field 'mGrid3_5'");
    // The typed lookups also cast the found view and fail if it is of another class. The thumbnail
    // comes from the grip_pic id, not from one of the grid_* ids.
    target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.grip_pic, "field 'mThumbnailImage'", ImageView.class);
    target.mGridContainer = Utils.findRequiredViewAsType(source, R.id.grid_container, "field 'mGridContainer'", GridContainerRelativeLayout.class);
    target.mPrivacyContainer = Utils.findRequiredViewAsType(source, R.id.container_privacy, "field 'mPrivacyContainer'", LinearLayout.class);
    // This id is taken from a different package's R class than every other lookup here.
    target.mOfflineContainer = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.container_offline, "field 'mOfflineContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraDetectionRegionsWidget target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the widget's references to the views looked up in the constructor.
    target.mGrid0_0 = null;
    target.mGrid0_1 = null;
    target.mGrid0_2 = null;
    target.mGrid0_3 = null;
    target.mGrid0_4 = null;
    target.mGrid0_5 = null;
    target.mGrid1_0 = null;
    target.mGrid1_1 = null;
    target.mGrid1_2 = null;
    target.mGrid1_3 = null;
    target.mGrid1_4 = null;
    target.mGrid1_5 = null;
    target.mGrid2_0 = null;
    target.mGrid2_1 = null;
    target.mGrid2_2 = null;
    target.mGrid2_3 = null;
    target.mGrid2_4 = null;
    target.mGrid2_5 = null;
    target.mGrid3_0 = null;
    target.mGrid3_1 = null;
    target.mGrid3_2 = null;
    target.mGrid3_3 = null;
    target.mGrid3_4 = null;
    target.mGrid3_5 = null;
    target.mThumbnailImage = null;
    target.mGridContainer = null;
    target.mPrivacyContainer = null;
    target.mOfflineContainer = null;
  }
}
