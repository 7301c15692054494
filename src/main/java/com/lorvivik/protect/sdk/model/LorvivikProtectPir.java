/*
 * Device subtype with the definition id mss_pir and no behavior beyond its parent.
 */
package com.lorvivik.protect.sdk.model;

public class LorvivikProtectPir extends LorvivikProtectDevice
{

    public static final String DEFINITION_ID = "mss_pir";

    public LorvivikProtectPir()
    {
    }
}
