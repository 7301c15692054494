/*
 * Connects the alarm-call layout's views to a SecurityAlarmOptionsFragmentViewModel. It reads
 * thirteen observable fields from the view model and pushes their values into images, texts,
 * visibilities, alpha and clickability, and it sends four kinds of click back to view-model
 * actions. Pending work is kept as bits in mDirtyFlags: one bit per observable (bits 0 to 12), one
 * for a new view model (bit 13) and one for a full invalidate (bit 14). setViewModel,
 * invalidateAll and the onChange handlers set these bits under a lock on this object.
 * executeBindings later takes a snapshot of the bits and clears them, then re-reads and
 * re-registers only the observables whose bits are set and updates just the views those values
 * feed. Clicks return through four callback OnClickListener instances, whose numeric ids select
 * the view-model call in _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

/**
 * Implements the callback Listener interface so each of the four click listeners built in the
 * constructor can pass its id and the clicked view back to _internalCallbackOnClick.
 */
public class FragmentAlarmCallBindingImpl extends FragmentAlarmCallBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression. mapBindings puts each one at the
        // slot given here, so btnCall goes to slot 14 and alertProgress to slot 15, the two
        // highest of the 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCall, 14);
        sViewsWithIds.put(R.id.alertProgress, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that have binding expressions but no id, so the base class
     * has no named field for them. Each one is taken from the bindings slot with the same number
     * as its name.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.pnikosis.materialishprogress.ProgressWheel mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback1 to mCallback4 are created once in the constructor, and their number is the
     * sourceId that _internalCallbackOnClick receives. Three of them are attached only on a full
     * invalidate, while mCallback1 is re-applied whenever btnTrigger's clickable state changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAlarmCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array with the bound views, using
        // sViewsWithIds to place the two id-only views. The private constructor then takes the
        // views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentAlarmCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 13 is the number of local observable slots, one for each updateRegistration id
        // (0 to 12) used in executeBindings. It is followed by the id-carrying views in the order
        // the base constructor expects.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[12]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array.
        this.alertChevron.setTag(null);
        this.alertText.setTag(null);
        this.alphaLayer.setTag(null);
        this.btnCancelImg.setTag(null);
        this.btnTrigger.setTag(null);
        this.cancelLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pnikosis.materialishprogress.ProgressWheel) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.triggerImage.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass fills every view and attaches the three fixed
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it in. Bit 14 alone is enough because
                // every update mask in executeBindings includes 0x4000, so the next pass re-reads
                // all thirteen observables and re-attaches the fixed listeners.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings; the flag set above tells it to redo everything.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Any nonzero bit, including a
            // pending full invalidate, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (viewModel) is recognised. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable was not accepted. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel ViewModel) {
        // The field is written before the flag, so the pass requested below reads the new view
        // model. Bit 13 (0x2000) is part of every observable's mask, so a new or null view model
        // makes executeBindings re-read and re-register all thirteen observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that its viewModel property (id 1) has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under with updateRegistration in
        // executeBindings, so these case numbers must match those slots. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTriggerText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnTriggerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBtnCancelImg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtnCallVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAlertTimeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnCallText((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBtnTriggerClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAlertProgressContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTriggerImageAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeViewModelBtnCallImg((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTriggerImg((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCallProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelAlarmTitle((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTriggerText(androidx.databinding.ObservableField<java.lang.Object> ViewModelTriggerText, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, sets the bit; any other id
        // returns false. Each handler below follows the same pattern with its own bit from the
        // flag mapping; for example, a btnCallImg change sets 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTriggerVisibility(androidx.databinding.ObservableInt ViewModelBtnTriggerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCancelImg(androidx.databinding.ObservableInt ViewModelBtnCancelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCallVisibility(androidx.databinding.ObservableBoolean ViewModelBtnCallVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertTimeProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelAlertTimeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCallText(androidx.databinding.ObservableInt ViewModelBtnCallText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTriggerClickable(androidx.databinding.ObservableBoolean ViewModelBtnTriggerClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertProgressContainerVisibility(androidx.databinding.ObservableInt ViewModelAlertProgressContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTriggerImageAlpha(androidx.databinding.ObservableFloat ViewModelTriggerImageAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCallImg(androidx.databinding.ObservableInt ViewModelBtnCallImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTriggerImg(androidx.databinding.ObservableInt ViewModelTriggerImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallProgressVisibility(androidx.databinding.ObservableBoolean ViewModelCallProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) feeds only alertText, and executeBindings picks it up through the 0x7000
     * mask.
     */
    private boolean onChangeViewModelAlarmTitle(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> ViewModelAlarmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A change that arrives while
        // the views are being updated therefore sets a fresh bit in mDirtyFlags and is handled by
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works with one view model
        // even if setViewModel runs meanwhile. When it is null, every observable stays null and
        // every value keeps its default (0, false, 0f or null). For example, btnTrigger then gets
        // visibility 0, which is View.VISIBLE.
        com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTriggerText = null;
        java.lang.Object viewModelTriggerTextGet = null;
        androidx.databinding.ObservableInt viewModelBtnTriggerVisibility = null;
        int viewModelBtnTriggerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnCancelImg = null;
        int viewModelBtnCancelImgGet = 0;
        androidx.databinding.ObservableBoolean viewModelBtnCallVisibility = null;
        boolean viewModelBtnCallVisibilityGet = false;
        int viewModelBtnCallVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlertTimeProgress = null;
        java.lang.String viewModelAlertTimeProgressGet = null;
        androidx.databinding.ObservableInt viewModelBtnCallText = null;
        int viewModelBtnCallTextGet = 0;
        androidx.databinding.ObservableBoolean viewModelBtnTriggerClickable = null;
        boolean viewModelBtnTriggerClickableGet = false;
        androidx.databinding.ObservableInt viewModelAlertProgressContainerVisibility = null;
        int viewModelAlertProgressContainerVisibilityGet = 0;
        androidx.databinding.ObservableFloat viewModelTriggerImageAlpha = null;
        float viewModelTriggerImageAlphaGet = 0;
        androidx.databinding.ObservableInt viewModelBtnCallImg = null;
        int viewModelBtnCallImgGet = 0;
        androidx.databinding.ObservableInt viewModelTriggerImg = null;
        int viewModelTriggerImgGet = 0;
        androidx.databinding.ObservableBoolean viewModelCallProgressVisibility = null;
        boolean viewModelCallProgressVisibilityGet = false;
        int viewModelCallProgressVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.NativeStringFormatter> viewModelAlarmTitle = null;
        com.lorvivik.protect.components.helper.formatter.NativeStringFormatter viewModelAlarmTitleGet = null;

        // 0x7fff covers bits 0 to 14, so when none of them is set, no observable is re-read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask joins one observable's bit with bit 13 (new view model) and bit 14 (full
            // invalidate). Example: if only triggerText changed, dirtyFlags is 0x1. Then 0x1 &
            // 0x6001 is nonzero, while 0x1 & 0x6002 and every other mask give 0, so only
            // triggerText is read and only mboundView9 is updated.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerText
                        viewModelTriggerText = viewModel.getTriggerText();
                    }
                    // Ties slot 0 to the observable just read, so later changes to triggerText
                    // come back through onFieldChange case 0. Every other block does the same with
                    // its own slot number.
                    updateRegistration(0, viewModelTriggerText);


                    if (viewModelTriggerText != null) {
                        // read viewModel.triggerText.get()
                        viewModelTriggerTextGet = viewModelTriggerText.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnTriggerVisibility
                        viewModelBtnTriggerVisibility = viewModel.getBtnTriggerVisibility();
                    }
                    updateRegistration(1, viewModelBtnTriggerVisibility);


                    if (viewModelBtnTriggerVisibility != null) {
                        // read viewModel.btnTriggerVisibility.get()
                        viewModelBtnTriggerVisibilityGet = viewModelBtnTriggerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCancelImg
                        viewModelBtnCancelImg = viewModel.getBtnCancelImg();
                    }
                    updateRegistration(2, viewModelBtnCancelImg);


                    if (viewModelBtnCancelImg != null) {
                        // read viewModel.btnCancelImg.get()
                        viewModelBtnCancelImgGet = viewModelBtnCancelImg.get();
                    }
            }
            // btnCallVisibility is a boolean. True shows mboundView3, while false makes it
            // View.INVISIBLE, which hides the view but keeps its space in the layout.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCallVisibility
                        viewModelBtnCallVisibility = viewModel.getBtnCallVisibility();
                    }
                    updateRegistration(3, viewModelBtnCallVisibility);


                    if (viewModelBtnCallVisibility != null) {
                        // read viewModel.btnCallVisibility.get()
                        viewModelBtnCallVisibilityGet = viewModelBtnCallVisibility.get();
                    }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelBtnCallVisibilityGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.btnCallVisibility.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewModelBtnCallVisibilityViewVISIBLEViewINVISIBLE = ((viewModelBtnCallVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertTimeProgress
                        viewModelAlertTimeProgress = viewModel.getAlertTimeProgress();
                    }
                    updateRegistration(4, viewModelAlertTimeProgress);


                    if (viewModelAlertTimeProgress != null) {
                        // read viewModel.alertTimeProgress.get()
                        viewModelAlertTimeProgressGet = viewModelAlertTimeProgress.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCallText
                        viewModelBtnCallText = viewModel.getBtnCallText();
                    }
                    updateRegistration(5, viewModelBtnCallText);


                    if (viewModelBtnCallText != null) {
                        // read viewModel.btnCallText.get()
                        viewModelBtnCallTextGet = viewModelBtnCallText.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnTriggerClickable
                        viewModelBtnTriggerClickable = viewModel.getBtnTriggerClickable();
                    }
                    updateRegistration(6, viewModelBtnTriggerClickable);


                    if (viewModelBtnTriggerClickable != null) {
                        // read viewModel.btnTriggerClickable.get()
                        viewModelBtnTriggerClickableGet = viewModelBtnTriggerClickable.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertProgressContainerVisibility
                        viewModelAlertProgressContainerVisibility = viewModel.getAlertProgressContainerVisibility();
                    }
                    updateRegistration(7, viewModelAlertProgressContainerVisibility);


                    if (viewModelAlertProgressContainerVisibility != null) {
                        // read viewModel.alertProgressContainerVisibility.get()
                        viewModelAlertProgressContainerVisibilityGet = viewModelAlertProgressContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerImageAlpha
                        viewModelTriggerImageAlpha = viewModel.getTriggerImageAlpha();
                    }
                    updateRegistration(8, viewModelTriggerImageAlpha);


                    if (viewModelTriggerImageAlpha != null) {
                        // read viewModel.triggerImageAlpha.get()
                        viewModelTriggerImageAlphaGet = viewModelTriggerImageAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCallImg
                        viewModelBtnCallImg = viewModel.getBtnCallImg();
                    }
                    updateRegistration(9, viewModelBtnCallImg);


                    if (viewModelBtnCallImg != null) {
                        // read viewModel.btnCallImg.get()
                        viewModelBtnCallImgGet = viewModelBtnCallImg.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerImg
                        viewModelTriggerImg = viewModel.getTriggerImg();
                    }
                    updateRegistration(10, viewModelTriggerImg);


                    if (viewModelTriggerImg != null) {
                        // read viewModel.triggerImg.get()
                        viewModelTriggerImgGet = viewModelTriggerImg.get();
                    }
            }
            // callProgressVisibility is turned into VISIBLE or INVISIBLE the same way, and the
            // result drives the ProgressWheel in mboundView4.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callProgressVisibility
                        viewModelCallProgressVisibility = viewModel.getCallProgressVisibility();
                    }
                    updateRegistration(11, viewModelCallProgressVisibility);


                    if (viewModelCallProgressVisibility != null) {
                        // read viewModel.callProgressVisibility.get()
                        viewModelCallProgressVisibilityGet = viewModelCallProgressVisibility.get();
                    }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelCallProgressVisibilityGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.callProgressVisibility.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewModelCallProgressVisibilityViewVISIBLEViewINVISIBLE = ((viewModelCallProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x7000 is bit 12 plus bits 13 and 14. The value read is a
            // NativeStringFormatter, which is passed as is to DataBindingAdapters.setText for
            // alertText.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmTitle
                        viewModelAlarmTitle = viewModel.getAlarmTitle();
                    }
                    updateRegistration(12, viewModelAlarmTitle);


                    if (viewModelAlarmTitle != null) {
                        // read viewModel.alarmTitle.get()
                        viewModelAlarmTitleGet = viewModelAlarmTitle.get();
                    }
            }
        }
        // Only bit 14 attaches these listeners, so they are set on the first pass and after each
        // invalidateAll, but not when a new view model arrives. The callbacks read mViewModel at
        // click time, so a new view model does not require re-attaching them.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.alertChevron.setOnClickListener(mCallback3);
            this.alphaLayer.setOnClickListener(mCallback4);
            this.cancelLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.alertText, viewModelAlarmTitleGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.btnCancelImg, viewModelBtnCancelImgGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.btnTrigger.setVisibility(viewModelBtnTriggerVisibilityGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Attaches mCallback1 and sets btnTrigger's clickable state from btnTriggerClickable.
            // With a null view model that value stays false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnTrigger, mCallback1, viewModelBtnTriggerClickableGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView2, viewModelBtnCallImgGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // btnCallText is an int, so it goes through the TextView overload that takes a string
            // resource id rather than literal text.
            this.mboundView3.setText(viewModelBtnCallTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView3.setVisibility(viewModelBtnCallVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView4.setVisibility(viewModelCallProgressVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // alertProgressContainerVisibility already holds a View visibility constant and is
            // applied as is, unlike the two boolean-driven visibilities above.
            this.mboundView5.setVisibility(viewModelAlertProgressContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // alertTimeProgress is a String read straight from its observable field; when the view
            // model or field is null, null is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAlertTimeProgressGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView9, viewModelTriggerTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // View.setAlpha exists from API level 11, so on older builds triggerImage keeps its
            // current alpha.
            if (getBuildSdkInt() >= 11) {
                this.triggerImage.setAlpha(viewModelTriggerImageAlphaGet);
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // triggerImage receives both alpha (bit 8) and image (bit 10). Each is updated only
            // when its own bit, or bit 13 or 14, is set.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.triggerImage, viewModelTriggerImgGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the listener in the constructor. Id 1 (btnTrigger) calls
        // trigger and id 2 (cancelLayout) calls cancelAlarm, while ids 3 (alertChevron) and 4
        // (alphaLayer) both call minimizeAlarm. The view model is read at click time, and a click
        // while it is null does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.minimizeAlarm();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelAlarm();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.trigger();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.minimizeAlarm();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.triggerText
        flag 1 (0x2L): viewModel.btnTriggerVisibility
        flag 2 (0x4L): viewModel.btnCancelImg
        flag 3 (0x8L): viewModel.btnCallVisibility
        flag 4 (0x10L): viewModel.alertTimeProgress
        flag 5 (0x20L): viewModel.btnCallText
        flag 6 (0x40L): viewModel.btnTriggerClickable
        flag 7 (0x80L): viewModel.alertProgressContainerVisibility
        flag 8 (0x100L): viewModel.triggerImageAlpha
        flag 9 (0x200L): viewModel.btnCallImg
        flag 10 (0x400L): viewModel.triggerImg
        flag 11 (0x800L): viewModel.callProgressVisibility
        flag 12 (0x1000L): viewModel.alarmTitle
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.btnCallVisibility.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 16 (0x10000L): viewModel.btnCallVisibility.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 17 (0x20000L): viewModel.callProgressVisibility.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 18 (0x40000L): viewModel.callProgressVisibility.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
    flag mapping end*/
}
