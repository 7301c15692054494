/*
 * Decides when to show the rating popup by counting launches and elapsed time in the private
 * "android_new_rate" preferences. Each monitor call seeds the state on first run and restarts the
 * cycle when the minor or major version number rises. It then counts one launch and shows
 * RatePopup once at least 10 launches and 10 days have passed since the last reset. resetRateState
 * and setNeverAskAgain are the package-level hooks RatePopup uses to restart the countdown or stop
 * prompting.
 */
package com.galtalor.android.buzz.common.marketing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.dashboard.DashboardShowTutorial;

import java.util.Date;

public class AppRateManager {

    /**
     * Returns an empty string if the package lookup fails, which makes monitor skip the version
     * comparison.
     */
    private static String getAppVersionName() {
        Context context = ApplicationBuzz.getContext();
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return versionName;
    }

    private static boolean getRateFlag(String key) {
        return getRatePreferences().getBoolean(key, false);
    }

    private static SharedPreferences getRatePreferences() {
        return ApplicationBuzz.getContext().getSharedPreferences("android_new_rate", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getRateEditor() {
        return getRatePreferences().edit();
    }

    /**
     * Measures time since the last resetRateState, not since install; 10 days is 864,000,000 ms. A
     * missing date reads as 0, so the difference is huge and the check passes.
     */
    private static boolean isInstalledForDays(int days) {
        long installDate = getRatePreferences().getLong("android_rate_install_date", 0);
        long diff = new Date().getTime() - installDate;
        long MILLI_TO_DAYS = 24 * 60 * 60 * 1000;

        return diff >= days * MILLI_TO_DAYS;
    }

    /**
     * Accepts exactly three dot-separated integers: "2.5.1" gives {2, 5, 1}, while "2.5" or
     * "2.5.1-beta" throws NumberFormatException.
     */
    private static int[] parseVersionParts(String appVersion) throws NumberFormatException {
        String[] tokens = appVersion.split("\\.");
        if (tokens.length != 3) {
            throw new NumberFormatException();
        }
        return new int[] {
                Integer.parseInt(tokens[0]),
                Integer.parseInt(tokens[1]),
                Integer.parseInt(tokens[2])
        };
    }

    /**
     * Starts a new prompt cycle from now and records the current version as the baseline for
     * update detection; the never-ask and major-update flags are left as they are.
     */
    static void resetRateState(boolean remindFlag) {
        SharedPreferences.Editor editor = getRateEditor();
        editor.putLong("android_rate_install_date", new Date().getTime());
        editor.putInt("android_rate_launch_times", 0);
        editor.putBoolean("android_rate_ask_rate_flag", true);
        editor.putBoolean("android_rate_remind_me_flag", remindFlag);
        editor.putString("android_rate_last_version_name", getAppVersionName());
        editor.apply();
    }

    /**
     * Ends the current cycle; while the never-ask flag is true, monitor shows no popup.
     */
    static void setNeverAskAgain(boolean neverAskAgain) {
        SharedPreferences.Editor editor = getRateEditor();
        editor.putBoolean("android_rate_ask_rate_flag", false);
        editor.putBoolean("android_rate_remind_me_flag", false);
        editor.putBoolean("android_rate_never_ask_again_flag", neverAskAgain);
        editor.apply();
    }

    public static void monitor(FragmentManager fragmentManager) {
        // The install date only exists after a reset, so its absence marks a first run.
        boolean isInstalled = getRatePreferences().contains("android_rate_install_date");
        if (!isInstalled) {
            DashboardShowTutorial.INSTANCE.setNewUser(true);
            resetRateState(false);
        }

        boolean majorUpdateFlag = false;
        String lastKnownVersionName = getRatePreferences().getString("android_rate_last_version_name", "");
        String currentVersionName = getAppVersionName();
        if (lastKnownVersionName != null && !lastKnownVersionName.isEmpty() && !TextUtils.isEmpty(currentVersionName)) {
            try {
                int[] lastKnownVersionParts = parseVersionParts(lastKnownVersionName);
                int[] currentVersionParts = parseVersionParts(currentVersionName);
                // Only a minor or major bump counts: 2.4.7 to 2.5.0 or to 3.0.0 qualifies, 2.4.7
                // to 2.4.9 does not.
                majorUpdateFlag = (currentVersionParts[0] == lastKnownVersionParts[0]
                    && currentVersionParts[1] > lastKnownVersionParts[1])
                    || (currentVersionParts[0] > lastKnownVersionParts[0]);
            } catch (NumberFormatException ignore) {
                // In any case, ignore
            }
        }
        if (majorUpdateFlag) {
            // The reset stores the new version, so the same update is not detected again on the
            // next call.
            resetRateState(false);
            SharedPreferences.Editor editor = getRateEditor();
            editor.putBoolean("android_rate_major_update_flag", true);
            editor.apply();
        }

        // Counted after any reset, so a first run ends with a count of 1.
        int launches = getRatePreferences().getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = getRateEditor();
        editor.putInt("android_rate_launch_times", launches);
        editor.apply();

        if (!getRateFlag("android_rate_never_ask_again_flag") && getRateFlag("android_rate_ask_rate_flag")) {
            // Both branches need 10 launches and 10 days; the remind flag only switches the popup
            // into its second-time mode.
            if (getRateFlag("android_rate_remind_me_flag") && getRatePreferences().getInt("android_rate_launch_times", 0) >= 10 && isInstalledForDays(10)) {
                // show dialog for the second time
                RatePopup.newInstance(true, getRateFlag("android_rate_major_update_flag")).show(fragmentManager, null);
            } else if (getRatePreferences().getInt("android_rate_launch_times", 0) >= 10 && isInstalledForDays(10)) {
                // show dialog for the first time
                RatePopup.newInstance(false, getRateFlag("android_rate_major_update_flag")).show(fragmentManager, null);
            }
        }
    }
}
