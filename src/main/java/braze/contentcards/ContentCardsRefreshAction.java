/*
 * One-shot suspend action that stops the pull-to-refresh spinner on a content cards fragment. It
 * needs no input besides its continuation. When run, it fetches the swipe layout and turns
 * refreshing off if that layout exists, touching nothing else.
 */
package braze.contentcards;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.SharedFunctions;

import com.braze.ui.contentcards.ContentCardsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ContentCardsRefreshAction extends SuspendLambda implements Function1 {
    public final ContentCardsFragment fragment;

    public ContentCardsRefreshAction(ContentCardsFragment contentCardsFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = contentCardsFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each invocation builds a fresh instance bound to the given continuation, keeping the
        // same fragment.
        return new ContentCardsRefreshAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The body always starts with Unit as its resumed value.
        return ((ContentCardsRefreshAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedFunctions.throwOnFailure(obj);
        SwipeRefreshLayout contentCardsSwipeLayout = this.fragment.getContentCardsSwipeLayout();
        // When no layout is returned there is no spinner to stop, and the action ends with nothing
        // changed.
        if (contentCardsSwipeLayout != null) {
            contentCardsSwipeLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
