/*
 * Renders a fixed list of cart blocks in a RecyclerView, one row per block. Every position is its
 * own view type, so onCreateViewHolder looks up the block at that index and inflates the layout
 * that matches its runtime type. onBindViewHolder then passes the block to that holder's bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class EditCartAdapter(items: List<ServiceCartBlockModel>) :
    RecyclerView.Adapter<ServiceCartViewHolder>() {

    /**
     * Holds the same list reference that was passed in; getItems hands it back unchanged.
     */
    private val cartItems: List<ServiceCartBlockModel> = items

    override fun getItemCount() = cartItems.size

    // The position doubles as view type so onCreateViewHolder can pick the layout from the item
    override fun getItemViewType(position: Int): Int {
        // Because every position gets a distinct type, the holder pool never hands one row's
        // holder to a different position.
        return position
    }

    override fun onBindViewHolder(holderCart: ServiceCartViewHolder, position: Int) {
        val block = cartItems[position]
        holderCart.bind(block)
    }

    /**
     * The parameter named position is really the view type, which getItemViewType makes equal to
     * the position, so it indexes cartItems directly. Checks run in order, and any block that is
     * not basic, CVR or total falls to the services layout, e.g. a plain ServiceCartBlockModel.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        position: Int
    ): ServiceCartViewHolder {

        return when (cartItems[position]) {
            is ServiceBasicCartBlockModel ->
                ServiceBasicCartViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.recyclerview_basic_item,
                        viewGroup,
                        false
                    )
                )
            is ServiceCvrCartBlockModel ->
                ServiceCvrCartViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.recyclerview_cvr_item,
                        viewGroup,
                        false
                    )
                )
            is TotalCartBlockModel ->
                TotalCartViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.recyclerview_total_item,
                        viewGroup,
                        false
                    )
                )
            else ->
                ServiceSecurityCartViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.recyclerview_services_item,
                        viewGroup,
                        false
                    )
                )
        }
    }

    fun getItems() = cartItems
}
