/*
 * Fills the timeout error layout's text view with a string resource id read from the page view
 * model's ObservableInt, and refreshes it when that ObservableInt changes. Three dirty bits drive
 * executeBindings: 0x1 when the observed int changes (set in onFieldChange), 0x2 from
 * setViewModel, and 0x4 from invalidateAll. Every pass re-registers the current ObservableInt in
 * local slot 0, so replacing the view model or its field moves the observation to the new object.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel;

public class FragmentInstallOutdoorSirenErrTimeoutBindingImpl extends FragmentInstallOutdoorSirenErrTimeoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to indices in the array from mapBindings: title to 2, retry to 3 and FAQ
        // to 4. Index 0 is the root layout and index 1 the tagged text view, which is why five
        // slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btnRetry, 3);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.btnFaq, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentInstallOutdoorSirenErrTimeoutBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentInstallOutdoorSirenErrTimeoutBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // One local field is reserved for the ObservableInt slot. bindings[4] and bindings[3] go
        // to btnFaq and btnRetry in the order the superclass constructor expects.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because every read in executeBindings sits
                // under mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.timeoutFailureForMaster
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt timeoutFailureForMaster = (ObservableInt) object;
        boolean changed = false;
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Only fieldId 0 marks the binding dirty. A change reported with any other field id
            // returns false and triggers no rebind.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((PageOutdoorSiren_TimeoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PageOutdoorSiren_TimeoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt timeoutFailureForMaster = null;
        PageOutdoorSiren_TimeoutViewModel viewModel = mViewModel;
        int viewModelTimeoutFailureForMasterGet = 0;

        // Any of bits 0x1, 0x2 or 0x4 causes a full re-read. With a null view model, the
        // ObservableInt stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeoutFailureForMaster
                    timeoutFailureForMaster = viewModel.getTimeoutFailureForMaster();
                }
                // Runs even when the view model is null. Registering null drops the earlier
                // registration, so changes from a replaced ObservableInt stop arriving.
                updateRegistration(0, timeoutFailureForMaster);


                if (timeoutFailureForMaster != null) {
                    // read viewModel.timeoutFailureForMaster.get()
                    viewModelTimeoutFailureForMasterGet = timeoutFailureForMaster.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextView.setText(int) treats the value as a string resource id. With no view model
            // or no ObservableInt, the value stays 0.
            this.text.setText(viewModelTimeoutFailureForMasterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeoutFailureForMaster
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
