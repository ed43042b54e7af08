/*
 * Composable error screens built from the same restart-group pattern. Each one folds the caller's
 * changed bits into a dirty mask, runs its body only when g.S allows it and otherwise skips to the
 * end of the group. It then stores a restart block that holds the same arguments.
 * ConnectionErrorScreen shows a network-error image, two texts and a close button.
 * RetryErrorScreen adds a top close icon and a retry button. GenericErrorScreen resolves a title
 * and a message string, which may come from defaults, and passes them to ErrorContent, which
 * renders them inside a card. ErrorCard places caller-supplied title and body lambdas in a card.
 */
package unnamed;

import com.dalnolix.geonosis.R;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class ErrorScreens {
    /**
     * onClose uses bits 16 and 32 of the changed mask, where 32 means changed and 16 means
     * unchanged. When neither bit is set, the caller gave no information, so changedInstance
     * compares onClose against the remembered instance.
     */
    public static final void ConnectionErrorScreen(Function0 onClose, Composer composer, int changed) {
        onClose.getClass();
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(1664659070);
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= g.changedInstance(onClose) ? 32 : 16;
        }
        // (dirty & 17) != 16 is false only when onClose was judged unchanged and bit 0 is clear.
        // For example, dirty=16 gives false and dirty=32 gives true. Both that result and bit 0
        // are passed to g.S, and the else branch skips the body.
        if (g.S(dirty & 1, (dirty & 17) != 16)) {
            HorizontalAlignment rememberHorizontalAlignment = Lock.centerHorizontally;
            Object measurePolicy = LayoutHelper.measure(SpaceDistributor.defaultLayout, rememberHorizontalAlignment, g, 48);
            int compositeKeyHashCode = Long.hashCode(g.U);
            LocalScope currentCompositionLocalScope = g.currentCompositionLocalScope();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeModifiers.materialize(g, modifierCompanion);
            ComposeNode.Companion.getClass();
            // A new layout node is created while the composer is inserting, and the existing one
            // is reused otherwise. The updateIfChanged calls that follow then re-apply only those
            // properties whose values differ from the remembered ones.
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(NodeConstructors.layoutNodeFactory);
            } else {
                g.useNode();
            }
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_MEASURE_POLICY, measurePolicy);
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_RESOLVED_COMPOSITION_LOCALS, currentCompositionLocalScope);
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_COMPOSITE_KEY_HASH, Integer.valueOf(compositeKeyHashCode));
            // Unlike the property updates around it, this update is applied on every run because
            // it does not compare against a remembered value.
            ComposeHelpers.updateUnit(g);
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_MODIFIER, materialized);
            ComposeModifiers.image(PainterHelper.painterResource(R.drawable.ic_network_error, g, 0), null, null, null, null, 0.0f, null, g, 56, 124);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 16.0f));
            String s1 = PlaybackState3.stringResource(g, R.string.something_went_wrong);
            Theme current = (Theme) g.consume(ThemeProvider.local);
            TextHelper.text(s1, null, 0L, 0L, null, null, 0L, new TextCallbacks(3), 0L, 0, false, 0, 0, null, current.bodyMedium, g, 0, 0, 65022);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 16.0f));
            TextHelper.text(PlaybackState3.stringResource(g, R.string.check_connection_or_contact), null, 0L, 0L, null, null, 0L, new TextCallbacks(3), 0L, 0, false, 0, 0, null, null, g, 0, 0, 130558);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 40.0f));
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 8.0f));
            String s12 = PlaybackState3.stringResource(g, R.string.cancellation_close);
            Modifier paddingHorizontal$default = AppScope.paddingHorizontal$default(modifierCompanion, 24.0f, 0.0f, 2);
            // The click handler is rebuilt only when onClose was flagged as changed (bits equal
            // 32) or the slot is still empty. Otherwise the button receives the same ClickHandler
            // instance on every recomposition.
            boolean changed2 = (dirty & 112) == 32;
            Object rememberedValue = g.rememberedValue();
            if (changed2 || rememberedValue == ComposeEmpty.Empty) {
                rememberedValue = new ClickHandler(onClose, (byte) 15);
                g.updateRememberedValue(rememberedValue);
            }
            FragmentHelper.button(s12, paddingHorizontal$default, false, (Function0) rememberedValue, g, 390, 4);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 16.0f));
            WeakHashMap weakHashMap = ColorCache.CACHE;
            // The last spacer's size is the bottom inset resolved from InsetsProvider.current(g),
            // so the bottom padding follows the current insets.
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, FragmentHelper.resolve(InsetsProvider.current(g).insets, g).bottom()));
            g.r(true);
        } else {
            g.skipToGroupEnd();
        }
        // When a restart scope is returned, it is given a ConnectionErrorScope that holds onClose
        // and the original changed value, not the computed dirty mask.
        RestartScope endRestartGroup = g.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConnectionErrorScope(onClose, changed, (byte) 2);
        }
    }

    /**
     * onRetry sits in the next parameter slot of the changed mask: 384 is its mask, 256 means
     * changed and 128 means unchanged. 145 is 128|16|1, so the body is skipped only if both
     * callbacks are unchanged and bit 0 is clear.
     */
    public static final void RetryErrorScreen(Function0 onClose, Function0 onRetry, Composer composer, int changed) {
        onClose.getClass();
        onRetry.getClass();
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-673909686);
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= g.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= g.changedInstance(onRetry) ? 256 : 128;
        }
        if (g.S(dirty & 1, (dirty & 145) != 144)) {
            HorizontalAlignment rememberHorizontalAlignment = Lock.centerHorizontally;
            Object measurePolicy = LayoutHelper.measure(SpaceDistributor.defaultLayout, rememberHorizontalAlignment, g, 48);
            int compositeKeyHashCode = Long.hashCode(g.U);
            LocalScope currentCompositionLocalScope = g.currentCompositionLocalScope();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeModifiers.materialize(g, modifierCompanion);
            ComposeNode.Companion.getClass();
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(NodeConstructors.layoutNodeFactory);
            } else {
                g.useNode();
            }
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_MEASURE_POLICY, measurePolicy);
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_RESOLVED_COMPOSITION_LOCALS, currentCompositionLocalScope);
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_COMPOSITE_KEY_HASH, Integer.valueOf(compositeKeyHashCode));
            ComposeHelpers.updateUnit(g);
            ComposeHelpers.updateIfChanged(g, TaggedConstant.SET_MODIFIER, materialized);
            Modifier m1 = PaddingHelper.size(modifierCompanion, 56.0f);
            // The bits of onClose are read once and reused, because two separate handlers, the top
            // icon and the bottom close button, both depend on onClose.
            int closeChangedBits = dirty & 112;
            boolean changed2 = closeChangedBits == 32;
            Object rememberedValue = g.rememberedValue();
            TaggedConstant empty = ComposeEmpty.Empty;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new ClickHandler(onClose, (byte) 16);
                g.updateRememberedValue(rememberedValue);
            }
            // The close icon sits in a 56-unit clickable box, aligned to the end and padded by 16.
            // The icon content description is the literal string "back".
            Modifier clickable = androidx.compose.foundation.b.b(m1, false, null, null, (Function0) rememberedValue, 15);
            HorizontalAlignment end = Lock.end;
            Modifier paddingAll = AppScope.paddingAll(clickable.then(new AlignmentModifier(end)), 16.0f);
            IconHelper.icon(PainterHelper.painterResource(R.drawable.close_icon, g, 0), "back", paddingAll, ((ThemeColors) g.consume(ColorProvider.local)).iconTint(), g, 56, 0);
            ComposeModifiers.image(PainterHelper.painterResource(R.drawable.ic_network_error, g, 0), null, null, null, null, 0.0f, null, g, 56, 124);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 16.0f));
            String s12 = PlaybackState3.stringResource(g, R.string.something_went_wrong);
            Theme current2 = (Theme) g.consume(ThemeProvider.local);
            TextHelper.text(s12, null, 0L, 0L, null, null, 0L, new TextCallbacks(3), 0L, 0, false, 0, 0, null, current2.bodyMedium, g, 0, 0, 65022);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 16.0f));
            TextHelper.text(PlaybackState3.stringResource(g, R.string.check_connection_or_contact), null, 0L, 0L, null, null, 0L, new TextCallbacks(3), 0L, 0, false, 0, 0, null, null, g, 0, 0, 130558);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 40.0f));
            String s13 = PlaybackState3.stringResource(g, R.string.try_again);
            Modifier paddingHorizontal$default = AppScope.paddingHorizontal$default(modifierCompanion, 24.0f, 0.0f, 2);
            // The retry handler is keyed only on onRetry's bits, so changing onClose does not
            // rebuild it.
            boolean changed3 = (dirty & 896) == 256;
            Object rememberedValue3 = g.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ClickHandler(onRetry, (byte) 17);
                g.updateRememberedValue(rememberedValue3);
            }
            AnimationUtils.button(s13, paddingHorizontal$default, false, null, null, (Function0) rememberedValue3, g, 48, 28);
            SpacerHelper.spacer(g, PaddingHelper.padding(modifierCompanion, 8.0f));
            String s14 = PlaybackState3.stringResource(g, R.string.cancellation_close);
            Modifier paddingHorizontal$default2 = AppScope.paddingHorizontal$default(modifierCompanion, 24.0f, 0.0f, 2);
            boolean changed4 = closeChangedBits == 32;
            Object rememberedValue4 = g.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                // The two close handlers use different codes, 16 and 18, but both wrap the same
                // onClose and are rebuilt under the same condition.
                rememberedValue4 = new ClickHandler(onClose, (byte) 18);
                g.updateRememberedValue(rememberedValue4);
            }
            FragmentHelper.button(s14, paddingHorizontal$default2, false, (Function0) rememberedValue4, g, 390, 4);
            ExceptionFactory.spacerHeight(modifierCompanion, 24.0f, g, true);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope endRestartGroup = g.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRenderer(onClose, onRetry, changed);
        }
    }

    /**
     * Bit 2 of defaults means use the default title, and bit 4 means use the default message. The
     * modifier slot is always marked with 48. The remaining slots are title (256/128), message
     * (2048/1024) and onAction (16384/8192). A defaulted parameter is marked unchanged without
     * calling g.changed.
     */
    public static final void GenericErrorScreen(Modifier modifier, int titleResId, int messageResId, Function0 onAction, Composer composer, int changed, int defaults) {
        onAction.getClass();
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-773326146);
        int dirty = changed | 48 | ((defaults & 2) == 0 && g.changed(titleResId) ? 256 : 128) | ((defaults & 4) == 0 && g.changed(messageResId) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            dirty |= g.changedInstance(onAction) ? 16384 : 8192;
        }
        Modifier modifier2;
        // 9361 is 8192|1024|128|16|1. The comparison equals 9360 only when every slot reads
        // "unchanged" and bit 0 is clear.
        if (g.S(dirty & 1, (dirty & 9361) != 9360)) {
            g.startDefaults();
            // When bit 0 is set and the defaults are still valid, the previous default computation
            // is skipped and the values passed in are kept. Otherwise the default resource ids are
            // substituted.
            if ((changed & 1) != 0 && !g.getDefaultsInvalid()) {
                g.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -897 is ~896, which clears the title slot (bits 7 to 9). -7169 is ~7168,
                    // which clears the message slot. This keeps a substituted default from being
                    // reported as caller-supplied state.
                    dirty &= -897;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -7169;
                }
                modifier2 = modifier;
            } else {
                if ((defaults & 2) != 0) {
                    titleResId = R.string.generic_error_title;
                    dirty &= -897;
                }
                if ((defaults & 4) != 0) {
                    messageResId = R.string.generic_error_message;
                    dirty &= -7169;
                }
                modifier2 = ModifierCompanion.INSTANCE;
            }
            g.endDefaults();
            String h2 = PlaybackState3.stringResource(g, titleResId);
            String h3 = PlaybackState3.stringResource(g, messageResId);
            // & binds tighter than |, so this equals 3078 | (dirty & 57344). 3078 includes 3072,
            // which fills ErrorContent's modifier slot so that ErrorContent does not compare the
            // modifier itself. The onAction bits pass through unchanged because onAction occupies
            // the same bit position in both functions. Title and message bits are not forwarded,
            // so ErrorContent compares those strings itself.
            ErrorContent(h2, h3, modifier2, onAction, g, 3078 | dirty & 57344, 0);
        } else {
            g.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = g.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GenericErrorScope(modifier2, titleResId, messageResId, onAction, changed, defaults);
        }
    }

    /**
     * message must not be null, but title may be. When defaults bit 4 is set, the modifier slot is
     * forced to 3072 and the passed modifier is replaced by ModifierCompanion.INSTANCE.
     */
    public static final void ErrorContent(String title, String message, Modifier modifier, Function0 onAction, Composer composer, int changed, int defaults) {
        message.getClass();
        onAction.getClass();
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(807700504);
        int dirty;
        if ((changed & 48) == 0) {
            dirty = (g.changed(title) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= g.changed(message) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= g.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= g.changedInstance(onAction) ? 16384 : 8192;
        }
        if (g.S(dirty & 1, (dirty & 9361) != 9360)) {
            if ((defaults & 4) != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            CardElevation elevation = new CardElevation(4);
            ComposableLambda titleLambda;
            if (title != null) {
                // The two branches use distinct replace-group keys, so switching title between
                // null and non-null swaps groups instead of reusing the slots of the other shape.
                g.startReplaceGroup(1799345469);
                titleLambda = ReminderRepository.composableLambda(-1879986042, new ActionLambda(title, (byte) 2), g);
                g.r(false);
            } else {
                g.startReplaceGroup(1799580294);
                g.r(false);
                titleLambda = null;
            }
            Shape mediumX = MaterialThemeHolder.INSTANCE.medium;
            long j2 = ((ThemeColors) g.consume(ColorProvider.local)).dialogBackground();
            Object rememberedValue = g.rememberedValue();
            // The dismiss callback has no key, so it is created once and then reused for the
            // lifetime of this call site.
            if (rememberedValue == ComposeEmpty.Empty) {
                rememberedValue = new EmptyClickHandler((byte) 11);
                g.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            ComposableLambda lambda = ReminderRepository.composableLambda(-833641376, new ContentLambda(onAction, (byte) 3), g);
            ComposableLambda lambda2 = ReminderRepository.composableLambda(163472228, new ActionLambda(message, (byte) 3), g);
            // dirty >> 3 & 896 moves ErrorContent's modifier bits (1024 and 2048) into the 128 and
            // 256 bits of card's changed mask. For example, 2048 shifts to 256. The constant
            // 805503030 supplies the flags for the other arguments.
            CardHelper.card(function0, lambda, modifier2, null, titleLambda, lambda2, mediumX, j2, 0L, elevation, g, dirty >> 3 & 896 | 805503030, 264);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope endRestartGroup = g.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorContentScope(title, message, modifier2, onAction, changed, defaults);
        }
    }

    /**
     * The caller's flags are never consulted for title and body: both are always compared with
     * changedInstance. Only body is null-checked, and the card receives
     * ModifierCompanion.INSTANCE.
     */
    public static final void ErrorCard(int i, Composer composer, Function1 title, Function1 body, Modifier modifier) {
        body.getClass();
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(960667502);
        int dirty = i | 48 | (g.changedInstance(title) ? 256 : 128) | (g.changedInstance(body) ? 2048 : 1024);
        Modifier modifier2;
        if (g.S(dirty & 1, (dirty & 1169) != 1168)) {
            CardElevation elevation = new CardElevation(4);
            Shape mediumX = ((ShapeTheme) g.consume(LocalShapes.LOCAL_SHAPES)).medium;
            // The container color is read from the ColorState in composition, so a change to that
            // state's value gives the card a different rgba.
            long j = ((PackedColor) ((ColorState) g.consume(LocalColorState.LOCAL)).color.getValue()).rgba;
            Object rememberedValue = g.rememberedValue();
            if (rememberedValue == ComposeEmpty.Empty) {
                rememberedValue = new EmptyClickHandler((byte) 12);
                g.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            ComposableLambda lambda = ReminderRepository.composableLambda(-1412369482, new ContentLambda2(body, (byte) 3), g);
            ComposableLambda lambda2 = ReminderRepository.composableLambda(-763776712, new ContentLambda2(title, (byte) 4), g);
            ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
            CardHelper.card(function0, lambda, modifier3, lambda2, CardColorDefaults.containerColor, CardColorDefaults.contentColor, mediumX, j, 0L, elevation, g, 805531062, 256);
            modifier2 = modifier3;
        } else {
            g.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = g.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchingComposableLambda(modifier2, title, body, i, (byte) 17);
        }
    }
}
