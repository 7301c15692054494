/*
 * Builds the cart row for the video recording service from a GaltalorPlan and exposes observable
 * fields for a data-bound layout to read. init picks one of three states in order: a selected
 * cvr_7 option, then a selected cvr_30 option, then an unselected row priced from cvr_7. In each
 * selected state it chooses a price display from includedCamera and paidQuantity. onCvrClick reads
 * the same plan to decide whether the tap may go ahead, then reports that to
 * EditCartActivityViewModel.onCvrClick.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceCvrCartBlockModel(
    val mainViewModel: EditCartActivityViewModel
) : ServiceCartBlockModel() {

    /**
     * Only init sets this, and onCvrClick reads it, so init must run first or the lateinit access
     * throws.
     */
    lateinit var plan: GaltalorPlan

    val picto = ObservableInt(R.drawable.ic_services_cvr)
    val name = ObservableInt(R.string.v2_services_3_cvr7_name)
    val desc = ObservableInt(R.string.v2_services_3_cvr7_subtitle_short)
    /**
     * beforePrice and afterPrice hold the text around price, built from a string resource and the
     * {{price}} placeholder; most calls pass index 0 for beforePrice and 1 for afterPrice.
     */
    val beforePrice = ObservableField<StringSplitFormatter>(
        StringSplitFormatter(
            -1,
            "{{price}}",
            0
        )
    )
    /**
     * Typed Any because it holds either a string resource id or the result of
     * Utils.getFormattedPrice, so the layout has to accept both.
     */
    val price = ObservableField<Any>(R.string.v2_services_base_included)
    val afterPrice = ObservableField<StringSplitFormatter>(
        StringSplitFormatter(
            -1,
            "{{price}}",
            0
        )
    )
    val isClickable = ObservableBoolean(true)

    val activated = ObservableBoolean(false)

    /**
     * Each selected branch sets name, desc, the price fields, isClickable and activated, then
     * returns early so the unselected state at the end never overwrites it. If both cvr_7 and
     * cvr_30 are selected, only cvr_7 is shown.
     */
    fun init(plan: GaltalorPlan) {
        this.plan = plan
        if (plan.cvr_7 != null && plan.cvr_7?.selected == true) {
            this.name.set(R.string.v2_services_3_cvr7_name)
            this.desc.set(R.string.v2_services_3_cvr7_subtitle_short)
            // Example: includedCamera 2 with paidQuantity 1 shows the formatted price between the
            // two per-month parts. paidQuantity 0 shows the included label instead, and
            // includedCamera 0 shows totalPrice formatted with the plan currency.
            if ((plan.cvr_7?.includedCamera ?: 0) > 0) {
                if ((plan.cvr_7?.paidQuantity ?: 0) > 0) {
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        1,
                        afterPrice
                    )
                    // Receives the whole plan, while the Utils.getFormattedPrice calls below take
                    // the currency as a string; a null price becomes 0f.
                    CommonHelpers.setFormattedPrice(
                        plan,
                        plan.cvr_7?.price?.toFloat() ?: 0f,
                        price
                    )
                } else {
                    CommonHelpers.setSplitFormatter(
                        -1,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    this.price.set(R.string.v2_services_base_included)
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        1,
                        afterPrice
                    )
                }
            } else {
                CommonHelpers.setSplitFormatter(
                    -1,
                    "{{price}}",
                    0,
                    beforePrice
                )
                this.price.set(
                    Utils.getFormattedPrice(
                        plan.cvr_7?.totalPrice?.toFloat() ?: 0f,
                        plan.currency.toString()
                    )
                )
                CommonHelpers.setSplitFormatter(
                    R.string.v2_services_active_per_month,
                    "{{price}}",
                    1,
                    afterPrice
                )
            }
            // A row whose option is already active can't be tapped; any other status leaves it
            // clickable.
            this.isClickable.set(plan.cvr_7?.status != GaltalorServiceV2.Status.active)
            this.activated.set(true)
            return
        }
        if (plan.cvr_30 != null && plan.cvr_30?.selected == true) {
            this.name.set(R.string.v2_services_3_cvr30_name)
            this.desc.set(R.string.v2_services_3_cvr30_subtitle_short)
            // Same three cases as for cvr_7, read from cvr_30.
            if ((plan.cvr_30?.includedCamera ?: 0) > 0) {
                if ((plan.cvr_30?.paidQuantity ?: 0) > 0) {
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        1,
                        afterPrice
                    )
                    // This price is read from cvr_30 because this branch handles the 30-day
                    // option.
                    CommonHelpers.setFormattedPrice(
                        plan,
                        plan.cvr_30?.price?.toFloat() ?: 0f,
                        price
                    )
                } else {
                    this.price.set(R.string.v2_services_base_included)
                    CommonHelpers.setSplitFormatter(
                        -1,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    CommonHelpers.setSplitFormatter(
                        -1,
                        "{{price}}",
                        1,
                        afterPrice
                    )
                }
            } else {
                CommonHelpers.setSplitFormatter(
                    -1,
                    "{{price}}",
                    1,
                    beforePrice
                )
                this.price.set(
                    Utils.getFormattedPrice(
                        plan.cvr_30?.totalPrice?.toFloat() ?: 0f,
                        plan.currency.toString()
                    )
                )
                CommonHelpers.setSplitFormatter(
                    R.string.v2_services_active_per_month,
                    "{{price}}",
                    1,
                    afterPrice
                )
            }
            this.isClickable.set(plan.cvr_30?.status != GaltalorServiceV2.Status.active)
            this.activated.set(true)
            return
        }
        // When neither option is selected, the row offers the service "from" the cvr_7 price, so a
        // null cvr_7 is formatted as 0f.
        this.name.set(R.string.v2_services_3_cvr_name)
        this.desc.set(R.string.v2_services_3_cvr_subtitle_short)
        this.price.set(
            Utils.getFormattedPrice(
                plan.cvr_7?.price?.toFloat() ?: 0f,
                plan.currency.toString()
            )
        )
        CommonHelpers.setSplitFormatter(
            R.string.v2_services_from_per_month,
            "{{price}}",
            0,
            beforePrice
        )
        CommonHelpers.setSplitFormatter(
            R.string.v2_services_active_per_month,
            "{{price}}",
            1,
            afterPrice
        )
        // Set explicitly so that calling init again on the same instance clears the state a
        // selected branch left behind.
        this.isClickable.set(true)
        this.activated.set(false)
    }

    /**
     * bok starts true and turns false only when a selected option is already active; in that case
     * activated is also cleared right away, before the main view model gets the result.
     */
    fun onCvrClick() {
        var bok = true
        if (plan.cvr_7 != null && plan.cvr_7?.selected == true) {
            if (plan.cvr_7?.status == GaltalorServiceV2.Status.active) {
                activated.set(false)
                bok = false
            }
            // When cvr_7 is selected, cvr_30 is checked too, so either active option blocks the
            // tap; when only cvr_30 is selected, the else branch checks it alone.
            if (plan.cvr_30 != null && plan.cvr_30?.selected == true) {
                if (plan.cvr_30?.status == GaltalorServiceV2.Status.active) {
                    activated.set(false)
                    bok = false
                }
            }
        } else if (plan.cvr_30 != null && plan.cvr_30?.selected == true) {
            if (plan.cvr_30?.status == GaltalorServiceV2.Status.active) {
                activated.set(false)
                bok = false
            }
        }
        mainViewModel.onCvrClick(bok)
    }
}
