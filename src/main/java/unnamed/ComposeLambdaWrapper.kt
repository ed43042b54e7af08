package unnamed

import android.os.Bundle
import android.text.SpannedString
import android.webkit.WebView
import android.widget.FrameLayout
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.utils.UIText
import com.revenuecat.purchases.Store
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Single three-argument callable that dispatches on tag. captured holds the one value the chosen
 * branch needs and is cast to that branch's type on every call, so pairing a tag with a captured
 * value of another type fails with ClassCastException at the first invoke. Tags 0 to 28 are
 * matched explicitly; every other tag reaches the final branch, which expects an nta.
 */
class ComposeLambdaWrapper(
    @JvmField val tag: Byte,
    @JvmField val captured: Any?
) : b24 {

    // Unlock continuation for a mutex; the owner is not needed here.
    constructor(mutex: ii6, owner: hi6?) : this(11.toByte(), mutex)

    /**
     * Tag 12. p1 is the yr0 scope, p2 the d34 composer and p3 the change bits. It emits a node
     * aligned with fo4.g that holds a 42-unit spacer, the title, an 8-unit spacer, the subtitle, a
     * 32-unit spacer and xo6.b.
     */
    private fun yearlyOfferContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = captured as YearlyOfferState
        val scope = p1 as yr0
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((p2 as ComposerImpl).f(scope)) 4 else 2
        }
        // Skipping is allowed only when the masked bits equal exactly 18 (16 + 2) and bit 0 is
        // clear. For example, changed = 18 gives false and the body may be skipped; changed = 20
        // masks to 16 and renders; changed = 19 masks to 19 and renders, because bit 0 forces it.
        val shouldRender = (changed and 0x13) != 18
        val composer = p2 as ComposerImpl
        // S receives bit 0 and shouldRender separately. When it returns false, the else branch
        // calls V to skip the whole group instead of emitting anything.
        if (composer.S(changed and 1, shouldRender)) {
            val alignment = fo4.g
            val modifierCompanion = Modifier.Companion
            val boxModifier = scope.a(modifierCompanion, alignment)
            val horizontalAlignment = fo4.p
            val measurePolicy = ee1.a(e20.c, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.U.hashCode()
            val localMap = composer.l()
            val materialized = hr0.w(composer, boxModifier)
            // Node sequence: f0 starts the node, then k(z35.r0) builds it when composer.T is set,
            // otherwise o0 reuses it. The sga.c setters follow in a fixed order: measure policy,
            // local map, key hash, then sga.b, then modifier. The node stays open until
            // composer.r(true) at the end of this method, so an early return in between would
            // leave it unclosed.
            composer.f0()
            if (composer.T) {
                composer.k(z35.r0)
            } else {
                composer.o0()
            }
            sga.c(composer, sg5.i, measurePolicy)
            sga.c(composer, sg5.h, localMap)
            sga.c(composer, sg5.l, compositeKeyHash)
            sga.b(composer)
            sga.c(composer, sg5.f, materialized)
            fz.c(composer, p49.f(modifierCompanion, 42.0f))
            val titleBuilder = hu()
            titleBuilder.b("Unlock a year of Premium for ")
            val colors = hp5.b
            // e pushes the colors.h() style and d pops it in finally, so only the full price is
            // styled even if formattedFullPrice throws.
            val styleIndex = titleBuilder.e(
                u99(colors.h(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, ls9.d, null, 61438)
            )
            val product: ProductModel = state.product
            try {
                titleBuilder.b(product.formattedFullPrice())
            } finally {
                titleBuilder.d(styleIndex)
            }
            // The intro price is appended after the style is popped, so it is drawn unstyled. For
            // example, with a full price of 49.99 and an intro price of 9.99 the title reads
            // "Unlock a year of Premium for 49.99 9.99", with 49.99 styled.
            titleBuilder.b(" " + product.formattedIntroPrice())
            val title = titleBuilder.f()
            val textBuilder = StringBuilder(16)
            val ranges = ArrayList<gu>()
            // For example, with the same prices this reads " 9.99 first year, then 49.99/year.",
            // including the leading space.
            textBuilder.append(" " + product.formattedIntroPrice() + " first year, then " + product.formattedFullPrice() + "/year.")
            val text = textBuilder.toString()
            val count = ranges.size
            val mappedRanges = ArrayList<iu>(count)
            for (index in 0 until ranges.size) {
                mappedRanges.add(ranges[index].a(textBuilder.length))
            }
            val subtitle = ju(text, mappedRanges)
            val titleModifier = jab.M(p49.d(modifierCompanion, 1.0f), 32.0f, 0.0f, 2)
            val titleColor = colors.i()
            val typography = jp5.a
            val titleStyle = (composer.j(typography) as ip5).c
            tx9.c(title, titleModifier, titleColor, 0L, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, null, titleStyle, composer, 48, 261112)
            fz.c(composer, p49.f(modifierCompanion, 8.0f))
            val subtitleStyle = (composer.j(typography) as ip5).m
            val subtitleColor = colors.h()
            tx9.c(subtitle, jab.M(modifierCompanion, 16.0f, 0.0f, 2), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 48, 262136)
            fz.c(composer, p49.f(modifierCompanion, 32.0f))
            xo6.b(jab.M(modifierCompanion, 24.0f, 0.0f, 2), composer, 6)
            composer.r(true)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    private fun upgradeBadgeContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val changed = p3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            composer.b0(-1668982571)
            val modifierCompanion = Modifier.Companion
            fz.c(composer, p49.n(modifierCompanion, 6.0f))
            composer.r(false)
            val color = (qk.M(composer).a(true, composer).value as md1).a
            val weight = mw3.h
            val style = jp5.a((composer.j(jp5.a) as ip5).k)
            ux9.b("UPGRADE", jab.N(modifierCompanion, 8.0f, 10.0f, 14.0f, 10.0f), color, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, null,
                style, composer, 196662, 0, 65496)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 15. p1 is the list of tab positions, each read as an mo9. The indicator position and
     * width come from pagerState.
     */
    private fun tabIndicatorContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pagerState = captured as yg2
        val tabPositions = p1 as List<*>
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (if ((changed and 8) == 0) (p2 as ComposerImpl).f(tabPositions) else (p2 as ComposerImpl).h(tabPositions)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val defaults = q38.l
            val pageCount = pagerState.n()
            var modifier: Modifier = Modifier.Companion
            // With zero pages the modifier stays bc6.a, so the indicator is drawn with only the
            // 12-unit padding and no offset or width.
            if (pageCount != 0) {
                // The index is clamped to the last tab, so a current page past the end of
                // tabPositions still resolves to a tab.
                val current = tabPositions[Math.min(tabPositions.size - 1, pagerState.k())] as mo9
                val targetPage = (pagerState.u.value as Number).toInt()
                // gd1.I0 can return null. In that case the indicator stays exactly on the current
                // tab's a and b values.
                val target = gd1.I0(targetPage, tabPositions) as mo9?
                val offset: Float
                val width: Float
                if (target != null) {
                    val distance = Math.abs(targetPage - pagerState.k())
                    // max(distance, 1) avoids dividing by zero when the target page equals the
                    // current one. For example, current 1, target 3 and l() = 0.5 give distance 2
                    // and fraction 0.25.
                    val fraction = Math.abs(pagerState.l() / Math.max(distance, 1))
                    offset = zt7.w(current.a, target.a, fraction) + 0.0f
                    // abs keeps the derived width non-negative.
                    width = Math.abs(zt7.w(current.b, target.b, fraction) + 0.0f) + 0.0f
                } else {
                    offset = current.a
                    width = current.b
                }
                // The modifier fills the width, is aligned with fo4.i, is shifted by offset and is
                // sized to width.
                modifier = p49.n(d37.x(p49.q(p49.d(modifier, 1.0f), fo4.i, 2), offset, 0.0f, 2), width)
            }
            defaults.c(0.0f, 3072, 0L, composer, jab.M(modifier, 12.0f, 0.0f, 2))
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    private fun capturedItemContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = captured as rb6
        val changed = p3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            hu7.b(item, composer, 8)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 17. A row holds a 96-unit icon, an 8-unit spacer, a column of title and description,
     * then a 16-unit spacer. The first r(true) closes the column and the second closes the row.
     */
    private fun featureItemContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = captured as FeatureItem
        val changed = p3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val modifierCompanion = Modifier.Companion
            val rowModifier = p49.d(modifierCompanion, 1.0f)
            val rowPolicy = ab8.a(e20.a, fo4.l, composer, 0)
            val compositeKeyHash = composer.U.hashCode()
            val localMap = composer.l()
            val materialized = hr0.w(composer, rowModifier)
            composer.f0()
            val inserting = composer.T
            val nodeFactory = z35.r0
            if (inserting) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = sg5.i
            sga.c(composer, setMeasurePolicy, rowPolicy)
            val setLocalMap = sg5.h
            sga.c(composer, setLocalMap, localMap)
            val setKeyHash = sg5.l
            sga.c(composer, setKeyHash, compositeKeyHash)
            sga.b(composer)
            val setModifier = sg5.f
            sga.c(composer, setModifier, materialized)
            val iconRes = item.iconRes
            val description: UIText = item.description
            val icon = er0.V(iconRes, composer, 0)
            // The description text also serves as the icon's second argument.
            hr0.b(icon, description.a(composer), p49.j(jab.O(modifierCompanion, 16.0f, 16.0f, 0.0f, 16.0f, 4), 96.0f), null, null, 0.0f, null, composer, 392, 120)
            fz.c(composer, p49.n(modifierCompanion, 8.0f))
            val columnModifier = qla().B(p45(1.0f, true))
            val columnPolicy = ee1.a(e20.c, fo4.o, composer, 0)
            val columnKeyHash = composer.U.hashCode()
            val columnLocalMap = composer.l()
            val columnMaterialized = hr0.w(composer, columnModifier)
            composer.f0()
            if (composer.T) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            sga.c(composer, setMeasurePolicy, columnPolicy)
            sga.c(composer, setLocalMap, columnLocalMap)
            mc1.r(columnKeyHash, composer, setKeyHash, composer)
            sga.c(composer, setModifier, columnMaterialized)
            val title = item.title.a(composer)
            val typography = jp5.a
            val titleStyle = (composer.j(typography) as ip5).g
            ux9.b(title, p49.d(modifierCompanion, 1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
            fz.c(composer, p49.f(modifierCompanion, 8.0f))
            val descriptionText = description.a(composer)
            val descriptionStyle = ty9.a((composer.j(typography) as ip5).i, (composer.j(hp5.c) as gp5).k(), 0L, null, null, 0L, null, 0L, null, null,
                16777214)
            ux9.b(descriptionText, p49.d(modifierCompanion, 1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65532)
            composer.r(true)
            fz.c(composer, p49.n(modifierCompanion, 16.0f))
            composer.r(true)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 18. The content passed to holder.e is sf0(entry, 1) wrapped by hq6.X.
     */
    private fun entryContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val holder = captured as yc8
        val entry = p1 as vk6
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((p2 as ComposerImpl).f(entry)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            holder.e(entry.b, hq6.X(121262920, sf0(entry, 1.toByte()), composer), composer, 48)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 19. captured is the y89 map from key to content, shared by every entry composed through
     * it.
     */
    private fun movableEntryContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contents = captured as y89
        val entry = p1 as vk6
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((p2 as ComposerImpl).f(entry)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val key = entry.b
            // Keys found in the set read from kf8.a get only an empty group (1576267665). Their
            // remembered content is not looked up, and nothing is invoked for them.
            if (!(composer.j(kf8.a) as Set<*>).contains(key)) {
                composer.b0(1574916499)
                // Z keys this group by the entry key, so the slot read by N belongs to that key.
                // When entries are reordered, each key keeps its own remembered content.
                composer.Z(1159182959, key)
                var remembered = composer.N()
                // contents is consulted only the first time this slot is filled. Later
                // recompositions reuse the remembered value even if contents changes for that key.
                if (remembered === rj1.a) {
                    var content = contents.get(key)
                    if (content == null) {
                        val movable = fe6()
                        // Tag 10 with a fresh fe6 builds the content that is stored in contents.
                        // Every later composition of the same key reuses this ph1 and does not
                        // build a new one.
                        val wrapper = ComposeLambdaWrapper(10.toByte(), movable)
                        content = ph1(1032736913, true, wrapper)
                        contents.put(key, content)
                    }
                    remembered = content as b24
                    composer.l0(remembered)
                }
                (remembered as b24).invoke(hq6.X(-804085656, sf0(entry, 2.toByte()), composer), composer, 54)
                composer.r(false)
                composer.r(false)
            } else {
                composer.b0(1576267665)
                composer.r(false)
            }
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 20. Cells come in groups of three: label, similarity and weighted. The final row emits
     * an empty cell for similarity so that the group still has three cells.
     */
    private fun scoreTableContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val result = captured as mj8
        val table = p1 as ft3
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((p2 as ComposerImpl).f(table)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val headerStyle = n42.D(composer).m
            val bold = mw3.h
            val modifierCompanion = Modifier.Companion
            ux9.b("", table.b(modifierCompanion), 0L, 0L, null, bold, 0L, cr9(3), 0L, 0, false, 0, 0, null, headerStyle, composer, 196614, 0, 64988)
            val similarityStyle = n42.D(composer).m
            ux9.b("similarity", table.b(modifierCompanion), 0L, 0L, null, bold, 0L, cr9(3), 0L, 0, false, 0, 0, null, similarityStyle, composer, 196614, 0,
                64988)
            val weightedStyle = n42.D(composer).m
            ux9.b("weighted", table.b(modifierCompanion), 0L, 0L, null, bold, 0L, cr9(3), 0L, 0, false, 0, 0, null, weightedStyle, composer, 196614, 0,
                64988)
            val titleLabelStyle = n42.D(composer).m
            ux9.b("title", table.b(modifierCompanion), 0L, 0L, null, bold, 0L, cr9(6), 0L, 0, false, 0, 0, null, titleLabelStyle, composer, 196614, 0, 64988)
            // Each value is read through result.b(): b and e for title, c and f for descriptions,
            // d and g for tags, a for the final score.
            val titleSimilarity = result.b().b.toString()
            val titleSimilarityStyle = n42.D(composer).m
            ux9.b(titleSimilarity, table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, titleSimilarityStyle, composer, 0, 0, 65020)
            val titleWeighted = result.b().e.toString()
            val titleWeightedStyle = n42.D(composer).m
            ux9.b(titleWeighted, table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, titleWeightedStyle, composer, 0, 0, 65020)
            val descriptionLabelStyle = n42.D(composer).m
            ux9.b("descriptions (short+long)", table.b(modifierCompanion), 0L, 0L, null, bold, 0L, cr9(6), 0L, 0, false, 0, 0, null, descriptionLabelStyle,
                composer, 196614, 0, 64988)
            val descriptionSimilarity = result.b().c.toString()
            val descriptionSimilarityStyle = n42.D(composer).m
            ux9.b(descriptionSimilarity, table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, descriptionSimilarityStyle, composer, 0, 0, 65020)
            val descriptionWeighted = result.b().f.toString()
            val descriptionWeightedStyle = n42.D(composer).m
            ux9.b(descriptionWeighted, table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, descriptionWeightedStyle, composer, 0, 0, 65020)
            val tagsLabelStyle = n42.D(composer).m
            ux9.b("tags", table.b(modifierCompanion), 0L, 0L, null, bold, 0L, cr9(6), 0L, 0, false, 0, 0, null, tagsLabelStyle, composer, 196614, 0, 64988)
            val tagsSimilarity = result.b().d.toString()
            val tagsSimilarityStyle = n42.D(composer).m
            ux9.b(tagsSimilarity, table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, tagsSimilarityStyle, composer, 0, 0, 65020)
            val tagsWeighted = result.b().g.toString()
            val tagsWeightedStyle = n42.D(composer).m
            ux9.b(tagsWeighted, table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, tagsWeightedStyle, composer, 0, 0, 65020)
            val finalLabelStyle = n42.D(composer).m
            ux9.b("final score", table.b(modifierCompanion), 0L, 0L, null, bold, 0L, cr9(6), 0L, 0, false, 0, 0, null, finalLabelStyle, composer, 196614, 0,
                64988)
            val emptyCellStyle = n42.D(composer).m
            ux9.b("", table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, emptyCellStyle, composer, 6, 0, 65020)
            val finalScore = result.b().a.toString()
            val finalScoreStyle = n42.D(composer).m
            ux9.b(finalScore, table.c(table.b(modifierCompanion)), 0L, 0L, null, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, finalScoreStyle, composer, 0, 0, 65020)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 21. All arguments are ignored, and the only effect is target.g().
     */
    private fun handleCompletion(p1: Any?, p2: Any?, p3: Any?): Any? {
        val target = captured as wn8
        target.g()
        return Unit.INSTANCE
    }

    private fun addButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val fragment = captured as SessionHistoryFragment
        val changed = p3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val buttonModifier = p49.c(Modifier.Companion, 1.0f)
            // The click lambda is rebuilt whenever the fragment changes, so it never keeps an
            // earlier fragment.
            val fragmentChanged = composer.h(fragment)
            var onClick = composer.N()
            if (fragmentChanged || onClick === rj1.a) {
                onClick = lq8(fragment, 1.toByte())
                composer.l0(onClick)
            }
            ck1.e("Add", buttonModifier, false, 0L, null, onClick as Function0, composer, 438, 28)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    private fun wrappedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = captured as ph1
        val changed = p3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            qgc.h(content, composer, 0)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 24. p1 and p2 are the start and end offsets, and p3 tells whether the start handle is
     * moving. The result is true only when the offsets were accepted.
     */
    private fun updateTextSelection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val manager = captured as rt9
        val start = p1 as Int
        val end = p2 as Int
        val isStartHandle = p3 as Boolean
        val selectionState = manager.q
        val layout: zs9 = if (isStartHandle) {
            selectionState.a.c()
        } else {
            selectionState.d()
        }
        val selection = layout.d
        val handled: Boolean
        // Both bounds are inclusive of the text length, so a caret at the very end of the text is
        // accepted. For example, with length 5, (2, 5) passes and (2, 6) returns false without
        // touching the selection. When the offsets are in range the result is true even if the
        // selection is unchanged.
        if (manager.t && Math.min(start, end) >= 0 && Math.max(start, end) <= layout.c.length) {
            handled = true
            // Selection is packed as start in the high and end in the low 32 bits.
            if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                val newSelection = ajb.f(start, end)
                // Only a non-start handle with a non-empty range sets xy9.Selection. The start
                // handle, or any collapsed range, sets xy9.None.
                if (!isStartHandle && start != end) {
                    manager.s.z(xy9.Selection)
                } else {
                    manager.s.z(xy9.None)
                }
                val state = manager.q
                // The start handle writes through k and every other call writes through j, each on
                // the state read again from manager.q.
                if (isStartHandle) {
                    state.k(newSelection)
                } else {
                    state.j(newSelection)
                }
            }
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Tag 25. It returns the modifier chain rather than pea.a.
     */
    private fun selectionHandleModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val manager = captured as ov9
        val modifier = p1 as Modifier
        val composer = p2 as ComposerImpl
        // This group is closed by r(false) just before the modifier is returned.
        composer.b0(1980580247)
        val density = composer.j(bl1.e) as dm2
        // sizeState starts as du4(0L) and keeps its value across recompositions. Both lambdas
        // below share this same holder.
        var sizeState = composer.N()
        val empty = rj1.a
        if (sizeState === empty) {
            sizeState = m5c.Z(du4(0L))
            composer.l0(sizeState)
        }
        val size = sizeState as rh6
        val managerChanged = composer.h(manager)
        var positionProvider = composer.N()
        // The position lambda is rebuilt when the manager changes, and the size updater when the
        // density changes. Otherwise the remembered instances are reused.
        if (managerChanged || positionProvider === empty) {
            positionProvider = cy7(manager, size, 15.toByte())
            composer.l0(positionProvider)
        }
        val position = positionProvider as Function0
        val densityChanged = composer.f(density)
        var sizeUpdater = composer.N()
        if (densityChanged || sizeUpdater === empty) {
            sizeUpdater = rv9(density, size, 0.toByte())
            composer.l0(sizeUpdater)
        }
        val onSizeChanged = sizeUpdater as Function1
        val result = hr0.j(modifier, wa(position, onSizeChanged, 1.toByte()))
        composer.r(false)
        return result
    }

    private fun sectionHeaderContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val header = captured as SectionHeader
        val changed = p3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val title = header.title
            val style = (composer.j(jp5.a) as ip5).f
            ux9.b(title, jab.N(Modifier.Companion, 24.0f, 32.0f, 24.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65532)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    private fun chipContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val chip = captured as TextChip
        val changed = p3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val text = chip.text
            val style = jp5.a((composer.j(jp5.a) as ip5).h)
            // Text size is fixed at 12 through qk.U, regardless of the style's own size.
            val fontSize = qk.U(12)
            val color = (qk.M(composer).a(true, composer).value as md1).a
            val weight = mw3.h
            ux9.b(text, jab.N(Modifier.Companion, 12.0f, 10.0f, 12.0f, 10.0f), color, fontSize, null, weight, 0L, null, 0L, 0, false, 0, 0, null, style,
                composer, 199680, 0, 65488)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * Tag 28. Each entry key gets its own store and store owner, and the content runs under that
     * owner.
     */
    private fun scopedEntryContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val host = captured as qpa
        val entry = p1 as vk6
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((p2 as ComposerImpl).f(entry)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composer = p2 as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            val key = entry.b
            // The owner can be null. Then lpa is built from the store alone; otherwise mpa also
            // receives the owner's savedStateRegistry and lifecycle.
            val owner = composer.j(tf5.a) as ae8?
            val inputsChanged = composer.f(host) or composer.f(key) or composer.f(owner)
            var storeOwner = composer.N()
            val empty = rj1.a
            if (inputsChanged || storeOwner === empty) {
                val arguments: Bundle = host.c
                val factory = host.d
                val extras = host.e
                val entries = host.a().a
                // The per-key opa is created lazily and stored in entries, so a rebuilt store
                // owner for the same key wraps the same store.
                var entryState = entries.g(key)
                if (entryState == null) {
                    entryState = opa(key)
                    entries.m(key, entryState)
                }
                val store = (entryState as opa).b
                if (owner == null) {
                    storeOwner = lpa(store, extras, factory, arguments)
                } else {
                    val savedStateRegistry = owner.savedStateRegistry
                    val lifecycle = owner.lifecycle
                    storeOwner = mpa(savedStateRegistry, store, lifecycle, extras, factory, arguments)
                }
                composer.l0(storeOwner)
            }
            val viewModelStoreOwner = storeOwner as jpa
            // The disposer kr7 is rebuilt only when host or key changes. It is not rebuilt when
            // the owner changes.
            val disposerChanged = composer.h(host) or composer.h(key)
            var disposer = composer.N()
            if (disposerChanged || disposer === empty) {
                disposer = kr7(host, key, 15.toByte())
                composer.l0(disposer)
            }
            hq6.d(viewModelStoreOwner, disposer as Function1, composer)
            // The content runs with wf5.a.a(viewModelStoreOwner) provided to it, wrapping
            // sf0(entry, 3).
            kj1.a(wf5.a.a(viewModelStoreOwner), hq6.X(1108866301, sf0(entry, 3.toByte()), composer), composer, 56)
        } else {
            composer.V()
        }
        return Unit.INSTANCE
    }

    /**
     * The return value depends on the tag. Content branches return pea.a, tags 5 and 24 return a
     * Boolean, and tag 25 returns a modifier, so callers must not assume a single result type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tag = this.tag
        val empty = rj1.a
        val nodeFactory = z35.r0
        val arrangement = e20.c
        val modifierCompanion = Modifier.Companion
        val unit = Unit.INSTANCE
        val value = captured
        when (tag.toInt()) {
            0 -> {
                val items = value as List<*>
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val listModifier = jab.M(p49.c, 16.0f, 0.0f, 2)
                    val itemsChanged = composer.h(items)
                    var content = composer.N()
                    // The list content lambda is rebuilt only when items changes.
                    if (itemsChanged || content === empty) {
                        content = v82(items, 0.toByte())
                        composer.l0(content)
                    }
                    yqb.a(listModifier, null, null, null, null, null, false, null, null, content as Function1, composer, 6, 1022)
                } else {
                    composer.V()
                }
                return unit
            }
            1 -> {
                val action = value as pa
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    // captured must also be an na, because its b is read.
                    xa.c((action as na).b, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            2 -> {
                val state = value as s10
                val scope = p1 as yr0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).f(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val boxModifier = jab.M(scope.a(modifierCompanion, fo4.g), 0.0f, 56.0f, 1)
                    val measurePolicy = ee1.a(arrangement, fo4.p, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = hr0.w(composer, boxModifier)
                    composer.f0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    sga.c(composer, sg5.i, measurePolicy)
                    sga.c(composer, sg5.h, localMap)
                    sga.c(composer, sg5.l, compositeKeyHash)
                    sga.b(composer)
                    sga.c(composer, sg5.f, materialized)
                    val kind = state.a
                    // Only h96.k and h96.l are handled. Any other kind throws from ez6.q.
                    if (kind == h96.k) {
                        composer.b0(-816621475)
                        r10.c(composer, 0)
                        composer.r(false)
                    } else {
                        if (kind != h96.l) {
                            throw ez6.q(composer, -816623584, false)
                        }
                        composer.b0(-816619258)
                        r10.d(composer, 0)
                        composer.r(false)
                    }
                    composer.r(true)
                } else {
                    composer.V()
                }
                return unit
            }
            3 -> {
                val state = value as OneTimeOfferState
                val scope = p1 as yr0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).f(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val boxModifier = scope.a(modifierCompanion, fo4.g)
                    val measurePolicy = ee1.a(arrangement, fo4.p, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = hr0.w(composer, boxModifier)
                    composer.f0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    sga.c(composer, sg5.i, measurePolicy)
                    sga.c(composer, sg5.h, localMap)
                    sga.c(composer, sg5.l, compositeKeyHash)
                    sga.b(composer)
                    sga.c(composer, sg5.f, materialized)
                    fz.c(composer, p49.f(modifierCompanion, 42.0f))
                    val headline: SpannedString? = state.headline
                    val footer: SpannedString? = state.footer
                    // The present and absent headline branches open different group keys, so
                    // toggling the headline does not reuse the other branch's slots.
                    if (headline != null) {
                        composer.b0(673083442)
                        val headlineText = mz.c0(state.headline)
                        val headlineModifier = jab.M(p49.d(modifierCompanion, 1.0f), 40.0f, 0.0f, 2)
                        val colorsLocal = hp5.c
                        val headlineColor = hp5.a(composer.j(colorsLocal) as gp5, (composer.j(colorsLocal) as gp5).c(), (composer.j(colorsLocal) as gp5).b())
                        val headlineStyle = (composer.j(jp5.a) as ip5).j
                        tx9.c(headlineText, headlineModifier, headlineColor, 0L, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, null, headlineStyle, composer, 48,
                            261112)
                        io4.u(modifierCompanion, 16.0f, composer, false)
                    } else {
                        composer.b0(673650432)
                        composer.r(false)
                    }
                    val titleText = mz.c0(state.title)
                    val highlightColor = (composer.j(hp5.c) as gp5).h()
                    val rawText = titleText.b
                    val textBuilder = StringBuilder(16)
                    val ranges = ArrayList<gu>()
                    textBuilder.append(rawText)
                    val spans = titleText.c
                    // A null span list falls back to i13.a, which is iterated as an empty
                    // sequence.
                    for (span in (spans ?: i13.a) as Iterable<*>) {
                        val range = span as iu
                        var spanStyle = range.a as u99
                        val decoration = spanStyle.n
                        if (decoration != null) {
                            val mask = decoration.a
                            // Underlined spans are redrawn in the highlight colour without the decoration.
                            if ((mask or 2) == mask) {
                                val fontSize = qk.Z(0L, Float.NaN)
                                val letterSpacing = qk.Z(0L, Float.NaN)
                                val background = xcb.d(0.0f, 0.0f, 0.0f, 0.0f, yd1.u)
                                // When highlightColor equals 16L, xw9.a is used as the foreground
                                // instead of ae1(highlightColor).
                                val foreground: yw9 = if (highlightColor != 16L) {
                                    ae1(highlightColor)
                                } else {
                                    xw9.a
                                }
                                spanStyle = v99.a(spanStyle, foreground.b(), foreground.c(), foreground.a(), fontSize, null, null, null, null, null, letterSpacing, null,
                                    null, null, background, null, null, null, null)
                            }
                        }
                        val rangeStart = range.b
                        val rangeEnd = range.c
                        ranges.add(gu(spanStyle, rangeStart, rangeEnd, 8))
                    }
                    val text = textBuilder.toString()
                    val count = ranges.size
                    val mappedRanges = ArrayList<iu>(count)
                    for (index in 0 until ranges.size) {
                        mappedRanges.add(ranges[index].a(textBuilder.length))
                    }
                    val title = ju(text, mappedRanges)
                    val titleModifier = jab.M(p49.d(modifierCompanion, 1.0f), 24.0f, 0.0f, 2)
                    val colorsLocal = hp5.c
                    val titleColor = (composer.j(colorsLocal) as gp5).i()
                    val typography = jp5.a
                    val titleStyle = (composer.j(typography) as ip5).b
                    tx9.c(title, titleModifier, titleColor, 0L, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, null, titleStyle, composer, 48, 261112)
                    fz.c(composer, p49.f(modifierCompanion, 16.0f))
                    if (footer != null) {
                        composer.b0(674115277)
                        val footerText = mz.c0(footer)
                        val footerStyle = (composer.j(typography) as ip5).m
                        val footerColor = (composer.j(colorsLocal) as gp5).k()
                        tx9.c(footerText, jab.M(modifierCompanion, 16.0f, 0.0f, 2), footerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            footerStyle, composer, 48, 262136)
                        composer.r(false)
                    } else {
                        composer.b0(674393440)
                        composer.r(false)
                    }
                    fz.c(composer, p49.f(modifierCompanion, 32.0f))
                    gx0.a(jab.M(p49.d(modifierCompanion, 1.0f), 24.0f, 0.0f, 2), "Learn healthy habits with\n10-day courses",
                        R.drawable.ic_illustration_stonepile_blue_bg, composer, 54)
                    gx0.a(jab.M(p49.d(modifierCompanion, 1.0f), 24.0f, 0.0f, 2),
                        "Get immediate relief for\nanxiety, pain, and more",
                        R.drawable.ic_illustration_stopwatch_blue_bg, composer, 54)
                    gx0.a(jab.M(p49.d(modifierCompanion, 1.0f), 24.0f, 0.0f, 2), "Sleep deeply with music,\nstories, and guides",
                        R.drawable.ic_illustration_moon_blue_bg, composer, 54)
                    composer.r(true)
                } else {
                    composer.V()
                }
                return unit
            }
            4 -> {
                val handler = value as xw3
                // Tag 4 forwards the Throwable in p1 to the handler and ignores p2 and p3.
                val error = p1 as Throwable
                handler.invoke(error)
                return unit
            }
            5 -> {
                val state = value as rt1
                var start = p1 as Int
                var end = p2 as Int
                val isStartHandle = p3 as Boolean
                // Only calls that are not for the start handle map their offsets through state.u.a
                // before comparing and storing them.
                if (!isStartHandle) {
                    start = state.u.a(start)
                    end = state.u.a(end)
                }
                val handled: Boolean
                if (state.t) {
                    val selection = state.r.b
                    // Selection is packed as start in the high and end in the low 32 bits.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = Math.min(start, end)
                        val noHandle = ba4.None
                        // An out-of-range pair also clears the handle state with u(false) and
                        // r(None), then returns false. An in-range pair sends a new ww9 built from
                        // the same text and the new selection to onValueChange.
                        if (min >= 0 && Math.max(start, end) <= state.r.a.b.length) {
                            // A non-start handle with start != end calls e(true). Every other
                            // in-range case clears the handle state the same way the out-of-range
                            // path does.
                            if (!isStartHandle && start != end) {
                                state.v.e(true)
                            } else {
                                val manager = state.v
                                manager.u(false)
                                manager.r(noHandle)
                            }
                            val onValueChange = state.s.v
                            val text = state.r.a
                            val newSelection = ajb.f(start, end)
                            onValueChange.invoke(ww9(text, newSelection, null))
                            handled = true
                        } else {
                            val manager = state.v
                            manager.u(false)
                            manager.r(noHandle)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            6 -> {
                val state = value as PlanUnlockState
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val style = (composer.j(jp5.a) as ip5).h
                    val color: Long
                    // Each branch opens its own group key, and r(false) closes whichever one was
                    // opened.
                    if (state.highlighted) {
                        composer.b0(1054959664)
                        color = (composer.j(hp5.c) as gp5).h()
                    } else {
                        composer.b0(1054960782)
                        color = (composer.j(hp5.c) as gp5).b()
                    }
                    composer.r(false)
                    tx9.b("Unlock every plan", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066)
                } else {
                    composer.V()
                }
                return unit
            }
            7 -> {
                val store = value as Store
                val scope = p1 as yr0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).f(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val boxModifier = scope.a(p49.d(jab.M(modifierCompanion, 24.0f, 0.0f, 2), 1.0f), fo4.g)
                    val measurePolicy = ee1.a(arrangement, fo4.p, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = hr0.w(composer, boxModifier)
                    composer.f0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    sga.c(composer, sg5.i, measurePolicy)
                    sga.c(composer, sg5.h, localMap)
                    sga.c(composer, sg5.l, compositeKeyHash)
                    sga.b(composer)
                    sga.c(composer, sg5.f, materialized)
                    fz.c(composer, p49.f(modifierCompanion, 56.0f))
                    hr0.b(er0.V(R.drawable.ic_delete_account_still_active, composer, 0), "alert icon", null, null, null,
                        0.0f, null, composer, 56, 124)
                    fz.c(composer, p49.f(modifierCompanion, 24.0f))
                    val headerStyle = (composer.j(jp5.a) as ip5).f
                    ux9.b("You still have an active subscription", null, 0L, 0L, null, null, 0L, cr9(3), 0L, 0,
                        false, 0, 0, null, headerStyle, composer, 6, 0, 65022)
                    fz.c(composer, p49.f(modifierCompanion, 24.0f))
                    val messageBuilder = hu()
                    messageBuilder.b("Your account will be deleted within 48 hours. However, ")
                    val bold = mw3.j
                    // The index returned by e is popped by d in the finally block. The bold style
                    // therefore ends after the notice even if building it throws, and later text
                    // stays regular.
                    val boldIndex = messageBuilder.e(u99(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65531))
                    try {
                        // The notice has three cases: APP_STORE, PLAY_STORE, and a generic text
                        // for any other store.
                        val notice = when (store) {
                            Store.APP_STORE -> "Apple requires that you cancel your subscription manually."
                            Store.PLAY_STORE -> "Google requires that you cancel your subscription manually."
                            else -> "You still need to cancel your subscription manually."
                        }
                        messageBuilder.b(notice)
                    } finally {
                        messageBuilder.d(boldIndex)
                    }
                    val message = messageBuilder.f()
                    val steps: List<*>
                    // Only APP_STORE gets the five iOS steps. PLAY_STORE and every other store get
                    // the six Google Play steps.
                    when (store) {
                        Store.APP_STORE -> {
                            val stepOneBuilder = StringBuilder(16)
                            val stepOneRanges = ArrayList<gu>()
                            stepOneBuilder.append("1. Open iOS Settings on your device")
                            val stepOneText = stepOneBuilder.toString()
                            val stepOneMapped = ArrayList<iu>(stepOneRanges.size)
                            for (index in 0 until stepOneRanges.size) {
                                stepOneMapped.add(stepOneRanges[index].a(stepOneBuilder.length))
                            }
                            val stepOne = ju(stepOneText, stepOneMapped)
                            val stepTwoBuilder = StringBuilder(16)
                            val stepTwoRanges = ArrayList<gu>()
                            stepTwoBuilder.append("2. Tap on your Apple ID (your profile photo at the top of the Settings screen)")
                            val stepTwoText = stepTwoBuilder.toString()
                            val stepTwoMapped = ArrayList<iu>(stepTwoRanges.size)
                            for (index in 0 until stepTwoRanges.size) {
                                stepTwoMapped.add(stepTwoRanges[index].a(stepTwoBuilder.length))
                            }
                            val stepTwo = ju(stepTwoText, stepTwoMapped)
                            val stepThreeBuilder = StringBuilder(16)
                            val stepThreeRanges = ArrayList<gu>()
                            stepThreeBuilder.append("3. Tap on Subscriptions")
                            val stepThreeText = stepThreeBuilder.toString()
                            val stepThreeMapped = ArrayList<iu>(stepThreeRanges.size)
                            for (index in 0 until stepThreeRanges.size) {
                                stepThreeMapped.add(stepThreeRanges[index].a(stepThreeBuilder.length))
                            }
                            val stepThree = ju(stepThreeText, stepThreeMapped)
                            val stepFourBuilder = StringBuilder(16)
                            val stepFourRanges = ArrayList<gu>()
                            stepFourBuilder.append("4. Tap on Balance")
                            val stepFourText = stepFourBuilder.toString()
                            val stepFourMapped = ArrayList<iu>(stepFourRanges.size)
                            for (index in 0 until stepFourRanges.size) {
                                stepFourMapped.add(stepFourRanges[index].a(stepFourBuilder.length))
                            }
                            val stepFour = ju(stepFourText, stepFourMapped)
                            val stepFiveBuilder = hu()
                            stepFiveBuilder.b("5. Tap on ")
                            val stepFiveBold = stepFiveBuilder.e(u99(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65531))
                            try {
                                stepFiveBuilder.b("Cancel subscription ")
                            } finally {
                                stepFiveBuilder.d(stepFiveBold)
                            }
                            stepFiveBuilder.b("in red")
                            steps = y0b.W(arrayOf(stepOne, stepTwo, stepThree, stepFour, stepFiveBuilder.f()))
                        }
                        else -> {
                            val stepOneBuilder = StringBuilder(16)
                            val stepOneRanges = ArrayList<gu>()
                            stepOneBuilder.append("1. Open the Google Play app")
                            val stepOneText = stepOneBuilder.toString()
                            val stepOneMapped = ArrayList<iu>(stepOneRanges.size)
                            for (index in 0 until stepOneRanges.size) {
                                stepOneMapped.add(stepOneRanges[index].a(stepOneBuilder.length))
                            }
                            val stepOne = ju(stepOneText, stepOneMapped)
                            val stepTwoBuilder = StringBuilder(16)
                            val stepTwoRanges = ArrayList<gu>()
                            stepTwoBuilder.append("2. Tap the profile icon at the top right of the screen")
                            val stepTwoText = stepTwoBuilder.toString()
                            val stepTwoMapped = ArrayList<iu>(stepTwoRanges.size)
                            for (index in 0 until stepTwoRanges.size) {
                                stepTwoMapped.add(stepTwoRanges[index].a(stepTwoBuilder.length))
                            }
                            val stepTwo = ju(stepTwoText, stepTwoMapped)
                            val stepThreeBuilder = StringBuilder(16)
                            val stepThreeRanges = ArrayList<gu>()
                            stepThreeBuilder.append("3. Tap Payments & Subscriptions")
                            val stepThreeText = stepThreeBuilder.toString()
                            val stepThreeMapped = ArrayList<iu>(stepThreeRanges.size)
                            for (index in 0 until stepThreeRanges.size) {
                                stepThreeMapped.add(stepThreeRanges[index].a(stepThreeBuilder.length))
                            }
                            val stepThree = ju(stepThreeText, stepThreeMapped)
                            val stepFourBuilder = StringBuilder(16)
                            val stepFourRanges = ArrayList<gu>()
                            stepFourBuilder.append("4. Tap Subscriptions")
                            val stepFourText = stepFourBuilder.toString()
                            val stepFourMapped = ArrayList<iu>(stepFourRanges.size)
                            for (index in 0 until stepFourRanges.size) {
                                stepFourMapped.add(stepFourRanges[index].a(stepFourBuilder.length))
                            }
                            val stepFour = ju(stepFourText, stepFourMapped)
                            val stepFiveBuilder = StringBuilder(16)
                            val stepFiveRanges = ArrayList<gu>()
                            stepFiveBuilder.append("5. Select Balance")
                            val stepFiveText = stepFiveBuilder.toString()
                            val stepFiveMapped = ArrayList<iu>(stepFiveRanges.size)
                            for (index in 0 until stepFiveRanges.size) {
                                stepFiveMapped.add(stepFiveRanges[index].a(stepFiveBuilder.length))
                            }
                            val stepFive = ju(stepFiveText, stepFiveMapped)
                            val stepSixBuilder = hu()
                            stepSixBuilder.b("6. Tap ")
                            val stepSixBold = stepSixBuilder.e(u99(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65531))
                            try {
                                stepSixBuilder.b("Cancel subscription ")
                            } finally {
                                stepSixBuilder.d(stepSixBold)
                            }
                            steps = y0b.W(arrayOf(stepOne, stepTwo, stepThree, stepFour, stepFive, stepSixBuilder.f()))
                        }
                    }
                    val messageStyle = (composer.j(jp5.a) as ip5).h
                    ux9.c(message, null, 0L, 0L, 0L, cr9(5), 0L, 0, false, 0, 0, null, null, messageStyle, composer, 0, 130558)
                    fz.c(composer, p49.f(modifierCompanion, 24.0f))
                    composer.b0(-1625325266)
                    val count = steps.size
                    for (index in 0 until count) {
                        val step = steps[index] as ju
                        val paddedModifier = jab.M(modifierCompanion, 0.0f, 6.0f, 1)
                        val startAlignment = fo4.o
                        val stepModifier = paddedModifier.B(tc4(startAlignment))
                        val stepStyle = (composer.j(jp5.a) as ip5).h
                        ux9.c(step, stepModifier, 0L, 0L, 0L, cr9(5), 0L, 0, false, 0, 0, null, null, stepStyle, composer, 0, 130556)
                    }
                    composer.r(false)
                    fz.c(composer, p49.f(modifierCompanion, 56.0f))
                    composer.r(true)
                } else {
                    composer.V()
                }
                return unit
            }
            8 -> {
                val state = value as CounterOfferState
                val scope = p1 as yr0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).f(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val boxModifier = scope.a(modifierCompanion, fo4.g)
                    val measurePolicy = ee1.a(arrangement, fo4.p, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = hr0.w(composer, boxModifier)
                    composer.f0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    sga.c(composer, sg5.i, measurePolicy)
                    sga.c(composer, sg5.h, localMap)
                    sga.c(composer, sg5.l, compositeKeyHash)
                    sga.b(composer)
                    sga.c(composer, sg5.f, materialized)
                    gq2.a(state.header, composer, 0)
                    fz.c(composer, p49.f(modifierCompanion, 42.0f))
                    composer.b0(1487282497)
                    composer.r(false)
                    val titleText = mz.c0(state.title)
                    val titleModifier = jab.M(p49.d(modifierCompanion, 1.0f), 40.0f, 0.0f, 2)
                    val colorsLocal = hp5.c
                    val titleColor = (composer.j(colorsLocal) as gp5).i()
                    val typography = jp5.a
                    val titleStyle = (composer.j(typography) as ip5).c
                    tx9.c(titleText, titleModifier, titleColor, 0L, null, 0L, cr9(3), 0L, 0, false, 0, 0, null, null, titleStyle, composer, 48, 261112)
                    composer.b0(1487981857)
                    composer.r(false)
                    fz.c(composer, p49.f(modifierCompanion, 24.0f))
                    val subtitleText = mz.c0(state.subtitle)
                    val subtitleStyle = (composer.j(typography) as ip5).h
                    val subtitleColor = (composer.j(colorsLocal) as gp5).j()
                    tx9.c(subtitleText, jab.M(modifierCompanion, 32.0f, 0.0f, 2), subtitleColor, 0L, null, 0L, cr9(3), 0L, 0, false, 0, 0, null,
                        null, subtitleStyle, composer, 48, 261112)
                    composer.r(true)
                } else {
                    composer.V()
                }
                return unit
            }
            9 -> {
                val holder = value as jb3
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    ib3.i(holder.b as w93, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            10 -> {
                val content = value as fe6
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) (p2 as ComposerImpl).f(p1) else (p2 as ComposerImpl).h(p1)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    // p1 is passed on as the parameter of the captured fe6.
                    composer.E(content, composer.l(), p1, false)
                } else {
                    composer.V()
                }
                return unit
            }
            11 -> {
                val mutex = value as ii6
                // Clear the owner, then release the lock.
                ii6.i.set(mutex, null)
                mutex.c(null)
                return unit
            }
            12 -> return yearlyOfferContent(p1, p2, p3)
            13 -> {
                val content = value as Function2
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    content.invoke(composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            14 -> return upgradeBadgeContent(p1, p2, p3)
            15 -> return tabIndicatorContent(p1, p2, p3)
            16 -> return capturedItemContent(p1, p2, p3)
            17 -> return featureItemContent(p1, p2, p3)
            18 -> return entryContent(p1, p2, p3)
            19 -> return movableEntryContent(p1, p2, p3)
            20 -> return scoreTableContent(p1, p2, p3)
            21 -> return handleCompletion(p1, p2, p3)
            22 -> return addButtonContent(p1, p2, p3)
            23 -> return wrappedContent(p1, p2, p3)
            24 -> return updateTextSelection(p1, p2, p3)
            25 -> return selectionHandleModifier(p1, p2, p3)
            26 -> return sectionHeaderContent(p1, p2, p3)
            27 -> return chipContent(p1, p2, p3)
            28 -> return scopedEntryContent(p1, p2, p3)
            else -> {
                val state = value as nta
                val scope = p1 as as0
                var changed = p3 as Int
                val constraints = scope.b
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).f(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = p2 as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    // Fill the available space when the constraints are bounded, otherwise wrap content.
                    val width = if (fp1.f(constraints)) -1 else -2
                    val height = if (fp1.e(constraints)) -1 else -2
                    val params = FrameLayout.LayoutParams(width, height)
                    val canGoBack = state.c.value as Boolean
                    val stateChanged = composer.f(state)
                    var onBack = composer.N()
                    if (stateChanged || onBack === empty) {
                        onBack = hta(state, 0.toByte())
                        composer.l0(onBack)
                    }
                    dea.F(canGoBack, onBack as Function0, composer, 0, 0)
                    // The effect from uc9 runs only while a WebView is present. The two branches
                    // use distinct group keys.
                    val webView = state.d.value as WebView?
                    if (webView == null) {
                        composer.b0(-1239771202)
                        composer.r(false)
                    } else {
                        composer.b0(-1239771201)
                        val inputsChanged = composer.f(state) or composer.h(webView)
                        var effect = composer.N()
                        if (inputsChanged || effect === empty) {
                            effect = uc9(webView, state, null, 12.toByte())
                            composer.l0(effect)
                        }
                        hq6.g(webView, state, effect as Function2, composer)
                        composer.r(false)
                    }
                    // The view factory is rebuilt when params or state change, and the release
                    // lambda only when state changes.
                    val factoryChanged = composer.h(params) or composer.f(state)
                    var factory = composer.N()
                    if (factoryChanged || factory === empty) {
                        factory = u49(params, state, 28.toByte())
                        composer.l0(factory)
                    }
                    val viewFactory = factory as Function1
                    val releaseChanged = composer.f(state)
                    var onRelease = composer.N()
                    if (releaseChanged || onRelease === empty) {
                        onRelease = as9(15.toByte(), state)
                        composer.l0(onRelease)
                    }
                    er0.b(viewFactory, null, onRelease as Function1, null, composer, 0, 22)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}
