/*
 * Pairs a source sequence with a transform and a SnapshotKey; each iterator call returns a new
 * TransformingIterator built from this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformedSequence implements ItemSequence {

	public final ItemSequence source;

	public final Function1 transform;

	public final SnapshotKey key;

	public TransformedSequence(ItemSequence source, Function1 transform, SnapshotKey key) {
		this.source = source;
		this.transform = transform;
		this.key = key;
	}

	@Override
	public Iterator iterator() {
		return new TransformingIterator(this);
	}
}
