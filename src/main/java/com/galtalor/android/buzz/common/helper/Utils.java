/*
 * Static helpers for version comparison, dp-to-pixel conversion, price and date formatting, Base64
 * reading of picture content, showing and hiding the keyboard, EditText watchers, locale-based
 * unit checks, and avatar loading with an initials badge as placeholder. The only shared state is
 * clickTimes, which isAlreadyClicked reads and updates to debounce repeated clicks per view id.
 * dpToPx(float) and servicesProcessDate take their Context from ApplicationBuzz.getContext().
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.helper.font.AbstractFontHelper;
import com.lorvivik.protect.components.helper.font.FontHelper;
import com.lorvivik.protect.components.helper.imagehelper.ImageExtensionsKt;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

public class Utils {

    /**
     * Maps a view id to the elapsed-realtime millis of its last allowed click. The map is static
     * and entries are never removed, so it spans every screen.
     */
    private static SparseArray<Long> clickTimes = new SparseArray<>();

    /**
     * Returns 2 when compareTo is lower than with, 1 when higher, 0 when equal, and -1 when either
     * is null. Example: "1.2" against "1.10" compares 2 with 10 and returns 2.
     */
    public static int compareVersion(String compareTo, String with) {
        if (with == null || compareTo == null) {
            return -1;
        }
        String[] vals1 = compareTo.split("\\.");
        String[] vals2 = with.split("\\.");
        int i = 0;
        // compare each ordinal, missing ones count as 0
        int maxLength = Math.max(vals1.length, vals2.length);
        while (i < maxLength) {
            // A non-numeric part such as "0-beta" makes parseInt throw NumberFormatException.
            // "2.0" against "2" returns 0.
            int v1 = i < vals1.length ? Integer.parseInt(vals1[i]) : 0;
            int v2 = i < vals2.length ? Integer.parseInt(vals2[i]) : 0;
            if (v1 < v2) {
                return 2;
            }
            if (v1 > v2) {
                return 1;
            }
            i++;
        }
        return 0;
    }

    public static int dpToPx(float dp) {
        // Uses the application context's display metrics; the overload below takes an explicit
        // Context.
        DisplayMetrics metrics = ApplicationBuzz.getContext().getResources().getDisplayMetrics();
        // The cast truncates: 10dp at density 2.625 gives 26.25 and returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                metrics);
    }
    public static int dpToPx(Context ctx, float dp) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                metrics);
    }

    public static Drawable generateDay(Context context, String day, boolean isSelected) {

        if (context == null || day == null) {
            return null;
        }

        // Text Initial for the day
        String initial = "";
        // An empty day draws a circle with no letter; only the first character is used and
        // toUpperCase capitalises it.
        if (day.length() > 0) {
            initial = day.substring(0, 1);
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Screen width in dp
        float spRatio = metrics.widthPixels / metrics.density;

        // Selected days get white text on a primary-coloured circle, and unselected days get
        // secondary_dark text on white.
        TextDrawable textDrawable = TextDrawable.builder()
                .beginConfig()
                .toUpperCase()
                .textColor(isSelected ? ContextCompat.getColor(context, R.color.white_background_app) : ContextCompat
                        .getColor(context, R.color.secondary_dark))
                .useFont(new FontHelper().getFont(context, AbstractFontHelper.FontName.FONT_REGULAR))
                .width((int) (metrics.density * (spRatio / 9)))
                .height((int) (context.getResources().getDisplayMetrics().density * (spRatio / 9)))
                .endConfig()
                .buildRound(initial
                        , isSelected ? ContextCompat.getColor(context, R.color.primary) : ContextCompat.getColor(context, R.color.white_background_app));
        textDrawable.setPadding(new Rect(0, 0, 0, 0));
        return textDrawable;
    }

    public static String getFormattedPrice(float value, String currencyCode) {
        Currency currency = Currency.getInstance(currencyCode);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        // value is in hundredths of the currency unit: 1999 with "EUR" formats 19.99 in the
        // default locale's currency style. Currency.getInstance throws IllegalArgumentException
        // for an unknown code.
        return format.format(value / 100f);
    }

    @Nullable
    public static String getPhotoBase64(Activity activity, Uri pictureUri) {
        if (activity == null) {
            return null;
        }
        // Stays null when the stream is null or reading fails.
        String photo = null;
        try {

            // The stream is closed after reading. Reads the whole file into memory before encoding,
            // so large images cost about 1.33 times their size as Base64.
            try (InputStream inputStream = activity.getContentResolver().openInputStream(pictureUri)) {
            if (inputStream != null) {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];

                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }
                byte[] inputData = byteBuffer.toByteArray();
                // Base64.DEFAULT inserts line breaks into the encoded output.
                photo = Base64.encodeToString(inputData, Base64.DEFAULT);
            }
            }

        } catch (IOException e) {
            // openInputStream throws FileNotFoundException, an IOException, when the Uri cannot be
            // opened, so that case also ends here and returns null.
            Log.e("Buzz/Utils", "Picture input stream read failed.");
        }
        return photo;
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null && inputManager.isActive()) {
                // The window token comes from the focused view, so nothing happens when no view
                // has focus.
                View view = activity.getCurrentFocus();
                if (view != null) {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Method to check whether the user did a double click
     */
    public static boolean isAlreadyClicked(@IdRes int itemId, int delayInMillis) {
        // The first click on an id records its time and is allowed.
        if (clickTimes.indexOfKey(itemId) < 0) {
            clickTimes.put(itemId, SystemClock.elapsedRealtime());
            return false;
        } else {
            long lastClickTime = clickTimes.get(itemId);
            // Within the window the click is reported as repeated and the stored time is not
            // updated, so the window runs from the last allowed click. With 500 ms, clicks at
            // 1000, 1300 and 1600 return false, true and false, and 1600 becomes the new stored
            // time.
            if (SystemClock.elapsedRealtime() - lastClickTime < delayInMillis) {
                return true;
            } else {
                clickTimes.put(itemId, SystemClock.elapsedRealtime());
                return false;
            }
        }
    }

    public static boolean isUsingFahrenheit() {
        // Only the default locale's country US counts as Fahrenheit.
        return "US".equals(Locale.getDefault().getCountry());
    }

    public static boolean isUsingMetricSystem() {
        String country = Locale.getDefault().getCountry();
        // Every country except US, LR and MM is treated as metric.
        return !("US".equals(country) || "LR".equals(country) || "MM".equals(country));
    }

    public static void loadPhoto(ImageView view, LorvivikProtectSiteUser lorvivikProtectSiteUser) {
        // Passes the user's initials as the badge text.
        loadPhoto(view, lorvivikProtectSiteUser.getPhotoId(), LorvivikProtectSiteUserExtensionKt.getInitials(lorvivikProtectSiteUser));
    }

    public static void loadPhoto(ImageView view, String photoId, String lastName) {
        loadPhoto(view.getContext(), view, photoId, lastName);
    }

    public static void loadPhoto(Context context, ImageView view, LorvivikProtectSiteUser lorvivikProtectSiteUser) {
        loadPhoto(context, view, lorvivikProtectSiteUser.getPhotoId(), LorvivikProtectSiteUserExtensionKt.getInitials(lorvivikProtectSiteUser));
    }

    public static void loadPhoto(Context context, ImageView view, String photoId, String lastName) {
        // The initials badge is the placeholder in both branches. An empty or null photoId passes
        // a null URL, so no URL is requested from the LorvivikProtect API.
        Drawable placeholderDrawable = ImageExtensionsKt.generateBadge(context, lastName, R.color.slate_grey_light, R.color.white);
        if (!TextUtils.isEmpty(photoId)) {
            ImageExtensionsKt.loadImageUrl(view, LorvivikProtect.getApi().user.getPhotoUrl(photoId), placeholderDrawable);
        } else {
            ImageExtensionsKt.loadImageUrl(view, null, placeholderDrawable);
        }
    }

    public static void loadPhoto(ImageView view, LorvivikProtectSiteUser lorvivikProtectSiteUser, Uri uri) {
        loadPhoto(view, LorvivikProtectSiteUserExtensionKt.getInitials(lorvivikProtectSiteUser), uri);
    }

    public static void loadPhoto(ImageView view, String lastName, Uri uri) {
        loadPhoto(view.getContext(), view, lastName, uri);
    }

    public static void loadPhoto(Context context, ImageView view, LorvivikProtectSiteUser lorvivikProtectSiteUser, Uri uri) {
        loadPhoto(context, view, LorvivikProtectSiteUserExtensionKt.getInitials(lorvivikProtectSiteUser), uri);
    }

    public static void loadPhoto(Context context, ImageView view, String lastName, Uri uri) {
        Drawable placeholderDrawable = ImageExtensionsKt.generateBadge(context, lastName, R.color.slate_grey_light, R.color.white);
        // Loads from the given Uri instead of a photo id, with the same badge placeholder.
        ImageExtensionsKt.loadPhoto(view, placeholderDrawable, uri);
    }

    /**
     * Helper method to remove the "" - double quotes used at data deserialization, from strings;
     *
     * @param str the string to remove Quotes from
     * @return the string without quotes
     */
    public static String removeStringQuotes(String str) {
        // Strips one pair only when both ends are quotes: "abc" with its quotes gives abc, a value
        // quoted at one end only is unchanged, and a lone quote character is unchanged. str must
        // not be null.
        if (str.length() >= 2 && str.charAt(0) == '\"' && str.charAt(str.length() - 1) == '\"') {
            return str.substring(1, str.length() - 1);
        }
        return str;
    }

    /**
     * iso8601 Date
     *
     * @return dateNotCompleted
     */
    public static String servicesProcessDate(@Nullable String serviceDate, boolean underscore) {
        // Returns an empty string for null or empty input and when parsing throws ParseException.
        String dateNotCompleted = "";

        if (serviceDate != null && !TextUtils.isEmpty(serviceDate)) {
            try {
                Calendar honoredDateServiceOrder = com.lorvivik.protect.sdk.Utils.iso8601ToCalendar(serviceDate);

                // Fields are not zero-padded, and Calendar.MONTH is zero-based, hence the +1: a
                // July date yields 7. The other branch formats with the medium date style of the
                // application context's locale.
                if (underscore) {
                    //output: "2016_7_1-9:38:0" underline format for URI
                    dateNotCompleted = honoredDateServiceOrder.get(Calendar.YEAR) + "_"
                            + (honoredDateServiceOrder.get(Calendar.MONTH) + 1) + "_"
                            + honoredDateServiceOrder.get(Calendar.DATE) + "-"
                            + honoredDateServiceOrder.get(Calendar.HOUR_OF_DAY) + ":"
                            + honoredDateServiceOrder.get(Calendar.MINUTE) + ":"
                            + honoredDateServiceOrder.get(Calendar.SECOND);
                } else {
                    //output: "2 oct 2015" simple format for UI design
                    dateNotCompleted = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext())
                            .format(honoredDateServiceOrder.getTime());
                }

            } catch (ParseException ignored) {
            }
        }
        return dateNotCompleted;
    }

    public static void setClearErrorOnTextChange(EditText... editTexts) {
        // Each field gets its own watcher that captures that field.
        for (final EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit, including a deletion, clears the error shown on that field.
                    editText.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    public static void setFirstLetterCapitalizeWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0)
                    return;
                StringBuilder builder = new StringBuilder(s);
                // Only a lowercase first letter triggers a replace. The replace re-enters
                // afterTextChanged, and because the first character is then uppercase, the second
                // pass changes nothing, so there is no loop.
                if (Character.isLowerCase(builder.charAt(0))) {
                    builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
                    // Replaces the whole content with the copy, whose only change is its first
                    // character.
                    s.replace(0, builder.length(), builder, 0, builder.length());
                }
            }
        });
    }

    public static void setTextViewUnderline(TextView textView) {
        SpannableString content = new SpannableString(textView.getText());
        // The span covers only the current text, so text set later through setText with a plain
        // string has no underline.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        textView.setText(content);
    }

    public static void showSoftKeyboard(View editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager)
                    editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT requests the keyboard without forcing it.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static float convertCelsiusToFahrenheit(float temp) {
        // 20 Celsius gives 20 * 9 / 5 + 32 = 68 Fahrenheit.
        return temp * 9f / 5f + 32f;
    }
}
