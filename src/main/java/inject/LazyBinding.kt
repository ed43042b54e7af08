package inject

import javax.inject.Provider

/**
 * A single-instance binding (AppModule.environmentProvider): starts out [EMPTY] and takes its value
 * from [delegate] on the first get(); later calls return that same value.
 */
class LazyBinding : Provider<Any> {
    @Volatile
    @JvmField
    var instance: Any? = EMPTY

    @JvmField
    var delegate: Provider<Any>? = null

    override fun get(): Any {
        var result = instance
        if (result === EMPTY) {
            synchronized(this) {
                result = instance
                if (result === EMPTY) {
                    result = delegate!!.get()
                    instance = result
                    delegate = null
                }
            }
        }
        return result!!
    }

    companion object {
        @JvmField
        val EMPTY: Any = Any()
    }
}
