/*
 * Keeps a ScrollView layout in step with a Page010_DiscoverViewModel. The layout holds three
 * IconTitleCell rows, an AppCompatButton and a ProgressWheel. Setters and observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected values into the views. The view model's two ObservableInt
 * fields are watched through registration slots 0 and 1, so a change to one of them re-runs only
 * its part of the binding. Clicks on the button go through mCallback1 to _internalCallbackOnClick,
 * which forwards them to the view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSdStepDiscoverBindingImpl extends FragmentInstallSdStepDiscoverBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates all six views through their binding tags.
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
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView1;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView2;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final com.pnikosis.materialishprogress.ProgressWheel mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentInstallSdStepDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots mapBindings fills, indices 0 to 5, which become
        // mboundView0 to mboundView5 in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSdStepDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: updateRegistration uses slot 0 for
        // btnNextLoaderVisibility and slot 1 for btnNextVisibility, and onFieldChange receives the
        // same numbers.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pnikosis.materialishprogress.ProgressWheel) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs only after every view field and mCallback1 are assigned, so the first scheduled
        // executeBindings finds them all. It also replaces the all-ones initial value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for bindings with no observable source, such as the click
                // listener. Every mask tested in executeBindings includes 0x8, so setting it alone
                // re-applies everything.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only id accepted and goes to setViewModel; any other id returns
        // false and changes nothing. A value of the wrong type under id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, and every mask in executeBindings
            // includes it, so a new view model refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnNextLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBtnNextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnNextLoaderVisibility, int fieldId) {
        // An ObservableInt reports a change of its value as BR._all, so only that id sets bit 0x1;
        // returning true makes the base class schedule a rebind. The handler below does the same
        // with bit 0x2.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextVisibility(androidx.databinding.ObservableInt ViewModelBtnNextVisibility, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelBtnNextLoaderVisibility = null;
        // The visibility defaults stay 0 when the view model or its observable is null, and 0 is
        // View.VISIBLE, so in that case both the button and the ProgressWheel are shown.
        int viewModelBtnNextLoaderVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnNextVisibility = null;
        int viewModelBtnNextVisibilityGet = 0;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelMkg3ViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelMkg2ViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelMkg1ViewModel = null;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a change to btnNextVisibility alone sets 0x2, which
        // misses this mask, so the ProgressWheel's value is neither re-read nor re-applied.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnNextLoaderVisibility
                    viewModelBtnNextLoaderVisibility = viewModel.getBtnNextLoaderVisibility();
                }
                // Moves slot 0 onto the current observable; passing null, as happens with no view
                // model, drops the listener on the old one.
                updateRegistration(0, viewModelBtnNextLoaderVisibility);


                if (viewModelBtnNextLoaderVisibility != null) {
                    // read viewModel.btnNextLoaderVisibility.get()
                    viewModelBtnNextLoaderVisibilityGet = viewModelBtnNextLoaderVisibility.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnNextVisibility
                    viewModelBtnNextVisibility = viewModel.getBtnNextVisibility();
                }
                updateRegistration(1, viewModelBtnNextVisibility);


                if (viewModelBtnNextVisibility != null) {
                    // read viewModel.btnNextVisibility.get()
                    viewModelBtnNextVisibilityGet = viewModelBtnNextVisibility.get();
                }
        }
        // 0xc is 0x4 | 0x8: the three cell view models come from plain getters, not observables,
        // so they are re-read only when the view model is replaced or on a full pass, and all
        // three become null with no view model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mkg3ViewModel
                    viewModelMkg3ViewModel = viewModel.getMkg3ViewModel();
                    // read viewModel.mkg2ViewModel
                    viewModelMkg2ViewModel = viewModel.getMkg2ViewModel();
                    // read viewModel.mkg1ViewModel
                    viewModelMkg1ViewModel = viewModel.getMkg1ViewModel();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView1, viewModelMkg1ViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView2, viewModelMkg2ViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView3, viewModelMkg3ViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelBtnNextVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full pass (bit 0x8),
            // normally the one started by the constructor.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewModelBtnNextLoaderVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Checking the local copy means a click before a view model is set, or after it is
        // cleared, does nothing. sourceId is not checked because mCallback1 is the only callback
        // feeding this method.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnNextLoaderVisibility
        flag 1 (0x2L): viewModel.btnNextVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
