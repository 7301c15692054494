package com.lorvivik.protect.templates.v1.connection

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import kotlinx.android.synthetic.main.connection.view.*

/**
 * This template allows the user to wait for a connection change.
 *
 * @see com.lorvivik.protect.templates
 */
class Connection : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.connection

    override fun getStyleable(): IntArray = R.styleable.Connection

    override fun initViews(stylesAttributes: TypedArray) {
        // A missing attribute yields 0, which setText ignores, so the text keeps its layout state.
        setText(stylesAttributes.getResourceId(R.styleable.Connection_connectTextSrc, 0))
        // A missing attribute yields null, which leaves the view's animation unchanged.
        setAnimation1(stylesAttributes.getString(R.styleable.Connection_connectAnimation1))
        setAnimation2(stylesAttributes.getString(R.styleable.Connection_connectAnimation2))

        // The first view stops at frame 120, so the frames after it are left to the second view.
        animationView?.apply {
            setMaxFrame(120)
        }
        animationView?.visibility = View.VISIBLE
        // The second view plays frames 120 to 240 and so picks up at the frame where the first one
        // stops.
        animationView2?.apply {
            setMinFrame(120)
            setMaxFrame(240)
        }

        animationView?.playAnimation()
        // When the first animation ends, hide it and play the second one
        animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Only a normal end starts the second view. The cancel and repeat callbacks do
            // nothing.
            override fun onAnimationEnd(animation: Animator) {
                animationView?.visibility = View.GONE
                animationView2?.visibility = View.VISIBLE
                animationView2?.playAnimation()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    /**
     * This method sets the first Json animation of the template.
     *
     * @param jsonAnimation1 first animation is set by this value
     */
    fun setAnimation1(jsonAnimation1: String?) {
        jsonAnimation1?.let { animationView.setAnimation(it) }
    }

    /**
     * This method sets the second Json animation of the template.
     *
     * @param jsonAnimation2 second animation is set by this value
     */
    fun setAnimation2(jsonAnimation2: String?) {
        jsonAnimation2?.let { animationView2.setAnimation(it) }
    }

    /**
     * This method sets the [Text Src][setText] of the template.
     *
     * @param textSrc text property is set by this value
     */
    fun setText(textSrc: Int?) {
        textSrc?.let {
            // 0 is never a valid resource id. Skipping it leaves the text and its visibility as
            // the layout set them.
            if (it != 0) {
                connectionText.visibility =View.VISIBLE
                connectionText?.text = context.applicationContext.getString(it)
            }
        }
    }

    companion object
}
