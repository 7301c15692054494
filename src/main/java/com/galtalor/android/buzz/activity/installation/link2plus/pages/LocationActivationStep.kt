/*
 * Names two location stages: granting permission and turning location on.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

enum class LocationActivationStep {
	NEED_PERMISSION, NEED_ACTIVATION
}
