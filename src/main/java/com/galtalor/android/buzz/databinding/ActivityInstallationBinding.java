/*
 * Gives typed access to the views of the activity_installation layout and holds its
 * ProductInstallChoiceActivityViewModel for data binding. Each product row (aio, home alarm, link
 * advanced, security camera, soc) contributes a btnInstall container plus a name view and a select
 * view. The list, progress, refresh and action-button views sit alongside these rows. Every static
 * inflate and bind overload funnels into ViewDataBinding with R.layout.activity_installation. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass decides
 * how the view model drives the views, and getViewModel reads the field the subclass writes.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.ProductInstallChoiceActivityViewModel;

public abstract class ActivityInstallationBinding extends ViewDataBinding {
  /**
   * Name text view of the aio row. Each row pairs an AppCompatTextView name with a plain TextView
   * select.
   */
  @NonNull
  public final AppCompatTextView aioName;

  @NonNull
  public final TextView aioSelect;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The btnInstall fields are ConstraintLayout containers, not Button widgets, so a caller treats
   * the whole row as the clickable element.
   */
  @NonNull
  public final ConstraintLayout btnInstallAio;

  @NonNull
  public final ConstraintLayout btnInstallHomeAlarm;

  @NonNull
  public final ConstraintLayout btnInstallLinkAdvanced;

  @NonNull
  public final ConstraintLayout btnInstallSecurityCamera;

  @NonNull
  public final ConstraintLayout btnInstallSoc;

  @NonNull
  public final AppCompatButton btnStore;

  /**
   * The subclass hides this container while the view model's isLoading is true and shows it
   * otherwise.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView homeAlarmName;

  @NonNull
  public final TextView homeAlarmSelect;

  /**
   * Scrolling container for the product rows. It is mapped by id only, so no binding expression
   * changes it.
   */
  @NonNull
  public final ScrollView installationChoice;

  @NonNull
  public final AppCompatTextView linkAdvancedName;

  @NonNull
  public final TextView linkAdvancedSelect;

  /**
   * Mapped by id only. The binding sets neither an adapter nor items, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView listDevice;

  /**
   * Shown only while isLoading is true. It is always in the opposite state to contentContainer.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView securityCameraName;

  @NonNull
  public final TextView securityCameraSelect;

  @NonNull
  public final AppCompatTextView socName;

  @NonNull
  public final TextView socSelect;

  /**
   * The subclass drives its refreshing indicator from the same isLoading value as progress.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Null until setViewModel runs. The subclass's executeBindings reads it on each pass to find the
   * isLoading observable.
   */
  @Bindable
  protected ProductInstallChoiceActivityViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass picks each one
   * from a numbered slot, so any change here must be mirrored in its super call.
   */
  protected ActivityInstallationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView aioName, TextView aioSelect,
      AppCompatButton btnDone, ConstraintLayout btnInstallAio,
      ConstraintLayout btnInstallHomeAlarm, ConstraintLayout btnInstallLinkAdvanced,
      ConstraintLayout btnInstallSecurityCamera, ConstraintLayout btnInstallSoc,
      AppCompatButton btnStore, LinearLayout contentContainer, CoordinatorLayout coordinatorLayout,
      AppCompatTextView homeAlarmName, TextView homeAlarmSelect, ScrollView installationChoice,
      AppCompatTextView linkAdvancedName, TextView linkAdvancedSelect, RecyclerView listDevice,
      ProgressBar progress, AppCompatTextView securityCameraName, TextView securityCameraSelect,
      AppCompatTextView socName, TextView socSelect, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioName = aioName;
    this.aioSelect = aioSelect;
    this.btnDone = btnDone;
    this.btnInstallAio = btnInstallAio;
    this.btnInstallHomeAlarm = btnInstallHomeAlarm;
    this.btnInstallLinkAdvanced = btnInstallLinkAdvanced;
    this.btnInstallSecurityCamera = btnInstallSecurityCamera;
    this.btnInstallSoc = btnInstallSoc;
    this.btnStore = btnStore;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.homeAlarmName = homeAlarmName;
    this.homeAlarmSelect = homeAlarmSelect;
    this.installationChoice = installationChoice;
    this.linkAdvancedName = linkAdvancedName;
    this.linkAdvancedSelect = linkAdvancedSelect;
    this.listDevice = listDevice;
    this.progress = progress;
    this.securityCameraName = securityCameraName;
    this.securityCameraSelect = securityCameraSelect;
    this.socName = socName;
    this.socSelect = socSelect;
    this.swipeToRefresh = swipeToRefresh;
  }

  public abstract void setViewModel(@Nullable ProductInstallChoiceActivityViewModel viewModel);

  @Nullable
  public ProductInstallChoiceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and returned detached. The caller must attach it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityInstallationBinding>inflateInternal(inflater, R.layout.activity_installation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root ViewGroup receives the inflated tree as a child.
    return ViewDataBinding.<ActivityInstallationBinding>inflateInternal(inflater, R.layout.activity_installation, root, attachToRoot, component);
  }

  public static ActivityInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_installation. The layout id picks the
    // binding class ViewDataBinding creates.
    return (ActivityInstallationBinding)bind(component, view, R.layout.activity_installation);
  }
}
