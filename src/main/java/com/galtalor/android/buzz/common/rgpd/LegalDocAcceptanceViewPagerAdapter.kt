/*
 * Feeds legal-document page models to a ViewPager by inflating one bound page layout for each
 * model. invalidateLegalDocs swaps the whole list, and since every page reports itself as gone,
 * the pager rebuilds all pages from the new models.
 */
package com.galtalor.android.buzz.common.rgpd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.tutorials.ViewPagerAdapter

class LegalDocAcceptanceViewPagerAdapter : ViewPagerAdapter() {

    private var pagerModels: List<LegalDocAcceptancePagerModel> = emptyList()

    override fun getCount(): Int {
        return pagerModels.size
    }

    /**
     * Inflates a new binding on every call, without reusing earlier views, and binds the model
     * synchronously so the page is filled before it is returned.
     */
    override fun getView(position: Int, container: ViewGroup): View {
        val model = pagerModels[position]
        val inflater = LayoutInflater.from(container.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.legal_doc_acceptance_item, container, false
        )
        // binding variable id of the page model
        binding.setVariable(1, model)
        binding.executePendingBindings()
        val root: View = binding.getRoot()
        return root
    }

    fun invalidateLegalDocs(items: List<LegalDocAcceptancePagerModel>) {
        this.pagerModels = items
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so replaced models
     * are never shown through stale views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


}
