/*
 * Describes one scenario with a description, a trigger, and light and rolling shutter actions. The
 * actions default to none and the trigger to null. Each enum keeps a string equal to its constant
 * name, and toString renders the object as JSON through Gson.
 */
package com.lorvivik.protect.sdk.model;

import com.google.gson.Gson;

public class HkpScenario {
    public String description = "";

    public enum Trigger {

        indoor_trespass("indoor_trespass"),
        outdoor_trespass("outdoor_trespass"),
        smoke_detection("smoke_detection"),
        mode_armed("mode_armed"),
        mode_disarmed("mode_disarmed"),
        mode_partial("mode_partial");

        private final String name;

        Trigger(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum LightAction {
        none("none"),
        light_on("light_on"),
        light_off("light_off"),
        light_on_timed("light_on_timed");

        private final String name;

        LightAction(String name) {
            this.name = name;
        }

        /**
         * Plays the same role as getName in the other enums, under a different method name.
         */
        public String getAliasName() {
            return name;
        }
    }

    public enum RollingShutterAction {
        none("none"),
        rolling_shutter_up("rolling_shutter_up"),
        rolling_shutter_down("rolling_shutter_down"),
        rolling_shutter_toggle("rolling_shutter_toggle");

        private final String name;

        RollingShutterAction(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has no default, so it stays null unless assigned.
     */
    public Trigger trigger;

    public RollingShutterAction rolling_shutter_action = RollingShutterAction.none;
    public LightAction light_action = LightAction.none;

    @Override
    public String toString() {
        // Builds a new Gson on each call. Public fields serialize under their field names, such as
        // rolling_shutter_action, and enums serialize as their constant names.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
