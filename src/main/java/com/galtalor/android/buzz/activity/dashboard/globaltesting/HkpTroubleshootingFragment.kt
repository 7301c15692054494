/*
 * Shows a troubleshooting guide for one device as up to six image-and-title slots, whose content
 * depends on the device's type and on whether the diagnosis string is "assaulted". getInstance
 * packs the device id, diagnosis and optional title into the fragment arguments. onCreateView
 * reads them back, builds the toolbar and registers the fragment as an API data listener. Each
 * onDataUpdate call looks the device up in the current site, picks a branch by the device's type
 * and calls setNotice for all six slots; setNotice shows or hides the image and the title of a
 * slot separately, with -1 meaning hidden. onDestroyView removes the listener, onResume and
 * onPause toggle the dashboard's bottom navigation flag, and the Next button only goes back.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpGatewaySiren
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor

/**
 * Implements ApiDataListener so that the API's data pushes drive onDataUpdate. The slots keep
 * whatever the layout defines until the first update arrives, because nothing else fills them.
 */
class HkpTroubleshootingFragment : GaltalorFragment(), ApiDataListener {

    /**
     * Toolbar text read from the arguments. It is an empty string, not null, when getInstance was
     * given a null title, because the key is then absent and the empty default applies.
     */
    private var title: String? = null
    /**
     * Key used for site.getDevice in onDataUpdate. It is null only when the fragment has no
     * arguments at all, and then onDataUpdate leaves every slot untouched.
     */
    private var deviceId: String? = null
    /**
     * Compared exactly and case-sensitively with "assaulted" in onDataUpdate. Any other value,
     * including empty or null, selects the normal set of steps.
     */
    private var diagnosisDisplay: String? = null

    /**
     * The arguments are read here, before the base view is created, so they are read again each
     * time the view is rebuilt (for example on return from the back stack). The listener
     * registration at the end ties the data callbacks to this view's lifetime.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bundle.getString with a default returns the default both for a missing key and for a
        // stored null, so these three fields are null only when arguments itself is null.
        deviceId = arguments?.getString(ARG_DEVICE_ID, "")
        diagnosisDisplay = arguments?.getString(ARG_DIAGNOSIS_DISPLAY, "")
        title = arguments?.getString(ARG_TITLE, "")

        // The base class builds the root view. The toolbar and the listener are set up after it
        // and before the view is returned.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // The toolbar is rebuilt on every view creation as one bracketed sequence: start, back
        // component, title layout, title text, end. Any new toolbar component belongs between
        // startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back,
                com.quby.apps.toonSecurity.R.id.toolbar_back)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        // With no title argument this sets an empty string rather than skipping the call.
        ToolbarHelper.setToolbarTitle(activity, title)
        ToolbarHelper.endNewToolbar(activity)
        // Registration made here is removed in onDestroyView. Because onDataUpdate calls
        // requireView(), which throws IllegalStateException when the fragment has no view,
        // callbacks must not reach this fragment outside that window.
        LorvivikProtect.getApi().registerApiDataListener(this)
        return result
    }

    /**
     * Tears down what onCreateView set up. The listener is dropped along with the view, so a
     * rebuilt view registers afresh instead of stacking registrations.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Passes a fixed string to the API's stopRequests before the listener is removed.
        LorvivikProtect.getApi().stopRequests("Buzz/Troubleshooting")
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    /**
     * The view hierarchy this fragment searches must contain button_next and the six pairs
     * img_notice_1..6 / title_1..6. onViewCreated and onDataUpdate look these ids up with
     * findViewById, and a missing id there fails the non-null ImageView/TextView parameters of
     * setNotice or the click-listener call.
     */
    override fun getLayout(): Int
        = R.layout.fragment_hkp_troubleshooting

