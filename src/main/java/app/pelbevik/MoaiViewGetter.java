/*
 * Function0 returning the view's surface-size subject for kind 0, and its first-draw subject for
 * any other kind, read when invoked.
 */
package app.pelbevik;

import com.dalnolix.geonosis.features.moai.MoaiView;

import kotlin.jvm.functions.Function0;

public final class MoaiViewGetter implements Function0 {
    public final int kind;
    public final MoaiView view;

    public MoaiViewGetter(MoaiView moaiView, int kind) {
        this.kind = kind;
        this.view = moaiView;
    }

    public final Object invoke() {
        if (this.kind == 0) {
            return this.view.surfaceSizeSubject;
        }
        return this.view.firstDrawSubject;
    }
}
