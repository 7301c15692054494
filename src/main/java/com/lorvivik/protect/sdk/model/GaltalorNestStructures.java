/*
 * Wraps the list of structures; it starts empty, and getStructures returns that same list, not a
 * copy.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity holding several Nest structures
 */

public class GaltalorNestStructures {
    private List<GaltalorNestStructure> structures = new ArrayList<>();

    public GaltalorNestStructures() {
    }

    public List<GaltalorNestStructure> getStructures() {
        return structures;
    }
}
