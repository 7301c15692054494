/*
 * Lists the four help entries that each row model maps to an icon and a title.
 */
package com.galtalor.android.buzz.activity.dashboard.help

enum class HelpItem {
    FAQ,
    ADVICE,
    INTERVENTION,
    CONTACT_US
}
