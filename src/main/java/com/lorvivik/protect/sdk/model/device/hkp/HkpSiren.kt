/*
 * Abstract siren base that adds only a shared type constant.
 */
package com.lorvivik.protect.sdk.model.device.hkp

abstract class HkpSiren : HkpDevice() {
  companion object {
    const val TYPE = "siren"
  }
}
