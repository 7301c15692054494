/*
 * Binds the three toolbar views of CountryListFragment.ToolbarViews and hooks two of them to click
 * handlers. The clear button calls target.clear() and the search icon calls
 * target.setFocusSearch(), each through a DebouncingOnClickListener, which ignores a click that
 * comes too soon after the previous one. The clicked views are kept in viewClear and
 * viewSearchIcon so that unbind can detach their listeners after nulling the target's fields. A
 * second unbind throws.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class CountryListFragment$ToolbarViews_ViewBinding implements Unbinder {
  private CountryListFragment.ToolbarViews target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View viewClear;

  private View viewSearchIcon;

  @UiThread
  public CountryListFragment$ToolbarViews_ViewBinding(CountryListFragment.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    // toolbar_clear resolves through com.quby.apps.toonSecurity.R, as on the field annotation. The
    // other two ids come from com.galtalor.android.buzz.R.
    view = Utils.findRequiredView(source, R.id.toolbar_clear, "field 'toolbar_clear' and method 'clear'");
    // castView fails with a message naming the field if the found view is not a TintableImageView.
    target.toolbar_clear = Utils.castView(view, R.id.toolbar_clear, "field 'toolbar_clear'", TintableImageView.class);
    viewClear = view;
    // The anonymous listener captures the constructor's target parameter, not the field, so it
    // keeps calling clear() until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    target.toolbar_search = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.toolbar_search, "field 'toolbar_search'", EditText.class);
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.toolbar_search_icon, "field 'toolbar_search_icon' and method 'setFocusSearch'");
    target.toolbar_search_icon = Utils.castView(view, com.galtalor.android.buzz.R.id.toolbar_search_icon, "field 'toolbar_search_icon'", TintableImageView.class);
    viewSearchIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFocusSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListFragment.ToolbarViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_clear = null;
    target.toolbar_search = null;
    target.toolbar_search_icon = null;

    // Without this, a click after unbind would still reach target.clear(), whose toolbar_search
    // field has just been set to null.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewSearchIcon.setOnClickListener(null);
    viewSearchIcon = null;
  }
}
