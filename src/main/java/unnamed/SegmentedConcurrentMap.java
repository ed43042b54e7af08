package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A concurrent {@link Map} that is split into independently locked segments.
 */
public final class SegmentedConcurrentMap extends AbstractMap implements ConcurrentMap, Serializable {

	public static final MapSentinel defaultStrategy = new MapSentinel();

	/**
	 * Create a concurrent {@link Map} based on a {@link SegmentedMapBuilder}.
	 *
	 * @param builder the builder to use
	 * @param segmentStrategy the strategy used to create the segments
	 */
	public SegmentedConcurrentMap(final SegmentedMapBuilder builder, final SegmentStrategy segmentStrategy) {

		// Set the number of segments.
		final int segmentCount = builder.concurrencyLevel == -1
				? 4
				: builder.concurrencyLevel;

		// A concurrency level of -1 means unset and falls back to 4 segments. The cap of 65536
		// bounds the power-of-two loop below.
		maxSegments = Math.min(segmentCount, 65536);
		keyEquivalence = (EquivalenceStrategy) ObjectUtils.firstNonNull((EquivalenceStrategy) builder.keyEquivalence,
				builder.getKeyStrategy().defaultEquivalence());
		this.segmentStrategy = segmentStrategy;

		// Set the initial number of entries to store.
		final int initialCapacity = builder.initialCapacity == -1
				? 16
				: builder.initialCapacity;
		// The capacity is capped at 1073741824 (2^30) so that the per-segment sizes derived from
		// it stay within int range.
		final int properInitialCapacity = Math.min(initialCapacity, 1073741824);

		// Round the number of segments up to a power of two.
		int segmentShift = 0;
		int nSegments = 1;
		// This rounds up to the next power of two. For example, maxSegments 5 gives nSegments 8
		// with segmentShift 3, and maxSegments 1 gives nSegments 1 with segmentShift 0.
		while (nSegments < maxSegments) {
			++segmentShift;
			nSegments <<= 1;
		}
		// Stored as 32 minus the bit count so that segmentFor takes the top bits of the hash,
		// while bucket indexes take the low bits. With one segment the shift is 32, which Java
		// reduces to 0, and the mask 0 still yields index 0.
		this.segmentShift = 32 - segmentShift;
		this.segmentMask = nSegments - 1;
		this.segments = new Segment[nSegments];

		// Assign the size of each segment based on the desired initial capacity.
		int segmentSize = 1;
		// This is a ceiling division. With 4 segments, a capacity of 16 gives 4 per segment, while
		// 17 gives 4 and is bumped to 5 because 4 * 4 < 17.
		int capacity = properInitialCapacity / this.segments.length;
		if ((this.segments.length * capacity) < properInitialCapacity) {
			++capacity;
		}

		// The segment size is rounded up to a power of two of at least 1, so a per-segment
		// capacity of 5 becomes 8.
		while (segmentSize < capacity) {
			segmentSize <<= 1;
		}

		for (int i = 0; i < this.segments.length; ++i) {
			this.segments[i] = this.segmentStrategy.newSegment(this, segmentSize);
		}
	}

	/**
	 * Instances are only rebuilt through the proxy returned by writeReplace, so direct
	 * deserialization is always refused.
	 */
	private void readObject(final ObjectInputStream in) throws InvalidObjectException {
		throw new InvalidObjectException("Use SerializationProxy");
	}

	/**
	 * Spread the hash of an object so that the segments and tables are used evenly.
	 *
	 * @param object the object to hash
	 * @return a spread hash value
	 */
	public final int hash(final Object object) {

		// Segments use the high bits and buckets use the low bits, so these shifts mix both
		// halves. All arithmetic wraps on int overflow.
		int hashBare = keyEquivalence.hash(object);
		final int hash = hashBare + ((hashBare << 15) ^ 0xffffcd7d);
		hashBare = hash ^ (hash >>> 10);
		hashBare += (hashBare << 3);
		hashBare ^= (hashBare >>> 6);
		hashBare += (hashBare << 2) + (hashBare << 14);
		return hashBare ^ (hashBare >>> 16);
	}

