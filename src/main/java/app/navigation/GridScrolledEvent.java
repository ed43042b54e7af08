/*
 * A home event that carries one int index. Equality, hash and text depend only on that index, so
 * two events with the same index are equal and hash alike. For example, GridScrolledEvent(12)
 * prints as GridScrolled(lastVisibleItemIndex=12).
 */
package app.navigation;

import app.home2.HomeEvent;

public final class GridScrolledEvent extends HomeEvent {
	public final int lastVisibleItemIndex;

	public GridScrolledEvent(int lastVisibleItemIndex) {
		this.lastVisibleItemIndex = lastVisibleItemIndex;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GridScrolledEvent)) return false;
		GridScrolledEvent that = (GridScrolledEvent) other;
		return lastVisibleItemIndex == that.lastVisibleItemIndex;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(lastVisibleItemIndex);
	}

	@Override
	public String toString() {
		return "GridScrolled(lastVisibleItemIndex=" + lastVisibleItemIndex + ")";
	}
}
