/*
 * Wraps a list of scenarios in an items field that stays null until assigned.
 */
package com.lorvivik.protect.sdk.model;

import java.util.List;

public class HkpScenarioCore {
    public List<HkpScenario> items = null;
}
