package theme

import android.content.Context
import androidx.annotation.AttrRes
import unnamed.ThemeAttributes

/**
 * The colour that the theme attribute [attr] resolves to in this context; the Kotlin form of
 * unnamed.ThemeAttributes.resolveColor, which the Java screens call.
 */
fun Context.resolveColor(@AttrRes attr: Int): Int = ThemeAttributes.resolveColor(this, attr)
