package app.analytics4

import android.content.SharedPreferences
import android.os.Handler
import com.braze.ui.inappmessage.BrazeInAppMessageManager as InAppMessageManager
import com.braze.support.BrazeLogger
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IProperty
import com.dalnolix.geonosis.djinni_interfaces.PropertyType
import com.braze.Braze as BrazeClient

class BrazeUserManager(
    val application: GeonosisApplication?,
    val braze: BrazeClient,
    val sharedPreferences: SharedPreferences,
    @JvmField val tatooineApplication: IApplication,
    val brazePropertiesCache: BrazePropertiesCache,
    val brazeInAppMessageManager: InAppMessageManager,
    val customBrazeInAppMessageManagerListener: InAppMessageListener,
    val tatooineHandler: Handler,
    @JvmField val secondaryHandler: Handler?
) {

    init {
        // The manager asks this listener before each in-app message it would show (canDisplay).
        brazeInAppMessageManager.setCustomInAppMessageManagerListener(customBrazeInAppMessageManagerListener)
        // The properties cache is read from its file before any update: on the thread the updates
        // run on (PersonalizationRunnable posts them there), so it is loaded ahead of the first.
        secondaryHandler?.post { brazePropertiesCache.load() } ?: brazePropertiesCache.load()
    }

    fun identifyUser(userId: Long, userProperties: Map<String, Any?>) {
        val newUserId = userId.toString()

        val braze = braze
        // The current user id is read under the user's lock. With no current user this yields null,
        // which never equals newUserId, so changeUser is called.
        val shouldChangeUser = braze.currentUser?.let { user ->
            user.userId
        } != newUserId
        if (shouldChangeUser) {
            braze.changeUser(newUserId)
        }

        // An empty map skips updateTraits, so an unloaded cache does not throw on this path.
        if (userProperties.isNotEmpty()) {
            updateTraits(userProperties)
        }
    }

    fun updateTraits(traits: Map<String, Any?>) {
        val cache = brazePropertiesCache
        // Callers must load the cache first; otherwise nothing is compared, written or sent.
        if (!cache.loaded) {
            throw IllegalStateException("Should initialize cache before operation")
        }
        // Only properties whose value differs from the cached copy are sent on
        val updatedProperties = LinkedHashMap<String, IProperty>()
        var isDirty = false
        // A key counts as present only when its cached string equals property.value; the type is
        // not compared. The cache is updated before anything is sent, so a value skipped below for
        // lack of a current user is not resent on a later call with the same value.
        traits.forEach { (key, value) ->
            val property = value as IProperty
            val hasPropertyAlready = cache.properties.let { cached ->
                if (cached.has(key)) {
                    cached.getString(key) == property.value
                } else {
                    false
                }
            }
            if (!hasPropertyAlready) {
                updatedProperties[key] = property
                cache.properties.put(key, property.value)
                isDirty = true
            }
        }

        if (isDirty) {
            // The whole cache is rewritten once per call, and only when at least one value
            // changed.
            cache.cacheFile.writeText(cache.properties.toString())
        }

        updatedProperties.forEach { (key, property) ->
            if (PROFILE_KEYS.contains(key)) {
                val user = braze.currentUser
                user ?: return@forEach
                when (key) {
                    "firstName" -> user.setFirstName(property.value)
                    "lastName" -> user.setLastName(property.value)
                    "email" -> user.setEmail(property.value)
                    else -> throw IllegalStateException(
                        "Unrecognized sdk property: $key with value ${property.value}"
                    )
                }
            } else {
                val user = braze.currentUser
                user ?: return@forEach
                when (property.type) {
                    PropertyType.STRING -> user.setCustomUserAttribute(key, property.value)
                    // Only "true", in any letter case, gives true; any other text gives false.
                    PropertyType.BOOL -> user.setCustomUserAttribute(key, property.value.toBoolean())
                    // Non-integer text throws NumberFormatException out of this method. This
                    // value is parsed before it is set.
                    PropertyType.INT -> user.setCustomUserAttribute(key, property.value.toInt())
                    PropertyType.FLOAT -> {
                        // Parsing is outside the try, so bad text propagates; only failures from
                        // setFloatAttribute are logged.
                        val value = property.value.toFloat()
                        try {
                            user.setCustomUserAttribute(key, value)
                        } catch (e: Exception) {
                            with(BrazeLogger) {
                                user.brazelog(BrazeLogger.Priority.W, e) { "Issue with user float trait:$key" }
                            }
                        }
                    }
                    else -> throw IllegalStateException(
                        "Unrecognized property type when casting property: ${property.type}"
                    )
                }
            }
        }
    }

    fun scheduleSync() {
        // The sync runs on tatooineHandler's thread, not the caller's.
        tatooineHandler.post(PersonalizationRunnable(this, 2))
    }

    companion object {
        val PROFILE_KEYS = listOf("email", "firstName", "lastName")
    }
}
