/*
 * Connects the geofencing settings home screen's views to its fragment's fields and sends taps on
 * three of them to the fragment's methods. The constructor finds each view by id in the inflated
 * root and checks its type, so a missing view fails right away with a message that names the
 * field. The three clickable views are also kept here, so that unbind can detach their listeners.
 * unbind then sets every bound field back to null, which ends the binding.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class GeofencingSettingsHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private GeofencingSettingsHomeFragment fragment;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewKeyfobAdvContainer;

  private View viewMoreInfo;

  private View viewKeyfobSetupMoreInfo;

  /**
   * Must run on the UI thread, and source must be the inflated root that holds every id looked up
   * below.
   */
  @UiThread
  public GeofencingSettingsHomeFragment_ViewBinding(final GeofencingSettingsHomeFragment target,
      View source) {
    this.fragment = target;

    View view;
    target.mExitTriggerSwitch = Utils.findRequiredViewAsType(source, R.id.switch_auto_enable_on_exit, "field 'mExitTriggerSwitch'", QuietSwitchCompat.class);
    target.mEnterTriggerSwitch = Utils.findRequiredViewAsType(source, R.id.switch_auto_disable_on_enter, "field 'mEnterTriggerSwitch'", QuietSwitchCompat.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.adv_keyfob_container, "field 'mKeyfobAdvContainer' and method 'buyMoreKeyfobs'");
    target.mKeyfobAdvContainer = Utils.castView(view, R.id.adv_keyfob_container, "field 'mKeyfobAdvContainer'", ViewGroup.class);
    viewKeyfobAdvContainer = view;
    // The debouncing listener drops a second tap that lands right after the first, so a double tap
    // calls buyMoreKeyfobs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyMoreKeyfobs();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.geofencing_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.geofencing_more_info, "field 'mKnowMore' and method 'openMoreInfo'");
    target.mKnowMore = Utils.castView(view, R.id.geofencing_more_info, "field 'mKnowMore'", TextView.class);
    viewMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoreInfo();
      }
    });
    target.mExplain1 = Utils.findRequiredViewAsType(source, R.id.geofencing_explain_1, "field 'mExplain1'", TextView.class);
    target.mExplain2 = Utils.findRequiredViewAsType(source, R.id.geofencing_explain_2, "field 'mExplain2'", TextView.class);
    target.mDeactivateContainer = Utils.findRequiredViewAsType(source, R.id.geofencing_switch_deactivate_container, "field 'mDeactivateContainer'", ViewGroup.class);
    target.mKeyfobSetupContainer = Utils.findRequiredViewAsType(source, R.id.geofencing_keyfob_setup_container, "field 'mKeyfobSetupContainer'", ViewGroup.class);
    target.mKeyFobName = Utils.findRequiredViewAsType(source, R.id.geofencing_keyfob_setup_name, "field 'mKeyFobName'", TextView.class);
    target.mFobKnowMore = Utils.findRequiredViewAsType(source, R.id.geofencing_keyfob_setup_explain, "field 'mFobKnowMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.geofencing_keyfob_setup_more_info, "field 'mFobKnowMoreTxt' and method 'openKeyfobInfo'");
    target.mFobKnowMoreTxt = Utils.castView(view, R.id.geofencing_keyfob_setup_more_info, "field 'mFobKnowMoreTxt'", TextView.class);
    viewKeyfobSetupMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openKeyfobInfo();
      }
    });
    // This id and the progress id come from a different resources class than the rest of the ids
    // here.
    target.mNoFobKnowMoreTxt = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.adv_keyfob_link, "field 'mNoFobKnowMoreTxt'", TextView.class);
    target.mNoFobTitle = Utils.findRequiredViewAsType(source, R.id.adv_keyfob_title, "field 'mNoFobTitle'", AppCompatTextView.class);
    target.mNoFobText = Utils.findRequiredViewAsType(source, R.id.adv_keyfob_text, "field 'mNoFobText'", TextView.class);
    target.mKeyFobPic = Utils.findRequiredViewAsType(source, R.id.fob_profile_pic, "field 'mKeyFobPic'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  /**
   * A second call throws IllegalStateException rather than quietly doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    GeofencingSettingsHomeFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so that any later call fails at the check above.
    this.fragment = null;

    target.mExitTriggerSwitch = null;
    target.mEnterTriggerSwitch = null;
    target.mKeyfobAdvContainer = null;
    target.mTitle = null;
    target.mKnowMore = null;
    target.mExplain1 = null;
    target.mExplain2 = null;
    target.mDeactivateContainer = null;
    target.mKeyfobSetupContainer = null;
    target.mKeyFobName = null;
    target.mFobKnowMore = null;
    target.mFobKnowMoreTxt = null;
    target.mNoFobKnowMoreTxt = null;
    target.mNoFobTitle = null;
    target.mNoFobText = null;
    target.mKeyFobPic = null;
    target.progress = null;

    // Each anonymous listener captures the target fragment, so it is removed to stop the views
    // from keeping the fragment reachable.
    viewKeyfobAdvContainer.setOnClickListener(null);
    viewKeyfobAdvContainer = null;
    viewMoreInfo.setOnClickListener(null);
    viewMoreInfo = null;
    viewKeyfobSetupMoreInfo.setOnClickListener(null);
    viewKeyfobSetupMoreInfo = null;
  }
}
