package com.lorvivik.protect.datamodel.utils

import com.lorvivik.protect.datamodel.dto.interfaces.Device

object DeviceUtils {
    /**
     * Unnamed devices come first and compare equal to each other. Named ones compare ignoring
     * case, so "lamp" and "Lamp" give 0 here.
     */
    val comparatorLabelAsc = Comparator<Device> { o1, o2 ->
        if (o1?.deviceInfo?.name == o2?.deviceInfo?.name)
            0
        else if (o1?.deviceInfo?.name != null) {
            // A device without a name sorts before one that has a name
            o2?.deviceInfo?.name?.let { o1.deviceInfo?.name?.compareTo(it, ignoreCase = true) } ?: 1
        } else {
            -1
        }
    }
}
