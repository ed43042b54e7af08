/*
 * Draws one row of a lazy session list: the session item for the given index, followed by a
 * divider unless it is the last session. The plan is read from state.content, which must be an
 * OfPlan. A click handler that launches onClick in scope is remembered across recompositions. The
 * change bits in flags decide whether the row can be skipped.
 */
package app.exercise.setup

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import programs.PlanProgram
import app.parcel.SessionButtonStatus
import theme.LocalColors
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class SessionListItemContent(
    private val state: SetupContentState,
    private val scope: ad.e_2,
    private val onClick: Function1<Int, Unit>,
    private val program: PlanProgram,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var changed = flags
        // If the caller gave no change state for index (bits 0x30 clear), the composer is asked:
        // 32 means the index changed and 16 means it did not.
        if (changed and 0x30 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when the index is unchanged, bit 0x80 is set and bit 0x01 is
        // clear. For example, flags 0x80 with an unchanged index becomes 0x90, which matches 144.
        if (changed and 0x91 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first session is never locked; later sessions are locked only while the plan's
            // button status is AVAILABLE_FOR_PREVIEW.
            val previewLocked = index > 0 &&
                (state.content as OfPlan).sessionButtonStatus == SessionButtonStatus.AVAILABLE_FOR_PREVIEW
            val plan = state.content as OfPlan
            // the click handler is remembered until the scope or the callback changes
            composer.startReplaceGroup(632153883)
            // A new handler is built when scope or onClick changes, or on the first composition,
            // when the slot still holds Composer.Empty.
            val invalid = composer.changedInstance(scope) or composer.changed(onClick)
            var sessionClickHandler = composer.rememberedValue()
            if (invalid || sessionClickHandler === Composer.Empty) {
                sessionClickHandler = ViewClickHandler(scope, 0, onClick)
                composer.updateRememberedValue(sessionClickHandler)
            }
            composer.endReplaceGroup()
            SessionItem(
                planState = plan,
                index = index,
                previewLocked = previewLocked,
                viewClickHandler = sessionClickHandler as Function1<Any?, Any?>,
                composer = composer,
                flags = changed and 0x70,
            )
            // No divider is drawn after the last session: with three sessions, only rows 0 and 1
            // get one.
            if (index < program.plan.sessions.size - 1) {
                val color = composer.consume(LocalColors).dividerColor()
                A0.d_2.e(
                    Modifier.padding(horizontal = 24.dp),
                    color,
                    1f,
                    0f,
                    composer,
                    390,
                    8,
                )
            }
        }
    }
}
