/*
 * Binds a layout with a container, an icon, a chevron, a progress wheel, a subtitle and a title to
 * a ServiceDetailLoraBlockModel that exposes twelve observable values. Each observable has one bit
 * in mDirtyFlags (0x1 through 0x800), and onFieldChange sets that bit when the value changes;
 * setViewModel sets 0x1000 and invalidateAll sets 0x2000. executeBindings takes and clears the
 * flags, re-reads only the values whose bit or one of the two top bits is set, re-registers
 * listeners on them and pushes the values into the views. Clicks on the container reach the model
 * through mCallback5 and _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the click listener built in the constructor, with
 * source id 1, can call back into _internalCallbackOnClick.
 */
public class RecyclerviewServiceDetailLoraBlockBindingImpl extends RecyclerviewServiceDetailLoraBlockBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra views mapped by id, so
     * mapBindings fills its array with the six bound views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns an array of six views, indexes 0 to 5, which the private
     * constructor casts into the typed fields.
     */
    public RecyclerviewServiceDetailLoraBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerviewServiceDetailLoraBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots, matching local field ids 0 to 11 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[5]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once mapBindings has located them; setRootTag then
        // ties this binding to root so it can be looked up from the view.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.iconChevron.setTag(null);
        this.progressTest.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x2000 and schedules a pass. Every block in executeBindings
        // tests 0x2000, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, because 0x2000 alone already selects every read and
        // apply block.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule a run of executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x2000 left by the constructor, means a pass is still due;
        // executeBindings resets the flags to 0.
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
        // Variable id 1, the view model, is the only id this binding accepts. Any other id leaves
        // state untouched and returns false, and a value of the wrong type fails with
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every mask in executeBindings, so swapping the model re-reads all
            // twelve values and moves the listeners from the old model's observables to the new
            // model's.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its view model property changed, then schedules the
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration for
        // that observable, so case n must match the n used there. Each handler sets bit 1<<n.
        // Returning true tells the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconChevronVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIconColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelContainerBackground((androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.BackgroundValue>) object, fieldId);
            case 9 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id these observable wrappers report for a value change, marks bit 0x1;
     * any other id returns false and triggers no rebind. The handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeViewModelIconChevronVisibility(androidx.databinding.ObservableInt ViewModelIconChevronVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(androidx.databinding.ObservableInt ViewModelIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(androidx.databinding.ObservableInt ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibility(androidx.databinding.ObservableInt ViewModelSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFocusable(androidx.databinding.ObservableBoolean ViewModelIsFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerBackground(androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.BackgroundValue> ViewModelContainerBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerVisibility(androidx.databinding.ObservableInt ViewModelContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass works on one model even if setViewModel runs
        // meanwhile. Values default to 0, false or null, and the views receive those when the
        // model or an observable is null; a visibility of 0 is View.VISIBLE.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel viewModel = mViewModel;
        com.galtalor.android.buzz.common.helper.BackgroundValue viewModelContainerBackgroundGet = null;
        int viewModelIconChevronVisibilityGet = 0;
        int viewModelIconColorGet = 0;
        int viewModelIconVisibilityGet = 0;
        boolean viewModelIsClickableGet = false;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.BackgroundValue> viewModelContainerBackground = null;
        int viewModelIconGet = 0;
        androidx.databinding.ObservableInt viewModelIcon = null;
        androidx.databinding.ObservableInt viewModelIconChevronVisibility = null;
        androidx.databinding.ObservableInt viewModelIconColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableInt viewModelIconVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelContainerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTitle = null;
        int viewModelTitleGet = 0;
        androidx.databinding.ObservableInt viewModelSubtitleVisibility = null;
        int viewModelSubtitleVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsFocusable = null;
        boolean viewModelIsFocusableGet = false;
        androidx.databinding.ObservableInt viewModelContainerVisibility = null;
        java.lang.String viewModelSubtitleGet = null;

        // 0x3fff covers all fourteen bits. Each block below tests 0x3000 plus one field bit, so a
        // model swap or invalidate re-reads everything, while a single change re-reads only its
        // own value. Example: iconColor changes, the flags become 0x2, only the 0x3002 block runs,
        // and setImageTint is the only view call.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconChevronVisibility
                        viewModelIconChevronVisibility = viewModel.getIconChevronVisibility();
                    }
                    // updateRegistration listens to this observable under slot 0 and drops
                    // whatever slot 0 listened to before, also when the argument is null. This is
                    // how a model swap stops updates arriving from the old model.
                    updateRegistration(0, viewModelIconChevronVisibility);

                if (viewModelIconChevronVisibility != null) {
                    // read viewModel.iconChevronVisibility.get()
                    viewModelIconChevronVisibilityGet = viewModelIconChevronVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconColor
                        viewModelIconColor = viewModel.getIconColor();
                    }
                    updateRegistration(1, viewModelIconColor);

                if (viewModelIconColor != null) {
                    // read viewModel.iconColor.get()
                    viewModelIconColorGet = viewModelIconColor.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIconVisibility = viewModel.getIconVisibility();
                    }
                    updateRegistration(2, viewModelIconVisibility);

                if (viewModelIconVisibility != null) {
                    // read viewModel.iconVisibility.get()
                    viewModelIconVisibilityGet = viewModelIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    updateRegistration(3, viewModelIsClickable);

                if (viewModelIsClickable != null) {
                    // read viewModel.isClickable.get()
                    viewModelIsClickableGet = viewModelIsClickable.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(4, viewModelProgressVisibility);

                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleVisibility
                        viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    }
                    updateRegistration(6, viewModelSubtitleVisibility);

                if (viewModelSubtitleVisibility != null) {
                    // read viewModel.subtitleVisibility.get()
                    viewModelSubtitleVisibilityGet = viewModelSubtitleVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFocusable
                        viewModelIsFocusable = viewModel.isFocusable();
                    }
                    updateRegistration(7, viewModelIsFocusable);

                if (viewModelIsFocusable != null) {
                    // read viewModel.isFocusable.get()
                    viewModelIsFocusableGet = viewModelIsFocusable.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerBackground
                        viewModelContainerBackground = viewModel.getContainerBackground();
                    }
                    // The background is an object, so it stays null when the model or the field is
                    // null, and DataBindingAdapters.setBackgroundDrawable receives that null.
                    updateRegistration(8, viewModelContainerBackground);


                if (viewModelContainerBackground != null) {
                    // read viewModel.containerBackground.get()
                    viewModelContainerBackgroundGet = viewModelContainerBackground.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(9, viewModelIcon);

                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(10, viewModelSubtitle);


                // The subtitle text stays null when the model or the field is null, and
                // TextViewBindingAdapter.setText is given that null.
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerVisibility
                        viewModelContainerVisibility = viewModel.getContainerVisibility();
                    }
                    updateRegistration(11, viewModelContainerVisibility);

                if (viewModelContainerVisibility != null) {
                    // read viewModel.containerVisibility.get()
                    viewModelContainerVisibilityGet = viewModelContainerVisibility.get();
                }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // the value it shows was read in this pass.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setBackgroundDrawable(this.container, viewModelContainerBackgroundGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.container.setFocusable(viewModelIsFocusableGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.container.setVisibility(viewModelContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // ViewBindingAdapter.setOnClick installs mCallback5 and sets the container's clickable
            // state from isClickable, so the listener stays attached even when clicks are turned
            // off.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, mCallback5, viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.icon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.icon.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageTint(this.icon, viewModelIconColorGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.iconChevron.setVisibility(viewModelIconChevronVisibilityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.progressTest.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.subtitle.setVisibility(viewModelSubtitleVisibilityGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The title is an int, so setText(int) treats it as a string resource id.
            this.title.setText(viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel viewModel = mViewModel;



        // Uses the local copy of mViewModel so the null check and the call see the same object;
        // with no model the click does nothing. sourceId is not checked because mCallback5, with
        // id 1, is the only callback this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditAddressContainerClick();
        }
    }
}
