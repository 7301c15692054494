/*
 * Read-only service feature entry made of a text, a style string and an integer group, defaulting
 * to empty strings and zero.
 */
package com.lorvivik.protect.sdk.model;

/**
 * The entity holding some service feature data
 */

public class GaltalorServiceFeature {
    private String text = "";
    private String style = "";
    private int group = 0;

    public GaltalorServiceFeature() {
    }

    public int getGroup() {
        return group;
    }

    public String getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }
}
