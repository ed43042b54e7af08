package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** The string resource [id], read in the caller's composer (for the decompiled Java composables). */
fun getStringResource(composer: Composer, id: Int): String {
    val text: @Composable () -> String = { stringResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (text as (Composer, Int) -> String)(composer, 0)
}
