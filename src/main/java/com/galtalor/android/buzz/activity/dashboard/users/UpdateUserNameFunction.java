/*
 * Sends a name update for user and ignores the upstream value. The first name is read from the
 * fragment's name field when apply runs. For example, a field of "Anna" against display name "Ann"
 * sends "Anna", while a field equal to the display name sends null instead. A null fragment throws
 * NullPointerException.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterUser;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class UpdateUserNameFunction implements Function {
    public final EditUserFragment fragment;
    public final LorvivikProtectSiteUser user;

    @Override
    public Object apply(Object obj) {
        Objects.requireNonNull(fragment);
        return LorvivikProtect.getApi().user.updateUser(user.getUserId(), new UpdaterUser().setFirstname(!fragment.mEditName.getText().toString().equals(user.getDisplayName()) ? fragment.mEditName.getText().toString() : null));
    }

    public UpdateUserNameFunction(EditUserFragment editUserFragment, LorvivikProtectSiteUser lorvivikProtectSiteUser) {
        this.fragment = editUserFragment;
        this.user = lorvivikProtectSiteUser;
    }
}
