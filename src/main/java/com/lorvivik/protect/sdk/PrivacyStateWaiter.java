package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeoutException;

/**
 * Map a new user to a timeout while the site is missing or doesn't have the expected privacy state yet
 */
public final class PrivacyStateWaiter implements Function<LorvivikProtectUser, WsMsgSitePrivacy> {
    /**
     * Waits until the user's site reports the requested privacy state.
     */
    public final String siteId;
    public final boolean privacyActive;
    public PrivacyStateWaiter(String siteId, boolean privacyActive){
        this.siteId = siteId;
        this.privacyActive = privacyActive;
    }

    /**
     * Throws a TimeoutException while the site is missing or its privacy flag differs, so upstream
     * retry or timeout logic keeps waiting.
     */
    @Override
    public final WsMsgSitePrivacy apply(LorvivikProtectUser user) throws TimeoutException {
        LorvivikProtectSite site = user.getSite(siteId);
        if(site == null || site.isPrivacyActive() != privacyActive){
            throw new TimeoutException();
        }
        return WsMsgSitePrivacy.newInstance(privacyActive);
    }
}
