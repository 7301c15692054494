/*
 * Gives typed access to the views of the account properties layout and to the view model they
 * display. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a view already built from it. Both paths go through ViewDataBinding and use the default
 * component unless one is supplied. A subclass provides setViewModel, and the view fields are
 * fixed once the constructor finishes.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class FragmentAccountPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final TitleCell deleteAccount;

  @NonNull
  public final TitleCell deleteData;

  @NonNull
  public final TextView labelDescriptionCellText;

  /**
   * Read by getViewModel, which returns null until a subclass stores a model, because this class
   * never assigns the field.
   */
  @Bindable
  protected AccountPropertiesFragmentViewModel mViewModel;

  /**
   * The three views arrive already located in the inflated hierarchy and are stored as given,
   * while _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentAccountPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleCell deleteAccount, TitleCell deleteData,
      TextView labelDescriptionCellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccount = deleteAccount;
    this.deleteData = deleteData;
    this.labelDescriptionCellText = labelDescriptionCellText;
  }

  public abstract void setViewModel(@Nullable AccountPropertiesFragmentViewModel viewModel);

  @Nullable
  public AccountPropertiesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_account_properties under root with the default binding component, attaching
   * it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attachment, so the new root comes back detached and without
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountPropertiesBinding>inflateInternal(inflater, R.layout.fragment_account_properties, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountPropertiesBinding>inflateInternal(inflater, R.layout.fragment_account_properties, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_account_properties instead of building a
   * new hierarchy.
   */
  public static FragmentAccountPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountPropertiesBinding)bind(component, view, R.layout.fragment_account_properties);
  }
}
