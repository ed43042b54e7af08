package app.ui;

/**
 * Each field wraps one shared lambda instance with its own integer key. tertiaryStyle draws
 * TextLabelLambda kind 0 and quaternaryStyle kind 1.
 */
public abstract class SurfaceStyles {
    static public final e0.b defaultStyle = new e0.b(TextButtonStyleLambda.TextButtonNeutral, false, 1003733763);
    static public final e0.b primaryStyle = new e0.b(TextButtonStyleLambda.TextButtonPrimary, false, 252971763);
    static public final e0.b secondaryStyle = new e0.b(TextButtonStyleLambda.TextButtonSecondary, false, 901564533);
    static public final e0.b tertiaryStyle = new e0.b(TextLabelLambda.titleLabel, false, 1708003321);
    static public final e0.b quaternaryStyle = new e0.b(TextLabelLambda.subtitleLabel, false, -115183942);

    // These lambdas are created but never stored.
    static {
        new e0.b(TextButtonStyleLambda.TextButtonError, false, 1461399973);
        new e0.b(TextButtonStyleLambda.TextButtonWarning, false, 1882178556);
        new e0.b(TextLabelLambda.captionLabel, false, -939817598);
        new e0.b(TextLabelLambda.bodyLabel, false, -1901442813);
    }
}
