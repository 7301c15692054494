/*
 * Binds a ConfigCommunityItem to a row holding a label and a switch: text gives the label's string
 * resource id, checked gives the switch state, and clicks on the switch go to the model's onClick.
 * Each observable has its own dirty bit and registration slot, and executeBindings snapshots and
 * clears mDirtyFlags under the lock before reading again only what those bits name. The click
 * listener is built once in the constructor and attached only on a full rebind. It looks up
 * mViewModel when clicked, so a model swapped in later is still reached.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewCommunitySwitchItemBindingImpl extends RecyclerviewCommunitySwitchItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelText;
    // view binding listeners
    private final android.view.View.OnClickListener mSwitchClickCallback;

    // 0x1: viewModel.text changed, 0x2: viewModel.checked changed,
    // 0x4: viewModel changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public RecyclerviewCommunitySwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs in the argument to the private constructor, because the switch at
        // bindings[2] must reach super, which has to be the first call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerviewCommunitySwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot count of 2 matches text in slot 0 and checked in slot 1; bindings[2] is the
        // switch handed to the base class.
        super(bindingComponent, root, 2
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.switchEnabled.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not check it.
        mSwitchClickCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
                }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0, a whole-value change, sets bit 0x2; any other id leaves the
                    // flags alone and returns false.
                    mDirtyFlags |= 0x2L;
            }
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
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        int viewModelTextGet = 0;
        boolean viewModelCheckedIsChecked = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so a change to checked alone (0x2) skips reading the label
            // again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
                // 0xe is 0x2|0x4|0x8, meaning checked changed, a new model was set, or a full
                // rebind was asked for; with no model, the switch is set unchecked.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checked
                            viewModelChecked = viewModel.isChecked();
                        }
                        updateRegistration(1, viewModelChecked);


                        if (viewModelChecked != null) {
                            // read viewModel.checked.get()
                            viewModelCheckedIsChecked = viewModelChecked.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written under the same mask as the read above; 0 is passed when there is no text
            // observable.
            this.labelText.setText(viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Goes through the adapter, which calls setChecked only when the state differs from
            // the switch's current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnabled, viewModelCheckedIsChecked);
        }
        // Only the full-rebind bit attaches the listener: the listener object never changes, so
        // model or observable changes don't need to set it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.switchEnabled.setOnClickListener(mSwitchClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
}
