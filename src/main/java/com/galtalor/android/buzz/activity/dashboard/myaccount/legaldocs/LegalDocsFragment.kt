/*
 * Lists the legal documents handed to it and opens the chosen one in LegalDocViewerActivity.
 * newInstance stores the documents in the arguments; initViewModel passes them, with the data from
 * LorvivikProtect.getData(), to LegalDocsFragmentViewModel, whose rows fill the RecyclerView and
 * whose click events are handled here. While the screen is resumed the dashboard's bottom
 * navigation is hidden, and it is shown again on pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import kotlinx.android.synthetic.main.fragment_legal_docs.*
import java.util.ArrayList

class LegalDocsFragment : LorvivikAbstractFragment() {
    companion object {
        const val KEY_LEGAL_DOC_LIST = "KEY_LEGAL_DOC_LIST"

        /**
         * The list travels as a parcelable array list, so each document must be Parcelable;
         * initViewModel reads it back under the same key.
         */
        fun newInstance(legalDocs : ArrayList<LorvivikLegalDoc>)
                : LegalDocsFragment {
            val fragment = LegalDocsFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(KEY_LEGAL_DOC_LIST, legalDocs)
            }
            return fragment
        }
    }

    // ViewModel
    private var viewModel: LegalDocsFragmentViewModel? = null

    /**
     * Casts the host to DashboardActivity, so this fragment must live in one; the cast throws
     * otherwise.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_MyAccount_LegalMentions)

        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds a fresh toolbar with a title and a back button; nothing is built while no
        // activity is attached.
        this.lorvivikActivity?.let { activity ->
            ToolbarHelper.startNewToolbar(activity)
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.account_legal_docs))
            ToolbarHelper.addBackComponent(activity, com.galtalor.android.buzz.R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(activity)
        }

        // rowsEvent replays its latest list, so rows emitted during initViewModel still reach this
        // subscriber. Each list gets a new adapter and layout manager.
        viewModel?.rowsEvent
                .subscribe(compositeDisposable) { rows ->
                    legalDocsRecyclerView?.let {rv ->
                        val adapter = LegalDocsAdapter(rows)
                        val layoutManager = LinearLayoutManager(rv.context)
                        rv.layoutManager = layoutManager
                        rv.adapter = adapter
                        rv.addItemDecoration(DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL))
                        adapter.notifyDataSetChanged()
                    }
                }

        // Fires once per tap: the document type is logged to analytics, then its URL opens in the
        // viewer.
        viewModel?.legalDocClickedEvent
                .subscribe(compositeDisposable) { legalDoc ->
                    AnalyticsHub.getInstance()
                        .eventWithLegalDoc(R.string.Btn_MyAccount_LegalMentions_View, legalDoc.type)
                    context?.let { context ->
                        val legalDocType = viewModel?.let { viewModel ->
                            viewModel.currentData?.let { data ->
                                data.getLegalDocTypeFromdictionnary(legalDoc.type)
                            }
                        }
                        this.startActivity(LegalDocViewerActivity.getIntent(context, legalDocType, legalDoc.translation.url))
                    }
                }
    }

    override fun initViewModel(): LegalDocsFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(LegalDocsFragmentViewModel::class.java)
        // A missing argument list reaches init as null and yields an empty row list.
        viewModel?.init(LorvivikProtect.getData(), arguments?.getParcelableArrayList(KEY_LEGAL_DOC_LIST))
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_legal_docs
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
