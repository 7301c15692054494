/*
 * Contract for button models: a replaceable click action and an Int for the text.
 */
package com.lorvivik.protect.components.button

interface ButtonViewModel {
    var onClickAction: () -> Unit
    val buttonText: Int
}
