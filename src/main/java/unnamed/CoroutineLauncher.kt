package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

/**
 * Starts coroutines for callers that hold their suspend block as a plain function object, and
 * keeps Rx subscriptions in a CompositeDisposable. A null context or start means the default.
 * The trailing mask of the callers marks which arguments they left to their defaults.
 */
object CoroutineLauncher {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int
    ): Job = scope.launch(
        if (context == null || mask and 1 != 0) EmptyCoroutineContext else context,
        if (start == null || mask and 2 != 0) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit
    )

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, null, block, mask or 2)

    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int
    ): Job = launch(scope, context, start, block, mask)

    /** Adds [disposable] to [disposables], which disposes it with the rest. */
    @JvmStatic
    fun addTo(disposable: Disposable, disposables: CompositeDisposable): Boolean = disposables.add(disposable)

    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    /** Hands an error no subscriber could take to RxJava's global handler. */
    @JvmStatic
    fun reportError(error: Throwable) = RxJavaPlugins.onError(error)
}
