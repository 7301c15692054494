/*
 * Empty open base type that lets the adapter hold mixed row kinds.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

open class ConfigCVRItem {
}
