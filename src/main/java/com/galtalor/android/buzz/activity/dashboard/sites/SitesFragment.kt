/*
 * The sites screen is a concrete AbstractSitesFragment that only defers onDestroyView to it.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

class SitesFragment : AbstractSitesFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
