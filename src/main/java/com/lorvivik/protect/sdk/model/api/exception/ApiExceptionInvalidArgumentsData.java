/*
 * Holds invalid_fields, starting as an empty list; the getter returns that same list, not a copy.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import java.util.ArrayList;
import java.util.List;

public class ApiExceptionInvalidArgumentsData {
    private List<ApiExceptionInvalidArgumentsDataField> invalid_fields = new ArrayList<>();

    public List<ApiExceptionInvalidArgumentsDataField> getInvalidFields() {
        return invalid_fields;
    }
}
