/*
 * Describes a scheduled scenario on a site: the action to run, the time and days it runs on, a
 * security level, an enabled flag, a random delay limit and status strings. getType turns the
 * free-form action string into the Action enum and then into one of five device groups, so callers
 * can tell which kind of equipment a scenario drives.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class LorvivikProtectSiteScenario
{
    /**
     * Each constant equals one Action name; the four toggle actions have no constant here, and the
     * gate-door constants hold the garage_ values.
     */
    public static final String ACTION_GATE_DOOR_OPEN = "garage_open";
    public static final String ACTION_RS_UP = "rolling_shutter_up";
    public static final String ACTION_LIGHT_ON = "light_on";
    public static final String ACTION_MODE_OFF = "mode_off";
    public static final String ACTION_MODE_ON = "mode_on";
    public static final String ACTION_RS_DOWN = "rolling_shutter_down";
    public static final String ACTION_GATE_OPEN = "gate_open";
    public static final String ACTION_GATE_CLOSE = "gate_close";
    public static final String ACTION_GATE_DOOR_CLOSE = "garage_close";
    public static final String ACTION_LIGHT_OFF = "light_off";
    public static final String ACTION_MODE_NIGHT = "mode_night";

    public static final String STATUS_DELETE = "pending_delete";

    private String scenario_id = "";
    private String status = "";
    private String time = "";
    private List<String> days = new ArrayList<>();
    private String security_level = "";
    private boolean enabled = false;
    private String action = "";
    private int random_delay_limit = 0;
    private String sync_status = "";

    public String getAction()
    {
        return action;
    }

    public List<String> getDays()
    {
        return days;
    }

    public int getDelay()
    {
        // Returns the random delay limit field, which defaults to 0.
        return random_delay_limit;
    }

    public String getScenarioId()
    {
        return scenario_id;
    }

    public String getSecurityLevel()
    {
        return security_level;
    }

    public String getStatus()
    {
        return status;
    }

    public String getSyncStatus()
    {
        return sync_status;
    }

    public String getTime()
    {
        return time;
    }

    public Type getType()
    {
        // An empty or unknown action yields null. valueOf still throws
        // NullPointerException on null, and the default branch never runs.
        Action parsed;
        try
        {
            // valueOf is case-sensitive and matches the enum constant's declared name, so
            // "light_on" maps while "LIGHT_ON" ends in the null return above.
            parsed = Action.valueOf(action);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
        switch (parsed)
        {
            case rolling_shutter_down:
            case rolling_shutter_up:
            case rolling_shutter_toggle:
                return Type.RollerShutter;

            case light_off:
            case light_on:
            case light_toggle:
                return Type.Lighting;

            case garage_open:
            case garage_toggle:
            case garage_close:
                // garage_ actions map to GateOpener while gate_ actions map to GateDoorOpener; for
                // example "garage_close" gives GateOpener.
                return Type.GateOpener;

            case gate_open:
            case gate_toggle:
            case gate_close:
                return Type.GateDoorOpener;

            case mode_on:
            case mode_off:
            case mode_night:
                return Type.Alarm;

            default:
                return null;
        }
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public enum Action
    {
        rolling_shutter_toggle, rolling_shutter_down, rolling_shutter_up,
        light_toggle, light_off, light_on,
        gate_toggle, gate_close, gate_open,
        garage_toggle, garage_close, garage_open,
        mode_on, mode_off, mode_night;

        private final String name;

        Action()
        {
            // With no toString override, toString returns the constant's declared name, so getName
            // of light_on is "light_on".
            this.name = toString();
        }

        public String getName()
        {
            return name;
        }
    }

    public enum Type
    {
        Alarm, RollerShutter, Lighting, GateDoorOpener, GateOpener
    }
}
