/*
 * Binds the step-00 camera install layout, a single illustration-description template, to a
 * Page010_StickerViewModel, with no observable fields watched. The constructor builds one
 * Function0 callback and calls invalidateAll, so the first executeBindings pass attaches that
 * callback to the template's primary button through the template adapter. When the button fires,
 * _internalCallbackInvoke reads whatever view model is set at that moment and calls its
 * onBtnPrimaryClicked. Setting a new view model later needs no rebinding, because the callback
 * looks up mViewModel on each click.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

import kotlin.Unit;

public class FragmentInstallCameraStep00BindingImpl extends FragmentInstallCameraStep00Binding implements com.galtalor.android.buzz.generated.callback.Function0.Listener {

    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentInstallCameraStep00BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views under root into an array of one slot. Slot 0 must hold the
        // IllustrationDescription, because the private constructor casts bindings[0] to that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallCameraStep00BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable values, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (IllustrationDescription) bindings[0]);
        // Clearing the tag on the template view leaves only the root carrying a binding tag, set
        // by setRootTag on the next line.
        this.idPage010Template.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2, rather than OR-ing it in, drops a pending view-model bit. That is
        // harmless because a 0x2 pass already re-attaches the callback.
        synchronized(this) {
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
        // Variable id 1 is the view model. Any other id returns false so the caller knows this
        // binding did not take it.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.Page010_StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.Page010_StickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts, so listeners on the binding hear
        // about the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means any change made while
        // binding runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, re-attaches the callback. For example, after
        // setViewModel the flags are 0x1, 0x1 & 0x2 is 0, and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            LorvivikProtectTemplatesDataBindingAdapters.onIllustrationDescriptionBtnPrimaryClick(this.idPage010Template, mCallback1);
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.installation.camera.pages.Page010_StickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. With no view model set, a click does nothing and null is returned.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBtnPrimaryClicked();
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
