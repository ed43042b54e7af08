package events

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LiveData

/**
 * A LiveData for one-off events: each value set is delivered to one observer once, and is not
 * delivered again when an observer re-subscribes (after a configuration change, for example).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends [value]: set at once on the main thread, posted to it from any other. */
    fun emit(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** The same as [emit], for callers that use this event as a consumer. */
    fun accept(value: T?) = emit(value)

    /** Sends an event that carries no value. */
    fun call() = emit(null)
}
