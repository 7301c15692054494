/*
 * Shows a bottom sheet for browsing camera recordings, one day per ViewPager page, from the oldest
 * day of the camera's timeline span up to today. selectedTime is the shared state: the date
 * picker, the day-navigation listeners and page swipes all change it. scrollToSelectedDay then
 * maps it to a page, and selectDay loads that page's events after a short delay. refresh rebuilds
 * the day list and either updates the existing pages or replaces the adapter data, and closing
 * reports selectedTime through LibraryListener.
 */
package com.lorvivik.protect.sdk

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.utils.addDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class LibraryFragment: BottomSheetDialogFragment() {
    /**
     * Receives the selected time when the sheet is closed by the collapse button or cancelled.
     */
    interface LibraryListener {
        fun onLibraryDismiss(time: Long)
    }

    //region Properties
    private var dateTextView: TextView? = null
    private var previousDayButton: ImageButton? = null
    private var nextDayButton: ImageButton? = null
    private var upsellButton: AppCompatButton? = null
    internal var viewPagerAdapter: LibraryViewPagerAdapter? = null
    private var viewPager: ViewPager? = null
    /**
     * Holds the pending delayed load, so that a new page selection can cancel the one before it.
     */
    private var loadDisposable: Disposable? = null
    var listener: LibraryListener? = null
    /**
     * Holds the oldest day first and today last, as buildDays builds it, and several methods treat
     * first() and last() as the range bounds.
     */
    internal var days = listOf<LibraryDailyData>()
    /**
     * Holds the millisecond timestamp of the shown day; it is replaced from the arguments in
     * onCreateView and set to a day's start by selectDay.
     */
    internal var selectedTime = Calendar.getInstance().timeInMillis
    /**
     * Lists the pager positions whose event load has been started, so that selecting them again
     * refreshes instead of loading again.
     */
    private val loadedPositions = mutableListOf<Int>()
    private val disposables = CompositeDisposable()
    //endregion

    //region Constants
    private val datePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE dd MMM")
    private val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
    //endregion

    //region Fragment life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.galtalor_sdk_fragment_library, container, false)

        // Both arguments fall back to defaults when absent: a wrap-content height and the current
        // time.
        val fixedHeight = arguments?.getInt("height", ViewGroup.LayoutParams.WRAP_CONTENT) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        selectedTime = arguments?.getLong("datePickerTime", Calendar.getInstance().timeInMillis) ?: Calendar.getInstance().timeInMillis

        root.findViewById<View>(R.id.root)
             .addOnLayoutChangeListener(RootLayoutChangeListener(fixedHeight))

        // Set view pager
        viewPagerAdapter = LibraryViewPagerAdapter(childFragmentManager)
        viewPager = root.findViewById(R.id.library_viewpager)
        viewPager?.adapter = viewPagerAdapter
        viewPager?.offscreenPageLimit = 1
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // Every page change, whether by swipe or by setCurrentItem to a different index, goes
            // through selectDay, so the label, loading and buttons follow it.
            override fun onPageSelected(position: Int) {
                selectDay(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Support preview rendering
        if (root.isInEditMode) {
            viewPager?.visibility = View.GONE
        }

        // Set buttons actions
        root.findViewById<TextView>(R.id.close_library)
            .setOnClickListener(LibraryActionListener(LibraryActionListener.ACTION_COLLAPSE, this@LibraryFragment))

        dateTextView = root.findViewById(R.id.date_picker_text)
        dateTextView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dateSetListener = object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?,
                                           year: Int,
                                           monthOfYear: Int,
                                           dayOfMonth: Int) {
                        val calendar = Calendar.getInstance()
                        // DatePicker months are zero-based like Calendar's, so they pass straight
                        // through, while the hour and minute stay at the current time.
                        calendar.set(year, monthOfYear, dayOfMonth)
                        selectedTime = calendar.timeInMillis
                        scrollToSelectedDay()
                    }
                }

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = selectedTime

                activity?.let { fragmentActivity ->
                    val datePickerDialog = DatePickerDialog(fragmentActivity,
                                                            dateSetListener,
                                                            calendar.get(Calendar.YEAR),
                                                            calendar.get(Calendar.MONTH),
                                                            calendar.get(Calendar.DAY_OF_MONTH))

                    // The picker spans from today back to days.size - 1 days earlier; for example,
                    // with 8 days the minimum is 7 days before now.
                    val maxCalendar = Calendar.getInstance()
                    datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis

                    maxCalendar.add(Calendar.DAY_OF_YEAR, -(days.size - 1))
                    datePickerDialog.datePicker.minDate = maxCalendar.timeInMillis
                    datePickerDialog.show()
                }
            }
        })
        // Both navigation listeners share this one calendar as scratch space, and each click
        // resets it from selectedTime first.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedTime
        }
        updateDateLabel()

        previousDayButton = root.findViewById<ImageButton>(R.id.previous_day_button)
        previousDayButton?.setOnClickListener(LibraryDayNavigationListener(LibraryDayNavigationListener.ACTION_PREV_DAY, this@LibraryFragment, calendar))

        nextDayButton = root.findViewById<ImageButton>(R.id.next_day_button)
        nextDayButton?.setOnClickListener(LibraryDayNavigationListener(LibraryDayNavigationListener.ACTION_NEXT_DAY, this@LibraryFragment, calendar))

        upsellButton = root.findViewById<AppCompatButton>(R.id.btn_upsell)
        // A null activity hides the upsell button. A non-null activity must implement
        // LorvivikProtectCameraPlayerHost, or the cast throws.
        if ((activity as LorvivikProtectCameraPlayerHost?)?.showToonUpsell() == true) {
            upsellButton?.visibility = View.VISIBLE
        } else {
            upsellButton?.visibility = View.GONE
        }

        upsellButton?.setOnClickListener(LibraryActionListener(LibraryActionListener.ACTION_UPSELL, this@LibraryFragment))

        // Hide library on landscape
        root.visibility = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            View.GONE
        }
        else {
            View.VISIBLE
        }

        // Refresh data
        refresh()
        // Runs after refresh so that the visibility checks see the built day list.
        updateNavigationButtons()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            // A zero dim amount with the dim flag set leaves the content behind the sheet
            // undarkened, and writing the attributes back makes the window apply them.
            dimAmount = 0f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dialog?.window?.attributes = this
        }

        // Dark status bar icons unless night mode is on
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val hasUseLightTheme = when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }

        // The light status bar flag exists from API 23, and it is ORed in so the other system UI
        // flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasUseLightTheme) {
            dialog?.window?.decorView?.systemUiVisibility = dialog?.window?.decorView?.systemUiVisibility?.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                ?: View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Set the status bar color
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.background_cell)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel by back press or outside tap mirrors the collapse button's event and listener
        // call. The collapse button's dismiss() does not reach onCancel, so each close is reported
        // once.
        AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Library_Collapse)
        listener?.onLibraryDismiss(selectedTime)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        view?.visibility = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            View.GONE
        }
        else {
            View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Public methods
    fun refresh() {
        val newDays = buildDays();
        // When getDaysString gives the same text for both lists, the existing pages are refreshed
        // in place, skipping indexes the adapter has not created yet. Otherwise the adapter gets
        // the new list and the pager is realigned with selectedTime.
        if (LibraryDailyData.getDaysString(days) == LibraryDailyData.getDaysString(newDays)) {
            days.forEachIndexed { index, libraryDailyData ->
                if (index < (viewPagerAdapter?.count ?: 0)) {
                    viewPagerAdapter?.refreshItem(index, libraryDailyData)
                }
            }
        }
        else {
            days = buildDays()
            viewPagerAdapter?.daysData = days
            viewPagerAdapter?.notifyDataSetChanged()
            scrollToSelectedDay()
        }
    }

    companion object {
        /**
         * Packs the sheet height and the initial time under the keys that onCreateView reads back.
         */
        fun newInstance(
            height: Int,
            datePickerTime: Long
        ): LibraryFragment {
            val bundle = Bundle().apply {
                putInt("height", height)
                putLong("datePickerTime", datePickerTime)
            }
            return LibraryFragment().apply { arguments = bundle }
        }
    }
    //endregion

    //region Internal methods
    private fun buildDays(): List<LibraryDailyData> {
        val times = mutableListOf<LibraryDailyData>()
        // Starts at the current time and steps back whole 24-hour periods, so each entry keeps the
        // current time of day.
        var currentTimestamp = System.currentTimeMillis()
        // The today entry is skipped when the fragment has no activity.
        activity?.getString(R.string.BV_001_txt_today)?.let { todayString ->
            times.add(LibraryDailyData(todayString, currentTimestamp))
        }
        val simpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        // Without a configuration only today is returned. Example: a span of 2 adds now minus 24h
        // and now minus 48h, and reversing puts those two first, then today.
        configuration?.let { config ->
            for (day in 0 until config.cameraDevice.cvrTimelineSpan) {
                currentTimestamp -= 24 * 60 * 60 * 1000
                // Lowercases the weekday name and then uppercases its first letter, so MONDAY
                // becomes Monday.
                simpleDateFormat.format(Date(currentTimestamp))?.lowercase(Locale.getDefault())?.replaceFirstChar { c ->
                    c.uppercaseChar()
                }?.let { dayName ->
                    times.add(LibraryDailyData(dayName, currentTimestamp))
                }
            }
            times.reverse()  // To have first days first
        }
        return times
    }

    internal fun shouldExtendEndDate(event: GaltalorTimelineEvent): Boolean {
        // Returns true only when today is being viewed, the camera reports privacy enabled and the
        // event's type is 6; all three must hold.
        return DateUtils.isToday(selectedTime) &&
            configuration?.cameraDevice?.status?.isPrivacyEnabled == true &&
            event.type == 6
    }

    private fun updateNavigationButtons() {
        if (context == null) {
            return
        }

        previousDayButton?.let { previousButton ->
            val c = Calendar.getInstance().apply {
                timeInMillis = selectedTime
                add(Calendar.DAY_OF_YEAR, -1)
            }
            val visibility = when {
                days.isEmpty() -> false
                // The button is shown while the day before selectedTime is not earlier than the
                // first day's start, the same check the previous-day listener makes. INVISIBLE
                // keeps the button's space, so the layout does not shift.
                days.first().start <= c.timeInMillis -> true
                else -> false
            }
            if (visibility) {
                previousButton.visibility = View.VISIBLE
            }
            else {
                previousButton.visibility = View.INVISIBLE
            }
        }

        nextDayButton?.let { nextButton ->
            nextButton.visibility = if (!DateUtils.isToday(selectedTime)) {
                View.VISIBLE
            }
            else {
                View.INVISIBLE
            }
        }
    }

    private fun updateDateLabel() {
        if (context == null) {
            return
        }

        if (DateUtils.isToday(selectedTime)) {
            dateTextView?.text = resources.getText(R.string.BV_001_txt_today)
        }
        else {
            dateTextView?.text = dateFormat.format(selectedTime)
        }
    }

    private fun selectDay(position: Int) {
        // Throws if position is outside days; positions come from the pager, whose adapter was
        // given the same list.
        days[position].also { day ->
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = day.start
            // Sets the selection to the day's start, so later navigation steps from that point.
            selectedTime = calendar.timeInMillis
            updateDateLabel()

            // Display page if already loaded
            if (loadedPositions.contains(position)) {
                // An already loaded page is refreshed and its spinner hidden, with no new request.
                refresh()
                viewPagerAdapter?.setSpinnerVisible(position, false)
            }
            // Load data
            else {
                // Populate events
                loadedPositions.add(position)
                val startDate = day.start
                val endDate = day.end

                // Load after a short delay
                loadDisposable?.dispose()
                // The pending timer has just been cancelled, so during quick swipes only the last
                // selected page's load fires, after 500 ms. Nothing loads without a configuration.
                configuration?.let {
                    // LoadEventsConsumer receives the timer tick on the main thread, with the
                    // configuration, this fragment, the day's bounds and the page position.
                    loadDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            LoadEventsConsumer(it, this@LibraryFragment, startDate, endDate, position))
                    loadDisposable?.addDispose(disposables)
                }
            }
        }
        updateNavigationButtons()
    }

    internal fun scrollToSelectedDay() {

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTime
        updateDateLabel()

        // Finds the page whose inclusive start-to-end range contains selectedTime; a time outside
        // every day falls back to the last page, which is today.
        val index = days.indexOfFirst { day ->
            (calendar.timeInMillis >= day.start && calendar.timeInMillis <= day.end)
        }

        viewPager?.setCurrentItem(if (index != -1) {
            index
        }
        else {
            days.size - 1
        })

        // If index is 0, scroll will not be dispatched
        if (index == 0) {
            // selectDay then does the loading and label update that onPageSelected would otherwise
            // trigger.
            selectDay(index)
        }
        updateNavigationButtons()
    }

    /**
     * Resolved from the hosting activity on each access, and null when the fragment is detached or
     * the host's manager is null.
     */
    private val configuration: CameraPlayerConfiguration?
        get() = (activity as LorvivikProtectCameraPlayerHost?)?.manager?.configuration
    //endregion
}
