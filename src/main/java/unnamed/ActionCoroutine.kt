/*
 * Picks one of three actions by the byte kind and casts the untyped target and payload to the
 * types that action needs, so a mismatched type throws ClassCastException. Kind 0 copies identity
 * fields into the analytics property store. Kind 1 gives a ConnectionTask to the owner's
 * connection manager. Any other kind animates toward a value set by the enabled flag.
 */
package unnamed

// The kind selects which of the captured actions runs.
class ActionCoroutine(
    private val kind: Byte,
    private val includeUserId: Boolean,
    private val enabled: Boolean,
    private val target: Any?,
    private val payload: Any?
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                val httpRequest = target as HttpRequest
                val identity = payload as IdentityPayload
                val analyticsManager = httpRequest.analytics as AnalyticsManager
                // A null user or device ID is stored as an empty string, so the property is still
                // set whenever its flag is on.
                if (includeUserId) {
                    (analyticsManager.properties as PropertyStore).setProperty("user_id", identity.userId ?: "")
                }
                if (enabled) {
                    val deviceIdentifier = identity.deviceId
                    (analyticsManager.properties as PropertyStore).setProperty("device_id", deviceIdentifier.orEmpty())
                }
            }

            1.toByte() -> {
                val owner = target as v98
                val array = payload as Array<String>
                val connectionManager = owner.connectionManager
                connectionManager.d.a(false, ConnectionTask(owner, enabled, array, null))
            }

            else -> {
                val animatable = target as Animatable
                val previousScrollForwardPipe = payload as ProgressUpdate
                // For example, enabled true targets 1.0f and false targets 0.8f.
                val canScrollForward = if (enabled) 1.0f else 0.8f
                Animatable.a(
                    animatable,
                    canScrollForward,
                    previousScrollForwardPipe,
                    null,
                    12
                )
            }
        }
    }
}
