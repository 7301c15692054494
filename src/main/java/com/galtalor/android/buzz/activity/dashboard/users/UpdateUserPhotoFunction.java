/*
 * Points user's photo at an already uploaded GaltalorPhoto: apply takes the photo from upstream
 * and returns the updateUser request carrying only its photo id. The user is fixed at
 * construction, so one instance serves one user.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterUser;

import io.reactivex.functions.Function;

public final class UpdateUserPhotoFunction implements Function {
    public final LorvivikProtectSiteUser user;

    @Override
    public Object apply(Object obj) {
        // Expects the upstream value to be the uploaded GaltalorPhoto.
        GaltalorPhoto galtalorPhoto = (GaltalorPhoto) obj;
        return LorvivikProtect.getApi().user.updateUser(user.getUserId(), new UpdaterUser().setPhotoId(galtalorPhoto.getPhotoId()));
    }

    public UpdateUserPhotoFunction(LorvivikProtectSiteUser lorvivikProtectSiteUser) {
        this.user = lorvivikProtectSiteUser;
    }
}
