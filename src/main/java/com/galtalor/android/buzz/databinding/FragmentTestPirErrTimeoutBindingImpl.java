/*
 * Binds the PIR timeout-error page to a PageErrorTestTimeoutViewModel. One observable, point3,
 * feeds a text view, and three buttons forward clicks to the model's retry, advices and help
 * methods. The dirty bits are 0x1 for point3, 0x2 for a new model and 0x4 for a full invalidation.
 * setViewModel, onFieldChange and invalidateAll set these bits, and executeBindings consumes them.
 * Click listeners are attached once and read the current view model only when a click arrives.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

public class FragmentTestPirErrTimeoutBindingImpl extends FragmentTestPirErrTimeoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * The title has no binding expression, so mapBindings finds it by its id and puts it in slot
     * 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows point3. It is private because only this binding writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTestPirErrTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 for the root LinearLayout, 1 for the point3 text, 2 for retry, 3 for
     * see-advices, 4 for help and 5 for the title. The 1 passed to super is the single observable
     * slot, point3.
     */
    private FragmentTestPirErrTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnHelp.setTag(null);
        this.btnRetry.setTag(null);
        this.btnSeeAdvices.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for retry (mCallback2 on btnRetry), 2 for advices (mCallback3) and 3
        // for help (mCallback4). The switch in _internalCallbackOnClick must use the same numbers.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 2 (0x4) alone both rereads point3, because it falls inside mask 0x7, and attaches the
     * click listeners.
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
        // 1: variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 (0x2) makes executeBindings fetch point3 again from the new model. The listeners stay
     * in place because they read mViewModel when clicked.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModelPoint3((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for fieldId 0, the whole-value change ObservableInt reports when set. Other
     * ids return false and schedule nothing.
     */
    private boolean onChangeViewModelPoint3(androidx.databinding.ObservableInt ViewModelPoint3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change during this pass schedules
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel viewModel = mViewModel;
        int viewModelPoint3Get = 0;
        androidx.databinding.ObservableInt viewModelPoint3 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.point3
                    viewModelPoint3 = viewModel.getPoint3();
                }
                // Called even with a null observable, so slot 0 drops its listener on an earlier
                // model's point3.
                updateRegistration(0, viewModelPoint3);


                if (viewModelPoint3 != null) {
                    // read viewModel.point3.get()
                    viewModelPoint3Get = viewModelPoint3.get();
                }
        }
        // Only a full invalidation attaches listeners. A new view model does not need new ones.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnHelp.setOnClickListener(mCallback4);
            this.btnRetry.setOnClickListener(mCallback2);
            this.btnSeeAdvices.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is used as a string resource id by TextView.setText(int).
            this.mboundView1.setText(viewModelPoint3Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so the null check and the call use the
        // same object even if setViewModel runs in between. A click with no model does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.retry();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.advices();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.help();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.point3
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
