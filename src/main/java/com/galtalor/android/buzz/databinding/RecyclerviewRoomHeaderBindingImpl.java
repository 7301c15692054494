/*
 * Fills the room list header's explain text with one of two string resources, picked by the
 * model's isRoomDevice. Nothing in the model is observed, so the text changes only when
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and a rebind runs executeBindings. The
 * bits are 0x1 model replaced and 0x2 full refresh. On each pass isRoomDevice is read once and the
 * matching string is chosen.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewRoomHeaderBindingImpl extends RecyclerviewRoomHeaderBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecyclerviewRoomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root at index 0 and explain at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerviewRoomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing the header shows is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the views are held in fields.
        this.explain.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the header text is set before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the viewModel id, the same one notifyPropertyChanged sends; other ids return false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only this bit or invalidateAll makes the text refresh; a later change to
            // isRoomDevice on the same model is not picked up until one of them runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered there is no slot to handle, so every report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRoomDevice = false;
        java.lang.String viewModelExplainAndroidStringRoomSelectionListTextIndoorViewModelExplainAndroidStringRoomSelectionListTextOutdoor = null;
        com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no model, isRoomDevice stays false and the outdoor string is used.
                if (viewModel != null) {
                    // read viewModel.isRoomDevice()
                    viewModelIsRoomDevice = viewModel.isRoomDevice();
                }
            // Records which branch was taken as bit 0x8 for indoor or 0x4 for outdoor, in the
            // local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsRoomDevice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isRoomDevice() ? @string/room_selection_list_text_indoor : @string/room_selection_list_text_outdoor
                viewModelExplainAndroidStringRoomSelectionListTextIndoorViewModelExplainAndroidStringRoomSelectionListTextOutdoor = ((viewModelIsRoomDevice) ? (explain.getResources().getString(R.string.room_selection_list_text_indoor)) : (explain.getResources().getString(R.string.room_selection_list_text_outdoor)));
        }
        // 0x3 matches either bit; for example, setViewModel alone gives 0x1 and the text is set
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explain, viewModelExplainAndroidStringRoomSelectionListTextIndoorViewModelExplainAndroidStringRoomSelectionListTextOutdoor);
        }
    }
}
