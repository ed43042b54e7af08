/*
 * A singleton home event with no data. Equality is by type, the hash is a fixed constant, and
 * toString returns UpgradeTapped.
 */
package app.navigation;

import app.home2.HomeEvent;

public final class UpgradeTappedEvent extends HomeEvent {
	public static final UpgradeTappedEvent INSTANCE = new UpgradeTappedEvent();

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof UpgradeTappedEvent)) {
			int i = 5 << 0;
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return -1241607760;
	}

	@Override
	public String toString() {
		return "UpgradeTapped";
	}
}
