/*
 * Keeps the fire alarm views in step with four observable values of the view model and sends two
 * clicks back to it. setViewModel and each observable change set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. updateRegistration ties each observable to a slot from 0 to 3, so
 * its later changes come back through onFieldChange with that slot number. Click listeners are
 * attached on a full rebind and read the current view model only when a click arrives.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentFireAlarmOptionsBindingImpl extends FragmentFireAlarmOptionsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no bound value to their slot in the array built by
     * mapBindings. Slots 0 to 6 are absent here; they hold the views that executeBindings writes
     * to or gives listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.illustrationFire, 7);
        sViewsWithIds.put(R.id.recommandationAlarm1, 8);
        sViewsWithIds.put(R.id.recommandationAlarm2, 9);
        sViewsWithIds.put(R.id.buttonsContainer, 10);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.callLayout, 11);
        sViewsWithIds.put(R.id.btnCallImg, 12);
        sViewsWithIds.put(R.id.btnCancelImg, 13);
        sViewsWithIds.put(R.id.warningPresence, 14);
        sViewsWithIds.put(R.id.alertPresence, 15);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.bottomLayout, 16);
    }

    /**
     * Listener for alertChevron. It is created with source id 2, so its clicks reach case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Listener for cancelLayout, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentFireAlarmOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one entry for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentFireAlarmOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the localFieldIds 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags of the views at slots 0 to 6. setRootTag then records this binding on
        // the root view.
        this.alertChevron.setTag(null);
        this.btnCallProgress.setTag(null);
        this.btnCallText.setTag(null);
        this.cancelLayout.setTag(null);
        this.contentAlarm.setTag(null);
        this.hourFireAlarm.setTag(null);
        this.sentenceFire.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so every view is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so this
                // bit alone makes every block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The bits are cleared only
            // when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragmentViewModel) variable);
        }
        else {
            // Any other variable id is not used by this layout. Returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragmentViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind this triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four value masks. A new model therefore re-reads every observable and
            // moves each listener slot onto the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnCallVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAlarmLocalisationText((androidx.databinding.ObservableField<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelAlarmStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCallProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnCallVisibility(androidx.databinding.ObservableBoolean ViewModelBtnCallVisibility, int fieldId) {
        // fieldId 0 is what an ObservableBoolean or ObservableField reports when its whole value
        // changes. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmLocalisationText(androidx.databinding.ObservableField<java.util.List<java.lang.Object>> ViewModelAlarmLocalisationText, int fieldId) {
        // Same rule as above; a whole-value change sets the alarmLocalisationText bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAlarmStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallProgressVisibility(androidx.databinding.ObservableBoolean ViewModelCallProgressVisibility, int fieldId) {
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
        // Copies and clears the flags under one lock. A change that arrives while the views are
        // being updated then sets a fresh bit and schedules another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlarmStartTimeGet = null;
        java.util.List<java.lang.Object> viewModelAlarmLocalisationTextGet = null;
        // Read once into a local, so every block works with the same model even if setViewModel
        // runs meanwhile.
        com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragmentViewModel viewModel = mViewModel;
        int viewModelBtnCallVisibilityGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelBtnCallVisibility = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Object>> viewModelAlarmLocalisationText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlarmStartTime = null;
        boolean viewModelBtnCallVisibilityGet = false;
        int viewModelCallProgressVisibilityGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelCallProgressVisibility = null;
        boolean viewModelCallProgressVisibilityGet = false;

        // Runs when btnCallVisibility (0x1), the model (0x10) or the full-rebind bit (0x20)
        // changed. For example, a change to alarmStartTime alone sets 0x4, and 0x4 & 0x31 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnCallVisibility
                    viewModelBtnCallVisibility = viewModel.getBtnCallVisibility();
                }
                // Called even with a null observable, so slot 0 always follows the current model's
                // observable, or none.
                updateRegistration(0, viewModelBtnCallVisibility);


                // With no model or no observable the value stays false, which gives
                // View.INVISIBLE.
                if (viewModelBtnCallVisibility != null) {
                    // read viewModel.btnCallVisibility.get()
                    viewModelBtnCallVisibilityGet = viewModelBtnCallVisibility.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelBtnCallVisibilityGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.btnCallVisibility.get() ? View.VISIBLE : View.INVISIBLE
                viewModelBtnCallVisibilityGetViewVISIBLEViewINVISIBLE = ((viewModelBtnCallVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same pattern for the localisation text. The list stays null when there is no model or no
        // field.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alarmLocalisationText
                    viewModelAlarmLocalisationText = viewModel.getAlarmLocalisationText();
                }
                updateRegistration(1, viewModelAlarmLocalisationText);


                if (viewModelAlarmLocalisationText != null) {
                    // read viewModel.alarmLocalisationText.get()
                    viewModelAlarmLocalisationTextGet = viewModelAlarmLocalisationText.get();
                }
        }
        // Same pattern for alarmStartTime under mask 0x34. The string stays null without a model
        // or field.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alarmStartTime
                    viewModelAlarmStartTime = viewModel.getAlarmStartTime();
                }
                updateRegistration(2, viewModelAlarmStartTime);


                if (viewModelAlarmStartTime != null) {
                    // read viewModel.alarmStartTime.get()
                    viewModelAlarmStartTimeGet = viewModelAlarmStartTime.get();
                }
        }
        // Same pattern for callProgressVisibility under mask 0x38. A missing model or field leaves
        // the progress wheel INVISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.callProgressVisibility
                    viewModelCallProgressVisibility = viewModel.getCallProgressVisibility();
                }
                updateRegistration(3, viewModelCallProgressVisibility);


                if (viewModelCallProgressVisibility != null) {
                    // read viewModel.callProgressVisibility.get()
                    viewModelCallProgressVisibilityGet = viewModelCallProgressVisibility.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelCallProgressVisibilityGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.callProgressVisibility.get() ? View.VISIBLE : View.INVISIBLE
                viewModelCallProgressVisibilityGetViewVISIBLEViewINVISIBLE = ((viewModelCallProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only the full-rebind bit attaches the listeners, once after construction or after
        // invalidateAll. A new view model needs no re-attach, because the callbacks read
        // mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.alertChevron.setOnClickListener(mCallback34);
            this.cancelLayout.setOnClickListener(mCallback33);
        }
        // All view writes come after all reads and reuse the masks of their reads, so a view is
        // touched only when its input, the model or the full-rebind bit changed.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnCallProgress.setVisibility(viewModelCallProgressVisibilityGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // INVISIBLE rather than GONE keeps the hidden text's space in the layout, so the
            // buttons do not shift.
            this.btnCallText.setVisibility(viewModelBtnCallVisibilityGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourFireAlarm, viewModelAlarmStartTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list, which may be null, goes to the app's setTextArray adapter along with
            // sentenceFire.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextArray(this.sentenceFire, viewModelAlarmLocalisationTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was read once above, so the null check and the call use the same
                // reference. A click with no model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Here mViewModel is held under the AbstractAlarmOptionsFragmentViewModel
                    // type. The assignment compiles only because the field's type extends that
                    // type.
                    viewModel.minimizeAlarm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Cancel uses the same null-guarded snapshot of the model.
                    viewModel.cancelAlarm();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 btnCallVisibility, 0x2 alarmLocalisationText, 0x4 alarmStartTime,
    // 0x8 callProgressVisibility, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
