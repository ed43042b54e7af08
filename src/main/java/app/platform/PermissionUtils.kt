/*
 * Checks Android permissions and manages the notification permission prompt on API level TIRAMISU
 * and above. requestNotificationPermission first asks shouldRequestNotificationPermission, which
 * refuses for a null activity, older devices or an already granted permission. When that passes,
 * it raises a per-permission request counter in private shared preferences before asking the
 * system. That stored counter is the state the two methods share: the check reads it to decide
 * whether a further prompt depends only on the count or on the system's rationale answer.
 */
package app.platform

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object PermissionUtils {
    @JvmField
    val TAG = "Braze v21.0.0 ." + "PermissionUtils"

    /**
     * This preferences file holds, under each permission name, how many times that permission has
     * been requested through requestNotificationPermission.
     */
    private const val SHARED_PREFS_FILENAME = "com.braze.support.permission_util.requested_perms"
    private const val MAX_REQUESTS = 2

    /**
     * Given a context and an Android permission, returns whether or not the permission
     * is granted.
     *
     * @param context the context
     * @param permission the Android permission
     * @return whether or not the permission is granted
     */
    @JvmStatic
    fun isPermissionGranted(context: Context?, permission: String): Boolean {
        if (context == null) {
            return false
        }
        // Any Throwable from the check, not only a security failure, is logged at priority 3 and
        // turns into a false result.
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: Throwable) {
            ErrorReporter.log(
                TAG,
                3,
                e
            ) { "Unable to verify if " + permission + " has been granted. Returning false." }
        }
        return false
    }

    /** Requests the notification runtime permission when [shouldRequestNotificationPermission] allows it. */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity?) {
        if (activity == null) {
            ErrorReporter.log(TAG) { PUSH_PERMISSION_NULL_ACTIVITY }
            return
        }
        if (!shouldRequestNotificationPermission(activity)) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permName = Manifest.permission.POST_NOTIFICATIONS
            val sharedPreferences =
                activity.getSharedPreferences(
                    SHARED_PREFS_FILENAME,
                    Context.MODE_PRIVATE
                )
            // A missing key reads as 0, so the first request stores 1. The new count is written
            // before requestPermissions runs, so it grows whatever the user then answers.
            val requestCount = sharedPreferences.getInt(permName, 0) + 1
            ErrorReporter.log(TAG) { RegisterPhoneRequestBody(requestCount, 1).invoke() }
            sharedPreferences.edit().putInt(permName, requestCount).apply()
            activity.requestPermissions(arrayOf(permName), RequestCodes.generate())
        }
    }

    @JvmStatic
    fun shouldRequestNotificationPermission(activity: Activity?): Boolean {
        if (activity == null) {
            ErrorReporter.log(TAG) { PUSH_PERMISSION_NULL_ACTIVITY_RETRY }
            return false
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        // A granted permission returns before the counter is read, so
        // requestNotificationPermission never increments it in that case.
        if (isPermissionGranted(activity, Manifest.permission.POST_NOTIFICATIONS)) {
            ErrorReporter.log(TAG) { NOTIFICATION_PERMISSION_GRANTED }
            return false
        }

        // Below MAX_REQUESTS earlier requests the prompt is always shown; after that, only when the
        // system reports that a rationale should be shown.
        val permName = Manifest.permission.POST_NOTIFICATIONS
        val sharedPreferences =
            activity.getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
        val requestCount = sharedPreferences.getInt(permName, 0)
        val shouldRequestPermission: Boolean
        // With MAX_REQUESTS of 2, stored counts 0 and 1 go to the else branch and return true.
        // Counts of 2 or more return whatever shouldShowRequestPermissionRationale reports.
        if (requestCount >= MAX_REQUESTS) {
            shouldRequestPermission = activity.shouldShowRequestPermissionRationale(permName)
        } else {
            ErrorReporter.log(TAG, priority = 4) { PUSH_PROMPT_SHOWABLE }
            shouldRequestPermission = true
        }
        return shouldRequestPermission
    }
}
