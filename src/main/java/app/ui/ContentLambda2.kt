/*
 * Draws one of three pieces of Compose UI around the string question, picked by variant. Each call
 * casts its arguments to a scope, a Composer and a changed-flags number, then either lets the
 * composer skip the body or emits the content. Variants 0 and 1 show the string as a single text.
 * Any other variant builds a column of an image and several resource texts, and inserts the string
 * into one formatted text.
 */
package app.ui

import R.L2_2
import R.M2_2
import R.N2_2

import androidx.compose.runtime.ComposerImpl

import android.content.Context

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer

import theme.AppTypography
import theme.LocalAppTypography

class ContentLambda2(val question: String, val variant: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every branch returns Unit, and arguments of the wrong type make the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Label inside BigOutlineButtonLegacy
                val columnScope = p1 as E.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // When bits 2 and 4 (mask 6) of changed are clear, they are filled from
                // f(columnScope): 4 if it returns true, 2 if false. For example, changed 16 with f
                // false becomes 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(columnScope)) 4 else 2) else changed
                // The body is skipped only when dirty and 0x13 equals 18 and A() returns true.
                // Dirty 18 can skip, but dirty 20 cannot, since 20 and 0x13 is 16.
                if ((dirty and 0x13) == 18 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    // The modifier is built inside out: columnScope.a applies j0.b.f to j0.o_2.a,
                    // then a_2.l wraps the result with 16f, 0f and 2.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        columnScope.a(j0.o_2.a, j0.b.f), 16f, 0f, 2
                    )
                    val typographyLocal = N2_2.b
                    // Unlike the other branches, the style here is field d of the M2_2 value read
                    // for N2_2.b, not AppTypography.
                    val style = (composerImpl.k(typographyLocal) as M2_2).d
                    L2_2.b(
                        question, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 65532
                    )
                }
                return Unit
            }
            1 -> {
                // Section header item of a lazy list
                p1 as androidx.compose.foundation.lazy.b
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The lazy scope is not inspected, so changed is tested directly: 16 can skip when
                // A() returns true, while 17 never skips.
                if ((changed and 0x11) == 16 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val top = 32f
                    val bottom = 8f
                    val horizontal = 24f
                    // The arguments go in the order horizontal, top, horizontal, bottom, so 24f
                    // fills the first and third places.
                    val modifier = androidx.compose.foundation.layout.a_2.m(j0.o_2.a, horizontal, top, horizontal, bottom)
                    val style = (composerImpl.k(LocalAppTypography) as AppTypography).header
                    L2_2.b(
                        question, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 65532
                    )
                }
                return Unit
            }
            else -> {
                // Content of ScrollableContentWithBottomActions
                val columnScope = p1 as E.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // This uses the same widening and skip test as the first branch, and the whole
                // column below is emitted only when that test does not skip.
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val centerHorizontally = j0.b.f
                    val modifierCompanion = j0.o_2.a
                    // The chain is built in this order: alignment in columnScope with j0.b.f, then
                    // d_2.d with 1.0f, then a_2.l with 24f, 0f and 2.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.d(columnScope.a(modifierCompanion, centerHorizontally), 1.0f),
                        24f, 0f, 2
                    )
                    val measurePolicy = E.w_2.a(E.k_2.e, j0.b.n, composer, 6)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = j0.a_2.c(composer, modifier)
                    val nodeConstructor = I0.j_2.b
                    // Start the column node, creating it when inserting
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.g0()
                    }
                    W.d_2.U(composer, measurePolicy, I0.j_2.g)
                    W.d_2.U(composer, localMap, I0.j_2.f)
                    val setCompositeKeyHash = I0.j_2.j
                    // t4.b.r is called only when O is true or J() differs from the hash read
                    // earlier, so a repeat pass with an unchanged hash does not call it.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        t4.b.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.d_2.U(composer, materializedModifier, I0.j_2.d)
                    // Between items, E.c_2.b gets d_2.f sizes 56, 16, 16, 12, 12, 12 and 40 in
                    // that order, with the 40 coming after the last text.
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, 56f))
                    val painter = O7.b.z(2131231316, composer, 6)
                    val centerAlignment = j0.b.o
                    // Only the image and the title carry HorizontalAlignElement(centerAlignment);
                    // the three body texts pass no modifier.
                    android.support.v4.media.session.b.a(
                        painter, null, HorizontalAlignElement(centerAlignment), null, null, 0.0f,
                        null, composer, 48, 120
                    )
                    val spacing = 16f
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, spacing))
                    val title = P3.a_2.c0(composer, 2131886391)
                    val titleStyle = (composerImpl.k(LocalAppTypography) as AppTypography).title
                    L2_2.b(
                        title, HorizontalAlignElement(centerAlignment), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65532
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, spacing))
                    L2_2.b(
                        P3.a_2.c0(composer, 2131886387), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, (composerImpl.k(LocalAppTypography) as AppTypography).body, composer, 0, 0, 65534
                    )
                    val smallSpacing = 12f
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, smallSpacing))
                    val formatArgs = arrayOf<Any>(question)
                    composerImpl.k(J0.V_2.a)
                    // getString formats resource 2131886389 with question as its only argument,
                    // using the Context read through J0.V_2.b.
                    val formatted = (composerImpl.k(J0.V_2.b) as Context).resources
                        .getString(2131886389, *formatArgs)
                    val bodyStyle = (composerImpl.k(LocalAppTypography) as AppTypography).body
                    val boldWeight = W0.t_2.i
                    // This text and the next pass boldWeight as the sixth argument, along with
                    // 196608 and 65502 where the plain body texts pass 0 and 65534.
                    L2_2.b(
                        formatted, null, 0L, 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        196608, 0, 65502
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, smallSpacing))
                    L2_2.b(
                        P3.a_2.c0(composer, 2131886390), null, 0L, 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0,
                        null, (composerImpl.k(LocalAppTypography) as AppTypography).body, composer, 196608, 0, 65502
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, smallSpacing))
                    L2_2.b(
                        P3.a_2.c0(composer, 2131886388), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, (composerImpl.k(LocalAppTypography) as AppTypography).body, composer, 0, 0, 65534
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, 40f))
                    // Every child of the column is emitted between X() above and this r(true), so
                    // new items belong before this call.
                    composerImpl.r(true)
                }
                return Unit
            }
        }
    }
}
