/*
 * Binds the pairing screen by handing Page030_PairViewModel's content-button view model to the
 * ContentButtons view at the layout root. Nothing is observed, so a pass runs only after
 * setViewModel or invalidateAll. Bit 0x1 marks a new view model and bit 0x2 marks the initial
 * pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentInstallFobPairBindingImpl extends FragmentInstallFobPairBinding {

  public FragmentInstallFobPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has a single bound view, the root, and no views that are looked up only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private FragmentInstallFobPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are used, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
        );
    this.flexibleHeaderTemplate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies within the 0x3 mask of executeBindings, so invalidation alone causes the
        // content buttons to be rebound.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted, as a Page030_PairViewModel; any other id changes nothing and returns
    // false.
    if (1 == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_PairViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_PairViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * getContentButtonViewModel is read once per pass and is not observed. If the view model later
   * returns a different object, the view keeps the old one until setViewModel or invalidateAll
   * runs again.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonViewModel = null;
    com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_PairViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.contentButtonViewModel
        viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null view model hands null to the ContentButtons view.
      this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonViewModel);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
