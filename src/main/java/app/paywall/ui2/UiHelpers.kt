/*
 * Holds, as static members of the UiHelpers companion, the Compose screens of a contribution
 * paywall and setup flow, plus separate helpers for spans, polling, argument checks, Google ID
 * credentials, bitmap decoding, audio service lookup and lenient string formatting. Each
 * composable casts the Composer to W.o_2 and builds a dirty integer with one field per parameter,
 * taken from the caller's changed bits or from the composer's comparisons. It runs its body only
 * when that integer fails a skip test. Inside a body, handlers are kept in composer slots and
 * rebuilt only when the slot is empty or a listed field or comparison says so. Each T(...) group
 * is closed by r(false), and each X() node by r(true) in reverse order of opening. Every
 * composable ends by storing an object built from its arguments in the scope returned by t(),
 * whether or not the body ran.
 */
package app.paywall.ui2

import A6.G_2
import A6.H0_2
import A6.I0_2
import A6.O0_2
import B6.A_2
import E.A0_2
import E.P_2
import E.W_2
import E.o0_2
import E.z_2
import J0.V_2
import J0.r0_2
import R.B_2
import R.C_2
import R.D_2
import R.L2_2
import R.Z_2
import W.O_2
import W0.t_2
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.media3.common.ParserException
import cards.CardModel
import com.dalnolix.geonosis.djinni_interfaces.HardcodedSleepSingleSet
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import contribution.ContributionState
import design.DesignColors
import design.DesignShapes
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import java.util.logging.Logger
import app.colorspace.r_2
import app.colorspace.w_2
import setup.SetupState
import theme.AppColors
import theme.AppTheme
import theme.AppTypography
import typography.TypographyLocals
import v3.x_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Base type whose text identity is its runtime simple class name. Because kind is initialised to
 * 16 and is not open, toString takes the simpleName branch and hashCode hashes that string.
 */
abstract class UiHelpers {
    val kind: Int = 16

