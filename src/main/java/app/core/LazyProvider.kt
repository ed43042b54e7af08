package app.core

/** The component's providers: each get() yields the binding its key selects. */
typealias LazyProvider = javax.inject.Provider<Any>
