/*
 * Builds a toolbar with a simple title and a back button, and the button's click finishes the
 * activity. It then starts a MySiteFragment created with two false flags. It supplies no view
 * model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MySiteFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import kotlinx.android.synthetic.main.toolbar_back.*

class EditAddressActivity : LorvivikAbstractActivity() {

    override fun getLayout(): Int = R.layout.activity_edit_address

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The title and back components are added between startNewToolbar and endNewToolbar. The
        // back click listener is attached before the toolbar is closed.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back,R.id.toolbar_back)
        toolbar_back.setOnClickListener { finish() }
        ToolbarHelper.endNewToolbar(this)

        startFragment(
            MySiteFragment.newInstance(
                false,
                false
            )
        )
    }

    override fun initViewModel(): LorvivikViewModel? =null
}
