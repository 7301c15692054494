/*
 * Fills the SmallHeaderList template from RoomEditingV2ViewModel.getSmallHeaderViewModel, which is
 * read as a plain value rather than an observable. There are no observed local fields and
 * onFieldChange is empty. So only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the
 * binding dirty, and a change inside the view model shows up only after one of those calls.
 * executeBindings clears the flags, reads the model once and passes it to the template adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.room.RoomEditingV2ViewModel;

public class ActivityRoomEditingV2BindingImpl extends ActivityRoomEditingV2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ActivityRoomEditingV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is told the layout has one view, which lands in bindings[0]; the superclass gets
    // a local field count of 0 because nothing is observed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityRoomEditingV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList) bindings[0]
      );
    this.smallHeaderListTemplate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so the next executeBindings reads the model again even
        // when no view model was ever set.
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
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.room.RoomEditingV2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomEditingV2ViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: replacing the view model sets 0x1, and 0x1 & 0x3 is nonzero, so the new model's
      // header list is read and pushed on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is no field id to handle and every call reports no
    // change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and reset the flags under the lock; anything marked while binding runs triggers another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel viewModelSmallHeaderViewModel = null;
    com.galtalor.android.buzz.activity.room.RoomEditingV2ViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.smallHeaderViewModel
            viewModelSmallHeaderViewModel = viewModel.getSmallHeaderViewModel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Called with null when no view model is set, so the template adapter still runs once per
        // dirty pass.
        com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(this.smallHeaderListTemplate, viewModelSmallHeaderViewModel);
    }
  }
}
