/*
 * Defines a BodyBinding that carries an Activity and compares by it: events are equal exactly when
 * their activities are equal, and hashCode is the activity's, so equal events hash alike.
 */
package app.navigation

import android.app.Activity

class SatisfiedTappedEvent(
    val activity: Activity
) : BodyBinding() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SatisfiedTappedEvent) {
            return false
        }
        if (activity != other.activity) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return activity.hashCode()
    }

    override fun toString(): String {
        return "SatisfiedTapped(activity=$activity)"
    }
}
