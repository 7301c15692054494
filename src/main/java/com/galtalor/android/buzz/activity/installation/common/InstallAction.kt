/*
 * Single-method action type, plus a factory that wraps a lambda so callers can write InstallAction
 * { args -> }.
 */
package com.galtalor.android.buzz.activity.installation.common

abstract class InstallAction {
    abstract fun exec(args: Any?)
}

fun InstallAction(l: (args: Any?) -> Unit): InstallAction = object : InstallAction() {
    override fun exec(args: Any?) {
        l(args)
    }
}