    /**
     * Passes false while leaving the foreground, undoing the true passed in onResume.
     */
    override fun onPause() {
        // The cast requires the host activity to be a DashboardActivity. Any other host, or a null
        // one, makes this line throw.
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    /**
     * Passes true each time the fragment becomes active. Together with onPause, the flag is true
     * only while this screen is resumed.
     */
    override fun onResume() {
        // The same host requirement as in onPause applies here.
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    /**
     * The button is wired once per view. It has no logic of its own and simply leaves the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // button_next must exist in the layout, because findViewById's result is used without a
        // null check.
        view.findViewById<AppCompatButton>(R.id.button_next).setOnClickListener {
            // Goes back through the activity's normal back handling. When the fragment is
            // detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }

    /**
     * Every update, cached or not, rebuilds all six slots from the current site and the stored
     * arguments. Repeated calls therefore converge on the same screen. This method changes views,
     * so like any view update it must run on the main thread.
     */
    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        // When there is no current site, the update is ignored and the slots keep their previous
        // state.
        val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
        if (site != null) {
            // Kotlin's nullable String.equals gives false for a null receiver, so a missing
            // diagnosis counts as not assaulted instead of throwing. Example: "assaulted" gives
            // true, while "Assaulted" or "" gives false.
            val isAssaulted = diagnosisDisplay.equals("assaulted")
            // A null device id skips the lookup entirely. An empty id from the default is still
            // passed to getDevice.
            deviceId?.let {
                // If the lookup finds nothing, or finds a type that no branch below lists, the
                // when statement has no else branch and no slot is changed.
                val device = site.getDevice(it)
                // Branches are tested from top to bottom and the first match wins. The specific
                // entry and motion detector types therefore come before the general
                // HkpEntryDetector and HkpMotionDetector branches; moving a general branch higher
                // would make it catch those instances first. Every branch sets all six slots,
                // hiding unused ones with -1, so nothing from an earlier update or from the
                // layout's defaults stays visible.
                when (device) {
                    is HkpRemote5Buttons,
                    is HkpRemote2Buttons -> {
                        // Both remote types share this branch. Normal mode shows six images, with
                        // titles only on slots 1, 3 and 5 (hkp_ouverture, hkp_piles,
                        // hkp_fermeture), so each titled image is followed by an untitled one.
                        // Assaulted mode passes -1 for every image and title, so all six slots are
                        // hidden and the screen shows no steps at all.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                if (isAssaulted) -1 else R.drawable.hkp_tel2t_ouverture,
                                requireView().findViewById(R.id.title_1),
                                if (isAssaulted) -1 else R.string.hkp_ouverture)
                        // The title id here is -1 in both modes, so this image never has a title
                        // of its own. Slots 4 and 6 work the same way.
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) -1 else R.drawable.hkp_tel2t_enlever_anneau,
                                requireView().findViewById(R.id.title_2), -1)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) -1 else R.drawable.hkp_tel2t_enlever_pile,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) -1 else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) -1 else R.drawable.hkp_tel2t_pile,
                                requireView().findViewById(R.id.title_4), -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                if (isAssaulted) -1 else R.drawable.hkp_tel2t_anneau,
                                requireView().findViewById(R.id.title_5),
                                if (isAssaulted) -1 else R.string.hkp_fermeture)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                if (isAssaulted) -1 else R.drawable.hkp_tel2t_fermeture,
                                requireView().findViewById(R.id.title_6), -1)
                    }
                    is HkpSirenIndoor -> {
                        // Slot 1 is identical in both modes. Normal mode shows three slots
                        // (ouverture, piles, fermeture) and hides slots 4 and 5. Assaulted mode
                        // shows five: ouverture, then the recommandations_mount image titled
                        // hkp_recommandationMontage, sirint_recommandations titled
                        // hkp_recommendation, installation, and fermeture. Slot 6 is always
                        // hidden.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_sirint_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_sirint_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_sirint_recommandations else R.drawable.hkp_sirint_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_fermeture)

                        // From this slot on, the normal mode passes -1 for both image and title,
                        // so the visible normal sequence ends after slot 3.
                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_sirint_installation else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_installation else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                if (isAssaulted) R.drawable.hkp_sirint_fermeture else -1,
                                requireView().findViewById(R.id.title_5),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        // Hidden explicitly rather than skipped, so a slot made visible by an
                        // earlier update or by the layout is cleared.
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpSirenOutdoor -> {
                        // Same shape as the indoor siren branch with hkp_sirext_* images. In
                        // assaulted mode slot 3 becomes sirext_installation titled
                        // hkp_installation and slot 4 becomes sirext_raccordement titled
                        // hkp_raccordement, giving five slots. Normal mode shows three slots:
                        // ouverture, piles, fermeture.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_sirext_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_sirext_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_sirext_installation else R.drawable.hkp_sirext_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_sirext_raccordement else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_raccordement else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                if (isAssaulted) R.drawable.hkp_sirext_fermeture else -1,
                                requireView().findViewById(R.id.title_5),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpEntryDetectorStandard -> {
                        // Normal mode shows three slots: do_ouverture, do_piles and do_fermeture
                        // with their matching titles. Assaulted mode shows four slots: ouverture,
                        // do_recommandations titled hkp_recommendation, do_installation, and
                        // do_fermeture moved down to slot 4. Slots 5 and 6 are hidden in both
                        // modes.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_do_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_do_recommandations else R.drawable.hkp_do_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_do_installation else R.drawable.hkp_do_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_do_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpEntryDetectorGarage -> {
                        // Slots 1 and 2 use hkp_d_ouverture and hkp_d_eu_piles, which also appear
                        // in the universal and general motion detector branches. Normal mode shows
                        // three slots ending with dpg_fermeture. Assaulted mode shows five:
                        // ouverture, dpg_installation_gaine, dpg_raccordement, dpg_installation
                        // and dpg_fermeture. The hkp_installation title appears twice, on slots 2
                        // and 4.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_d_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_dpg_installation_gaine else R.drawable.hkp_d_eu_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dpg_raccordement else R.drawable.hkp_dpg_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_raccordement else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dpg_installation else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_installation else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                if (isAssaulted) R.drawable.hkp_dpg_fermeture else -1,
                                requireView().findViewById(R.id.title_5),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpEntryDetectorAluminium -> {
                        // Normal mode reuses the hkp_do_* images of the standard entry detector
                        // branch, three slots in all. Assaulted mode shows four slots: ouverture,
                        // doma_installation_1_fenetre titled hkp_installation,
                        // doma_installation_2_baies, and hkp_doi_fermeture titled hkp_fermeture.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_do_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_doma_installation_1_fenetre else R.drawable.hkp_do_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_piles)

                        // In assaulted mode this image is shown but its title id is -1, so slot 3
                        // has an image with no title while slots 2 and 4 keep theirs.
                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_doma_installation_2_baies else R.drawable.hkp_do_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) -1 else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_doi_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpEntryDetectorGlass -> {

                        // The same pattern as the standard entry detector. In assaulted mode slot
                        // 2 uses the shared recommandations_mount image titled hkp_recommendation
                        // (not hkp_recommandationMontage, as in the siren branches), and slot 3
                        // uses dobv_installation. That gives four slots in assaulted mode and
                        // three in normal mode.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_do_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_do_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dobv_installation else R.drawable.hkp_do_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_do_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpEntryDetectorIntegrated -> {
                        // Always three slots. isAssaulted changes only slot 2, which shows
                        // doi_installation titled hkp_installation instead of doi_piles titled
                        // hkp_piles. Slots 1 and 3 are the same in both modes.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_doi_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_doi_installation else R.drawable.hkp_doi_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                R.drawable.hkp_doi_fermeture,
                                requireView().findViewById(R.id.title_3),
                                R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                -1,
                                requireView().findViewById(R.id.title_4), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpEntryDetector -> {
                        // Catches any HkpEntryDetector that none of the five entry detector
                        // branches above matched. It uses the same resources as the integrated
                        // branch: three slots, with only slot 2 depending on isAssaulted.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_doi_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_doi_installation else R.drawable.hkp_doi_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                R.drawable.hkp_doi_fermeture,
                                requireView().findViewById(R.id.title_3),
                                R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                -1,
                                requireView().findViewById(R.id.title_4), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorUniversal -> {
                        // Normal mode shows three slots: eu_ouverture, d_eu_piles and
                        // eu_fermeture. Assaulted mode shows five: ouverture,
                        // recommandations_mount titled hkp_recommandationMontage, eu_raccordement,
                        // eu_installation and eu_fermeture. Slot 6 is always hidden.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_eu_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_d_eu_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_eu_raccordement else R.drawable.hkp_eu_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_raccordement else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_eu_installation else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_installation else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                if (isAssaulted) R.drawable.hkp_eu_fermeture else -1,
                                requireView().findViewById(R.id.title_5),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorSmallPet -> {
                        // Slots 1 and 2 share hkp_dm_c_pa_* images with the hallway branch, and
                        // the fermeture image hkp_dm_fermeture is shared with the standard and
                        // hallway motion branches. Normal mode shows three slots. Assaulted mode
                        // shows four: ouverture, dmpa_recommandations, dmpa_installation, and
                        // dm_fermeture moved to slot 4.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dm_c_pa_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_dmpa_recommandations else R.drawable.hkp_dm_c_pa_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dmpa_installation else R.drawable.hkp_dm_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dm_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorDog -> {
                        // Uses hkp_dmga_* images except for the normal slot 2, which takes
                        // hkp_dm_piles from the standard motion branch. Normal mode shows three
                        // slots (ouverture, piles, fermeture). Assaulted mode shows four:
                        // ouverture, recommendation, installation, fermeture.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dmga_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_dmga_recommandations else R.drawable.hkp_dm_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dmga_installation else R.drawable.hkp_dmga_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dmga_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorStandard -> {
                        // Normal mode shows three slots (dm_ouverture, dm_piles, dm_fermeture).
                        // Assaulted mode shows four: dm_ouverture, dm_recommandations,
                        // dm_installation, and dm_fermeture moved to slot 4. Slots 5 and 6 are
                        // always hidden.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dm_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_dm_recommandations else R.drawable.hkp_dm_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dm_installation else R.drawable.hkp_dm_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dm_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorOutdoorFacade -> {
                        // Normal mode shows three slots; the third is dmextfac_fermeture_piles
                        // titled hkp_fermeture. Assaulted mode shows four: ouverture,
                        // recommandations_mount titled hkp_recommandationMontage,
                        // dmextfac_recommandations titled hkp_recommendation, and
                        // dmextfac_installation. The assaulted sequence has no hkp_fermeture slot.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dmextfac_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_dmext_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dmextfac_recommandations else R.drawable.hkp_dmextfac_fermeture_piles,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dmextfac_installation else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_installation else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorBiTech,
                    is HkpMotionDetectorOutdoor -> {
                        // Shared by the bi-tech and outdoor types, with hkp_dmext_* images. Normal
                        // mode shows three slots, the third being dmext_test_antimasque titled
                        // hkp_installation, with no fermeture step. Assaulted mode shows four:
                        // ouverture, recommandations_mount, dmext_recommandations and
                        // dmext_installation.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dmext_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_dmext_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dmext_recommandations else R.drawable.hkp_dmext_test_antimasque,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_installation)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dmext_installation else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_installation else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorAntiMask -> {
                        // Same images as the branch above, but the installation images are
                        // swapped. Normal slot 3 shows dmext_installation, while assaulted slot 4
                        // shows dmext_test_antimasque, both titled hkp_installation. Three slots
                        // in normal mode, four in assaulted mode.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dmext_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_dmext_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dmext_recommandations else R.drawable.hkp_dmext_installation,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_installation)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dmext_test_antimasque else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_installation else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorHallway -> {
                        // Differs from the small-pet branch only in the assaulted images of slots
                        // 2 and 3 (dmc_recommandations, dmc_installation). Normal mode shows three
                        // slots. Assaulted mode shows four, ending with dm_fermeture in slot 4.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dm_c_pa_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_dmc_recommandations else R.drawable.hkp_dm_c_pa_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dmc_installation else R.drawable.hkp_dm_fermeture,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_dm_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetectorAudio -> {
                        // Shows five slots in both modes, the most of any branch except the normal
                        // remote sequence. Only slot 3 depends on isAssaulted:
                        // dabv_recommandations titled hkp_recommendation, or dabv_piles titled
                        // hkp_piles. Slots 4 and 5 both carry the hkp_fermeture title.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_dabv_ouverture_boitier,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)

                        // This image always appears without a title, directly after the slot 1
                        // step.
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                R.drawable.hkp_dabv_ouverture,
                                requireView().findViewById(R.id.title_2), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_dabv_recommandations else R.drawable.hkp_dabv_piles,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                R.drawable.hkp_dabv_fermeture,
                                requireView().findViewById(R.id.title_4),
                                R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                R.drawable.hkp_dabv_fermeture_boitier,
                                requireView().findViewById(R.id.title_5),
                                R.string.hkp_fermeture)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpMotionDetector -> {
                        // Catches any HkpMotionDetector not matched by an earlier motion branch.
                        // It is the only branch where slot 1 changes with isAssaulted:
                        // dvr_installation titled hkp_installation instead of d_ouverture titled
                        // hkp_ouverture. Both modes show three slots, ending with dvr_fermeture.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                if (isAssaulted) R.drawable.hkp_dvr_installation else R.drawable.hkp_d_ouverture,
                                requireView().findViewById(R.id.title_1),
                                if (isAssaulted) R.string.hkp_installation else R.string.hkp_ouverture)

                        // In assaulted mode this slot shows dvr_installation_coffre with no title.
                        // In normal mode it shows d_eu_piles titled hkp_piles.
                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_dvr_installation_coffre else R.drawable.hkp_d_eu_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) -1 else R.string.hkp_piles)
                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                R.drawable.hkp_dvr_fermeture,
                                requireView().findViewById(R.id.title_3),
                                R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                -1,
                                requireView().findViewById(R.id.title_4), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpLcdKeypad -> {
                        // Three slots in both modes. Only slot 2 depends on isAssaulted
                        // (clavierlcd_recommandations or clavierlcd_piles), and slot 3 always
                        // shows clavierlcd_installation.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_clavierlcd_ouverture,
                                requireView().findViewById(R.id.title_1), R.string.hkp_ouverture)

                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_clavierlcd_recommandations else R.drawable.hkp_clavierlcd_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                R.drawable.hkp_clavierlcd_installation,
                                requireView().findViewById(R.id.title_3), R.string.hkp_installation)
                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                -1,
                                requireView().findViewById(R.id.title_4),
                                -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpGatewaySiren,
                    is HkpGateway -> {
                        // Shared by both gateway types. Slot 1 is the only place that uses the
                        // hkp_centrale_ouverture title instead of hkp_ouverture. Normal mode shows
                        // just two slots (ouverture, piles). Assaulted mode shows four: ouverture,
                        // recommandations, installation, fermeture.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_centrale_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_centrale_ouverture)

                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_centrale_recommandations else R.drawable.hkp_centrale_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_centrale_installation else -1,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_installation else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_centrale_fermeture else -1,
                                requireView().findViewById(R.id.title_4),
                                if (isAssaulted) R.string.hkp_fermeture else -1)

                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpRiskDetectorSmoke -> {
                        // Normal mode shows three slots, ending with df_prog titled
                        // hkp_programmation. Assaulted mode shows four: ouverture, df_installation
                        // titled hkp_recommendation, df_fermeture titled hkp_fermeture, and
                        // df_test_local with no title.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_df_ouverture,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)

                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                if (isAssaulted) R.drawable.hkp_df_installation else R.drawable.hkp_df_piles,
                                requireView().findViewById(R.id.title_2),
                                if (isAssaulted) R.string.hkp_recommendation else R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                if (isAssaulted) R.drawable.hkp_df_fermeture else R.drawable.hkp_df_prog,
                                requireView().findViewById(R.id.title_3),
                                if (isAssaulted) R.string.hkp_fermeture else R.string.hkp_programmation)

                        // Only assaulted mode shows an image here, and the title id is -1 in both
                        // modes, so the title stays hidden.
                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                if (isAssaulted) R.drawable.hkp_df_test_local else -1,
                                requireView().findViewById(R.id.title_4),
                                -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }

                    is HkpRiskDetectorWater -> {
                        // The only branch that never reads isAssaulted. It always shows the same
                        // three slots (ouvrir_dpe, pile_dpe, fermer_dpe) and hides slots 4 to 6.
                        setNotice(requireView().findViewById(R.id.img_notice_1),
                                R.drawable.hkp_ouvrir_dpe,
                                requireView().findViewById(R.id.title_1),
                                R.string.hkp_ouverture)

                        setNotice(requireView().findViewById(R.id.img_notice_2),
                                R.drawable.hkp_pile_dpe,
                                requireView().findViewById(R.id.title_2),
                                R.string.hkp_piles)

                        setNotice(requireView().findViewById(R.id.img_notice_3),
                                R.drawable.hkp_fermer_dpe,
                                requireView().findViewById(R.id.title_3),
                                R.string.hkp_fermeture)

                        setNotice(requireView().findViewById(R.id.img_notice_4),
                                -1,
                                requireView().findViewById(R.id.title_4),
                                -1)
                        setNotice(requireView().findViewById(R.id.img_notice_5),
                                -1,
                                requireView().findViewById(R.id.title_5), -1)
                        setNotice(requireView().findViewById(R.id.img_notice_6),
                                -1,
                                requireView().findViewById(R.id.title_6), -1)
                    }
                }
            }
        }
    }

    /**
     * Shows the given image and title, or hides the image and/or title when its id is -1.
     */
    private fun setNotice(imgNotice: ImageView, resId: Int, titleNotice: TextView, textId: Int) {
        // The image and the title are decided separately, so one slot can show an image without a
        // title, as several branches do.
        if (resId != -1) {
            // VISIBLE is set explicitly because an earlier update may have left this view GONE.
            imgNotice.setImageResource(resId)
            imgNotice.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no space and the following
            // slots close up without a gap.
            imgNotice.visibility = View.GONE
        }

        if (textId != -1) {
            // Fragment.getString throws IllegalStateException when the fragment is not attached to
            // a context, so this must only run while it is attached.
            titleNotice.text = getString(textId)
            titleNotice.visibility = View.VISIBLE
        } else {
            // With both parts hidden, the slot takes no room at all. Example: the assaulted remote
            // branch passes -1 four times per slot and hides every slot.
            titleNotice.visibility = View.GONE
        }
    }

    /**
     * The argument keys are private, so getInstance is the only way shown here to fill the
     * arguments that onCreateView reads.
     */
    companion object {
        /**
         * The same constant is used by the writer (getInstance) and the reader (onCreateView);
         * changing a key here changes both sides together.
         */
        private const val ARG_DEVICE_ID = "deviceid"
        private const val ARG_TITLE = "title"
        private const val ARG_DIAGNOSIS_DISPLAY = "diagnosisdisplay"

        /**
         * Returns a new [HkpTroubleshootingFragment] for the given device and diagnosis,
         * with an optional toolbar title.
         */
        fun getInstance(deviceId: String, diagnosis: String, title: String?): HkpTroubleshootingFragment {
            // Values go into the arguments Bundle rather than constructor parameters, because the
            // framework recreates fragments with the no-argument constructor and restores only the
            // arguments.
            val args = Bundle()

            args.putString(ARG_DEVICE_ID, deviceId)
            args.putString(ARG_DIAGNOSIS_DISPLAY, diagnosis)
            // A null title is left out, not stored, so onCreateView reads the empty default and
            // the toolbar gets an empty title.
            if (title != null) {
                args.putString(ARG_TITLE, title)
            }

            val fragment = HkpTroubleshootingFragment()
            // Arguments are attached before the fragment is returned, so they are in place before
            // any lifecycle callback reads them in onCreateView.
            fragment.arguments = args

            return fragment
        }
    }
}
