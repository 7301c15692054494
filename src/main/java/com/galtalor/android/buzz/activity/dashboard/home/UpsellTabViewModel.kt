/*
 * Holds the text, image and link choice for one upsell tab and logs analytics when the tab is
 * shown and when its button is clicked. A fragment calls init with the current site and a tab
 * constant; init sets the title and image, and the button text for HK sites. Later, openUrl logs a
 * click and emits a string resource id on btnLink for the fragment to open. The tab number stored
 * by init decides both steps, so init must run before openUrl.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.subjects.PublishSubject

class UpsellTabViewModel : LorvivikViewModel("UpsellTabViewModel") {
    /**
     * These starting values match TAB_ONE with the default button text. init overwrites them only
     * for a known tab, and leaves btnText unchanged for sites that are not HK.
     */
    val title: ObservableInt = ObservableInt(R.string.cameraTab_ONE_title)
    val btnText: ObservableInt = ObservableInt(R.string.cameraTab_button)
    val img: ObservableInt = ObservableInt(R.drawable.illus_market_one)
    /**
     * A PublishSubject delivers a link id only to subscribers present at that moment, so a recreated
     * view does not receive the last link again.
     */
    val btnLink: PublishSubject<Int> = PublishSubject.create()


    /**
     * Any value other than the three constants makes init do nothing beyond the base init, and
     * makes openUrl emit nothing.
     */
    private var tabNumber: Int = TAB_ONE

    fun init(currentSite: LorvivikProtectSite?, tabNumber: Int) {
        super.init(currentSite)
        this.tabNumber = tabNumber
        when (tabNumber) {
            TAB_ONE -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_NoCamera_UpsellOne)
                title.set(R.string.cameraTab_ONE_title)
                img.set(R.drawable.illus_market_one)

                // A null site does not compare equal to true, so it keeps the default button text.
                if (currentSite?.isHkp == true) {
                    btnText.set(R.string.cameraTab_HK_button)
                }
            }
            TAB_SIC -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_NoCamera_UpsellSIC)
                title.set(R.string.cameraTab_SIC_title)
                img.set(R.drawable.security_camera_3d_medium)

                if (currentSite?.isHkp == true) {
                    btnText.set(R.string.cameraTab_HK_button)
                }
            }
            TAB_SOC -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_NoCamera_UpsellSOC)
                title.set(R.string.cameraTab_SOC_title)
                img.set(R.drawable.illus_market_soc)

                if (currentSite?.isHkp == true) {
                    btnText.set(R.string.cameraTab_HK_button)
                }
            }
        }
    }

    fun openUrl() {
        when (tabNumber) {
            TAB_ONE -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_NoCamera_UpsellOne)

                // currentSite is the base class's field and is read at click time. A null or
                // non-HK site gets the plain link; for example, TAB_ONE on an HK site emits
                // cameraTab_ONE_HK_link.
                if (currentSite?.isHkp == true) {
                    btnLink.onNext(R.string.cameraTab_ONE_HK_link)
                } else {
                    btnLink.onNext(R.string.cameraTab_ONE_link)
                }
            }
            TAB_SIC -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_NoCamera_UpsellSIC)

                if (currentSite?.isHkp == true) {
                    btnLink.onNext(R.string.cameraTab_SIC_HK_link)
                } else {
                    btnLink.onNext(R.string.cameraTab_SIC_link)
                }
            }
            TAB_SOC -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_NoCamera_UpsellSOC)

                if (currentSite?.isHkp == true) {
                    btnLink.onNext(R.string.cameraTab_SOC_HK_link)
                } else {
                    btnLink.onNext(R.string.cameraTab_SOC_link)
                }
            }
        }
    }

    companion object {
        const val TAB_ONE: Int = 1
        const val TAB_SIC: Int = 2
        const val TAB_SOC: Int = 3
    }
}
