/*
 * Shows the second advice page, with captions for its two illustrations. In the installation flow
 * the next button is hidden; elsewhere it is shown and closes the hosting activity.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

class PageSmokeDetector_Advice2 : AdviceFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isInstall comes from AdviceFragment. The button lookups use safe calls, so a layout
        // without btnNext is skipped.
        if (isInstall) {
            view.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
        } else {
            view.findViewById<Button>(R.id.btnNext)?.visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnNext)?.setOnClickListener {
                activity?.finish()
            }
        }

        // The content description is set only when the test identifier yields a string id;
        // otherwise the image keeps whatever description its layout gives it.
        LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_install_support_illustration).identifier?.let { id ->
            view.findViewById<ImageView>(R.id.pic1).contentDescription = getString(id)
        }
        LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_plug_support_illustration).identifier?.let { id ->
            view.findViewById<ImageView>(R.id.pic2).contentDescription = getString(id)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sd_step_setup_advice
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
