/*
 * Binds the room edition screen to RoomEditionActivityViewModel: a description resource, an indoor
 * or outdoor location text, the room name, a loading spinner and a delete action. Four observables
 * (description, isRoom, roomName, isLoading) are registered as local fields 0 to 3. Their changes,
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, reads only the affected values again and updates the
 * matching views. The room name is two-way: roomNameListener copies edits from editText back into
 * roomName, and mCallback1 sends delete clicks to onClickDelete through _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel;

public class ActivityRoomEditionBindingImpl extends ActivityRoomEditionBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Shows the string resource whose id is held in viewModel.description.
   */
  @NonNull
  private final android.widget.TextView descriptionText;
  /**
   * Shows the indoor or outdoor title chosen from viewModel.isRoom.
   */
  @NonNull
  private final android.widget.TextView locationText;
  /**
   * Clickable TextView that gets mCallback1 on a full invalidation.
   */
  @NonNull
  private final android.widget.TextView deleteButton;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener roomNameListener = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings each time editText changes, and
        // copies the current text into viewModel.roomName. If the view model or its roomName field
        // is null, the edit is not stored anywhere and exists only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.roomName.get()
            //         is viewModel.roomName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roomName != null
            boolean viewModelRoomNameJavaLangObjectNull = false;
            // viewModel.roomName
            androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
            // viewModel
            com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRoomName = viewModel.getRoomName();

                viewModelRoomNameJavaLangObjectNull = (viewModelRoomName) != (null);
                if (viewModelRoomNameJavaLangObjectNull) {

                    // Setting the field notifies its observers, including this binding through
                    // local field 2, so a rebind follows and writes the same string back to
                    // editText; the adapter's setText skips unchanged text, so the round trip
                    // stops there.
                    viewModelRoomName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

  /**
   * Bit layout: 0x1 description, 0x2 isRoom, 0x4 roomName, 0x8 isLoading, 0x10 viewModel, 0x20
   * full invalidation. A view updates when any bit under its mask is set. The field starts
   * all-ones until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomEditionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are collected by tag: index 0 is the root LinearLayout, 1 progress, 2 description,
    // 3 location, 4 editText and 5 the delete button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRoomEditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable local fields, matching registration slots 0 to 3 in
    // executeBindings.
    super(bindingComponent, root, 4
      , (android.widget.EditText) bindings[4]
      , (android.widget.ProgressBar) bindings[1]
      );
    // Clears the tags that mapBindings used to find each view.
    this.editText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText = (android.widget.TextView) bindings[2];
    this.descriptionText.setTag(null);
    this.locationText = (android.widget.TextView) bindings[3];
    this.locationText.setTag(null);
    this.deleteButton = (android.widget.TextView) bindings[5];
    this.deleteButton.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty so the first pass sets texts and visibility and installs the text
    // watcher and click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns only the 0x20 bit, which every mask in executeBindings includes, so all views
        // update and the watcher and listener are installed.
        mDirtyFlags = 0x20L;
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
      setViewModel((com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomEditionActivityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: with flags 0x10, masks 0x31, 0x32, 0x34 and 0x38 all match, so every observable
      // is read again and registered on the new model, while the 0x20-only block for the watcher
      // and click listener is skipped.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 description, 1 isRoom, 2 roomName, 3
    // isLoading; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDescription((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelIsRoom((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for a change of the whole object
  private boolean onChangeViewModelDescription(androidx.databinding.ObservableInt ViewModelDescription, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets a dirty bit; returning true makes the base
    // class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRoom(androidx.databinding.ObservableBoolean ViewModelIsRoom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so marks made during this pass start a new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelDescription = null;
    int viewModelDescriptionGet = 0;
    androidx.databinding.ObservableBoolean viewModelIsRoom = null;
    boolean viewModelIsRoomGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
    java.lang.String viewModelRoomNameGet = null;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    java.lang.String viewModelIsRoomErrorInSettingsViewRadioResources = null;
    int viewModelErrorInSettingsViewIsRoomRadioResources1 = 0;

    // 0x3f covers all six bits, and each inner block tests its own mask so only affected values
    // are read again.
    if ((dirtyFlags & 0x3fL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Points slot 0 at the current ObservableInt, or at null, so later changes of that
                // object come back as onFieldChange(0).
                updateRegistration(0, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // When there is no view model or isRoom is null, viewModelIsRoomGet stays false and the
        // outdoor title is chosen.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRoom
                    viewModelIsRoom = viewModel.isRoom();
                }
                updateRegistration(1, viewModelIsRoom);

                if (viewModelIsRoom != null) {
                    // read viewModel.isRoom.get()
                    viewModelIsRoomGet = viewModelIsRoom.get();
                }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModelIsRoomGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.isRoom.get() ? @string/room_location_title_indoor : @string/room_location_title_outdoor
                viewModelIsRoomErrorInSettingsViewRadioResources = ((viewModelIsRoomGet) ? (locationText.getResources().getString(R.string.room_location_title_indoor)) : ((locationText.getResources().getString(R.string.room_location_title_outdoor))));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                // Slot 2 is what brings writes from roomNameListener and outside changes to
                // roomName back as a rebind.
                updateRegistration(2, viewModelRoomName);

                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
        }
        // With no view model, viewModelIsLoadingGet stays false and the progress bar becomes
        // INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(3, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelErrorInSettingsViewIsRoomRadioResources1 = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // Uses TextViewBindingAdapter.setText for the two-way field, so an unchanged string does
        // not reset the text being edited.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelRoomNameGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Runs only on a full invalidation (0x20). The watcher and click listener look up
        // mViewModel when they fire, so they need no rebinding when the view model changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNameListener);
        this.deleteButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // This is the int overload of setText, so viewModel.description is used as a string
        // resource id.
        this.descriptionText.setText(viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelIsRoomErrorInSettingsViewRadioResources);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Example: setting isLoading to true marks 0x8, so only the 0x38 blocks run, giving
        // View.VISIBLE here, and no other view is touched.
        this.progress.setVisibility(viewModelErrorInSettingsViewIsRoomRadioResources1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // sourceId is not checked because mCallback1, with id 1, is the only callback routed here; a
    // click before setViewModel does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.onClickDelete();
    }
  }
}
