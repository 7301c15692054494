/*
 * Routes home-screen clicks to navigation according to the type fixed at construction. Sign-in
 * swaps in the sign-in fragment with the view model's remembered email, and discover starts
 * DiscoverActivity with a custom transition.
 */
package com.galtalor.android.buzz.startup

import android.content.Intent
import android.view.View
import com.galtalor.android.buzz.R

class HomeFragmentClickListener(private val type: Int, private val fragment: HomeFragment) :
    View.OnClickListener {

    companion object {
        const val TYPE_SIGN_IN = 0
        const val TYPE_DISCOVER = 1
    }

    /**
     * The type must be TYPE_SIGN_IN or TYPE_DISCOVER; any other value throws on click.
     */
    override fun onClick(view: View) {
        when (type) {
            TYPE_SIGN_IN -> fragment.lorvivikActivity?.changeFragment(
                AbstractSignInFragment.newInstance(
                    fragment.viewModel?.latestEmail
                )
            )
            TYPE_DISCOVER -> {
                fragment.startActivity(Intent(fragment.activity, DiscoverActivity::class.java))
                // This override has to follow startActivity for the transition to apply to that
                // launch.
                fragment.activity?.overridePendingTransition(
                    R.anim.enter_from_bottom,
                    R.anim.long_fade_out
                )
            }
            else ->
                throw NullPointerException()

        }
    }
}
