/*
 * Server error whose localized text can be replaced by a message built from the first invalid
 * field in its data.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import android.text.TextUtils;

import app.common.helpers.CommonHelpers;

public class ApiExceptionInvalidArguments extends ApiExceptionServer {
    public static final String MESSAGE = "error.invalid_arguments";

    private ApiExceptionInvalidArgumentsData data = new ApiExceptionInvalidArgumentsData();

    public ApiExceptionInvalidArgumentsData getData() {
        return data;
    }

    @Override
    public String getLocalizedMessage() {
        String localizedMessage = super.getLocalizedMessage();
        // An empty or absent invalid field list keeps the server message; only the first field is ever reported.
        ApiExceptionInvalidArgumentsDataField field = null;
        if (this.getData().getInvalidFields() != null && !this.getData().getInvalidFields().isEmpty()) {
            field = (ApiExceptionInvalidArgumentsDataField) this.getData().getInvalidFields().get(0);
        }
        if (field != null) {
            String valueOrField = field.getValueOrField();
            String localizedReason = "";
            // TextUtils.isEmpty treats null and the empty string alike, so a null reason becomes
            // an empty string.
            if (!TextUtils.isEmpty(field.getLocalizedReason())) {
                localizedReason = field.getLocalizedReason();
            }

            // Both parts must be non-empty to replace the base text; field email with reason must
            // be valid gives "email : must be valid", while an empty reason keeps the base text.
            if (!valueOrField.isEmpty() && !localizedReason.isEmpty()) {
                localizedMessage = CommonHelpers.concatThreeStrings(valueOrField, " : ", localizedReason);
            }
        }
        return localizedMessage;
    }
}
