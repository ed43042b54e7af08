/*
 * Packs many small Rx callbacks into one class whose integer kind picks the behavior. As a
 * Consumer it either logs a database upload result or filters an error. As a Function it maps any
 * value to Unit or an Optional. The companion holds shared instances for kinds 0 to 19 and two
 * AlertDialog helpers, one for an error message and one for a single-choice list.
 */
package app.session2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dalnolix.geonosis.R
import app.ui.settings.SettingsDialogClickListener
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.net.SocketException
import java.util.Optional
import kotlin.jvm.functions.Function2
import logging.Logger

class RxErrorHandlers(private val kind: Int) : Consumer<Any>, Function<Any, Any> {

    public companion object {
        /**
         * Theme, title and button come from fixed resources and only the message varies. The
         * single button just dismisses.
         */
        fun showErrorDialog(context: Context, message: String) {
            val builder = AlertDialog.Builder(
                context,
                2131952213,
            )
                .setTitle(2131886697)
                .setMessage(message)
                .setPositiveButton(2131886625) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }

        fun showSingleChoiceDialog(
            context: Context,
            title: String,
            items: Array<String>,
            checkedItem: Int,
            darkModeEnabled: Boolean,
            clickListener: (android.content.DialogInterface, Int) -> Any?
        ): AlertDialog {
            // The non-dark branch uses the same theme resource as showErrorDialog.
            val dialogBuilder = if (darkModeEnabled) {
                AlertDialog.Builder(
                    context,
                    R.style.Theme_MivoVia_DarkAlert_PreferenceDialog
                )
            } else {
                AlertDialog.Builder(context, 2131952213)
            }

            // The array cast holds at runtime because a String array is a CharSequence array on
            // the JVM. Item clicks go through SettingsDialogClickListener, and the cancel button
            // only dismisses. The dialog is already shown when it is returned, so callers can
            // dismiss it later.
            @Suppress("UNCHECKED_CAST")
            val dialog = dialogBuilder.setTitle(title)
                .setSingleChoiceItems(items as Array<CharSequence>, checkedItem, SettingsDialogClickListener(2, clickListener))
                .setPositiveButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()
            dialog.show()
            return dialog
        }
        /**
         * The kind decides behavior, not the name: updateProgressResult (kind 2) filters errors in
         * accept and returns an empty Optional from apply.
         */
        val ignoreErrorStart = RxErrorHandlers(0)
        val ignoreErrorNext = RxErrorHandlers(1)
        val updateProgressResult = RxErrorHandlers(2)
        val ignoreErrorThird = RxErrorHandlers(3)
        val ignoreErrorFourth = RxErrorHandlers(4)
        val ignoreErrorFifth = RxErrorHandlers(5)
        val ignoreErrorSixth = RxErrorHandlers(6)
        val ignoreErrorSeventh = RxErrorHandlers(7)
        val ignoreErrorEighth = RxErrorHandlers(8)
        val ignoreErrorNinth = RxErrorHandlers(9)
        val ignoreErrorTenth = RxErrorHandlers(10)
        val ignoreErrorEleventh = RxErrorHandlers(11)
        val ignoreErrorTwelfth = RxErrorHandlers(12)
        val ignoreErrorThirteenth = RxErrorHandlers(13)
        val ignoreErrorFourteenth = RxErrorHandlers(14)
        val ignoreErrorFifteenth = RxErrorHandlers(15)
        val optionalOfResult = RxErrorHandlers(16)
        val emptyOptionalOne = RxErrorHandlers(17)
        val emptyOptionalTwo = RxErrorHandlers(18)
        val emptyOptionalThree = RxErrorHandlers(19)
    }

    override fun accept(throwable: Any) {

        when (kind) {
            // Kinds 14 and 15 report a database upload. Kind 14 ignores its argument, and kind 15
            // requires a Throwable.
            14 -> {
                Logger.instance.error("database upload succeeded")
            }
            15 -> {
                val error = throwable as Throwable
                val logger = Logger.instance
                logger.error("database upload failed " + error.localizedMessage)
                logger.recordException(error)
            }
            else -> {
                // Every other kind casts the value to Throwable, so a value that is not a
                // Throwable throws ClassCastException here.
                val error = throwable as Throwable
                var exception: Throwable? = error
                // Only one wrapper level is removed. A wrapper without a cause turns into null,
                // which falls through to the last branch and records the wrapper.
                if ((exception is UndeliverableException)) {
                    exception = exception.cause
                } else if ((exception is OnErrorNotImplementedException)) {
                    exception = exception.cause
                }
                // Example: an UndeliverableException wrapping an IOException is dropped silently.
                // Wrapping an IllegalStateException, the unwrapped exception goes to the thread's
                // uncaught handler. Wrapping an IllegalArgumentException, the outer wrapper is
                // recorded. If the thread has no handler, null-pointer and state errors are
                // dropped.
                when (exception) {
                    is IOException -> return
                    is SocketException -> return
                    is InterruptedException -> return
                    is IllegalArgumentException -> Logger.instance.recordException(error)
                    is NullPointerException -> {
                        Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
                    }
                    is IllegalStateException -> {
                        Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
                    }
                    else -> Logger.instance.recordException(error)
                }
            }
        }
    }

    /**
     * Ignores all five arguments for every kind.
     */
    fun accept(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?) = Unit

    /**
     * Kind 16 wraps the value and the listed kinds give Unit. Every other kind, such as 2, 9, 14,
     * 15 and 17 to 19, gives an empty Optional.
     */
    override fun apply(a: Any): Any = when(kind) {
        16 -> Optional.of(a)
        0, 1, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13 -> Unit
        else -> Optional.empty<Any>()
    }

}
