package unnamed

/**
 * When kind is 0, invoke loads through source.load. Any other kind sends a request through
 * source.requestHandler.
 */
class ReminderFlowCollector(
    private val source: ReminderSource,
    private val index: Int,
    private val kind: Byte
) {
    private var flag: Boolean = false

    suspend fun invoke(value: Boolean): Any? {
        return if (kind.toInt() == 0) {
            this.collectZero(value)
        } else {
            this.collectOne(value)
        }
    }

    private suspend fun collectZero(value: Boolean): Any {
        this.flag = value
        // A failed load becomes a failure result; with the flag set it takes the current count as its index.
        val reminderResult: ReminderResult = try {
            this.source.load(this.flag) as ReminderResult
        } catch (ex: Throwable) {
            var itemIndex = this.index
            if (this.flag) {
                itemIndex = (this.source.counter().count() as Number).toInt()
            }
            ReminderFailure(ex, itemIndex)
        }

        // The flag passed in is returned alongside the result.
        return Pair(reminderResult, this.flag)
    }

    private suspend fun collectOne(value: Boolean): Any {
        this.flag = value

        val response = (source.requestHandler.value as RequestHandler).execute(
            ReminderRequest(3, null)
        )

        // With the flag set, the current count replaces the index.
        var itemIndex = this.index
        if (this.flag) {
            itemIndex = (source.counter().count() as Number).toInt()
        }

        return ReminderResult2(
            response?.hashCode() ?: 0,
            itemIndex,
            response
        )
    }
}
