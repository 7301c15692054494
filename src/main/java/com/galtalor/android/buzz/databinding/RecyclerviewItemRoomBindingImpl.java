/*
 * Binding for a room row that watches four observables of RoomRowModel: viewVisibility (0x1),
 * chevronVisibility (0x2), chevronDrawable (0x4) and name (0x8). It also tracks the model itself
 * (0x10) and a full refresh (0x20). On each pass executeBindings reads, re-registers and applies
 * only those observables whose own bit, the model bit or the refresh bit is set. It drives the
 * top-level layout's visibility, the chevron image and visibility, and the name text. The
 * linear_root and view_margin views are mapped only by id and are never written here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewItemRoomBindingImpl extends RecyclerviewItemRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so mapBindings finds them by id: view_margin
        // goes to slot 3 and linear_root to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_margin, 3);
        sViewsWithIds.put(R.id.linear_root, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lorvivik.protect.components.common.TintableImageView imageChevron;

    public RecyclerviewItemRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, and 1 (text) and 2 (chevron) are found by layout tags; 3 and
        // 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerviewItemRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observables registered in executeBindings, ids 0 to
        // 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The top-level layout, whose visibility follows viewVisibility.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageChevron = (com.lorvivik.protect.components.common.TintableImageView) bindings[2];
        this.imageChevron.setTag(null);
        // Only the views found by tag have their tags cleared; the id-mapped views keep theirs.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask (0x31, 0x32, 0x34 and 0x38), so a full refresh
                // re-reads and re-applies all four values.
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
        // Variable id 1 is the only accepted one; other ids return false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every per-field mask, so a new model refreshes all four outputs
            // and moves all four registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 to 3 match the order of the updateRegistration calls, and each
                // handler sets the matching bit, 0x1 to 0x8.
                return onChangeViewModelViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelChevronVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChevronDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewVisibility(androidx.databinding.ObservableInt ViewModelViewVisibility, int fieldId) {
        // Only fieldId 0, the change ObservableInt and ObservableField report on set, marks a
        // field dirty; the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChevronVisibility(androidx.databinding.ObservableInt ViewModelChevronVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChevronDrawable(androidx.databinding.ObservableInt ViewModelChevronDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Object> ViewModelName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for another rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelViewVisibility = null;
        int viewModelChevronVisibilityGet = 0;
        int viewModelViewVisibilityGet = 0;
        int viewModelChevronDrawableGet = 0;
        com.galtalor.android.buzz.activity.room.RoomRowModel viewModel = mViewModel;
        java.lang.Object viewModelNameGet = null;
        androidx.databinding.ObservableInt viewModelChevronVisibility = null;
        androidx.databinding.ObservableInt viewModelChevronDrawable = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelName = null;

        // 0x3f is true if any bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is that field's bit plus 0x10 and 0x20; for example, 0x31 is 0x20 | 0x10 |
            // 0x1. If only the name changes, the dirty bits are 0x8, only 0x38 matches, and only
            // the text is re-set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewVisibility
                        viewModelViewVisibility = viewModel.getViewVisibility();
                    }
                    // Registering even null detaches listeners from a replaced model's field; the
                    // same happens for the other three fields below.
                    updateRegistration(0, viewModelViewVisibility);


                    if (viewModelViewVisibility != null) {
                        // read viewModel.viewVisibility.get()
                        viewModelViewVisibilityGet = viewModelViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chevronVisibility
                        viewModelChevronVisibility = viewModel.getChevronVisibility();
                    }
                    updateRegistration(1, viewModelChevronVisibility);


                    if (viewModelChevronVisibility != null) {
                        // read viewModel.chevronVisibility.get()
                        viewModelChevronVisibilityGet = viewModelChevronVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chevronDrawable
                        viewModelChevronDrawable = viewModel.getChevronDrawable();
                    }
                    updateRegistration(2, viewModelChevronDrawable);


                    if (viewModelChevronDrawable != null) {
                        // read viewModel.chevronDrawable.get()
                        viewModelChevronDrawableGet = viewModelChevronDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // With a missing model or field the value stays 0, which is View.VISIBLE.
            this.rootLayout.setVisibility(viewModelViewVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter receives the int held in chevronDrawable, or 0 when the model or field
            // is missing.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setImageDrawable(this.imageChevron, viewModelChevronDrawableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Defaults to 0, View.VISIBLE, when nothing is bound.
            this.imageChevron.setVisibility(viewModelChevronVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The name is passed as an Object, null when the model or field is missing; how it is
            // turned into text is left to DataBindingAdapters.setText.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.text, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewVisibility
        flag 1 (0x2L): viewModel.chevronVisibility
        flag 2 (0x4L): viewModel.chevronDrawable
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
