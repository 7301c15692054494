package com.lorvivik.protect.sdk.model;

/**
 * The result of a LoRaWAN coverage test returned by the server
 */

public class GaltalorLorawanTestResult {
    /**
     * Defaults to false when the field is absent from the server response.
     */
    private boolean lora_wan_cover_test_result = false;

    /**
     * @return true if the LoRaWAN coverage test succeeded
     */
    public boolean isLorawanTestSuccess() {
        return lora_wan_cover_test_result;
    }
}
