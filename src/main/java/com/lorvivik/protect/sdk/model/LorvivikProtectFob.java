/*
 * Device subtype with the definition id mss_remote and no behavior beyond its parent.
 */
package com.lorvivik.protect.sdk.model;

public class LorvivikProtectFob extends LorvivikProtectDevice
{

    public static final String DEFINITION_ID = "mss_remote";

    public LorvivikProtectFob()
    {
    }
}
