/*
 * Concrete adapter that inherits all its behaviour from SitesAdapterImpl unchanged.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

class SitesAdapter : SitesAdapterImpl()
