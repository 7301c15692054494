/*
 * Context and ImageView extensions that draw round initials badges and load circular images
 * through Glide. URL loads wrap the address in GlideUrlNoToken, so the disk cache keeps only the
 * source data, keyed without the query string. The animated variant falls back to an initials
 * badge as its placeholder when it has no URL. loadPhoto turns off disk and memory caching, so
 * each call reads the Uri again.
 */
package com.lorvivik.protect.components.helper.imagehelper

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper

/**
 * Returns null when the context or name is null. Otherwise it returns a round TextDrawable of at
 * most the first two characters, upper-cased, drawn 150 dp square.
 */
fun Context?.generateBadge(name: String?, @ColorRes backgroundColor: Int = R.color.slate_grey_light, @ColorRes textColor: Int = R.color.white): Drawable? {
    return if (this != null && name != null) {
        var initiales = name
        // For example, "Martin" is cut to "Ma" and drawn as "MA".
        if (initiales.length > 2) {
            initiales = initiales.substring(0, 2)
        }
        else if (initiales.isEmpty()) {
            initiales = ""
        }
        TextDrawable.builder()
                .beginConfig()
                .toUpperCase()
                .textColor(ContextCompat.getColor(this, textColor))
                .useFont(FontHelper().getFont(this, AbstractFontHelper.FontName.FONT_REGULAR))
                .width((150 * resources.displayMetrics.density).toInt())
                .height((150 * resources.displayMetrics.density).toInt())
                .endConfig()
                .buildRound(initiales, ContextCompat.getColor(this, backgroundColor))
                .apply {
                    setPadding(Rect(0, 0, 0, 0))
                }
    } else {
        null
    }
}

fun ImageView.loadImageUrl(url: String?, placeholder: Drawable? = null) {
    // A null or empty URL becomes a null Glide model instead of a request for an empty address.
    val glideUrl = if (!url.isNullOrEmpty()) GlideUrlNoToken(url) else null

    Glide.with(this)
            .load(glideUrl)
            .apply(RequestOptions()
                                   .diskCacheStrategy(DiskCacheStrategy.DATA)
                                   .fitCenter()
                                   .apply {
                                       // Sets a placeholder only when one is passed; otherwise the
                                       // options keep their default.
                                       placeholder?.let {
                                           placeholder(placeholder)
                                       }
                                   }
                                   .circleCrop())
            .into(this)
}


/**
 * dontAnimate turns off Glide's own transition. The transition's request listener, when present,
 * is passed to Glide for this load.
 */
fun ImageView.loadImageUrlWithAnimation(animation: AnimationTransition?) {
    // The URL comes from the transition. A null transition or a blank URL gives a null model.
    val glideUrl = if (!animation?.transitionUrlResource.isNullOrEmpty()) GlideUrlNoToken(animation?.transitionUrlResource) else null

    Glide.with(this)
            .load(glideUrl)
            .apply(RequestOptions()
                                   .diskCacheStrategy(DiskCacheStrategy.DATA)
                                   .fitCenter()
                                   .apply {
                                       animation?.let {
                                           // The initials badge is built from the placeholder text
                                           // and is used only when there is no URL to load.
                                           if (!animation.transitionPlaceHolderResource.isNullOrEmpty() && glideUrl == null) {
                                               placeholder(context.generateBadge(
                                                       animation.transitionPlaceHolderResource))
                                           }
                                       }
                                   }
                                   .circleCrop())
            .dontAnimate()
            .listener(animation?.requestListener)
            .into(this)
}


/**
 * def is set as the placeholder both on the builder and in the options.
 */
fun ImageView.loadPhoto(def: Drawable?, uri: Uri?) {
    Glide.with(this)
            .load(uri)
            .placeholder(def)
            .apply(RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .placeholder(def)
                    .circleCrop())
            .into(this)
}
