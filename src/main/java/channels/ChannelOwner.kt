package channels

/** Holds the state whose listener CallbackTask kind 9 delivers to. */
class ChannelOwner(@JvmField val state: ChannelState)

class ChannelState(@JvmField var listener: Any?)
