/*
 * Checks how cloud error answers become the SDK's ApiException types and what their
 * localizedMessage shows. Dictionary entries put on the cloud are reloaded by awaiting
 * api.user.apiData() before the texts are read.
 */
package com.lorvivik.protect.sdk

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionInvalidArguments
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServerJson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cloud's errors {"message": "error.…"} as the SDK's ApiException types, and their texts. */
class ApiErrorTest : SdkTest() {

    @Test
    fun invalidArgumentsNameTheFieldAndItsReason() {
        cloud.putDictionary("en", "invalid_email", "is not an e-mail address")
        await(api.user.apiData())

        val error = awaitError(api.auth.createAccount("not-an-address", "Longer-pass1", true)) as ApiExceptionInvalidArguments

        assertEquals("error.invalid_arguments", error.message)
        assertEquals("user_name", error.data.invalidFields.single().field)
        // The localized text joins the refused value and the dictionary's reason for that field,
        // with " : " between them.
        assertEquals("not-an-address : is not an e-mail address", error.localizedMessage)
    }

    @Test
    fun otherErrorsAreShownWithTheDictionarysTextOrTheGenericOne() {
        account()

        val taken = awaitError(api.auth.createAccount(EMAIL, "Longer-pass1", true)) as ApiExceptionServerJson
        assertEquals("error.user.already_used", taken.message)
        // With no dictionary entry for the code, the generic server error string is shown. After
        // the reload, the same exception object shows the new entry, so the text is looked up each
        // time it is read.
        assertEquals(LorvivikProtect.getAppContext().getString(R.string.api_error_server), taken.localizedMessage)

        cloud.putDictionary("en", "error.user.already_used", "This e-mail address already has an account")
        await(api.user.apiData())
        assertEquals("This e-mail address already has an account", taken.localizedMessage)
    }
}
