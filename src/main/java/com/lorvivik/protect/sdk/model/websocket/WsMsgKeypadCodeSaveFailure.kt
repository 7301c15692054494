/*
 * Extends WsMsg with a keypad code index, read and written as code_index; KEY holds its key
 * string.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgKeypadCodeSaveFailure : WsMsg() {

	@Json(name = "code_index")
    var codeIndex: Int = 0

    companion object {
		const val KEY = "code.save.failure"
	}

}
