/*
 * Binds an advanced-settings view model to a scroll view that holds three icon-title cells. The
 * constructor captures the four mapped views and then marks the binding dirty. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings then reads three cell view models and passes
 * each one to its cell through a binding adapter. mDirtyFlags is the state these methods share,
 * and every access to it is guarded by synchronizing on this.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.AdvancedSettingsFragmentViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public class FragmentSettingsAdvancedBindingImpl extends FragmentSettingsAdvancedBinding {

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final IconTitleCell mboundView1;

  @NonNull
  private final IconTitleCell mboundView2;

  @NonNull
  private final IconTitleCell mboundView3;

  public FragmentSettingsAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings with a count of 4 fills array slots 0 to 3, which the private constructor reads
    // as the root scroll view and the three cells.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentSettingsAdvancedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (ScrollView) bindings[0];
    // Each view's tag is cleared once the view has been captured into its field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (IconTitleCell) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (IconTitleCell) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (IconTitleCell) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Setting the invalidate flag here means the first binding pass reads the view model even if
    // it is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 1 (0x2) alone passes the 0x3 mask in executeBindings, so a full rebind follows.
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
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      // Any other id returns false, which tells the caller that this binding has no such variable.
      setViewModel((AdvancedSettingsFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable AdvancedSettingsFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Flag 0 marks the view model as changed, and the bits already set are kept.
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
    // Flags are copied and cleared under the lock, so a setViewModel call made during binding sets
    // them again and causes another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelTransferKeyIconTitleCell = null;
    com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelReceiveKeyIconTitleCell = null;
    com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelDiscoverIOIconTitleCell = null;
    com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.AdvancedSettingsFragmentViewModel viewModel = mViewModel;

    // The mask 0x3 covers flags 0 and 1. For example, after invalidateAll the flags are 0x2, and
    // 0x2 & 0x3 = 2, so the reads run.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null view model, all three locals stay null and each cell is given null.
      if (viewModel != null) {
        // read viewModel.transferKeyIconTitleCell
        viewModelTransferKeyIconTitleCell = viewModel.getTransferKeyIconTitleCell();
        // read viewModel.receiveKeyIconTitleCell
        viewModelReceiveKeyIconTitleCell = viewModel.getReceiveKeyIconTitleCell();
        // read viewModel.discoverIOIconTitleCell
        viewModelDiscoverIOIconTitleCell = viewModel.getDiscoverIOIconTitleCell();
      }
    }
    // The mask is the same one as above, so the three cells are updated exactly when the reads
    // ran.
    if ((dirtyFlags & 0x3L) != 0) {
      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView1, viewModelTransferKeyIconTitleCell);
      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView2, viewModelReceiveKeyIconTitleCell);
      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView3, viewModelDiscoverIOIconTitleCell);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
