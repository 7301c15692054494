/*
 * Keeps the activity_account_liked views in step with an AccountLinkedActivityViewModel through a
 * bit set of pending changes. setViewModel and the observable callbacks routed through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, reads and re-registers the title, error and loading
 * observables, and updates only the views whose bits were set. The three buttons share one
 * callback class whose source ids 1 to 3 lead into _internalCallbackOnClick, which forwards to the
 * current view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class ActivityAccountLikedBindingImpl extends ActivityAccountLikedBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that carry no binding tag to their slot in the array that mapBindings
     * fills; the animation view lands in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton testButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton openAppButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton deactivateButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener openAppClickListener;
    @Nullable
    private final android.view.View.OnClickListener testClickListener;
    @Nullable
    private final android.view.View.OnClickListener deactivateClickListener;

    /**
     * Bits: 0x1 title message changed, 0x2 error flag changed, 0x4 loading flag changed, 0x8 view
     * model replaced, 0x10 full rebind including click listeners; starting at -1 marks everything
     * dirty before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountLikedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 views of this layout into an array indexed by slot, which the
        // private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAccountLikedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by onFieldChange and updateRegistration: 0
        // title, 1 error, 2 loading.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.testButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.testButton.setTag(null);
        this.openAppButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.openAppButton.setTag(null);
        this.deactivateButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.deactivateButton.setTag(null);
        this.progress.setTag(null);
        this.textViewTitle.setTag(null);
        // Associates this binding with root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        openAppClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        deactivateClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        testClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask in executeBindings includes it; the
                // assignment replaces any pending bits, all of which 0x10 already covers.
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
        // 1 is the id of the viewModel variable; any other id is reported as not handled by
        // returning false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three
            // observables, but the click listeners are not attached again since 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that the viewModel variable (id 1) changed,
        // before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the cast matches the observable
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleMessage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleMessage(androidx.databinding.ObservableInt ViewModelTitleMessage, int fieldId) {
        // fieldId 0 stands for a change of the observable's whole value; other ids return false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.databinding.ObservableBoolean ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets bits again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: title resource 0, no error, not
        // loading.
        int viewModelTitleMessageGet = 0;
        boolean viewModelHasErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelHasErrorTextColor = 0;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableInt viewModelTitleMessage = null;
        androidx.databinding.ObservableBoolean viewModelHasError = null;
        com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel viewModel = mViewModel;
        int viewModelLoadingVisibility = 0;

        // 0x1f is the union of the three masks below, so the model is read only if some view
        // depends on a changed input.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 = 0x10|0x8|0x1: the title is refreshed on a full rebind, a new model, or a
            // title change. Example: a loading change sets only 0x4, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleMessage
                        viewModelTitleMessage = viewModel.getTitleMessage();
                    }
                    // Registers this binding on the current title observable in slot 0, so its
                    // later changes reach onFieldChange; a null model yields a null observable
                    // here.
                    updateRegistration(0, viewModelTitleMessage);
                    if(viewModelTitleMessage != null) {
                        // read viewModel.titleMessage.get()
                        viewModelTitleMessageGet = viewModelTitleMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateRegistration(1, viewModelHasError);
                    if(viewModelHasError != null) {
                        // read viewModel.hasError.get()
                        viewModelHasErrorGet = viewModelHasError.get();
                    }
                // Records the chosen branch in the local copy only (0x100 red, 0x80 primary); the
                // checks after the batch test just the low five bits.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.hasError.get() ? @color/red : @color/primary
                    viewModelHasErrorTextColor = getColorFromResource(textViewTitle, viewModelHasErrorGet ? com.galtalor.android.buzz.R.color.red : com.galtalor.android.buzz.R.color.primary);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelLoading);
                    if(viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingVisibility = viewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextColor(this.textViewTitle, viewModelHasErrorTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progress.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is passed to TextView.setText(int), so the title observable holds a string
            // resource id, not text.
            this.textViewTitle.setText(viewModelTitleMessageGet);
        }
        // Only a full rebind attaches the listeners, since they are created once in the
        // constructor and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.testButton.setOnClickListener(testClickListener);
            this.openAppButton.setOnClickListener(openAppClickListener);
            this.deactivateButton.setOnClickListener(deactivateClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel viewModel = mViewModel;


        // mViewModel was read once into a local above, so the null check and the call in each case
        // use the same model even if setViewModel runs meanwhile; with no model the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onClickOpenApp()
                    viewModel.onClickOpenApp();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onClickDeactivate()
                    viewModel.onClickDeactivate();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onClickTest()
                    viewModel.onClickTest();
                }
                break;
            }
        }
    }
}
