/*
 * Builds a geofence user action: checkIn true selects CHECK_IN and false selects CHECK_OUT. The
 * details object is kept alongside the action unchanged.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamGeofenceCheck extends ApiParamUserAction
{
    ApiParamGeofenceCheckDetails params;

    public ApiParamGeofenceCheck(boolean checkIn, ApiParamGeofenceCheckDetails params)
    {
        // The choice has to be made inline because super must be the first statement in a
        // constructor.
        super(checkIn ? ApiParamDeviceAction.CHECK_IN : ApiParamDeviceAction.CHECK_OUT);
        this.params = params;
    }
}
