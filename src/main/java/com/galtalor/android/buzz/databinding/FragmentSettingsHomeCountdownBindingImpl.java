/*
 * Binds the countdown settings layout to its view model. Six option rows each show a checked or
 * unchecked mark depending on which CountdownState the view model holds, a progress bar follows an
 * ObservableBoolean, and the countdown list gets a test-identifier tag. Setting the view model, or
 * a change in one of its three observables, sets a bit in dirtyFlags and requests a rebind;
 * executeBindings then snapshots and clears those bits and updates only the views whose mask they
 * hit. Each row's click goes through an OnClickListener that carries a small source id back into
 * _internalCallbackOnClick, which forwards the clicked view's id to the view model.
 */
package com.galtalor.android.buzz.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

/**
 * Implementing OnClickListener.Listener lets all six row listeners share one dispatch method, told
 * apart by the source id each was built with.
 */
public class FragmentSettingsHomeCountdownBindingImpl extends FragmentSettingsHomeCountdownBinding implements OnClickListener.Listener {

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // click listeners, one per countdown choice
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Listener for thirtySecContainer, created with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Listener for oneMinContainer, created with source id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Listener for twoMinContainer, created with source id 4.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Listener for threeMinContainer, created with source id 5.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Listener for immediateContainer, created with source id 1; mCallback2 (source id 6) serves
     * fourMinContainer.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    // old value to compute the correct diffs between old and new values
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects the 15 tagged views under root into an array with indices 0 to 14,
     * which the private constructor unpacks by index.
     */
    public FragmentSettingsHomeCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }
    private FragmentSettingsHomeCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot per observable read from the view model;
        // these slots are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            );
        // Clears the view tags that mapBindings used to find each view.
        this.countdownList.setTag(null);
        this.fourMinCheck.setTag(null);
        this.fourMinContainer.setTag(null);
        this.immediateCheck.setTag(null);
        this.immediateContainer.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, kept here because the base class has no
        // field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneMinCheck.setTag(null);
        this.oneMinContainer.setTag(null);
        this.progress.setTag(null);
        this.thirtySecCheck.setTag(null);
        this.thirtySecContainer.setTag(null);
        this.threeMinCheck.setTag(null);
        this.threeMinContainer.setTag(null);
        this.twoMinCheck.setTag(null);
        this.twoMinContainer.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 6);
        // Source ids pair with rows as 1 immediate, 2 thirty seconds, 3 one minute, 4 two minutes,
        // 5 three minutes, 6 four minutes; the field names do not follow this order, so check
        // executeBindings before changing one.
        mCallback5 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with flag 0x10 set, so the first executeBindings pass evaluates every branch and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 lies inside every mask that executeBindings
                // tests, so dropping other pending bits loses nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a view model change that has not
            // yet been executed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is ignored and reported with false so the caller can
        // tell it was not accepted.
        if (1 == variableId) {
            setViewModel((CountdownSettingsHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountdownSettingsHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new view model
            // refreshes the tag, the progress bar and the check marks, and it re-registers all
            // three observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // tagChoiceSelected, 1 is progressBarVisibility and 2 is countdownState. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagChoiceSelected((ObservableField<LorvivikViewTestIdentifier>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCountdownState((ObservableField<CountdownSettingsHomeFragmentViewModel.CountdownState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagChoiceSelected(ObservableField<LorvivikViewTestIdentifier> ViewModelTagChoiceSelected, int fieldId) {
        // Only fieldId 0, the id an observable reports when its whole value changes, marks the
        // flag; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Same rule as above, marking the progress bar bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownState(ObservableField<CountdownSettingsHomeFragmentViewModel.CountdownState> ViewModelCountdownState, int fieldId) {
        // Same rule as above, marking the check-mark bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelCountdownStateOneMin = false;
        CountdownSettingsHomeFragmentViewModel.CountdownState viewModelCountdownStateGetVal = null;
        LorvivikViewTestIdentifier viewModelTagChoiceSelectedGet = null;
        Drawable twoMinCheckAndroidDrawableCheckedMarkTwoMinCheckAndroidDrawableUncheckedMark = null;
        boolean viewModelProgressBarVisibilityGet = false;
        Drawable fourMinCheckAndroidDrawableCheckedMarkFourMinCheckAndroidDrawableUncheckedMark = null;
        boolean viewModelCountdownStateThirtySec = false;
        ObservableField<CountdownSettingsHomeFragmentViewModel.CountdownState> viewModelCountdownState = null;
        // The local copy of mViewModel keeps this pass consistent if setViewModel runs at the same
        // time; when it is null, every value read below keeps its default.
        CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;
        boolean viewModelCountdownStateThreeMin = false;
        Drawable thirtySecCheckAndroidDrawableCheckedMarkThirtySecCheckAndroidDrawableUncheckedMark = null;
        boolean viewModelCountdownStateImmediate = false;
        ObservableField<LorvivikViewTestIdentifier> viewModelTagChoiceSelected = null;
        Drawable threeMinCheckAndroidDrawableCheckedMarkThreeMinCheckAndroidDrawableUncheckedMark = null;
        ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelCountdownStateFourMin = false;
        int viewModelProgressBarVisibilityInt0 = 0;
        Drawable immediateCheckAndroidDrawableCheckedMarkImmediateCheckAndroidDrawableUncheckedMark = null;
        Drawable oneMinCheckAndroidDrawableCheckedMarkOneMinCheckAndroidDrawableUncheckedMark = null;
        boolean viewModelCountdownStateTwoMin = false;

        // 0x1f covers all five flag bits; if none is set, no value is computed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is tagChoiceSelected (0x1) plus view model (0x8) plus invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagChoiceSelected
                        viewModelTagChoiceSelected = viewModel.getTagChoiceSelected();
                    }
                    // Points slot 0 at the current observable and replaces any earlier one; with a
                    // null view model this passes null, which drops the listener.
                    updateRegistration(0, viewModelTagChoiceSelected);


                if (viewModelTagChoiceSelected != null) {
                    // read viewModel.tagChoiceSelected.get()
                    viewModelTagChoiceSelectedGet = viewModelTagChoiceSelected.get();
                }
            }

            // 0x1a is progressBarVisibility (0x2) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(1, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                // Records the branch taken in the local copy only: 0x10000 when visible, 0x8000
                // when not.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressBarVisibilityInt0 = ((viewModelProgressBarVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x1c is countdownState (0x4) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownState
                        viewModelCountdownState = viewModel.getCountdownState();
                    }
                    updateRegistration(2, viewModelCountdownState);


                    // A null observable or value leaves viewModelCountdownStateGetVal null, so all
                    // six comparisons below come out false.
                    if (viewModelCountdownState != null) {
                        // read viewModel.countdownState.get()
                        viewModelCountdownStateGetVal = viewModelCountdownState.get();
                    }


                    // read viewModel.countdownState.get() == CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE
                    viewModelCountdownStateImmediate = (viewModelCountdownStateGetVal == CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE);
                    // read viewModel.countdownState.get() == CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN
                    viewModelCountdownStateOneMin = (viewModelCountdownStateGetVal == CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN);
                    // read viewModel.countdownState.get() == CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN
                    viewModelCountdownStateFourMin = (viewModelCountdownStateGetVal == CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN);
                    // read viewModel.countdownState.get() == CountdownSettingsHomeFragmentViewModel.CountdownState.THIRTY_SEC
                    viewModelCountdownStateThirtySec = (viewModelCountdownStateGetVal == CountdownSettingsHomeFragmentViewModel.CountdownState.THIRTY_SEC);
                    // read viewModel.countdownState.get() == CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN
                    viewModelCountdownStateThreeMin = (viewModelCountdownStateGetVal == CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN);
                    // read viewModel.countdownState.get() == CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN
                    viewModelCountdownStateTwoMin = (viewModelCountdownStateGetVal == CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN);

                // Each of the six blocks records its branch in the local copy, two bits per state
                // from 0x20 up to 0x40000; for example FOUR_MIN sets 0x40 and any other state sets
                // 0x20.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCountdownStateImmediate) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCountdownStateOneMin) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCountdownStateFourMin) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCountdownStateThirtySec) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCountdownStateThreeMin) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCountdownStateTwoMin) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read (viewModel.countdownState.get() == IMMEDIATE) ? @drawable/checked_mark : @drawable/unchecked_mark
                    immediateCheckAndroidDrawableCheckedMarkImmediateCheckAndroidDrawableUncheckedMark = ((viewModelCountdownStateImmediate) ? (AppCompatResources.getDrawable(immediateCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(immediateCheck.getContext(), R.drawable.unchecked_mark)));
                    // read (viewModel.countdownState.get() == ONE_MIN) ? @drawable/checked_mark : @drawable/unchecked_mark
                    oneMinCheckAndroidDrawableCheckedMarkOneMinCheckAndroidDrawableUncheckedMark = ((viewModelCountdownStateOneMin) ? (AppCompatResources.getDrawable(oneMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(oneMinCheck.getContext(), R.drawable.unchecked_mark)));
                    // read (viewModel.countdownState.get() == FOUR_MIN) ? @drawable/checked_mark : @drawable/unchecked_mark
                    fourMinCheckAndroidDrawableCheckedMarkFourMinCheckAndroidDrawableUncheckedMark = ((viewModelCountdownStateFourMin) ? (AppCompatResources.getDrawable(fourMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(fourMinCheck.getContext(), R.drawable.unchecked_mark)));
                    // read (viewModel.countdownState.get() == THIRTY_SEC) ? @drawable/checked_mark : @drawable/unchecked_mark
                    thirtySecCheckAndroidDrawableCheckedMarkThirtySecCheckAndroidDrawableUncheckedMark = ((viewModelCountdownStateThirtySec) ? (AppCompatResources.getDrawable(thirtySecCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(thirtySecCheck.getContext(), R.drawable.unchecked_mark)));
                    // read (viewModel.countdownState.get() == THREE_MIN) ? @drawable/checked_mark : @drawable/unchecked_mark
                    threeMinCheckAndroidDrawableCheckedMarkThreeMinCheckAndroidDrawableUncheckedMark = ((viewModelCountdownStateThreeMin) ? (AppCompatResources.getDrawable(threeMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(threeMinCheck.getContext(), R.drawable.unchecked_mark)));
                    // read (viewModel.countdownState.get() == TWO_MIN) ? @drawable/checked_mark : @drawable/unchecked_mark
                    twoMinCheckAndroidDrawableCheckedMarkTwoMinCheckAndroidDrawableUncheckedMark = ((viewModelCountdownStateTwoMin) ? (AppCompatResources.getDrawable(twoMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(twoMinCheck.getContext(), R.drawable.unchecked_mark)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The tag adapter receives null when the view model, its observable or the
            // observable's value is null.
            LorvivikProtectComponentsDataBindingAdapters.setTag(this.countdownList, viewModelTagChoiceSelectedGet);
        }
        // All six marks are reset together. For example, if countdownState holds TWO_MIN, only
        // viewModelCountdownStateTwoMin is true, so twoMinCheck gets checked_mark and the other
        // five get unchecked_mark. At most one row is checked, and with a null state none is.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fourMinCheck, fourMinCheckAndroidDrawableCheckedMarkFourMinCheckAndroidDrawableUncheckedMark);
            ImageViewBindingAdapter.setImageDrawable(this.immediateCheck, immediateCheckAndroidDrawableCheckedMarkImmediateCheckAndroidDrawableUncheckedMark);
            ImageViewBindingAdapter.setImageDrawable(this.oneMinCheck, oneMinCheckAndroidDrawableCheckedMarkOneMinCheckAndroidDrawableUncheckedMark);
            ImageViewBindingAdapter.setImageDrawable(this.thirtySecCheck, thirtySecCheckAndroidDrawableCheckedMarkThirtySecCheckAndroidDrawableUncheckedMark);
            ImageViewBindingAdapter.setImageDrawable(this.threeMinCheck, threeMinCheckAndroidDrawableCheckedMarkThreeMinCheckAndroidDrawableUncheckedMark);
            ImageViewBindingAdapter.setImageDrawable(this.twoMinCheck, twoMinCheckAndroidDrawableCheckedMarkTwoMinCheckAndroidDrawableUncheckedMark);
        }
        // Listeners are attached only on invalidateAll (0x10); they read mViewModel when clicked,
        // so a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fourMinContainer.setOnClickListener(mCallback2);
            this.immediateContainer.setOnClickListener(mCallback1);
            this.oneMinContainer.setOnClickListener(mCallback3);
            this.thirtySecContainer.setOnClickListener(mCallback5);
            this.threeMinContainer.setOnClickListener(mCallback4);
            this.twoMinContainer.setOnClickListener(mCallback6);
        }
        // Runs when the progress observable, the view model or invalidateAll changed, using the
        // VISIBLE or INVISIBLE value computed above.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progress.setVisibility(viewModelProgressBarVisibilityInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case forwards the clicked view's id to onButtonClicked, so the view model tells
        // rows apart by view id, not by sourceId.
        switch(sourceId) {
            // thirtySecContainer.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;



                // mViewModel is read once into a local so it cannot become null between the check
                // and the call; a click with no view model or with a null view is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            // oneMinContainer.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            // twoMinContainer.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            // threeMinContainer.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            // fourMinContainer.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            // immediateContainer.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.tagChoiceSelected
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel.countdownState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
