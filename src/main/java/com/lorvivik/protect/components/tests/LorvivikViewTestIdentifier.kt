/*
 * Holds an optional, changeable string resource id.
 */
package com.lorvivik.protect.components.tests

import androidx.annotation.StringRes

class LorvivikViewTestIdentifier(@StringRes var identifier: Int?)
