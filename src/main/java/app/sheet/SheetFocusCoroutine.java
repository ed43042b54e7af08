/*
 * Coroutine body that acts on focus only when a sheet's state reads Expanded in one value and
 * Hidden in another. invoke builds a fresh instance with the given continuation and runs
 * invokeSuspend directly. The work therefore happens synchronously, never suspends and always
 * returns Unit.
 */
package app.sheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.material3.SheetValue;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import focus.FocusReference;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SheetFocusCoroutine extends SuspendLambda implements Function2 {
    public final SheetState sheetState;
    public final FocusReference focusManager;

    public SheetFocusCoroutine(SheetState sheetState, FocusReference focusManager, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.focusManager = focusManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SheetFocusCoroutine(sheetState, focusManager, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ((SheetFocusCoroutine) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any sheet state is read.
        ResultKt.throwOnFailure(object);

        SheetState state = sheetState;
        SheetValue firstValue = (SheetValue) state.b.f.getValue();
        // Both checks must pass in order: Expanded and then Hidden reaches the focus call, while
        // any other pair returns early with nothing done.
        if (firstValue != SheetValue.Expanded) return Unit.INSTANCE;

        SheetValue secondValue = (SheetValue) state.b.g.getValue();
        if (secondValue != SheetValue.Hidden) return Unit.INSTANCE;

        FocusReference focusManager = this.focusManager;
        androidx.compose.ui.focus.b focusMgr = (androidx.compose.ui.focus.b) focusManager;
        focusMgr.b(8, true, true);

        return Unit.INSTANCE;
    }
}
