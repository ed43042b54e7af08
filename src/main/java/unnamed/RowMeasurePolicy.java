package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.EmptyMap;

/**
 * The {@link IntrinsicMeasurePolicy} of a group of stacked children.
 */
public final class RowMeasurePolicy implements IntrinsicMeasurePolicy {

	/**
	 * Report the largest max intrinsic width among the children for a given height.
	 *
	 * @param height the height from the parent
	 * @return the largest width, or 0 without children
	 */
	@Override
	public final int maxIntrinsicWidth(final DragState receiver, final List measurables,
	                                   final int height) {
		// With no children the result is 0.
		if (measurables.isEmpty()) {
			return 0;
		}
		// The boxed values are compared with compareTo, keeping the first of equal maxima.
		Integer max = ((LayoutMeasurable) measurables.get(0)).maxIntrinsicWidth(height);
		for (int i = 1, iMax = measurables.size(); i < iMax; ++i) {
			final Integer value = ((LayoutMeasurable) measurables.get(i)).maxIntrinsicWidth(height);
			if (value.compareTo(max) > 0) {
				max = value;
			}
		}
		return max;
	}

	/**
	 * Measure every child and size this layout by them.
	 *
	 * @param constraints the constraints to measure each child by
	 * @return the measure result of this layout
	 */
	@Override
	public final PlayerHost measure(final DragSource measureScope, final List measurables,
	                                final long constraints) {

		// Measure the children marked as the size source first
		final Key3[] allHorizontalPlaceables = new Key3[measurables.size()];
		// Width is packed in the high 32 bits and height in the low 32 bits. For example, 100 by
		// 50 is (100 << 32) | 50. With no size-source child it stays 0, so the lookahead size is 0
		// by 0.
		long childConstraintsSum = 0L;
		for (int i = 0, iMax = measurables.size(); i < iMax; ++i) {

			final LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(i);

			final Object parentData = measurable.getParentData();
			final RowChildData state = parentData instanceof RowChildData ? (RowChildData) parentData : null;

			if (state != null && (Boolean) state.sizeSource.getValue()) {

				// The last such child gives the size used while looking ahead
				final Key3 p = measurable.measure(constraints);
				childConstraintsSum = (((long) p.width) << 32) | (p.height & 0xFFFFFFFFL);
				allHorizontalPlaceables[i] = p;
			}
		}

		// Measure the remaining children
		for (int i = 0, iMax = measurables.size(); i < iMax; ++i) {

			final LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(i);

			// Children measured in the first loop are skipped, so each child is measured once per
			// pass.
			if (allHorizontalPlaceables[i] == null) {
				final Key3 p = measurable.measure(constraints);
				allHorizontalPlaceables[i] = p;
			}
		}

		final int width;
		final int height;
		// Lookahead sizes come only from the size-source child, ignoring all others.
		if (measureScope.isLookingAhead()) {
			final long size = childConstraintsSum;
			// The arithmetic shift restores the width, and the mask restores the height.
			final int totalWidth = (int) (size >> 32);
			final int totalHeight = (int) (size & 0xFFFFFFFFL);
			width = totalWidth;
			height = totalHeight;

			// Otherwise take the largest child that is not excluded from the size
		} else {

			int maxWidth = 0;
			int maxHeight = 0;
			for (int i = 0, iMax = allHorizontalPlaceables.length; i < iMax; ++i) {

				final Key3 pos = allHorizontalPlaceables[i];
				if (pos != null) {

					final Object parentData = ((LayoutMeasurable) measurables.get(i)).getParentData();
					final RowChildData dialOptions = parentData instanceof RowChildData ? (RowChildData) parentData : null;
					// Excluded children are still measured and kept for placement, but they don't
					// grow the size. Sizes never drop below 0.
					if (dialOptions == null || !(Boolean) dialOptions.excludeFromSize.getValue()) {
						if (pos.width > maxWidth) {
							maxWidth = pos.width;
						}
						if (pos.height > maxHeight) {
							maxHeight = pos.height;
						}
					}
				}
			}

			width = maxWidth;
			height = maxHeight;
		}

		final Pair pair = new Pair(width, height);
		final int M = ((Number) pair.getFirst()).intValue();
		final int N = ((Number) pair.getSecond()).intValue();
		// The main pass alone publishes the offset to the state. Each pass writes its own fields,
		// so a lookahead does not overwrite main-pass results.
		if (!measureScope.isLookingAhead()) {
			// The offset packs M in the high 32 bits and N in the low 32 bits.
			this.state.offset.setValue(new Offset((((long) M) << 32) | (N & 0xFFFFFFFFL)));
			this.verticalPlaceables = allHorizontalPlaceables;
			this.verticalWidth = M;
			this.verticalHeight = N;
			return measureScope.layout(M, N, EmptyMap.INSTANCE, this.verticalMeasure);
		}

		// Keep the lookahead results apart from the main pass
		this.horizontalPlaceables = allHorizontalPlaceables;
		this.horizontalWidth = M;
		this.horizontalHeight = N;
		return measureScope.layout(M, N, EmptyMap.INSTANCE, this.horizontalMeasure);
	}

