/*
 * Dialog fragment that shows a date picker opened at today's date and hands the chosen year, month
 * and day to an OnDateSetListener when OK is pressed. The listener either comes from setListener
 * or is taken from the host activity in onAttach, but only when none was set. The dialog itself is
 * built with no date-set callback, so the positive button is the only path that reports a date.
 */
package com.galtalor.android.buzz.common.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerWidget extends DialogFragment {
    public static final int defaultValue = 0;

    private DatePickerDialog.OnDateSetListener listener;
    private boolean listenerFromActivity;

    public DatePickerWidget() {
    }

    /**
     * Reads the picker's current values directly; the month is zero-based as with Calendar. The
     * view argument passed to the listener is null, so listeners must not use it.
     */
    public void onPositiveClick(DatePickerDialog dialog, DialogInterface dialogInterface, int id) {
        DatePicker picker = dialog.getDatePicker();
        if (listener != null)
            listener.onDateSet(null, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An explicitly set listener wins, because the activity is adopted only when listener is
        // still null.
        if (listener == null && activity instanceof DatePickerDialog.OnDateSetListener) {
            listener = (DatePickerDialog.OnDateSetListener) activity;
            listenerFromActivity = true;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        Context ctx = getActivity();
        // Only Samsung devices at API level 22 or lower get the context wrapped in the Holo Light
        // dialog theme.
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung")
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // style for samsung
            ctx = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        }

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(ctx, null, year, month, day);
        // Because the constructor was given a null callback, this button handler is what delivers
        // the date.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(android.R.string.ok),
                (dialog1, which) -> onPositiveClick(dialog, dialog1, which));

        // The cancel handler is empty, so pressing it only closes the dialog and reports nothing.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(android.R.string.cancel),
                (dialog1, which) -> { });
        // After this reset, onDetach no longer clears a listener taken from the activity.
        listenerFromActivity = false;
        return dialog;
    }


    @Override
    public void onDetach() {
        // Clears the listener only while listenerFromActivity is still true.
        if (listenerFromActivity)
            listener = null;
        super.onDetach();
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }
}
