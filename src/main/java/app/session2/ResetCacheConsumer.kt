package app.session2

class ResetCacheConsumer(private val kind: Int, private val owner: BackendSynchronizer) : Consumer2 {
    override fun accept(it: Any?) {

        // Clears lastUpdated whatever the kind or the received value.
        owner.lastUpdated = null

    }
}
