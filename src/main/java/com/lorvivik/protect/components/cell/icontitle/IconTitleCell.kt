/*
 * Binds an IconTitleCellViewModel to the views of the icon_title_cell layout: the background, the
 * left icon, the title, an optional description, an optional right icon and an optional chevron.
 * setViewModel is the single entry point. It looks up each child view by id and passes it to
 * helpers inherited from AbstractConstraintLayoutComponent, while the private setters here handle
 * the parts that need visibility logic. A cell can be bound again with a different model, so
 * optional views are hidden first and then shown only when the new model has content for them.
 */
package com.lorvivik.protect.components.cell.icontitle

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

/**
 * Cell with a left icon and a title
 */
class IconTitleCell : AbstractConstraintLayoutComponent {

    /**
     * All three constructors forward straight to the base component and do no setup of their own.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    /**
     * Cell ViewModel
     */
    fun setViewModel(vm: IconTitleCellViewModel?) {
        // A null model leaves every view as the previous binding left it.
        vm?.let {
            setItcBackgroundColor(it.backgroundColor)
            // Left Icon
            setImageInImageView(findViewById(R.id.itcIconLeft), it.iconLeftWithFormats)
            // The formatted icon is set just above and the resource id here, because each model
            // fills only one of the two and leaves the other null.
            setImageSrc(it.iconLeft, findViewById(R.id.itcIconLeft))
            // Title
            setTextRsc(it.title, findViewById(R.id.itcTitle))
            // The title follows the same pair pattern: resource text first, then formatted text.
            setTextInTextView(findViewById(R.id.itcTitle), it.titleWithFormats)
            // Title style
            setTextStyle(
                if (it.isTitleBold)
                    R.style.TextStyles_H3SlateGrey
                else
                    R.style.TextStyles_LabelCell,
                findViewById(R.id.itcTitle)
            )
            // Title color
            it.titleColorRes?.let { titleColorRes ->
                setTextColor(
                    ContextCompat.getColorStateList(context, titleColorRes),
                    findViewById(R.id.itcTitle)
                )
            }
            // Description
            setViewVisible(false, findViewById(R.id.itcSubtitle))
            // The subtitle was hidden just above, so each setSubTitle overload shows it only when
            // its own argument is non-null, and with both null it stays hidden.
            setSubTitle(it.description)
            setSubTitle(it.descriptionWithFormats)
            // Has url
            if (it.hasUrl) {
                // A link subtitle is made visible even when the model has no description text at
                // all.
                setViewVisible(true, findViewById(R.id.itcSubtitle))
                setTextStyle(R.style.TextStyles_Link, findViewById(R.id.itcSubtitle))
            } else {
                // Recomputes the visibility the two setSubTitle calls already produced; for
                // example, description = null and descriptionWithFormats = null gives false.
                setViewVisible(
                    it.description != null || it.descriptionWithFormats != null,
                    findViewById(R.id.itcSubtitle)
                )
                setTextStyle(R.style.TextStyles_Description, findViewById(R.id.itcSubtitle))
            }
            // Description color
            it.descriptionColorRes?.let { somDescriptionColorRes ->
                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        somDescriptionColorRes
                    ),
                    findViewById(R.id.itcSubtitle)
                )
            }
            // Right icon
            setRightIcon(it.iconRight)
            // Left icon tint
            setTintableImageTint(it.iconLeftTint, findViewById(R.id.itcIconLeft))
            // Left icon background
            setIconLeftBackground(it.iconLeftBackground)
            // Right icon tint
            setTintableImageTint(it.iconRightTint, findViewById(R.id.itcIconRight))
            // Chevron
            setViewVisible(it.isChevronVisible, findViewById(R.id.itcChevron))
            // The chevron tint is applied whether or not the chevron is shown.
            setTintableImageTint(it.chevronTint, findViewById(R.id.itcChevron))
            // A listener is attached only when the model carries an action, and a null action
            // attaches none.
            it.onClickAction?.let { lambda -> setCellClickListener(lambda) }
        }
    }

    /**
     * Description
     */
    private fun setSubTitle(subTitle: Int?) {
        // Null leaves the subtitle untouched, and its visibility is then decided by the later
        // hasUrl branch in setViewModel.
        subTitle?.let {
            setViewVisible(true, findViewById(R.id.itcSubtitle))
            setTextRsc(it, findViewById(R.id.itcSubtitle))
        }
    }

    /**
     * Description
     */
    private fun setSubTitle(subTitle: SimpleStringFormats?) {
        subTitle?.let {
            setViewVisible(true, findViewById(R.id.itcSubtitle))
            setTextInTextView(findViewById(R.id.itcSubtitle), it)
        }
    }

    /**
     * Right icon
     */
    private fun setRightIcon(icon: Int?) {
        // Hiding first means a rebound cell drops a right icon left by an earlier model when the
        // new model has none.
        setViewVisible(false, findViewById(R.id.itcIconRight))
        icon?.let {
            setViewVisible(true, findViewById(R.id.itcIconRight))
            setImageSrc(it, findViewById(R.id.itcIconRight))
        }
    }

    /**
     * Style attributes
     */
    override fun getStyleable(): IntArray {
        // The styleable array and layout id reach the base component through these two overrides.
        return R.styleable.IconTitleCell
    }

    /**
     * Layout
     */
    override fun getLayout(): Int {
        return R.layout.icon_title_cell
    }

    /**
     * Left icon background
     */
    private fun setIconLeftBackground(@DrawableRes iconLeftBackground: Int?) {
        // Both null and 0 count as no background, so the left icon keeps whatever background it
        // already had; for example, 0 skips the getDrawable call entirely.
        iconLeftBackground?.let { unwrappedBg ->
            (if (unwrappedBg == 0) null else unwrappedBg)?.let { unwrappedBackgroundDrawable ->
                findViewById<TintableImageView>(R.id.itcIconLeft).background =
                    ContextCompat.getDrawable(
                        context,
                        unwrappedBackgroundDrawable
                    )
            }
        }
    }

    /**
     * Background color
     */
    private fun setItcBackgroundColor(@DrawableRes itcBackgroundColor: Int) {
        // The value is a drawable resource, not a color, and it is set as the background of the
        // layout root found by the iconTitleCell id.
        findViewById<ConstraintLayout>(R.id.iconTitleCell).background =
            ContextCompat.getDrawable(context, itcBackgroundColor)
    }

    /**
     * Tag
     */
    fun setIconLeftTag(iconLeftTag: Int) {
        // Stores the tag on the left icon view only.
        setViewTag(iconLeftTag, findViewById(R.id.itcIconLeft))
    }
}
