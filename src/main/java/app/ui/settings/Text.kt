/*
 * A TextType that carries its text as a plain string.
 */
package app.ui.settings

import A0.TextType

data class Text(val text: String) : TextType()
