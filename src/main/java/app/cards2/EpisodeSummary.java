/*
 * Read-only summary of an item: poster status, position, progress info and UIText start and end
 * times.
 */
package app.cards2;

import app.parcel.ProStatus;
import app.progress.ProgressInfo;
import app.mivovia.subtitle.UIText;

public abstract interface EpisodeSummary {
    ProStatus getPoster();

    int getPosition();

    ProgressInfo getProgressInfo();

    UIText getStartTime();

    UIText getEndTime();
}
