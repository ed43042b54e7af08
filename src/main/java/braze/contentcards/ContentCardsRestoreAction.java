/*
 * Restores a content cards list from a saved Bundle inside a coroutine. It reads the layout
 * manager's saved state and hands it to the recycler view's layout manager. It then replaces the
 * adapter's set of impressed card ids with the saved list. Each step is skipped when its view,
 * layout manager, saved state, adapter or saved list is null, so a partial bundle restores
 * whatever it holds.
 */
package braze.contentcards;

import app.cards.CardsAdapter;
import app.common.SharedFunctions;
import app.platform.ApiCompat;
import app.util.CollectionPlus;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.contentcards.ContentCardsFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContentCardsRestoreAction extends SuspendLambda implements Function2 {
    public final Bundle bundle;
    public final ContentCardsFragment fragment;

    public ContentCardsRestoreAction(Bundle bundle, ContentCardsFragment contentCardsFragment, Continuation continuation) {
        super(2, continuation);
        this.bundle = bundle;
        this.fragment = contentCardsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentCardsRestoreAction(this.bundle, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentCardsRestoreAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedFunctions.throwOnFailure(obj);
        Bundle bundle = this.bundle;
        // On API 33 and later the read goes through ApiCompat; below that the single-argument
        // getParcelable is used with the same key, the form deprecated from API 33.
        Parcelable parcelable = Build.VERSION.SDK_INT >= 33 ? (Parcelable) ApiCompat.getLayoutManagerSavedState(bundle) : (Parcelable) bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY");
        ContentCardsFragment contentCardsFragment = this.fragment;
        RecyclerView contentCardsRecyclerView = contentCardsFragment.getContentCardsRecyclerView();
        if (contentCardsRecyclerView != null) {
            RecyclerView.LayoutManager layoutManager = contentCardsRecyclerView.getLayoutManager();
            // State is restored only when both a saved state and a layout manager exist; a list
            // with neither keeps its current position.
            if (parcelable != null && layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // The impression restore runs even when the recycler view is null, because it depends only
        // on the adapter.
        CardsAdapter cardsAdapter = contentCardsFragment.cardAdapter;
        if (cardsAdapter != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("KNOWN_CARD_IMPRESSIONS_SAVED_INSTANCE_STATE_KEY");
            if (stringArrayList != null) {
                // The field is overwritten, not merged, so ids recorded before the restore that
                // are missing from the saved list no longer count as impressed.
                cardsAdapter.impressedCards = CollectionPlus.toSet(stringArrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
