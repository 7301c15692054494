package com.lorvivik.protect.sdk.model;

/**
 * Service entry whose data holds a GaltalorServiceContacts, never null unless replaced after
 * construction.
 */
public class GaltalorServiceSotel extends GaltalorService
{

    private GaltalorServiceContacts data = new GaltalorServiceContacts();

    public GaltalorServiceContacts getData()
    {
        return data;
    }
}
