/*
 * Keeps a multi-assistance option row in step with its ConfigMultiAssistanceOptionItem. Two
 * observable ints from the model drive the warning label's visibility and the info text, and taps
 * on the comment row and the editAddress container go to onCommentClick and onAddressClick on the
 * model. Changes arrive in three ways: setViewModel, the two observables through onFieldChange, or
 * invalidateAll. Each of these only sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later reads and clears those bits and updates just the views they cover. The
 * bits are 0x1 warning visibility changed, 0x2 text changed, 0x4 model replaced and 0x8 full
 * refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that both tap listeners can call back into this binding with
 * their own id.
 */
public class RecyclerviewMultiAssistanceOptionItemBindingImpl extends RecyclerviewMultiAssistanceOptionItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView warningLabel;
    @NonNull
    private final android.widget.TextView infoText;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RecyclerviewMultiAssistanceOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's five views by their binding tags and returns them in an
        // array indexed 0 to 4, where 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private RecyclerviewMultiAssistanceOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, slot 0 for warningVisibility and slot 1 for
        // textInfo; array entries 3 and 1 are the comment and editAddress views.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tags now that each view is held in a field.
        this.comment.setTag(null);
        this.editAddress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warningLabel = (android.widget.TextView) bindings[2];
        this.warningLabel.setTag(null);
        this.infoText = (android.widget.TextView) bindings[4];
        this.infoText.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone makes executeBindings take every branch,
                // because each mask tested there includes it.
                mDirtyFlags = 0x8L;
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
        // 1 is the id this binding uses for viewModel, the same id sent by notifyPropertyChanged
        // below; any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass read both observables from the new model again and register
            // them in place of the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers warningVisibility in slot 0 and textInfo in slot 1, so
                // each cast matches its slot.
                return onChangeViewModelWarningVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextInfo((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWarningVisibility(androidx.databinding.ObservableInt ViewModelWarningVisibility, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableInt reports from set; any other
        // id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextInfo(androidx.databinding.ObservableInt ViewModelTextInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelWarningVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWarningVisibility = 0;
        androidx.databinding.ObservableInt viewModelTextInfo = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem viewModel = mViewModel;
        int viewModelTextInfoGet = 0;

        // 0xf matches any bit. The inner masks split the work: 0xd (0x8|0x4|0x1) refreshes the
        // warning and 0xe (0x8|0x4|0x2) refreshes the text. For example, a change to textInfo
        // alone gives 0x2, so 0xd fails and only infoText is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningVisibility
                        viewModelWarningVisibility = viewModel.getWarningVisibility();
                    }
                    // Puts this observable in slot 0 in place of any earlier one, so that its
                    // later set calls reach onFieldChange; a null clears the slot.
                    updateRegistration(0, viewModelWarningVisibility);


                    // With no model or no observable the value stays 0, which is View.VISIBLE, so
                    // the warning label is shown.
                    if (viewModelWarningVisibility != null) {
                        // read viewModel.warningVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelWarningVisibility = viewModelWarningVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textInfo
                        viewModelTextInfo = viewModel.getTextInfo();
                    }
                    updateRegistration(1, viewModelTextInfo);


                    if (viewModelTextInfo != null) {
                        // read viewModel.textInfo.get()
                        viewModelTextInfoGet = viewModelTextInfo.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh; they read mViewModel at tap time, so a
        // new model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCallback2);
            this.editAddress.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.warningLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelWarningVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes to TextView.setText(int), which reads it as a string resource id.
            this.infoText.setText(viewModelTextInfoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In both cases a tap made while no model is set is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem mViewModelOnCommentClickAndroidViewViewOnClickListener2 = mViewModel;


                viewModelJavaLangObjectNull2 = (mViewModelOnCommentClickAndroidViewViewOnClickListener2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    mViewModelOnCommentClickAndroidViewViewOnClickListener2.onCommentClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem mViewModelOnAddressClickAndroidViewViewOnClickListener1 = mViewModel;


                viewModelJavaLangObjectNull1 = (mViewModelOnAddressClickAndroidViewViewOnClickListener1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    mViewModelOnAddressClickAndroidViewViewOnClickListener1.onAddressClick();
                }
                break;
            }
        }
    }
}
