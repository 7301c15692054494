/*
 * Keeps the community dashboard views in step with a SecurityCommunityFragmentViewModel using a
 * bit mask of pending changes. Setting the view model, calling invalidateAll, or a change on one
 * of the model's eight observables sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the mask, then re-reads only the flagged observables and
 * re-registers listeners on them. It then pushes their values into the matching views. Every
 * method that reads or changes the mask does so inside synchronized(this).
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentDashboardMhaCommunityBindingImpl extends FragmentDashboardMhaCommunityBinding {

    /**
     * Lists the views that are found by id rather than by binding tag, with the slot each fills in
     * the bindings array: progress goes to 8, swipe_to_refresh to 9 and text_status to 10. These
     * three get no setTag(null) call in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.swipe_to_refresh, 9);
        sViewsWithIds.put(R.id.text_status, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * mapBindings walks the inflated tree into an 11-slot array (indices 0 to 10), with no
     * included layouts (null) and the id table above. The private constructor then unpacks that
     * array.
     */
    public FragmentDashboardMhaCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDashboardMhaCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one per localFieldId handled in onFieldChange.
        // After it come the views in the base constructor's order: slots 8, 9 and 10 come from the
        // id table and the rest from tagged views.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags of the eight views that filled slots 0 to 7 once they have been
        // captured.
        this.lytCommunity.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.picOk.setTag(null);
        this.textAsA.setTag(null);
        this.textOk.setTag(null);
        this.textProtect.setTag(null);
        this.textRole1.setTag(null);
        this.textRole2.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets the initial
        // dirty bit, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the whole mask with bit 9 (0x200) instead of OR-ing into it. Every refresh mask
     * in executeBindings includes 0x200, so the next pass re-reads all eight observables and
     * writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is flagged until executeBindings zeroes the mask.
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
     * Only variable id 1 is accepted; it is routed to setViewModel. Any other id leaves the
     * binding untouched and returns false. The cast throws ClassCastException if id 1 carries an
     * object of another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags bit 8 (0x100), which every refresh mask includes. Replacing the model, or setting it
     * to null, therefore re-reads all observables and moves every listener to the new model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, numbered as
     * in the flag mapping. Returning true tells the caller a rebind is needed, while an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextAsA((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelTextOkVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelImageOk((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLytCommunityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTextRole1((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelTextProtectVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTextRole2((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelImageOkTint((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the seven after it react only to fieldId 0, the whole-object change that
     * ObservableField and ObservableInt raise on set. Each ORs in the bit for its own slot, so
     * slot n sets 1 << n.
     */
    private boolean onChangeViewModelTextAsA(androidx.databinding.ObservableField<java.lang.Object> ViewModelTextAsA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextOkVisibility(androidx.databinding.ObservableInt ViewModelTextOkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageOk(androidx.databinding.ObservableInt ViewModelImageOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLytCommunityVisibility(androidx.databinding.ObservableInt ViewModelLytCommunityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRole1(androidx.databinding.ObservableField<java.lang.Object> ViewModelTextRole1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProtectVisibility(androidx.databinding.ObservableInt ViewModelTextProtectVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRole2(androidx.databinding.ObservableField<java.lang.Object> ViewModelTextRole2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageOkTint(androidx.databinding.ObservableInt ViewModelImageOkTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads and re-registers each flagged observable, then it writes
     * only the views tied to the same masks. An unchanged observable is neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask under the lock, so a change flagged while the views are
        // being written lands in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: text becomes null and
        // ints become 0. Visibility 0 is View.VISIBLE, and 0 is also what the image and tint
        // adapters receive.
        java.lang.Object viewModelTextAsA = null;
        int viewModelTextOkVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTextAsA1 = null;
        androidx.databinding.ObservableInt viewModelImageOk = null;
        int viewModelLytCommunityVisibility = 0;
        int viewModelImageOkTint = 0;
        androidx.databinding.ObservableInt viewModelLytCommunityVisibility1 = null;
        androidx.databinding.ObservableInt viewModelTextProtectVisibility1 = null;
        int viewModelImageOkGet = 0;
        androidx.databinding.ObservableInt viewModelImageOkTint1 = null;
        int viewModelTextProtectVisibility = 0;
        java.lang.Object viewModelTextRole1 = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTextRole11 = null;
        androidx.databinding.ObservableInt viewModelTextOkVisibility1 = null;
        com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragmentViewModel viewModel = mViewModel;
        java.lang.Object viewModelTextRole2 = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTextRole21 = null;

        // 0x3ff covers all ten bits; if none is set, nothing needs reading.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask combines the observable's own bit with 0x100 (model set) and 0x200
            // (invalidateAll). For example, 0x301 = 0x1 | 0x100 | 0x200, so textAsA is re-read
            // when it changed, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textAsA
                    viewModelTextAsA1 = viewModel.getTextAsA();
                }
                // updateRegistration runs even when the observable is null, so a listener on the
                // previous model's field is dropped rather than kept. Slot 0 here must match case
                // 0 in onFieldChange.
                updateRegistration(0, viewModelTextAsA1);
                if (viewModelTextAsA1 != null) {
                    // read viewModel.textAsA.get()
                    viewModelTextAsA = viewModelTextAsA1.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textOkVisibility
                    viewModelTextOkVisibility1 = viewModel.getTextOkVisibility();
                }
                updateRegistration(1, viewModelTextOkVisibility1);
                if (viewModelTextOkVisibility1 != null) {
                    // read viewModel.textOkVisibility.get()
                    viewModelTextOkVisibility = viewModelTextOkVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageOk
                    viewModelImageOk = viewModel.getImageOk();
                }
                updateRegistration(2, viewModelImageOk);
                if (viewModelImageOk != null) {
                    // read viewModel.imageOk.get()
                    viewModelImageOkGet = viewModelImageOk.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lytCommunityVisibility
                    viewModelLytCommunityVisibility1 = viewModel.getLytCommunityVisibility();
                }
                updateRegistration(3, viewModelLytCommunityVisibility1);
                if (viewModelLytCommunityVisibility1 != null) {
                    // read viewModel.lytCommunityVisibility.get()
                    viewModelLytCommunityVisibility = viewModelLytCommunityVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textRole1
                    viewModelTextRole11 = viewModel.getTextRole1();
                }
                updateRegistration(4, viewModelTextRole11);
                if (viewModelTextRole11 != null) {
                    // read viewModel.textRole1.get()
                    viewModelTextRole1 = viewModelTextRole11.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textProtectVisibility
                    viewModelTextProtectVisibility1 = viewModel.getTextProtectVisibility();
                }
                updateRegistration(5, viewModelTextProtectVisibility1);
                if (viewModelTextProtectVisibility1 != null) {
                    // read viewModel.textProtectVisibility.get()
                    viewModelTextProtectVisibility = viewModelTextProtectVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textRole2
                    viewModelTextRole21 = viewModel.getTextRole2();
                }
                updateRegistration(6, viewModelTextRole21);
                if (viewModelTextRole21 != null) {
                    // read viewModel.textRole2.get()
                    viewModelTextRole2 = viewModelTextRole21.get();
                }
            }
            // Worked case: if only imageOkTint changes, dirtyFlags is 0x80. Every other mask ANDs
            // with 0x80 to 0, so only this block and the setImageTint call run.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageOkTint
                    viewModelImageOkTint1 = viewModel.getImageOkTint();
                }
                updateRegistration(7, viewModelImageOkTint1);
                if (viewModelImageOkTint1 != null) {
                    // read viewModel.imageOkTint.get()
                    viewModelImageOkTint = viewModelImageOkTint1.get();
                }
            }
        }
        // The view writes reuse the read masks, so a view is touched only when its value was just
        // re-read.
        if ((dirtyFlags & 0x308L) != 0) {

            this.lytCommunity.setVisibility(viewModelLytCommunityVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Image and tint are applied in separate blocks, so a tint change alone does not
            // reapply the image resource.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.picOk, viewModelImageOkGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageTint(this.picOk, viewModelImageOkTint);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Text values are typed Object and go through DataBindingAdapters.setText. A null
            // model or field passes null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.textAsA, viewModelTextAsA);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.textOk.setVisibility(viewModelTextOkVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.textProtect.setVisibility(viewModelTextProtectVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.textRole1, viewModelTextRole1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.textRole2, viewModelTextRole2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textAsA
        flag 1 (0x2L): viewModel.textOkVisibility
        flag 2 (0x4L): viewModel.imageOk
        flag 3 (0x8L): viewModel.lytCommunityVisibility
        flag 4 (0x10L): viewModel.textRole1
        flag 5 (0x20L): viewModel.textProtectVisibility
        flag 6 (0x40L): viewModel.textRole2
        flag 7 (0x80L): viewModel.imageOkTint
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
