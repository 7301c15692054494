/*
 * Binds a Page001_SetupViewModel to the first fob setup screen. Its observable int instruction
 * becomes the text of fobInstallTxt2, and a tap on btnNext calls viewModel.next(). The instruction
 * is registered under local field id 0, and a change to it sets bit 0x1 in mDirtyFlags.
 * setViewModel sets 0x2 and invalidateAll sets 0x4, and executeBindings takes and clears these
 * bits to decide what to refresh. The click listener is attached only on the initial pass and
 * reads mViewModel when tapped.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.galtalor.android.buzz.R;

public class FragmentInstallFobStep0BindingImpl extends FragmentInstallFobStep0Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Views looked up by id only are placed in slots 3 to 5. Slots 0 to 2 hold the root,
     * fobInstallTxt2 and btnNext, which carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fob_install_title, 3);
        sViewsWithIds.put(R.id.img_install_fob, 4);
        sViewsWithIds.put(R.id.fob_install_txt, 5);
    }
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * Wraps this binding with source id 1 and forwards taps on btnNext to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;

    public FragmentInstallFobStep0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the three bound views and the three listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallFobStep0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the instruction.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.fobInstallTxt2.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        nextClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x4 sits inside both the 0x7 read mask and the 0x4 listener mask, so a full invalidation
     * re-reads the instruction and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted, as a Page001_SetupViewModel; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.fob.pages.Page001_SetupViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is within the 0x7 mask, so the next pass reads the instruction from the new view
     * model and moves the registration onto it. notifyPropertyChanged(1) reports that variable 1
     * changed.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.fob.pages.Page001_SetupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstruction((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableInt reports when its value changes; returning
     * true makes the library schedule a rebind.
     */
    private boolean onChangeViewModelInstruction(ObservableInt ViewModelInstruction, int fieldId) {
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
        // The bits are copied and cleared under the lock first, so a change that arrives mid-pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInstructionGet = 0;
        ObservableInt viewModelInstruction = null;
        com.galtalor.android.buzz.activity.installation.fob.pages.Page001_SetupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.instruction
                    viewModelInstruction = viewModel.getInstruction();
                }
                // When there is no view model or no instruction, null is passed here, which drops
                // the previous registration so an old observable stops triggering rebinds.
                updateRegistration(0, viewModelInstruction);


                if (viewModelInstruction != null) {
                    // read viewModel.instruction.get()
                    viewModelInstructionGet = viewModelInstruction.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextView.setText(int) treats the instruction as a string resource id.
            this.fobInstallTxt2.setText(viewModelInstructionGet);
        }
    }
    /**
     * sourceId is not checked, since nextClickListener is the only click source. With no view
     * model set, the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.fob.pages.Page001_SetupViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instruction
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
