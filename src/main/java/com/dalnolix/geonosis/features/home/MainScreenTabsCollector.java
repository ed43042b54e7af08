/*
 * Turns each UnseenData emission into a MainScreenState with five tabs and stores it in the
 * LogoutTaskHolder's tab state flow.
 */
package com.dalnolix.geonosis.features.home;

import java.util.List;

import unnamed.Collector2;
import kotlin.coroutines.Continuation;
import unnamed.FragmentViewBindingKt;
import unnamed.LogoutTaskHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import unnamed.UnseenData;

public final class MainScreenTabsCollector implements Collector2 {
    public final LogoutTaskHolder viewModel;

    public MainScreenTabsCollector(LogoutTaskHolder logoutTaskHolder) {
        this.viewModel = logoutTaskHolder;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        UnseenData it = (UnseenData) value;
        MutableStateFlow tabState = this.viewModel._tabState;
        Object current;
        List tabs;
        // Read-then-compareAndSet loop: if another writer replaced the state between the read and
        // the set, the loop retries. The new list ignores the current value, so every retry builds
        // the same tabs.
        do {
            current = tabState.getValue();
            BottomNavItem.Plans plans = new BottomNavItem.Plans(it.hasUnseenPlans);
            BottomNavItem.Sleep sleep = new BottomNavItem.Sleep(it.hasUnseenSleepSingles);
            BottomNavItem.Singles singles = new BottomNavItem.Singles(it.hasUnseenSingles);
            // Fixed order is Today, Plans, Sleep, Singles, Profile. Only the middle three carry
            // unseen flags, e.g. hasUnseenPlans true marks only the Plans item.
            tabs = FragmentViewBindingKt.listOf(new BottomNavItem[]{BottomNavItem.Today.INSTANCE, plans, sleep, singles,
                    BottomNavItem.Profile.INSTANCE});
        } while (!tabState.compareAndSet(current, new MainScreenState(tabs)));
        return Unit.INSTANCE;
    }
}
