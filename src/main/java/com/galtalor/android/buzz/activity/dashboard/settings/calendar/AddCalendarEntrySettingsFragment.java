/*
 * Lets the user create or edit one recurring calendar scenario on the current site: a time,
 * weekdays and either a security level or, where site.isHkp() is true, an action with an optional
 * delay. The factory methods put a calendar choice (create) or a scenario id (edit) into the
 * arguments, and onCreateView reads them and builds the toolbar, time picker, spinners and day
 * buttons. The toolbar's validate or the trash view then sends an add, update or delete request
 * through the shared apiCallback, which goes back on success. Day selection lives in view-model
 * subjects that each DayButton mirrors.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.galtalor.android.buzz.activity.LorvivikAbstractFragment;
import com.galtalor.android.buzz.activity.LorvivikViewModel;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Implements OnTimeSetListener so the TimePickerDialog built in onCreateView reports the chosen
 * hour and minute back to onTimeSet.
 */
public class AddCalendarEntrySettingsFragment extends LorvivikAbstractFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * Returned by apiCallback.getTag() for every request, so onDestroyView can name the same
     * requests in stopRequests.
     */
    private static final String TAG = "Buzz/AddCalendarF";
    /**
     * Assigned in initViewModel. Supplies the per-weekday BehaviorSubjects the day buttons read
     * and write, and is also handed to ToolbarHelper.inject.
     */
    private AddCalendarEntrySettingsFragmentViewModel viewModel;

    /**
     * Delete trigger, shown only when an existing scenario is being edited.
     */
    @BindView(R.id.container_trash)
    TextView mContainerTrash;

    @BindView(R.id.title_scenario)
    TextView mTitleScenario;
    @BindView(R.id.spinner_title)
    TextView mTitleSpinner;
    @BindView(R.id.spinner_delay)
    Spinner mDelaySpinner;
    /**
     * Wraps the delay spinner. Only choices 1 and 2 make it visible, and buildHkpScenario reads a
     * delay only while it is visible.
     */
    @BindView(R.id.container_delay)
    LinearLayout mContainerDelay;
    /**
     * Holds a single entry with the formatted time. Touching it opens the time picker instead of a
     * dropdown.
     */
    @BindView(R.id.spinner_hour)
    Spinner mHourSpinner;
    @BindView(R.id.spinner_seclev)
    Spinner mSecLevSpinner;
    @BindView(R.id.spinner_hkp)
    Spinner mHkpSpinner;

    /**
     * img1 to img7 host the day buttons from Monday through Sunday, in that order.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * The seven buttons are created in onCreateView only when a current site exists.
     * getSelectedDays reads all of them, so validate relies on them having been built.
     */
    private DayButton mondayButton;
    private DayButton tuesdayButton;
    private DayButton wednesdayButton;
    private DayButton thursdayButton;
    private DayButton fridayButton;
    private DayButton saturdayButton;
    private DayButton sundayButton;

    /**
     * Target for the toolbar's validate click; ToolbarHelper.inject wires it to the activity
     * toolbar in onCreateView.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();
    /**
     * Carries the last chosen hour and minute, which displayTimePicker reads to reopen the dialog.
     * It is seeded from an existing scenario's time and updated by onTimeSet. In create mode it
     * keeps the time of its construction until the first onTimeSet.
     */
    private Calendar calendar = Calendar.getInstance();
    private TimePickerDialog timePickerDialog;

    /**
     * These formats are static, so all instances share them. time24Format is the storage form of
     * scenario times: scenario.getTime() is parsed with it and getTimeFromSpinner produces it.
     */
    private static SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    private static SimpleDateFormat time24Format = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat time12Format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * Points at time24Format or time12Format, following the device setting, and is reassigned on
     * each onCreateView. It both displays the time and decides how getTimeFromSpinner reads it
     * back.
     */
    private static SimpleDateFormat activeTimeFormat;

    @Nullable
    private String scenarioId;
    /**
     * -1 means no choice was supplied; populateHkpSpinner then derives one from the scenario's
     * action. Values 0 to 4 each select their own titles and action list.
     */
    private int calendarChoice = -1;

    /**
     * Create mode: the null scenario id makes findCurrentScenario return null, and the choice
     * picks which HKP action family is offered.
     */
    static AddCalendarEntrySettingsFragment newInstance(int calendarChoice) {
        AddCalendarEntrySettingsFragment fragment = new AddCalendarEntrySettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scenario_id", null);
        bundle.putInt("calendar_choice", calendarChoice);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Edit mode: no calendar_choice is stored, so onCreateView reads the default -1.
     */
    static AddCalendarEntrySettingsFragment newInstanceForScenario(@Nullable String scenarioId) {
        AddCalendarEntrySettingsFragment fragment = new AddCalendarEntrySettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scenario_id", scenarioId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.container_trash)
    void deleteEntry() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectSiteScenario scenario = findCurrentScenario();

        if (site != null && scenario != null) {
            if (site.isHkp()) {
                LorvivikProtect.getApi().scenario.deleteHkpSiteScenario(site.getSiteId(), scenario.getScenarioId()).subscribe(apiCallback);
            } else {
                AnalyticsHub.Companion.getInstance().event(R.string.Btn_Calendar_Delete);
                LorvivikProtect.getApi().scenario.deleteSiteScenario(site.getSiteId(), scenario.getScenarioId()).subscribe(apiCallback);
            }
        }
    }

    @SuppressWarnings("unused")
    class ToolbarViews {
        @OnClick(R.id.toolbar_validate)
        void validate() {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            LorvivikProtectSiteScenario scenario = findCurrentScenario();

            if (site != null && getSelectedDays().size() > 0) {
                if (scenario == null) {
                    if (site.isHkp()) {
                        addHkpScenario(site);
                    } else {
                        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Calendar_Create);
                        addSiteScenario(site);
                    }
                } else {
                    if (site.isHkp()) {
                        updateHkpScenario(site, scenario);
                    } else {
                        updateSiteScenario(site, scenario);
                    }
                }
            }
        }
    }

    /**
     * The four request helpers share apiCallback, so success in any of them leaves the screen and
     * loading toggles the progress bar.
     */
    private void addSiteScenario(LorvivikProtectSite site) {
        LorvivikProtect.getApi().scenario.addSiteScenario(site.getSiteId(), buildSiteScenario()).subscribe(apiCallback);
    }

    private void updateSiteScenario(LorvivikProtectSite site, LorvivikProtectSiteScenario scenario) {
        LorvivikProtect.getApi().scenario.updateSiteScenario(site.getSiteId(), scenario.getScenarioId(), buildSiteScenario()).subscribe(apiCallback);
    }

    private void addHkpScenario(LorvivikProtectSite site) {
        LorvivikProtect.getApi().scenario.addHkpSiteScenario(site.getSiteId(), buildHkpScenario()).subscribe(apiCallback);
    }

    private void updateHkpScenario(LorvivikProtectSite site, LorvivikProtectSiteScenario scenario) {
        LorvivikProtect.getApi().scenario.updateHkpSiteScenario(site.getSiteId(), scenario.getScenarioId(), buildHkpScenario()).subscribe(apiCallback);
    }

    @OnTouch(R.id.spinner_hour)
    boolean displayTimePicker() {
        // A repeat touch within the interval passed to isAlreadyClicked is ignored, since one
        // gesture delivers several touch events. Returning true consumes every touch, so the
        // spinner never opens its own dropdown.
        if (!Utils.isAlreadyClicked(R.id.spinner_hour, 500)) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Resyncs the dialog with calendar before showing it, so it opens on the last chosen
            // time.
            timePickerDialog.updateTime(hour, minute);
            timePickerDialog.show();
        }
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_settings_calendar_add;
    }

    @Nullable
    @Override
    protected LorvivikViewModel initViewModel() {
        // A provider scoped to this fragment returns the same view model across configuration
        // changes, so day states persist. init receives whatever findCurrentScenario finds.
        viewModel = new ViewModelProvider(this).get(AddCalendarEntrySettingsFragmentViewModel.class);
        viewModel.init(findCurrentScenario());
        return viewModel;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing calendar_choice, as in edit mode, leaves -1.
        if (getArguments() != null) {
            scenarioId = getArguments().getString("scenario_id");
            calendarChoice = getArguments().getInt("calendar_choice", -1);
        }

        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick/@OnTouch handlers to the inflated root. The
        // view fields are null until this call.
        ButterKnife.bind(this, root);

        if (getActivity() != null) {
            // Rebuilds the activity toolbar with a title, validate and back components. inject
            // then connects the validate component to toolbarViews.
            ToolbarHelper.startNewToolbar(getActivity());
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.MA_001_appNameCalendar));
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_primary);
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
            ToolbarHelper.endNewToolbar(getActivity());
            ToolbarHelper.inject(toolbarViews, getActivity(), viewModel);
        }

        // Adapt the time format for our Time Picker Dialog
        boolean is24h = DateFormat.is24HourFormat(getActivity());
        // Must run before any populateTimeSpinner call below, because that method formats with
        // activeTimeFormat.
        activeTimeFormat = is24h ? time24Format : time12Format;
        // The dialog starts at 08:00 and is resynced later from the scenario or from calendar.
        timePickerDialog = new TimePickerDialog(getActivity(), this, 8, 0, is24h);
        timePickerDialog.setTitle(getResources().getString(R.string.MA_021_ttlHour));

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtectSiteScenario scenario = findCurrentScenario();

            // On HKP sites the action spinner replaces the security-level spinner. Titles are set
            // here only for a choice passed in the arguments; in edit mode calendarChoice is still
            // -1 at this point, because populateHkpSpinner derives it further down.
            if (site.isHkp()) {
                mHkpSpinner.setVisibility(View.VISIBLE);
                mSecLevSpinner.setVisibility(View.GONE);

                if (calendarChoice == 0) {
                    mTitleScenario.setText(R.string.hkp_alarm);
                    mTitleSpinner.setText(R.string.hkp_calendar_alarm_choice);
                } else if (calendarChoice == 1) {
                    mTitleScenario.setText(R.string.hkp_roller_shutter);
                    mTitleSpinner.setText(R.string.hkp_calendar_roller_shutter_choice);
                } else if (calendarChoice == 2) {
                    mTitleScenario.setText(R.string.hkp_lighting);
                    mTitleSpinner.setText(R.string.hkp_calendar_light_choice);
                } else if (calendarChoice == 3) {
                    mTitleScenario.setText(R.string.hkp_gate_door_opener);
                    mTitleSpinner.setText(R.string.hkp_calendar_gdo_choice);
                } else if (calendarChoice == 4) {
                    mTitleScenario.setText(R.string.hkp_gate_opener);
                    mTitleSpinner.setText(R.string.hkp_calendar_go_choice);
                }
            }

            // Create mode: no trash view, 08:00 shown, the first action of the chosen family with
            // no delay on HKP sites, and "armed" preselected on regular sites.
            if (scenario == null) {
                mContainerTrash.setVisibility(View.GONE);

                Date time;
                try {
                    time = time24Format.parse("08:00");
                } catch (ParseException e) {
                    time = new Date();
                }
                populateTimeSpinner(time);

                if (site.isHkp()) {
                    populateHkpSpinner("");
                    populateDelaySpinner(0);
                } else {
                    populateSecLevSpinner(site, "armed");
                }

                timePickerDialog.updateTime(8, 0);

                // getShortWeekdays is indexed by the Calendar day constants, 1 = Sunday through 7
                // = Saturday with index 0 unused. So weekdays[2] is Monday and weekdays[1] Sunday,
                // and each button shows the first letter, e.g. "M" in English.
                String[] weekdays = weekdayFormat.getDateFormatSymbols().getShortWeekdays();
                mondayButton = new DayButton(DayButton.MONDAY, weekdays[2].substring(0, 1), img1, viewModel.getMondayStatus(), getActivity());
                tuesdayButton = new DayButton(DayButton.TUESDAY, weekdays[3].substring(0, 1), img2, viewModel.getTuesdayStatus(), getActivity());
                wednesdayButton = new DayButton(DayButton.WEDNESDAY, weekdays[4].substring(0, 1), img3, viewModel.getWednesdayStatus(), getActivity());
                thursdayButton = new DayButton(DayButton.THURSDAY, weekdays[5].substring(0, 1), img4, viewModel.getThursdayStatus(), getActivity());
                fridayButton = new DayButton(DayButton.FRIDAY, weekdays[6].substring(0, 1), img5, viewModel.getFridayStatus(), getActivity());
                saturdayButton = new DayButton(DayButton.SATURDAY, weekdays[7].substring(0, 1), img6, viewModel.getSaturdayStatus(), getActivity());
                sundayButton = new DayButton(DayButton.SUNDAY, weekdays[1].substring(0, 1), img7, viewModel.getSundayStatus(), getActivity());
            } else {
                // Edit mode: fields are filled from the stored scenario. A stored time that fails
                // to parse shows the current time in the spinner, while the dialog falls back to
                // 08:00 and calendar is left unchanged.
                mContainerTrash.setVisibility(View.VISIBLE);

                String scenarioTime = scenario.getTime();
                Date time;
                try {
                    time = time24Format.parse(scenarioTime);
                } catch (ParseException e) {
                    time = new Date();
                }
                populateTimeSpinner(time);

                if (site.isHkp()) {
                    populateHkpSpinner(scenario.getAction());
                    populateDelaySpinner(scenario.getDelay());
                } else {
                    populateSecLevSpinner(site, scenario.getSecurityLevel());
                }

                try {
                    // calendar takes the stored 24-hour time; for example "21:15" gives hour 21
                    // and minute 15, which displayTimePicker later reopens on.
                    calendar.setTime(Objects.requireNonNull(time24Format.parse(scenario.getTime())));

                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    timePickerDialog.updateTime(hour, minute);
                } catch (ParseException e) {
                    timePickerDialog.updateTime(8, 0);
                }

                String[] weekdays = weekdayFormat.getDateFormatSymbols().getShortWeekdays();
                mondayButton = new DayButton(DayButton.MONDAY, weekdays[2].substring(0, 1), img1, viewModel.getMondayStatus(), getActivity());
                tuesdayButton = new DayButton(DayButton.TUESDAY, weekdays[3].substring(0, 1), img2, viewModel.getTuesdayStatus(), getActivity());
                wednesdayButton = new DayButton(DayButton.WEDNESDAY, weekdays[4].substring(0, 1), img3, viewModel.getWednesdayStatus(), getActivity());
                thursdayButton = new DayButton(DayButton.THURSDAY, weekdays[5].substring(0, 1), img4, viewModel.getThursdayStatus(), getActivity());
                fridayButton = new DayButton(DayButton.FRIDAY, weekdays[6].substring(0, 1), img5, viewModel.getFridayStatus(), getActivity());
                saturdayButton = new DayButton(DayButton.SATURDAY, weekdays[7].substring(0, 1), img6, viewModel.getSaturdayStatus(), getActivity());
                sundayButton = new DayButton(DayButton.SUNDAY, weekdays[1].substring(0, 1), img7, viewModel.getSundayStatus(), getActivity());
            }
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same TAG that apiCallback reports, so requests begun from this screen are named
        // for stopping once its view is gone.
        LorvivikProtect.getApi().stopRequests(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Casts the host to DashboardActivity. Bottom navigation is hidden while this screen is
        // resumed and shown again on pause.
        if (getLorvivikActivity() != null) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Calendar_Edit);
        if (getLorvivikActivity() != null) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only hour and minute change; the date part of calendar never matters, because times are
        // formatted as HH:mm or hh:mm a.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Rebuilding the spinner is what makes the new time visible and what validate later sends.
        populateTimeSpinner(calendar.getTime());
    }

    private void populateTimeSpinner(Date time) {
        // For example 20:30 shows as "20:30" in 24-hour mode, or as "08:30 PM" in 12-hour mode
        // under an English locale.
        String timeStr = activeTimeFormat.format(time);

        // Add a dummy element to the spinner, thus the user can only see one time.
        List<Map.Entry<String, String>> hourEntries = new ArrayList<>();
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("TIME", timeStr), hourEntries);
        // Replaces the spinner's adapter with the one entry keyed "TIME"; getTimeFromSpinner reads
        // its label back.
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mHourSpinner, hourEntries, "TIME", R.layout.spinner_item_editmode, false);
    }

    private void populateDelaySpinner(int delay) {
        List<Map.Entry<String, String>> delaySpinnerEntries = new ArrayList<>();

        // Keys are the numeric limits that buildHkpScenario hands to setRandomDelayLimit. The
        // labels are the same numbers, except that 0 uses the "none" string.
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("0", getResources().getString(R.string.hkp_calendar_time_delay_none)), delaySpinnerEntries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("15", "15"), delaySpinnerEntries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("30", "30"), delaySpinnerEntries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("45", "45"), delaySpinnerEntries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("60", "60"), delaySpinnerEntries);

        // The preselection is the "none" label for 0 and the number string otherwise; for example
        // a delay of 30 gives "30".
        String delayString = (delay == 0) ?
                getString(R.string.hkp_calendar_time_delay_none) :
                String.valueOf(delay);

        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mDelaySpinner, delaySpinnerEntries, delayString, R.layout.spinner_item_editmode, false);
    }

    private void populateSecLevSpinner(@NonNull LorvivikProtectSite site, String secLev) {
        List<Map.Entry<String, String>> secLevSpinnerEntries = new ArrayList<>();

        // Sites without a master device, or with only video devices, are offered two levels with
        // protection on/off labels. Other sites get armed, partial and disarmed. The keys are the
        // values buildSiteScenario sends.
        if (site.getMasterDevice() == null || site.hasOnlyVideoDevices()) {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("armed", getResources().getString(R.string.MA_020_txt_seclevel_protection_on)), secLevSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("disarmed", getResources().getString(R.string.MA_020_txt_seclevel_protection_off)), secLevSpinnerEntries);
        } else {
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("armed", getResources().getString(R.string.MA_020_txt_seclevel_armed)), secLevSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("partial", getResources().getString(R.string.MA_020_txt_seclevel_partial)), secLevSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("disarmed", getResources().getString(R.string.MA_020_txt_seclevel_disarmed)), secLevSpinnerEntries);
        }
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSecLevSpinner, secLevSpinnerEntries, secLev, R.layout.spinner_item_editmode, false);
    }

    private void populateHkpSpinner(String scenarioAction) {
        List<Map.Entry<String, String>> hkpSpinnerEntries = new ArrayList<>();
        String defaultAction = "mode_on";

        // Edit mode carries no choice, so it is derived from the stored action and kept in the
        // field for later calls. In create mode the argument value stays.
        if (calendarChoice == -1) {
            calendarChoice = AddHkpCalendarEntrySettingsFragment.Companion.calculateCalendarChoice(scenarioAction);
        }

        // Only choices 1 and 2 show the delay container. In every family the first entry is also
        // defaultAction.
        if (calendarChoice == 0) {
            mContainerDelay.setVisibility(View.GONE);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("mode_on", getResources().getString(R.string.hkp_calendar_alarm_on)), hkpSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("mode_off", getResources().getString(R.string.hkp_calendar_alarm_off)), hkpSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("mode_night", getResources().getString(R.string.hkp_calendar_alarm_night)), hkpSpinnerEntries);
            defaultAction = "mode_on";
        } else if (calendarChoice == 1) {
            mContainerDelay.setVisibility(View.VISIBLE);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("rolling_shutter_up", getResources().getString(R.string.hkp_calendar_roller_shutter_up)), hkpSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("rolling_shutter_down", getResources().getString(R.string.hkp_calendar_roller_shutter_down)), hkpSpinnerEntries);
            defaultAction = "rolling_shutter_up";
        } else if (calendarChoice == 2) {
            mContainerDelay.setVisibility(View.VISIBLE);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("light_on", getResources().getString(R.string.hkp_calendar_light_on)), hkpSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("light_off", getResources().getString(R.string.hkp_calendar_light_off)), hkpSpinnerEntries);
            defaultAction = "light_on";
        } else if (calendarChoice == 3) {
            mContainerDelay.setVisibility(View.GONE);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("garage_open", getResources().getString(R.string.hkp_calendar_gdo_open)), hkpSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("garage_close", getResources().getString(R.string.hkp_calendar_gdo_close)), hkpSpinnerEntries);
            defaultAction = "garage_open";
        } else if (calendarChoice == 4) {
            mContainerDelay.setVisibility(View.GONE);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("gate_open", getResources().getString(R.string.hkp_calendar_go_open)), hkpSpinnerEntries);
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("gate_close", getResources().getString(R.string.hkp_calendar_go_close)), hkpSpinnerEntries);
            defaultAction = "gate_open";
        }

        // An empty or null action, e.g. the "" passed in create mode, selects the family's
        // default; for choice 2 that is "light_on".
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mHkpSpinner, hkpSpinnerEntries, TextUtils.isEmpty(scenarioAction) ? defaultAction : scenarioAction, R.layout.spinner_item_editmode, false);
    }

    /**
     * Builds the two-letter day codes in Monday-first order; for example, Monday and Friday
     * selected give [mo, fr]. An empty list makes validate send nothing. Each button's enabled
     * flag is updated on the main thread from its subject, so a toggle counts only once that
     * update has arrived.
     */
    final List<String> getSelectedDays() {
        List<String> selectedDays = new ArrayList<>();
        if (mondayButton.enabled) {
            selectedDays.add("mo");
        }
        if (tuesdayButton.enabled) {
            selectedDays.add("tu");
        }
        if (wednesdayButton.enabled) {
            selectedDays.add("we");
        }
        if (thursdayButton.enabled) {
            selectedDays.add("th");
        }
        if (fridayButton.enabled) {
            selectedDays.add("fr");
        }
        if (saturdayButton.enabled) {
            selectedDays.add("sa");
        }
        if (sundayButton.enabled) {
            selectedDays.add("su");
        }

        return selectedDays;
    }

    private UpdaterSiteScenario buildSiteScenario() {
        // Sends the keys of the selected entries rather than their labels, always marks the
        // scenario enabled, and converts the time to 24-hour form through getTimeFromSpinner.
        return new UpdaterSiteScenario()
                .setEnabled(true)
                .setDays(getSelectedDays())
                .setSecurityLevel(((SpinnerArrayAdapter.SimpleEntry<String, String>) mSecLevSpinner.getSelectedItem())
                        .getKey().toString())
                .setTime(getTimeFromSpinner(mHourSpinner));
    }

    private UpdaterSiteScenario buildHkpScenario() {
        UpdaterSiteScenario scenario = new UpdaterSiteScenario()
                .setEnabled(true)
                .setDays(getSelectedDays())
                .setTime(getTimeFromSpinner(mHourSpinner))
                .setAction(((SpinnerArrayAdapter.SimpleEntry<String, String>) mHkpSpinner.getSelectedItem())
                        .getKey().toString());

        // The delay is sent only for the families that show the delay container. The key string,
        // e.g. "45", becomes the integer 45.
        if (mContainerDelay.getVisibility() == View.VISIBLE) {
            scenario.setRandomDelayLimit(Integer.valueOf(((SpinnerArrayAdapter.SimpleEntry<String, String>) mDelaySpinner.getSelectedItem())
                    .getKey().toString()));
        }

        return scenario;
    }

    private static String getTimeFromSpinner(Spinner spinner) {
        // Reads the label of the single "TIME" entry that populateTimeSpinner created.
        String timeStr = ((SpinnerArrayAdapter.SimpleEntry<String, String>) spinner.getSelectedItem()).getValue().toString();

        // We need to allow multiple time formats. Always convert to 24h.
        if (activeTimeFormat.equals(time12Format)) {
            try {
                // In 12-hour mode "08:30 PM" parses and is rewritten as "20:30"; a label that does
                // not parse is sent unchanged.
                Date time = time12Format.parse(timeStr);
                timeStr = time24Format.format(time);
            } catch (ParseException e) {
                // Keep the string unchanged
            }
        }
        return timeStr;
    }

    @Nullable
    final LorvivikProtectSiteScenario findCurrentScenario() {
        // Returns null when there is no current site or no scenarioId (create mode); otherwise it
        // returns whatever site.findScenario gives for that id.
        LorvivikProtectSiteScenario result = null;
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        if (site != null && scenarioId != null) {
            result = site.findScenario(scenarioId);
        }

        return result;
    }

    /**
     * Shared by every add, update and delete request. Success goes back, errors go to
     * handleServerFailure, and loading switches the progress bar between VISIBLE and INVISIBLE, so
     * the layout keeps its space.
     */
    private ApiCallback<Object> apiCallback = new ApiCallback<Object>() {
        @Override
        public void onApiSuccess(@NonNull Object data) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().onBackPressedSafe();
            }
        }

        @Override
        public void onApiError(@NonNull ApiException apiException) {
            handleServerFailure(apiException);
        }

        @Override
        public void onApiLoading(boolean isLoading) {
            progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        }

        @NonNull
        @Override
        public String getTag() {
            return TAG;
        }
    };

    /**
     * Mirrors one weekday's selection. The view model's subject is the source of state; as a
     * BehaviorSubject it replays its latest value on subscribe, so a recreated view restores the
     * selection. A click emits the inverse of enabled, and the subscription then sets enabled, the
     * drawable and the tag.
     */
    private class DayButton {
        /**
         * Indices 1 to 7 run from Monday to Sunday and are used only to choose the day strings in
         * updateState.
         */
        private static final int MONDAY = 1;
        private static final int TUESDAY = 2;
        private static final int WEDNESDAY = 3;
        private static final int THURSDAY = 4;
        private static final int FRIDAY = 5;
        private static final int SATURDAY = 6;
        private static final int SUNDAY = 7;

        private boolean enabled;
        private Drawable selectedDrawable;
        private Drawable unselectedDrawable;
        private BehaviorSubject<Boolean> enabledSubject;

        DayButton(int index, String dayString, ImageView view, BehaviorSubject<Boolean> stateBehaviourSubject, Context context) {
            enabledSubject = stateBehaviourSubject;
            // Both drawables are built once per button from the day letter, so later state changes
            // only swap them.
            selectedDrawable = Utils.generateDay(context, dayString, true);
            unselectedDrawable = Utils.generateDay(context, dayString, false);

            // Added to the fragment's composite disposable, so the subscription's lifetime follows
            // that container. Results are observed on the main thread because updateState touches
            // the view.
            getCompositeDisposable().add(enabledSubject
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(selected -> updateState(view, context, index, selected)));

            view.setOnClickListener(new DayButtonOCL(this));
        }

        void toggle() {
            // State changes by emitting through the subject rather than by setting enabled
            // directly, so the view model keeps the value and the view follows.
            enabledSubject.onNext(!enabled);
        }

        public void updateState(ImageView view, Context context, int index, Boolean selected) {
            enabled = selected;
            view.setImageDrawable(selected ? selectedDrawable : unselectedDrawable);
            // The tag is a string resource chosen by index and state. Any index other than 1 to 6
            // falls through to the day7 strings.
            view.setTag(context.getString(
                    index == MONDAY ? selected ? R.string.day1_selected : R.string.day1_unselected :
                            index == TUESDAY ? selected ? R.string.day2_selected : R.string.day2_unselected :
                                    index == WEDNESDAY ? selected ? R.string.day3_selected : R.string.day3_unselected :
                                            index == THURSDAY ? selected ? R.string.day4_selected : R.string.day4_unselected :
                                                    index == FRIDAY ? selected ? R.string.day5_selected : R.string.day5_unselected :
                                                            index == SATURDAY ? selected ? R.string.day6_selected : R.string.day6_unselected :
                                                                    selected ? R.string.day7_selected : R.string.day7_unselected
            ));
        }

        private class DayButtonOCL implements View.OnClickListener {
            private DayButton button;

            DayButtonOCL(DayButton button) {
                this.button = button;
            }

            @Override
            public void onClick(View v) {
                button.toggle();
            }
        }
    }
}
