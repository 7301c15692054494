/*
 * Declares the typed binding for the pairing-fail layout. It holds an IllustrationContent template
 * view under the field contentButtonsTemplate and a nullable pairing-fail page model. The two
 * inflate overloads that take no component fill in DataBindingUtil's default component and forward
 * to the overloads that take one, which call inflateInternal with the pairing-fail layout ID. bind
 * works the same way through ViewDataBinding.bind. A subclass implements setViewModel and the
 * update logic.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallWindowcoveringPairingFailBinding extends ViewDataBinding {

    /**
     * Holds an IllustrationContent view despite its name. It is set once from the view that the
     * subclass mapped and is never reassigned.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent contentButtonsTemplate;
    /**
     * Bindable backing field; only the subclass's setViewModel writes it, and getViewModel reads
     * it.
     */
    @Bindable
    protected com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel mViewModel;

    /**
     * The subclass passes the mapped template view here, together with a local field count of 0.
     */
    protected FragmentInstallWindowcoveringPairingFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; the getter returns the
     * last value stored, which can be null.
     */
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel viewModel);
    @Nullable
    public com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentInstallWindowcoveringPairingFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; a null root together with attachToRoot true has no
        // parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallWindowcoveringPairingFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWindowcoveringPairingFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallWindowcoveringPairingFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_pairing_fail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringPairingFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the pairing-fail layout and returns its binding, typed through
        // the explicit type argument.
        return ViewDataBinding.<FragmentInstallWindowcoveringPairingFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_pairing_fail, root, attachToRoot, component);
    }
    public static FragmentInstallWindowcoveringPairingFailBinding bind(@NonNull View view
        ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallWindowcoveringPairingFailBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // The cast holds only for views inflated from the pairing-fail layout; a view from another
        // layout yields another binding type, and the cast throws.
        return (FragmentInstallWindowcoveringPairingFailBinding)bind(component, view, R.layout.fragment_install_windowcovering_pairing_fail);
    }
}
