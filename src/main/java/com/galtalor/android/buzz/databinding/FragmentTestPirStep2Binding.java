/*
 * Exposes the views of the fragment_test_pir_step2 layout (a next button, an image, a progress
 * wheel and a text) as typed public fields, plus a slot for a Page050_TestProgress1ViewModel. Each
 * static inflate and bind method ends in a ViewDataBinding call that inflates or wraps the layout
 * and returns the concrete subclass, which fills these fields. The view model is then supplied
 * through the abstract setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page050_TestProgress1ViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentTestPirStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgPir;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView text;

  /**
   * Held for subclasses: setViewModel writes it and getViewModel reads it back, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected Page050_TestProgress1ViewModel mViewModel;

  /**
   * Receives the views the subclass has already located and stores each one once; _localFieldCount
   * tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected FragmentTestPirStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ImageView imgPir, ProgressWheel progress, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgPir = imgPir;
    this.progress = progress;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable Page050_TestProgress1ViewModel viewModel);

  @Nullable
  public Page050_TestProgress1ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and attachToRoot decides
   * whether the inflated tree is added to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  @NonNull
  public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirStep2Binding>inflateInternal(inflater, R.layout.fragment_test_pir_step2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestPirStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirStep2Binding>inflateInternal(inflater, R.layout.fragment_test_pir_step2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * two-argument overload assumes the view came from fragment_test_pir_step2.
   */
  public static FragmentTestPirStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestPirStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestPirStep2Binding)bind(component, view, R.layout.fragment_test_pir_step2);
  }
}
