/*
 * Holds the list of bottom-bar tabs; equality, hash and string form all derive from that one list.
 */
package com.dalnolix.geonosis.features.home;

import java.util.List;

import unnamed.StringBuilderListUtils;

public final class MainScreenState {
    public final List tabs;

    public MainScreenState(List list) {
        this.tabs = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null tabs list throws here and in hashCode, so callers must always pass a list.
        return this == obj || ((obj instanceof MainScreenState) && this.tabs.equals(((MainScreenState) obj).tabs));
    }

    @Override
    public final int hashCode() {
        return this.tabs.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderListUtils.joinWrapped("MainScreenState(tabs=", ")", this.tabs);
    }
}
