/*
 * Mutable state of the keypad install on top of InstallState; countAttemptCodeSave can be read
 * anywhere but changed only within this module.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallKeypadState : InstallState() {
    var install: InstallKeypadActivity? = null
    var name: String? = null
    var errorType = KeypadErrorType.TIMEOUT
    var codeToSend: String? = null
    var countAttemptCodeSave = 0
        internal set
}
