/*
 * Tracks a scroll offset along one orientation and, on each layout pass, scrolls just far enough
 * to keep a target rectangle visible. applyLayout stores the largest allowed offset and moves the
 * offset when the target's position has changed. It then clamps the offset to that range and
 * records the viewport size in indexState.
 */
package unnamed;

public final class DragOffsetState {
   public static final StateSaver SCROLL_SAVER;
   public final FloatSource offsetAnimatable;
   public final FloatSource velocityAnimatable;
   public final IntSource indexState;
   public FloatRect lastLayout;
   public final ParcelableMutableState fling;
   public long lastUpdateNanos;

   public DragOffsetState(Orientation orientation, float initialOffset) {
      this.offsetAnimatable = new FloatSource(initialOffset);
      this.velocityAnimatable = new FloatSource(0.0F);
      this.indexState = new IntSource(0);
      this.lastLayout = FloatRect.ZERO;
      this.lastUpdateNanos = TextRange.ZERO;
      this.fling = new ParcelableMutableState(orientation, ProtoEnumType.DEFAULT);
   }

   public final void applyLayout(Orientation orientation, FloatRect bounds, int viewportSize, int contentSize) {
      // The largest offset is content minus viewport; for example, 1000 - 300 = 700. It is stored
      // in velocityAnimatable and used as the clamp limit below.
      float maxOffset = (float) (contentSize - viewportSize);
      this.velocityAnimatable.setFloat(maxOffset);
      float start = bounds.left;
      float top = bounds.top;
      FloatRect previous = this.lastLayout;
      float previousLeft = previous.left;
      FloatSource offset = this.offsetAnimatable;
      // Only a change in the target's left or top triggers scrolling; a target that changes only
      // in size is not followed.
      if (start != previousLeft || top != previous.top) {
         float end;
         if (orientation == Orientation.Vertical) {
            end = bounds.bottom;
            start = top;
         } else {
            end = bounds.right;
         }

         float current = offset.getFloat();
         float viewport = (float) viewportSize;
         float visibleEnd = current + viewport;
         float delta;
         // Scrolls just enough to bring the new bounds into view.
         if (!(end > visibleEnd)) {
            // Take offset 100 and viewport 200, so the visible span is 100..300. A target 50..120
            // fits, so delta = 50 - 100 = -50 aligns its start. A target 250..400 overflows, so
            // delta = 400 - 300 = 100 aligns its end. A target 0..250 is longer than the viewport,
            // so delta = 250 - 300 = -50 aligns its end.
            if (start < current) {
               float length = end - start;
               if (length > viewport) {
                  delta = end - visibleEnd;
               } else if (length <= viewport) {
                  delta = start - current;
               } else {
                  delta = 0.0F;
               }
            } else {
               delta = 0.0F;
            }
         } else {
            delta = end - visibleEnd;
         }

         offset.setFloat(offset.getFloat() + delta);
         this.lastLayout = bounds;
      }

      // Clamping runs on every call, so a smaller content size pulls the offset back even when the
      // target did not move.
      offset.setFloat(MathUtils.coerceIn(offset.getFloat(), 0.0F, maxOffset));
      this.indexState.setInt(viewportSize);
   }

   static {
      SCROLL_SAVER = FragmentViewBindingKt.createSaver(new SaveAction((byte) 21), new RestoreAction((byte) 26));
   }
}
