package common

/** A value, possibly null, in a box: an emitted holder tells "loaded" apart from "not yet there". */
data class ValueHolder<T>(val value: T)
