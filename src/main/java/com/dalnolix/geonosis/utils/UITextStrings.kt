package com.dalnolix.geonosis.utils

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.UIText
import timber.log.Timber

/**
 * This string as a UIText that shows it as it is, logged the way UITextFactory.fromString (the
 * Java copy's factory) logs it.
 */
fun String.toUIText(): UIText {
    val dynamicText = DynamicText(this)
    Timber.d("[UITEXT] creating dynamic text: $dynamicText")
    return dynamicText
}
