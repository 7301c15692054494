/*
 * Keeps the settings views in step with a LorvivikAroundSettingsFragmentViewModel, reading
 * thirteen of its observables plus three cell view models. Changes reach mDirtyFlags through
 * setViewModel, invalidateAll, or onFieldChange, which ViewDataBinding calls when an observable
 * registered through updateRegistration reports a new value. Each path sets a bit under the object
 * lock and asks for a rebind. executeBindings later takes and clears the whole mask, rereads and
 * re-registers the marked observables, then writes them into the views. Clicks on the two buttons
 * come back through source ids 1 and 2 to _internalCallbackOnClick, which calls the view model
 * current at that moment.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel;

/**
 * Binds LorvivikAroundSettingsFragmentViewModel observables to the settings views. Each of 15 dirty
 * bits tracks one input, so only the views whose inputs changed are written on a rebind.
 */
public class FragmentSettingsSomfyaroundBindingImpl extends FragmentSettingsSomfyaroundBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag; btn_mfa_container is the only entry and lands in slot 10, which the constructor casts
     * to the LinearLayout passed as btnMfaContainer.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_mfa_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TitlePendingCell has no public field and is reached only through this reference;
     * executeBindings gives it the status cell view model and the test container visibility.
     */
    @NonNull
    private final com.lorvivik.protect.components.cell.titlepending.TitlePendingCell mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Built once in the constructor and never replaced; mCallback24 carries source id 1 and goes
     * on btnMfa, mCallback25 carries id 2 and goes on btnMfa2.
     */
    @Nullable
    private final View.OnClickListener mCallback24;

    /**
     * mapBindings walks root and fills an array of 11 slots, indices 0 to 10, from the layout's
     * binding tags and sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentSettingsSomfyaroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsSomfyaroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count, one listener slot for each observable id 0 to 12 handled in
        // onFieldChange; each cast takes a view from a fixed slot, so the slot numbers must match
        // the layout's mapping.
        super(bindingComponent, root, 13
            , (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view; setRootTag
        // then records this binding on the root so it can be looked up from the view.
        this.accessAllowedSwitchCell.setTag(null);
        this.btnMfa.setTag(null);
        this.btnMfa2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lorvivik.protect.components.cell.titlepending.TitlePendingCell) bindings[4];
        this.mboundView4.setTag(null);
        this.mfaLorawanTxt.setTag(null);
        this.mfaStatusInfo.setTag(null);
        this.mfaTestProgress.setTag(null);
        this.progress.setTag(null);
        this.simpleTextCell.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist so the first pass can attach them; it leaves only flag
        // 14 (0x4000) set, and that flag selects every block in executeBindings, including the
        // one-time listener on btnMfa.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value: flag 14 alone
                // already matches every mask tested in executeBindings, so other bits would add
                // nothing. requestRebind only schedules the pass.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any bit counts as pending, including one set
        // by an observable change that has not yet been bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable, and a value of the wrong type for id
        // 1 fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LorvivikAroundSettingsFragmentViewModel ViewModel) {
        // The field is written before flag 13 is set so the next pass reads the new model; every
        // block except the btnMfa listener masks in 0x2000, so a new model rereads and
        // re-registers every observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        // Announces the @Bindable property under id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot handed to updateRegistration in executeBindings, and slot n
        // sets bit 1<<n; for example slot 8 sets 0x100. A true return makes ViewDataBinding
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTestProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTestButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelButtonProgressText((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLorvivikAroundSwitchCellVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelButtonProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLorvivikAroundSwitchCellAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelLorawanInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelStatusInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelLorvivikAroundTestProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelTestContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelButtonProgressIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableInt reports from set; any other id is
     * ignored and no rebind follows. The handlers below repeat this pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelStatusInfoVisibility(androidx.databinding.ObservableInt ViewModelStatusInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestProgressVisibility(androidx.databinding.ObservableInt ViewModelTestProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestButtonVisibility(androidx.databinding.ObservableInt ViewModelTestButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonProgressText(androidx.databinding.ObservableInt ViewModelButtonProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLorvivikAroundSwitchCellVisibility(androidx.databinding.ObservableInt ViewModelLorvivikAroundSwitchCellVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonProgressVisibility(androidx.databinding.ObservableInt ViewModelButtonProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The alpha observable is an ObservableField<Float>, not an ObservableInt, but its change
     * reports the same fieldId 0 and sets bit 0x40.
     */
    private boolean onChangeViewModelLorvivikAroundSwitchCellAlpha(androidx.databinding.ObservableField<java.lang.Float> ViewModelLorvivikAroundSwitchCellAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLorawanInfoVisibility(androidx.databinding.ObservableInt ViewModelLorawanInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the text of mfaStatusInfo; that view's visibility comes from the
     * separate statusInfoVisibility observable on bit 0x1.
     */
    private boolean onChangeViewModelStatusInfo(androidx.databinding.ObservableInt ViewModelStatusInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLorvivikAroundTestProgress(androidx.databinding.ObservableInt ViewModelLorvivikAroundTestProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestContainerVisibility(androidx.databinding.ObservableInt ViewModelTestContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the clickable flag that the btnMfa2 click adapter applies.
     */
    private boolean onChangeViewModelButtonProgressIsClickable(androidx.databinding.ObservableBoolean ViewModelButtonProgressIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being written sets a fresh bit and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or an observable is null: 0 for ints,
        // which setVisibility treats as View.VISIBLE; 0 for progress; false for the clickable
        // flag; null for the three cell view models.
        int viewModelStatusInfoVisibilityInt = 0;
        int viewModelTestButtonVisibilityInt = 0;
        com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel viewModelLearnMoreViewModel = null;
        androidx.databinding.ObservableInt viewModelButtonProgressText = null;
        int viewModelTestProgressVisibilityInt = 0;
        int viewModelLorvivikAroundTestProgressInt = 0;
        boolean viewModelButtonProgressIsClickableGet = false;
        androidx.databinding.ObservableField<java.lang.Float> viewModelLorvivikAroundSwitchCellAlpha = null;
        androidx.databinding.ObservableInt viewModelLorvivikAroundSwitchCellVisibility = null;
        int viewModelLorvivikAroundSwitchCellVisibilityInt = 0;
        int viewModelLorawanInfoVisibilityInt = 0;
        float viewModelLorvivikAroundSwitchCellAlphaGet = 0;
        int viewModelProgressVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelLorvivikAroundTestProgress = null;
        com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        androidx.databinding.ObservableBoolean viewModelButtonProgressIsClickable = null;
        int viewModelTestContainerVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelStatusInfoVisibility = null;
        int viewModelButtonProgressTextInt = 0;
        androidx.databinding.ObservableInt viewModelStatusInfo = null;
        int viewModelStatusInfoInt = 0;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel viewModelLorvivikAroundSwitchCellViewModel = null;
        androidx.databinding.ObservableInt viewModelLorawanInfoVisibility = null;
        androidx.databinding.ObservableInt viewModelTestProgressVisibility = null;
        androidx.databinding.ObservableInt viewModelTestButtonVisibility = null;
        androidx.databinding.ObservableInt viewModelTestContainerVisibility = null;
        com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel viewModelStatusCellViewModel = null;
        androidx.databinding.ObservableInt viewModelButtonProgressVisibility = null;
        int viewModelButtonProgressVisibilityInt = 0;

        // 0x7fff covers all 15 flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block tests its own bit plus 0x6000 (flags 13 and 14). Example: if only
            // statusInfo changed, dirtyFlags is 0x100, so only the 0x6100 block rereads it and
            // only mfaStatusInfo.setText runs below; after setViewModel it is 0x2000 and every
            // block runs.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfoVisibility
                        viewModelStatusInfoVisibility = viewModel.getStatusInfoVisibility();
                    }
                    // Called even when the observable is null: registering slot 0 moves the
                    // listener to the current object, and a null unregisters the previous one, so
                    // the old model's observable no longer marks this binding dirty.
                    updateRegistration(0, viewModelStatusInfoVisibility);


                    if (viewModelStatusInfoVisibility != null) {
                        // read viewModel.statusInfoVisibility.get()
                        viewModelStatusInfoVisibilityInt = viewModelStatusInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testProgressVisibility
                        viewModelTestProgressVisibility = viewModel.getTestProgressVisibility();
                    }
                    updateRegistration(1, viewModelTestProgressVisibility);


                    if (viewModelTestProgressVisibility != null) {
                        // read viewModel.testProgressVisibility.get()
                        viewModelTestProgressVisibilityInt = viewModelTestProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testButtonVisibility
                        viewModelTestButtonVisibility = viewModel.getTestButtonVisibility();
                    }
                    updateRegistration(2, viewModelTestButtonVisibility);


                    if (viewModelTestButtonVisibility != null) {
                        // read viewModel.testButtonVisibility.get()
                        viewModelTestButtonVisibilityInt = viewModelTestButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonProgressText
                        viewModelButtonProgressText = viewModel.getButtonProgressText();
                    }
                    updateRegistration(3, viewModelButtonProgressText);


                    if (viewModelButtonProgressText != null) {
                        // read viewModel.buttonProgressText.get()
                        viewModelButtonProgressTextInt = viewModelButtonProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundSwitchCellVisibility
                        viewModelLorvivikAroundSwitchCellVisibility = viewModel.getLorvivikAroundSwitchCellVisibility();
                    }
                    updateRegistration(4, viewModelLorvivikAroundSwitchCellVisibility);


                    if (viewModelLorvivikAroundSwitchCellVisibility != null) {
                        // read viewModel.lorvivikAroundSwitchCellVisibility.get()
                        viewModelLorvivikAroundSwitchCellVisibilityInt = viewModelLorvivikAroundSwitchCellVisibility.get();
                    }
            }
            // The three cell view models come from plain getters with no observable behind them,
            // so they refresh only when the model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundSwitchCellViewModel
                        viewModelLorvivikAroundSwitchCellViewModel = viewModel.getLorvivikAroundSwitchCellViewModel();
                        // read viewModel.statusCellViewModel
                        viewModelStatusCellViewModel = viewModel.getStatusCellViewModel();
                        // read viewModel.learnMoreViewModel
                        viewModelLearnMoreViewModel = viewModel.getLearnMoreViewModel();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonProgressVisibility
                        viewModelButtonProgressVisibility = viewModel.getButtonProgressVisibility();
                    }
                    updateRegistration(5, viewModelButtonProgressVisibility);


                    if (viewModelButtonProgressVisibility != null) {
                        // read viewModel.buttonProgressVisibility.get()
                        viewModelButtonProgressVisibilityInt = viewModelButtonProgressVisibility.get();
                    }
            }
            // safeUnbox below turns the boxed Float into a primitive float, so a null value does
            // not throw.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundSwitchCellAlpha
                        viewModelLorvivikAroundSwitchCellAlpha = viewModel.getLorvivikAroundSwitchCellAlpha();
                    }
                    updateRegistration(6, viewModelLorvivikAroundSwitchCellAlpha);


                    // read viewModel.lorvivikAroundSwitchCellAlpha.get(), null unboxes to 0
                    viewModelLorvivikAroundSwitchCellAlphaGet = safeUnbox(viewModelLorvivikAroundSwitchCellAlpha != null ? viewModelLorvivikAroundSwitchCellAlpha.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorawanInfoVisibility
                        viewModelLorawanInfoVisibility = viewModel.getLorawanInfoVisibility();
                    }
                    updateRegistration(7, viewModelLorawanInfoVisibility);


                    if (viewModelLorawanInfoVisibility != null) {
                        // read viewModel.lorawanInfoVisibility.get()
                        viewModelLorawanInfoVisibilityInt = viewModelLorawanInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfo
                        viewModelStatusInfo = viewModel.getStatusInfo();
                    }
                    updateRegistration(8, viewModelStatusInfo);


                    if (viewModelStatusInfo != null) {
                        // read viewModel.statusInfo.get()
                        viewModelStatusInfoInt = viewModelStatusInfo.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(9, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityInt = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundTestProgress
                        viewModelLorvivikAroundTestProgress = viewModel.getLorvivikAroundTestProgress();
                    }
                    updateRegistration(10, viewModelLorvivikAroundTestProgress);


                    if (viewModelLorvivikAroundTestProgress != null) {
                        // read viewModel.lorvivikAroundTestProgress.get()
                        viewModelLorvivikAroundTestProgressInt = viewModelLorvivikAroundTestProgress.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testContainerVisibility
                        viewModelTestContainerVisibility = viewModel.getTestContainerVisibility();
                    }
                    updateRegistration(11, viewModelTestContainerVisibility);


                    if (viewModelTestContainerVisibility != null) {
                        // read viewModel.testContainerVisibility.get()
                        viewModelTestContainerVisibilityInt = viewModelTestContainerVisibility.get();
                    }
            }
            // Mask 0x7000 is bit 12 with flags 13 and 14; the same mask gates the click adapter
            // below, so a change in clickability also reapplies btnMfa2's listener.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonProgressIsClickable
                        viewModelButtonProgressIsClickable = viewModel.getButtonProgressIsClickable();
                    }
                    updateRegistration(12, viewModelButtonProgressIsClickable);


                    if (viewModelButtonProgressIsClickable != null) {
                        // read viewModel.buttonProgressIsClickable.get()
                        viewModelButtonProgressIsClickableGet = viewModelButtonProgressIsClickable.get();
                    }
            }
        }
        // Write phase: each setter runs under the same mask as the read that fed it, so a view is
        // written only when its input, the model, or the full invalidation is marked.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.accessAllowedSwitchCell.setViewModel(viewModelLorvivikAroundSwitchCellViewModel);
            this.mboundView4.setViewModel(viewModelStatusCellViewModel);
            this.simpleTextCell.setViewModel(viewModelLearnMoreViewModel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // View.setAlpha exists from API level 11, so the write depends on the SDK level the
            // binding reports.
            if(getBuildSdkInt() >= 11) {
                this.accessAllowedSwitchCell.setAlpha(viewModelLorvivikAroundSwitchCellAlphaGet);
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.accessAllowedSwitchCell.setVisibility(viewModelLorvivikAroundSwitchCellVisibilityInt);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.btnMfa.setVisibility(viewModelTestButtonVisibilityInt);
        }
        // Only flag 14 attaches the btnMfa listener: mCallback24 never changes and reads
        // mViewModel at click time, so replacing the model needs no rewiring.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnMfa.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // setText(int) treats the int as a string resource id, so buttonProgressText supplies
            // a resource id, not text; mfaStatusInfo's text below works the same way.
            this.btnMfa2.setText(viewModelButtonProgressTextInt);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.btnMfa2.setVisibility(viewModelButtonProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // ViewBindingAdapter.setOnClick attaches mCallback25 and then calls setClickable with
            // the observed flag; setOnClickListener alone would make the view clickable, so when
            // buttonProgressIsClickable is false the listener stays attached but touches do not
            // trigger it.
            ViewBindingAdapter.setOnClick(this.btnMfa2, mCallback25, viewModelButtonProgressIsClickableGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView4.setVisibility(viewModelTestContainerVisibilityInt);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mfaLorawanTxt.setVisibility(viewModelLorawanInfoVisibilityInt);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mfaStatusInfo.setText(viewModelStatusInfoInt);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mfaStatusInfo.setVisibility(viewModelStatusInfoVisibilityInt);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mfaTestProgress.setVisibility(viewModelTestProgressVisibilityInt);
        }
        // mfaTestProgress takes its visibility (bit 0x2) and its progress (bit 0x400) from
        // separate observables, so either can change without rewriting the other.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.mfaTestProgress.setProgress(viewModelLorvivikAroundTestProgressInt);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibilityInt);
        }
    }
    // callback 1 launches the test, callback 2 cancels it
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an id with no case does
        // nothing.
        switch (sourceId) {
            case 1: {
                // The model is read when the click happens, so a click before setViewModel, or
                // after it is set to null, is dropped.
                LorvivikAroundSettingsFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchTest();
                }
                break;
            }
            case 2: {
                LorvivikAroundSettingsFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.cancelTest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusInfoVisibility
        flag 1 (0x2L): viewModel.testProgressVisibility
        flag 2 (0x4L): viewModel.testButtonVisibility
        flag 3 (0x8L): viewModel.buttonProgressText
        flag 4 (0x10L): viewModel.lorvivikAroundSwitchCellVisibility
        flag 5 (0x20L): viewModel.buttonProgressVisibility
        flag 6 (0x40L): viewModel.lorvivikAroundSwitchCellAlpha
        flag 7 (0x80L): viewModel.lorawanInfoVisibility
        flag 8 (0x100L): viewModel.statusInfo
        flag 9 (0x200L): viewModel.progressVisibility
        flag 10 (0x400L): viewModel.lorvivikAroundTestProgress
        flag 11 (0x800L): viewModel.testContainerVisibility
        flag 12 (0x1000L): viewModel.buttonProgressIsClickable
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
