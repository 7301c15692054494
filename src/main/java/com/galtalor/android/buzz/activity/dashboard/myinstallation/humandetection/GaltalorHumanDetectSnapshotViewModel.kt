/*
 * Wraps one human-detection snapshot for display, exposing its date, id and image URL, and
 * forwards a user's status choice to the owning HumanDetectionViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection

import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot

class GaltalorHumanDetectSnapshotViewModel(
    private val fragmentViewModel: HumanDetectionViewModel,
    private val humanDetectSnapshot: GaltalorHumanDetectSnapshot
) {
    val date: String
        get() = humanDetectSnapshot.date
    val id: String
        get() = humanDetectSnapshot.id
    val snapshotUrl: String
        get() = humanDetectSnapshot.url

    /**
     * Sends this snapshot's id with the chosen status; the parent then emits snapshotRemoved for
     * that id, on success or error.
     */
    fun onClick(status: HumanDetectStatus) {
        fragmentViewModel.sendHumanDetectStatus(id, status)
    }
}
