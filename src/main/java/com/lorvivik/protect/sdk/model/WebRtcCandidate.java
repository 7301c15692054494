package com.lorvivik.protect.sdk.model;

/**
 * One ICE candidate of a WebRTC session, as forwarded to the camera.
 */
public class WebRtcCandidate {
    /**
     * The three values of a WebRTC ICE candidate: the candidate line, the id of its media section,
     * and that section's index in the SDP.
     */
    private String candidate;
    private String sdpMid;
    private int sdpMLineIndex;

    public WebRtcCandidate(String candidate, String sdpMid, int sdpMLineIndex) {
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
    }
}
