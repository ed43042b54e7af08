package unnamed;

import com.revenuecat.purchases.Store;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;

/**
 * One class stands in for several lambdas: switchIndex picks the body invoke runs, and the meaning
 * of both captures and of p0 to p3 depends on that index.
 */
public final class SwitchingComposableLambda implements Function4 {

    // selects which of the merged lambda bodies runs
    public final byte switchIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The capture goes to firstCapture and the function to secondCapture, the reverse of the
     * argument order here.
     */
    public SwitchingComposableLambda(byte switchIndex, Function1 function, Object capture) {
        this.switchIndex = switchIndex;
        this.firstCapture = capture;
        this.secondCapture = function;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Cases 0 to 2 take a scope, an argument, a composer and an int of flag bits.
        byte which = this.switchIndex;
        ScreenState content = null;
        Unit unit = Unit.INSTANCE;
        Object first = this.firstCapture;
        Object second = this.secondCapture;

        switch (which) {
            case 0 -> {
                Function1 onAction = (Function1) second;
                Function0 onClick = (Function0) first;
                AnimatedContentScope scope = (AnimatedContentScope) p0;
                SheetContentState status = (SheetContentState) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                status.getClass();
                // If neither 0x30 bit is set, the composer's check on the enum ordinal decides the
                // flag: 0x20 if it returns true, otherwise 0x10.
                if ((changed & 0x30) == 0) {
                    int ordinal = status.ordinal();
                    changed |= ((ComposerImpl) composer).changed(ordinal) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                // Only bit pattern 1001 0000 lets the body skip. For example, 0x90 skips and 0x91
                // still composes because bit 1 is set.
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // Every startReplaceGroup below is closed by endReplaceGroup on the same path, so
                // each branch opens and closes exactly one group.
                if (shouldCompose || !impl.getSkipping()) {
                    int ordinal = status.ordinal();
                    // Ordinals 0 to 4 each have a branch. Any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new NoWhenBranchMatchedException();
                                    } else {
                                        impl.startReplaceGroup(-362571917);
                                        ComposeScreens.ErrorContent(onAction, impl, 0);
                                        impl.endReplaceGroup();
                                    }
                                } else {
                                    impl.startReplaceGroup(-362578106);
                                    ComposeScreens.StoreContent(onAction, Store.PLAY_STORE, impl, 48);
                                    impl.endReplaceGroup();
                                }
                            } else {
                                impl.startReplaceGroup(-362584827);
                                ComposeScreens.StoreContent(onAction, Store.APP_STORE, impl, 48);
                                impl.endReplaceGroup();
                            }
                        } else {
                            impl.startReplaceGroup(-362600314);
                            LoadingBoxKt.LoadingBox(impl, 0);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.startReplaceGroup(-362606865);
                        ComposeScreens.ProductContent(onAction, onClick, impl, 0);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1 -> {
                UiState state = (UiState) first;
                Function1 onAction = (Function1) second;
                AnimatedContentScope scope = (AnimatedContentScope) p0;
                boolean isLoading = (Boolean) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(isLoading) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (shouldCompose || !impl.getSkipping()) {
                    if (!isLoading) {
                        impl.startReplaceGroup(247227005);
                        // content stays null when state is null or its content is null. The branch
                        // then emits an empty group instead of a body.
                        if (state != null) {
                            content = state.content;
                        }
                        if (content != null) {
                            impl.startReplaceGroup(247327476);
                            PurchaseScreens.renderState(content, onAction, impl, 0);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(247398590);
                            impl.endReplaceGroup();
                        }
                        impl.endReplaceGroup();
                    } else if (isLoading) {
                        impl.startReplaceGroup(423624541);
                        LoadingBoxKt.LoadingBox(impl, 0);
                        impl.endReplaceGroup();
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2 -> {
                PlanSelectionState planState = (PlanSelectionState) first;
                Function1 onAction = (Function1) second;
                AnimatedContentScope scope = (AnimatedContentScope) p0;
                OfferKind layout = (OfferKind) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                layout.getClass();
                if ((changed & 0x30) == 0) {
                    int ordinal = layout.ordinal();
                    changed |= ((ComposerImpl) composer).changed(ordinal) ? 0x20 : 0x10;
                }
                boolean shouldCompose = true;
                if ((changed & 0x91) == 0x90) {
                    shouldCompose = false;
                }
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (shouldCompose || !impl.getSkipping()) {
                    int ordinal = layout.ordinal();
                    // Layout ordinal 0 shows plan selection and 1 the one-time offer. Anything
                    // else throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            impl.startReplaceGroup(1537194768);
                            long color = PaywallContentKt.selectBackgroundColor(planState, impl);
                            OneTimeOfferState offer = planState.oneTimeOffer;
                            // Throws if planState has no oneTimeOffer, so the offer layout needs
                            // one.
                            offer.getClass();
                            PaywallContentKt.TitleSection(0, color, impl, onAction, offer);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.startReplaceGroup(-2028630967);
                        PaywallContentKt.OfferSheet(PaywallContentKt.selectBackgroundColor(planState, impl), planState, onAction, impl, 0);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default -> throw new IllegalArgumentException("No composable lambda of kind " + which);
        }
    }

    /**
     * Takes the captures in second, first order before the index. Mixing this up with the other
     * constructor swaps what each case casts.
     */
    public SwitchingComposableLambda(Object secondCapture, Object firstCapture, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }
}
