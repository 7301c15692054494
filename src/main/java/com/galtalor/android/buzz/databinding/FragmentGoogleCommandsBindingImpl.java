/*
 * Binds a GoogleAssistantCommandsFragmentViewModel to a scroll view holding six IconTitleCell
 * rows, and gives each row the matching cell view model that the fragment view model exposes.
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes a copy of those bits, clears them, reads the six getters and passes each result to
 * setItcViewModel for its cell. No observable fields are watched, so cell contents change only
 * when a new view model is set or everything is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGoogleCommandsBindingImpl extends FragmentGoogleCommandsBinding  {

    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Each cell comes from a fixed slot of the bindings array assigned in the constructor: arm 1,
     * night mode 2, shutter 3, siren 4, event 5, snapshot 6.
     */
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell armCell;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell nightModeCell;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell shutterCell;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell sirenCell;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell eventCell;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell snapshotCell;

    public FragmentGoogleCommandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and fills 7 slots, 0 for the ScrollView and 1 to 6 for the cells;
        // the two nulls mean there are no included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentGoogleCommandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, so onFieldChange has nothing to react
        // to and returns false.
        super(bindingComponent, root, 0
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.scrollView.setTag(null);
        this.armCell = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1];
        this.armCell.setTag(null);
        this.nightModeCell = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2];
        this.nightModeCell.setTag(null);
        this.shutterCell = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[3];
        this.shutterCell.setTag(null);
        this.sirenCell = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[4];
        this.sirenCell.setTag(null);
        this.eventCell = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[5];
        this.eventCell.setTag(null);
        this.snapshotCell = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[6];
        this.snapshotCell.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then schedules a first pass,
        // in which each cell receives null if no view model has been set by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x2 means rebind everything and replaces any pending bits.
                // The 0x3 mask in executeBindings handles it the same way as a view model change.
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
        // Only id 1 is accepted, as the view model; any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragmentViewModel ViewModel) {
        // The field is written before the dirty bit so the scheduled pass reads the new value.
        // notifyPropertyChanged(1) informs listeners of this binding, then requestRebind schedules
        // executeBindings.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel arriving mid-pass sets fresh bits
            // and schedules another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelSirenIconTitleCellViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelEventIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelNightModeIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelArmIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelSnapshotIconTitleCellViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelShutterIconTitleCellViewModel = null;

        // Mask 0x3 covers a view model change (0x1) and full invalidation (0x2). Either one
        // re-reads all six getters, and a null view model leaves all six locals null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sirenIconTitleCellViewModel
                    viewModelSirenIconTitleCellViewModel = viewModel.getSirenIconTitleCellViewModel();
                    // read viewModel.eventIconTitleCellViewModel
                    viewModelEventIconTitleCellViewModel = viewModel.getEventIconTitleCellViewModel();
                    // read viewModel.nightModeIconTitleCellViewModel
                    viewModelNightModeIconTitleCellViewModel = viewModel.getNightModeIconTitleCellViewModel();
                    // read viewModel.armIconTitleCellViewModel
                    viewModelArmIconTitleCellViewModel = viewModel.getArmIconTitleCellViewModel();
                    // read viewModel.snapshotIconTitleCellViewModel
                    viewModelSnapshotIconTitleCellViewModel = viewModel.getSnapshotIconTitleCellViewModel();
                    // read viewModel.shutterIconTitleCellViewModel
                    viewModelShutterIconTitleCellViewModel = viewModel.getShutterIconTitleCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each cell gets its matching view model through the shared adapter, null included, so
            // removing the fragment view model passes null to every cell.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.armCell, viewModelArmIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.nightModeCell, viewModelNightModeIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.shutterCell, viewModelShutterIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.sirenCell, viewModelSirenIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.eventCell, viewModelEventIconTitleCellViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.snapshotCell, viewModelSnapshotIconTitleCellViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
