/*
 * Two-argument function that renders a sheet through SheetRenderer, using the owner, content,
 * scroll handler and sheet state captured at construction. Kind chooses render (kind 0) or
 * renderHidden (any other kind). The first argument must be a Composer, the second is ignored, and
 * the result is always Unit.
 */
package app.sheet;

import callbacks.SheetContent;

import runtime.ChangedFlagsUtils;

import bottomsheet.SheetRenderer;

import providers.ItemsProvider;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import app.navigation.EventFactory;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SheetContentFunction implements Function2 {
    public final int kind;
    public final EventFactory owner;
    public final SheetContent content;
    public final ItemsProvider scrollHandler;
    public final SheetState sheetState;

    /**
     * The flags argument is not kept; each call computes the changed value from
     * updateChangedFlags(1) instead.
     */
    public SheetContentFunction(EventFactory owner, SheetContent lambdaContent, ItemsProvider scrollHandler, SheetState sheetState, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = lambdaContent;
        this.scrollHandler = scrollHandler;
        this.sheetState = sheetState;
    }


    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {

            case 0:
                Composer $composer = (Composer) o1;
                int $dirty = ChangedFlagsUtils.updateChangedFlags(1);
                SheetRenderer.render(owner, content, scrollHandler, sheetState, $composer, $dirty);
                return Unit.INSTANCE;

            default:
                $composer = (Composer) o1;
                $dirty = ChangedFlagsUtils.updateChangedFlags(1);
                SheetRenderer.renderHidden(owner, content, scrollHandler, sheetState, $composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
