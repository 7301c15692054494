package com.galtalor.android.buzz.activity.installation.common

import com.github.ajalt.autobundle.BundleArguments

/**
 * Arguments passed to the installation
 * This is an autobundle pattern.
 *
 * Every sub-class has to be annotated with @BundleArguments,
 * otherwise construction throws [AnnotationNotFound].
 */
@BundleArguments
open class InstallArguments {
    /**
     * Inner class, so javaClass in the message names the arguments subclass that lacks the
     * annotation.
     */
    private inner class AnnotationNotFound : RuntimeException(javaClass.simpleName + " doesn't have the @BundleArguments annotation and thus cannot be used as an arguments bundle.")

    init {
        /**
         * Checked at runtime on the concrete subclass: the annotation here is not assumed to cover
         * subclasses.
         */
        if (!javaClass.isAnnotationPresent(BundleArguments::class.java)) {
            throw AnnotationNotFound()
        }
    }
}
