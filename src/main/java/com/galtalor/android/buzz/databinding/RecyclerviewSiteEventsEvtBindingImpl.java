/*
 * Binds one row of the site-event list to an EventRowModel. Eight observables on the model drive
 * the date and label texts, the event picture, the medium icon and text, and the visibility of the
 * separator, medium container and medium spacer. Setting the model, or a change in any watched
 * observable, only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits, re-reads only the matching observables and pushes their values to the views. Bits 0
 * to 7 follow the observables in local-field order, bit 8 is the model itself and bit 9 is a full
 * invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewSiteEventsEvtBindingImpl extends RecyclerviewSiteEventsEvtBinding  {

    /**
     * Lists the views that have an id but no binding expression, with the slot each takes in the
     * array built by mapBindings. Slots 9 and 10 sit after the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateContainer, 9);
        sViewsWithIds.put(R.id.eventClock, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * This constructor is used when the layout is inflated. mapBindings collects 11 views from
     * root into an array, which the private constructor hands on to the base class.
     */
    public RecyclerviewSiteEventsEvtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Passes 8 as the count of observed local fields, which matches ids 0 to 7 in onFieldChange.
     * Each slot is cast to its view type, so a slot that holds another type fails here with
     * ClassCastException.
     */
    private RecyclerviewSiteEventsEvtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the layout binding tag on each bound view once it has been mapped. The root
        // layout is reachable only through slot 0, so it is read into rootLayout before its tag is
        // cleared.
        this.eventDate.setTag(null);
        this.eventLabel.setTag(null);
        this.eventPicto.setTag(null);
        this.eventSeparator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediumContainer.setTag(null);
        this.mediumEventIcon.setTag(null);
        this.mediumEventText.setTag(null);
        this.mediumSpacer.setTag(null);
        // setRootTag stores this binding on the root view so that later lookups for that view
        // return this object. invalidateAll then marks everything dirty so the first pass shows
        // the model's state.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 9 alone instead of ORing it in. Every mask in
     * executeBindings includes 0x200, so this single bit makes all eight reads and view updates
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. It reads under the same lock the writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 maps to the view model. Any other id leaves the binding untouched and
     * returns false, so the caller can tell this layout has no such variable. A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 8, which appears in every field mask. A new or null model
     * therefore makes all eight observables be fetched and registered again.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * index passed to updateRegistration in executeBindings, so the case numbers must match those
     * calls. Example: set() on eventLabelText arrives as (2, field, 0) and sets 0x4. The next pass
     * then rewrites only eventLabel, because 0x4 & 0x304 is nonzero while every other mask ANDed
     * with 0x4 gives zero.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediumIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSeparatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEventLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEventPicto((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelMediumContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMediumText((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEventDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMediumSpacerVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that ObservableInt and ObservableField send from set().
     * Other ids leave the flags alone and return false. The handlers below follow the same pattern
     * with bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelMediumIconResource(androidx.databinding.ObservableInt ViewModelMediumIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeparatorVisibility(androidx.databinding.ObservableInt ViewModelSeparatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelEventLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventPicto(androidx.databinding.ObservableField<java.lang.Object> ViewModelEventPicto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediumContainerVisibility(androidx.databinding.ObservableInt ViewModelMediumContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediumText(androidx.databinding.ObservableInt ViewModelMediumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelEventDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediumSpacerVisibility(androidx.databinding.ObservableInt ViewModelMediumSpacerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and clears them under the lock before reading. A change that lands
     * during binding sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMediumIconResourceGet = 0;
        androidx.databinding.ObservableInt viewModelMediumIconResource = null;
        int viewModelSeparatorVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelSeparatorVisibility = null;
        java.lang.String viewModelEventLabelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEventLabelText = null;
        java.lang.Object viewModelEventPictoGet = null;
        com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelEventPicto = null;
        int viewModelMediumContainerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelMediumContainerVisibility = null;
        int viewModelMediumTextGet = 0;
        androidx.databinding.ObservableInt viewModelMediumText = null;
        java.lang.String viewModelEventDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEventDateText = null;
        int viewModelMediumSpacerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelMediumSpacerVisibility = null;

        // 0x3ff covers bits 0 to 9. When none is set, nothing is read, and none of the view
        // updates below match either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block re-reads one observable when its own bit, the model bit or the
            // invalidation bit is set. updateRegistration moves the listener for that local field
            // to the observable just fetched, or drops it when that observable is null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumIconResource
                        viewModelMediumIconResource = viewModel.getMediumIconResource();
                    }
                    updateRegistration(0, viewModelMediumIconResource);


                    // With a null model or a null observable, the value stays at its default: 0
                    // for ints and null for objects. Those defaults are still pushed to the views
                    // below.
                    if (viewModelMediumIconResource != null) {
                        // read viewModel.mediumIconResource.get()
                        viewModelMediumIconResourceGet = viewModelMediumIconResource.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.separatorVisibility
                        viewModelSeparatorVisibility = viewModel.getSeparatorVisibility();
                    }
                    updateRegistration(1, viewModelSeparatorVisibility);


                    if (viewModelSeparatorVisibility != null) {
                        // read viewModel.separatorVisibility.get()
                        viewModelSeparatorVisibilityGet = viewModelSeparatorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventLabelText
                        viewModelEventLabelText = viewModel.getEventLabelText();
                    }
                    updateRegistration(2, viewModelEventLabelText);


                    if (viewModelEventLabelText != null) {
                        // read viewModel.eventLabelText.get()
                        viewModelEventLabelTextGet = viewModelEventLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventPicto
                        viewModelEventPicto = viewModel.getEventPicto();
                    }
                    updateRegistration(3, viewModelEventPicto);


                    if (viewModelEventPicto != null) {
                        // read viewModel.eventPicto.get()
                        viewModelEventPictoGet = viewModelEventPicto.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumContainerVisibility
                        viewModelMediumContainerVisibility = viewModel.getMediumContainerVisibility();
                    }
                    updateRegistration(4, viewModelMediumContainerVisibility);


                    if (viewModelMediumContainerVisibility != null) {
                        // read viewModel.mediumContainerVisibility.get()
                        viewModelMediumContainerVisibilityGet = viewModelMediumContainerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumText
                        viewModelMediumText = viewModel.getMediumText();
                    }
                    updateRegistration(5, viewModelMediumText);


                    if (viewModelMediumText != null) {
                        // read viewModel.mediumText.get()
                        viewModelMediumTextGet = viewModelMediumText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventDateText
                        viewModelEventDateText = viewModel.getEventDateText();
                    }
                    updateRegistration(6, viewModelEventDateText);


                    if (viewModelEventDateText != null) {
                        // read viewModel.eventDateText.get()
                        viewModelEventDateTextGet = viewModelEventDateText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumSpacerVisibility
                        viewModelMediumSpacerVisibility = viewModel.getMediumSpacerVisibility();
                    }
                    updateRegistration(7, viewModelMediumSpacerVisibility);


                    if (viewModelMediumSpacerVisibility != null) {
                        // read viewModel.mediumSpacerVisibility.get()
                        viewModelMediumSpacerVisibilityGet = viewModelMediumSpacerVisibility.get();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is written only when
        // its value was just read. A visibility of 0 equals View.VISIBLE, so a null model leaves
        // the separator, container and spacer shown.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, viewModelEventDateTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventLabel, viewModelEventLabelTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The picture is passed as an untyped Object to the app's setImageResource adapter.
            // The same adapter receives the int medium icon below.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.eventPicto, viewModelEventPictoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.eventSeparator.setVisibility(viewModelSeparatorVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mediumContainer.setVisibility(viewModelMediumContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mediumEventIcon, viewModelMediumIconResourceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // TextView.setText(int) treats the value as a string resource id, so mediumText is
            // expected to hold one.
            this.mediumEventText.setText(viewModelMediumTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mediumSpacer.setVisibility(viewModelMediumSpacerVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
