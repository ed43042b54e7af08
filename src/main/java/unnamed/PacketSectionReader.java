/*
 * Rebuilds table sections that can span several packet payloads, keeping partial bytes in a
 * growable scratch buffer between consume calls. init and seek both force a resync. After a resync
 * nothing is read until a payload flagged as a unit start arrives, and its pointer byte tells
 * where the first section begins. Each section's 3-byte header gives its length. When a section is
 * complete and its syntax flag is set, a failed CRC sends the reader back to resync; otherwise the
 * section goes to the output.
 */
package unnamed;

/** Reassembles sections from packet payloads and passes each complete section to a {@link SectionConsumer}. */
public final class PacketSectionReader implements PacketPayloadReader {

  private static final int FLAG_PAYLOAD_UNIT_START_INDICATOR = 1;
  /**
   * Cap on scratch growth: the 12-bit length field allows up to 4095, plus 3 header bytes, giving
   * 4098.
   */
  private static final int MAX_PSI_TABLE_SECTION_SIZE = 4098;

  public final SectionConsumer output;
  public final ByteBufferPool scratch;

  /**
   * True until the reader is aligned on a section start. Set again by init, seek, stuffing and CRC
   * failure.
   */
  public boolean needsResync;

  /**
   * Bytes of the current section collected in scratch so far, header included.
   */
  public int bytesRead;
  /**
   * Full length of the current section, including its 3-byte header.
   */
  public int packetSize;

  public boolean hasCrc;
  

  /**
   * @param output The {@link SectionConsumer} to which complete sections
   *     will be pushed.
   */
  public PacketSectionReader(SectionConsumer output) {
    this.output = output;
    // Starts at 32 bytes and grows in consume once a longer section is announced.
    this.scratch = new ByteBufferPool(32);
    
  }

  @Override
  public void init(TimestampShift timestampAdjuster, ExtractorSink extractorOutput,
                TrackIdSource idGenerator) {
    output.init(timestampAdjuster, extractorOutput, idGenerator);
    needsResync = true;
  }

  @Override
  public void seek() {
    needsResync = true;
  }

  
  @Override
  public void consume(int flags, ByteBufferPool data) {
    boolean payloadUnitStartIndicator = (flags & FLAG_PAYLOAD_UNIT_START_INDICATOR) != 0;
    // On a unit start, the first payload byte is a pointer that is added to the position after
    // that byte. For example, pointer 5 read at position 0 gives offset 6. Without a unit start,
    // -1 marks that there is no offset.
    int payloadStartOffset = payloadUnitStartIndicator ? data.readUnsignedByte() + data.position : -1;

    if (needsResync) {
      // Bytes before a unit start cannot be placed in any section, so they are dropped.
      if (!payloadUnitStartIndicator) {
        return;
      }
      needsResync = false;
      // Skips the tail of the previous section so that parsing begins at the new one.
      data.setPosition(payloadStartOffset);
      bytesRead = 0;
    }
    while (data.bytesLeft() > 0) {
      if (bytesRead < 3) {
        if (bytesRead == 0) {
          int headerLast = data.readUnsignedByte();
          // Steps the position back one byte so the header read below still sees this byte.
          data.setPosition(data.position - 1);
          // A value of 0xFF where a table id should be means the rest of the payload is padding,
          // so reading stops until the next unit start.
          if (headerLast == 0xFF) { // stuffing byte
            needsResync = true;
            return;
          }
        }
        // The header can be split across payloads, so only the missing 3 - bytesRead bytes, or
        // fewer, are taken now.
        int headerBytesToRead = Math.min(data.bytesLeft(), 3 - bytesRead);
        data.readBytes(this.scratch.data, bytesRead, headerBytesToRead);
        bytesRead += headerBytesToRead;
        if (bytesRead == 3) {
          this.scratch.setPosition(0);
          this.scratch.setLimit(3);
          this.scratch.skipBytes(1); // table_id (8)

          int secondHeaderByte = this.scratch.readUnsignedByte();
          int thirdHeaderByte = this.scratch.readUnsignedByte();
          hasCrc = (secondHeaderByte & 0x80) != 0; // section_syntax_indicator
          // The length is the low 4 bits of the second byte followed by the whole third byte, plus
          // 3. For example, bytes 0xB0 0x0D give hasCrc true and a length of 13 + 3 = 16.
          packetSize = (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + 3;

          if (this.scratch.data.length < packetSize) {
            byte[] headerData = this.scratch.data;
            // Grows to at least the section length, doubling when that is larger, but never past
            // 4098. The 3 header bytes already read are copied into the new array.
            this.scratch.reset(Math.min(MAX_PSI_TABLE_SECTION_SIZE, Math.max(packetSize, this.scratch.data.length * 2)));
            System.arraycopy(headerData, 0, this.scratch.data, 0, 3);
          }
        }
      } else {
        // Takes as much of the section body as this payload holds; the rest arrives in later
        // calls.
        int bytesToRead = Math.min(data.bytesLeft(), packetSize - bytesRead);
        data.readBytes(scratch.data, bytesRead, bytesToRead);
        bytesRead += bytesToRead;

        if (bytesRead == packetSize) {
          if (hasCrc) {
            // The check runs over the whole section, stored CRC included. A nonzero result counts
            // as corruption and forces a resync.
            if (TimeUtils.crc32(0, packetSize, 0xFFFFFFFF, scratch.data) != 0) {
              needsResync = true;
              return;
            }
            // The output receives the section without its trailing 4 CRC bytes.
            scratch.setLimit(packetSize - 4);
          } else {
            scratch.setLimit(packetSize);
          }
          scratch.setPosition(0);
          output.consume(scratch);

          // Resetting lets the next loop pass read a new header from the same payload.
          bytesRead = 0;
        }
      }
    }
  }
}
