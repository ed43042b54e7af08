package app.dispatch

/** The session a channel or item delivery (CallbackTask kinds 9 and 10) is for. */
class SessionRef(@JvmField val id: Int)
