/*
 * Read-only view of a playable entry's title, duration, index and selected and enabled state.
 */
package app.cards2;

public abstract interface PlayableItem {
    boolean isSelected();

    int getDuration();

    int getIndex();

    String getTitle();

    boolean isEnabled();
}
