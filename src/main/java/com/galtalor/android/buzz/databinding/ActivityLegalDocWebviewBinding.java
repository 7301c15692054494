/*
 * Holds typed references to the views of the activity_legal_doc_webview layout, its coordinator
 * layout and web view, together with the LegalDocViewerActivityViewModel variable declared for it.
 * Its static inflate and bind methods create a binding from that layout or from a view that was
 * already inflated from it. The overloads that take no component pass DataBindingUtil's default
 * component to the ones that do. A subclass implements setViewModel, and getViewModel returns the
 * last stored model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocViewerActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityLegalDocWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final WebView webview;

  @Bindable
  protected LegalDocViewerActivityViewModel mViewModel;

  /**
   * Receives views located in the inflated hierarchy; _localFieldCount is how many observables the
   * subclass registers on.
   */
  protected ActivityLegalDocWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable LegalDocViewerActivityViewModel viewModel);

  @Nullable
  public LegalDocViewerActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDocWebviewBinding>inflateInternal(inflater, R.layout.activity_legal_doc_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDocWebviewBinding>inflateInternal(inflater, R.layout.activity_legal_doc_webview, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_legal_doc_webview, because its layout id is passed with it to
   * build the binding.
   */
  public static ActivityLegalDocWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalDocWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLegalDocWebviewBinding)bind(component, view, R.layout.activity_legal_doc_webview);
  }
}
