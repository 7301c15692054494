/*
 * Shows an int from InformationTextViewModel in a TextView root by passing it to
 * TextView.setText(int), which treats the value as a string resource id. Besides the view model
 * itself, the binding watches the view model's ObservableInt in listener slot 0, so calling set on
 * that observable also marks the binding dirty. executeBindings clears the flags under the lock,
 * re-registers slot 0 on the current view model's ObservableInt and then sets the text.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel;

public class RecyclerviewInformationTextBindingImpl extends RecyclerviewInformationTextBinding {

    /**
     * 0x1 means the watched ObservableInt changed, 0x2 a new view model and 0x4 a full rebind; the
     * -1 start leaves all of them pending.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final TextView mboundView0;

    public RecyclerviewInformationTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, the index 0 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InformationTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any other pending bits, but it falls inside the 0x7 mask, so
                // everything is still reread.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInformation((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformation(ObservableInt ViewModelInformation, int fieldId) {
        // ObservableInt reports its changes with BR._all; returning true tells the base class the
        // binding is dirty, so it schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt viewModelInformation = null;
        int viewModelInformationGet = 0;
        InformationTextViewModel viewModel = mViewModel;

        // Any of the three bits leads here; for example, a set on the ObservableInt gives 0x1, and
        // 0x1 & 0x7 = 0x1, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.information
                    viewModelInformation = viewModel.getInformation();
                }
                // Moves listener slot 0 onto the current ObservableInt and drops the old one after
                // a view model swap; a null here leaves the slot with no listener.
                updateRegistration(0, viewModelInformation);

                if (viewModelInformation != null) {
                    // read viewModel.information.get()
                    viewModelInformationGet = viewModelInformation.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or field, the value passed is the default 0.
            this.mboundView0.setText(viewModelInformationGet);
        }
    }
}
