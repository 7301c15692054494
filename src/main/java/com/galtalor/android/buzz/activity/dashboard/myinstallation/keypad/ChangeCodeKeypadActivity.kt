/*
 * Shows the keypad code page as the only content of a screen whose shared toolbar container is
 * hidden. When the page's callback reports a saved code, it returns a result to the caller. The
 * caller starts it with REQUEST_CODE_SAVE_SUCCESS and checks for RESULT_CODE_SAVE_SUCCESS.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad

/**
 * Activity changing the sha keypad's code.
 */
class ChangeCodeKeypadActivity : LorvivikAbstractActivity(), Page040_CodeKeypad.CodeKeypadCallback {

    companion object {
        const val REQUEST_CODE_SAVE_SUCCESS = 1234
        const val RESULT_CODE_SAVE_SUCCESS = 12
    }

    override fun onCodeUpdateSuccess() {
        // The keypad settings screen shows its success message only when it gets back this exact
        // result code.
        setResult(RESULT_CODE_SAVE_SUCCESS)
        finish()
    }

    override fun getLayout() = R.layout.activity_change_code_keypad

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.toolbarContainer).visibility = View.GONE
        changeFragmentFromRightNoBackStack(Page040_CodeKeypad())
    }

    override fun initViewModel(): LorvivikViewModel? {
        return null;
    }
}
