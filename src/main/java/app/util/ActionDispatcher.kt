package app.util

import A7.B_2
import A7.d_2
import A7.i_2
import A7.o_2
import X5.q_2
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment
import com.dalnolix.geonosis.networking.updaters.IDefinitionsUpdater
import com.dalnolix.geonosis.networking.updaters.ManualProgressUpdater
import com.dalnolix.geonosis.networking.updaters.ProgressUpdater
import com.google.firebase.messaging.y_2
import io.reactivex.rxjava3.functions.Function
import app.network2.Success
import vc.f_2
import kotlin.Unit
import app.network4.P_2
import app.network4.g_2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// kind selects which behaviour this instance carries out; target is the object it works on.
open class ActionDispatcher(
    val kind: Int,
    var target: Any?,
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Kinds 1, 2, 4, 8 and 11 only post work to the updater's handler, so accept returns before
     * that work runs. Any unlisted kind takes the dismiss branch and needs a AlvoLorFragment
     * target, or the cast throws.
     */
    override fun accept(o: Any) {
        when (kind) {
            1 -> {
                o as Disposable
                val updater = target as z7.c_2
                updater.handler.post(z7.b(updater, 0))
            }

            2 -> {
                o as Disposable
                val updater = target as g_2
                updater.handler.post(z7.b(updater, 2))
            }

            4 -> {
                o as Disposable
                val updater = target as z7.m
                updater.tatooineHandler.post(z7.b(updater, 4))
            }

            6 -> {
                o as ManualProgressesOperationResult
                val updater = target as i_2
                updater.brazeIntegration.c()
            }

            7 -> {
                o as Unit
                val updater = target as A7.j_2
                val integration = updater.brazeIntegration
                integration.mainHandler.post(q_2(integration, 0))
            }

            8 -> {
                o as Disposable
                val updater = target as app.network4.A_2
                updater.handler.post(z7.b(updater, 8))
            }

            11 -> {
                o as Disposable
                val updater = target as P_2
                updater.handler.post(z7.b(updater, 11))
            }

            else -> {
                o as Unit
                val fragment = target as AlvoLorFragment
                fragment.dialog?.dismiss()
            }
        }
    }

    /**
     * Kinds 3, 5 and 9 report to their subject and then always throw with the incoming message;
     * they never return.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            3 -> {
                o as String
                val s = target as d_2
                s.errorSubject.i(Unit.INSTANCE)
                throw IDefinitionsUpdater.DefinitionsRequestException(o)
            }

            5 -> {
                o as String
                val s = target as y_2
                (s.e as f_2).i(Unit.INSTANCE)
                throw ManualProgressUpdater.ProgressRequestException(o)
            }

            9 -> {
                o as String
                val s = target as o_2
                s.sessionSubject.i(Unit.INSTANCE)
                throw ProgressUpdater.ProgressRequestException(o)
            }

            else -> {
                o as Long
                val s = (target as B_2).trialHelper.p(o, true)
                // For example, "trial ends" becomes "Trial ends". An empty string stays empty.
                val result = s.replaceFirstChar { char -> char.uppercaseChar() }
                return Success(result)
            }
        }
    }

}
