/*
 * A row model with no fields or behaviour beyond ServiceRowModel.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

class ServiceHeaderRowModel : ServiceRowModel()
