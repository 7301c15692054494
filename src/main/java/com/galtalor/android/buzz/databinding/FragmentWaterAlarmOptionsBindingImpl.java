/*
 * Binds the water alarm options layout to a WaterAlarmOptionsFragmentViewModel: an observable
 * formatter fills the sentence text and an observable string fills the alert time. The chevron
 * calls minimizeAlarm and the cancel text calls cancelAlarm. A change to either observable, a new
 * view model or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * observables whose masks match, then updates the matching views. The click listeners read the
 * view model only when tapped.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel;

public class FragmentWaterAlarmOptionsBindingImpl extends FragmentWaterAlarmOptionsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views found by id sit at indexes 5 and 6; index 0 is the root and indexes 1 to 4
        // are the tagged views the expressions use.
        sViewsWithIds.put(R.id.progressLayout, 5);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.alertProgress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids tell the shared _internalCallbackOnClick which view was tapped: 2 for the chevron
     * and 1 for cancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWaterAlarmOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWaterAlarmOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for alarmLocalisationText and 1 for alertTimeText.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views by tag; clearing the tags afterwards leaves each one null.
        this.alertChevron.setTag(null);
        this.alertTime.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentenceWater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It matches every mask in executeBindings, so
                // both texts are read and both listeners are attached.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. It matches 0xd and 0xe but not 0x8, so both texts are
            // re-read while the listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the view model variable, as in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number from updateRegistration; the casts rely on slot 0 holding
        // the formatter field and slot 1 holding the string field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlarmLocalisationText((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelAlertTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlarmLocalisationText(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> ViewModelAlarmLocalisationText, int fieldId) {
        // Field id 0 signals that the whole observable was set. Only then is 0x1 raised and true
        // returned to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAlertTimeText, int fieldId) {
        // Same rule for the alert time slot, raising 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelAlertTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlertTimeText = null;
        com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter viewModelAlarmLocalisationTextGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> viewModelAlarmLocalisationText = null;
        com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel viewModel = mViewModel;

        // Swapping the flags to zero under the lock lets a change that arrives during binding set
        // new bits and schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the localisation text (0x1), view model (0x4) and full invalidation
            // (0x8). For example, a change to only the alert time gives 0x2, which skips this
            // branch and runs only the 0xe one.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alarmLocalisationText
                        viewModelAlarmLocalisationText = viewModel.getAlarmLocalisationText();
                    }
                    // Points slot 0's listener at the current observable, or drops it when null,
                    // so a field of an old view model stops triggering rebinds.
                    updateRegistration(0, viewModelAlarmLocalisationText);


                    if (viewModelAlarmLocalisationText != null) {
                        // read viewModel.alarmLocalisationText.get()
                        viewModelAlarmLocalisationTextGet = viewModelAlarmLocalisationText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertTimeText
                    viewModelAlertTimeText = viewModel.getAlertTimeText();
                }
                // Same re-registration for slot 1.
                updateRegistration(1, viewModelAlertTimeText);


                if (viewModelAlertTimeText != null) {
                    // read viewModel.alertTimeText.get()
                    viewModelAlertTimeTextGet = viewModelAlertTimeText.get();
                }
            }
        }
        // The listeners do not depend on the view model, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.alertChevron.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If the view model or the field is null, the text passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTime, viewModelAlertTimeTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.sentenceWater, viewModelAlarmLocalisationTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Here the view model is held as its abstract alarm options base type, which is
                // where minimizeAlarm is called.
                AbstractAlarmOptionsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Guarded so that a tap before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.minimizeAlarm();
                }
                break;
            }
            case 1: {
                // Cancel reads the concrete view model at tap time; a null view model makes the
                // tap a no-op.
                com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelAlarm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alarmLocalisationText
        flag 1 (0x2L): viewModel.alertTimeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
