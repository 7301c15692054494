package com.lorvivik.protect.sdk.model;

/**
 * The object holding the reset key returned by the server
 */

public class GaltalorResetKey {
    /**
     * Package-private field with an empty default.
     */
    String reset = "";

    /**
     * @return the reset key provided by the server
     */
    public String getReset() {
        return reset;
    }
}
