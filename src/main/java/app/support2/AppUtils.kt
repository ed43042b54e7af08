package app.support2

import actions.ActionButtons
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import app.exercise.setup.AnimationSpecs
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import auth.AccessToken
import auth.AccessTokenManager
import auth.AccessTokenSource
import borders.BorderModifiers
import buttons.ButtonLabel
import buttons.ButtonRecomposer
import buttons.SurfaceRecomposer
import callbacks.ClickForwarder
import collections.NodeVector
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.facebook.FacebookException
import common.CommonUi
import contexts.ContextElement
import contexts.ContextKey
import contexts.EmptyContext
import contexts.ExecutionContext
import decay.DecayAnimations
import errors.Errors
import unnamed.EventDispatcher
import focus.FocusableNode
import folding.ContextFolder
import functions.Callback
import geometry.Offsets
import graphics.ColorValue
import graphics.GraphicsShapes
import headers.BackClickForwarder
import headers.HeaderRecomposer
import app.profile.ui.ComposeHelpers
import inputmethod.EditorInfoApi30
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.screens.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.PaddingValuesImpl
import layout.Spacers
import layout.Weights
import material.ColorSchemeLocals
import material.ShapeLocals
import material.TextComposables
import material.TypographyLocals
import media.PacketBuffer
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import nodes.DelegatingNode
import nodes.LayoutNode
import nodes.NodeCoordinator
import nodes.NodeSetters
import nodes.NodeUtils
import nodes.SemanticsModifierNode
import org.json.JSONObject
import pager.PageSize
import pager.PagerRecomposer
import pager.PagerScrollConnection
import androidx.compose.foundation.pager.PagerState
import pager.SnapDistance
import pagerlayout.PagerLayouts
import palette.PaletteLocals
import unnamed.CompositionLocals
import positions.PositionCalculator
import io.reactivex.rxjava3.core.CompletableObserver
import resources.ResourceStrings
import runtime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import runtime.NodeUpdates
import scroll.NestedScrollConnection
import segments.BoundaryFinder
import semantics.SemanticsNode
import shapes.RoundedShapes
import snapping.SnapFlingBehavior
import snapping.SnapInfoProvider
import snapping.SnapPosition
import strokes.Stroke
import textstyle.TextAlignValue
import theme.ThemeLocals
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierNode
import ui.VerticalAlignment
import util.JsonConversions
import widgets.WidgetFunctions
import java.util.ArrayList
import java.util.Date

abstract class AppUtils : BoundaryFinder {

    /**
     * Only NullPointerException ever escapes. An NPE is rethrown unchanged, while any other
     * throwable goes to Errors.handleFailure and becomes the cause of a new NPE.
     */
    fun subscribe(observer: CompletableObserver) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Errors.handleFailure(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
    }

    abstract fun subscribeActual(observer: CompletableObserver)

    // Only a boundary that is itself followed by another boundary counts
    override fun nextCheckedBoundary(offset: Int): Int {
        val following = next(offset)
        if (following == -1) {
            return -1
        }
        if (next(following) == -1) {
            return -1
        }
        return following
    }

    // Only a boundary that is itself preceded by another boundary counts
    override fun previousCheckedBoundary(offset: Int): Int {
        val preceding = previous(offset)
        if (preceding == -1) {
            return -1
        }
        if (previous(preceding) == -1) {
            return -1
        }
        return preceding
    }

    override fun previousBoundary(offset: Int): Int {
        return previous(offset)
    }

    override fun nextBoundary(offset: Int): Int {
        return next(offset)
    }

    abstract fun next(offset: Int): Int

    abstract fun previous(offset: Int): Int

