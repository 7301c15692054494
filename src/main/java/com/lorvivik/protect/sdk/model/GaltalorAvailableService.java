/*
 * Data holder for one service offer. It carries the code, names and description, prices with
 * currency and a tax flag, feature and CVR option lists, display flags, a more-info URL, and a
 * button with its type and URL plus a popup. Each field starts with an empty or false default, so
 * getters return empty strings, empty lists or a blank popup rather than null until values are
 * filled in.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GaltalorAvailableService {

    /**
     * Known values of button_type. getButtonType returns the raw string, so compare it to these
     * with equals.
     */
    public static final String BUTTON_TYPE_CURRENT = "current";
    public static final String BUTTON_TYPE_CANCELLING = "cancelling";
    public static final String BUTTON_TYPE_ABORT_CANCELLING = "abort_cancelling";
    public static final String BUTTON_TYPE_SUBSCRIBE = "subscribe";
    public static final String BUTTON_TYPE_SHOP = "shop";
    public static final String BUTTON_TYPE_SELECT = "select";

    private String code = "";
    private String name = "";
    private String subname = "";
    private String description = "";
    private String currency = "";
    private String more_url = "";
    private boolean tax_included = false;
    private List<GaltalorServicePrice> prices = new ArrayList<>();
    private boolean display_cvr = false;
    private boolean display_emergency_network = false;
    private String comment = "";
    private List<GaltalorServiceFeature> features = new ArrayList<>();
    private List<GaltalorServiceCvrOption> cvr_options = new ArrayList<>();
    private String button_url = "";
    private String button_type = "";
    /**
     * A default popup object lets callers read popup content without a null check.
     */
    private GaltalorServicePopUp popup = new GaltalorServicePopUp();

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public String getSubname() {
        return this.subname;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getMoreUrl() {
        return this.more_url;
    }

    public boolean isTaxIncluded() {
        return this.tax_included;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<GaltalorServicePrice> getPrices() {
        return this.prices;
    }

    public boolean isDisplayCvr() {
        return this.display_cvr;
    }

    public boolean isDisplayEmergencyNetwork() {
        return this.display_emergency_network;
    }

    public String getComment() {
        return this.comment;
    }

    public List<GaltalorServiceFeature> getFeatures() {
        return this.features;
    }

    public List<GaltalorServiceCvrOption> getCvrOptions() {
        return this.cvr_options;
    }

    public String getButtonType() {
        return this.button_type;
    }

    public String getButtonUrl() {
        return this.button_url;
    }

    public GaltalorServicePopUp getPopup() {
        return this.popup;
    }
}
