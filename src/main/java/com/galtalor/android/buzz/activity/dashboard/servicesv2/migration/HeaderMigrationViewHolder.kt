/*
 * Builds the header row's description text and underlines one phrase inside it with HTML. It looks
 * up the phrase in the full message by its first occurrence, wraps that phrase in u tags, and
 * parses the result with Html.fromHtml, using the mode-taking overload from API N on. The model
 * passed to bind is not read.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.galtalor.android.buzz.R

/**
 * Header View Holder of recycler view.
 */
class HeaderMigrationViewHolder(itemView: View) : MigrationViewHolder(itemView) {
    /**
     * Bind view.
     */
    override fun bind(viewModel: MigrationBlockModel) {
        val description = itemView.findViewById<TextView>(R.id.description)
        val fullMessage = itemView.context.getString(R.string.v2_services_discover_description)
        val underlineText = itemView.context.getString(R.string.v2_services_discover_description_underligne)
        // For example, with the message "Read the terms now" and the phrase "terms", the start is
        // 9 and the end is 14, which gives "Read the <u>terms</u> now".
        val underlineTextStartIndex = fullMessage.indexOf(underlineText)
        val underlineTextEndIndex = underlineTextStartIndex + underlineText.length

        // When indexOf returns -1, the message is parsed unchanged, so the row still shows its
        // text without any underline.
        val formattedText: Spanned = if (underlineTextStartIndex in 0 until fullMessage.length && underlineTextEndIndex < fullMessage.length) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(fullMessage.substring(0, underlineTextStartIndex) + "<u>" + underlineText + "</u>" + fullMessage.substring(underlineTextEndIndex),
                        Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(fullMessage.substring(0, underlineTextStartIndex) + "<u>" + underlineText + "</u>" + fullMessage.substring(underlineTextEndIndex))
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(fullMessage, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(fullMessage)
            }
        }
        description.text = formattedText

    }
}
