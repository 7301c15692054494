package com.galtalor.android.buzz.startup

import android.view.View
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity

/**
 * Buttons of the "e-mail already used" dialog: 0 opens the password reset, 1 the sign-in.
 */
class DialogClickListener(private val index: Int, private val activity: LorvivikAbstractActivity, private val fragment: SignUpFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The dialog closes before any navigation. Any index other than 0 or 1 only closes it.
        fragment.popup?.dismiss()
        when (index) {
            0 -> activity.changeFragment(ResetPasswordFragment())
            // The e-mail is prefilled only when the host is an AbstractLoginActivity; otherwise
            // null is passed.
            1 -> activity.changeFragment(AbstractSignInFragment.newInstance((activity as? AbstractLoginActivity)?.latestEmail))
        }
    }
}
