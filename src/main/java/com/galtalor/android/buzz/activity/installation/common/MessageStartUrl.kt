/*
 * Carries a URL as a one-shot message; the private constructor leaves fire as the only way to
 * create one.
 */
package com.galtalor.android.buzz.activity.installation.common

class MessageStartUrl private constructor(val url:String){


    companion object {

        @JvmStatic
        fun fire(url:String) {
            MessageOneShot.fire(MessageStartUrl(url));
        }

    }

}
