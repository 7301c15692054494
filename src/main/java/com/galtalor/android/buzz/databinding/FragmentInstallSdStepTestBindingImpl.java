/*
 * Binds the test screen's IllustrationDescription to a Page070_TestViewModel: the warning
 * observable's value is handed to setIdTextBoldSrc, and the view's primary button calls back into
 * the view model through mCallback74. Bit 0x1 marks a warning change, 0x2 a new view model and 0x4
 * a full refresh. executeBindings takes and clears these bits under the lock and applies only the
 * updates they select.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_TestViewModel;
import com.galtalor.android.buzz.generated.callback.Function0;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

import kotlin.Unit;

public class FragmentInstallSdStepTestBindingImpl extends FragmentInstallSdStepTestBinding implements Function0.Listener {

    /**
     * No-argument Kotlin callback with source id 1; when invoked, it lands in
     * _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback74;

    private long mDirtyFlags = -1;

    public FragmentInstallSdStepTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the only bound view is the root IllustrationDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSdStepTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IllustrationDescription) bindings[0]
            );
        this.illustrationDescription.setTag(null);
        setRootTag(root);
        mCallback74 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so a full refresh re-reads
                // warning and reinstalls the click callback.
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((Page070_TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page070_TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which causes warning to be re-read under mask 0x7 but
            // leaves the click callback, installed only under 0x4, in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarning((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, marks warning dirty.
     */
    private boolean onChangeViewModelWarning(ObservableInt ViewModelWarning, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWarning = 0;
        Page070_TestViewModel viewModel = mViewModel;
        ObservableInt viewModelWarning1 = null;

        // With no view model, warning stays 0 and slot 0 is registered against null, so the view
        // receives 0.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.warning
                        viewModelWarning1 = viewModel.getWarning();
                    }
                    updateRegistration(0, viewModelWarning1);


                    if (viewModelWarning1 != null) {
                        // read viewModel.warning.get()
                        viewModelWarning = viewModelWarning1.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            LorvivikProtectTemplatesDataBindingAdapters.setIdTextBoldSrc(this.illustrationDescription, (viewModelWarning));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh; the callback reads mViewModel when it runs, so a
            // later view model needs no reinstall.
            LorvivikProtectTemplatesDataBindingAdapters.onIllustrationDescriptionBtnPrimaryClick(this.illustrationDescription, mCallback74);
        }
    }
    /**
     * sourceId is ignored because mCallback74 is the only callback. The primary click reaches
     * onBtnPrimaryClicked only when a view model is set, and null is returned as the Unit result.
     */
    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        Page070_TestViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBtnPrimaryClicked();
        }
        return null;
    }
}
