/*
 * Pushes VideoStorageSettingsActivityViewModel state into the settings screen. Three
 * ObservableField cell view models feed the IconTitleCell rows through setItcViewModel, an
 * ObservableBoolean drives the progress bar's visibility, and a click on the text view forwards to
 * onClickLearnMore. setViewModel, onFieldChange and invalidateAll mark bits in mDirtyFlags and
 * schedule a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose masks match. Observable slots 0 to 3 registered in executeBindings line up with the
 * cases in onFieldChange and with dirty bits 0x1 to 0x8.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoStorageSettingsBindingImpl extends ActivityVideoStorageSettingsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only views that
        // carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityVideoStorageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, and the private constructor below unpacks indices 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoStorageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (dropbox, google drive, one drive, loading). The
        // cell order is not sequential: index 5 is dropboxCell, 4 is googleDriveCell and 6 is
        // oneDriveCell.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[5]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[4]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Each mapped view's tag is reset to null once its reference is held, so later getTag
        // calls on these views return null.
        this.coordinatorLayout.setTag(null);
        this.dropboxCell.setTag(null);
        this.googleDriveCell.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.oneDriveCell.setTag(null);
        this.progress.setTag(null);
        // Marks the root so that a later lookup of the binding for this view finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // The first pass must run with bindings dirty so the views show the view model's state and
        // the click listener is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it is part of every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38, 0x20), so one pass refreshes all views and reattaches the
                // listener. Assigning rather than OR-ing drops other bits, but 0x20 already covers
                // everything they would trigger.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model, the same id sent to notifyPropertyChanged in
        // setViewModel. Other ids return false so the caller knows this binding has no such
        // variable.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks but not in 0x20. A new view model
            // therefore re-reads all four observables without reattaching the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings. An unknown
                // slot returns false, so no rebind is requested.
                return onChangeViewModelDropboxCellVM((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelGoogleDriveCellVM((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelOneDriveCellVM((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDropboxCellVM(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> ViewModelDropboxCellVM, int fieldId) {
        // Only fieldId 0 counts as a change to the held value, and other property ids are ignored.
        // Returning true lets the base class schedule a rebind. The three handlers below follow
        // the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoogleDriveCellVM(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> ViewModelGoogleDriveCellVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneDriveCellVM(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> ViewModelOneDriveCellVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
            // Snapshot and clear under the lock so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> viewModelDropboxCellVM = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelOneDriveCellVMGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // Read once into a local so a concurrent setViewModel cannot swap the model halfway
        // through the pass.
        com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVisibilityInvisible = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> viewModelGoogleDriveCellVM = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelGoogleDriveCellVMGet = null;
        boolean viewModelIsLoadingGet = false;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelDropboxCellVMGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> viewModelOneDriveCellVM = null;

        // 0x3f covers bits 0 to 5. If none of them is set, nothing below is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // After setViewModel the dirty value is 0x10, and 0x10 & 0x31 is nonzero, so the
            // dropbox field is re-read. After only a dropbox field change the value is 0x1, and
            // only this block and its matching setter run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropboxCellVM
                        viewModelDropboxCellVM = viewModel.getDropboxCellVM();
                    }
                    // Re-registering slot 0 moves the change listener to whatever field the view
                    // model now returns. With a null view model the field is null and the cell
                    // receives a null cell view model.
                    updateRegistration(0, viewModelDropboxCellVM);


                    if (viewModelDropboxCellVM != null) {
                        // read viewModel.dropboxCellVM.get()
                        viewModelDropboxCellVMGet = viewModelDropboxCellVM.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.googleDriveCellVM
                        viewModelGoogleDriveCellVM = viewModel.getGoogleDriveCellVM();
                    }
                    updateRegistration(1, viewModelGoogleDriveCellVM);


                    if (viewModelGoogleDriveCellVM != null) {
                        // read viewModel.googleDriveCellVM.get()
                        viewModelGoogleDriveCellVMGet = viewModelGoogleDriveCellVM.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oneDriveCellVM
                        viewModelOneDriveCellVM = viewModel.getOneDriveCellVM();
                    }
                    updateRegistration(2, viewModelOneDriveCellVM);


                    if (viewModelOneDriveCellVM != null) {
                        // read viewModel.oneDriveCellVM.get()
                        viewModelOneDriveCellVMGet = viewModelOneDriveCellVM.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelLoading);


                    // A null view model or null field leaves viewModelIsLoadingGet false, which
                    // gives INVISIBLE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelIsLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVisibilityInvisible = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.dropboxCell, viewModelDropboxCellVMGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.googleDriveCell, viewModelGoogleDriveCellVMGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on a pass that includes bit 0x20 from invalidateAll, since the
            // listener itself never changes.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.oneDriveCell, viewModelOneDriveCellVMGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This uses the same 0x38 mask as the read above, so the visibility applied is the one
            // just computed.
            this.progress.setVisibility(viewModelIsLoadingViewVisibilityInvisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local before this check, so the call cannot reach a model
        // cleared in between. With no view model, a click does nothing. sourceId is not inspected
        // because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickLearnMore();
        }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dropboxCellVM
        flag 1 (0x2L): viewModel.googleDriveCellVM
        flag 2 (0x4L): viewModel.oneDriveCellVM
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isLoading() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
