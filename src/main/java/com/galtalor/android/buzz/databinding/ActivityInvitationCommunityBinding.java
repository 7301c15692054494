/*
 * Gives typed access to the invitation screen's layout through thirteen public view references, a
 * bindable view model slot, and static inflate and bind factories that each end in
 * R.layout.activity_invitation_community. A caller gets an instance from a factory and then
 * supplies the view model through setViewModel. A subclass implements setViewModel and decides
 * which views react to the model. The short inflate overloads and the one-argument bind fill in
 * the default binding component and forward to their deprecated counterparts, so every path
 * reaches the same inflate or bind call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.InvitationCommunityActivityViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Abstract, so the concrete subclass owns the dirty-flag tracking and the view updates; this type
 * only fixes the set of views and the factory methods callers use.
 */
public abstract class ActivityInvitationCommunityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout invitationAccept;
    @NonNull
    public final AppCompatButton invitationAcceptButton;
    @NonNull
    public final ProgressWheel invitationAcceptButtonLoader;
    @NonNull
    public final ImageView invitationAlarm;
    @NonNull
    public final ImageView invitationBadge;
    @NonNull
    public final FrameLayout invitationRefuse;
    @NonNull
    public final AppCompatButton invitationRefuseButton;
    @NonNull
    public final ProgressWheel invitationRefuseButtonLoader;
    @NonNull
    public final TextView invitationSubtitle1;
    @NonNull
    public final TextView invitationSubtitle2;
    @NonNull
    public final TextView invitationTextRole1;
    @NonNull
    public final TextView invitationTextRole2;
    @NonNull
    public final TextView invitationTitle;
    /**
     * Only the subclass's setViewModel writes this field, and it stays null until a model is set,
     * which is why the getter is marked nullable.
     */
    @Bindable
    protected InvitationCommunityActivityViewModel mViewModel;

    /**
     * The local field count goes straight to the superclass and gives the number of observables
     * the subclass may register. Each view argument is stored as given, so a caller that passes
     * views in the wrong order attaches them to the wrong fields.
     */
    protected ActivityInvitationCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout invitationAccept, AppCompatButton invitationAcceptButton, ProgressWheel invitationAcceptButtonLoader, ImageView invitationAlarm, ImageView invitationBadge, FrameLayout invitationRefuse, AppCompatButton invitationRefuseButton, ProgressWheel invitationRefuseButtonLoader, TextView invitationSubtitle1, TextView invitationSubtitle2, TextView invitationTextRole1, TextView invitationTextRole2, TextView invitationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invitationAccept = invitationAccept;
        this.invitationAcceptButton = invitationAcceptButton;
        this.invitationAcceptButtonLoader = invitationAcceptButtonLoader;
        this.invitationAlarm = invitationAlarm;
        this.invitationBadge = invitationBadge;
        this.invitationRefuse = invitationRefuse;
        this.invitationRefuseButton = invitationRefuseButton;
        this.invitationRefuseButtonLoader = invitationRefuseButtonLoader;
        this.invitationSubtitle1 = invitationSubtitle1;
        this.invitationSubtitle2 = invitationSubtitle2;
        this.invitationTextRole1 = invitationTextRole1;
        this.invitationTextRole2 = invitationTextRole2;
        this.invitationTitle = invitationTitle;
    }

    /**
     * The concrete subclass stores the model and schedules a rebind; the signature accepts null.
     */
    public abstract void setViewModel(@Nullable InvitationCommunityActivityViewModel viewModel);

    @Nullable
    public InvitationCommunityActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters and the caller adds the returned view itself.
     */
    @NonNull
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a container.
     */
    @NonNull
    @Deprecated
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationCommunityBinding>inflateInternal(inflater, R.layout.activity_invitation_community, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityInvitationCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationCommunityBinding>inflateInternal(inflater, R.layout.activity_invitation_community, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating one; the lookup below is
     * keyed by this layout's resource id.
     */
    public static ActivityInvitationCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind result is cast down to this binding type.
        return (ActivityInvitationCommunityBinding)bind(component, view, R.layout.activity_invitation_community);
    }
}
