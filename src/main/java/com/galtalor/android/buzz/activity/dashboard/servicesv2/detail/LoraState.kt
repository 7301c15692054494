/*
 * Nine states covering loading, subscription and coverage outcomes, plus a no-master case.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

enum class LoraState {
    LOADING,
    SUBSCRIBED_OK,
    SUBSCRIBED_LOADING,
    SUBSCRIBED_NOK,
    COVERAGE_OK,
    COVERAGE_NOK,
    COVERAGE_NA,
    COVERAGE_LOADING,
    NO_MASTER
}
