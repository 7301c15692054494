/*
 * Builds and shows the app's AlertDialogs from one shared object: confirmations, error lists for
 * API field errors, panic and photo choosers, and generic dialogs with up to three buttons. Every
 * displayCustomDialog overload turns string resource ids into strings, with 0 meaning absent, and
 * passes them on to the overload taking nullable strings. That overload adds only the non-empty
 * parts, picks a theme and shows the dialog. Only the one-button dialogs use the shared
 * currentActivity and currentDialog fields: each first dismisses the previously tracked dialog,
 * then records its own activity and dialog before showStyledDialog shows it with the regular font.
 */
package com.galtalor.android.buzz.common.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionFieldError
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionInvalidArguments
import java.lang.ref.WeakReference

/**
 * Holds process-wide state, so at most one one-button dialog is tracked at a time; every other
 * dialog here is shown without being stored.
 */
object DialogHelper {
    /**
     * Item indices of the list built by displaySelectOrTakeDialog: take photo is item 0
     * (SELECTION_TAKE_PHOTO) and choose from library is item 1 (this value).
     */
    const val SELECTION_SELECT_PHOTO = 1
    const val SELECTION_SEND_SOS_WITHOUT_SIREN = 0
    const val SELECTION_SEND_SOS_WITH_SIREN = 1
    const val SELECTION_TAKE_PHOTO = 0
    /**
     * Activity that showed the tracked dialog, held weakly so this object does not keep it alive;
     * dismissProgressDialog reads it to check that the activity is still usable.
     */
    private var currentActivity: WeakReference<Activity>? = null
    /**
     * Dialog shown by the latest one-button call; each such call replaces it, and
     * dismissProgressDialog sets it to null.
     */
    private var currentDialog: AppCompatDialog? = null

    // Shows the current dialog and applies the regular font to its title and message
    private fun showStyledDialog(activity: Activity, dismissOutside: Boolean) {
        // Reads the field the caller assigned just before, so currentDialog must be set first; if
        // it is null, nothing is shown or styled.
        val dialog = currentDialog
        dialog?.setCanceledOnTouchOutside(dismissOutside)
        dialog?.show()
        // The title and message views are looked up after show(), once the dialog has built its
        // content; a view that is not found, such as the title when none was set, is left alone.
        val title = dialog?.findViewById<TextView>(R.id.alertTitle)
        title?.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
        val message = dialog?.findViewById<TextView>(android.R.id.message)
        message?.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
    }

    /**
     * Dismisses the tracked dialog only when it is showing and the activity that showed it is
     * neither finishing nor destroyed; in every case the field is cleared afterward, so a dialog
     * skipped here is no longer tracked.
     */
    fun dismissProgressDialog() {
        val dialog = currentDialog
        try {
            if (dialog != null) {
                if (dialog.isShowing) {
                    val activity = currentActivity?.get()
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                }
            }
        } catch (exception: IllegalArgumentException) {
            // An IllegalArgumentException from dismiss is logged and not rethrown, so callers
            // never see it and the reset below still runs.
            Log.e("Buzz/DialogHelper", "dismissProgressDialog", exception)
        }
        currentDialog = null
    }

    /**
     * Quit or resume prompt: the positive button means quit and the negative button means resume.
     * Nothing is shown when the activity is null or finishing; back press may cancel it.
     */
    fun displayCancelConfirmation(activity: Activity?, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Plug_Wifi)
        builder.setPositiveButton(R.string.cancellation_quit, positiveListener)
        builder.setNegativeButton(R.string.cancellation_resume, negativeListener)
        builder.setTitle(R.string.cancellation_title)
        builder.setMessage(R.string.cancellation_resume_details)
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * Resolves each resource id to a string and maps 0 to null; the neutral id may also be null.
     * E.g. btn_neg_text_res = 0 gives a null negative label, so the final overload adds no
     * negative button. A null activity also yields nulls, and the final overload then returns
     * null.
     */
    fun displayCustomDialog(activity: Activity?, @StringRes message_res: Int, @StringRes title_res: Int, @StringRes btn_pos_text_res: Int, @StringRes btn_neg_text_res: Int, @StringRes btn_neut_text_res: Int?, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?, isDestructive: Boolean = false): AppCompatDialog? {
        return displayCustomDialog(activity, if (message_res != 0) activity?.resources?.getString(message_res) else null, if (title_res != 0) activity?.resources?.getString(title_res) else null, if (btn_pos_text_res != 0) activity?.resources?.getString(btn_pos_text_res) else null, if (btn_neg_text_res != 0) activity?.resources?.getString(btn_neg_text_res) else null, if (btn_neut_text_res != 0 && btn_neut_text_res != null) activity?.resources?.getString(btn_neut_text_res) else null, cancelable, positiveListener, negativeListener, neutralListener, isDestructive)
    }