	/**
	 * Report the largest min intrinsic width among the children for a given height.
	 *
	 * @param height the height from the parent
	 * @return the largest width, or 0 without children
	 */
	@Override
	public final int minIntrinsicWidth(final DragState receiver, final List measurables,
	                                   final int height) {
		if (measurables.isEmpty()) {
			return 0;
		}
		Integer max = ((LayoutMeasurable) measurables.get(0)).minIntrinsicWidth(height);
		for (int i = 1, iMax = measurables.size(); i < iMax; ++i) {
			final Integer value = ((LayoutMeasurable) measurables.get(i)).minIntrinsicWidth(height);
			if (value.compareTo(max) > 0) {
				max = value;
			}
		}
		return max;
	}

	/**
	 * Report the largest max intrinsic height among the children for a given width.
	 *
	 * @param height the width from the parent
	 * @return the largest height, or 0 without children
	 */
	@Override
	public final int maxIntrinsicHeight(final DragState receiver, final List measurables,
	                                    final int height) {
		if (measurables.isEmpty()) {
			return 0;
		}
		Integer max = ((LayoutMeasurable) measurables.get(0)).maxIntrinsicHeight(height);
		for (int i = 1, iMax = measurables.size(); i < iMax; ++i) {
			final Integer value = ((LayoutMeasurable) measurables.get(i)).maxIntrinsicHeight(height);
			if (value.compareTo(max) > 0) {
				max = value;
			}
		}
		return max;
	}

	/**
	 * Report the largest min intrinsic height among the children for a given width.
	 *
	 * @param height the width from the parent
	 * @return the largest height, or 0 without children
	 */
	@Override
	public final int minIntrinsicHeight(final DragState receiver, final List measurables,
	                                    final int height) {
		if (measurables.isEmpty()) {
			return 0;
		}
		Integer max = ((LayoutMeasurable) measurables.get(0)).minIntrinsicHeight(height);
		for (int i = 1, iMax = measurables.size(); i < iMax; ++i) {
			final Integer value = ((LayoutMeasurable) measurables.get(i)).minIntrinsicHeight(height);
			if (value.compareTo(max) > 0) {
				max = value;
			}
		}
		return max;
	}

	/**
	 * The placement blocks of the lookahead pass and of the main pass.
	 */
	public final RowPlacementBlock horizontalMeasure;
	public final RowPlacementBlock verticalMeasure;

	/**
	 * The placeables measured in the lookahead pass and in the main pass.
	 */
	public Key3[] horizontalPlaceables;
	public Key3[] verticalPlaceables;

	/**
	 * The sizes measured in the lookahead pass and in the main pass.
	 */
	public int horizontalWidth;
	public int verticalWidth;
	public int horizontalHeight;
	public int verticalHeight;
	public final DelegatingStateHolder state;

	/**
	 * Create a {@link RowMeasurePolicy}.
	 *
	 * @param state the state that receives the measured size
	 */
	public RowMeasurePolicy(final DelegatingStateHolder state) {
		// The block of kind 0 serves the lookahead pass and the block of kind 1 serves the main
		// pass, as chosen in measure.
		super();
		this.state = state;
		this.horizontalMeasure = new RowPlacementBlock(this, (byte) 0);
		this.verticalMeasure = new RowPlacementBlock(this, (byte) 1);
	}
}
