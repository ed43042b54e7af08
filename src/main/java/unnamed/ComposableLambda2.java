/*
 * Runs one of many Compose content bodies through a single three-argument function, picked by the
 * byte kind given at construction. Each branch casts the receiver, the composer and the packed int
 * flags, and asks the composer whether it may skip. If it may not skip, the branch emits its UI
 * (text labels, spacers, a background box or a whole alert layout) or calls another composable
 * with the forwarded change bits. Kind 28 and any kind without its own case hand off to
 * ComposableSingletons$SettingOfferingKt. Every path returns the shared UnitResult instance, so
 * callers get no data back.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.ui.debugview.settings.ComposableSingletons$SettingOfferingKt;

import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state beyond kind, so the same instance gives the same branch on every call.
 */
public final class ComposableLambda2
implements Function3 {
    /**
     * Branch selector read on every invoke: 0 to 27 pick their own case, 28 calls b, and any other
     * value, negative ones included, falls through to a.
     */
    public final byte kind;

    public ComposableLambda2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        // Shared defaults read before the switch: spacingLayout is used by kinds 16 and 17,
        // nodeFactory by 16, 17 and 25, and emptyModifier is the base of most modifiers.
        SpacingLayout spacingLayout = SpaceDistributor.defaultLayout;
        NodeFactory nodeFactory = ColorSpec.nodeFactory;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                AnimationScope animationScope = (AnimationScope)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                // getClass here only forces a NullPointerException for a null receiver; the scope
                // itself is not used afterwards.
                animationScope.getClass();
                // The second argument is true unless the bits under 0x11 are exactly 16. For
                // example, flags 16 lets the composer skip, while 17 or 0 forces composition. On a
                // skip, skipGroup keeps the content composed earlier.
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Box that fills all available space, coloured with the background colour of the
                // palette consumed from the composition, using the default shape.
                CloseButtonKt.draw(ManifestFlowBuilder.background(ModifierHelpers.fillMaxSize, ((ColorPalette)composer.consume(PaletteLocals.palette)).backgroundColor(), LifecycleFlowKt.defaultShape), composer, 0);
                return unit;
            }
            // Same body as kind 0; both kinds give the same full-size background.
            case 1: {
                AnimationScope animationScope = (AnimationScope)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                animationScope.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                CloseButtonKt.draw(ManifestFlowBuilder.background(ModifierHelpers.fillMaxSize, ((ColorPalette)composer.consume(PaletteLocals.palette)).backgroundColor(), LifecycleFlowKt.defaultShape), composer, 0);
                return unit;
            }
            case 2: {
                CancellingPausedListener cancellingPausedListener = (CancellingPausedListener)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                // Null check only; the listener is not read again.
                cancellingPausedListener.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // A literal string rather than a resource lookup, so the text is the same in every
                // locale.
                SimpleText.text("It is deleted on the backend for good, then the app logs out.", composer, 6);
                return unit;
            }
            case 3: {
                ContextMenuColors contextMenuColors = (ContextMenuColors)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                // The bits under 6 tell whether the receiver's change state is already known. When
                // both are 0, the composer is asked, and 4 (changed) or 2 (unchanged) is ORed in.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(contextMenuColors) ? 4 : 2;
                }
                // With the receiver bits included, the test uses 0x13 and 18. For example,
                // incoming flags 16 and an unchanged receiver give 16|2 = 18, so composing may be
                // skipped; a changed receiver gives 20, which forces composition.
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x13) != 18)) {
                    composer.skipGroup();
                    return unit;
                }
                // Full-width bar of fixed item height, with vertical padding from
                // ContentAlignments. The receiver's containerColor is the only receiver value
                // read, which is why the receiver's change bits decide the skip.
                CloseButtonKt.draw(ManifestFlowBuilder.background(ModifierHelpers.height(ModifierHelpers.fillMaxWidth(AppScope.paddingDefaults(emptyModifier, 0.0f, ContentAlignments.verticalPadding, 1), 1.0f), ContentAlignments.itemHeight), contextMenuColors.containerColor, LifecycleFlowKt.defaultShape), composer, 0);
                return unit;
            }
            case 4: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Label text comes from the confirm string resource and is set to 16 sp through
                // the explicit font-size argument, on top of the context-menu label style.
                String c = Log2.getString(composer, R.string.confirm);
                TextStyleSpec textStyle = ((ContextMenuTokens)composer.consume(ContextMenuLocals.tokens)).labelStyle;
                TextComposables.text(c, null, 0L, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 3072, 0, 65526);
                return unit;
            }
            case 5: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Once past the skip check, this kind emits nothing, so it works as empty content.
                return unit;
            }
            case 6: {
                VerticalScope verticalScope = (VerticalScope)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                verticalScope.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Colour is the palette content colour, and the label gets padding of 16 from
                // AppScope.padding.
                long color = ((ColorPalette)composer.consume(PaletteLocals.palette)).contentColor();
                TextLabels.label("Content", AppScope.padding(emptyModifier, 16.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                return unit;
            }
            case 7: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Kinds 7, 8 and 9 differ only in the literal text; each uses the body style and
                // the palette accent colour.
                TextStyleSpec textStyle = ((TextStyles)composer.consume(TextLocals.styles)).bodyStyle;
                TextLabels.label("Clear", null, ((ColorPalette)composer.consume(PaletteLocals.palette)).accentColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                return unit;
            }
            case 8: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                TextStyleSpec textStyle = ((TextStyles)composer.consume(TextLocals.styles)).bodyStyle;
                TextLabels.label("Save", null, ((ColorPalette)composer.consume(PaletteLocals.palette)).accentColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                return unit;
            }
            case 9: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                TextStyleSpec textStyle = ((TextStyles)composer.consume(TextLocals.styles)).bodyStyle;
                TextLabels.label("Clear all", null, ((ColorPalette)composer.consume(PaletteLocals.palette)).accentColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                return unit;
            }
            case 10: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                TextStyleSpec textStyle = ((TextStyles)composer.consume(TextLocals.styles)).smallStyle;
                // Unlike kind 9, this uses the small style and a fixed colour constant instead of
                // the palette accent, so the colour does not follow the consumed palette.
                TextLabels.label("Clear all", null, -7520328821506048L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                return unit;
            }
            case 11: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                // lowercase i, for example, does not turn into a dotted capital under Turkish
                // rules.
                String label = Log2.getString(composer, R.string.try_again).toUpperCase(Locale.ROOT);
                label.getClass();
                // Kinds 11 and 12 take their colour from the button palette and the context-menu
                // button style. Kinds 13 and 14 pair the same strings with the palette accent and
                // the text button style.
                long color = ((ButtonPalette)composer.consume(ButtonLocals.colors)).contentColor();
                TextStyleSpec textStyle = ((ContextMenuTokens)composer.consume(ContextMenuLocals.tokens)).buttonStyle;
                TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                return unit;
            }
            case 12: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                String label = Log2.getString(composer, R.string.stop_trying).toUpperCase(Locale.ROOT);
                label.getClass();
                long color = ((ButtonPalette)composer.consume(ButtonLocals.colors)).contentColor();
                TextStyleSpec textStyle = ((ContextMenuTokens)composer.consume(ContextMenuLocals.tokens)).buttonStyle;
                TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                return unit;
            }
            case 13: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                String label = Log2.getString(composer, R.string.stop_trying).toUpperCase(Locale.ROOT);
                label.getClass();
                long color = ((ColorPalette)composer.consume(PaletteLocals.palette)).accentColor();
                TextStyleSpec textStyle = ((TextStyles)composer.consume(TextLocals.styles)).buttonStyle;
                TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                return unit;
            }
            case 14: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                String label = Log2.getString(composer, R.string.try_again).toUpperCase(Locale.ROOT);
                label.getClass();
                long color = ((ColorPalette)composer.consume(PaletteLocals.palette)).accentColor();
                TextStyleSpec textStyle = ((TextStyles)composer.consume(TextLocals.styles)).buttonStyle;
                TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                return unit;
            }
            case 15: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Only this kind uses the ok string, and it pairs it with the body style instead
                // of a button style.
                String label = Log2.getString(composer, R.string.ok).toUpperCase(Locale.ROOT);
                label.getClass();
                long color = ((ColorPalette)composer.consume(PaletteLocals.palette)).accentColor();
                TextStyleSpec textStyle = ((TextStyles)composer.consume(TextLocals.styles)).bodyStyle;
                TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                return unit;
            }
            case 16: {
                VerticalScope verticalScope = (VerticalScope)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                verticalScope.getClass();
                // Same change-bit probe as kind 3, here on the vertical scope because align is
                // called on it below.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(verticalScope) ? 4 : 2;
                }
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x13) != 18)) {
                    composer.skipGroup();
                    return unit;
                }
                // Aligns the column to the centre of the parent vertical scope, at full width,
                // with the 24 padding applied through paddingDefaults.
                Modifier modifier = verticalScope.align(ModifierHelpers.fillMaxWidth(AppScope.paddingDefaults(emptyModifier, 24.0f, 0.0f, 2), 1.0f), Alignments.centerAlign);
                // Children are stacked using the shared spacing layout and centred horizontally.
                StackMeasurePolicy measurePolicy = StackLayouts.measurePolicy(spacingLayout, Alignments.centerHorizontally, composer, 48);
                // The long compound key hash is folded to an int so it can be stored on the node
                // through setKeyHash below.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localValueMap = composer.currentLocals();
                Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                // Touches the companion only as a null check; nothing is read from it.
                LayoutNodeHelpers.companion.getClass();
                // emit the layout node, then apply its measure policy, locals, key hash and modifier
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters must run after createNode or useNode so they target the node just
                // entered. The measure policy, locals and key hash are set before markUpdated, and
                // the modifier after it.
                ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                ComposeHelpers.set(composer, NodeSetters.setLocals, localValueMap);
                Integer keyHash = hashCode;
                ComposeHelpers.set(composer, NodeSetters.setKeyHash, keyHash);
                ComposeHelpers.markUpdated(composer);
                ComposeHelpers.set(composer, NodeSetters.setModifier, materialized);
                // Children in order: a 56 spacer, the delete-account icon, a 24 spacer, the
                // centred title, a 16 spacer and the centred body. spacerAndEnd then closes the
                // layout in place of the endNode(true) call used by kind 25.
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 56.0f));
                ComposedModifiers.image(PainterResources.painter(R.drawable.ic_delete_account, composer, 0), "alert icon", null, null, null, 0.0f, null, composer, 56, 124);
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 24.0f));
                // One local key is consumed twice, once for the title style and once for the body
                // style.
                LocalKey stylesKey = TextLocals.styles;
                TextStyleSpec titleStyle = ((TextStyles)composer.consume(stylesKey)).titleStyle;
                TextComposables.text("Are you sure you want to delete your account?", null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65022);
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 16.0f));
                TextStyleSpec bodyStyle = ((TextStyles)composer.consume(stylesKey)).bodyStyle;
                TextComposables.text("All of your progress, badges, and history\nwill disappear forever.", null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65022);
                LayoutEnds.spacerAndEnd(emptyModifier, 56.0f, composer, true);
                return unit;
            }
            // Same layout steps as kind 16, but with the confirmation icon and a different title
            // and body.
            case 17: {
                VerticalScope verticalScope = (VerticalScope)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                verticalScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(verticalScope) ? 4 : 2;
                }
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x13) != 18)) {
                    composer.skipGroup();
                    return unit;
                }
                Modifier modifier = verticalScope.align(ModifierHelpers.fillMaxWidth(AppScope.paddingDefaults(emptyModifier, 24.0f, 0.0f, 2), 1.0f), Alignments.centerAlign);
                StackMeasurePolicy measurePolicy = StackLayouts.measurePolicy(spacingLayout, Alignments.centerHorizontally, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localValueMap = composer.currentLocals();
                Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                LayoutNodeHelpers.companion.getClass();
                // emit the layout node, then apply its measure policy, locals, key hash and modifier
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                ComposeHelpers.set(composer, NodeSetters.setLocals, localValueMap);
                Integer keyHash = hashCode;
                ComposeHelpers.set(composer, NodeSetters.setKeyHash, keyHash);
                ComposeHelpers.markUpdated(composer);
                ComposeHelpers.set(composer, NodeSetters.setModifier, materialized);
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 56.0f));
                ComposedModifiers.image(PainterResources.painter(R.drawable.ic_delete_account_confirmation, composer, 0), "alert icon", null, null, null, 0.0f, null, composer, 56, 124);
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 24.0f));
                LocalKey stylesKey = TextLocals.styles;
                TextStyleSpec titleStyle = ((TextStyles)composer.consume(stylesKey)).titleStyle;
                TextComposables.text("We\u2019ll miss you", null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65022);
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 16.0f));
                TextStyleSpec bodyStyle = ((TextStyles)composer.consume(stylesKey)).bodyStyle;
                TextComposables.text("Your account will be removed\nwithin 48 hours.", null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65022);
                LayoutEnds.spacerAndEnd(emptyModifier, 56.0f, composer, true);
                return unit;
            }
            case 18: {
                // Kind 18 uses neither its receiver nor its composer, and composes nothing. The
                // getClass call on the boxed flags throws NullPointerException only if flagsArg is
                // null.
                MemoizedValue memoizedValue = (MemoizedValue)receiver;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                return unit;
            }
            case 19: {
                ContentSetup contentSetup = (ContentSetup)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                contentSetup.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Same body as kind 4.
                String c = Log2.getString(composer, R.string.confirm);
                TextStyleSpec textStyle = ((ContextMenuTokens)composer.consume(ContextMenuLocals.tokens)).labelStyle;
                TextComposables.text(c, null, 0L, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 3072, 0, 65526);
                return unit;
            }
            case 20: {
                BulletSectionKt2 bulletSection = (BulletSectionKt2)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                bulletSection.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Kinds 20, 26 and 27 each emit only a vertical spacer, of heights 168, 10 and 46.
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 168.0f));
                return unit;
            }
            case 21: {
                PaywallDialogComposables paywallDialogComposables = (PaywallDialogComposables)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                paywallDialogComposables.getClass();
                if ((flags & 6) == 0) {
                    // Bit 8 chooses the comparison: when it is clear, changed compares by value;
                    // when it is set, changedInstance compares by identity. The result is recorded
                    // as 4 or 2, as in kind 3.
                    flags |= ((flags & 8) == 0 ? composer.changed(paywallDialogComposables) : composer.changedInstance(paywallDialogComposables)) ? 4 : 2;
                }
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x13) != 18)) {
                    composer.skipGroup();
                    return unit;
                }
                // flags & 0xE forwards only the receiver's change bits to the callee, so it can
                // decide on skipping without probing the receiver again.
                RepeatComposables.render(paywallDialogComposables, composer, flags & 0xE);
                return unit;
            }
            case 22: {
                ValueHolder valueHolder = (ValueHolder)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(valueHolder) ? 4 : 2;
                }
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x13) != 18)) {
                    composer.skipGroup();
                    return unit;
                }
                // Kinds 22 and 23 are identical; both pass null for the two optional arguments and
                // the constant 6 last.
                AppScope.renderItem(valueHolder, null, null, composer, flags & 0xE, 6);
                return unit;
            }
            case 23: {
                ValueHolder valueHolder = (ValueHolder)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(valueHolder) ? 4 : 2;
                }
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x13) != 18)) {
                    composer.skipGroup();
                    return unit;
                }
                AppScope.renderItem(valueHolder, null, null, composer, flags & 0xE, 6);
                return unit;
            }
            case 24: {
                ComposableContent content = (ComposableContent)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                if ((flags & 6) == 0) {
                    // The receiver is itself composable content, compared by identity rather than
                    // by value before being invoked with the forwarded bits.
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x13) != 18)) {
                    composer.skipGroup();
                    return unit;
                }
                content.invoke(composer, flags & 0xE);
                return unit;
            }
            case 25: {
                BulletSectionKt2 bulletSection = (BulletSectionKt2)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                bulletSection.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Full-width container padded by 24 and 16 through paddingXY, which holds the
                // header.
                Modifier paddedModifier = AppScope.paddingXY(ModifierHelpers.fillMaxWidth(emptyModifier, 1.0f), 24.0f, 16.0f);
                VerticalAlignment vertical = Alignments.centerVertically;
                // Children are centred on the vertical axis and spaced by the primary style of
                // SpaceDistributor.
                LineMeasurePolicy measurePolicy = ColumnComposables.measurePolicy(SpaceDistributor.primaryStyle, vertical, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localValueMap = composer.currentLocals();
                Modifier modifier = ComposedModifiers.materialize(composer, paddedModifier);
                LayoutNodeHelpers.companion.getClass();
                // emit the layout node, then apply its measure policy, locals, key hash and modifier
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                ComposeHelpers.set(composer, NodeSetters.setLocals, localValueMap);
                Integer keyHash = hashCode;
                ComposeHelpers.set(composer, NodeSetters.setKeyHash, keyHash);
                ComposeHelpers.markUpdated(composer);
                ComposeHelpers.set(composer, NodeSetters.setModifier, modifier);
                // Header text in the header style, followed by a spacer with weight 1.0 that takes
                // up the space left after it.
                TextComposables.text("Suggestions", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles)composer.consume(TextLocals.styles)).headerStyle, composer, 6, 0, 65534);
                Spacers.spacer(composer, new WeightSpec(1.0f, true));
                // Closes the node opened by startReusableNode; without this call, later siblings
                // would be emitted inside this node.
                composer.endNode(true);
                return unit;
            }
            case 26: {
                BulletSectionKt2 bulletSection = (BulletSectionKt2)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                bulletSection.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 10.0f));
                return unit;
            }
            case 27: {
                BulletSectionKt2 bulletSection = (BulletSectionKt2)receiver;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int flags = (Integer)flagsArg;
                bulletSection.getClass();
                if (!composer.shouldCompose(flags & 0x1, (flags & 0x11) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                Spacers.spacer(composer, ModifierHelpers.height(emptyModifier, 46.0f));
                return unit;
            }
            case 28: {
                // Kind 28 delegates directly and returns whatever b returns.
                return ComposableSingletons$SettingOfferingKt.b((ContentSetup)receiver, (Composer)composerArg, (Integer)flagsArg);
            }
        }
        // Every kind outside 0 to 28 reaches here and is delegated to a with the same three
        // arguments.
        return ComposableSingletons$SettingOfferingKt.a((ContentSetup)receiver, (Composer)composerArg, (Integer)flagsArg);
    }
}
