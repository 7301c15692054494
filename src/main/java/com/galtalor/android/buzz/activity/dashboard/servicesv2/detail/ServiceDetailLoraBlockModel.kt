/*
 * Drives the backup-cell block of a service detail screen through data-binding observables. A
 * caller passes a LoraState and the master device to init. init resets the container's visibility,
 * background and click flags, then sets the title, subtitle, icon and progress for that state, and
 * any field a branch does not touch keeps its earlier value. The last-test subtitle comes from the
 * device status date, formatted for the device locale. Clicks reach the parent view model only in
 * the coverage states, judged by the state stored by the last init.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.BackgroundValue
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

import java.text.ParseException

/**
 * Starts as NO_MASTER with the spinner and container shown until init first runs; masterDevice is
 * replaced on every init call.
 */
class ServiceDetailLoraBlockModel(private val mainViewModel: ServiceDetailFragmentViewModel, private var masterDevice: LorvivikProtectDevice?) : ServiceDetailBlockModel() {
    var state: LoraState = LoraState.NO_MASTER

    /**
     * Holds a string resource id rather than text.
     */
    val title: ObservableInt = ObservableInt(R.string.v2_services_backup_cell_coverage_error)

    val subtitle: ObservableField<String> = ObservableField("")
    val subtitleVisibility: ObservableInt = ObservableInt(View.GONE)

    val icon: ObservableInt = ObservableInt(R.drawable.ic_mfa_nok)
    /**
     * A color resource id: red for a failed subscribed test, primary otherwise.
     */
    val iconColor = ObservableInt(R.color.primary)
    val iconVisibility: ObservableInt = ObservableInt(View.GONE)

    val iconChevronVisibility: ObservableInt = ObservableInt(View.GONE)

    val progressVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    val containerVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    /**
     * Replaced by white_background_app only in the SUBSCRIBED_NOK branch when a test date exists;
     * init restores this default first on every call.
     */
    val containerBackground: ObservableField<BackgroundValue> = ObservableField(BackgroundValue(R.drawable.color_background_cell_pressed_beige_dark, false))

    val isClickable: ObservableBoolean = ObservableBoolean(true)
    val isFocusable: ObservableBoolean = ObservableBoolean(true)

    /**
     * Returns the localized last-test line with {{date}} replaced by the date in the device's
     * medium date format. It returns an empty string when the device has no test date or the date
     * fails to parse. As a side effect it makes the subtitle visible as soon as a date is present,
     * even if parsing then fails.
     */
    private fun buildLastTestSubtitle(): String {
        var result = ""
        val lastTestAt = masterDevice?.status?.loraLastTestAt
        if (lastTestAt != null) {
            try {
                subtitleVisibility.set(View.VISIBLE)
                val dateForm = android.text.format.DateFormat.getMediumDateFormat(ApplicationBuzz.getContext())

                // Parse errors from this conversion are the case the catch below handles.
                val date = dateForm.format(Utils.iso8601ToCalendar(lastTestAt).time)

                result =
                        ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_last_test)
                                .replace("{{date}}", date)
            } catch (e: ParseException) {
                // an unparsable date leaves the subtitle empty
            }
        }

