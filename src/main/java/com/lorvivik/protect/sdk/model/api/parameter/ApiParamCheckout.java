/*
 * Builds a checkout request from a name, a billing period and a list of options. The period is
 * always the default "month", because nothing in the class changes it. Options are appended in
 * call order through chained addOption calls.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import java.util.ArrayList;
import java.util.List;

public class ApiParamCheckout
{
    private static final String DEFAULT_PERIOD = "month";
    String name = "";
    String period = DEFAULT_PERIOD;
    List<ApiParamCheckoutOption> options = new ArrayList<>();

    public ApiParamCheckout(String name)
    {
        // Overwrites the "" default, so a null name stays null.
        this.name = name;
    }

    public ApiParamCheckout addOption(ApiParamCheckoutOption option)
    {
        // Duplicates and nulls are appended as-is, and the same instance is returned so calls can
        // chain.
        options.add(option);
        return this;
    }
}
