package rxutil

import app.session2.DisposableLifecycleObserver
import io.reactivex.rxjava3.disposables.Disposable

/** Hands this subscription to [disposables], which disposes it when the fragment stops. */
fun Disposable.addTo(disposables: DisposableLifecycleObserver): Boolean = disposables.add(this)
