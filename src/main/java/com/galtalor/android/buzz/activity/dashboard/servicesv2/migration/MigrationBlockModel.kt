/*
 * Common base type that lets header and description migration rows share one list.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class MigrationBlockModel : LorvivikViewModel("MigrationBlockModel")
