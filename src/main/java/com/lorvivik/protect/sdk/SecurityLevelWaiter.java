/*
 * Turns each user update into a security-level message for one site, throwing TimeoutException
 * until that site exists in the user and reports the expected level.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeoutException;

/**
 * Map a new user to a timeout while the site is missing or doesn't have the expected security level yet
 */
public final class SecurityLevelWaiter implements Function<LorvivikProtectUser, WsMsgSiteSecurityLevel> {
    public final String siteId;
    public final String securityLevel;
    public SecurityLevelWaiter(String siteId, String securityLevel){
        this.siteId = siteId;
        this.securityLevel = securityLevel;
    }

    @Override
    public final WsMsgSiteSecurityLevel apply(LorvivikProtectUser user) throws TimeoutException {
        LorvivikProtectSite site = user.getSite(siteId);
        // Example: expecting level B for site s1, an update where s1 is absent or at level A
        // throws; the first update with s1 at level B passes.
        if(site == null || !site.getSecurityLevel().equals(securityLevel)){
            throw new TimeoutException();
        }
        // The message is built from the expected level, which at this point equals the site's own
        // level.
        return WsMsgSiteSecurityLevel.newInstance(securityLevel);
    }
}
