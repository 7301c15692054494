/*
 * Declares a fragment that adds nothing to AbstractMyInstallationFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

class MyInstallationFragment : AbstractMyInstallationFragment()
