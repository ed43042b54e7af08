package app.cards2;

import app.mivovia.subtitle.UIText;

/**
 * The read-only data that the kind 0 card content renders.
 */
public interface Episode {
    boolean getLocked();

    String getTitle();

    boolean getNew();

    int getDuration();

    int getLightAsset();

    UIText getSubCategory();

    UIText getLongDescription();

    int getDarkAsset();

    CardSize getCardSize();
}
