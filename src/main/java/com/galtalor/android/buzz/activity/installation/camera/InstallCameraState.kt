/*
 * Extends the Bluetooth install state with progress values and a time-based fake progress.
 * startFakeProgress records a start time, a duration and a cap. currentFakeProgress then derives a
 * percentage from elapsed whole seconds, limited to that cap. setNamed marks the device as named,
 * and toString prints the inherited Wi-Fi, QR code and name fields with the fake progress
 * settings.
 */
package com.galtalor.android.buzz.activity.installation.camera

import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceState
import java.util.concurrent.TimeUnit
import kotlin.math.min

class InstallCameraState : InstallBLEDeviceState() {
    private var fakeProgressStartTime: Long = 0
    private var fakeProgressDurationSecs = 0
    private var fakeProgressMaxProgress = 0
    var progressCurrent = 0
        internal set
    var progressMax = 100
        internal set
    var install: InstallCameraActivity? = null
    /**
     * Example: with duration 30 and cap 90, after 12 s it gives 12/30*100 = 40, and from 27 s on
     * it gives the cap of 90. Seconds are truncated, so the value moves once per second.
     */
    val currentFakeProgress: Int
        get() = min(
            (TimeUnit.SECONDS.convert(
                System.nanoTime() - fakeProgressStartTime,
                TimeUnit.NANOSECONDS
            ) / fakeProgressDurationSecs.toFloat() * 100).toInt(), fakeProgressMaxProgress
        )

    internal fun setNamed() {
        named = true
    }

    internal fun startFakeProgress(
        durationSecs: Int,
        maxProgress: Int
    ) {
        fakeProgressStartTime = System.nanoTime()
        fakeProgressDurationSecs = durationSecs
        fakeProgressMaxProgress = maxProgress
    }

    override fun toString(): String {
        return "InstallCameraState{" +
                "wifiScanList=" + wifiScanList +
                ", selectedWifi=" + selectedWifi +
                ", qrCode=" + qrCode +
                ", deviceName='" + name + '\'' +
                ", fakeProgressStartTime=" + fakeProgressStartTime +
                ", fakeProgressDurationSecs=" + fakeProgressDurationSecs +
                ", fakeProgressMaxProgress=" + fakeProgressMaxProgress +
                '}'
    }
}
