/*
 * Acts on the completed-session screen according to kind. Kind 0, given a clicked View, reads the
 * current plan id and delivers the result to the view model through a subscribed observer. Kind 1
 * writes the string into the primary text view, and any other kind writes it into the secondary
 * one. For kind 0 the result comes either at once or later from a task posted on the repository
 * handler. The observer is then added to the view model's composite disposable so that onCleared
 * can dispose it.
 */
package app.zenremex

import android.os.Handler
import android.view.View
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment
import consumers.ViewModelConsumer
import io.reactivex.rxjava3.core.SingleEmitter
import functional.Functions
import functions.SingleArgFunction
import rx.operators.CallbackObserver
import outcomes.Outcome
import startmodel.StartModelSource
import tasks.PostedTask
import util.CommonUtils

class CompletedSessionActions(
    val fragment: CompletedDailySessionFragment,
    val kind: Int
) : SingleArgFunction {
    override fun invoke(o: Any?): Any? {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                o as View
                val viewModel = fragment.viewModel
                val planRepository = viewModel.planRepository
                val onPlanLoaded = ViewModelConsumer(6, viewModel)
                val observer = CallbackObserver(onPlanLoaded, 1, Functions.DEFAULT_ERROR_CONSUMER)
                try {
                    val emitter = SingleEmitter(observer)
                    // onSubscribe runs first, so the observer holds the emitter before onSuccess
                    // or onError can be called.
                    observer.onSubscribe(emitter)
                    try {
                        val planId = (planRepository.startModelSource as StartModelSource).get().getPlanId()
                        // A non-null plan id defers the result to PostedTask on the repository
                        // handler; a null id completes at once with Outcome.NONE.
                        if (planId != null) {
                            (planRepository.handler as Handler).post(PostedTask(planRepository, planId, emitter, 12))
                        } else {
                            emitter.onSuccess(Outcome.NONE)
                        }
                    } catch (e: Throwable) {
                        CommonUtils.throwIfFatal(e)
                        emitter.onError(e)
                    }
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    CommonUtils.throwIfFatal(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
                val compositeDisposable = viewModel.compositeDisposable
                // Registered after subscribing; compositeDisposable.clear() in the view model's
                // onCleared disposes this observer.
                compositeDisposable.add(observer)
                return Unit
            }
            1 -> {
                fragment.binding.primaryTextView.text = o as String?
                return Unit
            }
            else -> {
                fragment.binding.secondaryTextView.text = o as String?
                return Unit
            }
        }
    }
}
