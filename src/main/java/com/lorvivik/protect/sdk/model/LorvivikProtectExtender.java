/*
 * Device subtype with the definition id mss_extender and no behavior beyond its parent.
 */
package com.lorvivik.protect.sdk.model;

public class LorvivikProtectExtender extends LorvivikProtectDevice
{

    public static final String DEFINITION_ID = "mss_extender";

    public LorvivikProtectExtender()
    {
    }
}
