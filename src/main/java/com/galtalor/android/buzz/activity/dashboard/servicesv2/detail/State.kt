/*
 * Names eleven outcome states in resiliation, subscription and migration groups, with Ok, Ko,
 * edited and postponed variants.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

enum class State {
    CancellingResiliationOk,
    CancellingResiliationKo,
    ResiliationOk,
    ResiliationOkPostponed,
    ResiliationKo,

    SubscriptionOk,
    SubscriptionKo,
    SubscriptionEdited,
    SubscriptionEditedPostponed,

    MigrationOk,
    MigrationKo
}
