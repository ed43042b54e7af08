/*
 * Turns each UnseenData value collected from a flow into the bottom navigation state of the held
 * MainScreenViewModel. Every emission builds a fresh MainScreenState with five items in fixed
 * order (Today, Plans, Sleep, Singles, Profile), where the middle three carry the plans,
 * sleep-singles and singles unseen flags.
 */
package com.dalnolix.geonosis.features.home;

import app.navigation.MainScreenViewModel;
import app.navigation.SnackbarMessage;

import app.session2.UnseenData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BottomNavItemsUpdater implements FlowCollector<UnseenData> {
    public final MainScreenViewModel stateHolder;

    public BottomNavItemsUpdater(MainScreenViewModel mainScreenStateHolder) {
        this.stateHolder = mainScreenStateHolder;
    }

    @Override
    public final Object emit(UnseenData unseenValue, Continuation<? super Unit> n) {
        UnseenData unseen = unseenValue;
        MutableStateFlow<MainScreenState> stateFlow = this.stateHolder.getNavItemsState();
        // Rebuild the nav items from the unseen flags until the state swap succeeds
        while (true) {
            MainScreenState currentState = stateFlow.getValue();
            // currentState is read only for compareAndSet; its contents are discarded, so a
            // concurrent write forces another pass, and the snackbar resets to one built from
            // null.
            if (stateFlow.compareAndSet(currentState, new MainScreenState(CollectionsKt.listOf(
            BottomNavItem.Today.INSTANCE,
            new BottomNavItem.Plans(unseen.hasUnseenPlans),
            new BottomNavItem.Sleep(unseen.hasUnseenSleepSingles),
            new BottomNavItem.Singles(unseen.hasUnseenSingles),
            BottomNavItem.Profile.INSTANCE), new SnackbarMessage(null)))) {
                return Unit.INSTANCE;
            }
        }
    }
}
