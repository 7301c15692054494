/*
 * Builds a service-detail screen from a primary button, a secondary button, a loader that stands
 * in for the primary button, a separate progress bar and a vertical RecyclerView list. initViews
 * reads the styled attributes and passes them through the same public setters that callers use
 * later, so XML and code follow one set of rules. Each setter looks its view up by id on every
 * call and keeps no reference. Setters that use safe calls do nothing when the view is missing,
 * while both list setters use !! and throw instead.
 */
package com.lorvivik.protect.templates.v1.service

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.helper.MarginItemDecoration

class ServiceDetail : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
            context,
            attrs,
            attributeSetId
    )

    override fun getLayout(): Int {
        return R.layout.service_detail
    }


    /**
     * Label attributes default to 0, which the text setters ignore, so the layout's own label
     * stays. The visibility attributes default to true, so each button stays shown unless the XML
     * says otherwise.
     */
    override fun initViews(stylesAttributes: TypedArray) {
        val btnPrimaryLabelStringRes = stylesAttributes
                .getResourceId(R.styleable.ServiceDetail_sdBtnPrimaryTextSrc, 0)
        setTextBtnPrimary(btnPrimaryLabelStringRes)

        val btnPrimaryVisible = stylesAttributes
                .getBoolean(R.styleable.ServiceDetail_sdBtnPrimaryVisible, true)
        setBtnPrimaryVisible(btnPrimaryVisible)

        val btnSecondaryLabelStringRes = stylesAttributes
                .getResourceId(R.styleable.ServiceDetail_sdBtnSecondaryTextSrc, 0)
        setTextBtnSecondary(btnSecondaryLabelStringRes)

        val btnSecondaryVisible = stylesAttributes
                .getBoolean(R.styleable.ServiceDetail_sdBtnSecondaryVisible, true)
        setBtnSecondaryVisible(btnSecondaryVisible)
    }


    fun setBtnPrimaryEnabled(isEnabled: Boolean) {
        // Both enabled and clickable follow the argument, so a button looks disabled and also
        // ignores taps.
        findViewById<AppCompatButton>(R.id.serviceDetailPrimaryBtn)?.isEnabled = isEnabled
        findViewById<AppCompatButton>(R.id.serviceDetailPrimaryBtn)?.isClickable = isEnabled
    }

    fun setBtnPrimaryListener(action: () -> Unit) {
        // A View holds one click listener, so each call replaces the one set before. The lambda
        // runs action only when the button is tapped.
        findViewById<AppCompatButton>(R.id.serviceDetailPrimaryBtn)?.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * The loader and the button are always opposite: true shows the loader and sets the button to
     * GONE. False makes the button VISIBLE even if setBtnPrimaryVisible(false) hid it earlier, so
     * the order of these two calls matters.
     */
    fun setBtnPrimaryLoaderVisible(isVisible: Boolean) {
        findViewById<ProgressBar>(R.id.serviceDetailPrimaryBtnLoader)?.visibility = if (isVisible)
            View.VISIBLE else View.GONE
        findViewById<AppCompatButton>(R.id.serviceDetailPrimaryBtn)?.visibility = if (isVisible)
            View.GONE else View.VISIBLE
    }

    fun setBtnPrimaryVisible(isVisible: Boolean) {
        findViewById<AppCompatButton>(R.id.serviceDetailPrimaryBtn)?.visibility = if (isVisible)
            View.VISIBLE else View.GONE
    }

    fun setBtnSecondaryListener(action: () -> Unit) {
        findViewById<AppCompatButton>(R.id.serviceDetailSecondaryBtn)?.setOnClickListener {
            action.invoke()
        }
    }

    fun setBtnSecondaryVisible(isVisible: Boolean) {
        findViewById<AppCompatButton>(R.id.serviceDetailSecondaryBtn)?.visibility = if (isVisible)
            View.VISIBLE else View.GONE
    }



    /**
     * Uses a fixed spacing of R.dimen.galtalor_size20 between cells; the dimension is truncated
     * toward zero by toInt, so 20.7px becomes 20px. Throws if the layout has no
     * serviceDetailRecyclerView.
     */
    fun setCellListAdapter(cellVMList: List<AbstractCellViewModel>?) {
        val recyclerView = findViewById<RecyclerView>(R.id.serviceDetailRecyclerView)!!
        setComponentListAdapter(recyclerView, cellVMList, MarginItemDecoration(resources.getDimension(R.dimen.galtalor_size20).toInt()))
    }

    fun setListAdapter(adapter: RecyclerView.Adapter<*>) {
        // Each call installs a new LinearLayoutManager, which replaces any earlier one. It then
        // attaches the adapter and calls notifyDataSetChanged to force a full rebind.
        val mRecyclerView = findViewById<RecyclerView>(R.id.serviceDetailRecyclerView)!!
        mRecyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Controls the screen-level progress bar, separate from the primary button's loader.
     */
    fun setProgressVisible(isVisible:Boolean) {
        findViewById<ProgressBar>(R.id.serviceDetailProgress)
                ?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Null and 0 both leave the current label unchanged; for example, initViews passes 0 when the
     * XML sets no label. Any other id is resolved as a string through the application context.
     */
    fun setTextBtnPrimary(@StringRes textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            findViewById<AppCompatButton>(R.id.serviceDetailPrimaryBtn)
                    ?.text = this.context.applicationContext.getString(textSrc)
        }
    }

    fun setTextBtnSecondary(@StringRes textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            findViewById<AppCompatButton>(R.id.serviceDetailSecondaryBtn)
                    ?.text = this.context.applicationContext.getString(textSrc)
        }
    }

    /**
     * Supplies the styleable whose ServiceDetail_sd* indices initViews reads.
     */
    override fun getStyleable(): IntArray {
        return R.styleable.ServiceDetail
    }
}
