/*
 * Disposes every Rx subscription added since attachTo each time the observed lifecycle reaches
 * onStop.
 */
package app.session2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DisposableLifecycleObserver : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    fun attachTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    /** Keeps [disposable] until the next onStop; like onStop, it throws before attachTo. */
    fun add(disposable: Disposable): Boolean = compositeDisposable.add(disposable)

    override fun onStop(owner: LifecycleOwner) {
        // clear disposes the held subscriptions but leaves the container open, so add keeps
        // working after the owner starts again.
        compositeDisposable.clear()
    }

}
