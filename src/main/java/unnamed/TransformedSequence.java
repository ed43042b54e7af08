package unnamed;

import java.util.Iterator;

/**
 * Pairs source with transform and key. Every iterator() call builds a new TransformingIterator
 * from this sequence.
 */
public final class TransformedSequence implements ItemSequence {

	public final ItemSequence source;

	public final UnaryFunction transform;

	public final SnapshotKey key;

	public TransformedSequence(ItemSequence source, UnaryFunction transform, SnapshotKey key) {
		this.source = source;
		this.transform = transform;
		this.key = key;
	}

	@Override
	public Iterator iterator() {
		return new TransformingIterator(this);
	}
}
