/*
 * Empty open base type extended by the home-page row models.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

open class ServiceRowModel
