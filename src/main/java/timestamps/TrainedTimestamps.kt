package timestamps

/**
 * The times (in milliseconds) of the user's trained sessions, which the profile calendar marks.
 */
data class TrainedTimestamps(val timestampsMillis: List<Long>)
