/*
 * Declares the binding for the fragment_install_camera_step5 layout, the step that names a new
 * camera. It exposes six views as final fields: a button and its ProgressWheel loader, a
 * congratulations text, a name EditText and two TextViews. It also holds a bindable
 * Page_NameViewModel set through an abstract setViewModel. The static inflate and bind overloads
 * resolve the fragment_install_camera_step5 layout id through ViewDataBinding, and the default
 * DataBindingUtil component stands in when none is passed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallCameraStep5Binding extends ViewDataBinding {
    @NonNull
    public final Button btnNewCamera;
    @NonNull
    public final ProgressWheel btnNewCameraLoader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView camInstallCongrats;
    @NonNull
    public final EditText editName;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView txtName;
    /**
     * Null until a concrete subclass's setViewModel stores a model. getViewModel returns it as is.
     */
    @Bindable
    protected Page_NameViewModel mViewModel;

    /**
     * The view arguments are stored as given and in the same order, so a caller must pass them
     * matched to their parameter types.
     */
    protected FragmentInstallCameraStep5Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNewCamera, ProgressWheel btnNewCameraLoader, androidx.appcompat.widget.AppCompatTextView camInstallCongrats, EditText editName, TextView text, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewCamera = btnNewCamera;
        this.btnNewCameraLoader = btnNewCameraLoader;
        this.camInstallCongrats = camInstallCongrats;
        this.editName = editName;
        this.text = text;
        this.txtName = txtName;
    }
    public abstract void setViewModel(@Nullable Page_NameViewModel viewModel);
    @Nullable
    public Page_NameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    @NonNull
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
    // Passes the layout id so that inflateInternal builds and returns the binding registered for
    // fragment_install_camera_step5.
    return ViewDataBinding.<FragmentInstallCameraStep5Binding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_camera_step5, root, attachToRoot, component);
  }
    @Deprecated
    @NonNull
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object
                                                          component) {
    return ViewDataBinding.<FragmentInstallCameraStep5Binding>inflateInternal(inflater,
                  com.galtalor.android.buzz.R.layout.fragment_install_camera_step5, null, false, component);
  }
    public static FragmentInstallCameraStep5Binding bind(@NonNull View view) {
    // The view must be the root of this layout, because bind's result is cast to
    // FragmentInstallCameraStep5Binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    public static FragmentInstallCameraStep5Binding bind(@NonNull View view, @Nullable Object
                                                           component) {
    return (FragmentInstallCameraStep5Binding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_camera_step5);
  }
}
