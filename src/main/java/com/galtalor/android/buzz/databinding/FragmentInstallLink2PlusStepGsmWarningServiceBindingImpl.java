/*
 * Concrete binding for the GSM warning-service step, with three observable values of the view
 * model behind its views. Those values are content visibility, progress-bar visibility and the
 * illustration model. Each has a dirty bit, next to a bit for the view model and one for
 * invalidate-all, all in a mask guarded by synchronized(this). setViewModel, invalidateAll and the
 * onChange handlers set bits and request a rebind. executeBindings takes the mask, re-registers
 * each observable whose bits are set, reads its value and applies it to the ProgressBar or the
 * IllustrationContent. Each view update is chosen by its own mask, so a single observable changing
 * touches only the view that depends on it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningServiceViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl extends FragmentInstallLink2PlusStepGsmWarningServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's root LinearLayout, kept so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped slots: 0 is the root LinearLayout, 1 the ProgressBar, 2 the
        // IllustrationContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the local field count, one per observable watched through
        // updateRegistration ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[1]
            , (IllustrationContent) bindings[2]
            );
        this.gsmWarningProgress.setTag(null);
        this.illustrationContentTemplate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, so the first pass registers the observables and
        // applies their current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which is part of every mask tested in executeBindings (0x19,
                // 0x1a, 0x1c), so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, from an observable, the view model or invalidateAll, means the
                // views still show older values.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            // A value of the wrong type under id 1 makes the cast throw ClassCastException; other
            // ids return false.
            setViewModel((Page030_GsmWarningServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page030_GsmWarningServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is shared by all three view masks, so a new view model re-reads and
            // re-registers every observable in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration; returning true asks the library
        // to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarIsLoading((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIllustrationContentViewModel((ObservableField<IllustrationContentViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0: any property changed
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        // Only fieldId 0 marks content visibility dirty (bit 0x1); any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // fieldId 0 sets bit 0x2, which only the progress-bar mask 0x1a contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIllustrationContentViewModel(ObservableField<IllustrationContentViewModel> ViewModelIllustrationContentViewModel, int fieldId) {
        // fieldId 0 sets bit 0x4, which only the illustration-model mask 0x1c contains.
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
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a change that arrives mid-pass set a
            // fresh bit and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ints default to 0, which equals View.VISIBLE, so a null view model or null
        // observable leaves the views visible.
        int viewModelProgressBarIsLoadingGet = 0;
        IllustrationContentViewModel viewModelIllustrationContentViewModelGet = null;
        int viewModelContentVisibilityGet = 0;
        ObservableInt viewModelContentVisibility = null;
        ObservableInt viewModelProgressBarIsLoading = null;
        ObservableField<IllustrationContentViewModel> viewModelIllustrationContentViewModel = null;
        Page030_GsmWarningServiceViewModel viewModel = mViewModel;

        // 0x1f is all five bits; when none is set the pass skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x08 | 0x01: invalidate-all, a new view model or a content-visibility
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    // Re-registering under id 0 moves the listener to the current observable,
                    // which matters after the view model has been replaced; a null observable
                    // leaves nothing watched.
                    updateRegistration(0, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
            }
            // 0x1a = 0x10 | 0x08 | 0x02; e.g. a mask of 0x2 from a progress change passes here but
            // fails 0x19 and 0x1c.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    // Listener id 1 ties later changes of this observable to
                    // onChangeViewModelProgressBarIsLoading.
                    updateRegistration(1, viewModelProgressBarIsLoading);


                if (viewModelProgressBarIsLoading != null) {
                    // read viewModel.progressBarIsLoading.get()
                    viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                }
            }
            // 0x1c = 0x10 | 0x08 | 0x04: invalidate-all, a new view model or an illustration-model
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.illustrationContentViewModel
                        viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                    }
                    // Listener id 2 ties later changes of this observable to
                    // onChangeViewModelIllustrationContentViewModel.
                    updateRegistration(2, viewModelIllustrationContentViewModel);


                if (viewModelIllustrationContentViewModel != null) {
                    // read viewModel.illustrationContentViewModel.get()
                    viewModelIllustrationContentViewModelGet = viewModelIllustrationContentViewModel.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int is passed straight to setVisibility, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.gsmWarningProgress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model from a missing view model or empty field is handed to the adapter
            // as-is.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied after the illustration model, so the template already holds its model when
            // it becomes visible.
            this.illustrationContentTemplate.setVisibility(viewModelContentVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.progressBarIsLoading
        flag 2 (0x4L): viewModel.illustrationContentViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
