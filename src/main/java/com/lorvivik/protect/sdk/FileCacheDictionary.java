/*
 * Caches one translation dictionary per language as a serialized map in the app's private files,
 * named "dic_app_<lang>.map". mapTransformer stamps a map with the current time under
 * "dic_update_date". loadDictionary reads that stamp back and installs the cached map into the
 * shared data store only when the stamp is less than a day old. A false return covers a missing
 * file, an unreadable file, a missing or unparsable stamp and a stale one, and tells the caller a
 * fresh dictionary is needed.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Manages dictionary cache in file system
 */
public class FileCacheDictionary {

    public static final String LEGAL_DOC_TYPE_PREFIX = "gdpr.document.";

    // stamps the map with the current update date
    static Function<Map<String, String>, Map<String, String>> mapTransformer = map -> {
        map.put("dic_update_date", FileCacheDictionary.dateFormat.format(new Date()));
        return map;
    };

    // list of available languages
    private static final String[] localeCodes = new String[]{
            "fr_FR", "fr",
            "en_US", "en",
            "de_DE", "de",
            "it_IT", "it",
            "nl_NL", "nl",
            "es_ES", "es",
            "pt_PT", "pt",
            "pl_PL", "pl",
            "cs_CZ", "cz",
            "se_SE", "sv",
            "da_DK", "da"
    };

    final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    /**
     * @return true if get lang is success
     */
    static boolean loadDictionary(@NonNull String lang) {
        if (!hasCacheFile(lang)) {
            return false;
        }
        final String filename = cacheFileName(lang);

        HashMap<String, String> dictionary = null;
        try {
            final String BRAND = LorvivikProtect.SP_BRAND;
            final FileInputStream fin = LorvivikProtectAbstract.getAppContext().openFileInput(filename);
            final ObjectInputStream ois = new ObjectInputStream(fin);
            dictionary = (HashMap<String, String>) ois.readObject();
            ois.close();
        } catch (IOException | ClassNotFoundException e) {
            GaltalorLog.logErrorWithCause("DictionaryManager", "Unable to parse dictionary cache file " + filename, e);
        }

        // Stays true unless a readable, recent stamp proves otherwise, so any read or parse
        // failure leads to a false return.
        boolean shouldCallForDictionary = true;
        if (dictionary != null) {
            final String lastUpdateStr = dictionary.get("dic_update_date");
            if (lastUpdateStr != null) {
                try {
                    final Date lastUpdate = dateFormat.parse(lastUpdateStr);
                    final Date currentDate = new Date();
                    // substract 1 day in milliseconds
                    currentDate.setTime(currentDate.getTime() - 24 * 60 * 60 * 1000L);
                    // refresh dictionary after 1 day
                    shouldCallForDictionary = !lastUpdate.after(currentDate);
                } catch (ParseException e) {
                    GaltalorLog.logErrorWithCause("DictionaryManager", "Unable to parse dictionary cache datetime.", e);
                }
            }
        }
        if (!shouldCallForDictionary) {
            LorvivikProtect.getData().setDictionary(dictionary);
            return true;
        }
        return false;
    }

    /**
     * Overwrites the cache file for lang; IO errors are logged, not thrown.
     */
    static void saveDictionary(String lang, @NonNull Map map) throws Exception {
        final String filename = cacheFileName(lang);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            final String BRAND = LorvivikProtect.SP_BRAND;
            fos = LorvivikProtectAbstract.getAppContext().openFileOutput(filename, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(map);
            oos.close();
            fos.close();
        } catch (IOException e) {
            GaltalorLog.logErrorWithCause("DictionaryManager", "Error during dictionary save in file for cache " + filename, e);
        }
    }

    /**
     * Removes only the file for the default locale's code; files for other languages stay.
     */
    public static void deleteCache() {
        if (hasCacheFile(getDefaultLocale())) {
            final String BRAND = LorvivikProtect.SP_BRAND;
            File file = new File(LorvivikProtectAbstract.getAppContext().getFilesDir(), cacheFileName(getDefaultLocale()));
            file.delete();
        }
    }

    private static boolean hasCacheFile(String lang) {
        // FIXME: does not take in consideration prefix
        final String BRAND = LorvivikProtect.SP_BRAND;
        return new File(LorvivikProtectAbstract.getAppContext().getFilesDir(), cacheFileName(lang)).exists();
    }

    private static String cacheFileName(String lang) {
        return "dic_app_" + lang + ".map";
    }


    // default locale can be US
    @NonNull
    static String getDefaultLocale() {
        // Later matches overwrite earlier ones. A French device gets "fr", not "fr_FR"; Czech "cs"
        // gets "cs_CZ" because "cz" does not match; Swedish "sv" gets "sv". "en_US" is returned
        // only when no entry matches.
        String lang = Locale.getDefault().getLanguage();
        String defaultLocale = "en_US";
        for (String lc : localeCodes) {
            if (lang.equalsIgnoreCase(lc.substring(0, 2))) {
                defaultLocale = lc;
            }
        }
        return defaultLocale;
    }
}
