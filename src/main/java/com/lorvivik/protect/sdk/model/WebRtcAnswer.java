/*
 * Carries an SDP string, with the type field preset from TYPE to answer.
 */
package com.lorvivik.protect.sdk.model;

public class WebRtcAnswer {
    private static String TYPE = "answer";

    private String type = TYPE;

    private String sdp;

    public WebRtcAnswer(String sdp) {
        this.sdp = sdp;
    }
}
