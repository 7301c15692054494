/*
 * Fills a fixed template layout with a title, an illustration, body text, bold text and two
 * buttons, taking content either from XML attributes or from setter calls. initViews reads each
 * attribute as a resource id with 0 as the fallback and passes it to the matching Int setter.
 * Those setters ignore 0 and null, so an absent attribute leaves the layout's default in place.
 * The String overloads set the same views from runtime text. Only the title, bold text and
 * secondary button are switched to VISIBLE when they get content; the other views keep whatever
 * visibility the layout gives them.
 */
package com.lorvivik.protect.templates.v1.illustrationdescription

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R

class IllustrationDescription : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int {
        return R.layout.illustration_description
    }

    override fun getStyleable(): IntArray {
        return R.styleable.IllustrationDescription
    }

    /**
     * Every lookup here uses 0 as its default, so an attribute missing from the XML reaches its
     * setter as 0 and is skipped there; a tag that sets only idImageSrc, for example, changes just
     * the image and leaves the other views as inflated.
     */
    override fun initViews(stylesAttributes: TypedArray) {
        setTitle(stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idTitleSrc, 0))
        setImageSrc(
            stylesAttributes.getResourceId(
                R.styleable.IllustrationDescription_idImageSrc,
                0
            )
        )
        setText(stylesAttributes.getResourceId(R.styleable.IllustrationDescription_idTextSrc, 0))
        setTextBold(
            stylesAttributes.getResourceId(
                R.styleable.IllustrationDescription_idTextBoldSrc,
                0
            )
        )
        setTextBtnPrimary(
            stylesAttributes.getResourceId(
                R.styleable.IllustrationDescription_idBtnPrimaryTextSrc,
                0
            )
        )
        setTextBtnSecondary(
            stylesAttributes.getResourceId(
                R.styleable.IllustrationDescription_idBtnSecondaryTextSrc,
                0
            )
        )
    }

    /**
     * Wraps the lambda in a click listener on the primary button. A view holds one such listener,
     * so a second call replaces the first. If the id is not found, the safe call makes this do
     * nothing.
     */
    fun setBtnPrimaryListener(action: () -> Unit) {
        val btn = findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnPrimary)
        btn?.setOnClickListener { action() }
    }


    fun setBtnSecondaryListener(action: () -> Unit) {
        val btn = findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnSecondary)
        btn?.setOnClickListener { action() }
    }

    /**
     * ContextCompat loads the drawable with this view's context, so theme attributes in the
     * drawable resolve against it; null or 0 leaves the current image untouched.
     */
    fun setImageSrc(imageRsc: Int?) {
        if (imageRsc != null && imageRsc != 0) {
            val img = findViewById<AppCompatImageView>(R.id.illustrationDescriptionImg)
            img?.setImageDrawable(ContextCompat.getDrawable(context, imageRsc))
        }
    }

    fun setText(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            val text = findViewById<TextView>(R.id.illustrationDescriptionText)
            // The string is looked up through the application context rather than through this
            // view's own context.
            text?.text = context.applicationContext.getString(textSrc)
        }
    }

    fun setTextBold(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            // The bold line is only ever made visible, once it gets content; no code in this class
            // hides it again.
            findViewById<TextView>(R.id.illustrationDescriptionTextBold).visibility = View.VISIBLE
            val text = findViewById<TextView>(R.id.illustrationDescriptionTextBold)
            text?.text = context.applicationContext.getString(textSrc)
        }
    }

    fun setTextBtnPrimary(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            val text = findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnPrimary)
            text?.text = context.applicationContext.getString(textSrc)
        }
    }

    fun setTextBtnSecondary(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            // Unlike the primary button, the secondary button is made visible here when it gets a
            // label, and nothing in this class hides it afterwards.
            findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnSecondary).visibility =
                View.VISIBLE
            val text = findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnSecondary)
            text?.text = context.applicationContext.getString(textSrc)
        }
    }

    fun setTitle(textSrc: Int?) {
        if (textSrc != null && textSrc != 0) {
            findViewById<TextView>(R.id.illustrationDescriptionTitle).visibility = View.VISIBLE
            val text = findViewById<TextView>(R.id.illustrationDescriptionTitle)
            text?.text = context.applicationContext.getString(textSrc)
        }
    }

    /**
     * The String overloads skip only null and have no 0 check. As with the resource-id versions,
     * the title and bold variants also make their view visible.
     */
    fun setText(textSrc: String?) {
        if (textSrc != null) {
            val text = findViewById<TextView>(R.id.illustrationDescriptionText)
            text?.text = textSrc
        }
    }

    fun setTextBtnPrimary(textSrc: String?) {
        if (textSrc != null) {
            val text = findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnPrimary)
            text?.text = textSrc
        }
    }

    fun setTextBold(textSrc: String?) {
        if (textSrc != null) {
            findViewById<TextView>(R.id.illustrationDescriptionTextBold).visibility = View.VISIBLE
            val text = findViewById<TextView>(R.id.illustrationDescriptionTextBold)
            text?.text = textSrc
        }
    }

    fun setTitle(textSrc: String?) {
        if (textSrc != null) {
            findViewById<TextView>(R.id.illustrationDescriptionTitle).visibility = View.VISIBLE
            val text = findViewById<TextView>(R.id.illustrationDescriptionTitle)
            text?.text = textSrc
        }
    }
}
