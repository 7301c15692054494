/*
 * Connects a services screen layout to a ServicesActivityViewModel. It finds the layout's views
 * once. It then keeps the visibility of the update, migration and axa views, the progress bar, the
 * services list and the migration description text in step with six observable fields of the
 * model. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * observable changes reach onFieldChange, which sets one bit per field. executeBindings later
 * takes and clears those bits, re-reads only the fields whose masks meet them, re-registers
 * listeners on what it read, and writes the results to the views. Each method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

public class ActivityServicesV2BindingImpl extends ActivityServicesV2Binding {

    /**
     * Tells mapBindings which slots of the bindings array, 11 to 15, hold views it must find by
     * id. The views in slots 0 to 10 are found another way, and the constructor clears their tags;
     * it leaves the tags of these five views untouched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.img, 12);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btn_update, 13);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.invoice_cell, 14);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.invoice_name, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView axaSubtitle;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView axaTitle;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView migrationDescriptionText;
    @NonNull
    private final android.widget.RelativeLayout migrationContainer;
    @NonNull
    private final android.widget.RelativeLayout updateContainer;

    /**
     * mapBindings walks the root's view tree and returns a 16-slot array, which the private
     * constructor unpacks. The null argument means there are no included layouts to map.
     */
    public ActivityServicesV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityServicesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching localFieldId cases 0 to 5 in
        // onFieldChange and the updateRegistration calls in executeBindings. Each cast assumes the
        // view at that slot has that type, so a layout change that reorders or retypes views makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing the tags that marked slots 0 to 10 for mapping frees the tag of each of these
        // views once the binding holds direct references.
        this.btnDiscover.setTag(null);
        this.btnMigrate.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.updateContainer = (android.widget.RelativeLayout) bindings[2];
        this.updateContainer.setTag(null);
        this.migrationContainer = (android.widget.RelativeLayout) bindings[3];
        this.migrationContainer.setTag(null);
        this.migrationDescriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.migrationDescriptionText.setTag(null);
        this.axaTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.axaTitle.setTag(null);
        this.axaSubtitle = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.axaSubtitle.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // setRootTag links this binding to the root so it can be found from that view again.
        // invalidateAll comes last, so the first executeBindings runs only after every view field
        // has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones value the field starts
                // with. Every mask tested in executeBindings contains 0x80, so the next pass reads
                // every field and writes every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here. Any other id changes nothing and returns false,
        // so the caller learns the value was not applied.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x40 is in every mask below, so the
        // next pass re-reads all six observables from the new model and moves each listener
        // registration to them. A null model makes every observable null, which unregisters all
        // six slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts to the type registered in that slot and marks one dirty bit: slots 0 to 5 map to
        // bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMigrationVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMigrationDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAxaVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelServicesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateVisibility(androidx.databinding.ObservableBoolean ViewModelUpdateVisibility, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value changes, as set() does.
        // Only then is the bit marked and true returned, so that a rebind is scheduled; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMigrationVisibility(androidx.databinding.ObservableBoolean ViewModelMigrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to an ObservableInt; its value is later used without translation.
     */
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMigrationDescription(androidx.databinding.ObservableInt ViewModelMigrationDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAxaVisibility(androidx.databinding.ObservableBoolean ViewModelAxaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServicesVisibility(androidx.databinding.ObservableBoolean ViewModelServicesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets a fresh bit in mDirtyFlags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null. Booleans stay false, so
        // the views they drive get GONE, but the progress int stays 0, which is View.VISIBLE.
        androidx.databinding.ObservableBoolean viewModelUpdateVisibility = null;
        int viewModelMigrationVisibilityViewVISIBLEViewGONE = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMigrationDescription = null;
        int viewModelMigrationDescription1 = 0;
        boolean viewModelAxaVisibility = false;
        int viewModelProgressBarIsLoading = 0;
        boolean viewModelServicesVisibility = false;
        androidx.databinding.ObservableBoolean viewModelServicesVisibility1 = null;
        int viewModelAxaVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelMigrationVisibility = null;
        int viewModelAxaVisibilityViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        boolean viewModelUpdateVisibilityGet = false;
        int viewModelServicesVisibilityViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableBoolean viewModelAxaVisibility1 = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading1 = null;
        int viewModelUpdateVisibilityInt0ViewVISIBLE = 0;
        boolean viewModelMigrationVisibilityGet = false;

        // 0xff covers the six field bits plus the model bit 0x40 and the invalidateAll bit 0x80.
        // Each block below tests its own field bit plus 0xc0; for example, 0xc1 = 0x80 | 0x40 |
        // 0x1.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only updateVisibility changed, dirtyFlags is 0x1. Then 0x1 & 0xc1 is
            // nonzero, so this block runs, while 0x1 & 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 are all
            // zero. The other observables are neither read nor re-registered, and their views keep
            // their values.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateVisibility
                        viewModelUpdateVisibility = viewModel.getUpdateVisibility();
                    }
                    // Listens on the observable under slot 0 so that its later set() calls reach
                    // onFieldChange. Passing null, when there is no model, clears that slot's
                    // listener.
                    updateRegistration(0, viewModelUpdateVisibility);


                    if (viewModelUpdateVisibility != null) {
                        // read viewModel.updateVisibility.get()
                        viewModelUpdateVisibilityGet = viewModelUpdateVisibility.get();
                    }
                // Records the chosen branch only in the local copy of the flags; mDirtyFlags is
                // not changed here.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelUpdateVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.updateVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelUpdateVisibilityInt0ViewVISIBLE = ((viewModelUpdateVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.migrationVisibility
                        viewModelMigrationVisibility = viewModel.getMigrationVisibility();
                    }
                    updateRegistration(1, viewModelMigrationVisibility);


                    if (viewModelMigrationVisibility != null) {
                        // read viewModel.migrationVisibility.get()
                        viewModelMigrationVisibilityGet = viewModelMigrationVisibility.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelMigrationVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.migrationVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelMigrationVisibilityViewVISIBLEViewGONE = ((viewModelMigrationVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the boolean fields, this int gets no VISIBLE/GONE mapping. It is passed
            // straight to setVisibility, so the model must store View.VISIBLE, View.INVISIBLE or
            // View.GONE in it.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading1 = viewModel.getProgressBarIsLoading();
                    }
                    updateRegistration(2, viewModelProgressBarIsLoading1);


                    if (viewModelProgressBarIsLoading1 != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoading = viewModelProgressBarIsLoading1.get();
                    }
            }
            // This int is later passed to TextView.setText(int), which treats it as a string
            // resource id.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.migrationDescription
                        viewModelMigrationDescription = viewModel.getMigrationDescription();
                    }
                    updateRegistration(3, viewModelMigrationDescription);


                    if (viewModelMigrationDescription != null) {
                        // read viewModel.migrationDescription.get()
                        viewModelMigrationDescription1 = viewModelMigrationDescription.get();
                    }
            }
            // One boolean yields two opposite values. True gives VISIBLE to the axa title and
            // subtitle and GONE to both buttons; false does the reverse.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.axaVisibility
                        viewModelAxaVisibility1 = viewModel.getAxaVisibility();
                    }
                    updateRegistration(4, viewModelAxaVisibility1);


                    if (viewModelAxaVisibility1 != null) {
                        // read viewModel.axaVisibility.get()
                        viewModelAxaVisibility = viewModelAxaVisibility1.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelAxaVisibility) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.axaVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelAxaVisibilityViewVISIBLEViewGONE = ((viewModelAxaVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.axaVisibility.get() ? View.GONE : View.VISIBLE
                    viewModelAxaVisibilityViewVISIBLEViewGONEViewGONEViewVISIBLE = ((viewModelAxaVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.servicesVisibility
                        viewModelServicesVisibility1 = viewModel.getServicesVisibility();
                    }
                    updateRegistration(5, viewModelServicesVisibility1);


                    if (viewModelServicesVisibility1 != null) {
                        // read viewModel.servicesVisibility.get()
                        viewModelServicesVisibility = viewModelServicesVisibility1.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelServicesVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.servicesVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelServicesVisibilityViewVISIBLEViewGONE1 = ((viewModelServicesVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask is hit, so views whose bits are clear keep
        // whatever the last pass set.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnDiscover.setVisibility(viewModelAxaVisibilityViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.btnMigrate.setVisibility(viewModelAxaVisibilityViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.axaTitle.setVisibility(viewModelAxaVisibilityViewVISIBLEViewGONE);
            this.axaSubtitle.setVisibility(viewModelAxaVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.updateContainer.setVisibility(viewModelUpdateVisibilityInt0ViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.migrationContainer.setVisibility(viewModelMigrationVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.migrationDescriptionText.setText(viewModelMigrationDescription1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.progress.setVisibility(viewModelProgressBarIsLoading);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.recyclerView.setVisibility(viewModelServicesVisibilityViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateVisibility
        flag 1 (0x2L): viewModel.migrationVisibility
        flag 2 (0x4L): viewModel.progressBarIsLoading
        flag 3 (0x8L): viewModel.migrationDescription
        flag 4 (0x10L): viewModel.axaVisibility
        flag 5 (0x20L): viewModel.servicesVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.migrationVisibility.get() == false
        flag 9 (0x200L): viewModel.migrationVisibility.get() == true
        flag 10 (0x400L): viewModel.servicesVisibility.get() == false
        flag 11 (0x800L): viewModel.servicesVisibility.get() == true
        flag 12 (0x1000L): viewModel.updateVisibility.get() == false
        flag 13 (0x2000L): viewModel.updateVisibility.get() == true
        flag 14 (0x4000L): viewModel.axaVisibility.get() == false
        flag 15 (0x8000L): viewModel.axaVisibility.get() == true
        flag 16 (0x10000L): viewModel.axaVisibility.get() == false
        flag 17 (0x20000L): viewModel.axaVisibility.get() == true
    flag mapping end*/
}
