/*
 * Wraps another timeline and passes its periods and windows through unchanged, except that each
 * one is flagged as a placeholder.
 */
package unnamed;

public final class PlaceholderFlaggingTimeline extends WrappingTimeline {
   public PlaceholderFlaggingTimeline(Timeline2 timeline) {
      super(timeline);
   }

   @Override
   public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
      super.getPeriod(index, period, setIds);
      // The flag is set after the wrapped timeline fills the object, so it overrides whatever
      // value that timeline wrote.
      period.isPlaceholder = true;
      return period;
   }

   @Override
   public final TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
      super.getWindow(index, window, defaultPositionProjectionUs);
      window.isPlaceholder = true;
      return window;
   }
}
