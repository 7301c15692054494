package com.lorvivik.protect.sdk.model;

/**
 * The entity holding photo data
 */

public class GaltalorPhoto {
    /**
     * Shared instance, not to be modified.
     */
    public final static GaltalorPhoto EMPTY = new GaltalorPhoto();
    private String photo_id = "";

    public GaltalorPhoto() {
    }

    /**
     * @return could be empty. use {@link #EMPTY} as an empty placeholder.
     */
    public String getPhotoId() {
        return photo_id;
    }

}
