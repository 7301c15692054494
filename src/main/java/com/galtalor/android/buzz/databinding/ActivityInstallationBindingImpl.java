/*
 * Binds activity_installation to a ProductInstallChoiceActivityViewModel, driving
 * contentContainer, progress and swipeToRefresh from the model's isLoading ObservableBoolean.
 * Views are found once by mapBindings and spread into 24 slots. setViewModel and each change to
 * isLoading set a dirty bit and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock, moves its listener to the current isLoading and applies the derived
 * visibilities. Bit 0x1 marks an isLoading change, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.ProductInstallChoiceActivityViewModel;
import com.quby.apps.toonSecurity.R;

public class ActivityInstallationBindingImpl extends ActivityInstallationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 to 23. Slots 0 to 4 hold the tagged views: the root
        // coordinator, the inner LinearLayout, contentContainer, swipeToRefresh and progress.
        sViewsWithIds.put(R.id.installation_choice, 5);
        sViewsWithIds.put(R.id.btn_install_link_advanced, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.link_advanced_name, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.link_advanced_select, 8);
        sViewsWithIds.put(R.id.btn_install_home_alarm, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.home_alarm_name, 10);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.home_alarm_select, 11);
        sViewsWithIds.put(R.id.btn_install_aio, 12);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.aio_name, 13);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.aio_select, 14);
        sViewsWithIds.put(R.id.btn_install_security_camera, 15);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.security_camera_name, 16);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.security_camera_select, 17);
        sViewsWithIds.put(R.id.btn_install_soc, 18);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.soc_name, 19);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.soc_select, 20);
        sViewsWithIds.put(R.id.list_device, 21);
        sViewsWithIds.put(R.id.btn_done, 22);
        sViewsWithIds.put(R.id.btn_store, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityInstallationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot indexes 0 through 23. Each id in the table must map below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInstallationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for viewModel.isLoading. Each cast
        // picks its slot from the table above; for example, aioName is slot 13 and btnDone is slot
        // 22.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // These views carry binding expressions and were found by tag, so the tags are cleared
        // after mapping. rootLayout from slot 1 has no base-class field and is therefore kept
        // privately.
        this.contentContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It alone passes the 0x7 test in executeBindings,
                // so the next pass recomputes every view.
                mDirtyFlags = 0x4L;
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
        // Id 1 matches the property id that setViewModel reports through notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((ProductInstallChoiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductInstallChoiceActivityViewModel ViewModel) {
        // The new model's isLoading is not read here. It is read and subscribed to in the next
        // executeBindings, which requestRebind schedules after the 0x2 bit is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, ...) in executeBindings,
        // so the object is always the isLoading ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports from set(). Returning
        // true makes the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        // Reads the field once, so the whole pass uses the same model even if setViewModel runs
        // concurrently.
        com.galtalor.android.buzz.activity.installation.ProductInstallChoiceActivityViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;

        // Any of the three bits leads to the same full recomputation, because every bound value
        // depends only on isLoading.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot-0 listener to the current observable. With a null model this
                // passes null, so a previously observed isLoading stops triggering rebinds.
                updateRegistration(0, viewModelIsLoading);


                // A null model or a null isLoading leaves viewModelIsLoadingGet false, which
                // yields the not-loading layout.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Sets one pair of branch bits when isLoading is true and the other pair when it is
            // false. Only the local copy is changed, not mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with isLoading true, contentContainer is GONE, progress is VISIBLE and the
            // refresh spinner is on. With false, these become VISIBLE, GONE and off.
            this.contentContainer.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.swipeToRefresh.setRefreshing(viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
