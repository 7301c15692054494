/*
 * Picks the title and body string resources for one block of a service detail screen and wraps
 * them into a DescriptionCellViewModel. The choice depends on the service type and the block's
 * position, plus an optional plan name and the subscription state. A caller creates the model and
 * then calls init once. Until then, title and body keep their defaults and
 * descriptionCellViewModel stays null. The title lookup runs first, then the body lookup with the
 * same branch structure, and the cell model is built last from both results. Reassigning title or
 * body afterwards does not reach the cell model unless init is called again.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.annotation.StringRes

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel
import com.lorvivik.protect.sdk.model.GaltalorPlan

/**
 * The fields are public vars that init overwrites in place, so one instance can be reused for
 * another block by calling init again.
 */
class ServiceDetailSimpleBlockModel : ServiceDetailBlockModel() {

    /**
     * Stays R.string.empty until init assigns a real title.
     */
    @StringRes
    var title: Int = R.string.empty
    /**
     * An uninitialised model shows the basic description's first body rather than an empty one.
     */
    @StringRes
    var body: Int = R.string.v2_services_0_basic_description_1_body
    /**
     * Only assigned at the end of init, so it is null for any model on which init has not run.
     */
    var descriptionCellViewModel: DescriptionCellViewModel? = null

    /**
     * Block ids count from 1. Any id a branch does not list falls to its else case, so 0, negative
     * or large ids get the last block's strings. For example, cvr_7 with blockId 7 gives
     * description_2. planName is only read for types not listed explicitly, and
     * isSubscriptionActive only for toon.
     */
    fun init(type: ServiceType, blockId: Int = 1, planName: GaltalorPlan.PlanName? = null, isSubscriptionActive: Boolean = false) {
        // Each branch returns a resource id; the whole when is an expression, so every type must
        // resolve to some string.
        title = when (type) {
            ServiceType.cvr_7 -> {
                when (blockId) {
                    1 -> R.string.v2_services_3_cvr7_description_1_title
                    else -> R.string.v2_services_3_cvr7_description_2_title
                }
            }
            ServiceType.cvr_30 -> {
                when (blockId) {
                    1 -> R.string.v2_services_3_cvr30_description_1_title
                    else -> R.string.v2_services_3_cvr30_description_2_title
                }
            }
            ServiceType.on_site_intervention -> {
                when (blockId) {
                    1 -> R.string.v2_services_4_intervention_description_1_title
                    else -> R.string.v2_services_4_intervention_description_2_title
                }
            }
            ServiceType.monitoring -> {
                when (blockId) {
                    1 -> R.string.v2_services_5_pro_monitoring_description_1_title
                    else -> R.string.v2_services_5_pro_monitoring_description_2_title
                }
            }
            ServiceType.monitoring_axa_fr -> {
                when (blockId) {
                    1 -> R.string.v2_services_8_axa_pro_monitoring_description_1_title
                    else -> R.string.v2_services_8_axa_pro_monitoring_description_2_title
                }
            }
            // The sms and lora backups share one set of strings, while gsm backup has its own.
            ServiceType.internet_backup_sms, ServiceType.internet_backup_lora -> {
                when (blockId) {
                    1 -> R.string.v2_services_1_backup_description_1_title
                    else -> R.string.v2_services_1_backup_description_2_title
                }
            }
            ServiceType.internet_backup_gsm -> {
                when (blockId) {
                    1 -> R.string.services_linkAdvanced_backup_gsm_description_1_title
                    else -> R.string.services_linkAdvanced_backup_gsm_description_2_title
                }
            }
            ServiceType.link_over_gsm -> {
                when (blockId) {
                    1 -> R.string.v2_services_14_link_over_gsm_description_1_title
                    else -> R.string.v2_services_14_link_over_gsm_description_2_title
                }
            }
            // Three-block types: ids 1 and 2 are explicit, and 3 or anything higher takes the
            // third title.
            ServiceType.on_site_intervention_and_monitoring -> {
                when (blockId) {
                    1 -> R.string.v2_services_2_intervention_pro_monitoring_description_1_title
                    2 -> R.string.v2_services_2_intervention_pro_monitoring_description_2_title
                    else -> R.string.v2_services_2_intervention_pro_monitoring_description_3_title
                }
            }
            ServiceType.cvr -> {
                when (blockId) {
                    1 -> R.string.v2_services_3_cvr_description_1_title
                    2 -> R.string.v2_services_3_cvr_description_2_title
                    else -> R.string.v2_services_3_cvr_description_3_title
                }
            }
            // blockId is ignored here, so every ilo_france block gets the same helper title. If
            // the helper returns null, the title falls back to the empty string.
            ServiceType.ilo_france -> {
                ResourcesHelper().getIloTitle() ?: R.string.empty
            }
            // Block 1 and any id above 4 get an empty title. Blocks 2 to 4 ask a fresh
            // ResourcesHelper for an On or Off variant depending on the subscription, falling back
            // to a basic toon title.
            ServiceType.toon -> {
                when (blockId) {
                    1 -> R.string.empty_string
                    // Block 2 falls back to description_1_title, while blocks 3 and 4 both fall
                    // back to description_2_title.
                    2 -> if (isSubscriptionActive) ResourcesHelper().getCvrOnStorageToon() ?: R.string.v2_services_11_toon_basic_description_1_title else ResourcesHelper().getCvrOffStorageToon() ?: R.string.v2_services_11_toon_basic_description_1_title
                    3 -> if (isSubscriptionActive) ResourcesHelper().getCvrOnAssistanceToon() ?: R.string.v2_services_11_toon_basic_description_2_title else ResourcesHelper().getCvrOffAssistanceToon() ?: R.string.v2_services_11_toon_basic_description_2_title
                    4 -> if (isSubscriptionActive) ResourcesHelper().getCvrOnRecordingToon() ?: R.string.v2_services_11_toon_basic_description_2_title else  ResourcesHelper().getCvrOffRecordingToon() ?: R.string.v2_services_11_toon_basic_description_2_title
                    else -> R.string.empty_string
                }
            }
            else -> {
                // Every other type is decided by plan. A null plan and an unlisted plan both end
                // on the basic description titles.
                if (planName != null) {
                    when (planName) {
                        GaltalorPlan.PlanName.leroy_merlin -> {
                            when (blockId) {
                                1 -> R.string.v2_services_9_lm_basic_description_1_title
                                else -> R.string.v2_services_9_lm_basic_description_2_title
                            }
                        }
                        GaltalorPlan.PlanName.axa_italy -> {
                            when (blockId) {
                                1 -> R.string.v2_services_10_axa_it_basic_description_1_title
                                else -> R.string.v2_services_10_axa_it_basic_description_2_title
                            }
                        }
                        // Both axa France plans have four blocks: ids 1 to 3 are explicit, and 4
                        // or higher takes the fourth.
                        GaltalorPlan.PlanName.axa_france_individual -> {
                            when (blockId) {
                                1 -> R.string.v2_services_6_axa_ind_description_1_title
                                2 -> R.string.v2_services_6_axa_ind_description_2_title
                                3 -> R.string.v2_services_6_axa_ind_description_3_title
                                else -> R.string.v2_services_6_axa_ind_description_4_title
                            }
                        }
                        GaltalorPlan.PlanName.axa_france_professional -> {
                            when (blockId) {
                                1 -> R.string.v2_services_7_axa_pro_description_1_title
                                2 -> R.string.v2_services_7_axa_pro_description_2_title
                                3 -> R.string.v2_services_7_axa_pro_description_3_title
                                else -> R.string.v2_services_7_axa_pro_description_4_title
                            }
                        }
                        else -> {
                            when (blockId) {
                                1 -> R.string.v2_services_0_basic_description_1_title
                                else -> R.string.v2_services_0_basic_description_2_title
                            }
                        }
                    }
                } else {
                    when (blockId) {
                        1 -> R.string.v2_services_0_basic_description_1_title
                        else -> R.string.v2_services_0_basic_description_2_title
                    }
                }
            }
        }
        // Mirrors the title lookup branch for branch, so a given type and blockId pair selects the
        // body that belongs with its title.
        body = when (type) {
            ServiceType.cvr_7 -> {
                when (blockId) {
                    1 -> R.string.v2_services_3_cvr7_description_1_body
                    else -> R.string.v2_services_3_cvr7_description_2_body
                }
            }
            ServiceType.cvr_30 -> {
                when (blockId) {
                    1 -> R.string.v2_services_3_cvr30_description_1_body
                    else -> R.string.v2_services_3_cvr30_description_2_body
                }
            }
            ServiceType.on_site_intervention -> {
                when (blockId) {
                    1 -> R.string.v2_services_4_intervention_description_1_body
                    else -> R.string.v2_services_4_intervention_description_2_body
                }
            }
            ServiceType.monitoring -> {
                when (blockId) {
                    1 -> R.string.v2_services_5_pro_monitoring_description_1_body
                    else -> R.string.v2_services_5_pro_monitoring_description_2_body
                }
            }
            ServiceType.monitoring_axa_fr -> {
                when (blockId) {
                    1 -> R.string.v2_services_8_axa_pro_monitoring_description_1_body
                    else -> R.string.v2_services_8_axa_pro_monitoring_description_2_body
                }
            }
            ServiceType.internet_backup_sms, ServiceType.internet_backup_lora -> {
                when (blockId) {
                    1 -> R.string.v2_services_1_backup_description_1_body
                    else -> R.string.v2_services_1_backup_description_2_body
                }
            }
            ServiceType.internet_backup_gsm -> {
                when (blockId) {
                    1 -> R.string.services_linkAdvanced_backup_gsm_description_1_body
                    else -> R.string.services_linkAdvanced_backup_gsm_description_2_body
                }
            }
            ServiceType.link_over_gsm -> {
                when (blockId) {
                    1 -> R.string.v2_services_14_link_over_gsm_description_1_body
                    else -> R.string.v2_services_14_link_over_gsm_description_2_body
                }
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                when (blockId) {
                    1 -> R.string.v2_services_2_intervention_pro_monitoring_description_1_body
                    2 -> R.string.v2_services_2_intervention_pro_monitoring_description_2_body
                    else -> R.string.v2_services_2_intervention_pro_monitoring_description_3_body
                }
            }
            ServiceType.cvr -> {
                when (blockId) {
                    1 -> R.string.v2_services_3_cvr_description_1_body
                    2 -> R.string.v2_services_3_cvr_description_2_body
                    else -> R.string.v2_services_3_cvr_description_3_body
                }
            }
            // Like the title, the body ignores blockId and falls back to the empty string when the
            // helper gives null.
            ServiceType.ilo_france -> {
                ResourcesHelper().getIloBody() ?: R.string.empty
            }
            // Unlike the toon title, every id gets a body text. Ids other than 1 to 4 use the
            // cancel text when subscribed and the activate text otherwise. For example, blockId 5
            // with an active subscription asks for getCvrOnCancelDescriptionToon, then falls back
            // to description_2_body.
            ServiceType.toon -> {
                when (blockId) {
                    1 -> if (isSubscriptionActive) ResourcesHelper().getCvrOnIntroductionToon() ?: R.string.v2_services_11_toon_basic_description_1_body else ResourcesHelper().getCvrOffIntroductionToon() ?: R.string.v2_services_11_toon_basic_description_1_body
                    2 -> if (isSubscriptionActive) ResourcesHelper().getCvrOnStorageDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body else  ResourcesHelper().getCvrOffStorageDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body
                    // Block 3 falls back to description_1_body, the same fallback as block 1,
                    // while blocks 2 and 4 use description_2_body.
                    3 -> if (isSubscriptionActive) ResourcesHelper().getCvrOnAssistanceDescToon() ?: R.string.v2_services_11_toon_basic_description_1_body else ResourcesHelper().getCvrOffAssistanceDescToon() ?: R.string.v2_services_11_toon_basic_description_1_body
                    4 -> if (isSubscriptionActive) ResourcesHelper().getCvrOnRecordingDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body else ResourcesHelper().getCvrOffRecordingDescToon() ?: R.string.v2_services_11_toon_basic_description_2_body
                    else -> if (isSubscriptionActive) ResourcesHelper().getCvrOnCancelDescriptionToon() ?: R.string.v2_services_11_toon_basic_description_2_body else ResourcesHelper().getCvrOffActivateDescriptionToon() ?: R.string.v2_services_11_toon_basic_description_2_body
                }
            }
            else -> {
                // The same plan split as the title, so plan blocks get matching title and body
                // pairs.
                if (planName != null) {
                    when (planName) {
                        GaltalorPlan.PlanName.leroy_merlin -> {
                            when (blockId) {
                                1 -> R.string.v2_services_9_lm_basic_description_1_body
                                else -> R.string.v2_services_9_lm_basic_description_2_body
                            }
                        }
                        GaltalorPlan.PlanName.axa_italy -> {
                            when (blockId) {
                                1 -> R.string.v2_services_10_axa_it_basic_description_1_body
                                else -> R.string.v2_services_10_axa_it_basic_description_2_body
                            }
                        }
                        GaltalorPlan.PlanName.axa_france_individual -> {
                            when (blockId) {
                                1 -> R.string.v2_services_6_axa_ind_description_1_body
                                2 -> R.string.v2_services_6_axa_ind_description_2_body
                                3 -> R.string.v2_services_6_axa_ind_description_3_body
                                else -> R.string.v2_services_6_axa_ind_description_4_body
                            }
                        }
                        GaltalorPlan.PlanName.axa_france_professional -> {
                            when (blockId) {
                                1 -> R.string.v2_services_7_axa_pro_description_1_body
                                2 -> R.string.v2_services_7_axa_pro_description_2_body
                                3 -> R.string.v2_services_7_axa_pro_description_3_body
                                else -> R.string.v2_services_7_axa_pro_description_4_body
                            }
                        }
                        else -> {
                            when (blockId) {
                                1 -> R.string.v2_services_0_basic_description_1_body
                                else -> R.string.v2_services_0_basic_description_2_body
                            }
                        }
                    }
                } else {
                    when (blockId) {
                        1 -> R.string.v2_services_0_basic_description_1_body
                        else -> R.string.v2_services_0_basic_description_2_body
                    }
                }
            }
        }

        // The body is passed before the title. The third argument is false only for toon blocks 1
        // and 5, and true for everything else. For example, toon with blockId 3 gives true, and
        // cvr with blockId 1 gives true.
        descriptionCellViewModel = DescriptionCellViewModel(body, title, !(type == ServiceType.toon && (blockId == 1 || blockId == 5) ))
    }
}
