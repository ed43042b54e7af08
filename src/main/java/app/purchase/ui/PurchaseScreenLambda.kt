/*
 * Holds three composable bodies behind one Function2 that is called with a composer and a changed
 * bitmask. The four constructor values are cast differently in each kind. Kind 0 provides theme
 * colours, content colour, full alpha, the host context and a style, then composes the screen
 * content inside them. Kind 1 lays out a surface whose three slots show events, product and text
 * sections. Any other kind emits a column with a top bar, an image, a title, a description and two
 * buttons. Each branch skips all work when the bitmask and the composer allow it, and it returns
 * UnitResult.INSTANCE.
 */
package app.purchase.ui

import actions.ActionLambda
import androidx.compose.runtime.Composer
import appbar.AppBars
import appbarcontent.AppBarContentLambda
import billing.BillingState
import buttons.PrimaryButtons
import buttons.SecondaryButtons
import callbacks.CallbackLambda
import com.dalnolix.geonosis.features.purchases.ProductModel
import components.SlotSurfaces
import composables.ComposableContent
import app.compose.screens.ComposableLambdas
import events.ScreenEvents
import graphics.ColorValue
import graphics.Shapes
import host.HostContext
import host.HostLocals
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import layoutkit.Arrangements
import layoutkit.ColumnPolicies
import layoutkit.Spacers
import layoutkit.Weights
import material.AlphaLocals
import material.ColorLocals
import material.HostState
import material.Texts
import material.TypeScale
import material.TypeScaleLocals
import node.NodeSetters
import offer.OfferData
import outlined.OutlinedCalls
import resources.Painters
import results.UnitResult
import runtime.ComposerDefaults
import runtime.ComposerImplementation
import runtime.ProvidedLocal
import runtime.RuntimeHelpers
import strings.StringResources
import styling.StyleConfig
import styling.StyleLocals
import textstyle.TextAlignment
import theme.ThemeColors
import theme.ThemeLocals
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

