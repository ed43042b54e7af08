/*
 * Sealed, parcelable and serializable text value that becomes a display string either through an
 * Android Context or inside Compose composition. Both paths handle the same three subclasses, and
 * composites resolve each child recursively.
 */
package app.mivovia.subtitle

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.serialization.Serializable

@Serializable
sealed class UIText : Parcelable {

    fun resolve(context: Context): String {
        return when (this) {
            is DynamicText -> text
            is StringResource -> context.getString(id, *args.toTypedArray())
            is UITextComposite -> parts.joinToString("") { it.resolve(context) }
        }
    }

    /**
     * Reads resources through composition, so the text follows the current configuration.
     */
    @Composable
    fun resolveComposable(): String {
        return when (this) {
            is DynamicText -> text
            is StringResource -> stringResource(id, *args.toTypedArray())
            is UITextComposite -> buildString {
                for (part in parts) {
                    append(part.resolveComposable())
                }
            }
        }
    }
}
