/*
 * Binds the new-installer screen to MyNewInstallerFragmentViewModel. The model's observable ints
 * set the visibility of the add button and the loader, its editMail field fills the email
 * EditText, and typing in that EditText writes back into editMail. Clicks on the add button go
 * through mCallback1 to _internalCallbackOnClick, which calls addInstaller on the current model.
 * setViewModel and onFieldChange set bits in dirtyFlags and request a rebind; executeBindings
 * takes and clears those bits and updates only the matching views. Bit 0x10 marks the full pass
 * that attaches the click listener and the text watcher.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentMyNewInstallerBindingImpl extends FragmentMyNewInstallerBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Supplies slots 4 to 7 of the bindings array; slots 0 to 3 are the tagged views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newInstallerLogo, 4);
        sViewsWithIds.put(R.id.newInstallerDescription, 5);
        sViewsWithIds.put(R.id.newInstallerEmailCell, 6);
        sViewsWithIds.put(R.id.addInstallerBottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Shown or hidden from viewModel.buttonLoaderVisibility in executeBindings.
     */
    @NonNull
    private final com.pnikosis.materialishprogress.ProgressWheel buttonLoader;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editMail.get()
            //         is viewModel.editMail.set((java.lang.String) callbackArg_0)
            @Nullable java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel viewModel = mViewModel;
            // viewModel.editMail.set((java.lang.String) callbackArg_0)
            boolean viewModelEditMailJavaLangObjectNull = false;
            // viewModel.editMail()
            androidx.databinding.ObservableField<java.lang.String> viewModelEditMail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Typed text is dropped when there is no model or no editMail field. Otherwise the set
            // fires onFieldChange for local field 2, marking bit 0x4, and the next pass writes the
            // same text back into emailEdit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEditMail = viewModel.getEditMail();

                viewModelEditMailJavaLangObjectNull = (viewModelEditMail) != (null);
                if (viewModelEditMailJavaLangObjectNull) {




                    viewModelEditMail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMyNewInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indexes 0 to 7, from the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMyNewInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, matching the onFieldChange
        // cases.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.addInstallerBtn.setTag(null);
        this.emailEdit.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.buttonLoader = (com.pnikosis.materialishprogress.ProgressWheel) bindings[3];
        this.buttonLoader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before invalidateAll, so the full pass it schedules has a listener
        // to attach to addInstallerBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any set bits, such as the all-ones initial value, with the
                // full-pass bit alone. Every mask in executeBindings includes 0x10, so this pass
                // reads and applies everything.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable handled here; any other id returns false and changes
            // nothing.
            if (1 == variableId) {
                setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so replacing the model rereads and re-registers
            // all three observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids given to updateRegistration: 0 button visibility, 1 loader
        // visibility, 2 editMail. In each handler only fieldId 0, a whole-object change, marks a
        // bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEditMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibility(androidx.databinding.ObservableInt ViewModelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLoaderVisibility(androidx.databinding.ObservableInt ViewModelButtonLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMail(androidx.databinding.ObservableField<java.lang.String> ViewModelEditMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so a change arriving mid-pass sets a new bit
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelButtonLoaderVisibilityGet = 0;
        int viewModelButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelButtonVisibility = null;
        com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelButtonLoaderVisibility = null;
        java.lang.String viewModelEditMailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditMail = null;

        // 0x1f covers bits 0 to 4; every apply mask lies inside it, so no set bit means no work.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: after setViewModel the bits are 0x8, and 0x8 overlaps 0x19, 0x1a and
            // 0x1c, so all three values are reread. After only buttonVisibility changes, the bits
            // are 0x1, so only this section and the button's setVisibility run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    // Runs even when the field is null, so observation leaves any earlier object
                    // and follows the current one.
                    updateRegistration(0, viewModelButtonVisibility);


                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.get()
                        viewModelButtonVisibilityGet = viewModelButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonLoaderVisibility
                        viewModelButtonLoaderVisibility = viewModel.getButtonLoaderVisibility();
                    }
                    updateRegistration(1, viewModelButtonLoaderVisibility);


                    if (viewModelButtonLoaderVisibility != null) {
                        // read viewModel.buttonLoaderVisibility.get()
                        viewModelButtonLoaderVisibilityGet = viewModelButtonLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMail
                        viewModelEditMail = viewModel.getEditMail();
                    }
                    updateRegistration(2, viewModelEditMail);


                    if (viewModelEditMail != null) {
                        // read viewModel.editMail.get()
                        viewModelEditMailGet = viewModelEditMail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full pass. The click path reads mViewModel at click time, so a
            // later setViewModel takes effect without reattaching.
            this.addInstallerBtn.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInverseBindingListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model or field the value stays 0, which is View.VISIBLE; the loader below
            // follows the same rule.
            this.addInstallerBtn.setVisibility(viewModelButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEditMailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buttonLoader.setVisibility(viewModelButtonLoaderVisibilityGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonVisibility
        flag 1 (0x2L): viewModel.buttonLoaderVisibility
        flag 2 (0x4L): viewModel.editMail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not examined, and mCallback1 is the only callback created, with id 1. A
        // click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addInstaller();
        }
    }
}
