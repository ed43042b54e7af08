package app.ui;

/**
 * mutedStyle draws TextLabelLambda kind 4 and strongStyle kind 5.
 */
public abstract class ContentStyles {
    static public final e0.b accentStyle = new e0.b(TextButtonStyleLambda.TextButtonDisabled, false, 1977397174);
    static public final e0.b mutedStyle = new e0.b(TextLabelLambda.headlineLabel, false, 979206332);
    static public final e0.b strongStyle = new e0.b(TextLabelLambda.labelText, false, 94470525);
}
