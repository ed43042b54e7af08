package unnamed

/**
 * Calls [producer] and yields each value it returns, stopping at the first null.
 */
class NonNullPollingProducer<T : Any>(val producer: () -> T?) {
    /**
     * The sequence is lazy, so producer runs once per element pulled and its first null ends the
     * sequence.
     */
    val block: suspend SequenceScope<T>.() -> Unit = {
        while (true) {
            val produced = producer() ?: break
            yield(produced)
        }
    }
}
