/*
 * Keeps per-environment feature flags from Firebase Remote Config and says whether a feature is on
 * for the environment the SDK is currently using. fetch() fills featuresByEnv asynchronously.
 * Until its listener has run, hasFeature() returns null, so callers fall back on other sources.
 */
package com.galtalor.android.buzz.common.feature

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galtalor.android.buzz.common.ApplicationConfig
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentPreProd
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentProd
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

class RemoteConfigHelper private constructor() {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Maps each env key to its parsed flag map. It stays null until the first fetch completes, and
     * a key whose remote string was empty gets no entry.
     */
    private var featuresByEnv: HashMap<String, Map<String, Boolean>?>? = null

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        if (ApplicationConfig.isMultiEnv())
            // With a zero interval, every fetch() in multi-environment builds goes to the server
            // instead of reusing cached values.
            configSettings.setMinimumFetchIntervalInSeconds(0)
        remoteConfig.setConfigSettingsAsync(configSettings.build())
    }

    companion object {
        val instance = RemoteConfigHelper()

        /**
         * Order matters: hasFeature() picks prod at index 0, preprod at 1 and dev environment n at
         * index n + 1.
         */
        private val envFeatureKeys = listOf("prod_features", "preprod_features", "dev1_features", "dev2_features",
            "dev3_features", "dev4_features", "dev5_features", "dev6_features")
    }

    fun fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // The map is replaced with an empty one on each completion before reparsing, so a flag
            // removed remotely also disappears here.
            featuresByEnv = hashMapOf()
            for (envFeatureKey in envFeatureKeys) {
                val json = FirebaseRemoteConfig.getInstance().getString(envFeatureKey)
                if (json.isNotEmpty()) {
                    val type = Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType)
                    val adapter: JsonAdapter<Map<String, Boolean>> = LorvivikProtect.MOSHI.adapter(type)
                    featuresByEnv?.let {
                        it[envFeatureKey] = adapter.fromJson(json)
                        it[envFeatureKey].toString()
                    }
                }
            }
        }
    }

    fun hasFeature(feature: LorvivikProtectFeature): Boolean? {
        featuresByEnv?.let {
            var envKey: String? = null
            val currentEnvironment = LorvivikProtect.getCurrentEnvironment()
            envKey = when (currentEnvironment) {
                is LorvivikProtectEnvironmentProd -> envFeatureKeys[0]
                is LorvivikProtectEnvironmentPreProd -> envFeatureKeys[1]
                is LorvivikProtectEnvironmentDev -> {
                    // With eight keys, dev envNumber 6 maps to index 7, dev6_features. An
                    // envNumber of 7 or more gives no key and so a null result.
                    if (envFeatureKeys.size > currentEnvironment.envNumber + 1)
                        envFeatureKeys[currentEnvironment.envNumber + 1]
                    else null
                }
                else -> null
            }
            // Null means unknown: there is no key for this environment, no parsed map for the key,
            // or no entry for this feature.
            envKey?.let { key ->
                return it[key]?.let {featuresByKey ->
                    featuresByKey[feature.value]
                }
            }
            return null
        } ?: return null
    }
}
