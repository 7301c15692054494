package com.lorvivik.protect.sdk.model;

/**
 * The entity holding a service pop-up message with its button labels.
 */


public class GaltalorServicePopUp {
    /**
     * All labels default to empty strings when absent.
     */
    private String message = "";
    private String btn_ok = "";
    private String btn_cancel = "";

    public GaltalorServicePopUp() {
    }

    public String getBtnCancel() {
        return btn_cancel;
    }

    public String getBtnOk() {
        return btn_ok;
    }

    public String getMessage() {
        return message;
    }


}
