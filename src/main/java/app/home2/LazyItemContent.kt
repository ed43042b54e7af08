/*
 * Composes one lazy-list item of the Today screen, chosen by branch. Branch 0 draws the Today
 * header from the state's title and header fields, and any other value draws the banner button
 * from the main list state. Both branches pass the same click handler and let the composer skip
 * the item when it allows.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.events.EventHandler

class LazyItemContent(
    val uiState: TodayState,
    val onClick: EventHandler,
    val branch: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        when (branch) {
            0 -> {
                // Skips only when the composer is skipping and the flags masked with 0x11 equal
                // 16; otherwise the header is composed again with the current state.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = uiState
                    TodayHeader(
                        state.titleRes,
                        state.headerState,
                        state.headerDetails,
                        state.headerFlag,
                        onClick,
                        composer,
                        0
                    )
                }
            }

            else -> {
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Composed under the same skip rule, with the main list state as the button's
                    // only state input.
                    TodayBannerButton(uiState.mainListState, onClick, composer, 0)
                }
            }
        }
    }
}