	/**
	 * Obtain the {@link Segment} for the spread hash provided.
	 *
	 * @param hash the spread hash
	 * @return the segment associated with that hash
	 */
	public final Segment segmentFor(final int hash) {
		// The unsigned shift keeps negative hashes from producing a negative index.
		return this.segments[(hash >>> this.segmentShift) & this.segmentMask];
	}

	/**
	 * Delete all the entries from every segment.
	 */
	@Override
	public final void clear() {

		// Each segment is cleared under its own lock, one at a time, so the clear is not atomic
		// across the map. Segments whose count reads 0 are skipped without locking.
		for (final Segment segment : this.segments) {
			if (segment.count != 0) {

				segment.lock();
				try {
					final AtomicReferenceArray table = segment.table;
					for (int i = 0; i < table.length(); ++i) {
						table.set(i, null);
					}

					segment.clearQueues();
					segment.readCount.set(0);
					// The modCount bump lets containsValue and isEmpty notice the change. The
					// count is reset last, after the table and queues.
					++segment.modCount;
					segment.count = 0;
				} finally {
					segment.unlock();
				}
			}
		}
	}

	/**
	 * Report whether or not a key is present.
	 *
	 * @param key the key to look for
	 * @return whether or not the key exists
	 */
	@Override
	public final boolean containsKey(final Object key) {

		// A null key reports false instead of throwing.
		if (key == null) {
			return false;
		}

		final int hash = hash(key);
		final Segment segment = segmentFor(hash);
		segment.getClass();
		try {
			if (segment.count != 0) {
				final SegmentEntry node = segment.getEntry(hash, key);
				// An entry whose value has been cleared counts as absent.
				return node != null && node.getValue() != null;
			}
			return false;
		} finally {
			// afterRead runs even when the lookup throws.
			segment.afterRead();
		}
	}

	@Override
	public final boolean containsValue(final Object value) {

		// Allow for fail fast if its a null test
		if (value == null) {
			return false;
		}

		final Segment[] segments = this.segments;

		// Retry while the sum of the modification counts keeps changing, at most 3 times
		long lastModCountSum = -1L;
		// The scan passes without locking. It stops once two consecutive passes give the same
		// modCount sum, and after 3 unsettled passes it still answers false. The starting value of
		// -1 makes a first pass with a non-negative sum always run a second one.
		for (int countRetries = 0; countRetries < 3; ++countRetries) {
			long modCountSum = 0L;

			for (final Segment segment : segments) {

				// Read the count for visibility of the table
				final int segmentCount = segment.count;
				final AtomicReferenceArray table = segment.table;
				for (int i = 0; i < table.length(); ++i) {
					for (SegmentEntry next = (SegmentEntry) table.get(i); next != null; next = next.getNext()) {

						final Object k = next.getKey();
						// An entry with a cleared key or value triggers draining of the queues and
						// is skipped.
						if (k == null) {
							segment.drainQueues();
							continue;
						}

						final Object v = next.getValue();
						if (v == null) {
							segment.drainQueues();
							continue;
						}

						// Values are compared with the value strength's equivalence, never with
						// keyEquivalence.
						if (this.segmentStrategy.valueStrength().defaultEquivalence().equivalent(value, v)) {
							return true;
						}
					}
				}

				modCountSum += (long) segment.modCount;
			}

			if (modCountSum == lastModCountSum) {
				return false;
			}
			lastModCountSum = modCountSum;
		}

		return false;
	}

	/**
	 * Obtain a view of this {@link Map}'s entries.
	 *
	 * @return the view of the entries
	 */
	@Override
	public final Set entrySet() {
		// The view is cached without synchronization, so concurrent first calls may each build
		// their own instance.
		MapViewSet entrySet = this.entrySetView;
		return entrySet != null ? entrySet :
		       (this.entrySetView = new MapViewSet(this, (byte) 0));
	}

