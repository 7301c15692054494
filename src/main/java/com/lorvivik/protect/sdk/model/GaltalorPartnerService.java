package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

/**
 * The entity holding the partner services (Sotel, AXA) data
 */

public class GaltalorPartnerService {

    private GaltalorServiceSotel sotel = new GaltalorServiceSotel();

    private GaltalorServiceAxa axa = new GaltalorServiceAxa();

    public GaltalorPartnerService() {
    }

    @Nullable
    public GaltalorEmergencyData extractAxaEmergencyData() {
        // After deserialization axa can be null if the server omits it.
        if (getAxa() == null) {
            return null;
        }
        // Assumes data and both strings are non-null. An empty client number or phone means no
        // emergency data.
        final String clientNumber = getAxa().getData().getClientNumber();
        final String emergencyPhone = getAxa().getData().getEmergencyPhone();
        if (clientNumber.isEmpty() || emergencyPhone.isEmpty()) {
            return null;
        }
        // A service still in the waiting state gives no emergency data.
        if (GaltalorService.STATE_WAITING.equals(getAxa().getStatus())) {
            return null;
        }
        // Argument order matches the constructor: phone first, then client number.
        return new GaltalorEmergencyData(emergencyPhone, clientNumber);
    }

    /**
     * @return null if the sub-entity is not present
     */
    @Nullable
    public GaltalorServiceAxa getAxa() {
        return axa;
    }

    /**
     * @return null if the sub-entity is not present
     */
    @Nullable
    public GaltalorServiceSotel getSotel() {
        return sotel;
    }
}
