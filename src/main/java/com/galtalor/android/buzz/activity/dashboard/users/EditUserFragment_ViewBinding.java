/*
 * Binds EditUserFragment's views from the inflated layout with type-checked lookups that fail when
 * an id is missing. Taps on the photo container, the resend button and the trash container call
 * photo(), resend() and delete() through debounced listeners. unbind nulls every bound field,
 * detaches the three listeners and throws if called a second time. Ids come from two R classes:
 * this app's, and the other package's for container_trash, progress and edit_name.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class EditUserFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value means the bindings are already
     * cleared.
     */
    private EditUserFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * fields have been nulled.
     */
    private View viewContainerPhoto;
    private View viewBtnResend;
    private View viewContainerTrash;

    @UiThread
    public EditUserFragment_ViewBinding(final EditUserFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method. The lookup reports it when the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.container_photo, "field 'mContainerPhoto' and method 'photo'");
        // castView fails unless the view at container_photo is a ViewGroup.
        target.mContainerPhoto = Utils.castView(view, R.id.container_photo, "field 'mContainerPhoto'", ViewGroup.class);
        viewContainerPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.photo();
            }
        });
        // Each required lookup must find its id with a matching type. Any layout change to these
        // ids or view classes must keep that true.
        target.mPic = Utils.findRequiredViewAsType(source, R.id.pic_user, "field 'mPic'", ImageView.class);
        target.mTxtPhotoLabel = Utils.findRequiredViewAsType(source, R.id.text_photo_label, "field 'mTxtPhotoLabel'", TextView.class);
        target.mContainerEmail = Utils.findRequiredViewAsType(source, R.id.container_email, "field 'mContainerEmail'", ViewGroup.class);
        target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
        target.mSpinnerGroup = Utils.findRequiredViewAsType(source, R.id.spinner_group, "field 'mSpinnerGroup'", Spinner.class);
        target.mContainerGroup = Utils.findRequiredViewAsType(source, R.id.container_group, "field 'mContainerGroup'", ViewGroup.class);
        target.mSpinnerKeyfob = Utils.findRequiredViewAsType(source, R.id.spinner_keyfob, "field 'mSpinnerKeyfob'", Spinner.class);
        target.mContainerKeyfob = Utils.findRequiredViewAsType(source, R.id.container_keyfob, "field 'mContainerKeyfob'", ViewGroup.class);
        target.mSpinnerCommunity = Utils.findRequiredViewAsType(source, R.id.spinner_community, "field 'mSpinnerCommunity'", Spinner.class);
        target.mContainerCommunity = Utils.findRequiredViewAsType(source, R.id.container_community, "field 'mContainerCommunity'", ViewGroup.class);
        // The resend button is bound the same way as the photo container: one field, one stored
        // view, one debounced call.
        view = Utils.findRequiredView(source, R.id.btn_resend, "field 'mBtnSendInvit' and method 'resend'");
        target.mBtnSendInvit = Utils.castView(view, R.id.btn_resend, "field 'mBtnSendInvit'", Button.class);
        viewBtnResend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.resend();
            }
        });
        view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.container_trash, "field 'mContainerTrash' and method 'delete'");
        // The trash container is cast to TextView, so the layout's container_trash must be a
        // TextView or a subclass.
        target.mContainerTrash = Utils.castView(view, com.quby.apps.toonSecurity.R.id.container_trash, "field 'mContainerTrash'", TextView.class);
        viewContainerTrash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.delete();
            }
        });
        // progress and edit_name, like container_trash, resolve against the other package's R
        // class.
        target.progress = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'", ProgressBar.class);
        target.mContainerBadges = Utils.findRequiredViewAsType(source, R.id.container_badge, "field 'mContainerBadges'", ViewGroup.class);
        target.mSpinnerBadges = Utils.findRequiredViewAsType(source, R.id.spinner_badge, "field 'mSpinnerBadges'", Spinner.class);
        target.mContainerRemotes = Utils.findRequiredViewAsType(source, R.id.container_remote, "field 'mContainerRemotes'", ViewGroup.class);
        target.mSpinnerRemotes = Utils.findRequiredViewAsType(source, R.id.spinner_remote, "field 'mSpinnerRemotes'", Spinner.class);
        target.mContainerCode = Utils.findRequiredViewAsType(source, R.id.container_code, "field 'mContainerCode'", ViewGroup.class);
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
        target.mEditName = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.edit_name, "field 'mEditName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditUserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the rest makes any repeat call hit the exception above.
        this.target = null;

        target.mContainerPhoto = null;
        target.mPic = null;
        target.mTxtPhotoLabel = null;
        target.mContainerEmail = null;
        target.mEditEmail = null;
        target.mSpinnerGroup = null;
        target.mContainerGroup = null;
        target.mSpinnerKeyfob = null;
        target.mContainerKeyfob = null;
        target.mSpinnerCommunity = null;
        target.mContainerCommunity = null;
        target.mBtnSendInvit = null;
        target.mContainerTrash = null;
        target.progress = null;
        target.mContainerBadges = null;
        target.mSpinnerBadges = null;
        target.mContainerRemotes = null;
        target.mSpinnerRemotes = null;
        target.mContainerCode = null;
        target.mEditCode = null;
        target.mEditName = null;

        // Detaching the listeners drops the anonymous classes' references to the fragment.
        viewContainerPhoto.setOnClickListener(null);
        viewContainerPhoto = null;
        viewBtnResend.setOnClickListener(null);
        viewBtnResend = null;
        viewContainerTrash.setOnClickListener(null);
        viewContainerTrash = null;
    }
}
