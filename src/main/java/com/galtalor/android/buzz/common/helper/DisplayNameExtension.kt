/*
 * Builds initials from the first character of each of the first two space-separated parts of a
 * string.
 */
package com.galtalor.android.buzz.common.helper

fun String.getInitials(): String {
    return StringBuilder().apply {
        val parts = split(Regex(" "))
        if (parts.size == 1) {
            if (parts.first().isNotEmpty()) {
                append(parts.first().substring(0, 1))
            }
        } else {
            for (i in 0..1) {
                // Splitting on single spaces can yield empty parts, as in "A  B" giving "A", "",
                // "B"; empty parts add no letter, so the result is "A".
                if (parts[i].isNotEmpty()) {
                    append(parts[i].substring(0, 1))
                }
            }
        }
    }.toString()
}
