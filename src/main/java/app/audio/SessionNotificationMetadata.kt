/*
 * Title, subtitle and resource id for a session notification; toString mirrors the default
 * data-class form.
 */
package app.audio

data class SessionNotificationMetadata(val title: String, val subtitle: String, val resId: Int) {
  override fun toString(): String = buildString {
    append("SessionNotificationMetadata(title=")
    append(title)
    append(", subtitle=")
    append(subtitle)
    append(", resId=")
    append(resId)
    append(')')
  }
}
