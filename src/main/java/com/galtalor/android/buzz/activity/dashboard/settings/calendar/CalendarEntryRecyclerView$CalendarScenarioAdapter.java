/*
 * Adapts a list of site scenarios to calendar rows. refresh replaces the list and drops entries
 * pending deletion. onBindViewHolder shows each row's time in the device's 12- or 24-hour style,
 * its days as weekday names or an every-day or weekend label, and either a security level with its
 * enable switch or an action without one. Taps and long presses on rows come to this adapter,
 * which maps the view back to a scenario through the RecyclerView and forwards it to the click
 * listener. A long press starts a selection state held in selectedView; while it is set, taps move
 * the highlight and are reported as long clicks until clearSelection ends it.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarEntryRecyclerView$CalendarScenarioAdapter extends RecyclerView.Adapter implements View.OnClickListener,
        View.OnLongClickListener {
    /**
     * Used only to turn a clicked row view back into its adapter position.
     */
    private RecyclerView recyclerView;

    private CalendarEntryRecyclerView$OnCalendarClickListener clickListener;

    /**
     * Receives the scenario at the row's current position whenever that row's enable switch is
     * toggled.
     */
    private CalendarEntryRecyclerView$OnCalendarSwitchCheckedChangeListener switchListener;

    /**
     * Restores the highlighted row's normal background and leaves selection mode, so the next tap
     * reaches the listener as a plain click again.
     */
    void clearSelection() {
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark);
        }
        selectedView = null;
    }

    /**
     * Row highlighted by the last long press. A non-null value means selection mode is active.
     */
    private View selectedView;

    private List<LorvivikProtectSiteScenario> scenarios = new ArrayList<>();

    /**
     * Computed once, in the constructor, from the current site. It is true only when a site
     * exists, has a master device and has more than video devices, and it picks armed/disarmed
     * wording over protection on/off wording.
     */
    private boolean canArmSite;

    CalendarEntryRecyclerView$CalendarScenarioAdapter(RecyclerView recyclerView,
                                                      CalendarEntryRecyclerView$OnCalendarClickListener clickListener,
                                                      CalendarEntryRecyclerView$OnCalendarSwitchCheckedChangeListener switchListener) {
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        this.switchListener = switchListener;
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        canArmSite = site != null && site.getMasterDevice() != null && !site.hasOnlyVideoDevices();
    }

    @Override
    public int getItemCount() {
        return scenarios.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CalendarEntryRecyclerView$CalendarItemViewHolder viewHolder = (CalendarEntryRecyclerView$CalendarItemViewHolder) holder;
        final LorvivikProtectSiteScenario scenario = scenarios.get(position);

        // Scenario times are read as HH:mm. On a 12-hour device 18:30 becomes 06:30 PM in an
        // English locale, for example, and a string that fails to parse is shown unchanged.
        String timeE = scenario.getTime();
        // Time
        if (!DateFormat.is24HourFormat(ApplicationBuzz.getContext())) {
            try {
                Date date = timeFormat24h.parse(timeE);
                timeE = timeFormat12h.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        viewHolder.time.setText(timeE);
        // Switch
        viewHolder.switch_enabled.setCheckedSilent(scenario.isEnabled());
        // The position is read when the switch changes rather than captured at bind time, so the
        // callback gets the scenario the row shows after items have moved.
        viewHolder.switch_enabled.setOnCheckedChangeListener((view1, isChecked) -> {
            int viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            switchListener.onCheckedChange(scenarios.get(viewHolderAdapterPosition), isChecked, view1);
        });
        // Days
        StringBuilder days = new StringBuilder();
        // Null days leave the label empty.
        List<String> scenarioDays = scenario.getDays();
        if (scenarioDays != null) {
            // Weekday arrays are indexed by Calendar day constants, 1 for Sunday through 7 for
            // Saturday, which is why mo maps to 2 and su to 1. Several days use short names and a
            // single day uses the full name: in an English locale, [mo] gives Monday and [mo, we]
            // gives Mon Wed, with a trailing space.
            String[] dateArrayShort = weekdayFormat.getDateFormatSymbols().getShortWeekdays();
            String[] dateArray = scenarioDays.size() > 1 ? dateArrayShort : weekdayFormat.getDateFormatSymbols().getWeekdays();

            for (String day : scenarioDays) {
                // Codes other than these seven add nothing to the label.
                switch (day) {
                    case "mo":
                        days.append(dateArray[2]).append(" ");
                        break;
                    case "tu":
                        days.append(dateArray[3]).append(" ");
                        break;
                    case "we":
                        days.append(dateArray[4]).append(" ");
                        break;
                    case "th":
                        days.append(dateArray[5]).append(" ");
                        break;
                    case "fr":
                        days.append(dateArray[6]).append(" ");
                        break;
                    case "sa":
                        days.append(dateArray[7]).append(" ");
                        break;
                    case "su":
                        days.append(dateArray[1]).append(" ");
                        break;
                }
            }

            // When all seven names appear in the built string, found by substring match, the list
            // is replaced with the every-day text.
            if (days.toString().contains(dateArray[7])
                    && days.toString().contains(dateArray[1])
                    && days.toString().contains(dateArray[2])
                    && days.toString().contains(dateArray[3])
                    && days.toString().contains(dateArray[4])
                    && days.toString().contains(dateArray[5])
                    && days.toString().contains(dateArray[6])) {
                days = new StringBuilder(ApplicationBuzz.getContext().getString(R.string.MA_020_restrict_every_day));
                // Check weekend
            } else if (scenarioDays.size() == 2
                    && days.toString().contains(dateArray[7])
                    && days.toString().contains(dateArray[1])) {
                days = new StringBuilder(ApplicationBuzz.getContext().getString(R.string.MA_020_restrict_every_weekend));
            }
        }
        viewHolder.text_days.setText(days.toString());

        // The icon is made visible first because the default case below hides it, and rows are
        // reused.
        viewHolder.pic_lock.setVisibility(View.VISIBLE);
        // Rows with a security level show the enable switch and a lock icon for that level. Rows
        // without one describe their action instead and hide the switch.
        if (!TextUtils.isEmpty(scenario.getSecurityLevel())) {
            viewHolder.switch_enabled.setVisibility(View.VISIBLE);
            switch (scenario.getSecurityLevel()) {
                case "armed":
                    viewHolder.pic_lock.setImageResource(R.drawable.ic_protect_full);
                    viewHolder.text_status.setText(canArmSite ? R.string.MA_020_txt_seclevel_armed : R.string.MA_020_txt_seclevel_protection_on);
                    break;
                case "disarmed":
                    viewHolder.pic_lock.setImageResource(R.drawable.ic_protect_off);
                    viewHolder.text_status.setText(canArmSite ? R.string.MA_020_txt_seclevel_disarmed : R.string.MA_020_txt_seclevel_protection_off);
                    break;
                case "partial":
                    viewHolder.pic_lock.setImageResource(R.drawable.ic_protect_partial);
                    viewHolder.text_status.setText(R.string.MA_020_txt_seclevel_partial);
                    break;
                // An unrecognised level hides the icon and blanks the status text.
                default:
                    viewHolder.pic_lock.setVisibility(View.INVISIBLE);
                    viewHolder.text_status.setText("");
            }
            // The color resource is resolved before it is used as the filter color.
            viewHolder.pic_lock.setColorFilter(ContextCompat.getColor(viewHolder.pic_lock.getContext(), R.color.primary));
        } else {
            viewHolder.switch_enabled.setVisibility(View.GONE);
            // Each action picks an icon and a status text. mode_on, mode_off and mode_night share
            // the lock icon and differ only in text.
            switch (scenario.getAction()) {
                case "mode_on":
                    viewHolder.pic_lock.setImageResource(R.drawable.ic_lock_on);
                    viewHolder.text_status.setText(R.string.hkp_calendar_alarm_on);
                    break;
                case "mode_off":
                    viewHolder.pic_lock.setImageResource(R.drawable.ic_lock_on);
                    viewHolder.text_status.setText(R.string.hkp_calendar_alarm_off);
                    break;
                case "mode_night":
                    viewHolder.pic_lock.setImageResource(R.drawable.ic_lock_on);
                    viewHolder.text_status.setText(R.string.hkp_calendar_alarm_night);
                    break;
                case "garage_open":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_gdo);
                    viewHolder.text_status.setText(R.string.hkp_gdo_open);
                    break;
                case "garage_close":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_gdo);
                    viewHolder.text_status.setText(R.string.hkp_gdo_close);
                    break;
                case "gate_open":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_go);
                    viewHolder.text_status.setText(R.string.hkp_go_open);
                    break;
                case "gate_close":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_go);
                    viewHolder.text_status.setText(R.string.hkp_go_close);
                    break;
                case "rolling_shutter_up":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_vr);
                    viewHolder.text_status.setText(R.string.hkp_calendar_roller_shutter_up);
                    break;
                case "rolling_shutter_down":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_vr);
                    viewHolder.text_status.setText(R.string.hkp_calendar_roller_shutter_down);
                    break;
                case "light_on":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_light);
                    viewHolder.text_status.setText(R.string.hkp_calendar_light_on);
                    break;
                case "light_off":
                    viewHolder.pic_lock.setImageResource(R.drawable.hkp_light);
                    viewHolder.text_status.setText(R.string.hkp_calendar_light_off);
            }
        }
    }

    /**
     * While a row is selected, a tap on a valid row moves the highlight there and reports it
     * through onLongClick. Otherwise onClick receives the scenario, or null when the view no
     * longer maps to a position in the list.
     */
    @Override
    public void onClick(View view) {
        int pos = recyclerView.getChildAdapterPosition(view);
        LorvivikProtectSiteScenario scenario = pos >= 0 && pos < scenarios.size() ? scenarios.get(pos) : null;
        if (selectedView != null && scenario != null) {
            selectedView.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark);
            view.setBackgroundResource(R.color.beige_light);
            selectedView = view;
            clickListener.onLongClick(scenario);
        } else {
            clickListener.onClick(scenario);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This adapter is the click and long-click listener for every row, and it finds the row
        // again from the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_calendar_item, parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new CalendarEntryRecyclerView$CalendarItemViewHolder(view);
    }

    @Override
    public boolean onLongClick(View view) {
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark);
        }
        view.setBackgroundResource(R.color.beige_light);
        selectedView = view;
        int pos = recyclerView.getChildAdapterPosition(view);
        return pos >= 0 && pos < scenarios.size() && clickListener.onLongClick(scenarios.get(pos));

    }

    /**
     * Builds a new list without the scenarios whose status is pending_delete, so the caller's list
     * is not kept, then rebinds every row. For example, three scenarios with one pending deletion
     * leave two rows.
     */
    void refresh(List<LorvivikProtectSiteScenario> scenarios) {
        List<LorvivikProtectSiteScenario> filteredList = new ArrayList<>();
        for (LorvivikProtectSiteScenario s : scenarios) {
            if (!s.getStatus().equals("pending_delete")) {
                filteredList.add(s);
            }
        }
        this.scenarios = filteredList;
        notifyDataSetChanged();
    }

    /**
     * These formats are shared by every adapter and take the default locale once, when the class
     * loads, so a later locale change does not affect them. weekdayFormat is used only for its
     * weekday name symbols.
     */
    @SuppressLint("ConstantLocale")
    private static final SimpleDateFormat timeFormat24h = new SimpleDateFormat("HH:mm", Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final SimpleDateFormat timeFormat12h = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
}
