package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * Row of the site users who are at home, one name each; users who hide their presence, and kids
 * or guests when the site does not show theirs, are left out.
 */
class UsersListWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun refresh(site: LorvivikProtectSite) {
        // Clears the previous row first, so each refresh replaces the names instead of appending
        // to them.
        removeAllViews()
        // Only a presence of exactly true passes; a null presence counts as not at home.
        site.users.filter { user ->
            user.isPresent() == true && user.isDisplayMyPresence()
                    && (!user.profiles.isKid || site.isDisplayKidPresence)
                    && (!user.profiles.isGuest || site.isDisplayGuestPresence)
        }.forEach { user ->
            addView(TextView(context).apply {
                // Falls back to displayName when firstname is null.
                text = user.firstname ?: user.displayName
                setTextColor(ContextCompat.getColor(context, R.color.primary))
                // Half of galtalor_size20 goes on every side, so two neighbouring names end up a
                // full size20 apart.
                val padding = resources.getDimension(R.dimen.galtalor_size20).toInt() / 2
                setPadding(padding, padding, padding, padding)
            })
        }
    }
}