    /**
     * Hashes whatever toString() returns, so any two instances whose toString() results match get
     * equal hash codes, such as two instances of one subclass.
     */
    override fun hashCode(): Int {
        return when (kind) {
            16 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            16 -> {
                // KClass.simpleName is null for anonymous classes, so the !! makes toString, and
                // through it hashCode, throw NullPointerException for an anonymous subclass.
                val name = this::class.simpleName
                name!!
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var audioManager: AudioManager? = null

        /**
         * Compares its arguments against the changed bits, resolves the defaulted dismiss button
         * and content color, and delegates to alertDialogContent with confirm and dismiss wrapped
         * into a single buttons slot.
         */
        @JvmStatic
        fun alertDialog(
            onDismissRequest: Function0<*>,
            confirmButton: e0.b,
            modifier: Modifier,
            dismissButton: Function2<*, *, *>?,
            title: Function2<*, *, *>?,
            text: Function2<*, *, *>?,
            shape: L.d_2,
            containerColor: Long,
            contentColor: Long,
            properties: i1.p_2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // The cast requires the passed Composer to be a W.o_2; any other implementation fails
            // here with ClassCastException.
            val composerImpl = composer as W.o_2
            composerImpl.V(-606536823)
            // Each parameter owns a three-bit field in dirty: onDismissRequest 0xe, confirmButton
            // 0x70, modifier 0x380, and so on up to properties at 0x70000000. A field already
            // filled in changed is kept. An empty field gets the low value (2, 16, 128, ...) when
            // the composer check returns false, and twice that (4, 32, 256, ...) when it returns
            // true.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(confirmButton)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // Bit 8 of defaults marks dismissButton as omitted. Its field is then forced to 0xc00
            // without any comparison, and the body replaces the button with null.
            val dismissDefault = defaults and 8
            var dismiss = dismissButton
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(dismissButton)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.h(title)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.h(text)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.f(shape)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.e(containerColor)) 8388608 else 4194304)
            }
            // contentColor is never compared. Its field is set to 0x2000000, the value the skip
            // test accepts, because the body later derives the color from containerColor.
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.f(properties)) 536870912 else 268435456)
            }
            var resolvedContentColor = contentColor
            // 0x5b6db6db keeps bit 0 plus the low and high bit of every field. The result must
            // equal 0x12492492: bit 0 clear and every field at its low value. Example: if only
            // title compared true, its field becomes 16384 instead of 8192, the test fails and the
            // body runs.
            if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.A()) {
                composerImpl.N()
            } else {
                composerImpl.P()
                val effectiveDirty: Int
                // With bit 0 of changed set and z() false, the defaults are not resolved:
                // resolvedContentColor stays the passed contentColor and dismiss keeps
                // dismissButton as given.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.N()
                    // 0xf1ffffff clears the contentColor field (bits 25 to 27) in both branches,
                    // so that field never reaches the packed flags below.
                    effectiveDirty = dirty and 0xf1ffffff.toInt()
                } else {
                    dismiss = if (dismissDefault != 0) null else dismiss
                    // Outside that branch, the incoming contentColor is discarded and replaced by
                    // the value Z_2.b computes from containerColor.
                    resolvedContentColor = Z_2.b(containerColor, composerImpl)
                    effectiveDirty = dirty and 0xf1ffffff.toInt()
                }
                composerImpl.s()
                // dismiss and confirmButton go together into B_2 and become the single buttons
                // argument, so alertDialogContent has no separate dismiss parameter.
                val buttons = e0.c_2.b(composerImpl, -1849673151, B_2(dismiss, confirmButton, 1))
                // The flags are remapped to alertDialogContent's layout. onDismissRequest and
                // modifier stay in place, and buttons gets the fixed field 0x30. Title, text,
                // shape, containerColor and properties move down one field via shr 3; for example
                // title 0xe000 becomes 0x1c00 and properties 0x70000000 becomes 0xe000000.
                val shifted = effectiveDirty shr 3
                alertDialogContent(
                    onDismissRequest, buttons, modifier, title, text, shape, containerColor, resolvedContentColor,
                    properties, composerImpl,
                    (effectiveDirty and 0x380) or ((effectiveDirty and 0xe) or 0x30) or (shifted and 0x1c00) or
                        (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or
                        (shifted and 0xe000000),
                )
            }
            // Runs whether or not the body was skipped. When t() returns a scope, its d receives
            // C_2 built from every argument, with the resolved dismiss and content color, plus the
            // original changed and defaults.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = C_2(
                    onDismissRequest, confirmButton, modifier, dismiss, title, text, shape, containerColor,
                    resolvedContentColor, properties, changed, defaults,
                )
            }
        }

        /**
         * Uses the same flag scheme as alertDialog, with nine fields and no defaults. A body that
         * runs hands onDismissRequest and properties to M7.k_2.a and wraps the remaining arguments
         * into R.c_2 as its content.
         */
        @JvmStatic
        fun alertDialogContent(
            onDismissRequest: Function0<*>,
            buttons: e0.b,
            modifier: Modifier,
            title: Function2<*, *, *>?,
            text: Function2<*, *, *>?,
            shape: L.d_2,
            containerColor: Long,
            contentColor: Long,
            properties: i1.p_2,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as W.o_2
            composerImpl.V(1035523925)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(buttons)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(title)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(text)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(shape)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.e(containerColor)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.e(contentColor)) 8388608 else 4194304)
            }
            if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(properties)) 67108864 else 33554432)
            }
            // This skip test covers only the nine fields: 0xb6db6db leaves out bit 0, and
            // 0x2492492 (38347922) requires every field at its low value.
            if ((0xb6db6db and dirty) == 38347922 && composerImpl.A()) {
                composerImpl.N()
            } else {
                composerImpl.P()
                // Here the bit 0 branch only calls N(), since this function has no defaulted
                // arguments to resolve.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.N()
                }
                composerImpl.s()
                // The flags passed on keep onDismissRequest in the first field, move properties
                // from 0xe000000 down to 0x70 with shr 21, and fix the third field at 0x180.
                M7.k_2.a(
                    onDismissRequest,
                    properties,
                    e0.c_2.b(
                        composerImpl,
                        -1787418772,
                        R.c_2(buttons, modifier, title, text, shape, containerColor, contentColor),
                    ),
                    composerImpl,
                    (dirty and 0xe) or 0x180 or ((dirty shr 21) and 0x70),
                    0,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = D_2(
                    onDismissRequest, buttons, modifier, title, text, shape, containerColor, contentColor,
                    properties, changed,
                )
            }
        }

        /**
         * Draws a full-size box with a scrim background, an image, and a Bc.g_2.f layout padded by
         * the top and bottom insets. Its three slot lambdas are built from onUIEvent, state and
         * activity.
         */
        @JvmStatic
        fun contributionScaffold(state: ContributionState, onUIEvent: Kc.b, composer: Composer, changed: Int) {
            val composerImpl = composer as W.o_2
            composerImpl.V(-204053249)
            // Mask 0x13 keeps bits 0, 1 and 4, and the test passes at 18. That happens when both
            // checks return false (state 2, onUIEvent 16) and changed adds no bit 0. The
            // comparisons run on every call and are ORed into changed.
            if ((((if (composerImpl.f(state)) 4 else 2) or changed or (if (composerImpl.h(onUIEvent)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.A()
            ) {
                composerImpl.N()
            } else {
                val insetsCache = A0_2.u
                // topPadding and bottomPadding come from two different inset sources, read with
                // c() and a() respectively. They pad the inner layout's modifier, not the scrim
                // box.
                val topPadding = E.c_2.e(W_2.e(composerImpl).f, composerImpl).c()
                val bottomPadding = E.c_2.e(W_2.e(composerImpl).e, composerImpl).a()
                val activity = Y7.e_2.C(composerImpl.k(V_2.b) as Context)
                val scrim = (AppTheme.palette.scrim.value as w_2).a
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, scrim, r_2.a)
                val boxPolicy = E.r_2.e(j0.b.b, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = j0.a_2.c(composerImpl, backgroundModifier)
                val nodeFactory = I0.j_2.b
                // Opens the box node. A node comes from nodeFactory when composerImpl.O is true,
                // and g0() is called otherwise. Policy, locals, the key hash (only when O is true
                // or the stored hash differs) and the modifier are then applied in that order. The
                // r(true) at the end of this branch pairs with this X().
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                W.d_2.U(composerImpl, boxPolicy, I0.j_2.g)
                W.d_2.U(composerImpl, boxLocals, I0.j_2.f)
                val setCompositeKeyHash = I0.j_2.j
                if (composerImpl.O || composerImpl.J() != boxHash) {
                    t4.b.r(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                W.d_2.U(composerImpl, boxModifier, I0.j_2.d)
                val modifierCompanion = j0.o_2.a
                val imageModifier = androidx.compose.foundation.layout.d_2.d(M7.k_2.k(modifierCompanion, 0.3f), 1.0f)
                android.support.v4.media.session.b.a(
                    O7.b.z(2131230852, composerImpl, 6), null, imageModifier, null, G0.p_2.b, 0.0f, null,
                    composerImpl, 25008, 104,
                )
                Bc.g_2.f(
                    androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, bottomPadding, 5)
                        .then(fillMaxSize),
                    w_2.h, 0.0f, null,
                    e0.c_2.c(-1370839600, G7.n_2(7, onUIEvent), composerImpl),
                    e0.c_2.c(2087332753, F6.i_2(onUIEvent, state, activity, 7), composerImpl),
                    e0.c_2.c(1338298089, B6.f0(9, state), composerImpl),
                    composerImpl, 1794096, 12,
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The same e7.j_2 constructor is used for the scope here with a trailing 1, in
                // contributionContent with 2 and in contributionFlow with 0.
                scope.d = e7.j_2(state, onUIEvent, changed, 1)
            }
        }

        /**
         * Keeps one size state in a slot and shares it with three users: a glow drawer built once,
         * an accent drawer rebuilt when the accent color compares true, and the 68-high content
         * lambda passed to P_2.a.
         */
        @JvmStatic
        fun glowBackground(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as W.o_2
            composerImpl.V(432735177)
            // This is a single-field skip test: bits 0 and 1 of changed must read 2. The modifier
            // argument itself is never compared.
            if ((changed and 3) == 2 && composerImpl.A()) {
                composerImpl.N()
            } else {
                composerImpl.T(-1157671164)
                // This is the slot pattern used throughout. J() returns the stored value and
                // W.k_2.a marks an empty slot; only then is a value built and written back with
                // d0. The surrounding T(...) group is closed by r(false).
                var stateSlot: Any? = composerImpl.J()
                val empty = W.k_2.a
                if (stateSlot === empty) {
                    // sizeState starts from W.d_2.M(null, O_2.g) and is created only on the first
                    // pass; later passes reuse the same object.
                    stateSlot = W.d_2.M(null, O_2.g)
                    composerImpl.d0(stateSlot)
                }
                val sizeState = stateSlot as W.V_2
                composerImpl.r(false)
                val accent = AppTheme.palette.accent()
                val glow = DesignColors.glow
                val glowHeight = 68f
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0f)
                composerImpl.T(-1157661979)
                var glowSlot: Any? = composerImpl.J()
                if (glowSlot === empty) {
                    // Built only when the slot is empty, so this drawer keeps the
                    // DesignColors.glow value read on the first pass.
                    glowSlot = e7.k_2(sizeState, glow, 0)
                    composerImpl.d0(glowSlot)
                }
                val drawGlow = glowSlot as Kc.b
                composerImpl.r(false)
                val glowModifier = androidx.compose.ui.draw.a_2.a(paddedModifier, drawGlow)
                composerImpl.T(-1157646663)
                // Unlike the glow drawer, the accent drawer is rebuilt whenever e(accent) returns
                // true.
                val accentChanged = composerImpl.e(accent)
                var accentSlot: Any? = composerImpl.J()
                if (accentChanged || accentSlot === empty) {
                    accentSlot = e7.k_2(sizeState, accent, 1)
                    composerImpl.d0(accentSlot)
                }
                val drawAccent = accentSlot as Kc.b
                composerImpl.r(false)
                // The accent draw is layered onto the modifier that already carries the glow, so
                // both draw lambdas and the content lambda share one sizeState.
                P_2.a(
                    androidx.compose.ui.draw.a_2.c(glowModifier, drawAccent), E.k_2.e, null, 3, 0, null,
                    e0.c_2.c(-346880082, e7.m(glowHeight, 0, sizeState), composerImpl), composerImpl, 1575984, 52,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = B6.w_2(changed, 7, modifier)
            }
        }

        /**
         * Builds the contribution page: a full-size box with inset padding, a header with a close
         * action, and a centered column. The column holds the title, the explanatory text, one
         * bordered option per product, the purchase button and a price caption.
         */
        @JvmStatic
        fun contributionContent(state: ContributionState, onUIEvent: Kc.b, composer: Composer, changed: Int) {
            val composerImpl = composer as W.o_2
            composerImpl.V(1786656945)
            // dirty is kept here because its state and onUIEvent fields decide below which cached
            // handlers are rebuilt.
            val dirty = changed or (if (composerImpl.f(state)) 4 else 2) or (if (composerImpl.h(onUIEvent)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.A()) {
                composerImpl.N()
            } else {
                val insetsCache = A0_2.u
                val topPadding = E.c_2.e(W_2.e(composerImpl).f, composerImpl).c()
                val bottomPadding = E.c_2.e(W_2.e(composerImpl).e, composerImpl).a()
                val activity = Y7.e_2.C(composerImpl.k(V_2.b) as Context)
                val products = state.products
                // firstProduct formats the label of every option below, so all options use its
                // formatting even when they show other products' amounts.
                val firstProduct = yc.m.L0(products) as ProductModel
                val background = (composerImpl.k(AppTheme.LocalAppColors) as AppColors).background()
                val rectangle = r_2.a
                val modifierCompanion = j0.o_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(modifierCompanion, background, rectangle),
                    0.0f, topPadding, 0.0f, bottomPadding, 5,
                )
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val boxModifier = paddedModifier.then(fillMaxSize)
                val boxPolicy = E.r_2.e(j0.b.b, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxMaterialized = j0.a_2.c(composerImpl, boxModifier)
                val nodeFactory = I0.j_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = I0.j_2.g
                W.d_2.U(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = I0.j_2.f
                W.d_2.U(composerImpl, boxLocals, setLocals)
                val setCompositeKeyHash = I0.j_2.j
                if (composerImpl.O || composerImpl.J() != boxHash) {
                    t4.b.r(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                W.d_2.U(composerImpl, boxMaterialized, setModifier)
                val headerImage = O7.b.z(2131230850, composerImpl, 6)
                val closeContent = e0.c_2.c(-991256294, G_2(5, onUIEvent), composerImpl)
                composerImpl.T(-585256862)
                // eventChanged is the onUIEvent field. It equals 32 only when changed left that
                // field empty and h(onUIEvent) returned true; a value of 16 keeps the cached close
                // handler.
                val eventChanged = dirty and 0x70
                val closeInvalid = if (eventChanged == 32) 1 else 0
                var closeSlot: Any? = composerImpl.J()
                val empty = W.k_2.a
                if (closeInvalid != 0 || closeSlot === empty) {
                    closeSlot = W5.i_2(28, onUIEvent)
                    composerImpl.d0(closeSlot)
                }
                val onClose = closeSlot as Function0<*>
                composerImpl.r(false)
                // The header receives the image, a close content lambda built on every pass, and
                // the cached onClose handler.
                M7.o_2.b(null, null, headerImage, closeContent, onClose, composerImpl, 24582, 3)
                val centerHorizontally = j0.b.o
                val horizontalPadding = 24f
                val columnModifier = androidx.compose.foundation.layout.a_2.l(fillMaxSize, horizontalPadding, 0.0f, 2)
                // The column centers its children horizontally and is padded by 24 from the
                // full-size modifier.
                val columnPolicy = E.w_2.a(E.k_2.c, centerHorizontally, composerImpl, 48)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = j0.a_2.c(composerImpl, columnModifier)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                W.d_2.U(composerImpl, columnPolicy, setMeasurePolicy)
                W.d_2.U(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.J() != columnHash) {
                    t4.b.r(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                W.d_2.U(composerImpl, columnMaterialized, setModifier)
                E.c_2.b(composerImpl, z_2.a(modifierCompanion, 0.6f))
                val typographyLocal = TypographyLocals.LocalAppTypography
                L2_2.b(
                    "Get a free year of Balance Premium", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(typographyLocal) as AppTypography).title, composerImpl, 6, 0, 65534,
                )
                E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(modifierCompanion, 32f))
                // trialPrice and fullPrice come from the same yc.m.L0 call on products and differ
                // only in the flag passed to formattedFullPrice (true, then false).
                val trialPrice = (yc.m.L0(products) as ProductModel).formattedFullPrice(true)
                val fullPrice = (yc.m.L0(products) as ProductModel).formattedFullPrice(false)
                val builder = R0.c_2()
                builder.c("We offer a free year to support people in  improving their well-being, regardless of financial circumstances.\n\n")
                // The index returned by builder.f is handed to builder.e in the finally block, so
                // that call runs even if building the price sentence throws. Only that sentence
                // lies between the two calls.
                val boldIndex = builder.f(
                    R0.z_2(0L, 0L, t_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                )
                try {
                    builder.c(
                        "It costs us " + trialPrice +
                            " per trial to compensate our team. Donations help us make this possible, but please choose the amount you\u2019re comfortable with. After the one-year trial, you\u2019ll be charged " +
                            fullPrice + ". ",
                    )
                } finally {
                    builder.e(boldIndex)
                }
                L2_2.c(
                    builder.g(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (composerImpl.k(typographyLocal) as AppTypography).body, composerImpl, 0, 131070,
                )
                E.c_2.b(composerImpl, z_2.a(modifierCompanion, 0.6f))
                val overline = (composerImpl.k(typographyLocal) as AppTypography).overline
                // The overline label is the only text here given a full-width modifier (d_2.d with
                // 1.0).
                L2_2.b(
                    "SELECT YOUR CONTRIBUTION", androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, overline, composerImpl, 54, 0, 65532,
                )
                E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(modifierCompanion, 18f))
                val selectedIndex = state.selectedIndex
                // The row spaces its children by 8 and aligns them with j0.b.k; it takes the bare
                // modifier, so its width comes from the weighted options.
                val rowPolicy = o0_2.b(E.k_2.g(8f), j0.b.k, composerImpl, 6)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = j0.a_2.c(composerImpl, modifierCompanion)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                W.d_2.U(composerImpl, rowPolicy, setMeasurePolicy)
                W.d_2.U(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.J() != rowHash) {
                    t4.b.r(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                W.d_2.U(composerImpl, rowMaterialized, setModifier)
                composerImpl.T(-1050459770)
                val size = products.size
                // Adds one option per product, indexed from 0. The border uses selectedOutline
                // only when selectedIndex equals this index, so a null selectedIndex, or one
                // outside the list, leaves every option with outline.
                for (index in 0 until size) {
                    val product = products[index] as ProductModel
                    val borderColor: Long
                    if (selectedIndex == null || selectedIndex != index) {
                        // Each branch opens its own T group with a distinct key, and both are
                        // closed by the r(false) after the if, so the groups stay balanced.
                        composerImpl.T(-1348667335)
                        borderColor = (composerImpl.k(AppTheme.LocalAppColors) as AppColors).outline()
                    } else {
                        composerImpl.T(-1348668391)
                        borderColor = (composerImpl.k(AppTheme.LocalAppColors) as AppColors).selectedOutline()
                    }
                    composerImpl.r(false)
                    val trialAmount = product.price.trialAmount
                    // The label amount is the product's trialAmount when present, otherwise its
                    // price.amount. For example, trialAmount null with amount 9.99 labels the
                    // option with 9.99, formatted by firstProduct with true.
                    val optionLabel = firstProduct.formattedPrice(trialAmount ?: product.price.amount, true)
                    val optionStyle = (composerImpl.k(TypographyLocals.LocalAppTypography) as AppTypography).option
                    val textColor = (composerImpl.k(AppTheme.LocalAppColors) as AppColors).onSurface()
                    composerImpl.T(-1348649772)
                    // The click handler is rebuilt when the onUIEvent field is 32, when d(index)
                    // or h(product) returns true, or when the slot is empty. F6.g_2 captures
                    // onUIEvent, index and product.
                    val optionInvalid = (eventChanged == 32) or composerImpl.d(index) or composerImpl.h(product)
                    var optionSlot: Any? = composerImpl.J()
                    if (optionInvalid || optionSlot === empty) {
                        optionSlot = F6.g_2(onUIEvent, index, product)
                        composerImpl.d0(optionSlot)
                    }
                    val onOptionClick = optionSlot as Function0<*>
                    composerImpl.r(false)
                    // Every option carries LayoutWeightElement(1.0f, true), and the row holds
                    // nothing else, so the options split the row width equally whatever their text
                    // length.
                    val clickableModifier = androidx.compose.foundation.a_2.e(7, modifierCompanion, null, onOptionClick, false)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    L2_2.b(
                        optionLabel,
                        androidx.compose.foundation.layout.a_2.l(
                            V7.t_2.f(clickableModifier.then(LayoutWeightElement(1.0f, true)), 2f, borderColor, L.e_2.b(4f)),
                            0.0f, horizontalPadding, 1,
                        ),
                        textColor, 0L, null, null, 0L, c1.g_2(3), 0L, 0, false, 0, 0, null, optionStyle, composerImpl,
                        0, 0, 65016,
                    )
                }
                // r(false) closes the T group opened before the loop; r(true) then pairs with the
                // row's X().
                composerImpl.r(false)
                composerImpl.r(true)
                E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(modifierCompanion, horizontalPadding))
                // purchaseEnabled chooses between two buttons with the same label, whose outer T
                // keys differ so the two branches stay apart.
                if (state.purchaseEnabled) {
                    composerImpl.T(1353585208)
                    composerImpl.T(-926162867)
                    val eventInvalid = eventChanged == 32
                    // The purchase handler is rebuilt when h(activity) or f(selectedIndex) returns
                    // true, when the onUIEvent field is 32, or when the state field is 4, meaning
                    // f(state) returned true at the top.
                    val purchaseInvalid = composerImpl.h(activity) or eventInvalid or ((dirty and 0xe) == 4) or
                        composerImpl.f(selectedIndex)
                    var purchaseSlot: Any? = composerImpl.J()
                    if (purchaseInvalid || purchaseSlot === empty) {
                        // The handler captures onUIEvent, activity, state and the selectedIndex
                        // read before the loop.
                        val handler = H0_2(onUIEvent, activity, state, selectedIndex, 5)
                        composerImpl.d0(handler)
                        purchaseSlot = handler
                    }
                    val onPurchase = purchaseSlot as Function0<*>
                    composerImpl.r(false)
                    xd.d_2.g("Unlock one year of Balance", null, true, null, onPurchase, composerImpl, 390, 26)
                    composerImpl.r(false)
                } else {
                    composerImpl.T(1354084308)
                    composerImpl.T(-926146736)
                    var disabledSlot: Any? = composerImpl.J()
                    if (disabledSlot === empty) {
                        // The disabled button gets a handler made once from A6.a_2(14) and never
                        // rebuilt. The third argument to xd.d_2.g is false here and true in the
                        // enabled branch.
                        disabledSlot = A6.a_2(14)
                        composerImpl.d0(disabledSlot)
                    }
                    val onDisabledClick = disabledSlot as Function0<*>
                    composerImpl.r(false)
                    xd.d_2.g("Unlock one year of Balance", null, false, null, onDisabledClick, composerImpl, 196998, 26)
                    composerImpl.r(false)
                }
                E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(modifierCompanion, 16f))
                // The caption formats price.amount through the one-argument formattedPrice, unlike
                // the option labels, which pass true as a second argument.
                val yearlyProduct = yc.m.L0(products) as ProductModel
                L2_2.b(
                    "Then " + yearlyProduct.formattedPrice(yearlyProduct.price.amount) + "/year. Cancel anytime.",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    R0.G_2.a(
                        (composerImpl.k(TypographyLocals.LocalAppTypography) as AppTypography).caption,
                        (composerImpl.k(AppTheme.LocalAppColors) as AppColors).secondaryText(),
                        0L, null, null, 0L, null, 0L, null, null, 16777214,
                    ),
                    composerImpl, 0, 0, 65534,
                )
                E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(modifierCompanion, horizontalPadding))
                // These two r(true) calls pair with the column's X() and then the box's X(), in
                // reverse order of opening.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = e7.j_2(state, onUIEvent, changed, 2)
            }
        }

        /**
         * Wraps one card model in a da.t_2.e surface. It reports laid-out bounds through
         * cardBoundsUpdated and sends clicks with the model to onClick; modifier and selected are
         * optional via defaults.
         */
        @JvmStatic
        fun planCard(
            model: CardModel,
            modifier: Modifier?,
            selected: Boolean,
            expanded: Boolean,
            cardBoundsUpdated: Kc.b,
            onClick: Kc.b,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as W.o_2
            composerImpl.V(-106153975)
            // Fields here are two bits wide (masks 6, 0x30, 0x180, 0xc00, 0x6000, 0x30000). model
            // is checked with f() when bit 3 (value 8) of changed is clear and with h() when it is
            // set.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(model) else composerImpl.h(model)) 4 else 2) or changed
            } else {
                changed
            }
            // Bit 1 of defaults omits modifier and bit 2 omits selected. An omitted argument has
            // its field forced (0x30 or 0x180) and is replaced in the body by j0.o_2.a or false.
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            val selectedDefault = defaults and 4
            var resolvedSelected = selected
            if (selectedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(expanded)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(cardBoundsUpdated)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 and the low bit of each field, and 0x12492 needs bit 0 clear
            // with every low bit set. When skipped, resolvedModifier and resolvedSelected keep the
            // passed values, including a null modifier.
            if ((0x12493 and dirty) == 74898 && composerImpl.A()) {
                composerImpl.N()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = j0.o_2.a
                }
                if (selectedDefault != 0) {
                    resolvedSelected = false
                }
                val insetsCache = A0_2.u
                val statusBars = W_2.e(composerImpl).g
                val density = composerImpl.k(r0_2.f) as e1.b
                val topInset = statusBars.e().b_2
                // A new RectF is made on every pass through the body and is captured, together
                // with the status bar top inset, by the positioning callback.
                val bounds = RectF()
                composerImpl.T(1185382575)
                // The callback is rebuilt when the cardBoundsUpdated field is 16384, or when
                // h(bounds) or d(topInset) returns true.
                val boundsInvalid = ((dirty and 0xe000) == 16384) or composerImpl.h(bounds) or composerImpl.d(topInset)
                var boundsSlot: Any? = composerImpl.J()
                val empty = W.k_2.a
                if (boundsInvalid || boundsSlot === empty) {
                    boundsSlot = H7.c_2(cardBoundsUpdated, bounds, topInset, 2)
                    composerImpl.d0(boundsSlot)
                }
                val onPositioned = boundsSlot as Kc.b
                composerImpl.r(false)
                val positionedModifier = androidx.compose.ui.layout.a_2.f(resolvedModifier, onPositioned)
                val shape = DesignShapes.card
                composerImpl.T(1185409410)
                // The click handler is rebuilt when the onClick field is 131072, when the model
                // field is 4, or when bit 3 is set and h(model) returns true. A_2 captures onClick
                // and model.
                val clickChanged = if ((0x70000 and dirty) == 131072) 1 else 0
                val clickInvalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.h(model))) 0 else 1) or
                    clickChanged
                var clickSlot: Any? = composerImpl.J()
                if (clickInvalid != 0 || clickSlot === empty) {
                    clickSlot = A_2(2, onClick, model)
                    composerImpl.d0(clickSlot)
                }
                val onCardClick = clickSlot as Function0<*>
                composerImpl.r(false)
                // ((dirty shl 6) and 0xe000) moves the selected field from bits 7 to 9 up to bits
                // 13 to 15, matching resolvedSelected as the fourth argument; 0x30006 is fixed.
                da.t_2.e(
                    positionedModifier, shape, onCardClick, resolvedSelected,
                    e0.c_2.c(-1455141014, H7.f_2(model, expanded, 1), composerImpl), composerImpl,
                    ((dirty shl 6) and 0xe000) or 0x30006, 0,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The scope stores the resolved values. A defaulted modifier is therefore stored
                // as j0.o_2.a when the body ran, and as the passed value when it was skipped.
                scope.d = H7.d_2(
                    model, resolvedModifier, resolvedSelected, expanded, cardBoundsUpdated, onClick, changed,
                    defaults, 1,
                )
            }
        }

        /**
         * Hosts state.flow in Y7.e_2.a over a full-size background. It passes an empty string and
         * a content lambda built from state and onUIEvent, and the page event handler depends only
         * on the flow.
         */
        @JvmStatic
        fun contributionFlow(state: ContributionState, onUIEvent: Kc.b, composer: Composer, changed: Int) {
            val composerImpl = composer as W.o_2
            composerImpl.V(-1321946400)
            if ((((if (composerImpl.f(state)) 4 else 2) or changed or (if (composerImpl.h(onUIEvent)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.A()
            ) {
                composerImpl.N()
            } else {
                val flow = state.flow
                val modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c,
                    (composerImpl.k(AppTheme.LocalAppColors) as AppColors).background(),
                    r_2.a,
                )
                composerImpl.T(1151730936)
                // The handler is rebuilt only when f(flow) is true, so a new state carrying the
                // same flow keeps the old handler.
                val flowChanged = composerImpl.f(flow)
                var handlerSlot: Any? = composerImpl.J()
                if (flowChanged || handlerSlot === W.k_2.a) {
                    handlerSlot = I0_2(22, flow)
                    composerImpl.d0(handlerSlot)
                }
                val onPageEvent = handlerSlot as Kc.b
                composerImpl.r(false)
                Y7.e_2.a(
                    flow, modifier, onPageEvent, null, "", null,
                    e0.c_2.c(-2016395119, O0_2(state, 4, onUIEvent), composerImpl), composerImpl, 1597440, 40,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = e7.j_2(state, onUIEvent, changed, 0)
            }
        }

        /**
         * Lays out the setup screen in Bc.g_2.f with a scroll state. headerOffset and
         * backButtonTapped feed the top slot, onUIEvent feeds the second, and state feeds the
         * scrolling content.
         */
        @JvmStatic
        fun setupScreen(
            state: SetupState,
            headerOffset: Float,
            onUIEvent: Kc.b,
            backButtonTapped: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as W.o_2
            composerImpl.V(1992797497)
            // state is always compared, even when changed already carries its field. The other
            // three fields are compared only when changed leaves them empty.
            var dirty = (if (composerImpl.h(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.c(headerOffset)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onUIEvent)) 256 else 128)
            }
            val fullDirty = if ((changed and 0xc00) == 0) {
                dirty or (if (composerImpl.h(backButtonTapped)) 2048 else 1024)
            } else {
                dirty
            }
            // 0x493 keeps bit 0 and the low bit of each of the four fields; 1170 (0x492) needs bit
            // 0 clear and all four low bits set.
            if ((fullDirty and 0x493) == 1170 && composerImpl.A()) {
                composerImpl.N()
            } else {
                // The same scrollState object goes both to Bc.g_2.f and to the content lambda
                // x6.m.
                val scrollState = b9.e_2.s(composerImpl)
                Bc.g_2.f(
                    E.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.c, 1.0f),
                    ),
                    (composerImpl.k(AppTheme.LocalAppColors) as AppColors).background(), 24f, scrollState,
                    e0.c_2.c(750794436, i7.n_2(headerOffset, 1, backButtonTapped), composerImpl),
                    e0.c_2.c(1014491461, G7.n_2(10, onUIEvent), composerImpl),
                    e0.c_2.c(-757289315, x6.m(headerOffset, state, onUIEvent, scrollState), composerImpl),
                    composerImpl, 1794432, 0,
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = x6.j_2(state, headerOffset, onUIEvent, backButtonTapped, changed)
            }
        }

        /**
         * getSpans returns every span of the same class overlapping start..end, so the range and
         * flag checks narrow removal to exact matches. A same-class span on a different range or
         * with other flags stays in place. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
         */
        @JvmStatic
        fun setSpanReplacing(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // drop an identical exclusive span on the same range before adding the new one
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == 33
                ) {
                    builder.removeSpan(existing)
                }
            }
            // With flag 33 the new span does not grow when text is inserted at either edge, and it
            // is exactly what a later call on the same range would remove.
            builder.setSpan(span, start, end, 33)
        }

        /**
         * Creates a d5.c_2 bound to this executor. While holding its f lock, it sets b and calls
         * d(0, 500L, task) only if b was false; both paths return the same new scheduler.
         */
        @JvmStatic
        fun ScheduledExecutorService.startPolling(config: d5.d_2, task: P6.e_2): d5.c_2 {
            val scheduler = d5.c_2(config, this)
            synchronized(scheduler.f) {
                if (!scheduler.b) {
                    scheduler.b = true
                    scheduler.d(0, 500L, task)
                    return scheduler
                }
            }
            return scheduler
        }

        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            // require throws IllegalArgumentException with the name and value, e.g.
            // checkNonNegative(-3, "count") fails with "count (-3) must be >= 0"; zero passes.
            require(value >= 0L) { "$name ($value) must be >= 0" }
        }

        @JvmStatic
        fun requireNecessary(necessary: Boolean) {
            // false throws ArithmeticException; true returns with no effect.
            if (!necessary) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * Reads the credential fields from the bundle. id and idToken are required, while the
         * names, picture Uri and phone number may be null.
         */
        @JvmStatic
        fun parseGoogleIdCredential(data: Bundle): z9.c_2 {
            try {
                val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                // On API 33 and above the picture Uri is read through T5.b.r; below that, through
                // the getParcelable overload that takes no class argument.
                val profilePictureUri = if (Build.VERSION.SDK_INT >= 33) {
                    T5.b.r(data) as Uri?
                } else {
                    data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                }
                val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                // A missing id or idToken makes !! throw NullPointerException. Like any other
                // exception in this block, it is rethrown wrapped in
                // GoogleIdTokenParsingException.
                return z9.c_2(id!!, idToken!!, displayName, familyName, givenName, profilePictureUri, phoneNumber)
            } catch (e: Exception) {
                throw GoogleIdTokenParsingException(e)
            }
        }

        /**
         * Decodes the first length bytes of data, optionally downsampled so the larger side stays
         * within maxSize, then rotates the result by the EXIF orientation read from the same
         * bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(data: ByteArray, length: Int, maxSize: Int): Bitmap {
            var rotation = 0
            var orientation = 1
            val options: BitmapFactory.Options?
            if (maxSize != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, length, options)
                // inSampleSize doubles while the halved larger side is still above maxSize.
                // Example: 4000x3000 with maxSize 1024 goes 4000, 2000, 1000 and ends at 4, giving
                // about 1000x750. A failed bounds pass leaves outWidth at -1, so the sample size
                // stays 1.
                var max = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                while (max > maxSize) {
                    options.inSampleSize *= 2
                    max /= 2
                }
            } else {
                options = null
            }
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            // A null result from decodeByteArray becomes the exception built by ParserException.a,
            // so callers never receive a null bitmap.
            if (bitmap == null) {
                throw ParserException.a(IllegalStateException(), "Could not decode image data")
            }
            // EXIF is read from the whole data array, while the decode used only its first length
            // bytes.
            val exif = ByteArrayInputStream(data).use { stream -> Z1.g_2(stream) }
            val attribute = exif.c("Orientation")
            if (attribute != null) {
                try {
                    orientation = attribute.e(exif.f)
                } catch (e: NumberFormatException) {
                    // an unreadable orientation keeps the default one
                }
            }
            // Only a rotation is applied: EXIF values 3 and 4 give 180, 6 and 7 give 90, and 5 and
            // 8 give 270. Values 1, 2 or any other value leave the bitmap as decoded.
            when (orientation) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {}
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // The rotated copy is made with filtering off. For 90 and 270, its width and
                // height are swapped relative to the decoded bitmap.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun v3.A_2.lastStartDestination(): x_2 {
            val start = this.x(this.m_2, this, false)
            val iterator = Sc.l_2.R(v3.b.n, start).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as x_2
        }

        @JvmStatic
        fun hiltComponent(context: Context): Any {
            // Requires the application obtained from the context to be an Ub.b and returns its
            // a(). Otherwise the IllegalArgumentException names the actual application class.
            val application: Application = da.s_2.u(context.applicationContext)
            val isHiltApplication = application is Ub.b
            val applicationClass = application.javaClass
            if (!isHiltApplication) {
                throw IllegalArgumentException(
                    "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + applicationClass,
                )
            }
            return (application as Ub.b).a()
        }

        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val applicationContext = context.applicationContext
            // Whenever applicationContext is non-null the cache is cleared first, so the cached
            // value is returned only when applicationContext is null.
            if (applicationContext != null) {
                audioManager = null
            }
            val cached = audioManager
            if (cached != null) {
                return cached
            }
            val looper = Looper.myLooper()
            // The result is read back from audioManager, and the !! throws if it is still null
            // after condition.b() returns. A thread with no looper takes the direct path below.
            if (looper != null && looper != Looper.getMainLooper()) {
                // off the main looper, fetch the service on the background executor and wait for it
                val condition = q2.g_2()
                q2.a_2.f().execute(com.revenuecat.purchases.google.c_2(applicationContext, 19, condition))
                condition.b()
                return audioManager!!
            }
            // The main thread and threads without a looper fetch the service by the name "audio"
            // (Context.AUDIO_SERVICE) and store it in the cache.
            val systemService = applicationContext.getSystemService("audio") as AudioManager
            audioManager = systemService
            return systemService
        }

        /**
         * Scans text.e for an entry whose a is an R0.k_2 and whose b..c range passes R0.g_2.c
         * against 0..length of text.b. A null list or no match gives false.
         */
        @JvmStatic
        fun hasLinkAnnotation(text: R0.f_2): Boolean {
            val length = text.b.length
            val annotations = text.e
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as R0.d_2
                    if (range.a is R0.k_2 && R0.g_2.c(0, length, range.b, range.c)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun ISleepSingleManager.containsExerciseId(exerciseId: String): Boolean {
            // Every category's singles are copied into one list before the lookup. The result is
            // true if any category holds exerciseId, and false when there are no categories.
            val categories: ArrayList<HardcodedSleepSingleSet> = hardcodedSleepCategories
            val list = ArrayList<Any?>()
            val size = categories.size
            var index = 0
            while (index < size) {
                val category = categories[index]
                index++
                val singles: ArrayList<String> = category.singles
                list.addAll(singles)
            }
            return list.contains(exerciseId)
        }

        @JvmStatic
        fun Modifier.safeShadow(elevation: Float, color: Long, composer: Composer): Modifier {
            val composerImpl = composer as W.o_2
            composerImpl.T(-1532660422)
            val shape = r_2.a
            // compareTo follows Float.compare, so NaN counts as greater than 0 while -0.0 does
            // not; clip is on exactly when a shadow can be added.
            val clip = elevation.compareTo(0f) > 0
            val shadowColor = app.colorspace.C_2.a
            // The shadow layer is added only on API 28 and above, and only for elevation greater
            // than 0. Otherwise the receiver is returned unchanged, and the T group is closed by
            // r(false) either way.
            val result = if (Build.VERSION.SDK_INT > 27 && (elevation.compareTo(0f) > 0 || clip)) {
                // The caller's color goes into the last ShadowGraphicsLayerElement slot and the
                // fixed app.colorspace.C_2.a into the one before; the shape is r_2.a.
                this.then(ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, color))
            } else {
                this
            }
            composerImpl.r(false)
            return result
        }

        /**
         * Turns every argument into a string, then fills the "%s" placeholders of a fixed template
         * and appends any leftover arguments in square brackets.
         */
        @JvmStatic
        fun lenientFormat(vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var argIndex = 0
            var index = 0
            var argCount = 0
            while (true) {
                argCount = values.size
                if (index >= argCount) {
                    break
                }
                val arg = values[index]
                val text: String
                // Nulls become "null". A toString that throws is logged at WARNING and replaced by
                // "<class@hexIdentityHash threw ExceptionClass>", so one bad argument does not
                // stop the formatting.
                if (arg == null) {
                    text = "null"
                } else {
                    text = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectToString, e,
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
                // The string overwrites the argument's slot in values, so the second loop reads
                // only strings.
                values[index] = text
                index++
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(argCount * 16 + 29)
            var templateStart = 0
            var argsLength = 0
            while (true) {
                argsLength = values.size
                if (argIndex >= argsLength) {
                    break
                }
                // The template contains no "%s", so indexOf returns -1 on the first pass and
                // nothing is substituted. Example: lenientFormat("a", null) returns "expected a
                // non-null reference [a, null]".
                val placeholderStart = "expected a non-null reference".indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append("expected a non-null reference", templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            // 29 is the template's length, so this appends everything after the last placeholder
            // used, which here is the whole template.
            builder.append("expected a non-null reference", templateStart, 29)

            // if we run out of placeholders, append the extra args in square braces
            if (argIndex < argsLength) {
                // Extra arguments are joined with ", " between " [" and "]". With no arguments
                // nothing is appended, and the template alone is returned.
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }

            return builder.toString()
        }
    }
}
