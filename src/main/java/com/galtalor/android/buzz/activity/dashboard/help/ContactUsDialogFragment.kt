/*
 * Shows a bottom sheet with two tappable cells, one that opens the phone dialer and one that opens
 * a mail app, each prefilled from values that ResourcesHelper returns. onCreateView first gets the
 * view model, then inflates the layout through data binding and hands the view model to the
 * binding so the cells can show their text. onViewCreated then attaches the click listeners to
 * that inflated view. Wherever ResourcesHelper yields null, the empty string resource is used
 * instead.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import io.reactivex.disposables.CompositeDisposable

class ContactUsDialogFragment : BottomSheetDialogFragment() {

    private var viewModel: ContactUsDialogFragmentViewModel? = null

    private val disposables = CompositeDisposable()


    /**
     * The provider is scoped to this fragment, so later calls return the same instance for as long
     * as the fragment's view model store lives.
     */
    fun initViewModel(): ContactUsDialogFragmentViewModel? {
        viewModel = ViewModelProvider(this)[ContactUsDialogFragmentViewModel::class.java]
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        val vM = initViewModel()
        if (vM != null) {
            viewModel = vM
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_help_contact_us, container, false)
            binding.setVariable(1, viewModel)
            // Applies the view model right away, so the cells already have content when the view
            // is returned.
            binding.executePendingBindings()
            val view = binding.root
            if (view != null) {
                return view
            }
        }
        // Plain inflation without binding, so the cells here get no view model.
        return inflater.inflate(R.layout.dialog_help_contact_us, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView succeeds here because onViewCreated only runs after onCreateView returned a
        // view.
        requireView().findViewById<IconTitleCell>(R.id.callText).setCellClickListener {
            val phoneNumber = ResourcesHelper().getIloContactUsPhoneNumber() ?: R.string.empty_string
            // ACTION_DIAL only fills in the number in the dialer and places no call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(phoneNumber), null))
            startActivity(intent)
        }
        requireView().findViewById<IconTitleCell>(R.id.sendMail).setCellClickListener {
            // SENDTO with a bare mailto URI limits the handlers to mail apps, and the recipient
            // and subject travel as extras.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "text/plain"
            intent.data = Uri.parse("mailto:")
            // EXTRA_EMAIL expects an array of recipients, here holding one address, which is null
            // if the fragment has no context.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context?.getString(ResourcesHelper().getIloContactUsEmailAddress() ?: R.string.empty_string)))
            intent.putExtra(Intent.EXTRA_SUBJECT, context?.getString(ResourcesHelper().getIloContactUsEmailObject() ?: R.string.empty_string))
            startActivity(intent, null)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "CartDialogFragment"
    }
}
