/*
 * Implements a three-argument function whose invoke routes to one of four composable bodies chosen
 * by caseIndex, with spacing as the only captured value. Two bodies emit a single spacer for the
 * end of a grid or a list, sized from spacing plus a fixed amount. The other two build the same
 * column: spacer, a painter labelled "alert icon", spacer, headline text, spacer, body text,
 * spacer. They differ only in the painter resource and the two strings. Each body folds in its
 * change bits, skips the group when nothing changed and the composer is skipping, and otherwise
 * emits its content, closing any node with end(true).
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import items.ItemScope
import layout.AlignScope
import layout.Arrangements
import layout.ColumnPolicies
import layout.Spacer
import R.AppText
import node.NodeSetters
import resources.Painters
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeHelpers
import text.TextOptions
import theme.AppColors
import theme.TypographyLocals
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import util.CompositeKeys
import kotlin.jvm.functions.Function3

// One lambda class shared by several composable bodies; caseIndex picks the body.
class DeleteAccountLambda(val caseIndex: Int, val spacing: Float) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts the arguments to the types the chosen body expects, so callers must pass a scope of
     * the matching type, a Composer and a Number change mask; any mismatch throws
     * ClassCastException. Any caseIndex other than 0, 1 or 2 goes to accountDeletedContent. The
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> gridBottomSpacer(spacing, p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
            // p1 must be an androidx.compose.foundation.lazy.b here; listBottomSpacer receives it
            // but never reads it.
            1 -> listBottomSpacer(spacing, p1 as androidx.compose.foundation.lazy.b, p2 as Composer, (p3 as Number).toInt())
            2 -> confirmDeleteContent(spacing, p1 as AlignScope, p2 as Composer, (p3 as Number).toInt())
            else -> accountDeletedContent(spacing, p1 as AlignScope, p2 as Composer, (p3 as Number).toInt())
        }
        return Unit
    }

    private fun confirmDeleteContent(bottomNavHeight: Float, item: AlignScope, composer: Composer, dirty: Int) {
        val dirty1: Int
        // If the bits under mask 6 say nothing about item yet, the composer is asked whether item
        // changed, and 4 (changed) or 2 (unchanged) is ORed in. When the caller already set those
        // bits, they are used as given.
        if ((dirty and 6) == 0) {
            dirty1 = dirty or (if ((composer as ComposerImpl).changed(item)) 4 else 2)
        } else {
            dirty1 = dirty
        }
        // The body is skipped only when bit 1 is clear, bits 2 and 16 are set and the composer is
        // skipping. For example, dirty 16 with an unchanged item gives 18, and 18 and 19 is 18, so
        // the group is skipped. A changed item gives 20, and 20 and 19 is 16, so the body runs.
        if ((dirty1 and 19) != 18 || !(composer as ComposerImpl).skipping) {
            // The value 24f is used twice: in the column's modifier chain and as the gap after the
            // painter.
            val horizontalPadding = 24f
            val baseModifier = BaseModifier.instance
            // The chain starts at baseModifier, passes 24f and then 1.0f to layout helpers, and is
            // finally given to item.align with Alignments.center.
            val columnModifier: Modifier = item.align(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(baseModifier, horizontalPadding, 0.0f, 2), 1.0f), Alignments.center)
            // The column policy pairs top arrangement with horizontally centred alignment; 48 is
            // forwarded as the change mask.
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = NodeSetters.nodeFactory
            // Emits the column node and applies its measure policy, locals and modifier.
            composerImpl.startReusableNode()
            // inserting is true on first composition, so a node is created from factory; on later
            // passes the existing node is reused in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            RuntimeHelpers.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            RuntimeHelpers.updateNode(composer, localMap, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written on insert, or when the remembered value no longer equals the
            // current compound key hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(composer, materialized, NodeSetters.setModifier)
            // The same size is used above and below the content. For example, bottomNavHeight 80f
            // gives 56f + 80f = 136f.
            val outerSpacing = 56f + bottomNavHeight
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, outerSpacing))
            // Passes a painter resource, the label "alert icon" and a change mask of 48. Only the
            // resource id differs from accountDeletedContent.
            android.support.v4.media.session.b.a(Painters.painterResource(2131231338, composer, 6), "alert icon", null, null, null, 0.0f, null, composer, 48, 124)
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, horizontalPadding))
            val typography = TypographyLocals.localTypography
            // The typography local is consumed and cast to AppColors; the cast throws if the
            // provided value has another type.
            val headline = (composerImpl.consume(typography) as AppColors).headline
            // TextOptions(3) and the trailing masks are identical for both texts in this body;
            // only the string and the style differ.
            AppText.emit("Are you sure you want to delete your account?", null, 0L, 0L, null, null, 0L, TextOptions(3), 0L, 0, false, 0, 0, null, headline, composer, 6, 0, 65022)
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, 16f))
            val body = (composerImpl.consume(typography) as AppColors).body
            AppText.emit("All of your progress, badges, and history\nwill disappear forever.", null, 0L, 0L, null, null, 0L, TextOptions(3), 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65022)
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, outerSpacing))
            // end(true) closes the node opened by startReusableNode. The body texts and spacers
            // must be emitted before this call to stay inside the column.
            composerImpl.end(true)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }

    /**
     * Emits one spacer from 8f + 64f + spacing; item is never read. With mask 17, dirty 16 allows
     * skipping when the composer is skipping, while dirty 17 always runs the body.
     */
    private fun gridBottomSpacer(spacing: Float, item: ItemScope, composer: Composer, dirty: Int) {
        if ((dirty and 17) != 16 || !(composer as ComposerImpl).skipping) {
            // For example, spacing 80f gives 8f + 64f + 80f = 152f.
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(BaseModifier.instance, 8f + 64f + spacing))
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }

    /**
     * Follows the same layout and change-bit handling as confirmDeleteContent, step for step. The
     * two bodies are kept in step by hand, so an edit to one layout usually needs the same edit in
     * the other.
     */
    private fun accountDeletedContent(bottomNavHeight: Float, item: AlignScope, composer: Composer, dirty: Int) {
        val dirty1: Int
        if ((dirty and 6) == 0) {
            dirty1 = dirty or (if ((composer as ComposerImpl).changed(item)) 4 else 2)
        } else {
            dirty1 = dirty
        }
        if ((dirty1 and 19) != 18 || !(composer as ComposerImpl).skipping) {
            val horizontalPadding = 24f
            val baseModifier = BaseModifier.instance
            val columnModifier: Modifier = item.align(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(baseModifier, horizontalPadding, 0.0f, 2), 1.0f), Alignments.center)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = NodeSetters.nodeFactory
            // Emits the column node and applies its measure policy, locals and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            RuntimeHelpers.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            RuntimeHelpers.updateNode(composer, localMap, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(composer, materialized, NodeSetters.setModifier)
            val outerSpacing = 56f + bottomNavHeight
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, outerSpacing))
            // This resource id is the only non-text difference from confirmDeleteContent.
            android.support.v4.media.session.b.a(Painters.painterResource(2131231339, composer, 6), "alert icon", null, null, null, 0.0f, null, composer, 48, 124)
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, horizontalPadding))
            val typography = TypographyLocals.localTypography
            val headline = (composerImpl.consume(typography) as AppColors).headline
            AppText.emit("We’ll miss you", null, 0L, 0L, null, null, 0L, TextOptions(3), 0L, 0, false, 0, 0, null, headline, composer, 6, 0, 65022)
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, 16f))
            val body = (composerImpl.consume(typography) as AppColors).body
            // The body text is split onto two lines by the embedded newline.
            AppText.emit("Your account will be removed\nwithin 48 hours.", null, 0L, 0L, null, null, 0L, TextOptions(3), 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65022)
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, outerSpacing))
            composerImpl.end(true)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }

    /**
     * Uses the same skip rule as gridBottomSpacer. The size is spacing + 120f, so spacing 80f
     * gives 200f, compared with 152f from the grid spacer for the same input.
     */
    private fun listBottomSpacer(spacing: Float, itemScope: androidx.compose.foundation.lazy.b, composer: Composer, dirty: Int) {
        if ((dirty and 17) != 16 || !(composer as ComposerImpl).skipping) {
            val extraSpacing = 120f
            Spacer.emit(composer, androidx.compose.foundation.layout.d_2.f(BaseModifier.instance, spacing + extraSpacing))
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
