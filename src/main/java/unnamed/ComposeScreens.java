/*
 * Four composable functions, each building one screen on the theme's surface colour and passing
 * caller callbacks into slot lambdas. Every function follows the same frame: open a restart group,
 * fold argument change bits into the caller's flags, then either emit content or skip to the group
 * end. It then closes the group and, if a restart scope comes back, stores a lambda that calls the
 * function again with the same arguments. The three dialog screens hand a remembered holder, 24.0f
 * and their slots to DialogLayouts.ScreenDialog, while SheetContent animates between content
 * states and can add an error screen.
 */
package unnamed;

import com.revenuecat.purchases.Store;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreens {

    /**
     * Store dialog with a fixed icon slot, an onEvent body slot and a last slot built from store.
     * Only onEvent is compared here, so store's change bits come from the caller's i.
     */
    public static final void StoreContent(final Function1 onEvent,
                                         final Store store,
                                         final Composer composer,
                                         final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1485629422);
        // onEvent adds 4 when it differs from the stored instance and 2 when not. With onEvent
        // unchanged and caller flags of 16, i2 is 18 and (i2 & 19) equals 18, so the body is
        // skipped unless the low bit is set.
        int i2 = (composerImpl.changedInstance(onEvent) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            final ValueHolder3 holder = StateFactory.rememberState(composerImpl);
            final long color = ((ThemeColors) composerImpl.consume(ThemeLocals.colors)).surfaceColor();
            DialogLayouts.ScreenDialog(null, color, 24.0f, holder, ScreenSlots.storeIcon, ComposeRuntime.composableLambda(1931366650, new ScreenLambda(onEvent, (byte) 6), composerImpl), ComposeRuntime.composableLambda(57090130, new ComposeLambdaWrapper((byte) 7, store), composerImpl), composerImpl, 1794432, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope can be recomposed alone; its block re-enters with the same arguments
        // and caller flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(onEvent, store, i, (byte) 1);
        }
    }

    /**
     * onDismiss feeds the first slot lambda and onEvent the second, and a fixed text slot goes
     * last. onDismiss adds 32 when changed and 16 when not, so both unchanged with a clear low bit
     * gives 18 and skips.
     */
    public static final void ProductContent(final Function1 onEvent,
                                           final Function0 onDismiss,
                                           final Composer composer,
                                           final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2080810708);
        int i2 = (composerImpl.changedInstance(onEvent) ? 4 : 2) | i | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            final ValueHolder3 holder = StateFactory.rememberState(composerImpl);
            DialogLayouts.ScreenDialog(null, ((ThemeColors) composerImpl.consume(ThemeLocals.colors)).surfaceColor(), 24.0f, holder, ComposeRuntime.composableLambda(271328567, new ActionLambda(onDismiss, (byte) 4), composerImpl), ComposeRuntime.composableLambda(1070903096, new ScreenLambda(onEvent, (byte) 5), composerImpl), ScreenSlots.productText, composerImpl, 1794432, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(onEvent, onDismiss, i, (byte) 0);
        }
    }

    public static final void SheetContent(final SheetUiState uiState,
                                         final Function1 onEvent,
                                         final Function0 onDismiss,
                                         final Composer composer,
                                         final int i) {
        // Any null argument throws a NullPointerException here, before a group is opened.
        uiState.getClass();
        onEvent.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(504270291);
        // The bit pairs are uiState 4/2, onEvent 32/16 and onDismiss 256/128. All three unchanged
        // gives 2+16+128 = 146, which is the mask 147 minus the low bit, so the body is skipped.
        int i2 = i | (composerImpl.changed(uiState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            SheetContentState contentState = uiState.content;
            long color = ((ThemeColors) composerImpl.consume(ThemeLocals.colors)).surfaceColor();
            CornerShape shape = ShapeTokens.roundedTop;
            Modifier modifier = Backgrounds.background(BaseModifier.instance, color, shape);
            // The transition spec is built once, when the slot still holds the empty marker, and
            // is reused on later passes.
            Object transitionSpec = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (transitionSpec == empty) {
                transitionSpec = new LambdaDispatcher2((byte) 28);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            ResultUtils.animatedContent(contentState, modifier, (Function1) transitionSpec, null, "content", null, ComposeRuntime.composableLambda(1112470600, new SwitchingComposableLambda(onEvent, onDismiss, (byte) 0), composerImpl), composerImpl, 1597824, 40);
            if (uiState.showError) {
                // Separate replace-group keys for the two branches keep the slot layout apart when
                // showError flips; the else branch opens an empty group for the same reason.
                composerImpl.startReplaceGroup(-1077690054);
                // The value is true only when onEvent's changed bit (32) is set, so the retry
                // callback is rebuilt for a new onEvent and is otherwise reused from its slot.
                boolean changed = (i2 & 112) == 32;
                Object retryAction = composerImpl.rememberedValue();
                if (changed || retryAction == empty) {
                    retryAction = new CallbackLambda(onEvent, (byte) 11);
                    composerImpl.updateRememberedValue(retryAction);
                }
                ErrorScreens.GenericErrorScreen(null, 0, 0, (Function0) retryAction, composerImpl, 6, 7);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1077577617);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchingComposableLambda(uiState, onEvent, onDismiss, i, (byte) 18);
        }
    }

    /**
     * Error dialog with fixed icon and text slots and onEvent in the body slot. With one parameter
     * the mask is 3, so an unchanged onEvent (2) and a clear low bit skip the body.
     */
    public static final void ErrorContent(final Function1 onEvent,
                                         final Composer composer,
                                         final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-35161795);
        int i2 = (composerImpl.changedInstance(onEvent) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            final ValueHolder3 holder = StateFactory.rememberState(composerImpl);
            final long color = ((ThemeColors) composerImpl.consume(ThemeLocals.colors)).surfaceColor();
            DialogLayouts.ScreenDialog(null, color, 24.0f, holder, ScreenSlots.errorIcon, ComposeRuntime.composableLambda(849166257, new ScreenLambda(onEvent, (byte) 7), composerImpl), ScreenSlots.errorText, composerImpl, 1794432, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(onEvent, i, (byte) 8);
        }
    }
}
