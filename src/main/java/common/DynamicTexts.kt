package common

import app.mivovia.subtitle.DynamicText

/** Plain text as the UIText the paywall states carry. */
fun String.toDynamicText(): DynamicText = DynamicText(this)
