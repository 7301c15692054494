package com.lorvivik.protect.sdk.utils

/**
 * Holds no adapters. The template binding adapters are declared in
 * LorvivikProtectTemplatesDataBindingAdapters.
 */
object DataBindingAdapters {
}
