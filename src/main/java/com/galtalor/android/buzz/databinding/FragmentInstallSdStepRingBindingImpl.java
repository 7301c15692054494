/*
 * Binds the ring-question screen to a Page080_AskRingViewModel: the view model's text resource id
 * fills mboundView1, and taps on two buttons are forwarded to it as yes and no answers. A change
 * to the text observable sets bit 0x1, a new view model sets 0x2, and a full refresh sets 0x4.
 * executeBindings reads and clears these bits under the lock and refreshes only what they select.
 * Listener source ids 1 and 2 tie each button to its case in _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentInstallSdStepRingBindingImpl extends FragmentInstallSdStepRingBinding implements OnClickListener.Listener {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final AppCompatButton mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    /**
     * Source id 2, installed on mboundView3 and routed to onBtnNoClick.
     */
    @Nullable
    private final View.OnClickListener mCallback57;
    /**
     * Source id 1, installed on mboundView2 and routed to onBtnYesClick.
     */
    @Nullable
    private final View.OnClickListener mCallback56;

    private long mDirtyFlags = -1;

    public FragmentInstallSdStepRingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the scroll view at 0 and the text and two buttons at 1 to 3; no view
        // needs an id-only entry, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentInstallSdStepRingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ScrollView) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.warningScrollView.setTag(null);
        setRootTag(root);
        mCallback57 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so a full refresh re-reads the
                // text and reinstalls both listeners.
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
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((Page080_AskRingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page080_AskRingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so the text is re-read from the new view model, but outside
            // 0x4, so the listeners are left as they are; they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, marks the text dirty.
     */
    private boolean onChangeViewModelText(ObservableInt ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelText = 0;
        Page080_AskRingViewModel viewModel = mViewModel;
        ObservableInt viewModelText1 = null;

        // Any of the three bits causes a re-read; with no view model the id stays 0 and slot 0 is
        // registered against null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText1 = viewModel.getText();
                    }
                    updateRegistration(0, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText1.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int overload treats the value as a string resource id.
            this.mboundView1.setText(viewModelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback56);
            this.mboundView3.setOnClickListener(mCallback57);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The switch on sourceId picks the button: 1 calls onBtnYesClick and 2 calls onBtnNoClick,
        // and neither does anything while no view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                Page080_AskRingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBtnNoClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                Page080_AskRingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBtnYesClick();
                }
                break;
            }
        }
    }
}
