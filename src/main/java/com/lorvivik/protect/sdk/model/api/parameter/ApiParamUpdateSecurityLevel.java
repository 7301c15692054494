/*
 * Carries a single status string, which any value, including null, may fill.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamUpdateSecurityLevel
{
    String status;

    public ApiParamUpdateSecurityLevel(String status) {this.status = status;}
}
