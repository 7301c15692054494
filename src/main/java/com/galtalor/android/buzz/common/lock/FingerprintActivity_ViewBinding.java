/*
 * Binds FingerprintActivity's views and colours from a root view. The fingerprint image and the
 * status text are looked up by id and cast, and two colours are resolved from resources once, at
 * bind time. unbind releases only the view references and refuses a second call.
 */
package com.galtalor.android.buzz.common.lock;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class FingerprintActivity_ViewBinding implements Unbinder {
  private FingerprintActivity target;

  @UiThread
  public FingerprintActivity_ViewBinding(FingerprintActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be in
    // the window before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerprintActivity_ViewBinding(FingerprintActivity target, View source) {
    this.target = target;

    target.mFingerprint = Utils.findRequiredViewAsType(source, R.id.img_fingerprint, "field 'mFingerprint'", ImageView.class);
    target.mTextStatus = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.text_status, "field 'mTextStatus'", TextView.class);
    Context context = source.getContext();
    target.mPrimary = ContextCompat.getColor(context, R.color.primary);
    target.mSuccess = ContextCompat.getColor(context, R.color.success);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast. The colour ints stay on the
    // activity because they hold no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFingerprint = null;
    target.mTextStatus = null;
  }
}
