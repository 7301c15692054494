/*
 * Binds a HelpFragmentViewModel to the help screen. Four ObservableBoolean values on the view
 * model decide whether btnAxa, btnLogcat, btnTuto and debugModeActivationSwitchCell are VISIBLE or
 * GONE, and the view model's debugModeActivation is handed to the switch cell. Each observable has
 * its own dirty bit (0x1 to 0x8), the view model has 0x10 and full invalidation has 0x20.
 * executeBindings re-reads and re-applies only the views whose mask hits a set bit.
 * updateRegistration subscribes to each observable it reads, and onFieldChange turns their
 * callbacks into dirty bits, so toggling one boolean updates one view without touching the others.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    /**
     * Views reached by id rather than by binding tag, mapped to their slot in the bindings array:
     * icon 5, btn_advices 6, btn_help 7, txt_version 8. Three of the ids come from a second R
     * class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btn_advices, 6);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btn_help, 7);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.txt_version, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the ScrollView, 1 to 4 are the tagged views bound below, and 5 to 8 are
        // the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not index order; for
        // example, btnAdvices is slot 6 and btnAxa is slot 2. The local field count 4 reserves one
        // listener slot per observed ObservableBoolean.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tagged views that executeBindings updates have their marker tag cleared. The
        // id-only views are not touched here.
        this.btnAxa.setTag(null);
        this.btnLogcat.setTag(null);
        this.btnTuto.setTag(null);
        this.debugModeActivationSwitchCell.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30), so
                // a full invalidation re-reads all four booleans and the switch view model.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is likewise in every mask, so a new view model re-reads every observable
            // and moves each listener onto the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isAxaAssistanceVisible, 1
        // isLogcatVisible, 2 isTutoVisible, 3 isDebugModeSwitchVisible. Returning true tells the
        // runtime that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAxaAssistanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogcatVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsTutoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsDebugModeSwitchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAxaAssistanceVisible(androidx.databinding.ObservableBoolean ViewModelIsAxaAssistanceVisible, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value is set; any other id is
        // ignored and causes no rebind. The other three handlers follow the same pattern with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogcatVisible(androidx.databinding.ObservableBoolean ViewModelIsLogcatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTutoVisible(androidx.databinding.ObservableBoolean ViewModelIsTutoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDebugModeSwitchVisible(androidx.databinding.ObservableBoolean ViewModelIsDebugModeSwitchVisible, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during the pass marks the
            // binding dirty again for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsAxaAssistanceVisible = null;
        int viewModelIsAxaAssistanceVisibleViewGONEViewVISIBLE = 0;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel viewModelDebugModeActivation = null;
        androidx.databinding.ObservableBoolean viewModelIsLogcatVisible = null;
        int viewModelIsLogcatVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsTutoVisible = null;
        int viewModelIsTutoVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsDebugModeSwitchVisible = null;
        int viewModelIsDebugModeSwitchVisibleViewGONEViewVISIBLE = 0;
        com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel viewModel = mViewModel;

        // 0x3f is the union of bits 0x1 to 0x20, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for an isAxaAssistanceVisible change (0x1), a new view model (0x10) or a full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAxaAssistanceVisible
                        viewModelIsAxaAssistanceVisible = viewModel.isAxaAssistanceVisible();
                    }
                    // Registering at slot 0 moves the listener onto the current observable. With a
                    // null view model the observable is null, which drops the earlier
                    // registration, so an old view model's boolean no longer triggers rebinds.
                    updateRegistration(0, viewModelIsAxaAssistanceVisible);


                    // A missing view model or observable reads as false, which maps to View.GONE,
                    // so the button stays hidden until a true value arrives.
                    boolean viewModelIsAxaAssistanceVisibleGet = false;
                    if(viewModelIsAxaAssistanceVisible != null) {
                        // read viewModel.isAxaAssistanceVisible.get()
                        viewModelIsAxaAssistanceVisibleGet = viewModelIsAxaAssistanceVisible.get();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsAxaAssistanceVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isAxaAssistanceVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsAxaAssistanceVisibleViewGONEViewVISIBLE = ((viewModelIsAxaAssistanceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Worked case: setting isLogcatVisible to false fires onFieldChange(1, ..., 0), which
            // ORs in 0x2. dirtyFlags is then 0x2, so only this 0x32 test and the matching one
            // further down pass, and only btnLogcat is set to GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogcatVisible
                        viewModelIsLogcatVisible = viewModel.isLogcatVisible();
                    }
                    updateRegistration(1, viewModelIsLogcatVisible);


                    boolean viewModelIsLogcatVisibleGet = false;
                    if(viewModelIsLogcatVisible != null) {
                        // read viewModel.isLogcatVisible.get()
                        viewModelIsLogcatVisibleGet = viewModelIsLogcatVisible.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsLogcatVisibleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isLogcatVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsLogcatVisibleViewGONEViewVISIBLE = ((viewModelIsLogcatVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTutoVisible
                        viewModelIsTutoVisible = viewModel.isTutoVisible();
                    }
                    updateRegistration(2, viewModelIsTutoVisible);


                    boolean viewModelIsTutoVisibleGet = false;
                    if(viewModelIsTutoVisible != null) {
                        // read viewModel.isTutoVisible.get()
                        viewModelIsTutoVisibleGet = viewModelIsTutoVisible.get();
                    }
                    boolean safeUnboxViewModelIsTutoVisibleGet = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelIsTutoVisibleGet));
                    if((dirtyFlags & 0x34L) != 0) {
                        if(safeUnboxViewModelIsTutoVisibleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.isTutoVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsTutoVisibleViewGONEViewVISIBLE = ((safeUnboxViewModelIsTutoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDebugModeSwitchVisible
                        viewModelIsDebugModeSwitchVisible = viewModel.isDebugModeSwitchVisible();
                    }
                    updateRegistration(3, viewModelIsDebugModeSwitchVisible);


                    boolean viewModelIsDebugModeSwitchVisibleGet = false;
                    if(viewModelIsDebugModeSwitchVisible != null) {
                        // read viewModel.isDebugModeSwitchVisible.get()
                        viewModelIsDebugModeSwitchVisibleGet = viewModelIsDebugModeSwitchVisible.get();
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsDebugModeSwitchVisibleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.isDebugModeSwitchVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsDebugModeSwitchVisibleViewGONEViewVISIBLE = ((viewModelIsDebugModeSwitchVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The switch view model comes from a plain getter with no listener, so it is read only
            // on a view model change or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugModeActivation
                        viewModelDebugModeActivation = viewModel.getDebugModeActivation();
                    }
            }
        }
        // Visibility is applied in a second pass using the same masks, so a view is touched only
        // when its own bit, 0x10 or 0x20 was set.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnAxa.setVisibility(viewModelIsAxaAssistanceVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnLogcat.setVisibility(viewModelIsLogcatVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnTuto.setVisibility(viewModelIsTutoVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The switch cell receives both its visibility (mask 0x38) and its view model (mask
            // 0x30). With a null HelpFragmentViewModel it is hidden and given null.
            this.debugModeActivationSwitchCell.setVisibility(viewModelIsDebugModeSwitchVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.debugModeActivationSwitchCell.setViewModel(viewModelDebugModeActivation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAxaAssistanceVisible
        flag 1 (0x2L): viewModel.isLogcatVisible
        flag 2 (0x4L): viewModel.isTutoVisible
        flag 3 (0x8L): viewModel.isDebugModeSwitchVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isAxaAssistanceVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isAxaAssistanceVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLogcatVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLogcatVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isTutoVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isTutoVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isDebugModeSwitchVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isDebugModeSwitchVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
