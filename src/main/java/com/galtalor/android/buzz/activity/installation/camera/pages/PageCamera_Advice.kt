/*
 * Advice fragment for the camera, showing fragment_advice_camera. Its view model is
 * fragment-scoped and initialised with the fragment's isInstall flag and a flag that is true only
 * when LorvivikProtect reports no Ilo branding.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * Advice page for the camera
 */
class PageCamera_Advice : AdviceFragment() {

    private var viewModel : PageCamera_AdviceViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(PageCamera_AdviceViewModel::class.java)
        viewModel?.init(isInstall, !LorvivikProtect.isIloBranding())
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_advice_camera

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
