/*
 * Keeps the state of an installation update screen: a header model over a list of cells, which is
 * an optional GSM warning followed by one loading cell for each update, plus subjects the page
 * listens to for closing and exiting. init must run before onStateChanged, because onStateChanged
 * only edits cells that init created. onStateChanged finds the first loading cell, works out the
 * current cell from currentUpdateIndex, and switches cells in place between ongoing and done.
 * exitWithUninstall reads the site and device ids kept by init and chooses which exit event to
 * emit.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel
import com.lorvivik.protect.components.helper.formatter.DrawableStringFormats
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page060_OTAViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page060_SuccessViewModel"
    }

    lateinit var flexibleHeaderViewModel: FlexibleHeaderViewModel
    /**
     * Both ids are read only by exitWithUninstall; siteId comes from the init argument and
     * deviceId from the init state.
     */
    var siteId: String? = null
    var deviceId: String? = null

    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()
    val exitInstallEvent = PublishSubject.create<Boolean>()
    /**
     * Emits (siteId, deviceId), and only when both are non-null.
     */
    val exitInstallWithUninstallEvent = PublishSubject.create<Pair<String, String>>()

    private val gsmWarningCellViewModel = SimpleTextCellViewModel(DrawableStringFormats.StringResWithLeftDrawable(R.string.Link2Plus_08_Update_GSM_txt, R.drawable.ic_little_warning))
    val cellList = arrayListOf<AbstractCellViewModel>()

    /**
     * Logs the quit analytics event first. With siteId "s" and deviceId "d" it emits ("s", "d") on
     * the uninstall subject; if either id is null it emits true on exitInstallEvent instead.
     */
    fun exitWithUninstall() {
        AnalyticsHub.instance.event(R.string.Btn_LinkAdv_Quit_OTA)
        if(siteId != null) {
            if(deviceId != null) {
                exitInstallWithUninstallEvent.onNext(Pair(siteId!!, deviceId!!))
            }
            else {
                exitInstallEvent.onNext(true)
            }
        }
        else {
            exitInstallEvent.onNext(true)
        }
    }

    /**
     * Builds the warning and update cells and the header; once cells are built, later calls keep
     * the existing ones.
     */
    fun init(siteId: String?, initState: InstallLink2PlusState?) {
        // Set before the guard, so a repeated call still replaces siteId even when the cells are
        // kept.
        this.siteId = siteId

        // Stops cells being added a second time. If the header exists but the list is empty, for
        // example after a null state or zero updates, the header is built again.
        if (::flexibleHeaderViewModel.isInitialized && cellList.isNotEmpty()) {
            return
        }

        // A null state leaves deviceId unchanged and gives a header with no cells.
        initState?.apply {
            this@Page060_OTAViewModel.deviceId = this.deviceId

            if (isGSMInstall) {
                cellList.add(gsmWarningCellViewModel)
            }

            val totalUpdateNumber = this.totalUpdateNumber
            // Labels are 1-based, so i = 0 shows "1". A count of zero or less adds no loading
            // cells.
            for (i in 0 until totalUpdateNumber) {
                val titleLoadingCellViewModel = TitleLoadingCellViewModel(
                    FormatStringFormats.StringSimpleArgument(R.string.Link2Plus_08_Update_Number_txt, arrayOf((i+1).toString())),
                    R.drawable.ic_mfa_ok,
                    SimpleStringFormats.StringRes(R.string.Link2Plus_08_Update_Waiting_txt),
                    backgroundColor = R.drawable.draw_fill_white_background_app
                )
                cellList.add(titleLoadingCellViewModel)
            }
        }

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(R.drawable.ic_rsz_nav_close, { onLeftToolbarClickEvent.onNext(true) }),
            R.drawable.header_bg,
            R.drawable.lp_3d_medium,
            TitleContentCellViewModel(R.string.Link2Plus_08_Update_ttl, R.string.Link2Plus_08_Update_txt),
            cellList
        )
    }

    fun onStateChanged(newState: InstallLink2PlusState) {
        // Stays -1 if no loading cell exists.
        var titleLoadingCellViewModelIndex = -1

        for((i, cell) in cellList.withIndex()) {

            if(cell is TitleLoadingCellViewModel) {
                titleLoadingCellViewModelIndex = i
                break
            }
        }

        if (titleLoadingCellViewModelIndex == -1) {
            return
        }

        // Number of non-loading cells before the first loading cell, shifted by the current update
        val indexPosToStartUpdateFrom = newState.currentUpdateIndex + cellList
            .filter {(it !is TitleLoadingCellViewModel && cellList.indexOf(it) < titleLoadingCellViewModelIndex)}
            .size

        // Example without GSM: cells [L1, L2, L3], first loading index 0, currentUpdateIndex 2,
        // start position 2. The loop visits 0 and 1 and marks only index 0 done, since the check
        // compares the list index to currentUpdateIndex - 1. Casts use as?, so a non-loading cell
        // is skipped.
        for(indexToUpdate in titleLoadingCellViewModelIndex until indexPosToStartUpdateFrom) {
            if(indexToUpdate < newState.currentUpdateIndex-1) {
                val titleLoadingCellViewModel = cellList[indexToUpdate] as? TitleLoadingCellViewModel
                titleLoadingCellViewModel?.updateIndefiniteLoading(false, R.string.Link2Plus_08_Update_Done_txt)
            }
        }

        // Last step. When the device is connected the last cell is marked done; otherwise it is
        // set ongoing only if it is not already loading. The != true check is also true when the
        // last cell is not a loading cell.
        if(newState.totalUpdateNumber == newState.currentUpdateIndex) {
            // On dernière étape
            if (newState.isDeviceConnected) {
                val titleLoadingCellViewModel = cellList.last() as? TitleLoadingCellViewModel
                titleLoadingCellViewModel?.updateIndefiniteLoading(false, R.string.Link2Plus_08_Update_Done_txt)
            } else {
                if((cellList.last() as? TitleLoadingCellViewModel)?.isLoading != true){
                    val titleLoadingCellViewModel = cellList.last() as? TitleLoadingCellViewModel
                    titleLoadingCellViewModel?.updateIndefiniteLoading(true, R.string.Link2Plus_08_Update_Ongoing_txt)
                }
            }
        }
        else {
            // In the example above, cellList[2] (L3) becomes ongoing and cellList[1] (L2) is
            // marked done.
            val currentTitleLoadingCellViewModel = cellList[indexPosToStartUpdateFrom] as? TitleLoadingCellViewModel
            currentTitleLoadingCellViewModel?.updateIndefiniteLoading(true, R.string.Link2Plus_08_Update_Ongoing_txt)

            //Valide la cellule précédente
            if (indexPosToStartUpdateFrom > titleLoadingCellViewModelIndex) {
                val previousTitleLoadingCellViewModel = cellList[indexPosToStartUpdateFrom-1] as? TitleLoadingCellViewModel
                previousTitleLoadingCellViewModel?.updateIndefiniteLoading(false, R.string.Link2Plus_08_Update_Done_txt)
            }
        }
    }
}
