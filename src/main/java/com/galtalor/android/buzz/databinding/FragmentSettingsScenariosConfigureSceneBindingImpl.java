/*
 * Binds a layout that consists of a single SmallHeaderCardList. When the view model is set or the
 * binding is invalidated, executeBindings reads the view model's SmallHeaderListViewModel and
 * hands it to the template binding adapter for that list. Nothing is observed, so onFieldChange
 * always returns false. Only two dirty bits exist: bit 0 for the view model and bit 1 for
 * invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderCardList;

public class FragmentSettingsScenariosConfigureSceneBindingImpl extends FragmentSettingsScenariosConfigureSceneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final SmallHeaderCardList smallHeaderCardList;

  public FragmentSettingsScenariosConfigureSceneBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One binding slot is enough, because the root view is the list itself and nothing else is
    // bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsScenariosConfigureSceneBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, since this binding registers no observables.
    super(bindingComponent, root, 0);
    this.smallHeaderCardList = (SmallHeaderCardList)bindings[0];
    this.smallHeaderCardList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 alone is enough, because the only mask tested, 0x3, includes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the view model; any other id returns false.
    if (1 == variableId) {
      setViewModel((ScenariosSettingsConfigureSceneFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScenariosSettingsConfigureSceneFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel viewModelSmallHeaderListVM = null;
    com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel viewModel =
        mViewModel;

    // 0x3 fires on either bit. The list view model is fetched once per pass and is not watched, so
    // a new one inside the same view model reaches the list only after setViewModel or
    // invalidateAll runs again. With no view model, the adapter receives null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.smallHeaderListVM
        viewModelSmallHeaderListVM = viewModel.getSmallHeaderListVM();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(
          this.smallHeaderCardList, viewModelSmallHeaderListVM);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
