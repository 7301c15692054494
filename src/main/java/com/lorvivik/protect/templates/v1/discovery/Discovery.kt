package com.lorvivik.protect.templates.v1.discovery

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import kotlinx.android.synthetic.main.discovery_v1.view.*

/**
 * This template allows you to display a discovery element in your ui.
 *
 * @see com.lorvivik.protect.templates
 */
class Discovery : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.discovery_v1

    override fun getStyleable(): IntArray = R.styleable.DiscoveryV1

    override fun initViews(stylesAttributes: TypedArray) {
        // 0 marks an absent attribute. Each setter skips it, so the layout defaults stay.
        this.setTitle(textSrc = stylesAttributes.getResourceId(R.styleable.DiscoveryV1_discV1TitleSrc, 0))
        this.setImageSrc(imageRsc = stylesAttributes.getResourceId(R.styleable.DiscoveryV1_discV1ImageSrc, 0))
        this.setTextBtnPrimary(textSrc = stylesAttributes.getResourceId( R.styleable.DiscoveryV1_discV1BtnPrimaryTextSrc, 0))
    }

    /**
     * This method sets the image of the template.
     *
     * @param imageRsc image property is set by this value
     */
    private fun setImageSrc(imageRsc: Int?) {
        imageRsc?.let {
            // This uses the view's own context, so the drawable resolves against the view's theme.
            if (it != 0) discoveryImg?.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
    }

    /**
     * This method sets the text of the primary button of the template.
     *
     * @param textSrc text property is set by this value
     */
    private fun setTextBtnPrimary(textSrc: Int?) {
        textSrc?.let {
            if (it != 0) discoveryButton?.let { btn -> btn.text = context.applicationContext.getString(it) }
        }
    }

    /**
     * This method sets a click listener for the visible button.
     *
     * @param [action] invoked when the button is clicked
     */
    fun setBtnPrimaryListener(action: () -> Unit) {
        // A later call replaces this listener, so only the most recent action runs on a click.
        discoveryButton?.setOnClickListener { action() }
    }

    /**
     * This method set the specific list for the component list of the template.
     *
     * @param [cellVMList] required property - the list about present the component
     */
    fun setCellListAdapter(cellVMList: List<AbstractCellViewModel>?) {
        setComponentListAdapter(
                recyclerView = discoveryRecyclerView,
                componentVMList = cellVMList,
                itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        )
    }

    /**
     * This method sets the [Text Src][setTitle] of the template.
     *
     * @param textSrc text property is set by this value
     */
    fun setTitle(textSrc: Int?) {
        // With both overloads taking nullable types, a bare null argument is ambiguous and needs
        // an explicit type.
        textSrc?.let {
            if (it != 0) {
                // The title only ever becomes visible here. Nothing in this class hides it again.
                discoveryTitle.visibility = View.VISIBLE
                discoveryTitle?.text = context.applicationContext.getString(it)
            }
        }
    }

    /**
     * This method sets the [Text Src][setTitle] of the template.
     *
     * @param textSrc text property is set by this value
     */
    fun setTitle(textSrc: String?) {
        // Any non-null string shows the title, even an empty one. Only null leaves it unchanged.
        textSrc?.let {
            discoveryTitle.visibility = View.VISIBLE
            discoveryTitle?.text = it
        }
    }
}
