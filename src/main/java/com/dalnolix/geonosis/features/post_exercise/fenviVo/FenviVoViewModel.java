/*
 * Drives a post-exercise list of FenviVoItem rows (Answer, Comment and Continue) held in one
 * LiveData. Each callback that edits rows copies the current list, swaps in new row objects and
 * publishes it. It then calls updateContinueState, which sets every Continue row by whether any
 * answer is selected or any comment is non-blank, and publishes again. The first Continue click
 * subscribes to a merged stream of the answer items and an ItemsSubject, keeps that subscription
 * in a CompositeDisposable released by onCleared, and fires the submit event. The constructor
 * hands this to a runnable posted on the supplied handler.
 */
package com.dalnolix.geonosis.features.post_exercise.fenviVo;

import kotlin.LazyKt;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.ItemsSubject;
import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoItem.Answer;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoItem.Comment;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoItem.Continue;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import extensions.DisposableExtensions;
import rx.operators.CallbackObserver;
import operators.ItemsObservable;
import operators.MergedStream;
import sources.StreamSource;
import streams.Stream;
import survey.AnswerItemsSource;
import survey.ContinueConsumer;
import survey.PostedRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import app.analytics4.AnalyticsEventLogger;

public final class FenviVoViewModel extends ViewModel implements FenviVoActions {
    @NonNull public final Lazy<MutableLiveData<List<FenviVoItem>>> itemsLazy;
    @NonNull public final MutableLiveData<List<FenviVoItem>> items;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> submitLazy;
    @NonNull public final SingleLiveEvent<Unit> submitEvents;
    /**
     * Merged as the second source of the stream built on the first Continue click.
     */
    @NonNull public final ItemsSubject itemsDisposable;
    @NonNull public final Lazy<SingleLiveEvent<String>> commentLazy;
    @NonNull public final SingleLiveEvent<String> commentEvents;
    @NonNull public final Lazy<SingleLiveEvent<Unit>> closeLazy;
    @NonNull public final SingleLiveEvent<Unit> closeEvents;
    @NonNull public final CompositeDisposable disposables;
    @Nullable public final Handler mainHandler;
    @NonNull public final AnalyticsEventLogger eventTracker;
    @NonNull public final ExerciseStartModel exerciseStartModel;
    @Nullable public final IUserPreferencesManager userPreferencesManager;
    @Nullable public final IExerciseFeedbackManager exerciseFeedbackManager;
    public int currentIndex;
    /**
     * Starts false and becomes true on the first onContinueClicked. Later clicks then return at
     * once, so the stream is built and submit fires once unless this public field is reset.
     */
    public boolean canContinue;
    public ExerciseResult exerciseResult;

