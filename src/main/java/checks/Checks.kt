package checks

/** Argument checks of CallbackTask kind 8. */
object Checks {
    @JvmStatic
    fun checkNotNull(message: String, value: Any?) {
        if (value == null) throw NullPointerException(message)
    }
}
