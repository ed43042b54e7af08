/*
 * A Function2 that routes a composer to one of three composable calls, chosen by the kind byte.
 * Kind 0 lays out a message, kind 1 renders a benefits list, and any other kind calls
 * ScreenComposables.render. The three generic fields are cast to the types that the chosen call
 * needs. In every branch the composer comes from the first invoke argument and the second argument
 * is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher implements Function2 {
    public final byte kind;
    /**
     * The type of firstArg, block and secondArg depends on kind, and each branch casts them
     * differently.
     */
    public final Object firstArg;
    /**
     * Despite the TernaryFunction type, the branches cast this field to ContentLambda or
     * Function1.
     */
    public final TernaryFunction block;
    public final Object secondArg;
    public final short changedFlags;

    public ComposableLambdaDispatcher(byte kind, int changedFlags, TernaryFunction block, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.block = block;
        this.secondArg = secondArg;
        // Narrowing to short keeps only the low 16 bits of the flags.
        this.changedFlags = (short) changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // If kind does not match the types that were captured, the casts below throw
        // ClassCastException.
        switch (kind) {
            case 0: {
                String messageText = (String) firstArg;
                ContentLambda content = (ContentLambda) block;
                ContentLambda buttons = (ContentLambda) secondArg;
                ComposerHandle composer = (ComposerHandle) obj;
                MessageComposables.messageLayout(messageText, content, buttons, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 1: {
                PremiumBenefitsState state = (PremiumBenefitsState) firstArg;
                Function1 onAction = (Function1) block;
                Modifier modifier = (Modifier) secondArg;
                ComposerHandle composer = (ComposerHandle) obj;
                PremiumBenefitsViews.benefitsList(state, onAction, modifier, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                ScreenState callback = (ScreenState) firstArg;
                Function1 onEvent = (Function1) block;
                Function0 onDismiss = (Function0) secondArg;
                ComposerHandle composer = (ComposerHandle) obj;
                ScreenComposables.render(callback, onEvent, onDismiss, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }
}
