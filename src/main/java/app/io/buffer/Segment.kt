package app.io.buffer


/**
 * A segment of a buffer.
 *
 * Each segment in a buffer is a doubly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * Each segment in the pool is a singly-linked list node referencing the rest of segments in the
 * pool.
 *
 * The underlying byte arrays of segments may be shared between segments. When a
 * segment's byte array is shared the segment may not be recycled, nor may its byte data be changed.
 * The lone exception is that the owner segment is allowed to append to the segment, writing data at
 * `limit` and beyond. There is a single owning segment for each byte array. Positions,
 * limits, prev, and next references are not shared.
 */
class Segment {
  /** The next byte of application data byte to read in this segment.  */
  var pos = 0

  /** The first byte of available data ready to be written to.  */
  var limit = 0

  /** True if other segments use the same byte array.  */
  var shared = false

  /** True if this segment owns the byte array and can append to it, extending `limit`.  */
  val owner: Boolean

  /**
   * Next segment in a linked or circularly-linked list. This could be the next segment in its chain,
   * or the next segment in [SegmentPool].
   */
  var next: Segment? = null

  /**
   * Previous segment in a circularly-linked list. This is the previous segment in its segment chain.
   */
  var prev: Segment? = null

  /**
   * It may be shared with other segments. Only the owner may write past limit.
   */
  val data: ByteArray

  /**
   * A fresh array, so this segment owns it and may append.
   */
  constructor() {
    data = ByteArray(SIZE)
    owner = true
    shared = false
  }

  /**
   * Wraps an existing array. It is never the owner, so writeTo rejects it as a sink.
   */
  constructor(
    data: ByteArray,
    pos: Int,
    limit: Int,
    shared: Boolean,
  ) {
    this.data = data
    this.pos = pos
    this.limit = limit
    this.shared = shared
    owner = false
  }

  /**
   * Removes this segment of a circularly-linked list and returns its successor. Returns null if the
   * list is now empty.
   */
  fun pop(): Segment? {
    // A segment that points to itself is the only one in the list, so nothing remains after it is
    // removed.
    val result = if (next !== this) next else null
    prev!!.next = next
    next!!.prev = prev
    next = null
    prev = null
    return result
  }

  /**
   * Appends `segment` after this segment in the circularly-linked list.
   */
  fun push(segment: Segment) {
    segment.prev = this
    segment.next = next
    // This must already be in a circular list. A lone segment needs next and prev set to itself
    // first.
    next!!.prev = segment
    next = segment
  }

  /** Moves `byteCount` bytes from this segment to the end of `sink`.  */
  fun writeTo(
    sink: Segment,
    byteCount: Int,
  ) {
    val data = sink.data
    if (!sink.owner) error("only owner can write")
    // Example: pos 8000, limit 8100 and 100 bytes to add give 8200, which is over 8192. After the
    // shift, limit is 100, and 200 fits.
    if (sink.limit + byteCount > Segment.SIZE) {
      // Bytes before pos are still visible to segments sharing the array, so a shared sink cannot
      // be shifted.
      if (sink.shared) throw IllegalArgumentException()
      if (sink.limit + byteCount - sink.pos > Segment.SIZE) throw IllegalArgumentException()
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      data.copyInto(
        data, 0, sink.pos, sink.limit,
      )
      sink.limit -= sink.pos
      sink.pos = 0
    }
    this.data.copyInto(
      data, sink.limit, pos, pos + byteCount,
    )

    sink.limit += byteCount
    pos += byteCount
  }

  fun sharedCopy(): Segment {
    // Both copies now report shared, so neither is recycled. The copy is not the owner, so it
    // cannot be appended to.
    shared = true
    return Segment(data, pos, limit, true)
  }

  companion object {
    /** The size of all segments in bytes.  */
    const val SIZE = 8192
  }
}
