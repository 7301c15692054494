/*
 * Wraps a single read-only choice string for human-detect status.
 */
package com.lorvivik.protect.sdk.model

class GaltalorHumanDetectStatus(val choice: String)