    companion object {

        const val ZERO_VALUE_ONE = 0
        const val ZERO_VALUE_TWO = 0
        const val ZERO_VALUE_THREE = 0

        @JvmStatic
        fun unsupportedOperation() {
            throw RuntimeException("Stub!")
        }

        @JvmStatic
        fun throwUnsupportedType(displayType: String) {
            val requirement =
                "If you wish to display this $displayType, use androidx.compose.foundation.Image."

            throw IllegalArgumentException("Unsupported type: $displayType. $requirement")
        }

        @JvmStatic
        fun ClickableBox(
            modifier: Modifier,
            enabled: Boolean,
            onClick: () -> Unit,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            var isEnabled = enabled
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1461724599)
            val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or 0x30 or
                (if (composerImpl.changedInstance(onClick)) 256 else 128)
            // Mask 0x493 takes the force bit and the low bit of each tracked slot. The value 1170
            // means force is clear and every slot reports unchanged, the only case where the body
            // is skipped.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val sizedModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 0.0f, 60f, 1
                )
                val borderColor = composerImpl.consume(PaletteLocals.localPalette).outlineColor()
                val cornerRadius = 8f
                val borderedModifier = CommonUi.clip(
                    BorderModifiers.border(sizedModifier, 1f, borderColor, RoundedShapes.rounded(cornerRadius)),
                    RoundedShapes.rounded(cornerRadius)
                )
                composerImpl.startReplaceGroup(470495512)
                // Slot bits 0x380 equal to 256 mean onClick changed. Only then, or on first
                // composition, is a new forwarder remembered.
                val onClickChanged = (dirty and 0x380) == 256
                var remembered = composerImpl.rememberedValue()
                if (onClickChanged || remembered === ComposerConstants.EMPTY) {
                    remembered = ClickForwarder(onClick, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composerImpl.end(false)
                val clickableModifier =
                    androidx.compose.foundation.a_2.e(6, borderedModifier, null, clickHandler, true)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                val factory = NodeSetters.nodeFactory
                // The box node is created on insert and reused on later compositions.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insert or when it differs from the stored value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, materialized, NodeSetters.setModifier)
                // Content runs before end(true), so whatever it emits becomes children of this
                // box.
                content.invoke(androidx.compose.foundation.layout.b.a, composerImpl, 54)
                composerImpl.end(true)
                isEnabled = true
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block replays this call with the original changed bits.
                scope.block = ButtonRecomposer(modifier, isEnabled, onClick, content, changed, 0)
            }
        }

