/*
 * Binds a scroll view holding six icon-and-title cells to one view model, giving each cell its own
 * cell view model read through six getters. setViewModel stores the model, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the object's lock and pushes all six cell models in one pass. No
 * observable is registered, so changes inside the view model reach the cells only when
 * setViewModel or invalidateAll is called again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

/**
 * Keeps direct references to the seven views so a rebind never has to look them up again.
 */
public class FragmentAlexaCommandsBindingImpl extends FragmentAlexaCommandsBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found by id, so every
     * bound view is found by its binding tag.
     */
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
    private final android.widget.ScrollView mboundView0;
    /**
     * Cells 1 to 6 receive, in order, the arm, disarm, night mode, shutter, siren and event cell
     * models in executeBindings.
     */
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView1;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView2;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView3;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView4;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView5;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView6;

    /**
     * mapBindings walks root and fills a seven-slot array from the tags in the layout: index 0
     * holds the scroll view and 1 to 6 hold the cells.
     */
    public FragmentAlexaCommandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local observable count, since this binding watches no observable.
     */
    private FragmentAlexaCommandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag once the view is captured removes the marker mapBindings relied on, so
        // the views keep no binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on root so a later lookup for that view returns this
        // instance; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x2 bit alone forces every expression, and it
                // replaces the all-ones start value of mDirtyFlags before the first pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows this layout has no such variable; a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel binding variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so a pending invalidate bit survives; notifyPropertyChanged(1) then informs
            // listeners of the viewModel property before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered here, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a flag set during this pass from being lost;
        // that flag schedules another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragmentViewModel viewModel = mViewModel;
        IconTitleCellViewModel viewModelArmIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelDisarmIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelNightModeIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelShutterIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelSirenIconTitleCellViewModel = null;
        IconTitleCellViewModel viewModelEventIconTitleCellViewModel = null;

        // 0x3 is the viewModel bit together with the invalidate bit; with a null view model all
        // six locals stay null, and null is what each cell receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSirenIconTitleCellViewModel()
                viewModelSirenIconTitleCellViewModel = viewModel.getSirenIconTitleCellViewModel();
                // read viewModel.getEventIconTitleCellViewModel()
                viewModelEventIconTitleCellViewModel = viewModel.getEventIconTitleCellViewModel();
                // read viewModel.getNightModeIconTitleCellViewModel()
                viewModelNightModeIconTitleCellViewModel = viewModel.getNightModeIconTitleCellViewModel();
                // read viewModel.getArmIconTitleCellViewModel()
                viewModelArmIconTitleCellViewModel = viewModel.getArmIconTitleCellViewModel();
                // read viewModel.getDisarmIconTitleCellViewModel()
                viewModelDisarmIconTitleCellViewModel = viewModel.getDisarmIconTitleCellViewModel();
                // read viewModel.getShutterIconTitleCellViewModel()
                viewModelShutterIconTitleCellViewModel = viewModel.getShutterIconTitleCellViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView1, viewModelArmIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView2, viewModelDisarmIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView3, viewModelNightModeIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView4, viewModelShutterIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView5, viewModelSirenIconTitleCellViewModel);
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView6, viewModelEventIconTitleCellViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
