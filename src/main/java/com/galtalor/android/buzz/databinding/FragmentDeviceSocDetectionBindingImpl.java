/*
 * Binds a detection-settings screen to its view model. It maps the inflated views into the base
 * class's fields, watches seven observable fields of the view model, and writes their values into
 * the visibility, text and checked state of the views. Each observable change or view-model swap
 * sets a bit in mDirtyFlags, and requestRebind later leads to executeBindings, which takes and
 * clears those bits and refreshes only the views whose mask overlaps them. User input goes the
 * other way through two callback objects: a tap on btnOk and a toggle of switchMotion are
 * forwarded to the view model. invalidateAll must run before the first pass, because the listeners
 * are attached only under the 0x100 bit it sets.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget;
import com.galtalor.android.buzz.generated.callback.OnCheckedChangeListener;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class FragmentDeviceSocDetectionBindingImpl extends FragmentDeviceSocDetectionBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Maps view ids to binding slots for the two views that mapBindings looks up by id. Slot 8
     * becomes the detection-region widget and slot 9 the sensibility container, matching the casts
     * of bindings[8] and bindings[9] in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detection_zones_container, 8);
        sViewsWithIds.put(R.id.container_sensibility, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * mCallback5 (click on btnOk) and mCallback4 (checked change on switchMotion) are created once
     * in the constructor and reused on every pass. They call back into this binding, which routes
     * to whatever view model is current at that moment.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback4;

    /**
     * Asks mapBindings for a 10-slot array covering slots 0 through 9, then passes it to the
     * private constructor.
     */
    public FragmentDeviceSocDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDeviceSocDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, the local field ids 0 to 6 used
        // by updateRegistration and onFieldChange. The casts decide which slot becomes which
        // base-class view, so the slot numbers must agree with the layout.
        super(bindingComponent, root, 7
            , (AppCompatButton) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (CameraDetectionRegionsWidget) bindings[8]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[1]
            , (TitleSwitchCell) bindings[5]
            , (QuietSwitchCompat) bindings[4]
            );
        // Each view fetched by tag gets its tag set back to null once it is stored. The views in
        // slots 8 and 9 were found by id, so they are left alone.
        this.btnOk.setTag(null);
        this.detectionText.setTag(null);
        this.learnMore.setTag(null);
        // The root ScrollView sits in slot 0 and is kept in a private field, since the base
        // constructor takes no parameter for it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.motionOptionalSettings.setTag(null);
        this.progress.setTag(null);
        this.switchHumanDetectBeta.setTag(null);
        this.switchMotion.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnCheckedChangeListener(this, 1);
        // Must come after the callbacks are created, because the first executeBindings pass
        // attaches them under the 0x100 bit that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough: 0x100 is part of every mask in executeBindings,
        // so this one bit refreshes every view and also attaches the listeners. It also replaces
        // the all-ones initial value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings. It is false only when a pass
        // has cleared the flags and nothing has changed since.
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
        // Variable id 1 is the only one this binding accepts. Any other id leaves the state
        // untouched and returns false, so the caller can tell it was not taken.
        if (1 == variableId) {
            setViewModel((DeviceSettingsSocDetectionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsSocDetectionFragmentViewModel ViewModel) {
        // Bit 0x80 is in every read mask but not in the listener mask 0x100. A new view model
        // therefore rereads all seven observables and rebinds every view, while the click and
        // checked listeners stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property id 1, the view model, has changed, and
        // only then requests the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each case
        // must cast to the type registered at that index: 0 is switchMotionChecked and 6 is
        // hasFeatureHumanDetect. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchMotionChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonOkVisibility((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLearnMoreVisibility((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMotionOptionalSettingsVisibility((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDetectionTxt((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHasFeatureHumanDetect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to fieldId 0, the whole-value notification an
     * ObservableBoolean or ObservableInt sends from set. It marks its own bit, from 0x1 here up to
     * 0x40, and returns true so that a rebind follows; any other field id is ignored.
     */
    private boolean onChangeViewModelSwitchMotionChecked(ObservableBoolean ViewModelSwitchMotionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonOkVisibility(ObservableBoolean ViewModelButtonOkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearnMoreVisibility(ObservableBoolean ViewModelLearnMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotionOptionalSettingsVisibility(ObservableBoolean ViewModelMotionOptionalSettingsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * detectionTxt is the one ObservableInt among the seven; its bit 0x20 drives
     * detectionText.setText.
     */
    private boolean onChangeViewModelDetectionTxt(ObservableInt ViewModelDetectionTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureHumanDetect(ObservableBoolean ViewModelHasFeatureHumanDetect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses a single instance. When
        // it is null, every observable stays null and the unboxed values keep their defaults,
        // false and 0.
        DeviceSettingsSocDetectionFragmentViewModel viewModel = mViewModel;
        TitleSwitchCellViewModel viewModelSwitchHumanDetectBeta = null;
        ObservableBoolean viewModelSwitchMotionChecked = null;
        ObservableBoolean viewModelButtonOkVisibility = null;
        ObservableBoolean viewModelProgressBarVisibility = null;
        ObservableBoolean viewModelLearnMoreVisibility = null;
        ObservableBoolean viewModelMotionOptionalSettingsVisibility = null;
        ObservableInt viewModelDetectionTxt = null;
        ObservableBoolean viewModelHasFeatureHumanDetect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchMotionChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDetectionTxt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetect = false;
        int viewModelButtonOkVisibilityViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibilityViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetectViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 through 8: the seven observables, the view model and full
        // invalidation. The read block is skipped only when none of them changed.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Reread only for a view-model swap or a full invalidation (0x180).
                // switchHumanDetectBeta is read through a plain getter, not an observable, so
                // nothing else marks it dirty.
                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.switchHumanDetectBeta
                        viewModelSwitchHumanDetectBeta = viewModel.getSwitchHumanDetectBeta();
                    }
                }
                // Example: if only switchMotionChecked fires, dirtyFlags is 0x1. 0x181 & 0x1 is
                // nonzero, so this block rereads it, while 0x182 & 0x1 and the other masks give 0,
                // so only switchMotion is touched below.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.switchMotionChecked
                        viewModelSwitchMotionChecked = viewModel.getSwitchMotionChecked();
                    }
                    // Points listener slot 0 at the current observable, so after a view-model
                    // swap, changes to the new view model's field are the ones that mark bit 0x1.
                    updateRegistration(0, viewModelSwitchMotionChecked);

                    if (viewModelSwitchMotionChecked != null) {
                        // read viewModel.switchMotionChecked.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchMotionChecked = viewModelSwitchMotionChecked.get();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonOkVisibility
                        viewModelButtonOkVisibility = viewModel.getButtonOkVisibility();
                    }
                    updateRegistration(1, viewModelButtonOkVisibility);

                    if (viewModelButtonOkVisibility != null) {
                        // read viewModel.buttonOkVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibility = viewModelButtonOkVisibility.get();
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibility) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibility ? View.VISIBLE : View.GONE
                        viewModelButtonOkVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibility) ? (View.VISIBLE) : (View.GONE));
                }
                // A false value maps to INVISIBLE rather than GONE, so the hidden progress bar
                // still takes up its space in the layout.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(2, viewModelProgressBarVisibility);

                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = viewModelProgressBarVisibility.get();
                    }
                    if((dirtyFlags & 0x184L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.learnMoreVisibility
                        viewModelLearnMoreVisibility = viewModel.getLearnMoreVisibility();
                    }
                    updateRegistration(3, viewModelLearnMoreVisibility);

                    if (viewModelLearnMoreVisibility != null) {
                        // read viewModel.learnMoreVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibility = viewModelLearnMoreVisibility.get();
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibility) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibility ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibility) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motionOptionalSettingsVisibility
                        viewModelMotionOptionalSettingsVisibility = viewModel.getMotionOptionalSettingsVisibility();
                    }
                    updateRegistration(4, viewModelMotionOptionalSettingsVisibility);

                    if (viewModelMotionOptionalSettingsVisibility != null) {
                        // read viewModel.motionOptionalSettingsVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibility = viewModelMotionOptionalSettingsVisibility.get();
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibility) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibility ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibility) ? (View.VISIBLE) : (View.GONE));
                }
                // The int read here is later passed to TextView.setText(int), which treats it as a
                // string resource id. With no view model it stays 0.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detectionTxt
                        viewModelDetectionTxt = viewModel.getDetectionTxt();
                    }
                    updateRegistration(5, viewModelDetectionTxt);

                    if (viewModelDetectionTxt != null) {
                        // read viewModel.detectionTxt.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDetectionTxt = viewModelDetectionTxt.get();
                    }
                }
                // This flag only controls whether switchHumanDetectBeta is shown; the cell's
                // content comes from the separate 0x180 block.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasFeatureHumanDetect
                        viewModelHasFeatureHumanDetect = viewModel.getHasFeatureHumanDetect();
                    }
                    updateRegistration(6, viewModelHasFeatureHumanDetect);

                    if (viewModelHasFeatureHumanDetect != null) {
                        // read viewModel.hasFeatureHumanDetect.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetect = viewModelHasFeatureHumanDetect.get();
                    }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetect) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetect ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetectViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetect) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Only invalidateAll sets 0x100, so the listeners are attached on the first pass and after
        // later full invalidations, but not on a view-model swap. Both callbacks read mViewModel
        // when they fire, so they still reach the current view model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnOk.setOnClickListener(mCallback5);
            // Passing a null InverseBindingListener means there is no two-way binding here. User
            // toggles reach the view model only through mCallback4, and the view model's state
            // comes back through switchMotionChecked.
            CompoundButtonBindingAdapter.setListeners(this.switchMotion, mCallback4, (InverseBindingListener)null);
        }
        // The write steps below use the same masks as the reads above, so each view is written
        // only when the values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnOk.setVisibility(viewModelButtonOkVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.detectionText.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelDetectionTxt);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.learnMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.motionOptionalSettings.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.switchHumanDetectBeta.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The title-switch cell receives the whole nested view model, and receives null when
            // mViewModel is null.
            this.switchHumanDetectBeta.setViewModel(viewModelSwitchHumanDetectBeta);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses DataBindingAdapters.setQuietlyChecked rather than setChecked. The value is
            // false when either the view model or its observable is null.
            DataBindingAdapters.setQuietlyChecked(this.switchMotion, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchMotionChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        DeviceSettingsSocDetectionFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Toggles that arrive while no view model is bound are dropped. The source id and the
        // button argument are not read, since switchMotion is the only view using this callback.
        if (viewModelJavaLangObjectNull) {
            viewModel.onSwitchMotionCheckedChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DeviceSettingsSocDetectionFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Applies the same null guard to taps on btnOk, the only view wired to the click callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonOkClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchMotionChecked
        flag 1 (0x2L): viewModel.buttonOkVisibility
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel.learnMoreVisibility
        flag 4 (0x10L): viewModel.motionOptionalSettingsVisibility
        flag 5 (0x20L): viewModel.detectionTxt
        flag 6 (0x40L): viewModel.hasFeatureHumanDetect
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
