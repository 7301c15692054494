/*
 * Wraps a Material BottomNavigationView that stays invisible and shows its menu instead as a row
 * of CheckableItemView items. A click on a fake item sets the real view's selectedItemId, so
 * selection still goes through the real view and its listener. The listener installed by
 * setOnNavigationItemSelectedListener first marks the matching fake item as checked, then calls
 * the caller's listener. The fake row is rebuilt only in init and inflateMenu, so menu changes
 * made directly on actualBottomNavView do not show up in it.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.MenuRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

class CustomBottomNavigationView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val actualBottomNavView = BottomNavigationView(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * Uses the style attribute named in the XML, or 0 when attrs is null or names none.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, (attrs?.styleAttribute ?: 0))
    constructor(context: Context) : this(context, null)

    /**
     * Declared before init, so the list exists when populateFakeNav runs during construction.
     */
    private val fakeNavItems = arrayListOf<FakeNavItem>()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_bottom_navigation_view, this, true)
        val customBottomNavView = findViewById<FrameLayout>(R.id.custom_bottom_nav)
        customBottomNavView.addView(actualBottomNavView)
        // The real navigation view stays hidden; the fake items mirror its menu and forward clicks
        actualBottomNavView.visibility = View.INVISIBLE
        populateFakeNav(actualBottomNavView.menu)
    }

    private fun populateFakeNav(menu: Menu) {
        // Clearing both the row and the list first keeps them in step when the menu is replaced.
        findViewById<LinearLayout>(R.id.fake_bottom_nav).removeAllViews()
        fakeNavItems.clear()
        for (i in 0 until menu.size()) {
            actualBottomNavView.menu.getItem(i).let { menuItem ->
                fakeNavItems.add(FakeNavItem(context, i, menuItem) {
                    // Selecting through the real view fires the listener set in
                    // setOnNavigationItemSelectedListener, which then updates which fake item is
                    // checked.
                    actualBottomNavView.selectedItemId = menuItem.itemId
                })
            }
        }
        fakeNavItems.forEach {
            findViewById<LinearLayout>(R.id.fake_bottom_nav).addView(it.checkableItemView)
        }
    }

    fun inflateMenu(@MenuRes resId: Int) {
        // Clearing first stops the new menu's items from being added after the old ones.
        actualBottomNavView.menu.clear()
        actualBottomNavView.inflateMenu(resId)
        populateFakeNav(actualBottomNavView.menu)
    }

    fun setOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener?) {
        actualBottomNavView.setOnNavigationItemSelectedListener { selectedItem ->
            fakeNavItems.forEach {
                // Only items whose menu id matches the selection end up checked, and all others
                // are unchecked.
                it.checkableItemView.isChecked = it.menuItem.itemId == selectedItem.itemId
            }
            // With no caller listener, the selection is accepted by returning true.
            listener?.onNavigationItemSelected(selectedItem) ?: true
        }
    }

    /**
     * Pairs one menu item with the image view that stands for it. The position and the item's id
     * decide the view id and the test identifier, and the click runs the given callback.
     */
    internal class FakeNavItem(context: Context, position: Int, val menuItem: MenuItem, onClickListener: () -> Unit) {

        val checkableItemView = CheckableItemView(context)

        init {
            // Position 0 always gets the home id. Positions 1 and 2 get the camera or event id
            // only when their menu item matches. Every other case shares the menu id.
            checkableItemView.id = when (position) {
                0 -> R.id.fakeNavItem_home
                1 -> {
                    if (menuItem.itemId == R.id.navigation_camera) {
                        R.id.fakeNavItem_camera
                    } else {
                        R.id.fakeNavItem_menu
                    }
                }
                2 -> {
                    if (menuItem.itemId == R.id.navigation_event) {
                        R.id.fakeNavItem_event
                    } else {
                        R.id.fakeNavItem_menu
                    }
                }
                else -> R.id.fakeNavItem_menu
            }

            val testViewIdentifier = when (position) {
                0 -> LorvivikViewTestIdentifier(R.string.robot_navbar_home)
                1 -> {
                    if (menuItem.itemId == R.id.navigation_camera) {
                        LorvivikViewTestIdentifier(R.string.robot_navbar_cam)
                    } else {
                        LorvivikViewTestIdentifier(R.string.robot_navbar_menu)
                    }
                }
                2 -> {
                    if (menuItem.itemId == R.id.navigation_event) {
                        LorvivikViewTestIdentifier(R.string.robot_navbar_event)
                    } else {
                        LorvivikViewTestIdentifier(R.string.robot_navbar_menu)
                    }
                }
                else -> LorvivikViewTestIdentifier(R.string.robot_navbar_menu)
            }

            checkableItemView.setImageDrawable(menuItem.icon)
            // Zero width with weight 1 splits the row equally among all items.
            checkableItemView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
            checkableItemView.setPadding(0, context.resources.getDimension(R.dimen.galtalor_size20).toInt(), 0, context.resources.getDimension(R.dimen.galtalor_size20).toInt())
            checkableItemView.setOnClickListener {
                onClickListener()
            }

            // Resolves the identifier's string resource, if any, as the content description;
            // otherwise it is null.
            checkableItemView.contentDescription = testViewIdentifier.identifier?.let { context.getString(it) }
        }
    }
}
