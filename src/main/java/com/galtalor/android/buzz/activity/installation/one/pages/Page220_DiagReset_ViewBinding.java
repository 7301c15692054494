/*
 * Connects Page220_DiagReset to its inflated view for ButterKnife. The constructor looks up the
 * reset text and the retry button, stores them into the page's fields and routes retry clicks to
 * onRetry. unbind reverses this and may run only once; a second call throws.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page220_DiagReset_ViewBinding implements Unbinder {
  private Page220_DiagReset target;

  /**
   * Kept so unbind can detach the click listener without going through the page.
   */
  private View retryView;

  @UiThread
  public Page220_DiagReset_ViewBinding(final Page220_DiagReset target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field if the layout lacks the id or the view
    // has another type.
    target.mResetTxt = Utils.findRequiredViewAsType(source, R.id.aio_reset_txt, "field 'mResetTxt'", TextView.class);
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_retry, "field 'retryButton' and method 'onRetry'");
    target.retryButton = Utils.castView(view, com.quby.apps.toonSecurity.R.id.btn_retry, "field 'retryButton'", AppCompatButton.class);
    retryView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not post the
    // retry event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page220_DiagReset target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind hits the check above.
    this.target = null;

    target.mResetTxt = null;
    target.retryButton = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
