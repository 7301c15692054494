/*
 * Drives a ServiceDetail template view from a ServiceDetailFragmentViewModel. Seven observable
 * properties of the model (button visibility, texts, enabled state, loader and progress bar) are
 * watched, and each change sets its own bit in mDirtyFlags so that executeBindings reruns only the
 * affected setters on the template. Bits 0x1 to 0x40 match local field ids 0 to 6, 0x80 marks a
 * newly set view model and 0x100 a full invalidation. Those two high bits are part of every mask,
 * so either one rereads everything. Button clicks reach the model through reusable Function0
 * adapters, and every flag update synchronizes on the binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceDetailV2BindingImpl extends FragmentServiceDetailV2Binding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private Function0Impl mViewModelOnPrimaryBtnClickKotlinJvmFunctionsFunction0UnitImpl;
    /**
     * Like the primary-button adapter above, it is created lazily in executeBindings and
     * retargeted with setValue on each model change, so the template keeps receiving the same
     * listener object.
     */
    private Function0Impl1 mViewModelOnSecondaryBtnClickKotlinJvmFunctionsFunction0UnitImpl1;

    public FragmentServiceDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2: the root ConstraintLayout lands in slot 0 and the ServiceDetail template in
        // slot 1, which the private constructor passes up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.lorvivik.protect.templates.v1.service.ServiceDetail) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templateServiceDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask in executeBindings, so this forces every
                // property to be reread and re-registered and every template setter to run.
                mDirtyFlags = 0x100L;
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is likewise in every mask: a new model means each observable must be looked up
            // again on it and registered in its slot.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so this switch maps each slot back
        // to the property registered there. For example, a change to isPrimaryBtnEnabled arrives
        // as id 3 and sets bit 0x8; any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSecondaryBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSecondaryText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsBtnLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPrimaryBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBtnPrimaryText((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsPrimaryBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondaryBtnVisible(androidx.databinding.ObservableBoolean ViewModelIsSecondaryBtnVisible, int fieldId) {
        // Only fieldId 0, the whole-value change these observable wrappers report, marks the bit.
        // Returning true lets the base class schedule a rebind, while returning false leaves the
        // binding idle. The six handlers below follow the same pattern with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSecondaryText(androidx.databinding.ObservableInt ViewModelBtnSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsBtnLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryBtnEnabled(androidx.databinding.ObservableBoolean ViewModelIsPrimaryBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnPrimaryText(androidx.databinding.ObservableInt ViewModelBtnPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryBtnVisible(androidx.databinding.ObservableBoolean ViewModelIsPrimaryBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during
            // this pass sets new bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBtnSecondaryText = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsSecondaryBtnVisible1 = false;
        int viewModelBtnPrimaryText = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPrimaryBtnClickKotlinJvmFunctionsFunction0Unit = null;
        boolean viewModelIsPrimaryBtnEnabled = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSecondaryBtnClickKotlinJvmFunctionsFunction0Unit = null;
        androidx.databinding.ObservableBoolean viewModelIsBtnLoaderVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnEnabled1 = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressBarVisible = null;
        androidx.databinding.ObservableInt viewModelBtnPrimaryText1 = null;
        boolean viewModelIsPrimaryBtnVisible = false;
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnVisible1 = null;
        boolean viewModelIsProgressBarVisible1 = false;
        boolean viewModelIsBtnLoaderVisible2 = false;
        androidx.databinding.ObservableInt viewModelBtnSecondaryText1 = null;
        androidx.databinding.ObservableBoolean viewModelIsSecondaryBtnVisible = null;

        // 0x1ff is the union of all nine bits. Each inner block then tests its own property bit
        // together with 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, if only isSecondaryBtnVisible changed, dirtyFlags is 0x1: 0x1 & 0x181
            // is nonzero, so this block runs, while 0x1 & 0x182 is zero, so the secondary text
            // block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSecondaryBtnVisible
                        viewModelIsSecondaryBtnVisible = viewModel.isSecondaryBtnVisible();
                    }
                    // Registering in slot 0 attaches the change listener to the current
                    // observable, replacing whatever was in that slot before. With a null model
                    // the slot gets null and the value stays false.
                    updateRegistration(0, viewModelIsSecondaryBtnVisible);


                    if (viewModelIsSecondaryBtnVisible != null) {
                        // read viewModel.isSecondaryBtnVisible.get()
                        viewModelIsSecondaryBtnVisible1 = viewModelIsSecondaryBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnSecondaryText
                        viewModelBtnSecondaryText1 = viewModel.getBtnSecondaryText();
                    }
                    // Slot 1 holds the ObservableInt for the secondary text. Its int stays 0 when
                    // the model or the observable is null.
                    updateRegistration(1, viewModelBtnSecondaryText1);


                    if (viewModelBtnSecondaryText1 != null) {
                        // read viewModel.btnSecondaryText.get()
                        viewModelBtnSecondaryText = viewModelBtnSecondaryText1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isBtnLoaderVisible
                        viewModelIsBtnLoaderVisible = viewModel.isBtnLoaderVisible();
                    }
                    updateRegistration(2, viewModelIsBtnLoaderVisible);


                    if (viewModelIsBtnLoaderVisible != null) {
                        // read viewModel.isBtnLoaderVisible.get()
                        viewModelIsBtnLoaderVisible2 = viewModelIsBtnLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPrimaryBtnEnabled
                        viewModelIsPrimaryBtnEnabled1 = viewModel.isPrimaryBtnEnabled();
                    }
                    updateRegistration(3, viewModelIsPrimaryBtnEnabled1);


                    if (viewModelIsPrimaryBtnEnabled1 != null) {
                        // read viewModel.isPrimaryBtnEnabled.get()
                        viewModelIsPrimaryBtnEnabled = viewModelIsPrimaryBtnEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateRegistration(4, viewModelIsProgressBarVisible);


                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible.get()
                        viewModelIsProgressBarVisible1 = viewModelIsProgressBarVisible.get();
                    }
            }
            // 0x1a0 combines bit 0x20, set by the primary-text observable in slot 5, with the two
            // model bits.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnPrimaryText
                        viewModelBtnPrimaryText1 = viewModel.getBtnPrimaryText();
                    }
                    updateRegistration(5, viewModelBtnPrimaryText1);


                    if (viewModelBtnPrimaryText1 != null) {
                        // read viewModel.btnPrimaryText.get()
                        viewModelBtnPrimaryText = viewModelBtnPrimaryText1.get();
                    }
            }
            // The click listeners depend only on the model object, not on any observable, so they
            // are rebuilt only when bit 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x180L) != 0) {

                    // The adapter is created on first use and afterwards only retargeted, so each
                    // rebind hands the template the same Function0 instance.
                    if (viewModel != null) {
                        // read (viewModel)::onPrimaryBtnClick
                        viewModelOnPrimaryBtnClickKotlinJvmFunctionsFunction0Unit = (((mViewModelOnPrimaryBtnClickKotlinJvmFunctionsFunction0UnitImpl == null) ? (mViewModelOnPrimaryBtnClickKotlinJvmFunctionsFunction0UnitImpl = new Function0Impl()) : mViewModelOnPrimaryBtnClickKotlinJvmFunctionsFunction0UnitImpl).setValue(viewModel));
                    }
                    // If viewModel is null, both listener locals stay null, and the setters at the
                    // end pass null listeners to the template.
                    if (viewModel != null) {
                        // read (viewModel)::onSecondaryBtnClick
                        viewModelOnSecondaryBtnClickKotlinJvmFunctionsFunction0Unit = (((mViewModelOnSecondaryBtnClickKotlinJvmFunctionsFunction0UnitImpl1 == null) ? (mViewModelOnSecondaryBtnClickKotlinJvmFunctionsFunction0UnitImpl1 = new Function0Impl1()) : mViewModelOnSecondaryBtnClickKotlinJvmFunctionsFunction0UnitImpl1).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPrimaryBtnVisible
                        viewModelIsPrimaryBtnVisible1 = viewModel.isPrimaryBtnVisible();
                    }
                    // Slot 6 maps to bit 0x40, which is why the mask here is 0x1c0.
                    updateRegistration(6, viewModelIsPrimaryBtnVisible1);


                    if (viewModelIsPrimaryBtnVisible1 != null) {
                        // read viewModel.isPrimaryBtnVisible.get()
                        viewModelIsPrimaryBtnVisible = viewModelIsPrimaryBtnVisible1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Each setter is guarded by the same mask as the block that read its value. A skipped
            // property therefore keeps its current state on the template instead of receiving the
            // false or 0 default of its local.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnLoaderVisible(this.templateServiceDetail, viewModelIsBtnLoaderVisible2);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryEnabled(this.templateServiceDetail, viewModelIsPrimaryBtnEnabled);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The text values are ints taken from ObservableInt and passed unchanged to the
            // adapter.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryTextSrc(this.templateServiceDetail, viewModelBtnPrimaryText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryVisible(this.templateServiceDetail, viewModelIsPrimaryBtnVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryTextSrc(this.templateServiceDetail, viewModelBtnSecondaryText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryVisible(this.templateServiceDetail, viewModelIsSecondaryBtnVisible1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both listeners are applied together because both are read under mask 0x180.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdPrimaryBtnListener(this.templateServiceDetail, viewModelOnPrimaryBtnClickKotlinJvmFunctionsFunction0Unit);
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdSecondaryBtnListener(this.templateServiceDetail, viewModelOnSecondaryBtnClickKotlinJvmFunctionsFunction0Unit);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdProgressVisible(this.templateServiceDetail, viewModelIsProgressBarVisible1);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The model this adapter forwards to. setValue replaces it on each rebind, so clicks
         * always reach the model bound most recently.
         */
        private com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Called by the template when the primary button is clicked, and forwards to the
            // model's handler.
            this.value.onPrimaryBtnClick();
            return null;
        }

        public Function0Impl setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            // Returns itself only for a non-null model. A caller can pass the result straight to
            // the template and gets null, meaning no listener, when there is no model.
            return value ==null? null:this;
        }
    }
    /**
     * Same adapter shape as Function0Impl but forwarding to onSecondaryBtnClick, kept as its own
     * class and instance so each button has a separate target.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Invoked by the template for the secondary button; the value set last decides which
            // model handles it.
            this.value.onSecondaryBtnClick();
            return null;
        }

        public Function0Impl1 setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            return value ==null? null:this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
