/*
 * Device subtype with the definition id mss_plug and no behavior beyond its parent.
 */
package com.lorvivik.protect.sdk.model;

public class LorvivikProtectLink extends LorvivikProtectDevice
{

    public static final String DEFINITION_ID = "mss_plug";

    public LorvivikProtectLink()
    {
    }
}
