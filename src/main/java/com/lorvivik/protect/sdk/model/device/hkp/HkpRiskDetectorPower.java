package com.lorvivik.protect.sdk.model.device.hkp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A power risk detector device located on the site.
 */

@Getter
@Setter
@Accessors(prefix = "m")
public class HkpRiskDetectorPower extends HkpRiskDetector {

    /**
     * Definition identifier for this detector type, kept as a constant so matching on it stays
     * exact; it adds no fields to HkpRiskDetector.
     */
    public final static String DEFINITION_ID = "home_secure_risk_detector_power";

}
