/*
 * Sign-in view model that adds nothing to its abstract base class.
 */
package com.galtalor.android.buzz.startup

class SignInFragmentViewModel : AbstractSignInFragmentViewModel() {
}
