/*
 * Immutable value holding two parallel groups (a position, a Timeline2, an index and an Item),
 * labelled first and second, plus a content position and an ad position. Equality and hashing
 * cover all ten fields, so two snapshots are interchangeable as map keys or in change checks only
 * when every field matches.
 */
package unnamed;

import java.util.Objects;

public final class PositionSnapshot {
    public final long adPosition;
    public final long contentPosition;
    public final long firstPosition;
    public final Timeline2 firstItem;
    public final int firstIndex;
    public final Item firstTrack;
    public final long secondPosition;
    public final Timeline2 secondItem;
    public final int secondIndex;
    public final Item secondTrack;

    /**
     * The parameters named currentSample go to the first group and those named nextSample go to
     * the second group. Contentposition and adPosition come last in the argument order, though
     * they are declared first among the fields.
     */
    public PositionSnapshot(
            long firstPosition,
            Timeline2 currentSampleItem,
            int currentSampleIndex,
            Item currentSampleWebvtt,
            long secondPosition,
            Timeline2 nextSampleItem,
            int nextSampleIndex,
            Item nextSampleWebvtt,
            long contentPosition,
            long adPosition) {
        this.firstPosition = firstPosition;
        this.firstItem = currentSampleItem;
        this.firstIndex = currentSampleIndex;
        this.firstTrack = currentSampleWebvtt;
        this.secondPosition = secondPosition;
        this.secondItem = nextSampleItem;
        this.secondIndex = nextSampleIndex;
        this.secondTrack = nextSampleWebvtt;
        this.contentPosition = contentPosition;
        this.adPosition = adPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses exact class equality rather than instanceof; with the class final this makes no
        // difference to which objects can match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // the input instance
        PositionSnapshot snapshot = (PositionSnapshot) o;
        // The six primitives are compared first and the references after them. firstItem is
        // compared through its own equals, so it must be non-null on this instance. The other
        // three references go through Objects.equals and may be null on either side.
        if (firstPosition == snapshot.firstPosition
                && firstIndex == snapshot.firstIndex
                && secondPosition == snapshot.secondPosition
                && secondIndex == snapshot.secondIndex
                && contentPosition == snapshot.contentPosition
                && adPosition == snapshot.adPosition
                && firstItem.equals(snapshot.firstItem)
                && Objects.equals(firstTrack, snapshot.firstTrack)
                && Objects.equals(secondItem, snapshot.secondItem)) {
            return Objects.equals(secondTrack, snapshot.secondTrack);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal snapshots always hash equally;
        // the primitives are boxed into the varargs array on every call.
        return Objects.hash(
                firstPosition,
                firstItem,
                firstIndex,
                firstTrack,
                secondPosition,
                secondItem,
                secondIndex,
                secondTrack,
                contentPosition,
                adPosition);
    }
}
