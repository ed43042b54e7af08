/*
 * Renders a premium-benefits screen with Jetpack Compose. The root function lays out a full-size
 * background box that holds a scrolling column of sections, a close bar and a gradient footer,
 * then adds overlays chosen by flags on PremiumBenefitsState. User input from every section
 * reaches the single onAction callback through small wrapper objects, which are remembered in the
 * composer's slots and rebuilt only when onAction changes. Each function opens a restart group,
 * turns parameter changes into a bitmask, then either emits nodes or skips, and registers a block
 * that can re-run it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and keeps no fields, so all state lives in the composer passed to
 * each call or in the objects the callers pass in.
 */
public abstract class PremiumBenefitsComposablesKt {
    /**
     * Draws a full-width row with an icon, a gap of 16 and a column holding a header, a body and a
     * clickable accent-colored label. icon, header, body and buttonText are resource ids, resolved
     * through the composer each time the body runs; the cast requires the composer to be a
     * ComposerImpl.
     */
    public static final void showDialogContent(final int icon, final int header, final int body, final int buttonText, final Function0 onClick, Composer composer, final int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1429309300);
        // Each parameter owns three bits. The check reports 4 when the composer sees a new value
        // and 2 when the value matches the stored one: icon uses 2/4, header 16/32, body 128/256,
        // buttonText 1024/2048 and onClick 8192/16384. The caller's changedFlags are ORed in
        // unmasked, so every bit it already set stays set.
        int dirty = changedFlags | (impl.changed(icon) ? 4 : 2) | (impl.changed(header) ? 32 : 16) | (impl.changed(body) ? 256 : 128) | (impl.changed(buttonText) ? 2048 : 1024)
                | (impl.changed(onClick) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, the value when all five parameters report unchanged; 9363
        // adds the low force bit. The test fails only when nothing changed and nothing forces a
        // rerun, and then skipToGroupEnd keeps the earlier output.
        if (impl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // The row's children are placed by SpaceDistributor.primaryStyle and aligned by
            // Alignments.boxAlignmentCenter.
            RowMeasurePolicy rowPolicy = BoxComposables.boxPolicy(SpaceDistributor.primaryStyle, Alignments.boxAlignmentCenter, impl, 0);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentCompositionLocalScope();
            Modifier materialized = ComposeComposables.materialize(impl, fillMaxWidth);
            ComposeNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = ColorSpec.CONSTRUCTOR;
            // The same node sequence repeats for every layout in this file. While inserting,
            // createNode builds the layout node; on later passes useNode takes the node already
            // recorded. Measure policy, composition locals, composite key hash and modifier are
            // then written through updateIfChanged, in that fixed order.
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = TaggedConstant.SET_MEASURE_POLICY;
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = TaggedConstant.SET_LOCALS;
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = TaggedConstant.SET_COMPOSITE_KEY_HASH;
            ComposeHelpers.updateIfChanged(impl, setKeyHash, keyHashValue);
            ComposeHelpers.updateUnit(impl);
            NodeSetter setModifier = TaggedConstant.SET_MODIFIER;
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized);
            // dirty & 14 hands the icon's own change bits to painterResource, so it can use them
            // instead of comparing the id again.
            ComposeComposables.Image(SheetDragPolicy.painterResource(icon, impl, dirty & 14), null, null, null, null, 0.0f, null, impl, 56, 124);
            Spacers.Spacer(impl, SizeModifiers.width(modifierCompanion, 16.0f));
            // The text column spaces its children by 4 and start-aligns them. It is the second
            // open node and is closed by the first of the two endGroup(true) calls below.
            ColumnMeasurePolicy columnPolicy = RowColumnComposables.rowColumnPolicy(new SpacedBy(4.0f, true, new LogUtils((byte) 12)), Alignments.horizontalStart, impl, 6);
            int keyHash2 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap2 = impl.currentCompositionLocalScope();
            Modifier materialized2 = ComposeComposables.materialize(impl, modifierCompanion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, columnPolicy);
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap2);
            ScopeUtils.updateCompositeKeyHash(keyHash2, impl, setKeyHash, impl);
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized2);
            // The header uses buttonStyle with primaryText and the body uses bodyStyle with
            // tertiaryText. Each style and color is read with consume at the point of use, so the
            // values come from the theme locals current for this pass.
            String headerText = Log2.stringResource(impl, header);
            CompositionLocalKey typographyKey = TypographyLocals.LocalTypography;
            TextStyleSpec buttonStyle = ((TypographySet) impl.consume(typographyKey)).buttonStyle;
            CompositionLocalKey colorsKey = ColorsTheme.INSTANCE;
            TextComposables.Text(headerText, null, ((ThemeColors) impl.consume(colorsKey)).primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, impl, 0, 0, 65530);
            String bodyText = Log2.stringResource(impl, body);
            TextStyleSpec bodyStyle = ((TypographySet) impl.consume(typographyKey)).bodyStyle;
            TextComposables.Text(bodyText, null, ((ThemeColors) impl.consume(colorsKey)).tertiaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65530);
            Spacers.Spacer(impl, SizeModifiers.height(modifierCompanion, 4.0f));
            String buttonLabel = Log2.stringResource(impl, buttonText);
            TextStyleSpec buttonStyle2 = ((TypographySet) impl.consume(typographyKey)).buttonStyle;
            long accentColor = ((ThemeColors) impl.consume(colorsKey)).accentColor();
            // This slot may already hold an interaction source from an earlier pass. It is reused
            // when present; when the slot is Empty, one comes from
            // BundleUtils.rememberInteractionSource.
            Object rememberedValue = impl.rememberedValue();
            // onClick reaches the UI only through the modifier built here for the label text.
            // 65528 differs from the 65530 of the other Text calls because this call also passes a
            // modifier.
            TextComposables.Text(buttonLabel, androidx.compose.foundation.b.a(modifierCompanion, (SharedFlowEmitter) (rememberedValue == ComposeEmpty.Empty ? BundleUtils.rememberInteractionSource(impl) : rememberedValue), null, false, null, onClick, 28),
                    accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle2, impl, 0, 0, 65528);
            // Closes the text column first and then the row, the reverse of the order they were
            // opened.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope means there is nothing to register. Otherwise the block captures the
        // original arguments and changedFlags, not dirty, so a re-run computes the change bits
        // again from scratch.
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ParameterizedComposable(icon, header, body, buttonText, onClick, changedFlags);
        }
    }

    /**
     * Draws a full-width column with two children. The first is a top strip padded by the color
     * scheme's topBar value. The second is a gradient box padded 16 by 12 that centers a close
     * icon. onClose is the only input.
     */
    public static final void showCloseButton(final Function0 onClose, Composer composer, final int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1115618021);
        // With one parameter, 2 means onClose matched the stored value. (dirty & 3) != 2 is false
        // only then, with the force bit 1 clear; a changed onClose (4) adds nothing to the low two
        // bits.
        int dirty = (impl.changed(onClose) ? 4 : 2) | changedFlags;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColumnMeasurePolicy columnPolicy = RowColumnComposables.rowColumnPolicy(SpaceDistributor.defaultLayout, Alignments.horizontalStart, impl, 0);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentCompositionLocalScope();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeComposables.materialize(impl, modifierCompanion);
            ComposeNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = ColorSpec.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = TaggedConstant.SET_MEASURE_POLICY;
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = TaggedConstant.SET_LOCALS;
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = TaggedConstant.SET_COMPOSITE_KEY_HASH;
            ComposeHelpers.updateIfChanged(impl, setKeyHash, keyHashValue);
            ComposeHelpers.updateUnit(impl);
            NodeSetter setModifier = TaggedConstant.SET_MODIFIER;
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized);
            Modifier topFill = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            WeakHashMap insetsCache = InsetsRegistry.cache;
            // The strip spans the width, is padded by ColorSchemeProvider.current(impl).topBar,
            // and is painted with a fixed color and LifecycleFlowKt.cornerShape.
            Spacers.Spacer(impl, ManifestFlowBuilder.backgroundColor(DigitPadder.withPadding(topFill, ColorSchemeProvider.current(impl).topBar), -72008966418202624L, LifecycleFlowKt.cornerShape));
            Modifier gradientFill = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // The gradient runs between the same fixed color used for the strip and
            // PackedColor(0L), so the box below continues from the strip's color.
            List colors = FragmentViewBindingKt.listOf(new PackedColor[]{new PackedColor(-72008966418202624L), new PackedColor(0L)});
            // The gradient is applied first and the 16/12 padding after it, so the padding sits
            // inside the painted area.
            Modifier gradientPadded = AppScope.paddingSymmetric(ManifestFlowBuilder.backgroundBrush(gradientFill, new GradientBrush(0L, 2139095040L, colors)), 16.0f, 12.0f);
            BoxLayoutPolicy boxPolicy = BoxAlignmentPolicies.boxMeasurePolicy(Alignments.biasCenter, false);
            int keyHash2 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap2 = impl.currentCompositionLocalScope();
            Modifier materialized2 = ComposeComposables.materialize(impl, gradientPadded);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, boxPolicy);
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap2);
            ScopeUtils.updateCompositeKeyHash(keyHash2, impl, setKeyHash, impl);
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized2);
            // The icon uses close_icon_dark, tinted with primaryText and described by the
            // premium_benefits_close string. The onClose modifier gets 4 of padding around it.
            PainterHandle closeIcon = SheetDragPolicy.painterResource(R.drawable.close_icon_dark, impl, 0);
            String closeDescription = Log2.stringResource(impl, R.string.premium_benefits_close);
            long primaryText = ((ThemeColors) impl.consume(ColorsTheme.INSTANCE)).primaryText();
            Object rememberedValue = impl.rememberedValue();
            IconComposables.Icon(closeIcon, closeDescription,
                    AppScope.paddingAll(androidx.compose.foundation.b.a(modifierCompanion, (SharedFlowEmitter) (rememberedValue == ComposeEmpty.Empty ? BundleUtils.rememberInteractionSource(impl) : rememberedValue), null, false, null, onClose,
                    28), 4.0f), primaryText, impl, 8, 0);
            // Closes the gradient box, then the column.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CloseButtonRecompose(onClose, changedFlags, (byte) 6);
        }
    }

    /**
     * Root of the screen. It reads showingDaldaZo, selectedCoach, showingAppIconConfirmation,
     * premiumAppIconEnabled and resubscribeState, while its children read subscriptionExpiresIn.
     * The function draws a background box holding the scroll column, the close button and the
     * footer. After that box closes, it adds the optional DaldaZoSection, the optional bottom
     * sheet and, on every pass, ResubscribeSection.
     */
    public static final void showPremiumBenefitsScreen(final PremiumBenefitsState premiumBenefitsState, final Function1 onAction, Composer composer, final int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(751211167);
        // The state is compared with changedInstance, which in Compose checks instance identity. A
        // new state object that is equal to the old one still counts as changed.
        int stateFlags = changedFlags | (impl.changedInstance(premiumBenefitsState) ? 4 : 2);
        // onAction is compared only when the caller left its bits (mask 48) empty; a caller that
        // already knows its status passes it in changedFlags.
        int dirty = (changedFlags & 48) == 0 ? stateFlags | (impl.changed(onAction) ? 32 : 16) : stateFlags;
        // 18 is 2+16, meaning both parameters are unchanged. With the force bit clear, the body is
        // skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // actionBits == 32 means onAction was reported changed. Every callback wrapper below
            // is then rebuilt around the new onAction; otherwise the wrapper stored in its slot is
            // reused, so children receive the same function instance.
            int actionBits = dirty & 112;
            boolean changed = actionBits == 32;
            Object rememberedValue = impl.rememberedValue();
            TaggedConstant empty = ComposeEmpty.Empty;
            // On first composition the slot holds Empty. Either that case or a changed onAction
            // stores a fresh ActionLambda2, which is then handed to MathUtils.BackHandler.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionLambda2(onAction, (byte) 27);
                impl.updateRememberedValue(rememberedValue);
            }
            MathUtils.BackHandler(false, (Function0) rememberedValue, impl, 0, 1);
            FillModifier fillAll = SizeModifiers.fillAll;
            // The outermost box fills everything, is painted with a fixed color and
            // LifecycleFlowKt.cornerShape, and centers its children by Alignments.biasCenter. It
            // stays open until the second endGroup(true) after the footer.
            Modifier backgroundColor = ManifestFlowBuilder.backgroundColor(fillAll, -72008966418202624L, LifecycleFlowKt.cornerShape);
            BoxAlignmentSpec center = Alignments.biasCenter;
            BoxLayoutPolicy boxMeasurePolicy = BoxAlignmentPolicies.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentCompositionLocalScope();
            Modifier materialized = ComposeComposables.materialize(impl, backgroundColor);
            ComposeNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = ColorSpec.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = TaggedConstant.SET_MEASURE_POLICY;
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, boxMeasurePolicy);
            NodeSetter setLocals = TaggedConstant.SET_LOCALS;
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = TaggedConstant.SET_COMPOSITE_KEY_HASH;
            ComposeHelpers.updateIfChanged(impl, setKeyHash, keyHashValue);
            ComposeHelpers.updateUnit(impl);
            NodeSetter setModifier = TaggedConstant.SET_MODIFIER;
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized);
            // The scroll column shares fillAll with the box. rememberScrollState holds the
            // position in a slot, so the call must come at the same place on every pass.
            Modifier scrolled = ScrollModifiers.verticalScroll(fillAll, ScrollModifiers.rememberScrollState(impl));
            HorizontalAlignmentSpec start = Alignments.horizontalStart;
            VerticalArrangementSpec defaultLayout = SpaceDistributor.defaultLayout;
            ColumnMeasurePolicy rowColumnPolicy = RowColumnComposables.rowColumnPolicy(defaultLayout, start, impl, 0);
            int keyHash2 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap2 = impl.currentCompositionLocalScope();
            Modifier materialized2 = ComposeComposables.materialize(impl, scrolled);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowColumnPolicy);
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap2);
            ScopeUtils.updateCompositeKeyHash(keyHash2, impl, setKeyHash, impl);
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized2);
            // The inner box uses the plain modifier and the same center alignment. It holds the
            // waves image and the top column as overlapping children.
            BoxLayoutPolicy boxMeasurePolicy2 = BoxAlignmentPolicies.boxMeasurePolicy(center, false);
            int keyHash3 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap3 = impl.currentCompositionLocalScope();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized3 = ComposeComposables.materialize(impl, modifierCompanion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, boxMeasurePolicy2);
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap3);
            ScopeUtils.updateCompositeKeyHash(keyHash3, impl, setKeyHash, impl);
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized3);
            // The waves image spans the width and is shifted by (0, -28) through offsetBy, using
            // ImageDefaults.DEFAULT_TINT.
            ComposeComposables.Image(SheetDragPolicy.painterResource(R.drawable.premium_benefits_background_waves, impl, 0), null,
                    SerializationUtils.offsetBy(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, -28.0f, 1), null, ImageDefaults.DEFAULT_TINT, 0.0f, null, impl, 25016, 104);
            // The top column stacks its children with a gap of 48. It is placed at
            // ApiClient.topCenterAlignment with 72 of edge padding, in the same box as the waves
            // image rather than after it.
            SpacedBy spacedBy = new SpacedBy(48.0f, true, new LogUtils((byte) 12));
            Modifier topAligned = AppScope.paddingEdges(ApiClient.alignInBox(modifierCompanion, ApiClient.topCenterAlignment), 0.0f, 72.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy rowColumnPolicy2 = RowColumnComposables.rowColumnPolicy(spacedBy, start, impl, 6);
            int keyHash4 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap4 = impl.currentCompositionLocalScope();
            Modifier materialized4 = ComposeComposables.materialize(impl, topAligned);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowColumnPolicy2);
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap4);
            ScopeUtils.updateCompositeKeyHash(keyHash4, impl, setKeyHash, impl);
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized4);
            // dirty & 126 forwards both parameters' bits (14 for the state, 112 for onAction). The
            // bits for onAction are always nonzero here, so showKeepSubscriptionSection skips its
            // own onAction compare.
            showKeepSubscriptionSection(premiumBenefitsState, onAction, impl, dirty & 126);
            // 384 fills the modifier's slot (bits 128 and 256), because showManageBenefits never
            // compares its modifier. With the state at 2 and onAction at 16, that section's (dirty
            // & 147) equals 146 and it can skip. Its modifier is paddingXY 24 by 0.
            showManageBenefits(premiumBenefitsState, onAction, AppScope.paddingXY(modifierCompanion, 24.0f, 0.0f, 2), impl, 384 | dirty & 14 | actionBits);
            // Passes 6 for the modifier. Because (6 & 3) == 2, showPremiumFeatures runs only when
            // the force bit or the composer's own state requires it.
            showPremiumFeatures(AppScope.paddingEdges(AppScope.paddingXY(modifierCompanion, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 120.0f, 7), impl, 6);
            // Closes the top column, the inner box and the scroll column. The root box stays open
            // for the close button and the footer.
            impl.endGroup(true);
            impl.endGroup(true);
            impl.endGroup(true);
            // Same rebuild rule, with a PremiumBenefitsAction wrapper. showCloseButton gets 0
            // flags and compares onClose itself; while onAction is unchanged the same wrapper
            // comes back, so that compare reports it unchanged.
            boolean changed2 = actionBits == 32;
            Object rememberedValue2 = impl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new PremiumBenefitsAction(onAction, (byte) 0);
                impl.updateRememberedValue(rememberedValue2);
            }
            showCloseButton((Function0) rememberedValue2, impl, 0);
            BoxAlignmentSpec bottomAlignment = Alignments.biasCenterStart;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(AlignmentProvider.DEFAULT.align(modifierCompanion, bottomAlignment), 1.0f);
            // The footer column is painted with a gradient from PackedColor(0L) to a fixed color.
            // It holds a spacer of height 100 and a spacer sized by the color scheme's surface
            // value.
            List colors = FragmentViewBindingKt.listOf(new PackedColor[]{new PackedColor(0L), new PackedColor(-72021125470617600L)});
            Modifier backgroundBrush = ManifestFlowBuilder.backgroundBrush(fillMaxWidth, new GradientBrush(0L, 2139095040L, colors));
            ColumnMeasurePolicy rowColumnPolicy3 = RowColumnComposables.rowColumnPolicy(defaultLayout, start, impl, 0);
            int keyHash5 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap5 = impl.currentCompositionLocalScope();
            Modifier materialized5 = ComposeComposables.materialize(impl, backgroundBrush);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowColumnPolicy3);
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap5);
            ScopeUtils.updateCompositeKeyHash(keyHash5, impl, setKeyHash, impl);
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized5);
            Spacers.Spacer(impl, SizeModifiers.height(modifierCompanion, 100.0f));
            WeakHashMap insetsCache = InsetsRegistry.cache;
            Spacers.Spacer(impl, DigitPadder.withColor(modifierCompanion, ColorSchemeProvider.current(impl).surface));
            // Closes the footer column and then the root box. After this pair no layout node from
            // this function is open, so the overlays below are emitted after the box at the
            // caller's level.
            impl.endGroup(true);
            impl.endGroup(true);
            // When the flag is set, DaldaZoSection receives selectedCoach and two remembered
            // wrappers: a one-argument ConfirmCoachLambda and a no-argument PremiumBenefitsAction.
            if (premiumBenefitsState.showingDaldaZo) {
                // Both branches open a replaceable group with its own key, the empty branch
                // included. Toggling showingDaldaZo then swaps one group for another instead
                // of shifting the slots of everything after it.
                impl.startReplaceableGroup(-1740957251);
                CoachId coachId = premiumBenefitsState.selectedCoach;
                boolean changed3 = actionBits == 32;
                Object rememberedValue3 = impl.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ConfirmCoachLambda(onAction, (byte) 5);
                    impl.updateRememberedValue(rememberedValue3);
                }
                Function1 onCoachSelected = (Function1) rememberedValue3;
                boolean changed4 = actionBits == 32;
                Object rememberedValue4 = impl.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new PremiumBenefitsAction(onAction, (byte) 2);
                    impl.updateRememberedValue(rememberedValue4);
                }
                DaldaZoSection.show(coachId, onCoachSelected, (Function0) rememberedValue4, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1740705469);
                impl.endGroup(false);
            }
            // Same pattern for the sheet. It receives premiumAppIconEnabled plus two separate
            // PremiumBenefitsAction wrappers, tag 3 as onCloseApp and tag 4 as the dismiss
            // callback.
            if (premiumBenefitsState.showingAppIconConfirmation) {
                impl.startReplaceableGroup(-1740653699);
                boolean iconEnabled = premiumBenefitsState.premiumAppIconEnabled;
                boolean changed5 = actionBits == 32;
                Object rememberedValue5 = impl.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new PremiumBenefitsAction(onAction, (byte) 3);
                    impl.updateRememberedValue(rememberedValue5);
                }
                Function0 onCloseApp = (Function0) rememberedValue5;
                boolean changed6 = actionBits == 32;
                Object rememberedValue6 = impl.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new PremiumBenefitsAction(onAction, (byte) 4);
                    impl.updateRememberedValue(rememberedValue6);
                }
                // showBottomSheet takes changedFlags first and the boolean last. Passing 0 makes
                // it compare all three inputs itself.
                showBottomSheet(0, impl, onCloseApp, (Function0) rememberedValue6, iconEnabled);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1740371165);
                impl.endGroup(false);
            }
            // ResubscribeSection is composed on every pass regardless of the flags, so its
            // remembered wrapper always sits in the slot after the two keyed groups.
            ResubscribeState resubscribeState = premiumBenefitsState.resubscribeState;
            boolean changed7 = actionBits == 32;
            Object rememberedValue7 = impl.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new PremiumBenefitsAction(onAction, (byte) 5);
                impl.updateRememberedValue(rememberedValue7);
            }
            ResubscribeSection.show(resubscribeState, (Function0) rememberedValue7, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // PremiumBenefitsRecompose is shared with showKeepSubscriptionSection; only the byte
            // tag differs, 1 here and 0 there.
            restartScope.updateBlock = new PremiumBenefitsRecompose(premiumBenefitsState, onAction, changedFlags, (byte) 1);
        }
    }

    /**
     * Draws a centered column with 24 between children, full width and padded 24 horizontally. If
     * subscriptionExpiresIn is null, it shows the logo and the title. Otherwise it shows the
     * title, then a bordered box with the expiry line and a keep-my-subscription button.
     */
    public static final void showKeepSubscriptionSection(final PremiumBenefitsState premiumBenefitsState, final Function1 onAction, Composer composer, final int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1583240393);
        int stateFlags = (impl.changedInstance(premiumBenefitsState) ? 4 : 2) | changedFlags;
        int dirty = (changedFlags & 48) == 0 ? stateFlags | (impl.changed(onAction) ? 32 : 16) : stateFlags;
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Requires the AndroidContextLocals value to be an Activity; the cast fails otherwise.
            // The activity is captured by the button's click wrapper.
            Activity activity = (Activity) impl.consume(AndroidContextLocals.INSTANCE);
            HorizontalAlignmentSpec horizontalCenter = Alignments.horizontalCenter;
            SpacedBy spacedBy = new SpacedBy(24.0f, true, new LogUtils((byte) 12));
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier paddingXY = AppScope.paddingXY(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 0.0f, 2);
            ColumnMeasurePolicy rowColumnPolicy = RowColumnComposables.rowColumnPolicy(spacedBy, horizontalCenter, impl, 54);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentCompositionLocalScope();
            Modifier materialized = ComposeComposables.materialize(impl, paddingXY);
            ComposeNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = ColorSpec.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = TaggedConstant.SET_MEASURE_POLICY;
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowColumnPolicy);
            NodeSetter setLocals = TaggedConstant.SET_LOCALS;
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = TaggedConstant.SET_COMPOSITE_KEY_HASH;
            ComposeHelpers.updateIfChanged(impl, setKeyHash, keyHashValue);
            ComposeHelpers.updateUnit(impl);
            NodeSetter setModifier = TaggedConstant.SET_MODIFIER;
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized);
            QuantityText quantityText = premiumBenefitsState.subscriptionExpiresIn;
            // The else branch opens its own empty keyed group, so the title that follows keeps the
            // same slot position whichever branch ran.
            if (quantityText == null) {
                impl.startReplaceableGroup(1762366106);
                ComposeComposables.Image(SheetDragPolicy.painterResource(R.drawable.premium_benefits_logo, impl, 0), null, null, null, null, 0.0f, null, impl, 56, 124);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(1762478543);
                impl.endGroup(false);
            }
            String stringResource = Log2.stringResource(impl, R.string.premium_benefits_title);
            TextStyleSpec textStyle = ((TypographySet) impl.consume(TypographyLocals.LocalTypography)).headlineStyle;
            TextComposables.Text(stringResource, null, ((ThemeColors) impl.consume(ColorsTheme.INSTANCE)).primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0,
                    65530);
            // The same quantityText is tested again here, so the logo and the box are never shown
            // together.
            if (quantityText != null) {
                impl.startReplaceableGroup(1762733611);
                SpacedBy spacedBy2 = new SpacedBy(16.0f, true, new LogUtils((byte) 12));
                // The box is full width with a fixed background color and a border of width 1 in
                // another fixed color, both rounded by 8. Padding of 24 comes after the border, so
                // the space sits inside it.
                Modifier paddingAll = AppScope.paddingAll(DigitPadder.border(ManifestFlowBuilder.backgroundColor(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), -71996811660754944L, CornerShapes.rounded(8.0f)), 1.0f, -57597448469610496L,
                        CornerShapes.rounded(8.0f)), 24.0f);
                ColumnMeasurePolicy rowColumnPolicy2 = RowColumnComposables.rowColumnPolicy(spacedBy2, horizontalCenter, impl, 54);
                int keyHash2 = Long.hashCode(impl.compositeKeyHash);
                LocalValueMap localMap2 = impl.currentCompositionLocalScope();
                Modifier materialized2 = ComposeComposables.materialize(impl, paddingAll);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowColumnPolicy2);
                ComposeHelpers.updateIfChanged(impl, setLocals, localMap2);
                ScopeUtils.updateCompositeKeyHash(keyHash2, impl, setKeyHash, impl);
                ComposeHelpers.updateIfChanged(impl, setModifier, materialized2);
                // The expiry line receives 0 flags and compares quantityText itself. It is called
                // only inside this non-null branch.
                showSubscriptionExpiry(quantityText, impl, 0);
                String stringResource2 = Log2.stringResource(impl, R.string.keep_my_subscription);
                // The non-short-circuit | makes impl.changed(activity) run on every pass, so the
                // composer reads its slots in the same order each time. The wrapper is rebuilt
                // when either the activity or onAction changed.
                boolean changed = impl.changed(activity) | (dirty & 112) == 32;
                Object rememberedValue = impl.rememberedValue();
                if (changed || rememberedValue == ComposeEmpty.Empty) {
                    rememberedValue = new KeepSubscriptionClick(activity, onAction, (byte) 0);
                    impl.updateRememberedValue(rememberedValue);
                }
                ButtonComposables.TextButton(stringResource2, null, false, null, null, (Function0) rememberedValue, impl, 0, 30);
                // Closes the box node and then its replaceable group. The endGroup(true) after the
                // if/else closes the outer column.
                impl.endGroup(true);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(1763454671);
                impl.endGroup(false);
            }
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PremiumBenefitsRecompose(premiumBenefitsState, onAction, changedFlags, (byte) 0);
        }
    }

    /**
     * Draws a bordered column (border width 1 in a fixed color, rounded by 8, 24 of inner padding)
     * that fills the width of the given modifier. It holds a headline with 8 of edge padding and
     * then one row per BenefitItem.ITEMS entry. The modifier is never compared here, so only the
     * caller's flags decide skipping.
     */
    public static final void showPremiumFeatures(final Modifier modifier, Composer composer, final int changedFlags) {
        NodeSetter setModifier = TaggedConstant.SET_MODIFIER;
        NodeSetter setKeyHash = TaggedConstant.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = TaggedConstant.SET_LOCALS;
        NodeSetter setMeasurePolicy = TaggedConstant.SET_MEASURE_POLICY;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1216011507);
        // When the low two bits equal 2, as with the 6 from the root, the body reruns only if the
        // force bit or composer state requires it.
        if (impl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            SpacedBy spacedBy = new SpacedBy(8.0f, true, new LogUtils((byte) 12));
            Modifier paddingAll = AppScope.paddingAll(DigitPadder.border(SizeModifiers.fillMaxWidth(modifier, 1.0f), 1.0f, -51983436587466752L, CornerShapes.rounded(8.0f)), 24.0f);
            ColumnMeasurePolicy rowColumnPolicy = RowColumnComposables.rowColumnPolicy(spacedBy, Alignments.horizontalStart, impl, 6);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentCompositionLocalScope();
            Modifier materialized = ComposeComposables.materialize(impl, paddingAll);
            ComposeNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = ColorSpec.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowColumnPolicy);
            ComposeHelpers.updateIfChanged(impl, setLocals, localMap);
            ScopeUtils.updateCompositeKeyHash(keyHash, impl, setKeyHash, impl);
            ComposeHelpers.updateIfChanged(impl, setModifier, materialized);
            String stringResource = Log2.stringResource(impl, R.string.premium_features_headline);
            TextStyleSpec textStyle = ((TypographySet) impl.consume(TypographyLocals.LocalTypography)).headingStyle;
            long primaryText = ((ThemeColors) impl.consume(ColorsTheme.INSTANCE)).primaryText();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The headline uses headingStyle with primaryText and passes TextConfig(3). 65016
            // differs from 65530 because a modifier and that config are also supplied.
            TextComposables.Text(stringResource, AppScope.paddingEdges(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), primaryText, 0L, null, null, 0L, new TextConfig(3), 0L, 0, false,
                    0, 0, null, textStyle, impl, 48, 0, 65016);
            // The loop runs inside one keyed replaceable group, so a change in the item count only
            // touches slots inside it. Each iteration opens a row node that is closed by the
            // endGroup(true) at the end of the loop body.
            impl.startReplaceableGroup(661189169);
            EntryList items = BenefitItem.ITEMS;
            // BenefitIterator walks the static BenefitItem.ITEMS. An empty list leaves only the
            // headline in the column.
            BenefitIterator it = new BenefitIterator((byte) 0, items);
            while (it.hasNext()) {
                BenefitItem item = (BenefitItem) it.next();
                VerticalAlignmentSpec verticalCenter = Alignments.verticalCenter;
                Modifier paddingXY = AppScope.paddingXY(modifierCompanion, 0.0f, 12.0f, 1);
                // Each row is padded 12 on one axis through paddingXY and centers its icon and
                // text by Alignments.verticalCenter.
                RowMeasurePolicy rowPolicy = BoxComposables.boxPolicy(SpaceDistributor.primaryStyle, verticalCenter, impl, 48);
                int keyHash2 = Long.hashCode(impl.compositeKeyHash);
                LocalValueMap localMap2 = impl.currentCompositionLocalScope();
                Modifier materialized2 = ComposeComposables.materialize(impl, paddingXY);
                ComposeNodeFactory.INSTANCE.getClass();
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.updateIfChanged(impl, setMeasurePolicy, rowPolicy);
                ComposeHelpers.updateIfChanged(impl, setLocals, localMap2);
                ScopeUtils.updateCompositeKeyHash(keyHash2, impl, setKeyHash, impl);
                ComposeHelpers.updateIfChanged(impl, setModifier, materialized2);
                ComposeComposables.Image(SheetDragPolicy.painterResource(item.iconRes, impl, 0), null, null, null, null, 0.0f, null, impl, 56, 124);
                Spacers.Spacer(impl, SizeModifiers.width(modifierCompanion, 16.0f));
                String stringResource2 = Log2.stringResource(impl, item.textRes);
                TextStyleSpec textStyle2 = ((TypographySet) impl.consume(TypographyLocals.LocalTypography)).bodyStyle;
                TextComposables.Text(stringResource2, null, ((ThemeColors) impl.consume(ColorsTheme.INSTANCE)).primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, impl, 0, 0,
                        65530);
                impl.endGroup(true);
            }
            // Closes the loop's replaceable group and then the bordered column.
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PremiumFeaturesRecompose(modifier, changedFlags, (byte) 1);
        }
    }

    /**
     * Builds one caption line. The plurals text for quantityText.quantity goes into the
     * subscription_expires_in string as its only argument, and that quantity text is drawn bold in
     * the accent color. quantityText must be non-null, since resId is read without a check.
     */
    public static final void showSubscriptionExpiry(final QuantityText quantityText, Composer composer, final int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(315038083);
        int dirty = (impl.changedInstance(quantityText) ? 4 : 2) | changedFlags;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object[] formatArgs = new Object[1];
            int pluralsRes = quantityText.resId;
            Object[] quantityArgs = new Object[1];
            int quantity = quantityText.quantity;
            quantityArgs[0] = quantity;
            // getQuantityString picks the plural form for quantity and formats it with the same
            // number, so a quantity of 3 fills that form's placeholder with 3.
            String quantityString = ((Resources) impl.consume(AndroidLocals.localResources)).getQuantityString(pluralsRes, quantity, Arrays.copyOf(quantityArgs, 1));
            formatArgs[0] = quantityString;
            String message = Log2.stringResource(R.string.subscription_expires_in, formatArgs, impl);
            // quantityStart is used as the offset where quantityString begins inside message. The
            // prefix ends there, the styled quantity follows, and the rest starts at quantityStart
            // + quantityString.length(). If message were "Ends in 3 days." with "3 days" at 8, the
            // parts would be "Ends in ", "3 days" and ".", the last starting at 14.
            int quantityStart = BooleanParser.indexOf(quantityString, message, 6);
            CompositionLocalKey colorsKey = ColorsTheme.INSTANCE;
            long accentColor = ((ThemeColors) impl.consume(colorsKey)).accentColor();
            // The quantity part of the message is drawn bold in the accent color.
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            annotatedBuilder.append(message.substring(0, quantityStart));
            // pushStyle returns an index. Popping it in finally closes the bold accent style even
            // if append throws, so the builder's style stack stays balanced.
            int pushStyle = annotatedBuilder.pushStyle(new SpanStyleSpec(accentColor, 0L, FontWeights.weightBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                annotatedBuilder.append(quantityString);
            } finally {
                annotatedBuilder.pop(pushStyle);
            }
            annotatedBuilder.append(message.substring(quantityString.length() + quantityStart));
            StyledText styledText = annotatedBuilder.toAnnotatedString();
            TextStyleSpec textStyle = ((TypographySet) impl.consume(TypographyLocals.LocalTypography)).captionStyle;
            // The unstyled parts take primaryText in captionStyle. TextConfig(3) is passed as
            // given.
            TextComposables.Text(styledText, null, ((ThemeColors) impl.consume(colorsKey)).primaryText(), 0L, 0L, new TextConfig(3), 0L, 0, false, 0, 0, null, null, textStyle, impl, 0, 130554);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MultiLambda2(quantityText, changedFlags, (byte) 7);
        }
    }

    /**
     * Draws a centered column spaced by 24: a headline, then three composable sections with a
     * divider between neighbors. Two sections are ManageBenefitsContent built from state and
     * onAction (tags 0 and 1); the third is ManageBenefitsAction on onAction. The modifier is
     * applied to the column as given.
     */
    public static final void showManageBenefits(final PremiumBenefitsState premiumBenefitsState, final Function1 onAction, final Modifier modifier, Composer composer, final int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(738090471);
        int dirty = changedFlags | (impl.changedInstance(premiumBenefitsState) ? 4 : 2);
        // onAction is compared only when the caller left its bits empty, as the root's dirty bits
        // normally fill them.
        if ((changedFlags & 48) == 0) {
            dirty |= impl.changed(onAction) ? 32 : 16;
        }
        // 146 is 2+16+128, and bit 128 is the modifier slot, which only a caller sets (the root
        // passes 384). With a caller flag of 0, (dirty & 147) can never reach 146, so the body
        // always runs.
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The list is rebuilt whenever the body runs. Each entry goes through composableLambda
            // with its own fixed key, so the runtime can match each lambda to its earlier
            // instance.
            Iterable sections = FragmentViewBindingKt.listOf(new Function2[]{ReminderRepository.composableLambda(-850515195, new ManageBenefitsContent(premiumBenefitsState, onAction, (byte) 0), impl),
                    ReminderRepository.composableLambda(-2119185274, new ManageBenefitsContent(premiumBenefitsState, onAction, (byte) 1), impl), ReminderRepository.composableLambda(907111943, new ManageBenefitsAction(onAction, (byte) 14), impl)});
            HorizontalAlignmentSpec horizontalCenter = Alignments.horizontalCenter;
            ColumnMeasurePolicy rowColumnPolicy = RowColumnComposables.rowColumnPolicy(new SpacedBy(24.0f, true, new LogUtils((byte) 12)), horizontalCenter, impl, 54);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentCompositionLocalScope();
            Modifier materialized = ComposeComposables.materialize(impl, modifier);
            ComposeNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ColorSpec.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_MEASURE_POLICY, rowColumnPolicy);
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_COMPOSITE_KEY_HASH, keyHashValue);
            ComposeHelpers.updateUnit(impl);
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_MODIFIER, materialized);
            String stringResource = Log2.stringResource(impl, R.string.manage_benefits_headline);
            TextStyleSpec textStyle = ((TypographySet) impl.consume(TypographyLocals.LocalTypography)).headingStyle;
            TextComposables.Text(stringResource, null, ((ThemeColors) impl.consume(ColorsTheme.INSTANCE)).primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0,
                    65530);
            impl.startReplaceableGroup(126529528);
            int index = 0;
            for (Object next : sections) {
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE; with three sections it
                // stays 0 to 2 and never triggers.
                if (index < 0) {
                    FragmentViewBindingKt.throwIndexOverflow();
                    throw null;
                }
                Function2 section = (Function2) next;
                // Index 0 gets an empty group with its own key, while later indices get a group
                // holding a divider. Three sections therefore get two dividers, placed before the
                // second and the third.
                if (index > 0) {
                    impl.startReplaceableGroup(1887006710);
                    DividerComposables.divider(null, -51983436587466752L, 0.0f, impl, 48, 13);
                } else {
                    impl.startReplaceableGroup(-1632306263);
                }
                // The group closes before the section runs, so each section's nodes sit directly
                // in the column, not inside the divider group.
                impl.endGroup(false);
                section.invoke(impl, 0);
                index = nextIndex;
            }
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableLambdaDispatcher((byte) 1, changedFlags, onAction, premiumBenefitsState, modifier);
        }
    }

    /**
     * Shows a modal panel through AppUtils.renderBackdropPanel, with onDismiss as its first
     * argument and surfaceColor as the background. It uses ButtonComposables.defaultDragHandle and
     * a remembered sheet state limited to Hidden and Expanded. The content is a composable lambda
     * built from onCloseApp, onDismiss and iconEnabled.
     */
    public static final void showBottomSheet(final int changedFlags, Composer composer, final Function0 onCloseApp, final Function0 onDismiss, final boolean iconEnabled) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-524855253);
        // Bits follow the order of this check, not the signature: iconEnabled 2/4, onCloseApp
        // 16/32, onDismiss 128/256. A nonzero changedFlags from a caller must use the same layout.
        int dirty = (impl.changed(iconEnabled) ? 4 : 2) | changedFlags | (impl.changed(onCloseApp) ? 32 : 16) | (impl.changed(onDismiss) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            long surfaceColor = ((ThemeColors) impl.consume(ColorsTheme.INSTANCE)).surfaceColor();
            // dirty >> 6 & 14 moves onDismiss's bits into the first slot of renderBackdropPanel,
            // where onDismiss is passed: a changed onDismiss (256) becomes 4 and an unchanged one
            // (128) becomes 2.
            AppUtils.renderBackdropPanel(onDismiss, null, ModalStateFactory.rememberSheetState(ArrayCollections.toSet(new ExpansionState[]{ExpansionState.Hidden, ExpansionState.Expanded}), impl, 54, 4), 0.0f, false, null, surfaceColor, 0L, 0L,
                    ButtonComposables.defaultDragHandle, null, null, ReminderRepository.composableLambda(953401481, new ContentSlotLambda(onCloseApp, onDismiss, iconEnabled), impl), impl, dirty >> 6 & 14, 3078, 7098);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BooleanSwitchLambda(iconEnabled, onCloseApp, onDismiss, changedFlags);
        }
    }

    /**
     * Lays out the confirmation body: a centered padded column with the logo at size 128, clipped
     * to a shape rounded by 28, on a gradient with 20 of padding. Below it come a title chosen by
     * iconEnabled, a message, a close-app button, an accent "maybe later" label tied to
     * onMaybeLater, and a spacer sized by the surface value.
     */
    public static final void showAppIconConfirmation(final int changedFlags, Composer composer, final Function0 onCloseApp, final Function0 onMaybeLater, final boolean iconEnabled) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1300484369);
        int dirty;
        // Unlike showBottomSheet, each parameter is compared only when the caller left its slot
        // empty (masks 6, 48 and 384). A caller that passes preset bits skips those compares.
        if ((changedFlags & 6) == 0) {
            dirty = (impl.changed(iconEnabled) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= impl.changed(onCloseApp) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= impl.changed(onMaybeLater) ? 256 : 128;
        }
        // 146 here is iconEnabled, onCloseApp and onMaybeLater all at their unchanged codes 2, 16
        // and 128.
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            HorizontalAlignmentSpec horizontalCenter = Alignments.horizontalCenter;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier paddingEdges = AppScope.paddingEdges(AppScope.paddingXY(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 16.0f, 5);
            ColumnMeasurePolicy rowColumnPolicy = RowColumnComposables.rowColumnPolicy(SpaceDistributor.defaultLayout, horizontalCenter, impl, 48);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentCompositionLocalScope();
            Modifier materialized = ComposeComposables.materialize(impl, paddingEdges);
            ComposeNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ColorSpec.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_MEASURE_POLICY, rowColumnPolicy);
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_COMPOSITE_KEY_HASH, keyHashValue);
            ComposeHelpers.updateUnit(impl);
            ComposeHelpers.updateIfChanged(impl, TaggedConstant.SET_MODIFIER, materialized);
            PainterHandle painterResource = SheetDragPolicy.painterResource(R.drawable.premium_benefits_logo, impl, 0);
            Modifier clip = Intrinsics.clip(SizeModifiers.size(modifierCompanion, 128.0f), CornerShapes.rounded(28.0f));
            List colors = FragmentViewBindingKt.listOf(new PackedColor[]{new PackedColor(-67443557916475392L), new PackedColor(-71716440490639360L)});
            ComposeComposables.Image(painterResource, null, AppScope.paddingAll(ManifestFlowBuilder.backgroundBrush(clip, new GradientBrush(0L, 2139095040L, colors)), 20.0f), null, null, 0.0f, null, impl, 56, 120);
            Spacers.Spacer(impl, SizeModifiers.height(modifierCompanion, 32.0f));
            // The title flips with iconEnabled: when it is true the turn_off title is shown, when
            // false the turn_on title.
            String title = Log2.stringResource(impl,
                    iconEnabled ? R.string.app_icon_confirmation_turn_off_title : R.string.app_icon_confirmation_turn_on_title);
            CompositionLocalKey typographyKey = TypographyLocals.LocalTypography;
            TextStyleSpec titleStyle = ((TypographySet) impl.consume(typographyKey)).titleStyle;
            CompositionLocalKey colorsKey = ColorsTheme.INSTANCE;
            TextComposables.Text(title, null, ((ThemeColors) impl.consume(colorsKey)).primaryText(), 0L, null, null, 0L, new TextConfig(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0,
                    65018);
            Spacers.Spacer(impl, SizeModifiers.height(modifierCompanion, 12.0f));
            String message = Log2.stringResource(impl, R.string.app_icon_confirmation_message);
            TextStyleSpec bodyStyle = ((TypographySet) impl.consume(typographyKey)).bodyStyle;
            TextComposables.Text(message, null, ((ThemeColors) impl.consume(colorsKey)).secondaryText(), 0L, null, null, 0L, new TextConfig(3), 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0,
                    65018);
            Spacers.Spacer(impl, SizeModifiers.height(modifierCompanion, 32.0f));
            // dirty << 12 & 458752 moves onCloseApp's slot into TextButton's sixth slot, where
            // onClick is passed: 32 becomes 131072 and 16 becomes 65536, both inside the 458752
            // mask.
            ButtonComposables.TextButton(Log2.stringResource(impl, R.string.app_icon_confirmation_close_app), null, false, null, null, onCloseApp, impl, dirty << 12 & 458752,
                    30);
            String maybeLater = Log2.stringResource(impl, R.string.app_icon_confirmation_maybe_later);
            TextStyleSpec buttonStyle = ((TypographySet) impl.consume(typographyKey)).buttonStyle;
            long accentColor = ((ThemeColors) impl.consume(colorsKey)).accentColor();
            Object rememberedValue = impl.rememberedValue();
            // The interaction-source slot is reused as in showDialogContent. The label then gets
            // paddingXY 0 by 20 outside its onMaybeLater modifier.
            TextComposables.Text(maybeLater,
                    AppScope.paddingXY(androidx.compose.foundation.b.a(modifierCompanion, (SharedFlowEmitter) (rememberedValue == ComposeEmpty.Empty ? BundleUtils.rememberInteractionSource(impl) : rememberedValue), null, false, null, onMaybeLater,
                    28), 0.0f, 20.0f, 1), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, impl, 0, 0, 65528);
            WeakHashMap insetsCache = InsetsRegistry.cache;
            Spacers.Spacer(impl, DigitPadder.withColor(modifierCompanion, ColorSchemeProvider.current(impl).surface));
            // Closes the column node, the only node this function opens.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // AppIconConfirmationBlock captures the same four values as BooleanSwitchLambda does
            // for showBottomSheet, but is a separate class.
            restartScope.updateBlock = new AppIconConfirmationBlock(iconEnabled, onCloseApp, onMaybeLater, changedFlags);
        }
    }
}
