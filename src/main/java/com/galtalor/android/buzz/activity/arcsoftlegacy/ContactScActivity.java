/*
 * Shows a contact screen whose contact button opens the phone dialer with a support number chosen
 * by the current site's country. A static table mapping country codes to phone string resources is
 * built once when the class loads. contact() reads the country of LorvivikProtect's current site,
 * looks it up in that table and falls back to a default number string when the country has no
 * entry. The toolbar close button goes back through onBackPressedSafe. Both clicks are wired by
 * the generated view binding, which ButterKnife.bind in onGaltalorCreate attaches.
 */
package com.galtalor.android.buzz.activity.arcsoftlegacy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ContactScActivity extends GaltalorActivity {

    private static final String LOG_TAG = "Buzz/ContactSc";

    /**
     * Each Locale is built from a country alone, so getCountry returns the two-letter code, such
     * as "DE". These strings are the keys that the site's country is matched against.
     */
    private static final String deCountryCode = new Locale("", "DE").getCountry(); // DE
    private static final String itCountryCode = new Locale("", "IT").getCountry(); // IT
    private static final String gbCountryCode = new Locale("", "GB").getCountry();
    private static final String beCountryCode = new Locale("", "BE").getCountry(); // BE
    private static final String esCountryCode = new Locale("", "ES").getCountry(); // ES
    private static final String chCountryCode = new Locale("", "CH").getCountry(); // CH
    private static final String frCountryCode = new Locale("", "FR").getCountry(); // FR

    /**
     * Holds country code to string resource id; lookups are exact and case-sensitive on these
     * keys.
     */
    private static final Map<String, Integer> phoneResByCountry;

    static {
        HashMap<String, Integer> map = new HashMap<>();
        CommonHelpers.putFourEntries(R.string.msc_arcsoft_phone_de, map, deCountryCode,
                R.string.msc_arcsoft_phone_it, itCountryCode,
                R.string.msc_arcsoft_phone_uk, gbCountryCode,
                R.string.msc_arcsoft_phone_be, beCountryCode);
        map.put(esCountryCode, R.string.msc_arcsoft_phone_es);
        map.put(chCountryCode, R.string.msc_arcsoft_phone_ch);
        map.put(frCountryCode, R.string.msc_arcsoft_phone_fr);
        // Wrapped read-only so the shared static table cannot change after class initialisation.
        phoneResByCountry = Collections.unmodifiableMap(map);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        ToolbarHelper.setToolbar(this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_close);
        // Binding runs after the toolbar calls so that the required toolbar_close view is present
        // when the binding looks it up; a missing required view makes binding fail.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_sc;
    }

    @OnClick(R.id.toolbar_close)
    public void close() {
        super.onBackPressedSafe();
    }

    @OnClick(R.id.btn_contact)
    public void contact() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // With no current site there is no country to choose a number from, so the tap does
        // nothing.
        if (site == null) {
            return;
        }
        String country = site.getCountry();

        // Example: a site country of "ES" gives "tel:" plus the msc_arcsoft_phone_es string. An
        // unlisted or null country has no entry, so the msc_arcsoft_phone_default string is used.
        Uri uri = Uri.parse("tel:" + (phoneResByCountry.containsKey(country)
                ? this.getString(phoneResByCountry.get(country))
                : this.getString(R.string.msc_arcsoft_phone_default)));
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, uri);
        // Starting the dialer can throw, for example when no app handles the intent; the error is
        // logged and the screen stays open.
        try {
            startActivity(callIntent);
        } catch (Exception e) {
            Log.e(LOG_TAG, "start dial activity", e);
        }
    }
}
