package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper of the list answers of the API: {"items": [...]}.
 */
public class LorvivikProtectItems<T> {
    /**
     * Starts empty, so getItems gives an empty list rather than null when the answer has no
     * "items".
     */
    List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }
}
