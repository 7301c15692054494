/*
 * Implements the creation-screen binding by pushing the view model's small header list model into
 * the SmallHeaderList template. State lives in mDirtyFlags: bit 0x1 marks a change of the observed
 * smallHeaderViewModel field, 0x2 a new view model, and 0x4 a full invalidation. setViewModel,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings later clears
 * the bits, reads the chain again and calls the template adapter. updateRegistration ties the
 * ObservableField to local field 0, so its changes come back through onFieldChange.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel;

public class ActivityRoomCreationV2BindingImpl extends ActivityRoomCreationV2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to the
   * full-invalidation bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomCreationV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's one view into bindings[0], and the private constructor
    // hands it to the superclass with one observed local field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityRoomCreationV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList) bindings[0]
      );
    // Clears the tag that mapBindings used to locate this view.
    this.smallHeaderListTemplate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; the 0x4 bit alone already falls inside the 0x7 mask, so every
        // binding runs on the next pass.
        mDirtyFlags = 0x4L;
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
      setViewModel((com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomCreationV2ViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
      // executeBindings calls getSmallHeaderViewModel again and registers field 0 on the new
      // ObservableField.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSmallHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts; any other property id reports no change and triggers no rebind.
   */
  private boolean onChangeViewModelSmallHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel> ViewModelSmallHeaderViewModel, int fieldId) {
    // 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives while binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel> viewModelSmallHeaderViewModel = null;
    com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel viewModelSmallHeaderViewModelGet = null;
    com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smallHeaderViewModel
                    viewModelSmallHeaderViewModel = viewModel.getSmallHeaderViewModel();
                }
                // Registers the current ObservableField, or null when there is no view model or
                // field, replacing any earlier one so only the live field raises onFieldChange(0).
                updateRegistration(0, viewModelSmallHeaderViewModel);

                if (viewModelSmallHeaderViewModel != null) {
                    // read viewModel.smallHeaderViewModel.get()
                    viewModelSmallHeaderViewModelGet = viewModelSmallHeaderViewModel.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs even when the view model or its field value is null, in which case the adapter
        // receives null.
        com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(this.smallHeaderListTemplate, viewModelSmallHeaderViewModelGet);
    }
  }
}
