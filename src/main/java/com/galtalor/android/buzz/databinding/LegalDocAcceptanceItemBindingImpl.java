/*
 * Keeps the legal-document acceptance page in step with its LegalDocAcceptancePagerModel. The sign
 * state, invite-consult text, summary and subtitle are observables: a change to any of them, like
 * a new model or a full invalidation, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected observables,
 * re-registers listeners on them and pushes the values into the views. The sign state drives the
 * button's text, its background and whether it takes clicks. Clicks on the button and on the
 * invite-consult text reach the model through _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class LegalDocAcceptanceItemBindingImpl extends LegalDocAcceptanceItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id and stored at fixed slots of
     * the array that mapBindings returns: 5 for the title and 6 for the explanation.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIndexes;
    static {
        sIncludes = null;
        sViewIndexes = new android.util.SparseIntArray();
        sViewIndexes.put(R.id.legalDocUpdateTitle, 5);
        sViewIndexes.put(R.id.legalDocUpdateExplanation, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The button whose text, background and clickability follow the sign state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both callbacks are built once in the constructor and reused on every rebind, so the views
     * keep the same listener instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LegalDocAcceptanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array: tagged views at slots 0 to 4
        // and the two id-only views at slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIndexes));
    }
    private LegalDocAcceptanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves observable slots 0 to 3, matching the localFieldId cases in
        // onFieldChange. The slots passed here are, in order: 6 explanation, 3 invite-consult, 1
        // subtitle, 2 summary and 5 title.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views. Title and explanation
        // were found by id, so they are left untouched.
        this.legalDocUpdateInviteConsult.setTag(null);
        this.legalDocUpdateSubTitle.setTag(null);
        this.legalDocUpdateSummary.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Source ids are 2 for the sign button and 1 for the invite-consult text;
        // _internalCallbackOnClick switches on these values.
        mCallback6 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to fill every view, even before a model is set.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 sign state, 0x2 invite-consult text, 0x4 summary, 0x8
     * subtitle, 0x10 model replaced, 0x20 full invalidation. Assigning 0x20 instead of OR-ing it
     * is enough, because every view-update mask in executeBindings contains 0x20, so all views
     * refresh.
     */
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
            // Any set bit, including one left by a pending invalidateAll, means the views are
            // stale.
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
            setViewModel((com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel ViewModel) {
        // No listener is registered here. The 0x10 bit makes the next executeBindings pass re-read
        // every observable from the new model and move each registration onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's own viewModel property see the swap.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true marks the
        // binding for another rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSignedByUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInviteConsultText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelSummaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeViewModelIsSignedByUser(androidx.databinding.ObservableBoolean ViewModelIsSignedByUser, int fieldId) {
        // Only a whole-value change counts. Any other fieldId leaves the flags untouched and
        // returns false; the three handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteConsultText(androidx.databinding.ObservableField<java.lang.Object> ViewModelInviteConsultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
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
            // Reading and clearing the flags under the lock means a change arriving while the
            // views are being updated sets fresh bits and leads to another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSignedByUser = false;
        java.lang.String viewModelSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText1 = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSignedByUser1 = null;
        boolean viewModelIsSignedByUserGet = false;
        java.lang.Object viewModelInviteConsultTextGet = null;
        java.lang.String viewModelSummaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelInviteConsultText1 = null;
        java.lang.String buttonSignSelectedText0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummaryText1 = null;
        android.graphics.drawable.Drawable buttonSignViewAndroidDrawableWidgetButtonFillPrimaryButtonSignAndroidDrawableWidgetButtonFillSecondaryDark = null;

        // 0x3f covers all six bits; when none is set, no observable is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines sign state, model replaced and full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSignedByUser
                        viewModelIsSignedByUser1 = viewModel.isSignedByUser();
                    }
                    // Moves slot 0's listener to the current observable. With no model it receives
                    // null, which drops the old listener.
                    updateRegistration(0, viewModelIsSignedByUser1);

                    // With no model the sign state stays false, so the button shows the accept
                    // text and the primary background, and it stays clickable.
                    if (viewModelIsSignedByUser1 != null) {
                        // read viewModel.isSignedByUser.get()
                        viewModelIsSignedByUserGet = viewModelIsSignedByUser1.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsSignedByUserGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !viewModelIsSignedByUser.get()
                    viewModelIsSignedByUser = !viewModelIsSignedByUserGet;

                // button text: accepted or accept, depending on viewModel.isSignedByUser.get()
                buttonSignSelectedText0 = mboundView4.getResources().getString((viewModelIsSignedByUserGet) ? (com.galtalor.android.buzz.R.string.gdpr_document_legal_invite_accepted_button) : (com.galtalor.android.buzz.R.string.gdpr_document_legal_invite_accept_button));

                // read (viewModelIsSignedByUser.get()) ? @drawable/widget_button_fill_secondary_dark : @drawable/widget_button_fill_primary
                buttonSignViewAndroidDrawableWidgetButtonFillPrimaryButtonSignAndroidDrawableWidgetButtonFillSecondaryDark = ((viewModelIsSignedByUserGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), com.galtalor.android.buzz.R.drawable.widget_button_fill_secondary_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), com.galtalor.android.buzz.R.drawable.widget_button_fill_primary)));
            }

            // The same re-read and re-registration pattern follows for slot 1 (0x32), slot 2
            // (0x34) and slot 3 (0x38).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteConsultText
                        viewModelInviteConsultText1 = viewModel.getInviteConsultText();
                    }
                    updateRegistration(1, viewModelInviteConsultText1);


                    if (viewModelInviteConsultText1 != null) {
                        // read viewModel.inviteConsultText.get()
                        viewModelInviteConsultTextGet = viewModelInviteConsultText1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText1 = viewModel.getSummaryText();
                    }
                    updateRegistration(2, viewModelSummaryText1);


                    if (viewModelSummaryText1 != null) {
                        // read viewModel.summaryText.get()
                        viewModelSummaryTextGet = viewModelSummaryText1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText1 = viewModel.getSubtitleText();
                    }
                    updateRegistration(3, viewModelSubtitleText1);


                    if (viewModelSubtitleText1 != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleText = viewModelSubtitleText1.get();
                    }
            }
        }
        // Each view write below is gated by the same mask as its read above. A view therefore
        // changes only when its source, the model or a full invalidation is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.legalDocUpdateInviteConsult, viewModelInviteConsultTextGet);
        }
        // The consult listener depends on nothing observable, so it is set only on a full
        // invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.legalDocUpdateInviteConsult.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalDocUpdateSubTitle, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalDocUpdateSummary, viewModelSummaryTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, buttonSignViewAndroidDrawableWidgetButtonFillPrimaryButtonSignAndroidDrawableWidgetButtonFillSecondaryDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonSignSelectedText0);
            // Passes the negated sign state as clickable, so once the document is signed the
            // button keeps its listener but stops taking clicks. For example, a sign state of true
            // gives clickable false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback5, viewModelIsSignedByUser);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In both cases a click that arrives before any model is set is ignored by the null check.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignLegalDocClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConsultClick();
                }
                break;
            }
        }
    }
}
