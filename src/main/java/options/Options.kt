package options

/** Two switches that AppUtils.createOptions reads off a bit mask (a clear bit gives true). */
data class Options(val first: Boolean, val second: Boolean)
