/*
 * Joins several child timelines into one by keeping, for each child, the running totals of windows
 * and periods in all earlier children. It converts between combined indices and a child's local
 * indices with those totals. The constructor fills the offset arrays and a map from child uid to
 * child position. Lookups then find the child, delegate to it and add the child's offset back.
 * Navigation steps between children in playlist order or in the order held by ShuffleIndices,
 * skipping children whose timelines are empty, and combined uids are a Pair of the child's uid and
 * the child's own uid.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConcatenatingTimeline extends Timeline2 {
    public static final int ZERO_VALUE = 0;
    /**
     * Child timelines in playlist order; position i here matches position i in childUids and in
     * both offset arrays.
     */
    public final Timeline2[] childTimelines;
    /**
     * Filled by the constructor with the number of windows in all earlier children, so child i's
     * local window w is combined window firstPeriodInChildIndices[i] + w.
     */
    public final int[] firstPeriodInChildIndices;
    /**
     * Filled by the constructor with the number of periods in all earlier children; getPeriod,
     * getIndexOfPeriod, getUidOfPeriod and getWindow shift period indices by it.
     */
    public final int[] firstWindowInChildIndices;
    public final Object[] childUids;
    public final int periodCount;
    public final ShuffleIndices shuffleOrder;
    /**
     * Maps a child uid to its position so uid-based lookups reach the child without scanning.
     */
    public final HashMap uidToChildIndex;
    /**
     * Number of children, taken from the shuffle order's length; zero means an empty playlist.
     */
    public final int windowCount;
    public final int windowTotal;

    /**
     * Pulls each item's timeline and uid into parallel arrays in the list's iteration order; every
     * element must be a PlaylistItem or the cast fails.
     */
    public ConcatenatingTimeline(ArrayList playlistTimelines, ShuffleIndices shuffleOrder) {
        this(timelinesOf(playlistTimelines), uidsOf(playlistTimelines), shuffleOrder);
    }

    private static Timeline2[] timelinesOf(ArrayList playlistTimelines) {
        Timeline2[] timelines = new Timeline2[playlistTimelines.size()];
        Iterator it = playlistTimelines.iterator();
        int i = 0;
        while (it.hasNext()) {
            timelines[i] = ((PlaylistItem) it.next()).getTimeline();
            i++;
        }
        return timelines;
    }

    private static Object[] uidsOf(ArrayList playlistTimelines) {
        Object[] uids = new Object[playlistTimelines.size()];
        Iterator it = playlistTimelines.iterator();
        int i = 0;
        while (it.hasNext()) {
            uids[i] = ((PlaylistItem) it.next()).getUid();
            i++;
        }
        return uids;
    }

    /**
     * Steps to the next child: with shuffle on, the child after childIndex in the shuffled order,
     * otherwise childIndex + 1, and -1 past the end. Example: with shuffled {2, 0, 1}, child 0
     * sits at shuffled position 1, so the next child is 1.
     */
    public final int findNextWindow(int childIndex, boolean shuffleModeEnabled) {
        int next = -1;
        if (shuffleModeEnabled) {
            int shuffledIndex = this.shuffleOrder.indexInShuffled[childIndex] + 1;
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffledIndex < shuffled.length) {
                next = shuffled[shuffledIndex];
            }
            return next;
        }
        int following = childIndex + 1;
        if (following < this.windowCount) {
            next = following;
        }
        return next;
    }

    /**
     * Mirror of findNextWindow, moving one step back in shuffled or playlist order and returning
     * -1 before the first child.
     */
    public final int findPreviousWindow(int childIndex, boolean shuffleModeEnabled) {
        int previous = -1;
        if (shuffleModeEnabled) {
            int shuffledIndex = this.shuffleOrder.indexInShuffled[childIndex] - 1;
            if (shuffledIndex >= 0) {
                previous = this.shuffleOrder.shuffled[shuffledIndex];
            }
            return previous;
        }
        int preceding = childIndex - 1;
        if (preceding >= 0) {
            previous = preceding;
        }
        return previous;
    }

    /**
     * The given arrays are stored as they are rather than copied, and the offsets are built in one
     * pass.
     */
    public ConcatenatingTimeline(Timeline2[] timelines, Object[] uids, ShuffleIndices shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.windowCount = shuffleOrder.shuffled.length;
        int length = timelines.length;
        this.childTimelines = timelines;
        this.firstWindowInChildIndices = new int[length];
        this.firstPeriodInChildIndices = new int[length];
        this.childUids = uids;
        this.uidToChildIndex = new HashMap<>();
        Timeline2[] playlistTimelines = this.childTimelines;
        int periodCount = ZERO_VALUE;
        int windowCount = ZERO_VALUE;
        int childIndex = ZERO_VALUE;
        // Each child's entries record the totals before its own counts are added. Example: window
        // counts 3, 2, 4 give window offsets {0, 3, 5} and a total of 9.
        for (Timeline2 playlistTimeline : playlistTimelines) {
            this.childTimelines[childIndex] = playlistTimeline;
            this.firstPeriodInChildIndices[childIndex] = windowCount;
            this.firstWindowInChildIndices[childIndex] = periodCount;
            periodCount += this.childTimelines[childIndex].getPeriodCount();
            windowCount += this.childTimelines[childIndex].getWindowCount();
            // With a duplicate uid, HashMap.put overwrites the earlier entry, so uid lookups reach
            // only the last child with that uid.
            this.uidToChildIndex.put(uids[childIndex], childIndex);
            childIndex++;
        }
        this.periodCount = periodCount;
        this.windowTotal = windowCount;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // This check also keeps shuffled[0] from being read on an empty array, because windowCount
        // equals the shuffled length.
        if (this.windowCount == 0) {
            return -1;
        }
        int childIndex = -1;
        if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffled.length > 0) {
                childIndex = shuffled[ZERO_VALUE];
            }
        } else {
            childIndex = ZERO_VALUE;
        }
        // Empty children contribute no windows, so the search moves on in the same order until a
        // child has windows or the order runs out.
        while (this.childTimelines[childIndex].isEmpty()) {
            childIndex = findNextWindow(childIndex, shuffleModeEnabled);
            if (childIndex == -1) {
                return -1;
            }
        }
        return this.firstPeriodInChildIndices[childIndex] + this.childTimelines[childIndex].getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        // Starts from the child count so that, without shuffle, decrementing it gives the last
        // child.
        int childIndex = this.windowCount;
        if (childIndex == 0) {
            return -1;
        }
        if (shuffleModeEnabled) {
            childIndex = -1;
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffled.length > 0) {
                childIndex = shuffled[shuffled.length - 1];
            }
        } else {
            childIndex--;
        }
        // Walks backwards past empty children and returns -1 if every remaining child is empty.
        while (this.childTimelines[childIndex].isEmpty()) {
            childIndex = findPreviousWindow(childIndex, shuffleModeEnabled);
            if (childIndex == -1) {
                return -1;
            }
        }
        return this.firstPeriodInChildIndices[childIndex] + this.childTimelines[childIndex].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextPeriodIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        int[] firstPeriodInChildIndices = this.firstPeriodInChildIndices;
        // The index is located with the cumulative window offsets and passed to the child in its
        // local numbering. Example: with offsets {0, 3, 5}, index 4 goes to child 1 as local index
        // 1.
        int childIndex = TimeUtils.binarySearchFloor(firstPeriodInChildIndices, index + 1, false, false);
        int offset = firstPeriodInChildIndices[childIndex];
        // A repeatMode of 2 is passed to the child as 0, so the child never wraps on its own;
        // wrapping across the whole concatenation happens only after the other children are tried.
        int next = this.childTimelines[childIndex].getNextPeriodIndex(index - offset, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (next != -1) {
            return offset + next;
        }
        // The child has nothing after this index, so the next non-empty child in the current order
        // supplies its first window.
        int nextChild = findNextWindow(childIndex, shuffleModeEnabled);
        while (nextChild != -1 && this.childTimelines[nextChild].isEmpty()) {
            nextChild = findNextWindow(nextChild, shuffleModeEnabled);
        }
        if (nextChild != -1) {
            return firstPeriodInChildIndices[nextChild] + this.childTimelines[nextChild].getFirstWindowIndex(shuffleModeEnabled);
        }
        // With repeatMode 2 and no later child, the result wraps to the combined first window.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean shouldSetIds) {
        int[] firstWindowInChildIndices = this.firstWindowInChildIndices;
        // The period is located through the cumulative period offsets, while the returned
        // windowIndex is shifted by the child's window offset.
        int childIndex = TimeUtils.binarySearchFloor(firstWindowInChildIndices, periodIndex + 1, false, false);
        int periodOffset = firstWindowInChildIndices[childIndex];
        int childWindowIndex = this.firstPeriodInChildIndices[childIndex];
        this.childTimelines[childIndex].getPeriod(periodIndex - periodOffset, period, shouldSetIds);
        period.windowIndex += childWindowIndex;
        if (shouldSetIds) {
            Object uid = this.childUids[childIndex];
            Object childPeriodUid = period.uid;
            // getClass() throws NullPointerException when the child left the period uid null, so
            // no Pair with a null second part is built.
            childPeriodUid.getClass();
            // Combined period uids take the form (child uid, child period uid), the same shape
            // that getIndexOfPeriod and getPeriodByUid unpack.
            period.uid = Pair.create(uid, childPeriodUid);
        }
        return period;
    }

    @Override
    public final TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        // periodUid must be a Pair whose first element is a child uid known to uidToChildIndex;
        // the child resolves the second element.
        Pair pair = (Pair) periodUid;
        Object mediaId = pair.first;
        Object subPeriodUid = pair.second;
        Object boxedIndex = this.uidToChildIndex.get(mediaId);
        int childIndex = boxedIndex == null ? -1 : (Integer) boxedIndex;
        int periodOffset = this.firstPeriodInChildIndices[childIndex];
        this.childTimelines[childIndex].getPeriodByUid(subPeriodUid, period);
        // The child's windowIndex is shifted by the window offset, and the period keeps the full
        // combined uid instead of the child's uid.
        period.windowIndex += periodOffset;
        period.uid = periodUid;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Returns -1 when the uid is not a Pair, names no known child, or names a period that the
        // child does not have.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;

        Object boxedIndex = this.uidToChildIndex.get(pair.first);
        int childIndex = boxedIndex == null ? -1 : (Integer) boxedIndex;
        if (childIndex == -1) {
            return -1;
        }
        int indexOfPeriod = this.childTimelines[childIndex].getIndexOfPeriod(pair.second);
        if (indexOfPeriod != -1) {
            return this.firstWindowInChildIndices[childIndex] + indexOfPeriod;
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int[] offsets = this.firstWindowInChildIndices;
        int childIndex = TimeUtils.binarySearchFloor(offsets, periodIndex + 1, false, false);
        return Pair.create(this.childUids[childIndex], this.childTimelines[childIndex].getUidOfPeriod(periodIndex - offsets[childIndex]));
    }

    @Override
    public final int getWindowCount() {
        return this.windowTotal;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        int[] offsets = this.firstPeriodInChildIndices;
        // The window is located by window offsets; its period range is then shifted by the child's
        // period offset.
        int childIndex = TimeUtils.binarySearchFloor(offsets, windowIndex + 1, false, false);
        int windowOffset = offsets[childIndex];
        int periodOffset = this.firstWindowInChildIndices[childIndex];
        this.childTimelines[childIndex].getWindow(windowIndex - windowOffset, window, defaultPositionProjectionUs);
        Object uid = this.childUids[childIndex];
        Object singleWindowUid = TimelineWindow.SINGLE_WINDOW_UID;
        Object childWindowUid = window.uid;
        // A child that reports the shared single-window uid, compared by identity, is identified
        // by its child uid alone; any other window uid is paired with the child uid.
        if (singleWindowUid != childWindowUid) {
            uid = Pair.create(uid, childWindowUid);
        }
        window.uid = uid;
        window.firstPeriodIndex = window.firstPeriodIndex + periodOffset;
        window.lastPeriodIndex = window.lastPeriodIndex + periodOffset;
        return window;
    }

    @Override
    public final int getPreviousPeriodIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        int[] offsets = this.firstPeriodInChildIndices;
        // Mirror of getNextPeriodIndex: the child answers first, then the previous non-empty child
        // gives its last window, and repeatMode 2 wraps to the combined last window.
        int childIndex = TimeUtils.binarySearchFloor(offsets, index + 1, false, false);
        int offset = offsets[childIndex];
        int previous = this.childTimelines[childIndex].getPreviousPeriodIndex(index - offset, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (previous != -1) {
            return offset + previous;
        }
        int previousChild = findPreviousWindow(childIndex, shuffleModeEnabled);
        while (previousChild != -1 && this.childTimelines[previousChild].isEmpty()) {
            previousChild = findPreviousWindow(previousChild, shuffleModeEnabled);
        }
        if (previousChild != -1) {
            return offsets[previousChild] + this.childTimelines[previousChild].getLastWindowIndex(shuffleModeEnabled);
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }
}
