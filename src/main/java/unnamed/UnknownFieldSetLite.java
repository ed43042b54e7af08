/*
 * Holds protobuf-style unknown fields as parallel tag and value arrays, each tag packing a field
 * number and wire type as field << 3 | type. Mutable instances grow through storeField; writeTo
 * emits every entry through the writer's WireWriter, and getSerializedSize computes and memoizes
 * the byte count, recursing into nested groups. Values are a Long for wire types 0 and 1, a
 * ByteString for 2, a nested set for 3 and an Integer for 5; any other type is reported as an
 * error. Equality and hashing look only at the first count entries.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagk;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty instance that is not mutable, so storeField on it goes to Errors.unreachable.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; the arrays may be longer than this.
     */
    public int count;
    public boolean isMutable;

    public int[] tags;
    public Object[] objects;
    /**
     * -1 marks the size as not yet computed.
     */
    public int memoizedSerializedSize = -1;

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite newMutableInstance() {
        // Mutable instances start with room for 8 entries.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public final void writeTo(ActionDispatcher4 writer) throws IOException {
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                int tag = tags[i];
                Object value = objects[i];
                // The tag splits into field and wire type, for example tag 26 (binary 11010) gives
                // field 3, wire type 2.
                int field = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType == 5) {
                                    int value32 = ((Integer)value).intValue();
                                    ((WireWriter) writer.target).writeFixed32(field, value32);

                                } else {
                                    // An unsupported wire type is reported and the remaining
                                    // entries are not written.
                                    ErrorLog2.report(new zzagk());
                                    return;
                                }
                            } else {
                                ((WireWriter) writer.target).writeTag(field, 3);
                                ((UnknownFieldSetLite)value).writeTo(writer);
                                ((WireWriter) writer.target).writeTag(field, 4);
                            }
                        } else {
                            ByteString valueBytes = (ByteString)value;
                            ((WireWriter) writer.target).writeBytes(field, valueBytes);
                        }
                    } else {
                        long value64 = ((Long)value).longValue();
                            ((WireWriter) writer.target).writeFixed64(field, value64);
                    }
                } else {
                    long valueUInt64 = ((Long)value).longValue();
                    ((WireWriter) writer.target).writeUInt64(field, valueUInt64);
                }
            }
        }
    }

    // Varint byte lengths: (352 - 9 * leading zeros) >>> 6 for ints, (640 - 9 * leading zeros) >>> 6 for longs.
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            int size2 = 0;
            for (int i = 0; i < count; i++) {
                int tag = tags[i];
                int field = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType == 5) {
                                    ((Integer)objects[i]).getClass();
                                    int tw = field << 3;
                                    // Tag size in bytes, for example field 3 gives tw 24 with 27
                                    // leading zeros, (352 - 243) >>> 6 = 1, and field 16 gives tw
                                    // 128, (352 - 216) >>> 6 = 2.
                                    int tsize = (352 - Integer.numberOfLeadingZeros(tw) * 9) >>> 6;
                                    size2 += tsize + 4;
                                } else {
                                    Errors.fail(new zzagk());
                                    // An unsupported type returns 0 without memoizing.
                                    return 0;
                                }
                            } else {
                                int tw = field << 3;
                                int tsize = (352 - Integer.numberOfLeadingZeros(tw) * 9) >>> 6;
                                // The start and end tags differ only in their low three bits, so
                                // each costs tsize bytes, which is counted twice, plus the nested
                                // set's own size.
                                size2 += (tsize << 1) + ((UnknownFieldSetLite)objects[i]).getSerializedSize();
                            }
                        } else {
                            ByteString valueBytes = (ByteString)objects[i];
                            int fieldSize = (352 - Integer.numberOfLeadingZeros(field << 3) * 9) >>> 6;
                            int totalSize = valueBytes.size();
                            // The value costs its bytes plus a length prefix whose size is
                            // VarintMath.sizeBits(totalSize, 9, 352) shifted right by 6.
                            int valueSize = totalSize +
                                    (VarintMath.sizeBits(totalSize, 9, 352) >>> 6);
                            size2 += fieldSize + valueSize;
                        }
                    } else {
                        int tw = field << 3;
                        int tsize = (352 - Integer.numberOfLeadingZeros(tw) * 9) >>> 6;
                        ((Long)objects[i]).getClass();
                        // Fixed64 adds 8 bytes after the tag.
                        size2 += tsize + 8;
                    }
                } else {
                    long valueUInt64 = ((Long)objects[i]).longValue();
                    int tw = field << 3;
                    int tsize = (352 - Integer.numberOfLeadingZeros(tw) * 9) >>> 6;
                    // Varint size of the value, for example 300 has 55 leading zeros, (640 - 495)
                    // >>> 6 = 2 bytes, and 0 gives (640 - 576) >>> 6 = 1.
                    size2 += tsize +
                            ((640 - Long.numberOfLeadingZeros(valueUInt64) * 9) >>> 6);
                }
            }
            memoizedSerializedSize = size2;
            return size2;
        }
        return size;
    }

    public final void storeField(int tag, Object object) {
        if (isMutable) {
            // Capacity grows before writing, so the slot at count is in range.
            ensureCapacity(count + 1);
            tags[count] = tag;
            objects[count] = object;
            count++;
        } else {
            Errors.unreachable();
        }
    }

    public final void ensureCapacity(int size) {
        if (size <= tags.length) return;

        // Grows to 1.5 times count, raised to the requested size and to at least 8; with count 8
        // and a request for 9 the new length is 12.
        int newSize = (count / 2) + count;
        if (newSize < size) {
            newSize = size;
        }
        if (newSize < 8) {
            newSize = 8;
        }
        tags = Arrays.copyOf(tags, newSize);
        objects = Arrays.copyOf(objects, newSize);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && object instanceof UnknownFieldSetLite) {
            UnknownFieldSetLite other = (UnknownFieldSetLite)object;
            // Only the first count entries are compared, so spare capacity does not affect
            // equality; values use their own equals, which for type 3 recurses into nested sets.
            if (count == other.count) {
                int[] tags = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < count; i++) {
                    if (tags[i] != otherTags[i]) {
                        return false;
                    }
                }

                Object[] objects = this.objects;
                Object[] otherObjects = other.objects;
                int n = count;
                for (int i = 0; i < n; i++) {
                    if (!objects[i].equals(otherObjects[i])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 17;
        int hashCode2 = (31 * hashCode) + count;
        int[] tags = this.tags;
        int hashCode3 = 17;
        for (int i = 0; i < count; i++) {
            hashCode3 = (31 * hashCode3) + tags[i];
        }
        // Mixes the count, the tag hash and the value hash; with count 0, hashCode2 is 527 and
        // this gives 31 * (17 + 16337) = 506974, and adding the empty value hash of 17 returns
        // 506991.
        int hashCode4 = (31 * (hashCode3 + (hashCode2 * 31)));

        Object[] objects = this.objects;
        int hashCode5 = 17;
        int n = count;
        for (int i = 0; i < n; i++) {
            hashCode5 = (31 * hashCode5) + objects[i].hashCode();
        }
        hashCode4 = hashCode4 + hashCode5;
        return hashCode4;
    }
}
