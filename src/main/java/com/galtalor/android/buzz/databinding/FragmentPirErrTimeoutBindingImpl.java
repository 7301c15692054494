/*
 * Concrete binding for fragment_pir_err_timeout. It keeps the text view in step with the model's
 * observable description and routes the two button clicks to the model's retry and help methods.
 * mDirtyFlags records the cause of a rebind: 0x1 means description changed, 0x2 means a new model
 * was set, and 0x4 means a full invalidation. executeBindings consumes those bits. Clicks arrive
 * through two listeners built once in the constructor. Each listener calls
 * _internalCallbackOnClick with its own id, and the model is looked up only at that moment.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentPirErrTimeoutBindingImpl extends FragmentPirErrTimeoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title has no expression, so it alone is mapped by id, to slot 4. The root is
        // slot 0, and slots 1 to 3 are found by their binding tags.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentPirErrTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the text view, the two buttons and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentPirErrTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the help button, slot 2 the retry button and slot 1 the text view, as the
        // argument positions show.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // These views were found by binding tags, which are cleared once mapping is done.
        this.btnHelp.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that also re-attaches the click listeners in
                // executeBindings.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the word goes from 0x4 to 0x6. The description is re-read, and
            // because 0x4 is still set, the listeners are attached as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the description observable registered in executeBindings. Other
                // slots are ignored.
                return onChangeViewModelDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableInt ViewModelDescription, int fieldId) {
        // Field id 0 is what an ObservableInt reports when its value changes. That sets 0x1, which
        // falls inside the 0x7 mask used for the text.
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
        long dirtyFlags = 0;
        androidx.databinding.ObservableInt viewModelDescription = null;
        int viewModelDescriptionGet = 0;
        com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel viewModel = mViewModel;

        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change made during the
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Moves the observer to the current model's description. When the model or the
                // observable is null, the slot is cleared.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // Listeners are attached only on a full invalidation. They read mViewModel at click time,
        // so a new model does not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnHelp.setOnClickListener(mCallback2);
            this.btnRetry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText(int) treats the value as a string resource id. It is 0 when there is no
            // model or no description.
            this.text.setText(viewModelDescriptionGet);
        }
    }

    // callback 1 is the retry button, callback 2 the help button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel fresh and skips the call when it is null, so clicks made
        // before a model is set do nothing.
        switch (sourceId) {
            case 1: {
                com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.retry();
                }
                break;
            }
            case 2: {
                com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.help();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
