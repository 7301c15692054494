/*
 * Connects the help contact dialog's layout to ContactUsDialogFragmentViewModel by giving each of
 * its two IconTitleCell views a cell view model read from it. Setting the view model or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and
 * clears those bits under the object lock and passes both cell view models through the
 * setItcViewModel adapter. No observable fields are registered, so a change inside the view model
 * reaches the cells only when the view model is set again or all bindings are invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogHelpContactUsBindingImpl extends DialogHelpContactUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogHelpContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a 3-slot array: slot 0 is the root
        // ConstraintLayout and slots 1 and 2 are the two cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogHelpContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable ids; none are registered, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.callText.setTag(null);
        this.popup.setTag(null);
        this.sendMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag and falls inside the 0x3 mask in
                // executeBindings, so the first pass binds both cells even before a view model is
                // set, passing them null.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted; any other id returns false, telling the caller nothing
        // was set.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings read the cell view models from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel callTextViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel mailTxtViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both locals stay null, and null is what each cell
                // receives.
                if (viewModel != null) {
                    // read viewModel.callTextViewModel
                    callTextViewModel = viewModel.getCallTextViewModel();
                    // read viewModel.mailTxtViewModel
                    mailTxtViewModel = viewModel.getMailTxtViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.callText, callTextViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.sendMail, mailTxtViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
