/*
 * Reads the app's manifest meta-data bundle, or takes a given one, and passes it as intent extras
 * when opening the feed activity on attach. The same bundle answers whether
 * firebase_sessions_enabled is set.
 */
package app.braze

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.platform.ErrorReporter
import com.braze.enums.Channel
import com.appboy.ui.activities.AppboyFeedActivity

class BrazeFeedLauncher : ContextInitializer {
    val metadata: Bundle

    constructor(context: Context) {
        // 128 = PackageManager.GET_META_DATA
        val bundleMetaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        // Apps without manifest meta-data get an empty bundle, so metadata is never null.
        metadata = bundleMetaData ?: Bundle.EMPTY
    }

    constructor(metadata: Bundle, channel: Channel) {
        this.metadata = metadata
    }

    override fun attach(context: Context) {
        try {
            val intent = Intent(context, AppboyFeedActivity::class.java)
            intent.putExtras(metadata)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Launch failures are logged instead of thrown, so attach never fails its caller.
            ErrorReporter.log(this, 3, e, AccountManager.LOG_MESSAGE)
        }
    }

    fun isFirebaseSessionsEnabled(): Boolean? {
        // A missing key yields null rather than false, so callers can tell unset from disabled.
        if (metadata.containsKey("firebase_sessions_enabled")) {
            return metadata.getBoolean("firebase_sessions_enabled")
        }
        return null
    }
}
