/*
 * Describes the current subscription: code, names, status, term end, price with currency, tax flag
 * and period, and card strings. It also nests status objects for CVR, emergency, professional
 * monitoring, emergency network and GSM network. Each field starts non-null, so every getter
 * returns an empty string, zero, false or a default status object until values are filled in.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorCurrentService {
    /**
     * Values that getStatus can be compared to with equals.
     */
    public static final String CURRENT_STATUS_ACTIVE = "active";
    public static final String CURRENT_STATUS_CANCEL = "cancelling";
    public static final String CURRENT_STATUS_FREE = "free";
    public static final String CURRENT_STATUS_SUBSCRIBING = "subscribing";
    private String code = "";
    private String name = "";
    private String subname = "";
    private String status = "";
    private String end_term = "";
    private String currency = "";
    private boolean tax_included = false;
    private String period = "";
    /**
     * Plain int amount; read it together with getCurrency, isTaxIncluded and getPeriod.
     */
    private int price = 0;
    private GaltalorCurrentServiceCvrStatus cvr_status = new GaltalorCurrentServiceCvrStatus();
    private GaltalorCurrentServiceEmergencyStatus emergency_status = new GaltalorCurrentServiceEmergencyStatus();
    /**
     * Professional monitoring and emergency network reuse the emergency status type, so they
     * expose the same provider, displayed, available, linked code and warning fields.
     */
    private GaltalorCurrentServiceEmergencyStatus pro_monitoring_status = new GaltalorCurrentServiceEmergencyStatus();
    private GaltalorCurrentServiceEmergencyStatus emergency_network_status = new GaltalorCurrentServiceEmergencyStatus();
    private GaltalorCurrentServiceGsmNetworkStatus gsm_network_status = new GaltalorCurrentServiceGsmNetworkStatus();
    /**
     * Card data here is limited to these two strings, both empty by default.
     */
    private String card_last_4 = "";
    private String card_expires_at = "";

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getSubname() {
        return this.subname;
    }

    public String getStatus() {
        return this.status;
    }

    public String getEndTerm() {
        return this.end_term;
    }

    public String getCurrency() {
        return this.currency;
    }

    public boolean isTaxIncluded() {
        return this.tax_included;
    }

    public String getPeriod() {
        return this.period;
    }

    public int getPrice() {
        return this.price;
    }

    public GaltalorCurrentServiceCvrStatus getCvrStatus() {
        return this.cvr_status;
    }

    public GaltalorCurrentServiceEmergencyStatus getEmergencyStatus() {
        return this.emergency_status;
    }

    public GaltalorCurrentServiceEmergencyStatus getProMonitoringStatus() {
        return this.pro_monitoring_status;
    }

    public GaltalorCurrentServiceEmergencyStatus getEmergencyNetworkStatus() {
        return this.emergency_network_status;
    }

    public GaltalorCurrentServiceGsmNetworkStatus getGsmNetworkStatus() {
        return this.gsm_network_status;
    }

    public String getCardLast4() {
        return this.card_last_4;
    }

    public String getCardExpiresAt() {
        return this.card_expires_at;
    }
}
