package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Sets four fields on a Page040_TestStart and routes btn_later and btn_next clicks. Each listened
 * view is kept so unbind can detach it.
 */
public class Page040_TestStart_ViewBinding implements Unbinder {
  private Page040_TestStart target;

  private View laterView;

  private View nextView;

  @UiThread
  public Page040_TestStart_ViewBinding(final Page040_TestStart target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if btn_later is missing or not a TextView. The same view feeds both
    // mLaterButton and the button_later click.
    target.mLaterButton = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_later, "field 'mLaterButton' and method 'button_later'"), R.id.btn_later, "field 'mLaterButton'", TextView.class);
    laterView = view;
    // Debouncing drops rapid repeat taps, so only one "later" dialog opens per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_later();
      }
    });
    // Throws if fob_install_txt is missing, even though test mode hides it right after binding.
    target.mLaterText = Utils.findRequiredViewAsType(source, R.id.fob_install_txt, "field 'mLaterText'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_next_loader, "field 'mProgress'", ProgressWheel.class);
    target.mNext = view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mNext' and method 'button_next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page040_TestStart target = this.target;
    // A second unbind throws, and target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLaterButton = null;
    target.mLaterText = null;
    target.mProgress = null;
    target.mNext = null;

    // Both listeners are removed so neither view can call into the released page.
    laterView.setOnClickListener(null);
    laterView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
