package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

/**
 * Header view model for migration recycler view.
 */
class HeaderMigrationBlockModel : MigrationBlockModel()
