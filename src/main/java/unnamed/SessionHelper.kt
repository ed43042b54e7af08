/*
 * SessionHelper keeps two untyped slots, primary and secondary, and each method casts them to the
 * types it needs. Google sign-in reads a CredentialManager from primary and an Environment from
 * secondary. snapshot reads a HashMap from primary and caches its copy in secondary.
 * getInputMethodManager reads a View from primary and caches the manager in secondary. A method
 * called on an instance built for another use fails its cast.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.Rating
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity as v
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import app.core.Environment
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.helpers.GoogleAccount
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class SessionHelper {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    constructor(editText: EditText, inputMethodManager: InputMethodManager) {
        primary = editText
        secondary = inputMethodManager
    }

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    constructor(view: View) {
        primary = view
    }

    constructor()

    suspend fun signInWithGoogle(activity: v): GoogleAccount? {
        // Only STAGING selects the staging client id; every other Environment value selects
        // production, and a secondary that is not an Environment throws.
        val serverClientId = if (secondary as Environment == Environment.STAGING)
            "STAGING_SERVER_CLIENT_ID.apps.googleusercontent.com"
        else
            "PRODUCTION_SERVER_CLIENT_ID.apps.googleusercontent.com"
        val option = GetGoogleIdOption.Builder().setServerClientId(serverClientId).build()
        val options = ArrayList<CredentialOption>()
        options.add(option)
        val request = GetCredentialRequest(options.toList())
        // getCredential suspends until the user picks a credential; exceptions it throws are not
        // caught here and reach the caller.
        val response = (primary as CredentialManager).getCredential(activity, request)
        val credential = response.credential
        // Only a custom credential of the Google ID token type becomes a GoogleAccount; any other
        // credential goes to Preconditions.unexpectedValue, then null is returned if that call
        // returns.
        if (credential is CustomCredential
            && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)
            return GoogleAccount(googleCredential.idToken, googleCredential.id, googleCredential.displayName)
        }
        unnamed.Preconditions.unexpectedValue("Unexpected credential ", credential)
        return null
    }

    suspend fun requestCredential(activity: v): Any? {
        val serverClientId: String
        if (secondary as Environment == Environment.STAGING) {
            serverClientId = "STAGING_SERVER_CLIENT_ID.apps.googleusercontent.com"
        } else {
            serverClientId = "PRODUCTION_SERVER_CLIENT_ID.apps.googleusercontent.com"
        }
        // An empty client id skips the request and goes to Errors.illegalArgument, returning null
        // if that call returns.
        if (serverClientId.length > 0) {
            val googleOption = GetSignInWithGoogleOption.Builder(serverClientId).build()
            // Offers both Sign in with Google and saved passwords and returns the raw response, so
            // the caller must check which credential type came back.
            val options = listOf<CredentialOption>(
                googleOption,
                GetPasswordOption()
            )
            val request = GetCredentialRequest(options)
            return (primary as CredentialManager).getCredential(activity, request)
        }
        Errors.illegalArgument("serverClientId should not be empty")
        return null
    }

    /**
     * The first call copies primary into a HashMap and wraps it read-only, then caches it in
     * secondary, so it needs secondary to start as null. Later calls return that same copy even if
     * primary has changed. The lock keeps concurrent first calls from building two copies.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        var cached = secondary as Map<*, *>?
        if (cached == null) {
            cached = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
            secondary = cached
        }
        return cached
    }

    fun getInputMethodManager(): InputMethodManager {
        var manager = secondary as InputMethodManager?
        if (manager == null) {
            // The manager is fetched once from the view's context and cached in secondary; unlike
            // snapshot, this lookup is not synchronized.
            val systemService = (primary as View).context.getSystemService("input_method")
            manager = systemService as InputMethodManager
            secondary = manager
        }
        return manager
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun reset() {}

}
