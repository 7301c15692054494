/*
 * Shows a non-null API exception once through MessageOneShot; a null exception does nothing and
 * yields Unit.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.lorvivik.protect.sdk.model.api.exception.ApiException

internal object ErrorReporter : Function1<ApiException?, Unit> {
    override fun invoke(e: ApiException?) = e?.let { MessageOneShot.fire(it) } ?: Unit
}
