/*
 * An RxJava Consumer that maps Boolean emissions to visibility changes on views looked up by id
 * inside a ContentPager. The mode is fixed at construction. target is typed Any and param is
 * generic, so both are cast on every call, and a wrong target or a non-Boolean value throws
 * ClassCastException. Hidden views use INVISIBLE, so they keep their layout space.
 */
package com.lorvivik.protect.templates.v2.contentpager

import android.view.View

import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.templates.R

import io.reactivex.functions.Consumer

/**
 * Updates the content pager visibilities: mode 0 reacts to button visibility, mode 1 to loading state
 */
internal class ContentPagerVisibilityConsumer<T>(private val mode: Int, private val target: Any) : Consumer<T> {

    override fun accept(param: T) {
        when (mode) {
            0 -> {
                // true shows the button and false hides it. If no view has that id, the safe call
                // skips the update.
                val visible = param as Boolean
                (target as ContentPager).findViewById<PrimaryButtonCell>(R.id.cpButton)?.let {
                    it.visibility = if (visible) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            }
            1 -> {
                // Loading true hides the button and shows the loading cell, and false does the
                // reverse, so exactly one of the two is visible.
                val loading = param as Boolean
                (target as ContentPager).findViewById<PrimaryButtonCell>(R.id.cpButton)?.let {
                    it.visibility = if (loading) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }

                // No cast is needed here, because the earlier cast smart-casts the private val
                // target for the rest of this branch.
                target.findViewById<CircularLoadingCell>(R.id.cpCircularLoadingCell)?.let {
                    it.visibility = if (loading) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
