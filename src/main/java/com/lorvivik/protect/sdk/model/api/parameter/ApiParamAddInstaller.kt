package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

/**
 * Request body adding an installer to a site by the installer's email.
 */
@JsonClass(generateAdapter = true)
class ApiParamAddInstaller(
    var email: String
)
