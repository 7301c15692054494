/*
 * Answers whether a migration activity should open, keeping its state in the private
 * "android_migration" preferences. Without Toon branding it answers true exactly once: the first
 * call reads the default true and stores false. With Toon branding it tracks an install date, the
 * last prompt time and a launch counter. The final expression returns false whenever the branding
 * check is true there, so those values change without affecting the result.
 */
package com.galtalor.android.buzz.common.marketing;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.ApplicationConfig;

import java.util.Date;

public class AppMigrationManager {

    private static SharedPreferences getMigrationPreferences() {
        return ApplicationBuzz.getContext().getSharedPreferences("android_migration", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getMigrationEditor() {
        return getMigrationPreferences().edit();
    }

    public static boolean shouldOpenMigrationActivity() {
        boolean notAgainFlag;

        if (!ApplicationConfig.INSTANCE.isToonBranding()) {
            // ask only once, on the first call
            notAgainFlag = getMigrationPreferences().getBoolean("android_not_again", true);
            // Written right after the read, so every later call sees false.
            getMigrationEditor().putBoolean("android_not_again", false).apply();

        } else {

            // first get dates
            Date installationDate = new Date();
            installationDate.setTime(getMigrationPreferences().getLong("android_install_date", 0));


            // Zero is the getLong default, meaning no install date is stored yet; the first run
            // stores now and counts as a prompt.
            if (installationDate.getTime() == 0) { // first install, set current date
                Date currentDate = new Date();
                getMigrationEditor().putLong("android_install_date", currentDate.getTime()).apply();
                notAgainFlag = true;

            } else {
                // then check whether the delay has elapsed
                long lastPromptDate = getMigrationPreferences().getLong("android_last_launch", 0);
                // compute diff between now and last prompt date
                long diff = new Date().getTime() - lastPromptDate;
                long delay = 2;  // days

                // 2 days is 2 × 86,400,000 = 172,800,000 ms; delay is a long, so the product is
                // computed in long arithmetic.
                boolean condition = diff >= delay * 24 * 60 * 60 * 1000;

                boolean condition3 = getMigrationPreferences().getInt("android_launch_times", 0) >=
                    5;  // launched 5 times or more

                if (condition || condition3) {
                    notAgainFlag = true;
                } else {
                    notAgainFlag = false;
                }
            }
            // if prompt ask, set current date, else count the launch

            if (notAgainFlag == true) {
                // A prompt restarts the cycle by timestamping it and zeroing the counter;
                // otherwise one launch is added.
                getMigrationEditor().putLong("android_last_launch", new Date().getTime()).apply();
                getMigrationEditor().putInt("android_launch_times", 0).apply();
            } else {
                getMigrationEditor().putInt("android_launch_times",
                    getMigrationPreferences().getInt("android_launch_times", 0) + 1).apply();
            }
        }
        return !ApplicationConfig.INSTANCE.isToonBranding() && notAgainFlag;
    }
}
