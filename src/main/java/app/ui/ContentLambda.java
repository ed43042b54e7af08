/*
 * Replays one of five composable calls, chosen by kind when invoked with a Composer and an
 * Integer. Each call takes a content object, a value in the modifier slot, an enabled flag and
 * onClick. Unlike the other lambdas here, each branch passes a fixed constant through d_2.Y
 * instead of bits taken from a stored or incoming value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.support2.AppUtils;
import app.util.compose.ComposeHelpers;
import app.holder.UiHelpersKt;
import app.mivovia.subtitle.StringResource;
import app.mivovia.subtitle.UIText;

import purchases.PastPurchasesState;

import W.d_2;

public final class ContentLambda implements Function2 {
    /**
     * Fields are typed Object because their runtime type depends on kind. content is an e0.b,
     * String, StringResource, UIText or Function0, and modifier is a Modifier except in the
     * default branch, where it must be a PastPurchasesState.
     */
    public final int kind;
    public final Object content;
    public final Object modifier;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * This constructor types modifier as Object, so it can carry the non-Modifier value the
     * default branch casts to; the second constructor requires a Modifier there.
     */
    public ContentLambda(Object modifier, boolean enabled, Function0 onClick, xc.e_2 content, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    public ContentLambda(Object content, Modifier modifier, boolean enabled, Function0 onClick, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags constant is fixed per branch (3073 here, then 7, 391, 7 and 1), so the
                // incoming changedArg never affects what the callee receives.
                int changed =
                        d_2.Y(3073);
                AppUtils.ClickableBox((Modifier) modifier, enabled, onClick, (e0.b) content, (Composer) composerArg, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(7);
                AppUtils.TextButton((String) content, (Modifier) modifier, enabled, onClick, (Composer) composerArg, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(391);
                ComposeHelpers.SelectableButton((StringResource) content, (Modifier) modifier, enabled, onClick, (Composer) composerArg, changed);
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(7);
                ComposeHelpers.ChipButton((UIText) content, (Modifier) modifier, enabled, onClick, (Composer) composerArg, changed);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(1);
                // The slot roles are swapped here: modifier is cast to PastPurchasesState and
                // content to Function0, so this kind must be built with those types in those
                // slots.
                UiHelpersKt.showPastPurchasesContent((PastPurchasesState) modifier, enabled, onClick, (Function0) content, (Composer) composerArg, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