    /**
     * Fixes the neutral id to 0, so neutralListener is passed on but no neutral button is ever
     * added.
     */
    fun displayCustomDialogWithTitle(activity: Activity?, @StringRes message_res: Int, @StringRes title_res: Int, @StringRes btn_pos_text_res: Int, @StringRes btn_neg_text_res: Int, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {
        return displayCustomDialog(activity, message_res, title_res, btn_pos_text_res, btn_neg_text_res, 0, cancelable, positiveListener, negativeListener, neutralListener)
    }

    /**
     * Smoke detector alarm cancel prompt: the positive button confirms presence on site and the
     * negative button reports absence. Only a null context stops it.
     */
    fun displayDAAFPresenceDialog(context: Context?, presenceListener: DialogInterface.OnClickListener, absenceListener: DialogInterface.OnClickListener) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Cancel_DAAF_Alarm)
        builder.setMessage(R.string.smokedetector_alarmscreen_popup_alarmCancel).setPositiveButton(R.string.smokedetector_alarmscreen_popup_alarmCancel_confirmation, presenceListener).setNegativeButton(R.string.smokedetector_alarmscreen_popup_alarmCancel_notonsite, absenceListener)
        builder.show()
    }

    /**
     * Forces title and neutral ids to 0 and isDestructive to true, so the destructive theme is
     * used with only positive and negative buttons.
     */
    fun displayDestructiveCustomDialog(activity: Activity?, message_res: String, @StringRes btn_pos_text_res: Int, @StringRes btn_neg_text_res: Int, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {
        return if (activity == null) null else displayCustomDialog(activity, message_res, 0, btn_pos_text_res, btn_neg_text_res, 0, cancelable, positiveListener, negativeListener, neutralListener, true)
    }

    /**
     * Lists every invalid field in one padded TextView: the field name in the primary colour, then
     * " : " and its localized reason, then a blank line. E.g. fields (a, "too short") and (b,
     * empty reason) give "a : too short" and "b : " as two paragraphs.
     */
    fun displayInvalidFieldsDialog(activity: Activity?, ex: ApiExceptionInvalidArguments) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val color = ContextCompat.getColor(activity, R.color.primary)
        val textView = TextView(activity)
        val paddingDp = activity.resources.getDimensionPixelSize(R.dimen.galtalor_margin_big)
        textView.setPadding(paddingDp, 0, paddingDp, 0)
        for (entry in ex.data.invalidFields) {
            val parameterName = entry.getValueOrField()
            val parameterReason = if (!TextUtils.isEmpty(entry.getLocalizedReason())) entry.getLocalizedReason() else ""
            val parameterNameSpan = SpannableString(parameterName)
            parameterNameSpan.setSpan(ForegroundColorSpan(color), 0, parameterName.length, 33)
            textView.append(TextUtils.concat(parameterNameSpan, " : ", parameterReason, "\n\n"))
            textView.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
        }
        val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Custom)
        builder.setView(textView)
        // OK has no listener, so tapping it only closes the dialog.
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setTitle(R.string.Error)
        val dialog = builder.create()
        val dialogTitle = dialog.findViewById<TextView>(R.id.alertTitle)
        if (dialogTitle != null) {
            dialogTitle.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
        }
        dialog.show()
    }

    /**
     * Sign-out confirmation: disconnectNest switches the message and both button labels together.
     * The negative button has no listener and only closes the dialog. Returns the shown dialog, or
     * null when the activity is null or finishing.
     */
    fun displayLogoutConfirmationDialog(activity: Activity?, disconnectNest: Boolean, positiveTestIdentifier: String?, positiveListener: DialogInterface.OnClickListener): AppCompatDialog? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Logout)
        builder.setTitle(R.string.BM_001_txt_disconnect)
        if (disconnectNest) {
            builder.setMessage(R.string.nestSettingDesactivate)
        } else {
            builder.setMessage(R.string.popup_logout_info)
        }
        if (disconnectNest) {
            builder.setPositiveButton(R.string.ID_002_btn_OK, positiveListener)
        } else {
            builder.setPositiveButton(R.string.popup_logout_yes, positiveListener)
        }
        if (disconnectNest) {
            builder.setNegativeButton(R.string.btnCancel, null)
        } else {
            builder.setNegativeButton(R.string.popup_logout_no, null)
        }
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        // Buttons exist only once the dialog is shown, so the content description is set after
        // show(); -1 is DialogInterface.BUTTON_POSITIVE.
        if (positiveTestIdentifier != null) {
            dialog.getButton(-1).contentDescription = positiveTestIdentifier
        }
        return dialog
    }

    /**
     * Forwards with outside-touch dismissal on and the default light dialog theme.
     */
    fun displayMoreThan4VideoDevicesWarning(activity: Activity, callback: DialogInterface.OnClickListener) {
        displayOneButtonDialog(activity, R.string.limit_devicevideo_text, R.string.limit_devicevideo_title, R.string.limit_devicevideo_button, true, callback)
    }

    fun displayOneButtonDialog(activity: Activity?, message_res: Int, title_res: Int?, button_res: Int, dismissOutside: Boolean, listener: DialogInterface.OnClickListener) {
        displayOneButtonDialog(activity, message_res, title_res, button_res, dismissOutside, listener, R.style.Theme_AppCompat_Light_Dialog)
    }

    /**
     * Accepts any Context; the finishing check applies only when it is an Activity. The listener
     * gets the tapped item index: with showSiren the alarm item is 0 and silent is 1, and without
     * it silent is the only item, at 0.
     */
    fun displayPanicModeDialog(context: Context?, showSiren: Boolean, listener: DialogInterface.OnClickListener): AppCompatDialog? {
        if (context == null || (context is Activity && context.isFinishing)) {
            return null
        }
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Custom)
        builder.setTitle(R.string.TB_001_ttl_popup_panic)
        if (showSiren) {
            builder.setItems(arrayOf(context.getString(R.string.TB_001_btn_panic_alarm), context.getString(R.string.TB_001_btn_panic_silent)), listener)
        } else {
            builder.setItems(arrayOf(context.getString(R.string.TB_001_btn_panic_silent)), listener)
        }
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        return dialog
    }

    /**
     * Not cancelable, so only the redo button closes it. isAboutInternet picks the title and
     * message; otherwise the network name is formatted into the link message.
     */
    fun displayPlugWifiDialog(activity: Activity?, listener: DialogInterface.OnClickListener, isAboutInternet: Boolean, network: String?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Plug_Wifi)
        builder.setPositiveButton(R.string.IE_002a_btn_redo, listener)
        builder.setTitle(if (isAboutInternet) R.string.IP_003_err_internet_title else R.string.IP_003_err_link_title)
        if (isAboutInternet) {
            builder.setMessage(R.string.IP_003_err_internet)
        } else {
            val messageLink = activity.resources.getString(R.string.IP_003_err_link, network)
            builder.setMessage(messageLink)
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Two-item chooser whose listener receives the tapped index: take photo is 0 and pick from
     * library is 1.
     */
    fun displaySelectOrTakeDialog(activity: Activity?, listener: DialogInterface.OnClickListener) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog)
        builder.setItems(arrayOf(activity.getString(R.string.btnTakePhoto), activity.getString(R.string.btnChoosePhotoFromLibrary)), listener)
        builder.setCancelable(true)
        val dialog: Dialog = builder.create()
        dialog.show()
    }

    /**
     * One-button form: the negative and neutral ids are 0 and their listeners null, so only the
     * positive button appears.
     */
    fun displayCustomDialogWithTitle(activity: Activity?, @StringRes message_res: Int, @StringRes title_res: Int, @StringRes btn_pos_text_res: Int, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener): AppCompatDialog? {
        return displayCustomDialog(activity, message_res, title_res, btn_pos_text_res, 0, 0, cancelable, positiveListener, null, null)
    }

    /**
     * Same as the String-message variant but with a resource message; it returns nothing, so the
     * caller gets no dialog handle.
     */
    fun displayDestructiveCustomDialog(activity: Activity?, @StringRes message_res: Int, @StringRes btn_pos_text_res: Int, @StringRes btn_neg_text_res: Int, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?) {
        if (activity == null) {
            return
        }
        displayCustomDialog(activity, message_res, 0, btn_pos_text_res, btn_neg_text_res, 0, cancelable, positiveListener, negativeListener, neutralListener, true)
    }

    /**
     * Steps run in a fixed order. dismissProgressDialog runs before currentActivity is replaced,
     * so it checks the old dialog's activity. The new dialog is then stored in currentDialog
     * before showStyledDialog, which reads it.
     */
    fun displayOneButtonDialog(activity: Activity?, message_res: Int, title_res: Int?, button_res: Int, dismissOutside: Boolean, listener: DialogInterface.OnClickListener, @StyleRes dialo_style: Int = R.style.Theme_AppCompat_Light_Dialog) {
        if (activity == null || activity.isFinishing) {
            return
        }
        dismissProgressDialog()
        currentActivity = WeakReference(activity)
        val builder = AlertDialog.Builder(activity, dialo_style)
        if (title_res != null) {
            builder.setTitle(title_res)
        }
        builder.setMessage(message_res)
        builder.setPositiveButton(button_res, listener)
        currentDialog = builder.create()
        showStyledDialog(activity, dismissOutside)
    }

    /**
     * Text message with resource ids for the rest; ids of 0 become null, as in the Int overload.
     */
    fun displayCustomDialog(activity: Activity?, message_res: String, @StringRes title_res: Int, @StringRes btn_pos_text_res: Int, @StringRes btn_neg_text_res: Int, @StringRes btn_neut_text_res: Int?, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?, isDestructive: Boolean = false): AppCompatDialog? {
        return displayCustomDialog(activity, message_res, if (title_res != 0) activity?.resources?.getString(title_res) else null, if (btn_pos_text_res != 0) activity?.resources?.getString(btn_pos_text_res) else null, if (btn_neg_text_res != 0) activity?.resources?.getString(btn_neg_text_res) else null, if (btn_neut_text_res != 0 && btn_neut_text_res != null) activity?.resources?.getString(btn_neut_text_res) else null, cancelable, positiveListener, negativeListener, neutralListener, isDestructive)
    }

    /**
     * Same sequence as the resource-message overload above, with the message given as text.
     */
    fun displayOneButtonDialog(activity: Activity?, message: String, title_res: Int?, button_res: Int, dismissOutside: Boolean, listener: DialogInterface.OnClickListener, @StyleRes dialo_style: Int = R.style.Theme_AppCompat_Light_Dialog) {
        if (activity == null || activity.isFinishing) {
            return
        }
        dismissProgressDialog()
        currentActivity = WeakReference(activity)
        val builder = AlertDialog.Builder(activity, dialo_style)
        if (title_res != null) {
            builder.setTitle(title_res)
        }
        builder.setMessage(message)
        builder.setPositiveButton(button_res, listener)
        currentDialog = builder.create()
        showStyledDialog(activity, dismissOutside)
    }

    /**
     * Every displayCustomDialog variant ends here. The title and each button are added only when
     * non-null and non-empty, so a missing label means no button; the message is set as given.
     * cancelable controls both back-press cancel and outside-touch dismissal. Returns the shown
     * dialog, or null for a null or finishing activity.
     */
    fun displayCustomDialog(activity: Activity?, message: String?, title: String?, btn_pos_text: String?, btn_neg_text: String?, btn_neut_text: String?, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?, isDestructive: Boolean): AppCompatDialog? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        // isDestructive only selects the theme; the content is built the same way.
        val builderDialog = AlertDialog.Builder(activity, if (isDestructive) R.style.Theme_AppCompat_Dialog_Destructive else R.style.Theme_AppCompat_Dialog_display_custom)
        if (title != null && title.length != 0) {
            builderDialog.setTitle(title)
        }
        builderDialog.setMessage(message)
        if (btn_pos_text != null && btn_pos_text.length != 0) {
            builderDialog.setPositiveButton(btn_pos_text, positiveListener)
        }
        if (btn_neg_text != null && btn_neg_text.length != 0) {
            builderDialog.setNegativeButton(btn_neg_text, negativeListener)
        }
        if (btn_neut_text != null && btn_neut_text.length != 0) {
            builderDialog.setNeutralButton(btn_neut_text, neutralListener)
        }
        val dialog = builderDialog.create()
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }

    /**
     * Shows the server's error message with its offending value in the primary colour. When
     * ex.data is null, nothing is shown.
     */
    fun displayInvalidFieldsDialog(activity: Activity?, ex: ApiExceptionFieldError) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val color = ContextCompat.getColor(activity, R.color.primary)
        val textView = TextView(activity)
        var errorMessage = ex.localizedMessage
        // Fill in the %parameter% and %value% placeholders of the server message
        if (!TextUtils.isEmpty(errorMessage) && ex.data != null && errorMessage.contains("%parameter%") && !TextUtils.isEmpty(ex.data.parameter) && errorMessage.contains("%value%") && !TextUtils.isEmpty(ex.data.value)) {
            // E.g. "%parameter% cannot be %value%" with parameter "name" and value "abc" becomes
            // "name cannot be abc". If either placeholder or either value is missing, the message
            // stays as received.
            errorMessage = errorMessage.replace("%parameter%", ex.data.parameter).replace("%value%", ex.data.value)
        }
        if (ex.data != null) {
            val errorValue = ex.data.value
            // Colours only the first occurrence of the value. In "name cannot be abc", "abc"
            // starts at index 15, so characters 15 up to 18 are coloured. When the value is not
            // found, indexOf gives -1 and no span is set.
            val valueIndex = errorMessage.indexOf(errorValue)
            val spannableString = SpannableString(errorMessage)
            if (valueIndex >= 0) {
                spannableString.setSpan(ForegroundColorSpan(color), valueIndex, errorValue.length + valueIndex, 18)
            }
            val paddingDp = activity.resources.getDimensionPixelSize(R.dimen.galtalor_margin_big)
            textView.setPadding(paddingDp, 0, paddingDp, 0)
            textView.append(spannableString)
            textView.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
            val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Custom)
            builder.setView(textView)
            builder.setPositiveButton(android.R.string.ok, null)
            builder.setTitle(R.string.Error)
            val dialog = builder.create()
            val dialogTitle = dialog.findViewById<TextView>(R.id.alertTitle)
            if (dialogTitle != null) {
                dialogTitle.typeface = FontHelper().getFont(activity, AbstractFontHelper.FontName.FONT_REGULAR)
            }
            dialog.show()
        }
    }

    /**
     * No-title form: the title and neutral ids are passed as 0.
     */
    fun displayCustomDialog(activity: Activity?, @StringRes message_res: Int, @StringRes btn_pos_text_res: Int, @StringRes btn_neg_text_res: Int, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {
        return if (activity == null) null else displayCustomDialog(activity, message_res, 0, btn_pos_text_res, btn_neg_text_res, 0, cancelable, positiveListener, negativeListener, neutralListener)
    }

    fun displayCustomDialog(activity: Activity?, message_res: String, @StringRes btn_pos_text_res: Int, @StringRes btn_neg_text_res: Int, cancelable: Boolean, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?, neutralListener: DialogInterface.OnClickListener?): AppCompatDialog? {
        return if (activity == null) null else displayCustomDialog(activity, message_res, 0, btn_pos_text_res, btn_neg_text_res, 0, cancelable, positiveListener, negativeListener, neutralListener)
    }

    /**
     * Takes the title before the message but forwards them in message, title order to the resource
     * overload. No listeners are given, so the button only closes the dialog.
     */
    fun displayCustomDialog(activity: Activity?, @StringRes title: Int, @StringRes message: Int, @StringRes btn_pos_text_res: Int, cancelable: Boolean): AppCompatDialog? {
        return displayCustomDialog(activity, message, title, btn_pos_text_res, 0, 0, cancelable, null, null, null)
    }
}
