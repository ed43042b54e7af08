/*
 * Read-only view of an episode's title, flags, timing values, number and image, with start and end
 * given as UIText.
 */
package app.cards2;

import app.mivovia.subtitle.UIText;

public interface Episode {
    boolean isWatched();

    String getTitle();

    boolean isFavorite();

    int getDuration();

    int getProgress();

    UIText getStart();

    UIText getEnd();

    int getEpisodeNumber();

    CardSize getImage();
}
