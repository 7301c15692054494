package com.galtalor.android.buzz.common.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.galtalor.android.buzz.ApplicationBuzz;

import java.util.Date;

/**
 * Class to handle the lock screen.
 */
public class LockAppManager {

  /**
   * Both flags live only in memory and load() restores them from the "galtalor.CODE" preferences.
   * registerCode and setFingerprintEnabled(true) each turn the other lock off.
   */
  private static boolean codeLockEnabled;
  private static boolean fingerprintLockEnabled;

  /**
   * Number of attempts allowed to unlock the screen.
   */
  public static final int NUMBER_UNLOCK_ATTEMPTS_ALLOWED = 3;
  /**
   * Time of the last check made while the application was in the foreground.
   */
  private static Date lastCheckTime;
  /**
   * Current code lock.
   */
  private static String currentCode = "";

  /**
   * @param code Code to be checked against current lock code.
   * @return TRUE if code is equal to the one stored. False otherwise.
   */
  static boolean matchesCode(final String code) {
    return currentCode.equals(code);
  }

  /**
   * Checks that the lock screen should be launched, and in case it should, triggers it.
   *
   * @param activity                current {@link Activity}, used to launch the padlock screen.
   * @param isLocked                current state of application, if <b>TRUE</b> the lock screen
   *                                is not launched again
   * @param applicationHasNoFocus   <b>TRUE</b> if the application was on the
   *                                background.
   * @param timeoutForLockScreenOff the lock screen is only launched when this is <b>TRUE</b>.
   */
  public static void checkLock(
    final Activity activity, boolean isLocked, boolean applicationHasNoFocus,
    boolean timeoutForLockScreenOff) {
    // Every foreground call refreshes the timestamp, so the gap below is measured from the last
    // time the app was seen in front.
    if (!applicationHasNoFocus) {
      /**
       * Current state of the application is in the foreground.
       */
      lastCheckTime = new Date();
    } else if (!isLocked) {
      /**
       * Current state of the application is in the background and not locked.
       */
      Date currentCheckTime = new Date();
      // A lock is due when no foreground time was recorded or the gap is over 5000 ms. For
      // example, a last check at 10000 ms and now 15001 ms gives 5001, which locks; a gap of
      // exactly 5000 does not.
      boolean isTimeToAskForLock =
        lastCheckTime == null ||
          currentCheckTime.getTime() - lastCheckTime.getTime() > 5000;

      if (isTimeToAskForLock && timeoutForLockScreenOff) {
        launchLockActivity(activity);
      }
    }
  }

  /**
   * Cancel saved code.
   */
  public static void deleteCode() {
    // Memory and the stored value are cleared together; apply() writes the preference
    // asynchronously.
    codeLockEnabled = false;
    currentCode = "";
    SharedPreferences sharedPrefs = ApplicationBuzz.getContext().
      getSharedPreferences("galtalor.CODE", 0);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    editor.putString("CURRENT_CODE", "");
    editor.apply();
  }

  /**
   * @return <b>TRUE</b> if there is a PIN saved on the current application edition
   */
  public static boolean isCodeLockEnabled() {
    return codeLockEnabled;
  }

  /**
   * @return <b>TRUE</b> if Fingerprint is saved on the current application edition
   */
  public static boolean isFingerprintLockEnabled() {
    return fingerprintLockEnabled;
  }

  /**
   * Start the {@link PadlockCodeActivity} in challenge mode if there is a code, otherwise if
   * the fingerprint lock is enabled, start {@link FingerprintActivity}. Does nothing
   * if none of these conditions is matched.
   *
   * @param activity current {@link Activity}, used to launch the padlock screen.
   * @return <b>TRUE</b> if one of lock screens was launched. <b>FALSE</b> otherwise.
   */
  public static boolean launchLockActivity(Activity activity) {
    // The code lock takes priority, so the fingerprint screen starts only when no code lock is
    // enabled.
    if (codeLockEnabled) {
      Intent intent = new Intent(activity, PadlockCodeActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Passing true makes PadlockCodeActivity check the entry against the saved code rather than
      // create a new one.
      intent.putExtra(PadlockCodeActivity.CHALLENGE_MODE_EXTRA, true);
      activity.startActivity(intent);
      return true;
    }
    if (fingerprintLockEnabled) {
      Intent intent = new Intent(activity, FingerprintActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The fingerprint screen reads its own "challenge" key, not CHALLENGE_MODE_EXTRA.
      intent.putExtra("challenge", true);
      activity.startActivity(intent);
      return true;
    }
    return false;
  }

  /**
   * Loads from {@link SharedPreferences} the saved PIN code (if any) and emit a {@link
   * #codeLockEnabled} flag.
   */
  public static void load() {
    // Cleared first so a skipped or failed decode never leaves an earlier code in memory.
    currentCode = "";
    fingerprintLockEnabled = ApplicationBuzz.getContext().getSharedPreferences("galtalor.CODE", 0)
      .getBoolean("FINGERPRINT_ENABLED", false);
    String codeBase64 = ApplicationBuzz.getContext().getSharedPreferences("galtalor.CODE", 0)
      .getString("CURRENT_CODE", "");
    // A stored code is ignored while the fingerprint lock is on. Only a decoded value of exactly 4
    // characters enables the code lock; any other length or a decode error wipes the stored code.
    if (!fingerprintLockEnabled && !codeBase64.isEmpty()) {
      try {
        byte[] dataBytes = Base64.decode(codeBase64, Base64.DEFAULT);
        currentCode = new String(dataBytes, "UTF-8");
        if (currentCode.length() == 4) {
          codeLockEnabled = true;
        } else {
          deleteCode();
        }
      } catch (Exception e) {
        deleteCode();
      }
    }
  }

  /**
   * Register the code as encoded string on {@link SharedPreferences}
   *
   * @param code the code to be saved
   */
  public static void registerCode(final String code) {
    codeLockEnabled = true;
    currentCode = code;
    fingerprintLockEnabled = false;
    try {
      // The code is stored as Base64 of its UTF-8 bytes. For example, "1234" becomes "MTIzNA==",
      // plus the trailing newline that Base64.DEFAULT adds.
      byte[] dataBytes = code.getBytes("UTF-8");
      String codeBase64 = Base64.encodeToString(dataBytes, Base64.DEFAULT);
      SharedPreferences sharedPrefs = ApplicationBuzz.getContext()
        .getSharedPreferences("galtalor.CODE", 0);
      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putString("CURRENT_CODE", codeBase64);
      editor.putBoolean("FINGERPRINT_ENABLED", false);
      editor.apply();
    } catch (Exception e) {
      deleteCode();
    }
  }

  /**
   * Enables or disables the fingerprint lock. Enabling it clears the saved code.
   *
   * @param enable <b>TRUE</b> to enable the fingerprint lock. <b>FALSE</b> otherwise
   */
  public static void setFingerprintEnabled(boolean enable) {
    fingerprintLockEnabled = enable;
    SharedPreferences sharedPrefs = ApplicationBuzz.getContext().
      getSharedPreferences("galtalor.CODE", 0);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    // Disabling leaves any stored code untouched; only enabling clears it.
    if (enable) {
      editor.putString("CURRENT_CODE", "");
      codeLockEnabled = false;
      currentCode = "";
    }
    editor.putBoolean("FINGERPRINT_ENABLED", enable);
    editor.apply();
  }
}