	/**
	 * Obtain the value associated with the key if it exists.
	 *
	 * @param key the key to look up
	 * @return the value associated with the key, or null
	 */
	@Override
	public final Object get(final Object key) {

		if (key == null) {
			return null;
		}

		final int hash = hash(key);
		final Segment segment = segmentFor(hash);
		segment.getClass();
		try {
			final SegmentEntry node = segment.getEntry(hash, key);
			if (node == null) {
				return null;
			}

			final Object v = node.getValue();
			if (v != null) {
				return v;
			} else {
				// A found node whose value was cleared drains the queues and reads as absent.
				segment.drainQueues();
				return null;
			}
		} finally {
			segment.afterRead();
		}
	}

	/**
	 * Report whether the map is empty, checking the modification counts to detect concurrent changes.
	 * Shortcircuit at the first sight of not empty.
	 *
	 * @return if it is empty
	 */
	@Override
	public final boolean isEmpty() {

		final Segment[] segments = this.segments;
		long sum = 0L;
		for (int i = 0; i < segments.length; ++i) {

			// Shortcircuit before everything else
			if (segments[i].count != 0) {
				return false;
			}
			sum += segments[i].modCount;
		}

		// Check again if any segment was ever modified
		if (sum != 0L) {
			for (int i = 0; i < segments.length; ++i) {

				// Another shortcircuit before everything else
				if (segments[i].count != 0) {
					return false;
				}
				sum -= segments[i].modCount;
			}

			// A difference means a change occurred in between
			return sum == 0L;
		}

		return true;
	}

	@Override
	public final Set keySet() {
		MapViewSet keySet = this.keySetView;
		return keySet != null ? keySet :
		       (this.keySetView = new MapViewSet(this, (byte) 1));
	}

	/**
	 * Establish a new entry, which over writes the one previous.
	 *
	 * @param key the key to save
	 * @param value the value to save
	 * @return it's precursor
	 */
	@Override
	public final Object put(final Object key, final Object value) {

		// getClass serves as the null check, so a null key or value throws NullPointerException.
		key.getClass();
		value.getClass();

		final int hash = hash(key);
		return segmentFor(hash).put(hash, key, value, false);
	}

