/*
 * Carries the image URL, placeholder, transition name and an optional Glide listener for a shared
 * transition, and passes the three strings through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same order: URL, placeholder, then name. The listener is never
 * written, so an instance rebuilt through CREATOR always has a null requestListener.
 */
package com.lorvivik.protect.components.helper

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.bumptech.glide.request.RequestListener

/**
 * This stores data parcelable.
 * It is used to transfer transition animation data
 */
class AnimationTransition : Parcelable {

    var transitionUrlResource: String? = null
    var transitionName: String? = null
    var transitionPlaceHolderResource: String? = null
    var requestListener: RequestListener<Drawable>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        transitionUrlResource = parcel.readString()
        transitionPlaceHolderResource = parcel.readString()
        transitionName = parcel.readString()
    }

    /**
     * Arguments come as url, placeholder, name, which differs from the field order, so named
     * arguments help avoid swapping them.
     */
    constructor(url: String?, placeholder: String?,  transitionName: String?, listener: RequestListener<Drawable>?) : this() {
        this.transitionUrlResource = url
        this.transitionName = transitionName
        this.transitionPlaceHolderResource = placeholder
        this.requestListener = listener
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transitionUrlResource)
        parcel.writeString(transitionPlaceHolderResource)
        parcel.writeString(transitionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ANIMATION_TRANSITION is kept beside the creator as a shared key string for this object.
     */
    companion object CREATOR : Parcelable.Creator<AnimationTransition> {
        const val ANIMATION_TRANSITION = "sharedAnimation"

        override fun createFromParcel(parcel: Parcel): AnimationTransition {
            return AnimationTransition(parcel)
        }

        override fun newArray(size: Int): Array<AnimationTransition?> {
            return arrayOfNulls(size)
        }
    }
}
