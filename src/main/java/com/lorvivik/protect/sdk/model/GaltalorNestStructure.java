/*
 * Describes one structure by id and name and groups its devices into two lists, thermostats and
 * protects, each holding GaltalorNestDevice entries.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity holding Nest structure data
 */

public class GaltalorNestStructure {
    private String structure_id = "";
    private String structure_name = "";

    /**
     * Both lists start empty rather than null; the getters return these same lists, so changes
     * made by callers show up here.
     */
    private List<GaltalorNestDevice> thermostats = new ArrayList<>();
    private List<GaltalorNestDevice> protects = new ArrayList<>();

    public GaltalorNestStructure() {
    }

    public List<GaltalorNestDevice> getProtects() {
        return protects;
    }

    public String getStructureId() {
        return structure_id;
    }

    public String getStructureName() {
        return structure_name;
    }

    public List<GaltalorNestDevice> getThermostats() {
        return thermostats;
    }
}
