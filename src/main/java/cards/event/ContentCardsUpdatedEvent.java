/*
 * Carries one content card update in final fields: the card list, the user id, the timestamp in
 * seconds and whether the cards came from offline storage.
 */
package cards.event;

import java.util.List;

public final class ContentCardsUpdatedEvent {
    public final List cards;
    public final boolean isFromOfflineStorage;
    public final long timestampSeconds;
    public final String userId;

    /**
     * The parameter order differs from the field order, with userId second and timestampSeconds
     * last.
     */
    public ContentCardsUpdatedEvent(List cards, String userId, boolean isFromOfflineStorage, long timestampSeconds) {
        this.cards = cards;
        this.userId = userId;
        this.timestampSeconds = timestampSeconds;
        this.isFromOfflineStorage = isFromOfflineStorage;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ContentCardsUpdatedEvent{userId='");
        sb2.append(this.userId);
        sb2.append("', timestampSeconds=");
        sb2.append(this.timestampSeconds);
        sb2.append(", isFromOfflineStorage=");
        sb2.append(this.isFromOfflineStorage);
        sb2.append(", card count=");
        // Only the card count is printed, not the cards, and a null cards list makes toString
        // throw.
        sb2.append(this.cards.size());
        sb2.append("}");
        return sb2.toString();
    }
}
