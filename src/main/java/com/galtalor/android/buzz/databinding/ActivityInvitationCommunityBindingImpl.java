/*
 * Keeps the invitation screen in step with its view model. Seven observable values on the model
 * drive the visibility of the accept and refuse buttons and their loaders, and the text of the
 * subtitle and two role labels, while the two buttons send the user's answer back to the model.
 * Each change notification, view model swap or full invalidation sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then takes a snapshot of those bits, re-reads only the values
 * whose bits are set, re-registers on them and writes the results to the views. Clicks arrive
 * through two listeners built in the constructor and are routed by numeric id to a handler that
 * calls sendInvitationResponse with true or false. The methods here read and write mDirtyFlags
 * only inside blocks synchronized on this instance.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Implements the click listener's Listener interface so the two button listeners can call back
 * into _internalCallbackOnClick with their id.
 */
public class ActivityInvitationCommunityBindingImpl extends ActivityInvitationCommunityBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 13 come from this table, while
        // slots 0 to 7, which hold the root and the bound views, are not listed here and are found
        // by mapBindings another way; the constructor then clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitationTitle, 8);
        sViewsWithIds.put(R.id.invitationSubtitle2, 9);
        sViewsWithIds.put(R.id.invitationAlarm, 10);
        sViewsWithIds.put(R.id.invitationBadge, 11);
        sViewsWithIds.put(R.id.invitationRefuse, 12);
        sViewsWithIds.put(R.id.invitationAccept, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener refuseClickListener;
    /**
     * Both listeners are created once and attached in the first full binding pass. They read
     * mViewModel when clicked, so a later view model swap needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener acceptClickListener;

    /**
     * Fourteen is the number of view slots, indices 0 through 13, that mapBindings fills starting
     * from the root view.
     */
    public ActivityInvitationCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 7 as the number of tracked observables, matching local field ids 0
     * through 6 in onFieldChange. The casts pick views by slot: for example the accept button is
     * slot 6, its loader is slot 7 and the title is slot 8 from the id table.
     */
    private ActivityInvitationCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tags on the views that mapBindings found without an id entry, so no binding
        // marker is left on them after setup.
        this.invitationAcceptButton.setTag(null);
        this.invitationAcceptButtonLoader.setTag(null);
        this.invitationRefuseButton.setTag(null);
        this.invitationRefuseButtonLoader.setTag(null);
        this.invitationSubtitle1.setTag(null);
        this.invitationTextRole1.setTag(null);
        this.invitationTextRole2.setTag(null);
        // The root LinearLayout is slot 0 and has no public field, so it is kept here privately.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root view so this binding can later be found again from the view.
        setRootTag(root);
        // listeners
        refuseClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        acceptClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Sets flag 8 and requests a rebind. Every read mask in executeBindings includes 0x100, so
        // the first pass reads all seven values and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in. The single bit 0x100 is enough
                // because each mask tested in executeBindings contains it, so it forces a full
                // refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag is set, including the state the constructor leaves until the
     * first pass clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setViewModel announces; any other id is ignored and
        // reported as not set.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is part of every read mask, so setting a new or null view model makes
            // the next pass fetch and re-register all seven values from it.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of property id 1, then schedules the rebind through the superclass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, and each
        // slot sets the flag bit of the same index: slot 3 (role2Text), for example, sets 0x8.
        // Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRole1Text((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelRefuseBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRefuseLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRole2Text((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelAcceptLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAcceptBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRole1Text(androidx.databinding.ObservableField<java.lang.Object> ViewModelRole1Text, int fieldId) {
        // Only field id 0, which reports a change to the whole observable, marks the flag and
        // returns true; the six sibling handlers follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefuseBtnVisibility(androidx.databinding.ObservableInt ViewModelRefuseBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefuseLoaderVisibility(androidx.databinding.ObservableInt ViewModelRefuseLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole2Text(androidx.databinding.ObservableField<java.lang.Object> ViewModelRole2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptLoaderVisibility(androidx.databinding.ObservableInt ViewModelAcceptLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptBtnVisibility(androidx.databinding.ObservableInt ViewModelAcceptBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.Object> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The views receive these defaults when the model or an observable is null: ints stay 0,
        // which is View.VISIBLE, and texts stay null.
        int viewModelRefuseBtnVisibilityGet = 0;
        java.lang.Object viewModelRole1TextGet = null;
        androidx.databinding.ObservableInt viewModelRefuseBtnVisibility = null;
        androidx.databinding.ObservableInt viewModelRefuseLoaderVisibility = null;
        int viewModelAcceptBtnVisibilityGet = 0;
        java.lang.Object viewModelRole2TextGet = null;
        androidx.databinding.ObservableInt viewModelAcceptLoaderVisibility = null;
        int viewModelAcceptLoaderVisibilityGet = 0;
        java.lang.Object viewModelSubtitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRole1Text = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRole2Text = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelSubtitleText = null;
        int viewModelRefuseLoaderVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelAcceptBtnVisibility = null;
        com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel viewModel = mViewModel;

        // 0x1ff covers all nine flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines flag 0, the view model flag 0x80 and the invalidate flag 0x100, so
            // role1Text is read when it changed, when the model was replaced or on a full refresh.
            // The blocks below follow the same pattern, each with its own low bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.role1Text
                        viewModelRole1Text = viewModel.getRole1Text();
                    }
                    // Registers slot 0 on the current observable and replaces any earlier
                    // registration. With a null model the observable is null and the old
                    // registration is dropped, so a discarded model's field no longer marks this
                    // binding dirty.
                    updateRegistration(0, viewModelRole1Text);


                    // The value is read only after registration, so a change that comes after this
                    // read still flags a later pass.
                    if (viewModelRole1Text != null) {
                        // read viewModel.role1Text.get()
                        viewModelRole1TextGet = viewModelRole1Text.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refuseBtnVisibility
                        viewModelRefuseBtnVisibility = viewModel.getRefuseBtnVisibility();
                    }
                    updateRegistration(1, viewModelRefuseBtnVisibility);


                    if (viewModelRefuseBtnVisibility != null) {
                        // read viewModel.refuseBtnVisibility.get()
                        viewModelRefuseBtnVisibilityGet = viewModelRefuseBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refuseLoaderVisibility
                        viewModelRefuseLoaderVisibility = viewModel.getRefuseLoaderVisibility();
                    }
                    updateRegistration(2, viewModelRefuseLoaderVisibility);


                    if (viewModelRefuseLoaderVisibility != null) {
                        // read viewModel.refuseLoaderVisibility.get()
                        viewModelRefuseLoaderVisibilityGet = viewModelRefuseLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.role2Text
                        viewModelRole2Text = viewModel.getRole2Text();
                    }
                    updateRegistration(3, viewModelRole2Text);


                    if (viewModelRole2Text != null) {
                        // read viewModel.role2Text.get()
                        viewModelRole2TextGet = viewModelRole2Text.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptLoaderVisibility
                        viewModelAcceptLoaderVisibility = viewModel.getAcceptLoaderVisibility();
                    }
                    updateRegistration(4, viewModelAcceptLoaderVisibility);


                    if (viewModelAcceptLoaderVisibility != null) {
                        // read viewModel.acceptLoaderVisibility.get()
                        viewModelAcceptLoaderVisibilityGet = viewModelAcceptLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptBtnVisibility
                        viewModelAcceptBtnVisibility = viewModel.getAcceptBtnVisibility();
                    }
                    updateRegistration(5, viewModelAcceptBtnVisibility);


                    if (viewModelAcceptBtnVisibility != null) {
                        // read viewModel.acceptBtnVisibility.get()
                        viewModelAcceptBtnVisibilityGet = viewModelAcceptBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateRegistration(6, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh (flag 8), which the constructor triggers;
        // replacing the view model does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.invitationAcceptButton.setOnClickListener(acceptClickListener);
            this.invitationRefuseButton.setOnClickListener(refuseClickListener);
        }
        // Each view write uses the same mask as the read that supplied its value. A change to
        // acceptBtnVisibility alone (0x20), for example, updates only the accept button's
        // visibility.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.invitationAcceptButton.setVisibility(viewModelAcceptBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.invitationAcceptButtonLoader.setVisibility(viewModelAcceptLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.invitationRefuseButton.setVisibility(viewModelRefuseBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.invitationRefuseButtonLoader.setVisibility(viewModelRefuseLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Text is set through the app's DataBindingAdapters.setText, which receives the raw
            // Object value, possibly null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.invitationSubtitle1, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.invitationTextRole1, viewModelRole1TextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.invitationTextRole2, viewModelRole2TextGet);
        }
    }
    // callback impls
    private void onAcceptClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel viewModel = mViewModel;
        // The model is copied to a local once, so the null check and the call use the same
        // reference even if setViewModel runs in between. With no model the click does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendInvitationResponse(true);
        }
    }
    /**
     * Same steps as the accept handler, but it answers false.
     */
    private void onRefuseClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendInvitationResponse(false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                onRefuseClicked(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                onAcceptClicked(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.role1Text
        flag 1 (0x2L): viewModel.refuseBtnVisibility
        flag 2 (0x4L): viewModel.refuseLoaderVisibility
        flag 3 (0x8L): viewModel.role2Text
        flag 4 (0x10L): viewModel.acceptLoaderVisibility
        flag 5 (0x20L): viewModel.acceptBtnVisibility
        flag 6 (0x40L): viewModel.subtitleText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
