/*
 * Creates nine ComposableLambda instances at class initialisation, each wrapping a shared
 * Function2 singleton under a distinct integer key with tracking off. Five are exposed as fields.
 * tertiaryStyle and quaternaryStyle wrap TextLabelLambda kinds 0 and 1.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SurfaceStyles {
    /**
     * ActionPreviewLambda kind 0 passes defaultStyle as the content of its coloured button.
     */
    static public final ComposableLambda defaultStyle = ComposableLambdaKt.composableLambdaInstance(1003733763, false, TextButtonStyleLambda.TextButtonNeutral);
    static public final ComposableLambda primaryStyle = ComposableLambdaKt.composableLambdaInstance(252971763, false, TextButtonStyleLambda.TextButtonPrimary);
    static public final ComposableLambda secondaryStyle = ComposableLambdaKt.composableLambdaInstance(901564533, false, TextButtonStyleLambda.TextButtonSecondary);
    static public final ComposableLambda tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(1708003321, false, TextLabelLambda.titleLabel);
    static public final ComposableLambda quaternaryStyle = ComposableLambdaKt.composableLambdaInstance(-115183942, false, TextLabelLambda.subtitleLabel);

    // These lambdas are created but never stored.
    static {
        // The static fields above are initialised first, in textual order, before this block runs.
        ComposableLambdaKt.composableLambdaInstance(1461399973, false, TextButtonStyleLambda.TextButtonError);
        ComposableLambdaKt.composableLambdaInstance(1882178556, false, TextButtonStyleLambda.TextButtonWarning);
        ComposableLambdaKt.composableLambdaInstance(-939817598, false, TextLabelLambda.captionLabel);
        ComposableLambdaKt.composableLambdaInstance(-1901442813, false, TextLabelLambda.bodyLabel);
    }
}
