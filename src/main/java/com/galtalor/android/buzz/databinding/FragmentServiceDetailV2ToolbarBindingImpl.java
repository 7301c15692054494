/*
 * Keeps the toolbar's ServiceDetail view in step with the view model. Each of seven observable
 * fields gets a registration slot and a dirty bit, replacing the view model sets bit 0x80, and
 * invalidateAll sets bit 0x100, which forces everything. Changes only set bits and request a
 * rebind. executeBindings later snapshots the bits, re-reads the observables whose masks match,
 * re-registers listeners on them and pushes the values into ServiceDetail through the static
 * adapters. Button clicks go back to the view model through two reusable Function0 wrappers.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceDetailV2ToolbarBindingImpl extends FragmentServiceDetailV2ToolbarBinding {

    /**
     * The root LinearLayout. It is used only in the constructor, where its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind that has a non-null view model and reused afterwards; each later
     * bind only swaps the view model it points at.
     */
    private FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl primaryBtnListener;
    /**
     * Same lifecycle as primaryBtnListener, but for the secondary button.
     */
    private FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl1 secondaryBtnListener;

    public FragmentServiceDetailV2ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 2 views into the array: index 0 is the
        // root LinearLayout and index 1 is the ServiceDetail view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentServiceDetailV2ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 registration slots, one per observable field, matching localFieldId 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.lorvivik.protect.templates.v1.service.ServiceDetail) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views served only to let mapBindings locate them, so they are cleared
        // once the views are stored.
        this.mboundView0.setTag(null);
        this.templateServiceDetail.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of creating another.
        setRootTag(root);
        // This runs after the field initializer, so the first pass sees only flag 0x100, which
        // every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask checked in executeBindings, so the next pass
                // re-reads and re-applies everything; for example 0x100 & 0x181 = 0x100, which is
                // non-zero.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock every writer uses, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller can tell that this
        // layout does not declare that variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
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
            // 0x80 is in every mask in executeBindings. A new view model therefore makes all seven
            // observables be re-read and re-registered, and both click listeners be sent again.
            mDirtyFlags |= 0x80L;
        }
        // 1 is the view model's property id, as in setVariable; observers of this binding learn
        // that the property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and each case
        // turns a change in that slot into its dirty bit. Returning true tells the base class that
        // a rebind is needed; unknown slots return false.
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
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewModelIsSecondaryBtnVisible(androidx.databinding.ObservableBoolean ViewModelIsSecondaryBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks the bit; the new value is read later in executeBindings, not
                    // here.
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
        // Snapshots the bits and clears them in one locked step. A change that arrives while this
        // pass runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false and 0 are what the views receive when a mask matches but the
        // view model or the observable is null.
        boolean viewModelIsSecondaryBtnVisibleGet = false;
        int viewModelBtnSecondaryTextGet = 0;
        boolean viewModelIsBtnLoaderVisibleGet = false;
        boolean viewModelIsPrimaryBtnEnabledGet = false;
        boolean viewModelIsProgressBarVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSecondaryBtnVisible = null;
        int viewModelBtnPrimaryTextGet = 0;
        androidx.databinding.ObservableInt viewModelBtnSecondaryText = null;
        androidx.databinding.ObservableInt viewModelBtnPrimaryText = null;
        androidx.databinding.ObservableBoolean viewModelIsBtnLoaderVisible = null;
        boolean viewModelIsPrimaryBtnVisibleGet = false;
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs in the meantime.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressBarVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnVisible = null;
        FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl primaryBtnListenerViewModelOnPrimaryBtnClick = null;
        FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl1 secondaryBtnListenerViewModelOnSecondaryBtnClick = null;

        // 0x1ff covers all nine bits. With none set, nothing is read, and every adapter call below
        // is skipped too, because their masks lie inside it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the observable's own bit plus 0x80 (view model replaced) and 0x100
            // (invalidateAll). For example, a change to isSecondaryBtnVisible sets 0x1, and 0x1 &
            // 0x181 is non-zero, so only this read and its adapter call run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecondaryBtnVisible
                        viewModelIsSecondaryBtnVisible = viewModel.isSecondaryBtnVisible();
                    }
                    // Runs even when the observable is null, so the listener that slot 0 held on
                    // the old view model's observable is dropped when the view model is cleared or
                    // replaced.
                    updateRegistration(0, viewModelIsSecondaryBtnVisible);


                    if (viewModelIsSecondaryBtnVisible != null) {
                        // read viewModel.isSecondaryBtnVisible.get()
                        viewModelIsSecondaryBtnVisibleGet = viewModelIsSecondaryBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnSecondaryText
                        viewModelBtnSecondaryText = viewModel.getBtnSecondaryText();
                    }
                    updateRegistration(1, viewModelBtnSecondaryText);


                    if (viewModelBtnSecondaryText != null) {
                        // read viewModel.btnSecondaryText.get()
                        viewModelBtnSecondaryTextGet = viewModelBtnSecondaryText.get();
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
                        viewModelIsBtnLoaderVisibleGet = viewModelIsBtnLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryBtnEnabled
                        viewModelIsPrimaryBtnEnabled = viewModel.isPrimaryBtnEnabled();
                    }
                    updateRegistration(3, viewModelIsPrimaryBtnEnabled);


                    if (viewModelIsPrimaryBtnEnabled != null) {
                        // read viewModel.isPrimaryBtnEnabled.get()
                        viewModelIsPrimaryBtnEnabledGet = viewModelIsPrimaryBtnEnabled.get();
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
                        viewModelIsProgressBarVisibleGet = viewModelIsProgressBarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnPrimaryText
                        viewModelBtnPrimaryText = viewModel.getBtnPrimaryText();
                    }
                    updateRegistration(5, viewModelBtnPrimaryText);


                    if (viewModelBtnPrimaryText != null) {
                        // read viewModel.btnPrimaryText.get()
                        viewModelBtnPrimaryTextGet = viewModelBtnPrimaryText.get();
                    }
            }
            // The listeners are rebuilt only when the view model was replaced or everything was
            // invalidated. If the view model is null, both locals stay null and null listeners
            // reach the adapters below.
            if (((dirtyFlags & 0x180L) != 0) && (viewModel != null)) {
                    // read (viewModel)::onPrimaryBtnClick

                    primaryBtnListenerViewModelOnPrimaryBtnClick = (((primaryBtnListener == null) ? (primaryBtnListener = new FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl()) : primaryBtnListener).setValue(viewModel));

                    // read (viewModel)::onSecondaryBtnClick

                    secondaryBtnListenerViewModelOnSecondaryBtnClick = (((secondaryBtnListener == null) ? (secondaryBtnListener = new FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl1()) : secondaryBtnListener).setValue(viewModel));

            }
            // Checked after the listener block, but no read here depends on another, so the order
            // of these blocks does not change the result.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryBtnVisible
                        viewModelIsPrimaryBtnVisible = viewModel.isPrimaryBtnVisible();
                    }
                    updateRegistration(6, viewModelIsPrimaryBtnVisible);


                    if (viewModelIsPrimaryBtnVisible != null) {
                        // read viewModel.isPrimaryBtnVisible.get()
                        viewModelIsPrimaryBtnVisibleGet = viewModelIsPrimaryBtnVisible.get();
                    }
            }
        }
        // The adapter calls come after all reads, and each uses the same mask as its read, so a
        // view property is only set when its value was just read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnLoaderVisible(this.templateServiceDetail, viewModelIsBtnLoaderVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryEnabled(this.templateServiceDetail, viewModelIsPrimaryBtnEnabledGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryTextSrc(this.templateServiceDetail, viewModelBtnPrimaryTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryVisible(this.templateServiceDetail, viewModelIsPrimaryBtnVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryTextSrc(this.templateServiceDetail, viewModelBtnSecondaryTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryVisible(this.templateServiceDetail, viewModelIsSecondaryBtnVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both listeners are sent together because they depend only on bits 0x80 and 0x100,
            // never on an observable's bit.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdPrimaryBtnListener(this.templateServiceDetail, (kotlin.jvm.functions.Function0<kotlin.Unit>)primaryBtnListenerViewModelOnPrimaryBtnClick);
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdSecondaryBtnListener(this.templateServiceDetail, (kotlin.jvm.functions.Function0<kotlin.Unit>)secondaryBtnListenerViewModelOnSecondaryBtnClick);
        }
        // Driven by bit 0x10, so a change to isProgressBarVisible updates only this property of
        // ServiceDetail.
        if ((dirtyFlags & 0x190L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdProgressVisible(this.templateServiceDetail, viewModelIsProgressBarVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each bind.
         */
        private com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        public FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the adapter receives no listener instead of a
            // wrapper whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards a primary button click to the view model held since the last bind.
            this.value.onPrimaryBtnClick();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl, but it forwards to onSecondaryBtnClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        public FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl1 setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onSecondaryBtnClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSecondaryBtnVisible
        flag 1 (0x2L): viewModel.btnSecondaryText
        flag 2 (0x4L): viewModel.isBtnLoaderVisible
        flag 3 (0x8L): viewModel.isPrimaryBtnEnabled
        flag 4 (0x10L): viewModel.isProgressBarVisible
        flag 5 (0x20L): viewModel.btnPrimaryText
        flag 6 (0x40L): viewModel.isPrimaryBtnVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
