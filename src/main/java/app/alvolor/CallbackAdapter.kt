/*
 * Wraps a one-argument Kotlin function so it can be registered as a lifecycle Observer, and
 * exposes that function through FunctionAdapter so adapters built around the same callback compare
 * equal. onChanged forwards each value to the callback, and getFunctionDelegate hands back the
 * callback itself. equals and hashCode depend only on the callback, never on kind. The cast that a
 * kind selects is checked when a value arrives, not when the adapter is built, so a mismatched
 * kind and callback fail only on the first onChanged.
 */
package app.alvolor

import androidx.lifecycle.Observer
import app.achievement.AchievementBinder
import app.exercise.setup.ViewClickHandler
import app.levelup.LevelUpClickHandler
import app.navigation.ActionDispatcher2
import feedbackenabled.FeedbackEnabledClickHandler
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.functions.Function1

/**
 * Adapts one callback to an Observer. kind picks the type the callback is cast to before each
 * call (the project's lambda classes; the kinds whose class nothing holds take any Kotlin function).
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Casts the callback and invokes it with the observed value, discarding the result. If
     * callback is not an instance of the class its kind names, a ClassCastException is thrown
     * here, on every delivery.
     */
    override fun onChanged(input: Any?) {
        when (kind) {
            0 -> (callback as ActionDispatcher2).invoke(input)
            1 -> (callback as ViewClickHandler).invoke(input)
            2 -> (callback as FeedbackEnabledClickHandler).invoke(input)
            3 -> (callback as ActionDispatcher2).invoke(input)
            4 -> (callback as LevelUpClickHandler).invoke(input)
            // Plain function-type casts are erased at runtime, so they only check that callback is
            // a Function1, which its declared type already guarantees.
            5 -> (callback as (Any?) -> Any?).invoke(input)
            6 -> (callback as (Any?) -> Any?).invoke(input)
            7 -> (callback as ViewClickHandler).invoke(input)
            8 -> (callback as AchievementBinder).invoke(input)
            9 -> (callback as (Any?) -> Any?).invoke(input)
            10 -> (callback as (Any?) -> Any?).invoke(input)
            11 -> (callback as ActionDispatcher2).invoke(input)
            12 -> (callback as (Any?) -> Any?).invoke(input)
            13 -> (callback as (Any?) -> Any?).invoke(input)
            14 -> (callback as (Any?) -> Any?).invoke(input)
            15 -> (callback as (Any?) -> Any?).invoke(input)
            16 -> (callback as (Any?) -> Any?).invoke(input)
            else -> (callback as (Any?) -> Any?).invoke(input)
        }
    }

    /**
     * Every branch returns the same callback object; only the static type of the cast differs, so
     * the delegate that other adapters compare against does not depend on kind.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> callback as ActionDispatcher2
        1 -> callback as ViewClickHandler
        2 -> callback as FeedbackEnabledClickHandler
        3 -> callback as ActionDispatcher2
        4 -> callback as LevelUpClickHandler
        5 -> callback as (Any?) -> Any?
        6 -> callback as (Any?) -> Any?
        7 -> callback as ViewClickHandler
        8 -> callback as AchievementBinder
        9 -> callback as (Any?) -> Any?
        10 -> callback as (Any?) -> Any?
        11 -> callback as ActionDispatcher2
        12 -> callback as (Any?) -> Any?
        13 -> callback as (Any?) -> Any?
        14 -> callback as (Any?) -> Any?
        15 -> callback as (Any?) -> Any?
        16 -> callback as (Any?) -> Any?
        else -> callback as (Any?) -> Any?
    }

    /**
     * True for any Observer that is also a FunctionAdapter whose delegate equals callback,
     * including adapters of another class or kind. For example, two CallbackAdapters with kinds 1
     * and 7 that wrap the same handler are equal. Equality therefore follows the callback's own
     * equals.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        2 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        3 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        4 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        5 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        6 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        7 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        8 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        9 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        10 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        11 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        12 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        13 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        14 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        15 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        16 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    /**
     * Matches equals by hashing only the callback, so adapters that compare equal land in the same
     * hash bucket whatever their kind.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> callback.hashCode()
        1 -> callback.hashCode()
        2 -> callback.hashCode()
        3 -> callback.hashCode()
        4 -> callback.hashCode()
        5 -> callback.hashCode()
        6 -> callback.hashCode()
        7 -> callback.hashCode()
        8 -> callback.hashCode()
        9 -> callback.hashCode()
        10 -> callback.hashCode()
        11 -> callback.hashCode()
        12 -> callback.hashCode()
        13 -> callback.hashCode()
        14 -> callback.hashCode()
        15 -> callback.hashCode()
        16 -> callback.hashCode()
        else -> callback.hashCode()
    }
}
