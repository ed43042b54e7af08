/*
 * Track entry ordered by its format's sort key. groupFlag is 1 when the supported-format value
 * passes BaseRenderer.isFormatSupported under the parameters' allowExceedingCapabilities setting,
 * and 0 otherwise. Sorting is ascending, so keys 3 and 7 put 3 first.
 */
package unnamed;

public final class SortableItem extends TrackEntry implements Comparable {

  public final int groupFlag;

  public final int sortKey;

  public SortableItem(int groupIndex, TrackGroupData trackGroup, int trackIndex, SelectionParameters parameters, int supportedFormat) {
    super(groupIndex, trackGroup, trackIndex);
    groupFlag = BaseRenderer.isFormatSupported(supportedFormat, parameters.allowExceedingCapabilities) ? 1 : 0;
    sortKey = format.getSortKey();
  }

  @Override
  public final int getGroupFlag() {
    return groupFlag;
  }

  @Override
  public final int compareTo(Object obj) {
    SortableItem sortableItem = (SortableItem) obj;
    return Integer.compare(sortKey, sortableItem.sortKey);
  }
}