        return result
    }

    fun init(state: LoraState, master: LorvivikProtectDevice?) {
        this.state = state
        masterDevice = master
        // These four are reset on each call because only SUBSCRIBED_NOK changes the background and
        // click flags, and only NO_MASTER hides the container. Without the reset, the block would
        // carry them over into the next state.
        containerVisibility.set(View.VISIBLE)
        containerBackground.set(BackgroundValue(R.drawable.color_background_cell_pressed_beige_dark, false))
        isFocusable.set(true)
        isClickable.set(true)
        when (state) {
            // Only the container is hidden; the title, icon and subtitle keep whatever the
            // previous state set.
            LoraState.NO_MASTER -> {
                containerVisibility.set(View.GONE)
            }
            // Loading states hide the icon and subtitle but do not change their resources, so the
            // previous values return when they are shown again.
            LoraState.SUBSCRIBED_LOADING, LoraState.COVERAGE_LOADING, LoraState.LOADING -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.GONE)
                progressVisibility.set(View.VISIBLE)

                subtitleVisibility.set(View.GONE)
                title.set(R.string.v2_services_backup_cell_test_ongoing)
            }
            LoraState.SUBSCRIBED_OK -> {
                iconVisibility.set(View.VISIBLE)
                iconChevronVisibility.set(View.GONE)
                progressVisibility.set(View.GONE)

                subtitleVisibility.set(View.VISIBLE)
                icon.set(R.drawable.ic_mfa_ok)
                iconColor.set(R.color.primary)
                title.set(R.string.v2_services_backup_cell_test_ok)

                val lastTestAt = masterDevice?.status?.loraLastTestAt
                // A null or empty test date means no test has run, so the success title is
                // overridden with the no-test title and the subtitle is hidden.
                if (lastTestAt.isNullOrEmpty()) {
                    title.set(R.string.v2_services_backup_cell_no_test)
                    subtitleVisibility.set(View.GONE)

                } else {
                    title.set(R.string.v2_services_backup_cell_test_ok)
                    subtitleVisibility.set(View.VISIBLE)
                    subtitle.set(buildLastTestSubtitle())
                }
            }
            LoraState.SUBSCRIBED_NOK -> {
                iconVisibility.set(View.VISIBLE)
                iconChevronVisibility.set(View.GONE)
                progressVisibility.set(View.GONE)

                subtitleVisibility.set(View.VISIBLE)

                icon.set(R.drawable.ic_mfa_nok)
                iconColor.set(R.color.red)

                val lastTestAt = masterDevice?.status?.loraLastTestAt

                if (lastTestAt.isNullOrEmpty()) {
                    title.set(R.string.v2_services_backup_cell_no_test)
                    subtitleVisibility.set(View.GONE)
                } else {
                    // A failed test with a date turns the block into a non-interactive white cell;
                    // clicks would do nothing in this state anyway.
                    containerBackground.set(BackgroundValue(R.color.white_background_app, true))
                    isFocusable.set(false)
                    isClickable.set(false)

                    title.set(R.string.v2_services_backup_cell_test_ko)
                    subtitleVisibility.set(View.VISIBLE)
                    subtitle.set(buildLastTestSubtitle())
                }
            }
            // The three coverage states differ only in title. Each shows the chevron and the
            // edit-address hint, because these are the only states in which a click opens address
            // editing.
            LoraState.COVERAGE_OK -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.VISIBLE)
                progressVisibility.set(View.GONE)

                subtitleVisibility.set(View.VISIBLE)

                title.set(R.string.v2_services_backup_cell_coverage_ok)
                subtitle.set(ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_edit_address))
            }
            LoraState.COVERAGE_NOK -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.VISIBLE)
                progressVisibility.set(View.GONE)

                subtitleVisibility.set(View.VISIBLE)

                title.set(R.string.v2_services_backup_cell_coverage_ko)
                subtitle.set(ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_edit_address))
            }
            LoraState.COVERAGE_NA -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.VISIBLE)
                progressVisibility.set(View.GONE)

                subtitleVisibility.set(View.VISIBLE)

                title.set(R.string.v2_services_backup_cell_coverage_error)
                subtitle.set(ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_edit_address))
            }
        }
    }

    /**
     * Forwards a click to the parent view model's event stream only for COVERAGE_OK, COVERAGE_NOK
     * and COVERAGE_NA; loading, subscribed and NO_MASTER states ignore it. The value emitted is an
     * empty string.
     */
    fun onEditAddressContainerClick() {
        when (state) {
            LoraState.COVERAGE_OK, LoraState.COVERAGE_NOK, LoraState.COVERAGE_NA -> {
                mainViewModel.onEditAddressContainerClickEvent.onNext("")
            }
            else -> {}
        }
    }
}
