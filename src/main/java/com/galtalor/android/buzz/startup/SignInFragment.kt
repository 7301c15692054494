/*
 * Sign-in fragment whose onDestroyView override only calls the superclass.
 */
package com.galtalor.android.buzz.startup

class SignInFragment : AbstractSignInFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
