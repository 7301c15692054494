/*
 * Describes one checkout option: a name plus the devices it covers. A private constructor forces
 * creation through newCvrOption, which sets the name. Either setDevices overload can then attach
 * devices, and both return the same instance for chaining.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ApiParamCheckoutOption
{
    private static final String CVR_OPTION = "cvr";
    String name = "";
    List<ApiParamCheckoutOptionDevice> devices = new ArrayList<>();

    private ApiParamCheckoutOption() {}

    public static ApiParamCheckoutOption newCvrOption(int days)
    {
        ApiParamCheckoutOption cvrOption = new ApiParamCheckoutOption();
        // The name is the prefix and the day count joined as text, so days 30 gives "cvr30" and
        // days -7 gives "cvr-7".
        cvrOption.name = CVR_OPTION + days;
        return cvrOption;
    }

    public ApiParamCheckoutOption setDevices(List<ApiParamCheckoutOptionDevice> devices)
    {
        // Keeps the caller's list object itself, so later changes to that list show up in this
        // option.
        this.devices = devices;
        return this;
    }

    public ApiParamCheckoutOption setDevices(Set<String> devicesId)
    {
        // Replaces any earlier list with a new one, wrapping each id in its own device entry in
        // the set's iteration order. An empty set leaves an empty list.
        devices = new ArrayList<>();
        for (String id : devicesId)
        {
            ApiParamCheckoutOptionDevice apiParamCheckoutOptionDevice = new ApiParamCheckoutOptionDevice(id);
            devices.add(apiParamCheckoutOptionDevice);
        }
        return this;
    }
}
