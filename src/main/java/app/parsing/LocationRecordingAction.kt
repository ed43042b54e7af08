/*
 * Records a named location for a user when both the name and the coordinates pass validation. The
 * checks run in order: first a0_2.a with the name and the user's attributes id, then
 * LocationValidator on the coordinates. The first failing check is reported as a warning, and
 * nothing is recorded. Any exception thrown in these steps is reported together with the inputs
 * instead of being rethrown.
 */
package app.parsing

import android.util.Log
import app.platform.ErrorReporter
import app.platform.LocationValidator
import app.user.BrazeUser
import app.user.InvalidAttributeMessage
import app.user.InvalidLocationMessage
import app.user.LocationExceptionMessage
import bo.app.a0_2
import bo.app.j_2

class LocationRecordingAction(val name: String, val latitude: Double, val longitude: Double) :
    (BrazeUser) -> Unit {
    override fun invoke(it: BrazeUser) {
        try {
            if (!a0_2.a(name, it.attributes.id())) {
                ErrorReporter.report(
                    user = it,
                    severity = Log.WARN,
                    throwable = null,
                    message = InvalidAttributeMessage
                )
            } else if (!LocationValidator.isValid(latitude, longitude)) {
                ErrorReporter.report(
                    user = it,
                    severity = Log.WARN,
                    throwable = null,
                    message = InvalidLocationMessage(latitude, longitude)
                )
            } else {
                // The normalized name is passed on here, and when j_2.h.a returns null nothing is
                // added to the banner store.
                j_2.h.a(LocationValidator.normalizeName(name), latitude, longitude)
                    ?.also(it.bannerStore::add)
            }
        } catch (e: Exception) {
            ErrorReporter.report(
                user = it,
                severity = Log.WARN,
                throwable = e,
                message = LocationExceptionMessage(name, latitude, longitude)
            )
        }
    }
}
