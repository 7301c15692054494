/*
 * Handles the confirm button of a delete-user dialog by asking the API to remove siteUser from
 * site. Through SiteRefreshAfterDeleteFunction, it reloads site data only when user and siteUser
 * share an id. The observer then drives the EditUserFragment. On success it hides progress and
 * either returns home (same id) or shows a toast and pops to the root. On failure it records the
 * error, hides progress and shows a toast. The four fields are set once at construction and read
 * on every click.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.content.DialogInterface;
import android.widget.Toast;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Objects;

public final class DeleteUserClickListener implements android.content.DialogInterface.OnClickListener {
    public final EditUserFragment fragment;
    public final LorvivikProtectUser user;
    public final LorvivikProtectSite site;
    public final LorvivikProtectSiteUser siteUser;

    @Override
    public void onClick(DialogInterface dialogInterface, final int which) {
        EditUserFragment fragment = this.fragment;
        LorvivikProtectUserBase user = this.user;
        LorvivikProtectSite site = this.site;
        LorvivikProtectSiteUser siteUser = this.siteUser;
        Objects.requireNonNull(fragment);
        // True when both ids are equal. For example, "u1" and "u1" give true, so site data is
        // reloaded and the app goes home instead of back to the list. A null id on user throws
        // NullPointerException here.
        final boolean isCurrentUserDeleted = user.getUserId().equals(siteUser.getUserId());
        // The subscription is not kept, so the callbacks do nothing once the fragment is detached.
        LorvivikProtect.getApi().user.deleteUserSite(site.getSiteId(), siteUser.getUserId())
                .flatMap(new SiteRefreshAfterDeleteFunction(isCurrentUserDeleted))
                .subscribe(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        // Skipped once the fragment is detached, because getString on a detached
                        // fragment throws and navigation needs its activity.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.hideProgress();
                        if (isCurrentUserDeleted) {
                            fragment.getLorvivikActivity().goToHome();
                        } else {
                            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.text_user_delete_success), Toast.LENGTH_LONG).show();
                            fragment.getLorvivikActivity().popStackToRoot(true, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.replaceLorvivikExc(e);
                        fragment.hideProgress();
                        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.text_user_delete_failure), Toast.LENGTH_LONG).show();
                    }
                });
    }

    public DeleteUserClickListener(EditUserFragment editUserFragment, LorvivikProtectUser lorvivikProtectUser, LorvivikProtectSite lorvivikProtectSite, LorvivikProtectSiteUser lorvivikProtectSiteUser) {
        this.fragment = editUserFragment;
        this.user = lorvivikProtectUser;
        this.site = lorvivikProtectSite;
        this.siteUser = lorvivikProtectSiteUser;
    }
}
