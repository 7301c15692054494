/*
 * Builds key/label entry lists for country, contact, US state and time zone spinners, and hands
 * each list with a chosen selection key to SpinnerArrayAdapter.createAndAttachToSpinner. Each fill
 * method works out its own default selection when the caller gives none or gives one that is
 * unusable. The constants are the keys of special entries, and callers can compare them against a
 * spinner's selected key.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.neovisionaries.i18n.CountryCode;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.UsaStates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class SpinnerHelper {

	public static final String TAG = "SpinnerHelper";

	/**
	 * Key of the blank entry in the country spinner and of the "no user" entry in the contact
	 * spinner.
	 */
	public static final String SPINNER_EMPTY = "--";
    /**
     * Key of the "other user" entry that the contact spinner appends when forOwners is false.
     */
    public static final String SPINNER_OTHER = "other";
	/**
	 * Fallback key for the state spinner when the given selection is empty or is not among the
	 * entries.
	 */
	public static final String SPINNER_EMPTY_STATES = "AL";

	/**
	 * Fills a spinner with all available country codes.
	 * 
	 * @param context
	 * @param spinner
	 * @param layoutId
	 * @param country : spinner's selected country, the default locale's country when null
	 * @param addEmpty : adds an empty entry at the top of the list
	 */
	public static void fillCountrySpinner(Activity context, Spinner spinner, int layoutId, String country, boolean addEmpty) {
		List<Map.Entry<String, String>> entries = new ArrayList<>();

		if (addEmpty) {
			// The blank entry shows two spaces as its label, so it looks empty in the list.
			SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_EMPTY, "  "), entries);
		}

		for (CountryCode country1 : CountryCode.values()) {
			// The key is CountryCode.toString() and the label is the country's name in the default
			// display locale.
			SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(country1.toString(), country1.toLocale().getDisplayCountry()), entries);

		}

		entries = SpinnerArrayAdapter.ensureUnicity(entries);

        String spinnerSelection;

        if (country == null) {
            country = Locale.getDefault().getCountry();
        }
        // With addEmpty set, an empty country (for example a default locale with no country part)
        // selects the blank entry. Without it, the country is passed on as is, even when empty.
        spinnerSelection = addEmpty ? (country.length() == 0 ? SPINNER_EMPTY : country) : country;

		SpinnerArrayAdapter.createAndAttachToSpinner(context, spinner, entries, spinnerSelection, layoutId);
	}

	/**
	 * Users are sorted by name, then kept only if they are not the current user, are enabled, and
	 * have both a first and a last name. With forOwners, an owner or admin profile is also
	 * required. Otherwise owner and admin profiles qualify, and so do family or neighbor profiles
	 * unless the user also has the guest profile.
	 */
	public static void fillServicesV2ContactSpinner(@NonNull LorvivikProtectSite site, Activity context, Spinner spinner, int layoutId, String currentSelectedUserId, boolean forOwners, @NonNull String currentUserId) {
		List<Map.Entry<String, String>> mLabels = new ArrayList<>();
		List<LorvivikProtectSiteUser> users = site.getUsers();
		Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC);
		for (LorvivikProtectSiteUser user : users) {
			final boolean userEnabledAndFirstLastName = !user.getUserId().equals(currentUserId) && user.isEnabled() && !TextUtils.isEmpty(user.getFirstname()) && !TextUtils.isEmpty(user.getLastname());
			final boolean isOwnerOrAdmin = user.getProfiles().has("owner") || user.getProfiles().has("admin");
			// The guest check only blocks the family/neighbor route; a user with both guest and
			// admin profiles still matches through isOwnerOrAdmin.
			final boolean isFamilyoOrNeightbor = !user.getProfiles().has("guest") && (user.getProfiles().has("family") || user.getProfiles().has("neighbor"));
			final boolean match = forOwners ? isOwnerOrAdmin && userEnabledAndFirstLastName : (isOwnerOrAdmin || isFamilyoOrNeightbor) && userEnabledAndFirstLastName;

			if (match) {
				final String lastname = user.getDisplayName();
				SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(user.getUserId(), lastname), mLabels);
			}
		}

		// The two extra entries are appended after the users, so when no user matches, "other"
		// becomes the first entry and the default selection.
		if (!forOwners) {
			SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_OTHER, context.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_other_user)), mLabels);
			SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(SPINNER_EMPTY, context.getString(R.string.v2_services_professional_monitoring_config_user2_page_list_no_user)), mLabels);
		}
		// With no current selection the first entry is chosen; with forOwners and no matching user
		// the list is empty and the current selection is passed as is.
		SpinnerArrayAdapter.createAndAttachToSpinner(context, spinner, mLabels, TextUtils.isEmpty(currentSelectedUserId) && !mLabels.isEmpty() ? mLabels.get(0).getKey() : currentSelectedUserId, layoutId, false);
	}


	public static void fillStatesSpinner(Activity context, Spinner spinner, int layoutId, String currentSelectedUserId) {
		List<Map.Entry<String, String>> mLabels = new ArrayList<>();

		for (String state : UsaStates.STATES.keySet()) {
			// The entry key is the map value and the label is the map key, the reverse of how the
			// map is indexed.
			SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(UsaStates.STATES.get(state), state), mLabels);
		}

		// The selection is checked against every entry key. An empty or unknown value ends up as
		// SPINNER_EMPTY_STATES.
		String onlyIdSpinner = TextUtils.isEmpty(currentSelectedUserId) ? SPINNER_EMPTY_STATES : currentSelectedUserId;
		boolean isInCodes = false;
		for (Map.Entry<String, String> entry : mLabels) {
			isInCodes = isInCodes |= entry.getKey().equals(onlyIdSpinner);
		}
		if (!isInCodes) {
            onlyIdSpinner = SPINNER_EMPTY_STATES;
		}
		SpinnerArrayAdapter.createAndAttachToSpinner(context, spinner, mLabels, onlyIdSpinner, layoutId);
	}

	/**
	 * Fills a spinner with the time zones of the main regions, plus the Etc/ zones when forShippingAddress is set.
	 * 
	 * @param context
	 * @param spinner
	 * @param layoutId
	 * @param currentSelectedTimeZone : spinner's selected time zone, the first zone with the default rules when null
	 * @param forShippingAddress
	 */
	public static void fillTimezoneSpinner(Activity context, Spinner spinner, int layoutId, String currentSelectedTimeZone, boolean forShippingAddress) {
		List<Map.Entry<String, String>> mLabels = new ArrayList<>();
        // An empty string means no zone matching the device's default rules has been seen yet.
        String firstTimezoneSameRules = "";
		String[] timezonesId = TimeZone.getAvailableIDs();
		for (String timezoneId : timezonesId) {
			TimeZone timeZone = TimeZone.getTimeZone(timezoneId);
			// Only zones under the listed region prefixes are offered; Etc/ zones are added only
			// for shipping addresses.
			if (timeZone.getID().startsWith("Africa/") || timeZone.getID().startsWith("America/") || timeZone.getID().startsWith("Antarctica/")
					|| timeZone.getID().startsWith("Arctic/") || timeZone.getID().startsWith("Asia/") || timeZone.getID().startsWith("Atlantic/")
					|| timeZone.getID().startsWith("Australia/") || timeZone.getID().startsWith("Europe/") || timeZone.getID().startsWith("Indian/")
					|| timeZone.getID().startsWith("Pacific/") || (forShippingAddress && timeZone.getID().startsWith("Etc/"))) {
				SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(timeZone.getID(), timeZone.getID()), mLabels);

				// The first listed zone, in getAvailableIDs order, whose rules equal those of the
				// device's default zone becomes the default selection.
				if (TimeZone.getDefault().hasSameRules(timeZone) && firstTimezoneSameRules.isEmpty()) {
                    firstTimezoneSameRules = timeZone.getID();
				}
			}
		}

		// When no listed zone matches the default rules, the first entry in the list is used
		// instead.
		String timezoneId = firstTimezoneSameRules.isEmpty() ? mLabels.get(0).getKey() : firstTimezoneSameRules;
		SpinnerArrayAdapter.createAndAttachToSpinner(context, spinner, mLabels, currentSelectedTimeZone == null ? timezoneId : currentSelectedTimeZone, layoutId);
	}
}
