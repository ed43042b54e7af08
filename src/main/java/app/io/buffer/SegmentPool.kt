package app.io.buffer

import java.util.concurrent.atomic.AtomicReference

/**
 * A collection of unused segments, necessary to avoid GC churn and zero-fill. This pool is a
 * thread-safe static singleton.
 */
object SegmentPool {
  /** The maximum number of bytes to pool. At 64 KiB, that's 8 segments.  */
  internal const val MAX_SIZE = 64 * 1024 // 64 KiB.

  /** A sentinel segment to indicate that the linked list is currently being modified.  */
  val LOCK = Segment(ByteArray(0), 0, 0, false)

  /** The number of hash buckets to use for storing segments in the pool.  */
  val hashBucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

  /** Singly-linked list of segments organized into hash buckets based on the current thread.  */
  val hashBuckets = Array<AtomicReference<Segment?>>(hashBucketCount) { AtomicReference<Segment?>() }

  /** Returns a new segment. It is an error to recycle a segment if it is in use.  */
  fun take(): Segment {
    // The thread id picks a bucket, which spreads contention across threads.
    val threadId = Thread.currentThread().id
    // hashBucketCount is a power of two, so masking gives a valid index. For example, 6 processors
    // give 11, whose highest bit is 8.
    val firstRef = hashBuckets[threadId.and(hashBucketCount - 1L).toInt()]
    var first: Segment? = firstRef.getAndSet(LOCK)
    // Another thread holds this bucket, so an unpooled segment is returned rather than waiting.
    if (first === LOCK) return Segment() // We didn't acquire the lock. Don't take a pooled segment.
    if (first == null) {
      // We acquired the lock but the pool was empty. Unlock and return a new segment.
      firstRef.set(null)
      return Segment()
    }
    // Storing the rest of the list releases the lock.
    firstRef.set(first.next)
    first.next = null
    // In the pool, limit held the running byte count, so it is cleared before reuse.
    first.limit = 0
    return first
  }

  /**
   * Adds `segment` to the pool.
   *
   * @throws IllegalArgumentException is the segment is already in the pool or if it is in use.
   */
  fun recycle(segment: Segment) {
    // A segment still linked into a chain or the pool is in use.
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return // This segment cannot be recycled.

    val threadId = Thread.currentThread().id
    val hashBucket = threadId.and(hashBucketCount - 1L).toInt()
    val firstRef = hashBuckets[hashBucket]
    val first = firstRef.get()
    if (first === LOCK) return // A take() is currently in progress.
    // The head's limit holds the total bytes pooled in this bucket.
    val firstLimit = first?.limit ?: 0
    if (firstLimit >= MAX_SIZE) return // Pool is full.

    segment.next = first
    segment.pos = 0
    // Example: a head with limit 8192 makes this segment's limit 16384. At 65536, which is 8
    // segments, the bucket is full.
    segment.limit = firstLimit + Segment.SIZE

    do {
      if (firstRef.compareAndSet(first, segment)) return // We successfully recycled the segment.
    } while (firstRef.get() === first) // We failed due to lock contention! Try again!
    // Unlink so the segment can still pass the check in recycle later.
    segment.next = null // We failed to recycle the segment!
  }
}