    public FenviVoViewModel(@NonNull final ExerciseStartModel exerciseStartModel,
                                   @NonNull final AnalyticsEventLogger eventTracker,
                                   @Nullable final IUserPreferencesManager userPreferencesManager,
                                   @Nullable final IExerciseFeedbackManager exerciseFeedbackManager,
                                   @NonNull final Handler tatooineHandler,
                                   @Nullable final Handler mainHandler) {
        items = new MutableLiveData<>();
        submitEvents = new SingleLiveEvent<>();
        itemsDisposable = new ItemsSubject();
        commentEvents = new SingleLiveEvent<>();
        closeEvents = new SingleLiveEvent<>();
        disposables = new CompositeDisposable();

        this.exerciseStartModel = exerciseStartModel;
        this.eventTracker = eventTracker;
        this.userPreferencesManager = userPreferencesManager;
        this.exerciseFeedbackManager = exerciseFeedbackManager;
        this.mainHandler = mainHandler;

        itemsLazy = LazyKt.lazy(new Function0<MutableLiveData<List<FenviVoItem>>>() {
            @Override public MutableLiveData<List<FenviVoItem>> invoke() { return items; }
        });

        submitLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return submitEvents; }
        });

        commentLazy = LazyKt.lazy(new Function0<SingleLiveEvent<String>>() {
            @Override public SingleLiveEvent<String> invoke() { return commentEvents; }
        });

        closeLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return closeEvents; }
        });

        // tatooineHandler is used only here and is not stored. Posting comes last, so every field
        // above is assigned before the runnable, which receives this, can run on that handler's
        // thread.
        tatooineHandler.post(new PostedRunnable(0, this));
    }

    /**
     * Rebuilds the list, replacing each Answer row whose id equals the clicked answer's id with a
     * new Answer, then recomputes the Continue state. Rows are replaced, never mutated, so
     * observers get a new list; with a null list it publishes null.
     */
    @Override public final void onAnswerSelected(@NonNull final Answer answer) {
        final List<FenviVoItem> currentItems = items.getValue();
        ArrayList<FenviVoItem> updatedItems = null;

        if (currentItems != null) {
            // For a List, collectionSizeOrDefault returns its size, so the copy is presized
            // exactly; 10 is only the fallback for non-collections.
            updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));

            for (FenviVoItem item : currentItems) {
                final Answer it = item instanceof Answer ? (Answer) item : null;

                // The matching answer takes the opposite of the clicked answer's selection
                if (Intrinsics.areEqual(it != null ? it.id : null, answer.id)) {
                    final Answer matching = (Answer) item;
                    // Example: clicking an Answer whose selected is false produces a copy with
                    // selected true. Every row sharing that id gets this same new value, whatever
                    // its own previous state.
                    item = new Answer(matching.id, matching.text, !answer.selected);
                }

                updatedItems.add(item);
            }
        }

        // setValue must run on the main thread; the list is published once here and again inside
        // updateContinueState.
        items.setValue(updatedItems);
        updateContinueState();
    }

    /**
     * Builds a stream merging the answer items (through AnswerItemsSource bound to this view
     * model) with itemsDisposable, and subscribes a CallbackObserver wrapping ContinueConsumer. It
     * then fires submitEvents immediately, without waiting for anything the stream emits.
     */
    @Override public final void onContinueClicked(@NonNull final Continue continueItem) {
        if (canContinue) {
            return;
        }

        canContinue = true;

        final StreamSource[] sources = new StreamSource[2];
        sources[0] = new ItemsObservable(new AnswerItemsSource(this));
        sources[1] = itemsDisposable;
        final Stream mergedStream = new MergedStream(sources);
        final CallbackObserver observer = new CallbackObserver(new ContinueConsumer(this));
        mergedStream.subscribe(observer);
        // Tracking the observer in disposables lets onCleared end the subscription when the view
        // model is discarded.
        DisposableExtensions.addTo(observer, disposables);

        submitEvents.call(Unit.INSTANCE);
    }

    @Override public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * The text is forwarded, every Comment item is replaced with the given one, and the Continue
     * state is recomputed.
     */
    @Override public final void onCommentChanged(@NonNull final Comment comment) {
        // The text goes out before the list is rebuilt, so an observer of commentEvents receives
        // it even when items is null.
        commentEvents.call(comment.text);

        final List<FenviVoItem> currentItems = items.getValue();
        ArrayList<FenviVoItem> updatedItems = null;

        if (currentItems != null) {
            updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));

            for (FenviVoItem item : currentItems) {
                updatedItems.add(item instanceof Comment ? comment : item);
            }
        }

        items.setValue(updatedItems);
        updateContinueState();
    }

    public final void findItemById(@NonNull final String id) {
        final List<FenviVoItem> currentItems = itemsLazy.getValue().getValue();
        FenviVoItem matchingItem = null;

        if (currentItems != null) {
            for (FenviVoItem item : currentItems) {
                // Compares with id.equals, so a row whose id is null never matches; the loop stops
                // at the first match.
                if (item instanceof Answer && id.equals(((Answer) item).id)) {
                    matchingItem = item;
                    break;
                }
            }
        }

        if (matchingItem instanceof Answer) {
            final Answer answer = (Answer) matchingItem;
        }
    }

    public final void updateContinueState() {
        boolean enabled = false;
        List<FenviVoItem> localList = items.getValue();

        if (localList == null) {
            localList = Collections.emptyList();
        }

        // Continue is enabled once an answer is selected or a comment is entered
        if (!localList.isEmpty()) {
            for (FenviVoItem item : localList) {
                boolean selected;

                if (item instanceof Comment) {
                    final Comment comment = (Comment) item;
                    // isBlank is true for empty or whitespace-only text, so a comment of "   "
                    // does not count, while "ok" does.
                    selected = !StringsKt.isBlank(comment.text);
                }
                else if (item instanceof Answer) {
                    selected = ((Answer) item).selected;
                }
                else if (item instanceof Continue) {
                    selected = false;
                }
                else {
                    // Any FenviVoItem subtype other than these three fails here.
                    throw new NoWhenBranchMatchedException();
                }

                // Rows are checked in list order and the loop stops at the first one that
                // qualifies; Continue rows never qualify.
                if (selected) {
                    enabled = true;
                    break;
                }
            }
        }

        // Second pass example: items [Answer(selected false), Comment("  "), Continue(true)] give
        // enabled false, so the Continue row becomes Continue(false). Selecting the Answer first
        // would yield Continue(true). Every Continue row gets the same flag.
        final List<FenviVoItem> currentItems = items.getValue();
        List<FenviVoItem> updatedItems = null;

        if (currentItems != null) {
            updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));

            for (FenviVoItem item : currentItems) {
                if (item instanceof Continue) {
                    item = new Continue(enabled);
                }

                updatedItems.add(item);
            }
        }

        items.setValue(updatedItems);
    }
}
