/*
 * A byte string view over part of a shared array, defined by offset and length, with no copy made.
 * The range is validated once at construction through checkRange. Reads, substrings and writes all
 * shift indexes by the offset. Substrings share the same array, so the array must not be changed
 * while views exist. Equality compares bytes directly against literal or sub-array strings and
 * hands any other kind back to that string.
 */
package unnamed;

public final class SubArrayByteString extends ByteString {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public SubArrayByteString(byte[] bArr, int i, int i2) {
        // Rejects a range that does not fit within the array, before any field is set.
        ByteString.checkRange(i, i + i2, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }

    @Override // unnamed.ByteString
    public final byte byteAt(int i) {
        // Only the array's own bounds are checked here. An index of length or more can still read
        // bytes past this view.
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.ByteString
    public final int partialHash(int i, int i2) {
        byte[] bArr = this.bytes;
        int i3 = this.offset;
        // Hashing works on the shared array from this view's offset, seeded with i.
        return ByteHasher.hash(i, i3, i2, bArr);
    }

    @Override // unnamed.ByteString
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ByteString
    public final ByteString substring(int i, int i2) {
        // The range is checked against this view's length, not the array's. For offset 10 and
        // length 8, substring(2, 5) yields a view at offset 12 with length 3.
        int checkRange = ByteString.checkRange(i, i2, this.length);
        // An empty range returns the shared EMPTY instance instead of allocating a new view.
        return checkRange == 0 ? ByteString.EMPTY : new SubArrayByteString(this.bytes, this.offset + i, checkRange);
    }

    @Override // unnamed.ByteString
    public final void copyTo(byte[] bArr, int i) {
        int i2 = this.offset;
        System.arraycopy(this.bytes, i2, bArr, 0, i);
    }

    @Override // unnamed.ByteString
    public final void writeTo(ByteOutput byteOutput) {
        // Writes only this view's bytes from the shared array, without copying them first.
        byteOutput.write(this.bytes, this.offset, this.length);
    }

    @Override // unnamed.ByteString
    public final boolean equalsByteString(ByteString byteString) {
        boolean isLiteral = byteString instanceof LiteralByteString;
        // Other kinds of byte strings do the comparison themselves.
        if (!isLiteral && !(byteString instanceof SubArrayByteString)) {
            return byteString.equalsByteString(this);
        }
        int size = byteString.size();
        int i = this.length;
        if (i > size) {
            StringBuilder sb = new StringBuilder("Length too large: ");
            sb.append(i);
            sb.append(i + 0);
            throw new IllegalArgumentException(sb.toString());
        }
        if (i > byteString.size()) {
            Checks.fail(MessageBuilder.concat("Ran off end of other: 0, ", i, byteString.size(), ", "));
            return false;
        }
        byte[] bArr = this.bytes;
        int i2 = this.offset;
        if (isLiteral) {
            // Literal strings are compared from index 0 of their own array.
            return ByteString.partialEquals(i2, 0, i, bArr, ((LiteralByteString) byteString).bytes);
        }
        if (byteString instanceof SubArrayByteString) {
            SubArrayByteString other = (SubArrayByteString) byteString;
            // Sub-array strings are compared from their own offset, so two views over different
            // arrays can still be equal.
            return ByteString.partialEquals(i2, other.offset, i, bArr, other.bytes);
        }
        return byteString.substring(0, i).equals(substring(i2, i + i2));
    }
}
