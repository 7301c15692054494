/*
 * Binds the upsell tab layout to an UpsellTabViewModel: three ObservableInt values drive the
 * button text, the image resource and the title, and a click on the button calls the view model's
 * openUrl. Each change sets a bit in mDirtyFlags (an observable change, a new view model or a full
 * invalidation) and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose masks match. While reading each observable it re-registers
 * it in a local slot, so later changes come back through onFieldChange to the matching onChange
 * method.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;

public class FragmentUpsellTabBindingImpl extends FragmentUpsellTabBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Created once and reused; it reads mViewModel only when clicked, so replacing the view model
     * never needs a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentUpsellTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpsellTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for btnText, 1 for img and 2 for title, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // mapBindings located these views by their tags; clearing the tags afterwards leaves each
        // one null.
        this.btnMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. In executeBindings it matches every mask, so
                // every view is refreshed and the click listener is attached.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.home.UpsellTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.home.UpsellTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. It matches the three value masks but not 0x10, so the
            // values are re-read and the listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the view model variable, as in setVariable, so observers of this binding learn
        // that the property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number used in updateRegistration; an unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableInt ViewModelBtnText, int fieldId) {
        // Field id 0 is what an ObservableInt reports when it is set. Only then is the btnText bit
        // raised and true returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        // Same rule for the image slot, raising 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        // Same rule for the title slot, raising 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These zeros stay in place when the view model or an observable is null.
        int viewModelBtnTextGet = 0;
        int viewModelImgGet = 0;
        int viewModelTitleGet = 0;
        com.galtalor.android.buzz.activity.dashboard.home.UpsellTabViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBtnText = null;
        androidx.databinding.ObservableInt viewModelImg = null;
        androidx.databinding.ObservableInt viewModelTitle = null;

        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // method sets fresh bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines btnText (0x1), view model (0x8) and full invalidation (0x10). For
            // example, after setViewModel the flags are 0x8, which matches here, at 0x1a and at
            // 0x1c, so all three values are read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    // Re-registering points slot 0's listener at the current observable, or drops
                    // it when null, so the old observable of a replaced view model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.get()
                        viewModelBtnTextGet = viewModelBtnText.get();
                    }
            }
            // 0x1a combines img (0x2) with the view model and full bits; a lone image change of
            // 0x2 runs only this branch.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.getImg();
                    }
                    updateRegistration(1, viewModelImg);


                    if (viewModelImg != null) {
                        // read viewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }
            }
            // 0x1c combines title (0x4) with the view model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnMore.setText(viewModelBtnTextGet);
        }
        // The listener is set only on full invalidation, since it does not depend on the view
        // model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnMore.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The image resource goes to the inner ImageView held at index 2 through the project's
            // adapter, not to the img container field.
            DataBindingAdapters.setImageResource(this.mboundView2, viewModelImgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.title.setText(viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click before any view model is set does
        // nothing.
        com.galtalor.android.buzz.activity.dashboard.home.UpsellTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openUrl();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.img
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
