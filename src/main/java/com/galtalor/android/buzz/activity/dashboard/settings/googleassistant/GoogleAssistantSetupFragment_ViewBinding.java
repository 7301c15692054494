/*
 * Wires the setup fragment to its view. The constructor looks up the four step texts and two
 * buttons by id and routes the button clicks to the fragment's two handlers through debouncing
 * listeners. unbind reverses this by clearing the fields and listeners, and can run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class GoogleAssistantSetupFragment_ViewBinding implements Unbinder {
  private GoogleAssistantSetupFragment target;

  private View googleAppButton;

  private View discoverCommandsButton;

  @UiThread
  public GoogleAssistantSetupFragment_ViewBinding(final GoogleAssistantSetupFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView, naming
    // the field in the message.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'txt4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_google_app, "method 'launchGoogleApp'");
    googleAppButton = view;
    // The debouncing listener keeps rapid repeat taps from running the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchGoogleApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_discover_commands, "method 'launchDiscoverFragment'");
    discoverCommandsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchDiscoverFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleAssistantSetupFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click handlers.
    googleAppButton.setOnClickListener(null);
    googleAppButton = null;
    discoverCommandsButton.setOnClickListener(null);
    discoverCommandsButton = null;
  }
}
