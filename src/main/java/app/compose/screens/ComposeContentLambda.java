/*
 * A Compose content function that emits no UI. It receives a Composer and an int of changed flags.
 * Both kinds run the same code: they skip to the group end when the flags allow skipping, and
 * otherwise do nothing. Either way the result is Unit.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeContentLambda implements Function2 {
    public static final ComposeContentLambda plainInstance = new ComposeContentLambda(0);
    public static final ComposeContentLambda surfaceInstance = new ComposeContentLambda(1);
    /**
     * 0 selects the first branch, and any other value selects the default branch, whose code is
     * identical.
     */
    public final int kind;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composable, Object integer) {
        Object result;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composable;
                    ComposerImpl composerImpl;
                    // Nothing to emit; skip the group when nothing changed.
                    if (((((Number) integer).intValue() & 3) == 2) && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composable;
                    ComposerImpl composerImpl;
                    // Skipping needs the low two flag bits to equal 2 and the composer to report
                    // skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 1
                    // gives 1 and never skips.
                    if (((((Number) integer).intValue() & 3) == 2) && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    break;
                }
        }
        return result;
    }
}
