package sessions

/** One row of a plan's session picker: the session's name and whether it has been completed. */
data class SessionItem(val name: String, val hasBeenCompleted: Boolean)
