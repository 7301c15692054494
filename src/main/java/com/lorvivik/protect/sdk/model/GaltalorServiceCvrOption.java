/*
 * Describes one selectable option: whether it is selected, its cvr_span, and two price lists, one
 * for the first camera and one for other cameras.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity holding CVR option data from a site
 */
public class GaltalorServiceCvrOption {
    private boolean selected = false;
    private int cvr_span = 0;
    /**
     * Both lists start empty, and their getters return these same instances.
     */
    private List<GaltalorServiceCvrPrice> first_camera_prices = new ArrayList<>();
    private List<GaltalorServiceCvrPrice> other_camera_prices = new ArrayList<>();

    public GaltalorServiceCvrOption() {
    }

    public int getCvrSpan() {
        return cvr_span;
    }

    public List<GaltalorServiceCvrPrice> getFirstCameraPrices() {
        return first_camera_prices;
    }

    public List<GaltalorServiceCvrPrice> getOtherCameraPrices() {
        return other_camera_prices;
    }

    public boolean isSelected() {
        return selected;
    }
}
