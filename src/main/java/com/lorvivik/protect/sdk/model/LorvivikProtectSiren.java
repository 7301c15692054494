/*
 * Siren device model holding its definition id and a set of sound name constants, plus a marker
 * annotation with no members that is kept only in source.
 */
package com.lorvivik.protect.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LorvivikProtectSiren extends LorvivikProtectDevice
{

    public static final String DEFINITION_ID = "mss_siren";
    public static final String SIREN_EXTENDED_FIRE = "smokeExtended";
    public static final String SIREN_SOUND_90DB = "siren1s";
    public static final String SIREN_SOUND_ARMED = "armed";
    public static final String SIREN_SOUND_DISARMED = "disarmed";
    public static final String SIREN_SOUND_INTRUSION = "intrusion";
    /**
     * Package-private, unlike the other sound names, so only code in the model package can refer
     * to it.
     */
    static final String SIREN_SOUND_OK = "ok";

    public LorvivikProtectSiren()
    {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SirenSoundType
    {
    }
}
