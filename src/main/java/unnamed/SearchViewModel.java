/*
 * Turns search screen actions into state changes, navigator calls, analytics events and launched
 * coroutines. Two mutable cells are shared: state holds the SearchUiState (query, content,
 * settings) and selectedExercise holds the previewed result or null. Each write to them goes
 * through a compare-and-set retry loop. The constructor seeds state and starts a coroutine in the
 * view model scope, and onAction dispatches each action type to one branch. Effects such as
 * opening a result or closing search are handed to coroutines rather than run inline.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.Event;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import androidx.lifecycle.ViewModel;

public final class SearchViewModel extends ViewModel {
    /**
     * Holds a SearchUiState; onAction changes it only through compare-and-set loops, so concurrent
     * writers never overwrite each other's update.
     */
    public final StateCell state;
    public final StateCell selectedExercise;
    public final StateFlowAdapter uiState;
    public final EventStream events;
    public final EventFlow eventFlow;
    public String lastQuery;
    public boolean hasLoaded;
    public final PlayerHolder navigator;
    public final ExerciseCovers repository;
    public final AnalyticsTracker analytics;

    public SearchViewModel(@NotNull PlayerHolder navigator, @NotNull ExerciseCovers repository, @NotNull AnalyticsTracker analytics, @NotNull SearchSettings settings) {
        super();
        this.navigator = navigator;
        this.repository = repository;
        this.analytics = analytics;
        // Starts with an empty query and empty content; settings are read once here, at
        // construction.
        this.state = StateFlows.create(new SearchUiState("", EmptySearchContent.INSTANCE, settings.get()));
        // Null means no result is being previewed; PREVIEW_DISMISSED returns it to this value.
        this.selectedExercise = StateFlows.create(null);
        // Read-only view of state for observers, so only this class writes to it.
        this.uiState = DpConverter.asReadOnly(this.state);
        this.events = ChannelFactory.create(0, 0, null, 7);
        this.eventFlow = new EventFlow(this.events);
        // A coroutine starts as soon as the view model is built, tied to the view model scope.
        CoroutineLauncher.launch(ViewModelScopeProvider.of(this), null, null, new TimerUpdateCoroutine(this, null, (byte) 0), 3);
    }

    /**
     * Dispatches on the action's type or identity; an action matching no branch reaches
     * unreachable().
     */
    public final void onAction(@NotNull SearchAction action) {
        try {
            if (action instanceof QueryChanged) {
                Object current;
                SearchUiState updated;
                // Rereads the current state on each pass; if another writer changed it between
                // getValue and compareAndSet, the loop retries on the fresh value.
                do {
                    current = this.state.getValue();
                    SearchUiState currentState = (SearchUiState) current;
                    String query = ((QueryChanged) action).query;
                    updated = SearchUiState.copy(currentState, query, null, 6);
                } while (!this.state.compareAndSet(current, updated));

                // Called after the loop, so the navigator gets the query once even if the loop
                // retried.
                this.navigator.updateQuery(((QueryChanged) action).query);
            } else if (action.equals(SimpleSearchAction.REFRESH_REQUESTED)) {
                CoroutineLauncher.launch(ViewModelScopeProvider.of(this), null, null, new CoroutineTask(this, null, (byte) 23), 3);
            } else if (action.equals(SimpleSearchAction.EXPLORE_DISMISSED)) {
                AnalyticsTracker tracker = this.analytics;
                JSONObject properties = new JSONObject();
                tracker.track(new Event("SearchExploreDismissed", AnalyticsTracker.toProperties(properties)));
                CoroutineLauncher.launch(ViewModelScopeProvider.of(this), null, null, new SplashCoroutine(this, CloseSearchEffect.INSTANCE, null, (byte) 22), 3);
            } else if (action instanceof ResultTapped) {
                SearchResult result = ((ResultTapped) action).result;
                String exerciseId;
                // Collection and single results each carry their id in a different wrapper; any
                // other result type hits unreachable() and returns before tracking.
                if (result instanceof OfCollection) {
                    exerciseId = ((OfCollection) result).collectionWrapper.id;
                } else {
                    if (!(result instanceof OfSingle)) {
                        unnamed.Preconditions.unreachable();
                        return;
                    }

                    exerciseId = ((OfSingle) result).singleWrapper.id;
                }

                // Rank is one-based for analytics: a tap at index 0 reports rank 1.
                int rank = ((ResultTapped) action).index + 1;
                AnalyticsTracker tracker = this.analytics;
                JSONObject properties = new JSONObject();
                properties.put("exercise_id", exerciseId);
                properties.put("search_results_rank", rank);
                tracker.track(new Event("SearchResultsTapped", AnalyticsTracker.toProperties(properties)));
                OpenResultEffect effect = new OpenResultEffect(result);
                // The open effect is launched only after the tap event has been tracked.
                CoroutineLauncher.launch(ViewModelScopeProvider.of(this), null, null, new SplashCoroutine(this, effect, null, (byte) 22), 3);
            } else if (action instanceof SearchSuggestionTapped) {
                Object current;
                SearchUiState updated;
                String suggestion;
                do {
                    current = this.state.getValue();
                    SearchUiState currentState = (SearchUiState) current;
                    // Kept outside the loop so the value from the successful pass is used
                    // afterwards.
                    suggestion = ((SearchSuggestionTapped) action).suggestion;
                    updated = SearchUiState.copy(currentState, suggestion, null, 6);
                } while (!this.state.compareAndSet(current, updated));

                this.navigator.updateQuery(suggestion);
                analytics.logSearch("recent_results_tap", suggestion);
                // A suggestion tap also starts a coroutine, which a plain query change does not.
                CoroutineLauncher.launch(ViewModelScopeProvider.of(this), null, null, new TimerUpdateCoroutine(this, null, (byte) 1), 3);
            } else if (action.equals(SimpleSearchAction.CLEAR_RECENT)) {
                // Clears the stored history; the current query and state are left as they are.
                this.navigator.updateHistory(Empty.INSTANCE);
                AnalyticsTracker tracker = this.analytics;
                JSONObject properties = new JSONObject();
                tracker.track(new Event("SearchExploreClearResultsTapped", AnalyticsTracker.toProperties(properties)));
            } else if (action instanceof ResultSelected) {
                Object current;
                // Replaces the selection whatever it was before; the loop only makes the swap
                // atomic.
                do {
                    current = this.selectedExercise.getValue();
                } while (!this.selectedExercise.compareAndSet(current, ((ResultSelected) action).result));
            } else if (action.equals(SimpleSearchAction.PREVIEW_DISMISSED)) {
                Object current;
                do {
                    current = this.selectedExercise.getValue();
                } while (!this.selectedExercise.compareAndSet(current, null));
            } else if (action.equals(SimpleSearchAction.RESULTS_DISMISSED)) {
                Object current;
                SearchUiState updated;
                String query;
                do {
                    current = this.state.getValue();
                    SearchUiState currentState = (SearchUiState) current;
                    // The old query is captured before clearing, so the dismissal event records
                    // what was dismissed, not the empty string.
                    query = currentState.query;
                    updated = SearchUiState.copy(currentState, "", null, 6);
                } while (!this.state.compareAndSet(current, updated));

                AnalyticsTracker tracker = this.analytics;
                JSONObject properties = new JSONObject();
                properties.put("search_query", query);
                tracker.track(new Event("SearchResultsDismissed", AnalyticsTracker.toProperties(properties)));
                // The navigator is cleared after the state, keeping both on the empty query.
                this.navigator.updateQuery("");
            } else {
                unnamed.Preconditions.unreachable();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onAction unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked at run time, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
