package text

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.UIText

/** Plain text as a UIText that resolves to itself. */
fun String.toUIText(): UIText = DynamicText(this)
