/*
 * Concrete binding for the page125 installation layout. It collects seven views, watches four
 * observables from a Page125_LiveViewModel, and updates texts, a button label and visibilities
 * from them. The loading flag swaps btnNext with the progress wheel. The update flag shows or
 * hides aioInstallCongratsTxt and switches btnNext's label. Two int values are set as the texts of
 * the two description views. Changes mark bits in mDirtyFlags, and executeBindings applies only
 * the marked groups.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallAioStep7Page125BindingImpl extends FragmentInstallAioStep7Page125Binding {

    /**
     * Maps view ids to binding slots 5 and 6 so mapBindings finds those views by id rather than by
     * tag; executeBindings never updates either of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aio_install_congrats, 5);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.camera_player_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentInstallAioStep7Page125BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 come from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInstallAioStep7Page125BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.lorvivik.protect.sdk.CameraPlayerView) bindings[6]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            );
        // Only the tagged views have their tags cleared; aioInstallCongrats and cameraPlayerView
        // are left alone.
        this.aioInstallCongratsTxt.setTag(null);
        this.aioInstallTxt.setTag(null);
        this.btnNext.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of the field with 0x20, the full-refresh bit, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted; other ids return false, and a value of the wrong type
        // for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.Page125_LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.Page125_LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new model refreshes all four observables and
            // their views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpdateAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAioInstallTxt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAioInstallCongratsTxt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 signals a whole-value change of the ObservableBoolean; only then is bit 0x1
        // set and true returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdateAvailable(androidx.databinding.ObservableBoolean ViewModelIsUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAioInstallTxt(androidx.databinding.ObservableInt ViewModelAioInstallTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAioInstallCongratsTxt(androidx.databinding.ObservableInt ViewModelAioInstallCongratsTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.galtalor.android.buzz.activity.installation.camera.pages.Page125_LiveViewModel viewModel = mViewModel;
        java.lang.String viewModelUpdateAvailableBtnNextAndroidStringAioInstallationUpdateButtonBtnNextAndroidStringBtnNext = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelIsUpdateAvailableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsUpdateAvailable = null;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelAioInstallTxt = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsUpdateAvailableGet = false;
        int viewModelAioInstallTxtGet = 0;
        androidx.databinding.ObservableInt viewModelAioInstallCongratsTxt = null;
        boolean viewModelLoadingGet = false;
        int viewModelAioInstallCongratsTxtGet = 0;

        // 0x3f covers bits 0 to 5. Each block's mask is its observable's bit plus 0x10 and 0x20,
        // for example 0x31 for loading. If only isUpdateAvailable changed, dirtyFlags is 0x2, so
        // only the 0x32 block runs and the loading-driven visibilities stay as they are.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 0 routes later changes of this ObservableBoolean to
                    // onFieldChange; a null observable leaves loadingGet false.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.loading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpdateAvailable
                        viewModelIsUpdateAvailable = viewModel.isUpdateAvailable();
                    }
                    updateRegistration(1, viewModelIsUpdateAvailable);


                    if (viewModelIsUpdateAvailable != null) {
                        // read viewModel.isUpdateAvailable.get()
                        viewModelIsUpdateAvailableGet = viewModelIsUpdateAvailable.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsUpdateAvailableGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isUpdateAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelIsUpdateAvailableViewVISIBLEViewGONE = ((viewModelIsUpdateAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isUpdateAvailable.get() ? @string/aio_installation_update_button : @string/btn_next
                    viewModelUpdateAvailableBtnNextAndroidStringAioInstallationUpdateButtonBtnNextAndroidStringBtnNext = ((viewModelIsUpdateAvailableGet) ? (btnNext.getResources().getString(R.string.aio_installation_update_button)) : (btnNext.getResources().getString(R.string.btn_next)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aioInstallTxt
                        viewModelAioInstallTxt = viewModel.getAioInstallTxt();
                    }
                    updateRegistration(2, viewModelAioInstallTxt);


                    if (viewModelAioInstallTxt != null) {
                        // read viewModel.aioInstallTxt.get()
                        viewModelAioInstallTxtGet = viewModelAioInstallTxt.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aioInstallCongratsTxt
                        viewModelAioInstallCongratsTxt = viewModel.getAioInstallCongratsTxt();
                    }
                    updateRegistration(3, viewModelAioInstallCongratsTxt);


                    if (viewModelAioInstallCongratsTxt != null) {
                        // read viewModel.aioInstallCongratsTxt.get()
                        viewModelAioInstallCongratsTxtGet = viewModelAioInstallCongratsTxt.get();
                    }
            }
        }
        // Each write block uses its read block's mask, so a view is updated only when its value
        // was refreshed in this pass. btnNext is written by two blocks: its text from the update
        // flag and its visibility from loading.
        if ((dirtyFlags & 0x38L) != 0) {

            // The int goes to TextView.setText(int), which takes it as a string resource id.
            this.aioInstallCongratsTxt.setText(viewModelAioInstallCongratsTxtGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With the update flag false, including when there is no model, aioInstallCongratsTxt
            // is GONE and takes no space, and btnNext shows the btn_next string. With the flag
            // true, the text is shown and btnNext shows aio_installation_update_button, read
            // through btnNext's resources.
            this.aioInstallCongratsTxt.setVisibility(viewModelIsUpdateAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, viewModelUpdateAvailableBtnNextAndroidStringAioInstallationUpdateButtonBtnNextAndroidStringBtnNext);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.aioInstallTxt.setText(viewModelAioInstallTxtGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Loading hides the button and shows the wheel. For example, loading true gives
            // btnNext INVISIBLE and progress VISIBLE. With no model, loadingGet is false, so the
            // button shows and the wheel is INVISIBLE, still keeping its space.
            this.btnNext.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.isUpdateAvailable
        flag 2 (0x4L): viewModel.aioInstallTxt
        flag 3 (0x8L): viewModel.aioInstallCongratsTxt
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.isUpdateAvailable.get()
        flags 10-13 (0x400L-0x2000L): branches of viewModel.loading.get()
    flag mapping end*/
}
