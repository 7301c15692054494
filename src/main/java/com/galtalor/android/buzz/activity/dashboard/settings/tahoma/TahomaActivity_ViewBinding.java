/*
 * Binding class in the ButterKnife generated form that wires TahomaActivity to its layout. The
 * constructor looks up three required views, assigns the explanation TextView, attaches a
 * debouncing click listener to each view that calls the matching activity method, and reads the
 * two URL strings. unbind reverses this once and clears the stored references.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class TahomaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TahomaActivity target;

  private View viewTahomaExplain;

  private View viewDiscover;

  private View viewTahomaApp;

  @UiThread
  public TahomaActivity_ViewBinding(TahomaActivity target) {
    // With only an activity, the window's decor view is used as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TahomaActivity_ViewBinding(final TahomaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tahoma_explain, "field 'mTahomaExplain' and method 'explain'");
    target.mTahomaExplain = Utils.castView(view, R.id.tahoma_explain, "field 'mTahomaExplain'", TextView.class);
    viewTahomaExplain = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so each handler runs at most once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.explain();
      }
    });
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_discover, "method 'discover'");
    viewDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.discover();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tahoma_app, "method 'launchApp'");
    viewTahomaApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchApp();
      }
    });
    // The strings come from the source view's context, so they match that context's configuration.
    Resources res = source.getContext().getResources();
    target.url = res.getString(R.string.smarthome_tahoma_discover_url);
    target.urlKnowMore = res.getString(R.string.smarthome_tahoma_knowmore_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    TahomaActivity target = this.target;
    // A second call throws instead of failing later on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTahomaExplain = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewTahomaExplain.setOnClickListener(null);
    viewTahomaExplain = null;
    viewDiscover.setOnClickListener(null);
    viewDiscover = null;
    viewTahomaApp.setOnClickListener(null);
    viewTahomaApp = null;
  }
}
