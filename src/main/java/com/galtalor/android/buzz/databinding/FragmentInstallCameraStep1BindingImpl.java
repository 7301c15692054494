/*
 * Binds the step-1 layout's illustration-description template to a Page020_PlugViewModel. The
 * constructor creates one Function0 callback and invalidates, so the first executeBindings pass
 * attaches it with the template adapter's button-click setter. A click then goes through
 * _internalCallbackInvoke to onBtnKoClicked on the view model set at that time. No observable
 * fields are registered, so only setViewModel or invalidateAll mark the binding dirty.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

import kotlin.Unit;

public class FragmentInstallCameraStep1BindingImpl extends FragmentInstallCameraStep1Binding implements com.galtalor.android.buzz.generated.callback.Function0.Listener {

    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;

    public FragmentInstallCameraStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single mapped slot must be the IllustrationDescription template, because the private
        // constructor casts it to that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallCameraStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IllustrationDescription) bindings[0]);
        this.idPage020Template.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 re-attaches the callback. The view-model bit, 0x1, is not tested in
                // executeBindings.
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
        // Only variable id 1, the view model, is accepted. Other ids return false with no change.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about property 1, the same id setVariable uses.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases because no observable field is registered, so this returns false
        // for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while binding runs survive until the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached after invalidateAll, for example on the first pass with flags 0x2. A later
        // setViewModel leaves 0x1, which skips this block, and that is enough because the callback
        // reads mViewModel on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            LorvivikProtectTemplatesDataBindingAdapters.onIllustrationDescriptionBtnClick(this.idPage020Template, mCallback2);
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local before the check, so a concurrent setViewModel cannot
        // null it between the check and the call. With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBtnKoClicked();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
