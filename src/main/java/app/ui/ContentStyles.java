/*
 * Creates three ComposableLambda instances once, at class initialisation, each wrapping a shared
 * Function2 singleton under its own integer key with tracking off. mutedStyle wraps
 * TextLabelLambda kind 4 and strongStyle wraps kind 5.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentStyles {
    static public final ComposableLambda accentStyle = ComposableLambdaKt.composableLambdaInstance(1977397174, false, TextButtonStyleLambda.TextButtonDisabled);
    static public final ComposableLambda mutedStyle = ComposableLambdaKt.composableLambdaInstance(979206332, false, TextLabelLambda.headlineLabel);
    static public final ComposableLambda strongStyle = ComposableLambdaKt.composableLambdaInstance(94470525, false, TextLabelLambda.labelText);
}