// Composable bodies; [kind] selects which one runs.
class PurchaseScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is always the composer and p2 the changed bitmask, read through Number.toInt.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val activity = second as HostContext
                // For kind 0, first is the theme colours, second the host context, third the style
                // and fourth the content passed on to ScreenContentLambda.
                val paywallConfig = first as ThemeColors
                // When the low two bits of changed equal 2 and the composer reports it is
                // skipping, skipToEnd keeps the earlier output and nothing below runs.
                if ((changed and 3) == 2 && (composer as ComposerImplementation).isSkipping()) {
                    composer.skipToEnd()
                } else {
                    // Every value provided here is visible to ScreenContentLambda, which is
                    // composed inside this call.
                    RuntimeHelpers.provideLocals(
                        arrayOf<ProvidedLocal>(
                            ThemeLocals.localColors.provides(paywallConfig),
                            ColorLocals.localContentColor.provides(ColorValue(paywallConfig.contentColor())),
                            AlphaLocals.localAlpha.provides(1.0f),
                            HostLocals.localHostContext.provides(activity),
                            StyleLocals.localStyle.provides(third as StyleConfig)
                        ),
                        ComposableLambdas.rememberLambda(
                            216627331,
                            ScreenContentLambda(activity, 0, fourth as ComposableContent),
                            composer
                        ),
                        composer,
                        56
                    )
                }
                return UnitResult.INSTANCE
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // For kind 1, first is the screen events, second the product, third the billing
                // state and fourth a string that goes only to the text slot.
                val paywallConfig = first as ScreenEvents
                if ((changed and 3) == 2 && (composer as ComposerImplementation).isSkipping()) {
                    composer.skipToEnd()
                } else {
                    val product = second as ProductModel
                    val state = third as BillingState
                    val onEvent = fourth as String
                    // The modifier chain starts from ModifierRoot, applies fractions 1.0 and 0.82,
                    // and then a 24-unit value.
                    SlotSurfaces.slotSurface(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.layout.d_2.d(
                                    ModifierRoot.INSTANCE,
                                    1.0f
                                ), 0.82f
                            ), 24f, 0.0f, 2
                        ),
                        ((composer as ComposerImplementation).consume(ThemeLocals.localColors) as ThemeColors).backgroundColor(),
                        0.0f,
                        null,
                        ComposableLambdas.rememberLambda(1535899494, EventsSectionLambda(3, paywallConfig), composer),
                        ComposableLambdas.rememberLambda(647861957, ProductSectionLambda(paywallConfig, product, state, 4), composer),
                        ComposableLambdas.rememberLambda(-672016787, TextSectionLambda(onEvent, 2), composer),
                        composer,
                        1794054,
                        12)
                }
                return UnitResult.INSTANCE
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImplementation).isSkipping()) {
                    composer.skipToEnd()
                } else {
                    // Column node: top bar, image, title, description and two buttons
                    val configuration = ScreenColorsLocals.localScreenColors
                    val composerImpl = composer as ComposerImplementation
                    // The background is drawn with a rectangle shape over the base modifier.
                    val modifier2 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c,
                        (composerImpl.consume(configuration) as ScreenColors).background(),
                        Shapes.rectangle
                    )
                    val center = Alignments.centerHorizontally
                    // For this kind, first is the top-bar click callback, second the screen
                    // events, third the offer data and fourth the host state.
                    val composableLambda = first as Function0<*>
                    val onEvent = second as ScreenEvents
                    val originalProduct = third as OfferData
                    val paywallConfig = fourth as HostState

                    // Children are stacked from the top and centred horizontally.
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, center, composer, 48)
                    val keyHash = composerImpl.keyHash
                    val localsMap = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier2)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Starts the column's layout node, which is closed by end(true) at the bottom;
                    // a new node is created only while inserting, otherwise the existing one is
                    // reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localsMap, NodeSetters.setLocals)
                    val keyHashSetter = NodeSetters.setKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        OutlinedCalls.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    val pager = ComposableLambdas.rememberLambda(
                        -1772021770,
                        AppBarContentLambda(1, onEvent, paywallConfig, originalProduct),
                        composer
                    )
                    // This replace group caches the CallbackLambda; it is rebuilt only when
                    // composableLambda has changed or nothing has been remembered yet, as shown by
                    // the empty sentinel.
                    composerImpl.startReplaceGroup(833684259)
                    val key = composerImpl.changed(composableLambda)
                    var rememberedValue = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (key || rememberedValue === empty) {
                        rememberedValue = CallbackLambda(composableLambda, 0)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val rememberedCallback = rememberedValue as Function0<*>
                    // end(false) closes the replace group without closing a node; the two button
                    // groups below use the same pattern.
                    composerImpl.end(false)
                    // The top bar gets the remembered pager content and the cached callback, so an
                    // unchanged callback does not create a new lambda on recomposition.
                    AppBars.topBar(
                        null,
                        null,
                        null,
                        pager,
                        rememberedCallback,
                        composer,
                        24582,
                        7
                    )

                    val spacerModifier = ModifierRoot.INSTANCE
                    // The two weighted spacers, 0.7 here and 1.3 below the description, split the
                    // leftover height 35% to 65%, which places the image and text above the
                    // middle.
                    Spacers.spacer(composer, Weights.weight(spacerModifier, 0.7f))

                    // The painter is loaded from a drawable resource and drawn with no content
                    // description.
                    val painter = Painters.painter(2131231362, composer, 6)
                    android.support.v4.media.session.b.a(
                        painter, null, null, null, null,
                        0.0f, null, composer, 48, 124
                    )

                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.f(spacerModifier, 32f))

                    // The title uses the headline style and has no explicit colour (0L), while the
                    // description below sets one.
                    val paywallTitle = StringResources.string(composer, 2131886175)
                    val titleStyle = (composerImpl.consume(TypeScaleLocals.localTypeScale) as TypeScale).headline
                    val titleModifier = androidx.compose.foundation.layout.a_2.l(spacerModifier, 24f, 0.0f, 2)
                    Texts.text(
                        paywallTitle, titleModifier, 0L, 0L, null, null, 0L,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020
                    )

                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.f(spacerModifier, 16f))

                    val paywallDescription = StringResources.string(composer, 2131886173)
                    val descriptionStyle = (composerImpl.consume(TypeScaleLocals.localTypeScale) as TypeScale).body
                    val paywallBodyTextColor =
                        ((composerImpl.consume(configuration) as ScreenColors).bodyTextColor.value as ColorValue).value
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.l(spacerModifier, 32f, 0.0f, 2)
                    Texts.text(
                        paywallDescription, descriptionModifier, paywallBodyTextColor, 0L, null, null, 0L,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016
                    )

                    Spacers.spacer(composer, Weights.weight(spacerModifier, 1.3f))

                    val continueText = StringResources.string(composer, 2131886176)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.l(spacerModifier, 24f, 0.0f, 2)
                    // The continue action is cached in its own group and rebuilt only when onEvent
                    // changes; its ActionLambda uses selector 9, while the no-thanks action uses
                    // 10.
                    composerImpl.startReplaceGroup(833722333)
                    val buttonLambda_key = composerImpl.changed(onEvent)
                    var buttonLambda_func = composerImpl.rememberedValue()
                    if (buttonLambda_key || buttonLambda_func === empty) {
                        buttonLambda_func = ActionLambda(9, onEvent)
                        composerImpl.updateRememberedValue(buttonLambda_func)
                    }
                    val buttonLambda = buttonLambda_func as Function0<*>
                    composerImpl.end(false)
                    // The continue button is the primary button; the no-thanks button below uses
                    // the secondary style with the same padding.
                    PrimaryButtons.primaryButton(continueText, buttonModifier, false, buttonLambda, composer, 390, 4)

                    val noThanksText = StringResources.string(composer, 2131886165)
                    val noThanksModifier = androidx.compose.foundation.layout.a_2.l(spacerModifier, 24f, 0.0f, 2)
                    composerImpl.startReplaceGroup(833731651)
                    val noThanksLambda_key = composerImpl.changed(onEvent)
                    var noThanksLambda_func = composerImpl.rememberedValue()
                    if (noThanksLambda_key || noThanksLambda_func === empty) {
                        noThanksLambda_func = ActionLambda(10, onEvent)
                        composerImpl.updateRememberedValue(noThanksLambda_func)
                    }
                    val noThanksLambda = noThanksLambda_func as Function0<*>
                    composerImpl.end(false)
                    SecondaryButtons.secondaryButton(noThanksText, noThanksModifier, false, noThanksLambda, composer, 390, 4)

                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.f(spacerModifier, 24f))
                    // Closes the layout node started before the measure policy was set; end(true)
                    // marks it as a node group.
                    composerImpl.end(true)
                }
                return UnitResult.INSTANCE
            }
        }
    }
}
