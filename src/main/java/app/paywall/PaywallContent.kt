/*
 * Draws one of two Compose screens from a single Function3 object, picked by the kind field. Kind
 * 0 draws a Free versus Premium comparison table; any other kind draws a column telling the user
 * to cancel a store subscription, followed by numbered steps. In both branches, invoke casts the
 * untyped scope, composer, changed flags and payload to the types that branch expects. It then
 * computes a dirty mask from the flags and either takes the N() path or emits content. The padding
 * field sizes the table's columns in the first branch and adds to the top and bottom spacers in
 * the second.
 */
package app.paywall

import E.X_2
import E.v_2
import E.w_2
import R.L2_2
import R0.G_2
import R0.z_2
import W.V_2
import W.o_2
import W0.t_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import app.ui.CoordinatesSizeCallback
import app.ui.style.ButtonColorDefaults
import com.revenuecat.purchases.Store
import icons.IconHelpers
import app.purchase.ui.ColorPalette
import theme.AppColors
import theme.AppThemeHolder
import yc.n_2
import kotlin.jvm.functions.Function3

/**
 * The three fields are fixed per instance, and payload must match kind. Kind 0 needs a V_2 and
 * every other kind needs a non-null Store; otherwise the cast in invoke throws.
 */
class PaywallContent(
    @JvmField val padding: Float,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * changedArg must be a Number, because its Int value carries the flags that the dirty check
     * below reads.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (this.kind) {
            0 -> {
                val scope = scopeArg as X_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val composerImpl = composer as o_2
                // Skip when nothing changed and the composer allows skipping
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(scope)) 4 else 2) else changed
                // Worked trace: changed 0 with f(scope) false gives dirty 2, and 2 and 0x13 is 2,
                // not 18, so the table is drawn. Changed 16 with f(scope) false gives 18, which
                // matches, so N() runs when A() also returns true. If any bit in mask 6 is already
                // set, changed is used unchanged.
                if ((dirty and 0x13) == 18 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    // Free vs. Premium feature comparison table
                    val modifierCompanion = j0.o_2.a
                    // Built once and shared by all five row labels, so editing it restyles every
                    // label together.
                    val labelModifier = scope.b(scope.a(androidx.compose.foundation.layout.d_2.p(modifierCompanion)))
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0f, 12f, 1)
                    // Both the icon cells and the header cells pass padding through d_2.n, so the
                    // icons stay in line with the Free and Premium headers. Every icon in the
                    // table reuses this one modifier.
                    val iconModifier = androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.d_2.n(rowModifier, padding), 24f
                    )
                    // In the shown code this T call is always paired with the r(false) that
                    // follows the callback lookup, and the second branch pairs T(1038862692) the
                    // same way. Keep each pair together when editing.
                    composerImpl.T(-87175041)
                    val state = payload as V_2
                    var callback = composerImpl.J()
                    // A new CoordinatesSizeCallback over the payload state is built only when J()
                    // returns the W.k_2.a marker. Any other returned value is cast to Kc.b and
                    // used as is.
                    if (callback == W.k_2.a) {
                        callback = CoordinatesSizeCallback(state, 1)
                        composerImpl.d0(callback)
                    }
                    val onPositioned = callback as Kc.b
                    composerImpl.r(false)
                    // Only the Premium header chains premiumModifier, so onPositioned is attached
                    // to that header and not to the Free one.
                    val premiumModifier = androidx.compose.ui.layout.a_2.f(modifierCompanion, onPositioned)
                    E.c_2.b(composerImpl, scope.a(modifierCompanion))
                    val typographyLocal = AppThemeHolder.LocalAppColors
                    // The local is read and cast to AppColors, and its caption style is used
                    // unchanged for the Free header.
                    val headerStyle = (composerImpl.k(typographyLocal) as AppColors).caption
                    val columnModifier = androidx.compose.foundation.layout.d_2.n(modifierCompanion, padding)
                    val spacing = 8f
                    val headerModifier = androidx.compose.foundation.layout.a_2.n(columnModifier, 0f, spacing, 0f, 0f, 13)
                    val buttonColors = ButtonColorDefaults.colors
                    L2_2.b("Free", headerModifier, buttonColors.primaryText(), 0L, null, null, 0L, c1.g_2(3), 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 54, 0, 65016)
                    // A copy of caption is made through G_2.a with t_2.i, so the Premium header is
                    // styled differently from the Free header.
                    val premiumStyle = G_2.a((composerImpl.k(typographyLocal) as AppColors).caption, 0L, 0L, t_2.i, null, 0L, null, 0L, null, null, 16777211)
                    val premiumColor = buttonColors.primaryText()
                    L2_2.b(
                        "Premium",
                        premiumModifier.g(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.d_2.n(modifierCompanion, padding), 0f, spacing, 0f, 0f, 13
                            )
                        ),
                        premiumColor, 0L, null, null, 0L, c1.g_2(3), 0L, 0, false, 0, 0, null, premiumStyle, composerImpl, 6, 0, 65016
                    )
                    val introStyle = (composerImpl.k(typographyLocal) as AppColors).body
                    // Each row is a label followed by two icons, first for the Free column and
                    // then for Premium. Resource 2131230870 always goes with "available" and
                    // 2131230875 with "unavailable". This first row marks both columns available.
                    L2_2.b("Intro exercises", labelModifier, buttonColors.primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, introStyle, composerImpl, 6, 0, 65528)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230870, composerImpl, 6), "available", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230870, composerImpl, 6), "available", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    // A divider follows every row except the last, giving five rows and four
                    // dividers that all share dividerColor.
                    val dividerModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1f)
                    val dividerColor = ColorPalette.divider
                    A0.d_2.e(dividerModifier, dividerColor, 0f, 0f, composerImpl, 54, 12)
                    val meditationsStyle = (composerImpl.k(typographyLocal) as AppColors).body
                    L2_2.b("400+ meditations", labelModifier, buttonColors.primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, meditationsStyle, composerImpl, 6, 0, 65528)
                    // From this row on, each row shows the Free icon as unavailable and the
                    // Premium icon as available, and the next three rows repeat that pattern.
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230875, composerImpl, 6), "unavailable", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230870, composerImpl, 6), "available", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    A0.d_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1f), dividerColor, 0f, 0f, composerImpl, 54, 12)
                    val focusStyle = (composerImpl.k(typographyLocal) as AppColors).body
                    L2_2.b("Focus tools", labelModifier, buttonColors.primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, focusStyle, composerImpl, 6, 0, 65528)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230875, composerImpl, 6), "unavailable", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230870, composerImpl, 6), "available", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    A0.d_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1f), dividerColor, 0f, 0f, composerImpl, 54, 12)
                    val sleepStyle = (composerImpl.k(typographyLocal) as AppColors).body
                    L2_2.b("Sleep support", labelModifier, buttonColors.primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sleepStyle, composerImpl, 6, 0, 65528)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230875, composerImpl, 6), "unavailable", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230870, composerImpl, 6), "available", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    A0.d_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1f), dividerColor, 0f, 0f, composerImpl, 54, 12)
                    val guidanceStyle = (composerImpl.k(typographyLocal) as AppColors).body
                    L2_2.b("Personalized guidance", labelModifier, buttonColors.primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, guidanceStyle, composerImpl, 6, 0, 65528)
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230875, composerImpl, 6), "unavailable", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                    // The last row, with no divider after it, closes the table.
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131230870, composerImpl, 6), "available", iconModifier, null, null, 0f, null, composerImpl, 432, 120)
                }
            }
            else -> {
                // This branch uses a v_2 scope but the same dirty-mask test as the table branch.
                val scope = scopeArg as v_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val composerImpl = composer as o_2
                // Skip when nothing changed and the composer allows skipping
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val gap = 24f
                    val modifierCompanion = j0.o_2.a
                    // The column is inset horizontally by gap (24), passed through d_2.d with 1f,
                    // then handed to scope.a with j0.b.f.
                    val columnModifier = scope.a(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.l(modifierCompanion, gap, 0f, 2), 1f
                        ),
                        j0.b.f
                    )
                    val horizontalAlignment = j0.b.o
                    // A null payload or any non-Store value makes this cast throw before anything
                    // is emitted.
                    val store = payload as Store
                    val measurePolicy = w_2.a(E.k_2.c, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = j0.a_2.c(composer, columnModifier)
                    // Emit the column layout node
                    val nodeFactory = I0.j_2.b
                    // After the node branch, the measure policy, local map, composite key hash and
                    // materialized modifier are set in that order through W.d_2.U and t4.b.r. The
                    // block is closed only by the r(true) after all the children.
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.g0()
                    }
                    W.d_2.U(composer, measurePolicy, I0.j_2.g)
                    W.d_2.U(composer, localMap, I0.j_2.f)
                    val setCompositeKeyHash = I0.j_2.j
                    // The key hash is written when O is true or when J() returns a value different
                    // from compositeKeyHash.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        t4.b.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.d_2.U(composer, materializedModifier, I0.j_2.d)
                    // For example, padding 16 gives 72. That value is used for the spacer above
                    // the icon and again after the step list, so the top and bottom spacing match.
                    val edgeSpace = 56 + this.padding
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, edgeSpace))
                    android.support.v4.media.session.b.a(IconHelpers.painter(2131231340, composer, 6), "alert icon", null, null, null, 0f, null, composer, 48, 124)
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, gap))
                    val typographyLocal = AppThemeHolder.LocalAppColors
                    val headlineStyle = (composerImpl.k(typographyLocal) as AppColors).headline
                    L2_2.b("You still have an active subscription", null, 0L, 0L, null, null, 0L, c1.g_2(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 6, 0, 65022)
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, gap))
                    val messageBuilder = R0.c_2()
                    // The message is a plain lead-in followed by a bold clause that depends on the
                    // store.
                    messageBuilder.c("Your account will be deleted within 48 hours. However, ")
                    val bold = t_2.k
                    val boldIndex = messageBuilder.f(z_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                    // The finally block closes the span opened by f even if appending throws.
                    // APP_STORE and PLAY_STORE each get their own sentence, and every other value
                    // gets the generic one.
                    try {
                        messageBuilder.c(
                            when (store) {
                                Store.APP_STORE -> "Apple requires that you cancel your subscription manually."
                                Store.PLAY_STORE -> "Google requires that you cancel your subscription manually."
                                else -> "You still need to cancel your subscription manually."
                            }
                        )
                    } finally {
                        messageBuilder.e(boldIndex)
                    }
                    val message = messageBuilder.g()
                    // Store-specific cancellation steps
                    val steps: List<*> = when (store) {
                        Store.APP_STORE -> {
                            val builder1 = R0.c_2()
                            builder1.c("1. Open iOS Settings on your device")
                            val step1 = builder1.g()
                            val builder2 = R0.c_2()
                            builder2.c("2. Tap on your Apple ID (your profile photo at the top of the Settings screen)")
                            val step2 = builder2.g()
                            val builder3 = R0.c_2()
                            builder3.c("3. Tap on Subscriptions")
                            val step3 = builder3.g()
                            val builder4 = R0.c_2()
                            builder4.c("4. Tap on Calmora")
                            val step4 = builder4.g()
                            val builder5 = R0.c_2()
                            builder5.c("5. Tap on ")
                            // The bold span covers only "Cancel subscription ", and "in red" is
                            // appended as plain text after the span is closed.
                            val stepBoldIndex = builder5.f(z_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                            try {
                                builder5.c("Cancel subscription ")
                            } finally {
                                builder5.e(stepBoldIndex)
                            }
                            builder5.c("in red")
                            n_2.i0(arrayOf(step1, step2, step3, step4, builder5.g()))
                        }
                        else -> {
                            val builder1 = R0.c_2()
                            builder1.c("1. Open the Google Play app")
                            val step1 = builder1.g()
                            val builder2 = R0.c_2()
                            builder2.c("2. Tap the profile icon at the top right of the screen")
                            val step2 = builder2.g()
                            val builder3 = R0.c_2()
                            builder3.c("3. Tap Payments & Subscriptions")
                            val step3 = builder3.g()
                            val builder4 = R0.c_2()
                            builder4.c("4. Tap Subscriptions")
                            val step4 = builder4.g()
                            val builder5 = R0.c_2()
                            builder5.c("5. Select Calmora")
                            val step5 = builder5.g()
                            val builder6 = R0.c_2()
                            builder6.c("6. Tap ")
                            // Unlike the five-step list, this last step ends on the bold text with
                            // nothing after it.
                            val stepBoldIndex = builder6.f(z_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                            try {
                                builder6.c("Cancel subscription ")
                            } finally {
                                builder6.e(stepBoldIndex)
                            }
                            n_2.i0(arrayOf(step1, step2, step3, step4, step5, builder6.g()))
                        }
                    }
                    // The message and every step use the paragraph style from the same local, so
                    // changing that style changes the whole instruction text.
                    val messageStyle = (composerImpl.k(typographyLocal) as AppColors).paragraph
                    L2_2.c(message, null, 0L, 0L, 0L, c1.g_2(5), 0L, 0, false, 0, 0, null, null, messageStyle, composer, 0, 130558)
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, gap))
                    composerImpl.T(1038862692)
                    val size = steps.size
                    // The loop reads the list by index and casts each element to R0.f_2, so the
                    // list must hold only the values produced by the builders' g() calls. Each
                    // step builds its own modifier with a 6f value and
                    // HorizontalAlignElement(j0.b.n). This sets its alignment separately from the
                    // column's horizontalAlignment j0.b.o.
                    for (i in 0 until size) {
                        val step = steps[i] as R0.f_2
                        val stepModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0f, 6f, 1)
                        val startAlignment = j0.b.n
                        val alignedModifier = stepModifier.g(HorizontalAlignElement(startAlignment))
                        val stepStyle = (composerImpl.k(AppThemeHolder.LocalAppColors) as AppColors).paragraph
                        L2_2.c(step, alignedModifier, 0L, 0L, 0L, c1.g_2(5), 0L, 0, false, 0, 0, null, null, stepStyle, composer, 0, 130556)
                    }
                    // This closes the T(1038862692) bracket around the loop, and the r(true) two
                    // lines below closes the node opened at X(). Keep that order.
                    composerImpl.r(false)
                    E.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(modifierCompanion, edgeSpace))
                    composerImpl.r(true)
                }
            }
        }
    }
}
