package binding

import javax.inject.Provider

/**
 * A provider whose [delegate] is set once after it is built (AppModule's init block), so bindings
 * can take it before the binding it stands for exists.
 */
class LazyBinder : Provider<Any> {
    @JvmField
    var delegate: Provider<Any>? = null

    override fun get(): Any {
        val provider = delegate ?: throw IllegalStateException()
        return provider.get()
    }
}