        @JvmStatic
        fun TextButton(
            text: String,
            modifier: Modifier,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            var currentModifier = modifier
            var isEnabled = enabled
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(442853984)
            val dirty = (if (composerImpl.changed(text)) 32 else 16) or changed or 0xd80 or
                (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Shifting right by 3 moves onClick's bits from 0xE000 to 0x1C00, its slot in
                // ColoredSurface. For example, 16384 (changed) becomes 2048.
                ColoredSurface(
                    onClick,
                    ComposableLambdas.composableLambda(305547812, ButtonLabel(text, 0), composerImpl),
                    composerImpl,
                    dirty shr 3 and 0x1c00 or 0x61b6
                )
                currentModifier = Modifier
                isEnabled = true
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonRecomposer(text, currentModifier, isEnabled, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun ColoredSurface(
            onClick: () -> Unit,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1886121889)
            val base = Modifier
            // Slot bits the caller already set are trusted. Only empty slots are filled by asking
            // the composer.
            var dirty = if ((changed and 0x30) == 0) {
                (if (composerImpl.changed(base)) 32 else 16) or changed
            } else {
                changed
            }
            // The Boolean slot always compares the constant true, because this function takes no
            // enabled argument.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(true)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
            }
            // Skips only when the tracked slots read unchanged and the composer allows skipping.
            if ((dirty and 0x2491) == 9360 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-32781936)
                // The interaction source is created once and kept across recompositions. The
                // border state below therefore reads the same source the clickable reports to.
                val rememberedSource = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val interactionSource = (if (rememberedSource === empty) {
                    ComposeHelpers.rememberInteraction(composerImpl)
                } else {
                    rememberedSource
                }) as InteractionSource
                composerImpl.end(false)
                val outlineColor: Long
                // Each branch opens its own replace group key, so switching between active and
                // default border keeps their remembered slots apart.
                if (ThemeLocals.collectInteractionState(interactionSource, composerImpl).value as Boolean) {
                    composerImpl.startReplaceGroup(-32776839)
                    outlineColor = composerImpl.consume(ThemeLocals.localColors).activeBorder()
                } else {
                    composerImpl.startReplaceGroup(-32775497)
                    outlineColor =
                        (composerImpl.consume(ThemeLocals.localColors).defaultBorder.value as ColorValue).value
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-32767551)
                // A new forwarder is remembered only when onClick's slot reads 2048 (changed) or
                // on first composition. Otherwise the stored instance is reused.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var remembered = composerImpl.rememberedValue()
                if (onClickChanged || remembered === empty) {
                    remembered = ClickForwarder(onClick, 4)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composerImpl.end(false)
                val surfaceModifier = BorderModifiers.border(
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.d(
                                base, interactionSource, null, true, null, clickHandler, 24
                            ),
                            1.0f
                        ),
                        0.0f, 60f, 1
                    ),
                    1f,
                    outlineColor,
                    composerImpl.consume(ShapeLocals.localShapes).borderShape
                )
                val contentDirty = dirty shr 3 and 0x1c00
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, surfaceModifier)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, materialized, NodeSetters.setModifier)
                // Content's slot moves from 0xE000 in dirty to 0x70 in the lambda flags, a net
                // shift of 9, so 16384 (changed) becomes 32. The constant 6 marks the scope
                // argument static.
                content.invoke(androidx.compose.foundation.layout.b.a, composerImpl, contentDirty shr 6 and 0x70 or 6)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SurfaceRecomposer(onClick, content, changed)
            }
        }

        // The low bits of "changed" mark which arguments fall back to their defaults
        @JvmStatic
        fun Surface(
            modifier: Modifier,
            contentColor: Long,
            border: Stroke?,
            elevation: Float,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(1956755640)
            val surfaceModifier = if ((changed and 1) != 0) Modifier else modifier
            val shape = composerImpl.consume(ShapeLocals.localShapes).cardShape
            val color = composerImpl.consume(ColorSchemeLocals.localColorScheme).surfaceColor()
            // Bits 8, 0x10 and 0x20 of changed select defaults: contentColorFor(surface color), no
            // border, and elevation 1f. Shape and surface color always come from the theme locals.
            WidgetFunctions.surface(
                surfaceModifier,
                shape,
                color,
                if ((changed and 8) != 0) ColorSchemeLocals.contentColorFor(color, composerImpl) else contentColor,
                if ((changed and 0x10) != 0) null else border,
                if ((changed and 0x20) != 0) 1f else elevation,
                content,
                composerImpl,
                1572864,
                0
            )
            composerImpl.end(false)
        }

        @JvmStatic
        fun ScrollContainer(
            scrollPosition: PagerState,
            modifier: Modifier,
            contentPadding: PaddingValues,
            flingBehavior: PageSize,
            roundingMode: Float,
            alignmentLineOffset: VerticalAlignment,
            bottomVerticalPadding: SnapFlingBehavior,
            exportVisible: Boolean,
            isViewScrollable: NestedScrollConnection,
            scrollViewType: SnapPosition,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            var spacing = roundingMode
            var scrollEnabled = exportVisible
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1870896258)
            val dirty = changed or (if (composerImpl.changed(scrollPosition)) 4 else 2) or 0x36436d80
            val resolvedPadding: PaddingValues
            val resolvedPageSize: PageSize
            val resolvedFling: SnapFlingBehavior
            val resolvedConnection: NestedScrollConnection
            val resolvedSnapPosition: SnapPosition
            if ((0x12492493 and dirty) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resolvedPadding = contentPadding
                resolvedPageSize = flingBehavior
                resolvedFling = bottomVerticalPadding
                resolvedConnection = isViewScrollable
                resolvedSnapPosition = scrollViewType
            } else {
                composerImpl.startDefaults()
                val maskedDirty: Int
                // Bit 1 of changed with valid defaults means the caller's values are used as
                // given.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    maskedDirty = dirty and 0xfe3fffff.toInt()
                    resolvedPadding = contentPadding
                    resolvedPageSize = flingBehavior
                    resolvedFling = bottomVerticalPadding
                    resolvedConnection = isViewScrollable
                    resolvedSnapPosition = scrollViewType
                } else {
                    // Otherwise the caller's contentPadding, flingBehavior, roundingMode,
                    // exportVisible, bottomVerticalPadding, isViewScrollable and scrollViewType
                    // are all replaced. They become zero padding, zero spacing, enabled scrolling,
                    // the default page size and snap position, and a remembered fling and
                    // connection.
                    val zero = 0f
                    val defaultPadding = PaddingValuesImpl(zero, zero, zero, zero)
                    spacing = 0f
                    val stateDirty = dirty and 0xe or 0x30000
                    val snapDistance = SnapDistance()
                    val decay = DecayAnimations.rememberDecay(composerImpl)
                    val spec = AnimationSpecs.spring(1, 1f)
                    val density = composerImpl.consume(CompositionLocals.localDensity)
                    val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection)
                    // In scrollPosition's slot, 2 means unchanged and 4 changed; other patterns
                    // are settled by comparing with the stored value. The fling is rebuilt when
                    // the state, decay, spring spec, snap distance, density or layout direction
                    // differ.
                    val invalid = (((stateDirty and 0xe) xor 6) > 4 && composerImpl.changed(scrollPosition) ||
                        (stateDirty and 6) == 4) or
                        composerImpl.changed(decay) or
                        composerImpl.changed(spec) or
                        composerImpl.changed(snapDistance) or
                        composerImpl.changed(density) or
                        composerImpl.changed(layoutDirection)
                    var remembered = composerImpl.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (invalid || remembered === empty) {
                        val offsetCalculator = PositionCalculator(scrollPosition, 1, layoutDirection)
                        val infoProvider = SnapInfoProvider(scrollPosition, offsetCalculator, snapDistance)
                        val fling = SnapFlingBehavior(infoProvider, decay, spec)
                        composerImpl.updateRememberedValue(fling)
                        remembered = fling
                    }
                    resolvedFling = remembered as SnapFlingBehavior
                    maskedDirty = 0xfe3fffff.toInt() and dirty
                    // The scroll connection is keyed on scrollPosition alone, so it is recreated
                    // only when the pager state changes.
                    val connectionDirty = dirty and 0xe or 0x1b0
                    val stateChanged = ((connectionDirty and 0xe) xor 6) > 4 && composerImpl.changed(scrollPosition) ||
                        (connectionDirty and 6) == 4
                    var rememberedConnection = composerImpl.rememberedValue()
                    if (stateChanged || rememberedConnection === empty) {
                        rememberedConnection = PagerScrollConnection(scrollPosition)
                        composerImpl.updateRememberedValue(rememberedConnection)
                    }
                    val connection = rememberedConnection as PagerScrollConnection
                    resolvedPageSize = PageSize.DEFAULT
                    resolvedSnapPosition = SnapPosition.DEFAULT
                    resolvedPadding = defaultPadding
                    resolvedConnection = connection
                    scrollEnabled = true
                }
                composerImpl.endDefaults()
                PagerLayouts.pagerLayout(
                    modifier,
                    scrollPosition,
                    resolvedPadding,
                    resolvedFling,
                    scrollEnabled,
                    spacing,
                    resolvedPageSize,
                    resolvedConnection,
                    alignmentLineOffset,
                    resolvedSnapPosition,
                    content,
                    composerImpl,
                    maskedDirty shl 3 and 0x70 or 0x36d86d86,
                    224688
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Recomposition replays with the resolved values rather than the caller's
                // originals, together with the original changed bits.
                scope.block = PagerRecomposer(
                    scrollPosition,
                    modifier,
                    resolvedPadding,
                    resolvedPageSize,
                    spacing,
                    alignmentLineOffset,
                    resolvedFling,
                    scrollEnabled,
                    resolvedConnection,
                    resolvedSnapPosition,
                    content,
                    changed
                )
            }
        }

        @JvmStatic
        fun NavigationHeader(
            onUIEvent: Callback,
            backButtonTapped: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2003682836)
            val dirty = changed or (if (composerImpl.changedInstance(onUIEvent)) 4 else 2) or
                (if (composerImpl.changedInstance(backButtonTapped)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val localColors = ThemeLocals.localColors
                val modifier = androidx.compose.foundation.a_2.b(
                    fillMaxSize,
                    composerImpl.consume(localColors).background(),
                    GraphicsShapes.RECTANGLE
                )
                val horizontalAlignment = Alignments.columnAlignment
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnArrangement, horizontalAlignment, composerImpl, 48
                )
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, materialized, NodeSetters.setModifier)
                composerImpl.startReplaceGroup(38635132)
                // Slot bits 0x70 equal to 32 mean backButtonTapped changed. Only then, or on first
                // composition, is a new forwarder remembered.
                val backChanged = (dirty and 0x70) == 32
                var rememberedBack = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (backChanged || rememberedBack === empty) {
                    rememberedBack = BackClickForwarder(backButtonTapped, 2)
                    composerImpl.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as () -> Unit
                composerImpl.end(false)
                CommonUi.backButton(null, null, null, null, onBack, composerImpl, 6, 15)
                val base = Modifier
                // Weights of 0.7 above and 1.3 below split the leftover height 35% to 65%, so the
                // image and texts sit above the center.
                Spacers.spacer(composerImpl, Weights.weight(base, 0.7f))
                android.support.v4.media.session.b.a(
                    WidgetFunctions.painterResource(2131231367, composerImpl, 6),
                    null, null, null, null, 0.0f, null, composerImpl, 48, 124
                )
                val largeSpacing = 32f
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.f(base, largeSpacing))
                val title = ResourceStrings.stringResource(composerImpl, 2131886178)
                val localTypography = TypographyLocals.localTypography
                val titleStyle = composerImpl.consume(localTypography).titleStyle
                val horizontalPadding = 24f
                TextComposables.text(
                    title,
                    androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, 0.0f, 2),
                    0L, 0L, null, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 48, 0, 65020
                )
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.f(base, 16f))
                val message = ResourceStrings.stringResource(composerImpl, 2131886177)
                val bodyStyle = composerImpl.consume(localTypography).bodyStyle
                val messageColor = (composerImpl.consume(localColors).secondaryText.value as ColorValue).value
                TextComposables.text(
                    message,
                    androidx.compose.foundation.layout.a_2.l(base, largeSpacing, 0.0f, 2),
                    messageColor, 0L, null, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composerImpl, 48, 0, 65016
                )
                Spacers.spacer(composerImpl, Weights.weight(base, 1.3f))
                val buttonLabel = ResourceStrings.stringResource(composerImpl, 2131886169)
                val buttonModifier = androidx.compose.foundation.layout.a_2.j(base, horizontalPadding)
                composerImpl.startReplaceGroup(38670946)
                // Slot bits 0xe equal to 4 mean onUIEvent changed, and the dispatcher is rebuilt
                // only then or on first composition.
                val eventChanged = (dirty and 0xe) == 4
                var rememberedEvent = composerImpl.rememberedValue()
                if (eventChanged || rememberedEvent === empty) {
                    rememberedEvent = EventDispatcher(13, onUIEvent)
                    composerImpl.updateRememberedValue(rememberedEvent)
                }
                val onButtonClick = rememberedEvent as () -> Unit
                composerImpl.end(false)
                ActionButtons.primaryButton(buttonLabel, buttonModifier, false, onButtonClick, composerImpl, 390, 4)
                // Closes the column node, so every child must be emitted before this call.
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRecomposer(onUIEvent, backButtonTapped, changed, 1)
            }
        }

        @JvmStatic
        fun getContextElement(self: ContextElement, key: ContextKey): ContextElement? =
            if (self.key == key) self else null

        @JvmStatic
        fun plusContext(self: ContextElement, context: ExecutionContext): ExecutionContext =
            if (context === EmptyContext.INSTANCE) self
            else context.fold(self, ContextFolder(2)) as ExecutionContext

        @JvmStatic
        fun minusContextElement(self: ContextElement, key: ContextKey): ExecutionContext =
            if (self.key == key) EmptyContext.INSTANCE else self

        @JvmStatic
        fun firstNonNull(a: Any?, b: Any?): Any = a ?: b ?: throw NullPointerException("Both parameters are null")

        @JvmStatic
        fun applySurroundingText(outAttrs: EditorInfo, sequence: CharSequence?) {
            // From API 30 the platform method is used and none of the trimming below runs.
            if (Build.VERSION.SDK_INT >= 30) {
                EditorInfoApi30.setInitialSurroundingText(outAttrs, sequence)
                return
            }
            // Below API 30 a null sequence throws NullPointerException.
            sequence ?: throw NullPointerException()
            val SDK_INT = Build.VERSION.SDK_INT
            val i: Int
            if (SDK_INT >= 30) {
                EditorInfoApi30.setInitialSurroundingText(outAttrs, sequence)
                return
            }
            // Normalize so i holds the lower and selectionStart the higher selection offset. A
            // reversed selection is then handled in forward order.
            var selectionStart = outAttrs.initialSelStart
            val selectionEnd = outAttrs.initialSelEnd
            if (selectionStart > selectionEnd) {
                i = selectionEnd
            } else {
                i = selectionStart
            }
            if (selectionStart <= selectionEnd) {
                selectionStart = selectionEnd
            }
            val length = sequence.length
            // A negative lower offset or an upper offset past the text means the selection does
            // not fit. Store no surrounding text rather than slice out of range.
            if (i < 0 || selectionStart > length) {
                putSurroundingText(outAttrs, null, 0, 0)
                return
            }
            // password variations never expose their text
            val i4: Int = outAttrs.inputType and 4095
            // Masking with 4095 keeps only the input class and variation bits, so flags in higher
            // bits do not stop a password field from matching.
            if (i4 != 129 && i4 != 225 && i4 != 18) {

                // Text of up to 2048 chars is passed whole with the normalized selection.
                if (length <= 2048) {
                    putSurroundingText(outAttrs, sequence, i, selectionStart)
                    return
                }

                // trim to at most 2048 chars around the selection, dropping a selection longer than 1024
                val fullSelLength = selectionStart - i
                var selLength = fullSelLength
                if (selLength > 1024) {
                    selLength = 0
                }

                var postLength = sequence.length - selectionStart
                val newPostLimit = 2048 - selLength
                // Worked example: 5000 chars with selection 3000..3100 gives selLength 100 and a
                // budget of 1948. At most 1558 chars (80%) are taken before the selection and 390
                // after it. The slice runs from 1442 to 3490, which is 2048 chars, with the
                // selection at 1558..1658. When the text after is short, string2Length lets the
                // text before take the unused budget.
                var sourcePreLength = (newPostLimit.toDouble() * 0.8).toInt()
                val halfInitiallyGiven = minOf(i, sourcePreLength)
                val initialPost = minOf(postLength, newPostLimit - halfInitiallyGiven)
                val string2Length = minOf(i, newPostLimit - initialPost)
                val targetStartValue = i - string2Length
                var charAtStartIndex = targetStartValue
                var string2LengthNew: Int

                // avoid splitting surrogate pairs at either edge
                if (Character.isLowSurrogate(sequence[charAtStartIndex])) {
                    charAtStartIndex = targetStartValue + 1
                    string2LengthNew = string2Length - 1
                } else {
                    string2LengthNew = string2Length
                }

                // Likewise drop a trailing high surrogate so the slice never ends mid-pair.
                if (Character.isHighSurrogate(sequence[selectionStart + initialPost - 1])) {
                    postLength = initialPost - 1
                } else {
                    postLength = initialPost
                }
                sourcePreLength = string2LengthNew + selLength
                val sourcePostLength = sourcePreLength + postLength

                // A selection longer than 1024 chars was zeroed above, so its own text is cut out.
                // The text before and after it are joined, and head and end both land at the join,
                // which collapses the selection to a cursor.
                if (selLength != fullSelLength) {
                    val firstHalf = sequence.subSequence(charAtStartIndex, charAtStartIndex + string2LengthNew)
                    val secondHalf = sequence.subSequence(selectionStart, selectionStart + postLength)
                    val trimmed = TextUtils.concat(firstHalf, secondHalf)

                    putSurroundingText(outAttrs, trimmed, string2LengthNew, sourcePreLength)
                    return
                }
                putSurroundingText(
                    outAttrs,
                    sequence.subSequence(charAtStartIndex, charAtStartIndex + sourcePostLength),
                    string2LengthNew,
                    sourcePreLength
                )
                return
            }
            putSurroundingText(outAttrs, null as CharSequence?, 0, 0)
        }

        @JvmStatic
        fun putSurroundingText(
            editorInfo: EditorInfo,
            text: CharSequence?,
            selectionStart: Int,
            selectionEnd: Int,
        ) {
            // Extras may be absent, so a Bundle is created before the three keys are written.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // SpannableStringBuilder copies the text with its spans, so later edits to the source
            // are not reflected. Null text is stored as null, meaning no surrounding text.
            var hiddenText: SpannableStringBuilder? = null
            if (text != null) {
                hiddenText = SpannableStringBuilder(text)
            }
            // These keys must match exactly the ones EditorInfoCompat reads back.
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                hiddenText)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionStart)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd)
        }

        @JvmStatic
        fun buildNavOptions(optionsBuilder: Callback): NavOptions {
            val builder = NavOptionsBuilder()
            optionsBuilder.invoke(builder)
            val launchSingleTop = builder.launchSingleTop
            val spec = builder.spec
            spec.singleTop = launchSingleTop
            spec.restoreState = builder.restoreState
            val popUpToRoute = builder.popUpToRoute
            // A route takes precedence over an id. When popUpToRoute is set, popUpToId is forced
            // to -1; otherwise the route is cleared.
            if (popUpToRoute != null) {
                val inclusive = builder.inclusive
                val saveState = builder.saveState
                spec.popUpToRoute = popUpToRoute
                spec.popUpToId = -1
                spec.popUpToInclusive = inclusive
                spec.popUpToSaveState = saveState
            } else {
                val popUpToId = builder.popUpToId
                val inclusive = builder.inclusive
                val saveState = builder.saveState
                spec.popUpToId = popUpToId
                spec.popUpToRoute = null
                spec.popUpToInclusive = inclusive
                spec.popUpToSaveState = saveState
            }
            val route = spec.popUpToRoute
            val navOptions: NavOptions
            if (route != null) {
                // a route target is identified by the hash of its deep-link form
                navOptions = NavOptions(
                    spec.singleTop,
                    spec.restoreState,
                    ("android-app://androidx.navigation/" + route).hashCode(),
                    spec.popUpToInclusive,
                    spec.popUpToSaveState,
                    spec.enterAnim,
                    spec.exitAnim,
                    spec.popEnterAnim,
                    spec.popExitAnim
                )
                // The route is kept alongside the id derived from it.
                navOptions.popUpToRoute = route
            } else {
                navOptions = NavOptions(
                    spec.singleTop,
                    spec.restoreState,
                    spec.popUpToId,
                    spec.popUpToInclusive,
                    spec.popUpToSaveState,
                    spec.enterAnim,
                    spec.exitAnim,
                    spec.popEnterAnim,
                    spec.popExitAnim
                )
            }
            return navOptions
        }

        @JvmStatic
        fun getReminderTimeString(
            iUserPreferencesManager: IUserPreferencesManager,
            reminderType: ReminderType,
            shouldGetMilitaryHourString: Boolean,
        ): String {
            // Throws NullPointerException when the manager returns null for this reminder type.
            return reminderType.let {
                if (shouldGetMilitaryHourString) {
                    iUserPreferencesManager.getReminderTimeMilitaryHourString(it)!!
                } else {
                    iUserPreferencesManager.getReminderTimeAsString(it)!!
                }
            }
        }

        @JvmStatic
        fun parseTimestampFromPacket(packet: PacketBuffer, j: Int, nuInt: Int): Long {
            packet.setPosition(j)
            // Needs the 4-byte header plus the adaptation field length byte. Every rejection
            // returns Long.MIN_VALUE + 1 instead of throwing.
            if (packet.bytesLeft() < 5) {
                return -9223372036854775807L
            } else {
                val tsPacketHeader = packet.readInt()
                // Bit 0x800000 is the transport error indicator, and errored packets are rejected.
                if (tsPacketHeader.and(0x800000) != 0) {
                    return -9223372036854775807L
                } else {
                    // The 13-bit packet identifier in bits 8..20 must equal nuInt; otherwise the
                    // packet belongs to another stream.
                    if (tsPacketHeader.and(0x1FFF00).shr(8) != nuInt) {
                        return -9223372036854775807L
                    } else {
                        val hasAdaptationField = tsPacketHeader.and(0x20) != 0
                        // The adaptation field length must be at least 7 so the flags byte and 6
                        // clock bytes fit, and 7 bytes must remain. The 0x10 flag must then mark a
                        // clock reference. Each readUnsignedByte advances the position, so the
                        // order of these tests matters.
                        return if (hasAdaptationField && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
                            packet.readUnsignedByte().and(0x10) == 16
                        ) {
                            // Of the six bytes only the 33-bit base is assembled (8+8+8+8+1 bits),
                            // so the result ranges from 0 to 2^33 - 1. The low 7 bits of data[4]
                            // and all of data[5] are ignored.
                            val data = ByteArray(6)
                            packet.readBytes(data, 0, data.size)
                            // 33-bit clock reference base from the adaptation field
                            ((data[0].toLong() and 0xffL) shl 25) or
                                ((data[1].toLong() and 0xffL) shl 17) or
                                ((data[2].toLong() and 0xffL) shl 9) or
                                ((data[3].toLong() and 0xffL) shl 1) or
                                ((data[4].toLong() and 0xffL) shr 7)
                        } else {
                            -9223372036854775807L
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun isAccessTokenValid(): Boolean {
            val accessToken = getCurrentAccessToken()
            // No current token means false. A token stays valid up to and including its expiry
            // instant, since after() is strict.
            return accessToken != null && !Date().after(accessToken.expires)
        }

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = AccessTokenManager.Companion.getInstance().currentAccessToken

        @JvmStatic
        fun isPointInBounds(pDp: FocusableNode, pointInPx: Long): Boolean {
            // A detached node or coordinator is never in bounds.
            if ((pDp as ModifierNode).node.isAttached) {
                val delegate = NodeUtils.requireLayoutNode(pDp).nodeChain.outerCoordinator as NodeCoordinator
                if (delegate.tail.isAttached) {
                    // measuredSize packs width in the high 32 bits and height in the low 32. Edges
                    // are inclusive: offset (10, 20) with size 100 x 50 accepts x from 10 to 110
                    // and y from 20 to 70.
                    val size = delegate.measuredSize
                    val offset = delegate.localToRoot(0L)
                    val x = Offsets.x(offset)
                    val y = Offsets.y(offset)
                    val bottom = (size and 0xffffffffL).toInt() + y
                    val pointX = Offsets.x(pointInPx)
                    if (x <= pointX && pointX <= (size shr 32).toInt() + x) {
                        val pointY = Offsets.y(pointInPx)
                        if (y <= pointY && pointY <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun findSemanticsNode(layoutNode: LayoutNode, enabled: Boolean): SemanticsNode {
            // find the first descendant node with SemanticsModifierNode
            val head = layoutNode.nodeChain.head as ModifierNode
            var semanticsNode: ModifierNode? = null
            // aggregateChildKindSet shows whether any node from here down carries kind bit 8. The
            // walk stops once none remains.
            if ((head.aggregateChildKindSet and 8) != 0) {
                var current: ModifierNode? = head
                outer@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var child: ModifierNode? = current
                        var mutableVector: NodeVector? = null
                        while (child != null) {
                            if (child is SemanticsModifierNode) {
                                semanticsNode = child
                                break@outer
                            }
                            // A delegating node with one matching delegate is followed directly.
                            // With several, they are pushed onto a NodeVector and popped one at a
                            // time.
                            if ((child.kindSet and 8) != 0 && child is DelegatingNode) {
                                var delegate = child.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            child = delegate
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (child != null) {
                                                mutableVector.add(child)
                                                child = null
                                            }
                                            mutableVector.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) continue
                            }
                            child = NodeUtils.pop(mutableVector)
                        }
                    }
                    if ((current.aggregateChildKindSet and 8) == 0) break
                    current = current.child
                }
            }

            // Throws NullPointerException when no SemanticsModifierNode is found or
            // collapsedSemantics() returns null. The layout node passed in must therefore carry
            // semantics.
            val rawSemanticsNode = (semanticsNode!! as SemanticsModifierNode).node
            val layoutInfo = layoutNode.collapsedSemantics()!!
            return SemanticsNode(rawSemanticsNode, enabled, layoutNode, layoutInfo)
        }

        @JvmStatic
        fun findPointerInputNode(layoutNode: LayoutNode): SemanticsModifierNode? {
            val head = layoutNode.nodeChain.head as ModifierNode
            var pointerInputNode: ModifierNode? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var current: ModifierNode? = head
                outer@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var child: ModifierNode? = current
                        var mutableVector: NodeVector? = null
                        while (child != null) {
                            // A semantics node that does not merge ends this branch, and its
                            // delegates are not searched.
                            if (child is SemanticsModifierNode) {
                                if (child.mergesDescendantSemantics()) {
                                    pointerInputNode = child
                                    break@outer
                                }
                            } else if ((child.kindSet and 8) != 0 && child is DelegatingNode) {
                                var delegate = child.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            child = delegate
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (child != null) {
                                                mutableVector.add(child)
                                                child = null
                                            }
                                            mutableVector.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) continue
                            }
                            child = NodeUtils.pop(mutableVector)
                        }
                    }
                    if ((current.aggregateChildKindSet and 8) == 0) break
                    current = current.child
                }
            }

            return pointerInputNode as SemanticsModifierNode?
        }

        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
            // Versions 1 and below are read; any higher version throws.
            val version = jsonObject.getInt("version")
            if (version > 1) {
                // Future version of AccessToken serialization that we don't know how to deal with.
                throw FacebookException("Unknown AccessToken serialization format.")
            }
            // Required keys throw JSONException when missing.
            val token = jsonObject.getString("token")
            val expires = Date(jsonObject.getLong("expires_at"))
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            // expired_permissions is optional and becomes an empty list when missing.
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = Date(jsonObject.getLong("last_refresh"))
            // The source must name an AccessTokenSource constant, or valueOf throws
            // IllegalArgumentException.
            val source =
                AccessTokenSource.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            // A missing data access expiration becomes Date(0), and a missing graph_domain becomes
            // null.
            val dataAccessExpirationTime =
                Date(jsonObject.optLong("data_access_expiration_time", 0))
            val graphDomain =
                jsonObject.optString("graph_domain", null)
            return AccessToken(
                token,
                applicationId,
                userId,
                JsonConversions.toStringList(permissionsArray),
                JsonConversions.toStringList(declinedPermissionsArray),
                if (expiredPermissionsArray == null) ArrayList<String>() else JsonConversions.toStringList(
                    expiredPermissionsArray
                ),
                source, expires, lastRefresh, dataAccessExpirationTime, graphDomain
            )
        }
    }
}
