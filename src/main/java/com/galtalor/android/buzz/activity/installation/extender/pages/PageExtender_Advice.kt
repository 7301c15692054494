/*
 * Advice page on placing an extender, with two pairs of illustrations and their captions. Whether
 * the current site's master device has a "lorvivik_one" type chooses between two sets of drawables
 * and texts. The Next button appears only during installation and posts a "button.next" install
 * event on the default EventBus. Each image also gets a content description through a test
 * identifier.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.LorvivikProtect

import org.greenrobot.eventbus.EventBus

class PageExtender_Advice : AdviceFragment() {

    override fun getLayout(): Int {
       return R.layout.fragment_install_extender_step1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isInstall comes from AdviceFragment. GONE also removes the button's space when the page
        // is shown outside installation.
        view.findViewById<AppCompatButton>(R.id.btnNext).visibility = if (isInstall) View.VISIBLE else View.GONE

        // This is true only when the master device type contains "lorvivik_one". A missing site,
        // device or type falls back to the standard illustrations.
        val oneType = LorvivikProtect.getCurrentSite()?.masterDevice?.lorvivikOneType?.contains("lorvivik_one") == true

        // Drawables are loaded only when lorvivikActivity is available, because
        // ContextCompat.getDrawable needs a context. Each of the four images picks one of its two
        // drawables by oneType.
        lorvivikActivity?.also {
            view.findViewById<ImageView>(R.id.img1).setImageDrawable(ContextCompat.getDrawable(it,if(oneType) R.drawable.extender_ma_topview_ok else R.drawable.extender_install_advice_1))
            view.findViewById<ImageView>(R.id.img1Wrong).setImageDrawable(ContextCompat.getDrawable(it,if(oneType) R.drawable.extender_ma_topview_ko else R.drawable.extender_install_advice_2))
            view.findViewById<ImageView>(R.id.img2).setImageDrawable(ContextCompat.getDrawable(it,if(oneType) R.drawable.extender_ma_homeview_ok else R.drawable.extender_install_advice_3))
            view.findViewById<ImageView>(R.id.img2Wrong).setImageDrawable(ContextCompat.getDrawable(it,if(oneType) R.drawable.extender_ma_homeview_ko else R.drawable.extender_install_advice_4))
        }
        // The captions follow the same oneType choice as the images and are read through
        // lorvivikActivity.
        view.findViewById<TextView>(R.id.txt1).setText(lorvivikActivity?.getText(if(oneType) R.string.extender_advices_mapview_one else R.string.extender_advices_mapview))
        view.findViewById<TextView>(R.id.txt2).setText(lorvivikActivity?.getText(if(oneType) R.string.extender_advices_homeview_one else R.string.extender_advices_homeview))

        view.findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }

        // For each image, the test identifier built from a string resource gives an id, converted
        // to an Int. getString turns that id into the image's content description. A null
        // identifier leaves the description as it was.
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_placing_OK_illustration).identifier?.toInt()?.also { id -> view.findViewById<ImageView>(R.id.img1).contentDescription = getString(id) }
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_placing_KO_illustration).identifier?.toInt()?.also { id -> view.findViewById<ImageView>(R.id.img1Wrong).contentDescription = getString(id) }
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_upstairs_OK_illustration).identifier?.toInt()?.also { id -> view.findViewById<ImageView>(R.id.img2).contentDescription = getString(id) }
        LorvivikViewTestIdentifier(R.string.mountingAdvice_extender_upstairs_KO_illustration).identifier?.toInt()?.also { id -> view.findViewById<ImageView>(R.id.img2Wrong).contentDescription = getString(id) }
    }
}
