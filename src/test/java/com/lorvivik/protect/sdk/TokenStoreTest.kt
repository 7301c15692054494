/*
 * Checks TokenStore with an Android Keystore installed under the provider name AndroidKeyStore.
 * Tokens written through it must not appear in clear in the token preferences file. Plain tokens
 * already in that file move into the encrypted store when read. PhoneKeystore is a JCA provider
 * whose KeyStore and AES KeyGenerator services share one in-memory key map by alias; install adds
 * it to Security, and the After hook removes it and clears the keys so each test starts without
 * it.
 */
package com.lorvivik.protect.sdk

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** With the phone's keystore, the session's tokens are kept encrypted; plain ones of an earlier version move in. */
class TokenStoreTest : SdkTest() {

    /**
     * Read on each access, since SdkTest registers the SDK with the current application before
     * each test.
     */
    private val context: Context get() = LorvivikProtect.getAppContext()
    /**
     * The preferences file TokenStore writes to, read directly here to see what is actually
     * stored.
     */
    private val file = "galtalor.TOKEN_FILE"

    @After
    fun removeKeystore() {
        PhoneKeystore.remove()
    }

    @Test
    fun withTheKeystoreTheTokensAreStoredEncrypted() {
        // Installed before any TokenStore is built, so the keystore is present for the write.
        PhoneKeystore.install()

        TokenStore().setTokens("access-1", "refresh-1", 3600, context)

        assertEquals("access-1", TokenStore().getToken(context))
        val stored = context.getSharedPreferences(file, Context.MODE_PRIVATE).all
        // No stored value may contain the access token in clear; the whole map's text is the
        // failure message.
        assertFalse(stored.toString(), stored.values.any { it.toString().contains("access-1") })
    }

    @Test
    fun plainTokensOfAnEarlierVersionMoveIntoTheEncryptedStore() {
        // Plain entries are written before the keystore exists, in the form the test expects from
        // an earlier version.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
            .putString("CURRENT_TOKEN", "old-access").putString("REFRESH_TOKEN", "old-refresh").commit()
        PhoneKeystore.install()

        // Reading the refresh token already moves both plain entries: the plain access entry is
        // gone, and the access token then comes back from the encrypted store.
        assertEquals("old-refresh", TokenStore().getRefreshToken(context))
        assertFalse(context.getSharedPreferences(file, Context.MODE_PRIVATE).contains("CURRENT_TOKEN"))
        assertEquals("old-access", TokenStore().getToken(context))
    }

    /** The phone's Android Keystore, which Robolectric's host lacks: AES keys kept in memory, under their alias. */
    private object PhoneKeystore {
        /**
         * One map for every Store and Generator instance, so a key generated under an alias is
         * what Store returns for it.
         */
        private val keys = ConcurrentHashMap<String, SecretKey>()
        /**
         * Offers only the KeyStore type AndroidKeyStore and the KeyGenerator for AES; each lookup
         * gets a new Store or Generator working on the shared map.
         */
        private val provider = object : Provider("AndroidKeyStore", "1.0", "keystore of the test phone") {
            init {
                putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                    override fun newInstance(parameter: Any?): Any = Store()
                })
                putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                    override fun newInstance(parameter: Any?): Any = Generator()
                })
            }
        }

        fun install() {
            // If the provider is already installed, addProvider changes nothing and returns -1.
            Security.addProvider(provider)
        }

        fun remove() {
            // Removes the provider by name, then drops every key, so a later install starts empty.
            Security.removeProvider(provider.name)
            keys.clear()
        }

        class Generator : KeyGeneratorSpi() {
            /**
             * Set only by the AlgorithmParameterSpec init, from the spec's keystore alias; the
             * other inits leave it unchanged.
             */
            private var alias = ""
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                // Any spec other than KeyGenParameterSpec fails here with ClassCastException.
                alias = (params as KeyGenParameterSpec).keystoreAlias
            }

            /**
             * Makes a new random 256-bit AES key on each call and stores it under the current
             * alias, replacing any earlier key there.
             */
            override fun engineGenerateKey(): SecretKey =
                SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
        }

        class Store : KeyStoreSpi() {
            /**
             * The password is ignored, and an unknown alias gives null.
             */
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            /**
             * Holds keys only: certificate and creation-date lookups always return null.
             */
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
                keys[alias] = key as SecretKey
            }
            /**
             * Raw key bytes and certificate entries are refused; only SecretKey objects can be
             * stored.
             */
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
                throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
            override fun engineDeleteEntry(alias: String) {
                keys.remove(alias)
            }
            /**
             * A snapshot of the aliases present at the time of the call.
             */
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
            override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
            override fun engineSize(): Int = keys.size
            override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String?): Boolean = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            /**
             * Nothing is saved or loaded, since the map is the store; load still has to be
             * callable, because a KeyStore must be loaded before use.
             */
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
            override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
        }
    }
}
