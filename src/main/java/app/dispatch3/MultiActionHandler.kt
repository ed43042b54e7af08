package app.dispatch3

/** Carries the result CallbackTask kind 4 delivers for a launched request code. */
class MultiActionHandler(@JvmField val target: Any?)
