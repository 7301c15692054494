/*
 * Concrete login screen; every behaviour comes from AbstractLoginActivity.
 */
package com.galtalor.android.buzz.startup

class LoginActivity : AbstractLoginActivity()
