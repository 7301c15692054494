/*
 * Common base for every row model dispatched by the adapter.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class ItemBlockModel: LorvivikViewModel("ItemBlockModel") {}
