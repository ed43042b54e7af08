/*
 * Asks the platform TextClassifier to adjust the current selection, then either publishes a
 * context menu built from the returned classification or falls back to a separate classify call.
 * Both paths return the suggested range, and the menu state is written under the owner's mutex.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange

class SuggestSelectionJob(
    private val text: CharSequence,
    private val selectionRange: TextRange,
    private val owner: SessionCallbackImpl
) {
    suspend fun run(classifier: TextClassifier): TextRange {
        val startIndex = selectionRange.start
        val endIndex = selectionRange.end
        val request = TextSelection.Request.Builder(text, startIndex, endIndex)
            .setDefaultLocales(owner.localeList())
        // From API 31 the request also asks for a classification, which lets the branch below
        // build the menu without a second call.
        if (Build.VERSION.SDK_INT >= 31) {
            request.setIncludeTextClassification(true)
        }
        val classification = classifier.suggestSelection(request.build())
        val packed: TextRange = TextRange(
            classification.selectionStartIndex,
            classification.selectionEndIndex
        )

        if (Build.VERSION.SDK_INT >= 31 && classification.textClassification != null) {
            val acm: ActionContextualMenu = owner.createContextMenu(text, packed, classification.textClassification!!)
            val mutex = owner.menuMutex
            // Unlocking in finally keeps a failed state write from leaving the mutex held.
            mutex.lock()
            try {
                owner.contextMenuState.value = acm
            } finally {
                mutex.unlock()
            }
        } else {
            owner.classifyText(text, packed, classifier)
        }
        return packed
    }
}
