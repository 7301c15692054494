/*
 * Binds a privacy settings screen to a PrivacySettingsFragmentViewModel. Seven ObservableInt
 * values drive the visibility of five containers and a progress bar, and the text resource of
 * txtShutter. Four TitleSwitchCell views each receive their own cell view model. Setting the view
 * model, calling invalidateAll, or a change reported by one of the seven observables sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose bits are set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * The superclass constructor receives most of the views and keeps them as fields. This class keeps
 * the root ScrollView and the upsell container itself.
 */
public class FragmentSettingsPrivacyBindingImpl extends FragmentSettingsPrivacyBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to a slot of the bindings array, so mapBindings places the guest
        // explanation text view at index 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.geo_privacy_guest_explanation_text, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Its visibility follows containerPresenceUpsellVisibility, through listener slot 2 and dirty
     * bit 0x4.
     */
    @NonNull
    private final android.widget.LinearLayout containerPresenceUpsell;

    /**
     * Collects the views under root into a 13-slot array (indexes 0 to 12) and hands it to the
     * private constructor, so the array exists before the superclass constructor runs.
     */
    public FragmentSettingsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching cases 0 to 6 of onFieldChange.
        // The other arguments pick views by their slot in bindings; for example, slot 12 is the
        // text view placed there through sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell) bindings[3]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell) bindings[5]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell) bindings[7]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Once bindings is filled, the tags that identified views during mapping are cleared, so
        // each bound view starts with a null tag.
        this.containerPresence.setTag(null);
        this.containerPresenceGuest.setTag(null);
        this.containerShutter.setTag(null);
        this.containerShutterSoc.setTag(null);
        // Slot 0 is the root view itself.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.containerPresenceUpsell = (android.widget.LinearLayout) bindings[11];
        this.containerPresenceUpsell.setTag(null);
        this.progress.setTag(null);
        this.switchPresence.setTag(null);
        this.switchPresenceGuest.setTag(null);
        this.switchShutter.setTag(null);
        this.switchShutterSoc.setTag(null);
        this.txtShutter.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules a first pass even before any view model is set, which gives every view its
        // default value.
        invalidateAll();
    }

    /**
     * Sets only bit 8 (0x100). Every mask tested in executeBindings contains 0x100, so this single
     * bit refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model. Any other id is rejected by returning false, without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 7 (0x80). Every read mask also
     * contains 0x80, so all seven observables are re-read and re-registered, and the switch cells
     * receive the new model's cell view models.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its view model property (id 1) changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables changes. localFieldId is the slot given to
     * updateRegistration in executeBindings, and each case sets the one dirty bit of that slot.
     * Returning true means a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtShutterText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContainerShutterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContainerPresenceUpsellVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContainerShutterSocVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelContainerPresenceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelContainerPresenceGuestVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the id an ObservableInt reports when its value
     * changes. Each then sets its own bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 in
     * the handlers below, matching the flag mapping at the end of the class.
     */
    private boolean onChangeViewModelTxtShutterText(androidx.databinding.ObservableInt ViewModelTxtShutterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerShutterVisibility(androidx.databinding.ObservableInt ViewModelContainerShutterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerPresenceUpsellVisibility(androidx.databinding.ObservableInt ViewModelContainerPresenceUpsellVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerShutterSocVisibility(androidx.databinding.ObservableInt ViewModelContainerShutterSocVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerPresenceVisibility(androidx.databinding.ObservableInt ViewModelContainerPresenceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerPresenceGuestVisibility(androidx.databinding.ObservableInt ViewModelContainerPresenceGuestVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only containerShutterVisibility changed, dirtyFlags is 0x2. Since 0x2 & 0x182 is
     * nonzero, that observable is read again and containerShutter.setVisibility runs; every other
     * block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or an observable is null. Visibilities stay
        // 0, which is View.VISIBLE, and the switch cell view models stay null.
        int viewModelTxtShutterTextGet = 0;
        int viewModelContainerShutterSocVisibilityGet = 0;
        int viewModelProgressVisibilityGet = 0;
        int viewModelContainerPresenceVisibilityGet = 0;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel viewModelPresenceSwitchCell = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel viewModelShutterSocSwitchCell = null;
        int viewModelContainerShutterVisibilityGet = 0;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel viewModelPresenceGuestSwitchCell = null;
        int viewModelContainerPresenceUpsellVisibilityGet = 0;
        int viewModelContainerPresenceGuestVisibilityGet = 0;
        com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel viewModelShutterSwitchCell = null;
        androidx.databinding.ObservableInt viewModelTxtShutterText = null;
        androidx.databinding.ObservableInt viewModelContainerShutterVisibility = null;
        androidx.databinding.ObservableInt viewModelContainerPresenceUpsellVisibility = null;
        androidx.databinding.ObservableInt viewModelContainerShutterSocVisibility = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        androidx.databinding.ObservableInt viewModelContainerPresenceVisibility = null;
        androidx.databinding.ObservableInt viewModelContainerPresenceGuestVisibility = null;

        // 0x1ff covers all nine bits. Reading happens inside this block; writing to the views
        // happens in the blocks after it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask combines one observable's bit with 0x80 and 0x100. So this value is
            // re-read when it changes, when the view model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtShutterText
                        viewModelTxtShutterText = viewModel.getTxtShutterText();
                    }
                    // Points listener slot 0 at the current observable, or at null when there is
                    // none, so the observable of a replaced view model no longer sets bits here.
                    updateRegistration(0, viewModelTxtShutterText);


                    // When the observable is null, get() is skipped and the default of 0 is kept.
                    if (viewModelTxtShutterText != null) {
                        // read viewModel.txtShutterText.get()
                        viewModelTxtShutterTextGet = viewModelTxtShutterText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerShutterVisibility
                        viewModelContainerShutterVisibility = viewModel.getContainerShutterVisibility();
                    }
                    updateRegistration(1, viewModelContainerShutterVisibility);


                    if (viewModelContainerShutterVisibility != null) {
                        // read viewModel.containerShutterVisibility.get()
                        viewModelContainerShutterVisibilityGet = viewModelContainerShutterVisibility.get();
                    }
            }
            // The four switch cell view models are plain getter values and are not observed. They
            // are refreshed only when the view model is set or everything is invalidated (mask
            // 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.presenceSwitchCell
                        viewModelPresenceSwitchCell = viewModel.getPresenceSwitchCell();
                        // read viewModel.shutterSocSwitchCell
                        viewModelShutterSocSwitchCell = viewModel.getShutterSocSwitchCell();
                        // read viewModel.presenceGuestSwitchCell
                        viewModelPresenceGuestSwitchCell = viewModel.getPresenceGuestSwitchCell();
                        // read viewModel.shutterSwitchCell
                        viewModelShutterSwitchCell = viewModel.getShutterSwitchCell();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerPresenceUpsellVisibility
                        viewModelContainerPresenceUpsellVisibility = viewModel.getContainerPresenceUpsellVisibility();
                    }
                    updateRegistration(2, viewModelContainerPresenceUpsellVisibility);


                    if (viewModelContainerPresenceUpsellVisibility != null) {
                        // read viewModel.containerPresenceUpsellVisibility.get()
                        viewModelContainerPresenceUpsellVisibilityGet = viewModelContainerPresenceUpsellVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerShutterSocVisibility
                        viewModelContainerShutterSocVisibility = viewModel.getContainerShutterSocVisibility();
                    }
                    updateRegistration(3, viewModelContainerShutterSocVisibility);


                    if (viewModelContainerShutterSocVisibility != null) {
                        // read viewModel.containerShutterSocVisibility.get()
                        viewModelContainerShutterSocVisibilityGet = viewModelContainerShutterSocVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(4, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerPresenceVisibility
                        viewModelContainerPresenceVisibility = viewModel.getContainerPresenceVisibility();
                    }
                    updateRegistration(5, viewModelContainerPresenceVisibility);


                    if (viewModelContainerPresenceVisibility != null) {
                        // read viewModel.containerPresenceVisibility.get()
                        viewModelContainerPresenceVisibilityGet = viewModelContainerPresenceVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerPresenceGuestVisibility
                        viewModelContainerPresenceGuestVisibility = viewModel.getContainerPresenceGuestVisibility();
                    }
                    updateRegistration(6, viewModelContainerPresenceGuestVisibility);


                    if (viewModelContainerPresenceGuestVisibility != null) {
                        // read viewModel.containerPresenceGuestVisibility.get()
                        viewModelContainerPresenceGuestVisibilityGet = viewModelContainerPresenceGuestVisibility.get();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.containerPresence.setVisibility(viewModelContainerPresenceVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.containerPresenceGuest.setVisibility(viewModelContainerPresenceGuestVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.containerShutter.setVisibility(viewModelContainerShutterVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.containerShutterSoc.setVisibility(viewModelContainerShutterSocVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.containerPresenceUpsell.setVisibility(viewModelContainerPresenceUpsellVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
        // Each cell receives null when there is no view model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.switchPresence.setViewModel(viewModelPresenceSwitchCell);
            this.switchPresenceGuest.setViewModel(viewModelPresenceGuestSwitchCell);
            this.switchShutter.setViewModel(viewModelShutterSwitchCell);
            this.switchShutterSoc.setViewModel(viewModelShutterSocSwitchCell);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id, not
            // as a number to display.
            this.txtShutter.setText(viewModelTxtShutterTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtShutterText
        flag 1 (0x2L): viewModel.containerShutterVisibility
        flag 2 (0x4L): viewModel.containerPresenceUpsellVisibility
        flag 3 (0x8L): viewModel.containerShutterSocVisibility
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): viewModel.containerPresenceVisibility
        flag 6 (0x40L): viewModel.containerPresenceGuestVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
