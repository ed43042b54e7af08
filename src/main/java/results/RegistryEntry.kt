package results

/** A registered result callback (CallbackTask kind 4). */
class RegistryEntry(@JvmField val callback: ActivityResultCallback<*>?)

fun interface ActivityResultCallback<T> {
    fun onResult(result: T)
}
