/*
 * Serves as the concrete binding for the smoke detector prompt: it maps the two buttons and a text
 * view, and shows the view model's ObservableInt text through DataBindingAdapters.setText. Three
 * dirty bits drive rebinding: 0x1 for the text value, 0x2 for the view model and 0x4 for a full
 * refresh. executeBindings reads the text, re-registers a listener on the current ObservableInt
 * and pushes the value. Later changes to that observable set bit 0x1 through onFieldChange, which
 * triggers another pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityTestAskSmokeDetectorBindingImpl extends ActivityTestAskSmokeDetectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons take slots 2 and 3; slot 0 is the root and slot 1 is the text view with no
        // id, which is found through its layout tag.
        sViewsWithIds.put(R.id.btnYes, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTestAskSmokeDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: root, text view, yes button and no button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestAskSmokeDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single listener slot that updateRegistration(0,
        // ...) uses for the text observable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text view's tag is cleared too, since it only marked the view for mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; executeBindings tests the mask 0x7, so any of the
                // three bits leads to a text update.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting a new view model gives flags 0x2, which passes the 0x7 mask, so the
            // text is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the view model's text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelText = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel viewModel = mViewModel;
        // Stays 0 when there is no view model or no text observable, so in those cases the text
        // view is set with 0.
        int viewModelTextGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelText null.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Moves the listener in slot 0 to the current observable and drops it from any
                // previous one; passing null just unregisters.
                updateRegistration(0, viewModelText);


                // Reads the int only when the observable exists.
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // Example: a text change sets 0x1, and 0x1 & 0x7 is 1, so the new int is pushed to the
        // text view.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView1, viewModelTextGet);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