	/**
	 * Store all the new key-value pairs in the given {@link Map}.
	 *
	 * @param m the key-value pairs to store
	 */
	@Override
	public final void putAll(final Map m) {

		// Entries are put one at a time, not atomically. A null in the source throws midway and
		// keeps the entries already stored.
		for (final Object o : m.entrySet()) {
			final Entry entry = (Entry) o;
			put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Establish a new entry only if none is present.
	 *
	 * @param key the key to save
	 * @param value the value to save
	 * @return it's precursor
	 */
	@Override
	public final Object putIfAbsent(final Object key, final Object value) {

		key.getClass();
		value.getClass();

		final int hash = hash(key);
		return segmentFor(hash).put(hash, key, value, true);
	}

	/**
	 * Remove the mapping for the key provided if it is mapped to the given value.
	 *
	 * @param key the key to remove
	 * @param value the value expected for the key
	 * @return whether the mapping was removed
	 */
	@Override
	public final boolean remove(final Object key, final Object value) {

		// Null arguments answer false rather than throwing.
		if (key == null || value == null) {
			return false;
		}

		final int hash = hash(key);
		final Segment segment = segmentFor(hash);
		segment.lock();
		try {
			segment.beforeWrite();
			final AtomicReferenceArray table = segment.table;
			// The index masks the low bits, which assumes the table length is a power of two.
			final int index = hash & (table.length() - 1);
			final SegmentEntry first = (SegmentEntry) table.get(index);

			// Check all items after first
			for (SegmentEntry mr = first; mr != null; mr = mr.getNext()) {

				final Object k = mr.getKey();
				if (mr.getHash() == hash && k != null && segment.map.keyEquivalence.equivalent(key, k)) {

					boolean success = false;
					final Object v = mr.getValue();

					// When the stored value is cleared and doesn't match, the entry is still
					// unlinked, but false is returned.
					if (segment.map.segmentStrategy.valueStrength().defaultEquivalence().equivalent(value, v)) {
						success = true;
					} else if (mr.getValue() != null) {

						// A live entry with another value is left in place
						return success;
					}

					// Show a change occurred
					++segment.modCount;

					// Create a replacement list without the given pair
					final SegmentEntry replacement = segment.removeFromChain(first, mr);

					// Save the new chain to the segment
					final int nSubtract = segment.count - 1;
					// The new chain is published before the count is lowered.
					table.set(index, replacement);
					segment.count = nSubtract;

					return success;
				}
			}

			return false;
		} finally {
			segment.unlock();
		}
	}

	/**
	 * Replace the old value with the new value provided only if the old value matches.
	 *
	 * @param key key with which the specified value is associated
	 * @param oldValue value expected to be associated with the specified key
	 * @param newValue value to be associated with the specified key
	 * @return true if the old value matched and was replaced
	 */
	@Override
	public final boolean replace(final Object key, final Object oldValue, final Object newValue) {

		key.getClass();
		newValue.getClass();
		// A null oldValue answers false, while a null key or newValue throws.
		if (oldValue == null) {
			return false;
		}

		final int hash = hash(key);
		final Segment segment = segmentFor(hash);
		segment.lock();
		try {
			segment.beforeWrite();

			// Find the first node of the bucket, then walk its chain
			final AtomicReferenceArray table = segment.table;
			final int index = hash & (table.length() - 1);
			final SegmentEntry first = (SegmentEntry) table.get(index);

			// Check all items after first
			for (SegmentEntry mr = first; mr != null; mr = mr.getNext()) {

				final Object k = mr.getKey();
				if (mr.getHash() == hash && k != null && segment.map.keyEquivalence.equivalent(key, k)) {

					final Object nodeValue = mr.getValue();
					// A cleared value is purged from the chain, and the replace reports false.
					if (nodeValue == null) {

						// Remove the entry if its value has been cleared
						if (mr.getValue() == null) {

							// Show a change occurred
							++segment.modCount;

							// Create a replacement list without the given pair
							final SegmentEntry replacement = segment.removeFromChain(first, mr);

							// Save the new chain to the segment
							final int nSubtract = segment.count - 1;
							table.set(index, replacement);
							segment.count = nSubtract;
						}

						return false;
					}

					// Replace only if the old value matches
					boolean success = false;
					if (segment.map.segmentStrategy.valueStrength().defaultEquivalence()
							.equivalent(oldValue, nodeValue)) {

						// Show a change occurred
						++segment.modCount;
						segment.setValue(mr, newValue);

						success = true;
					}

					return success;
				}
			}
			return false;
		} finally {
			segment.unlock();
		}
	}

	/**
	 * Obtain the number of entries.
	 *
	 * @return the size, saturated to an int
	 */
	@Override
	public final int size() {

		final Segment[] segments = this.segments;

		long sum = 0L;
		for (int i = 0; i < segments.length; ++i) {
			sum += segments[i].count;
		}

		// Counts are summed as a long and saturated to int. They are read without locks, so the
		// total can be stale during concurrent writes.
		return NumberUtils.saturatedCast(sum);
	}

	/**
	 * Obtain a view of this {@link Map}'s values.
	 *
	 * @return the view of the values
	 */
	@Override
	public final Collection values() {
		final TransformedValues valuesView = this.valuesView;
		return valuesView != null ? valuesView :
		       (this.valuesView = new TransformedValues((byte) 3, this));
	}

	/**
	 * Delete the mapping for the key provided if it exists.
	 *
	 * @param key the key to remove
	 * @return it's precursor or null of no mapping
	 */
	@Override
	public final Object remove(final Object key) {

		// A null key answers null instead of throwing.
		if (key == null) {
			return null;
		}

		final int hash = hash(key);
		final Segment segment = segmentFor(hash);
		segment.lock();
		try {
			segment.beforeWrite();
			final AtomicReferenceArray table = segment.table;
			final int index = hash & (table.length() - 1);
			final SegmentEntry first = (SegmentEntry) table.get(index);

			// Check all items after first
			for (SegmentEntry mr = first; mr != null; mr = mr.getNext()) {

				final Object k = mr.getKey();
				if (mr.getHash() == hash && k != null && segment.map.keyEquivalence.equivalent(key, k)) {

					final Object nodeValue = mr.getValue();
					if (nodeValue == null) {

						// The value was set again in between, so nothing is removed
						if (mr.getValue() != null) {
							return null;
						}
					}

					// Show a change occurred
					++segment.modCount;

					// Create a replacement list without the given pair
					final SegmentEntry replacement = segment.removeFromChain(first, mr);

					// Save the new chain to the segment
					final int nSubtract = segment.count - 1;
					table.set(index, replacement);
					segment.count = nSubtract;

					// This is null when a cleared entry was removed.
					return nodeValue;
				}
			}
			return null;
		} finally {
			segment.unlock();
		}
	}

	/**
	 * Replace whatever value was there with the new value provided only if the mapping exists.
	 *
	 * @param key key with which the specified value is associated
	 * @param value value to be associated with the specified key
	 * @return the old value
	 */
	@Override
	public final Object replace(final Object key, final Object value) {

		key.getClass();
		value.getClass();

		final int hash = hash(key);
		final Segment segment = segmentFor(hash);
		segment.lock();
		try {
			segment.beforeWrite();

			// Find the first node of the bucket, then walk its chain
			final AtomicReferenceArray table = segment.table;
			final int index = hash & (table.length() - 1);
			final SegmentEntry first = (SegmentEntry) table.get(index);

			// Check all items after first
			for (SegmentEntry mr = first; mr != null; mr = mr.getNext()) {

				final Object k = mr.getKey();
				if (mr.getHash() == hash && k != null && segment.map.keyEquivalence.equivalent(key, k)) {

					final Object nodeValue = mr.getValue();
					// A cleared value is purged and treated as no mapping, so null is returned.
					if (nodeValue == null) {

						// Remove the entry if its value has been cleared
						if (mr.getValue() == null) {

							// Show a change occurred
							++segment.modCount;

							// Create a replacement list without the given pair
							final SegmentEntry replacement = segment.removeFromChain(first, mr);

							// Save the new chain to the segment
							final int nSubtract = segment.count - 1;
							table.set(index, replacement);
							segment.count = nSubtract;
						}
						return null;
					}

					// Show a change occurred
					++segment.modCount;
					segment.setValue(mr, value);

					return nodeValue;
				}
			}
			return null;
		} finally {
			segment.unlock();
		}
	}

	/**
	 * Obtain the serialization proxy instance.
	 *
	 * @return the serializable proxy instance
	 */
	public Object writeReplace() {
		// The segments are transient. The proxy carries the strengths, the key equivalence, the
		// requested (unrounded) segment count and this map.
		final SegmentStrategy segmentStrategy = this.segmentStrategy;
		return new SerializationProxy(segmentStrategy.keyStrength(),
				segmentStrategy.valueStrength(),
				this.keyEquivalence,
				this.maxSegments,
				this);
	}

	/**
	 * The segments that are independently locked.
	 */
	public transient final Segment[] segments;

	/**
	 * The equivalence used for keys.
	 */
	public final EquivalenceStrategy keyEquivalence;

	/**
	 * The requested number of segments.
	 */
	public final int maxSegments;

	/**
	 * The strategy to use when creating new segments.
	 */
	public transient final SegmentStrategy segmentStrategy;

	/**
	 * The cached values used for choosing segments quickly.
	 */
	public transient final int segmentMask;
	/**
	 * Holds 32 minus the segment bit count, as set in the constructor.
	 */
	public transient final int segmentShift;

	/**
	 * The cached key and entry views.
	 */
	public transient MapViewSet keySetView;
	public transient MapViewSet entrySetView;

	/**
	 * The cached {@link Collection} of the {@link Map}'s values.
	 */
	public transient TransformedValues valuesView;
}
