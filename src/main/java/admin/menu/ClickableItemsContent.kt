/*
 * Renders one string from a list as a full-width clickable text row inside a lazy list, passing
 * the clicked string to the supplied callback.
 */
package admin.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

class ClickableItemsContent(
    private val onItemClick: (String) -> Unit,
    private val items: List<String>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items; an out-of-range index throws instead of rendering
        // nothing.
        val item = items[index]
        Text(
            text = item,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(item) }
                .padding(horizontal = 8.dp, vertical = 18.dp),
            color = LocalAppColors.current.listItemText,
        )
    }
}
