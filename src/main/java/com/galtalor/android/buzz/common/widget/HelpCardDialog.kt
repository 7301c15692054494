/*
 * Base dialog fragment for help cards: it inflates a shared frame, puts the subclass's getLayout
 * content into that frame's view stub, and wires a need-help text and a close button. The dialog
 * window has no title and a rounded background. Tapping the need-help text opens
 * needHelpOpenViewURI in a viewing activity only when a context exists and the string is not
 * empty; the close button dismisses the dialog.
 */
package com.galtalor.android.buzz.common.widget

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils

abstract class HelpCardDialog : DialogFragment() {
    var needHelpText: TextView? = null
    /**
     * needHelpText stays null until onCreateView has run, so this does nothing before then.
     */
    open fun setUiBeforeShow() {
        Utils.setTextViewUnderline(needHelpText)
    }

    @LayoutRes
    protected abstract fun getLayout(): Int

    protected open fun needHelpOpenViewURI(): String {
        return ""
    }

    /**
     * Action 0 opens the help link and 1 dismisses; onCreateView uses only these two.
     */
    class HelpCardClickListener internal constructor(private val action: Int, private val owner: HelpCardDialog) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    if (owner.context != null && owner.needHelpOpenViewURI().isNotEmpty()) owner.context!!.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(owner.needHelpOpenViewURI())
                        )
                    )
                }
                1 -> owner.dismiss()
                else -> throw NullPointerException()
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The no-title feature has to be requested before content is added, which onCreateDialog
        // comes before.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = View.inflate(context, R.layout.dialog_help_card_generic, null)
        val vsText = root.findViewById<ViewStub>(R.id.view_stub)
        // The layout has to be set before inflate, which replaces the stub with the subclass
        // content.
        vsText.layoutResource = getLayout()
        vsText.inflate()
        needHelpText = root.findViewById(R.id.text_need_help)
        needHelpText?.setOnClickListener(HelpCardClickListener(0, this))
        root.findViewById<View>(R.id.button_close).setOnClickListener(HelpCardClickListener(1, this))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
