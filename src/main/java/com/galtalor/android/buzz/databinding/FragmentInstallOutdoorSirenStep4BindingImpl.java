/*
 * Binds the outdoor siren success layout. The closing text shows a string resource id from the
 * view model's ObservableInt, and the later and now buttons call mountSirenLater and mountSirenNow
 * on the view model. Click listeners are created once in the constructor with source ids 1 and 2,
 * and clicks are routed back through _internalCallbackOnClick. Dirty bits 0x1 (observed int
 * changed), 0x2 (new view model) and 0x4 (invalidateAll) decide what executeBindings updates, and
 * the listeners are attached only on a pass that carries 0x4.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentInstallOutdoorSirenStep4BindingImpl extends FragmentInstallOutdoorSirenStep4Binding implements OnClickListener.Listener {


    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener nowClickListener;
    @Nullable
    private final View.OnClickListener laterClickListener;

    public FragmentInstallOutdoorSirenStep4BindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Four slots: index 0 is the root layout, 1 the text, 2 the later button and 3 the now
        // button. All are found by layout tags, since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentInstallOutdoorSirenStep4BindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[1]
        );
        this.btnLater.setTag(null);
        this.btnNow.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sirenCloseTxt.setTag(null);
        setRootTag(root);
        // listeners
        nowClickListener = new OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick uses to tell the
        // buttons apart: 2 for now and 1 for later.
        laterClickListener = new OnClickListener(this, 1);
        // Called after both listeners exist, so the first pass, which carries bit 0x4, can attach
        // them.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.txtSuccessInstall
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt txtSuccessInstall = (ObservableInt) object;
        boolean changed = false;
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Any fieldId other than 0 leaves the flags untouched, so the method returns false.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((Page050_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page050_SuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt txtSuccessInstall = null;
        Page050_SuccessViewModel viewModel = mViewModel;
        int viewModelTxtSuccessInstallGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtSuccessInstall
                    txtSuccessInstall = viewModel.getTxtSuccessInstall();
                }
                // Re-registers slot 0 on every pass. When the view model or its field is null, the
                // old observation is removed.
                updateRegistration(0, txtSuccessInstall);


                if (txtSuccessInstall != null) {
                    // read viewModel.txtSuccessInstall.get()
                    viewModelTxtSuccessInstallGet = txtSuccessInstall.get();
                }
        }
        // Listeners are attached only on a full invalidate. A new view model needs no
        // reattachment, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLater.setOnClickListener(laterClickListener);
            this.btnNow.setOnClickListener(nowClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText(int) resolves the value as a string resource id. It is 0 when there is no
            // view model or no ObservableInt.
            this.sirenCloseTxt.setText(viewModelTxtSuccessInstallGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        Page050_SuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        // Source id 1 is the later button and 2 the now button. With no view model the click does
        // nothing, and any other id is ignored.
        if (sourceId == 1) {
            if (viewModelNotNull) {


                viewModel.mountSirenLater();
            }
        } else if (sourceId == 2) {
            if (viewModelNotNull) {


                viewModel.mountSirenNow();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtSuccessInstall
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
