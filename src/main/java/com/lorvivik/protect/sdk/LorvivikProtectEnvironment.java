/*
 * Abstract set of endpoint URLs, SSO scope and token-store prefix; applyConfiguration in the SDK
 * calls getApiUrl on the chosen environment.
 */
package com.lorvivik.protect.sdk;

public abstract class LorvivikProtectEnvironment {

    abstract  public String getApiUrl();

    abstract  public String getInfoUrl();

    abstract  public String getRedirectUrlSso();

    abstract  public String getSSoScope();

    abstract  public String getSsoUrl();

    abstract  public String getTokenStorePrefix();

    abstract  public String getVideoServerURL();

    abstract  public String getWebsocketUrl();


}
