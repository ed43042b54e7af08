package storedversions

import android.text.format.Formatter
import app.ui.settings.ButtonSetting
import app.ui.settings.EmptySetting
import app.ui.settings.SettingItem
import app.ui.settings.TextSetting
import com.dalnolix.geonosis.R
import files.FileSizeCalculator
import java.util.concurrent.Callable

/**
 * Builds the downloads screen's rows: the space the downloads take (the kept files not counted),
 * the free space on the device, a divider and the clear-cache button.
 */
class StoredVersionsQuery(private val source: StoredVersionsSource) : Callable<List<SettingItem>> {

    override fun call(): List<SettingItem> {
        val context = source.fileStorage.context
        val size = FileSizeCalculator.calculateSize(source.downloadsDirectory, setOf(source.keptFile, source.keptDirectory))
        // A zero total is shown as a bare "0" rather than going through formatFileSize.
        val sizeText = if (size == 0L) "0" else Formatter.formatFileSize(context, size)
        // getExternalFilesDir can return null when storage is unavailable; free space is then 0.
        val freeSpace = context.getExternalFilesDir(null)?.freeSpace ?: 0L
        return listOf(
            TextSetting("balance_download_space_settings", R.string.balance, sizeText),
            TextSetting("free_space_settings", R.string.free_space, Formatter.formatFileSize(context, freeSpace)),
            EmptySetting.instance,
            ButtonSetting("clear_cache_settings", R.string.clear_cache),
        )
    }
}
