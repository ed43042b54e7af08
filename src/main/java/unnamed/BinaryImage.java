/*
 * Immutable record of a loaded binary image (base address, size, name and optional uuid), compared
 * and hashed over all four fields.
 */
package unnamed;

public final class BinaryImage extends BinaryImageBase {
    public final long baseAddress;
    public final long size;
    /**
     * Must be non-null, since equals and hashCode call methods on it directly.
     */
    public final String name;
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BinaryImageBase) {
            BinaryImageBase binaryImageBase = (BinaryImageBase) obj;
            if (this.baseAddress == ((BinaryImage) binaryImageBase).baseAddress) {
                BinaryImage binaryImage = (BinaryImage) binaryImageBase;
                if (this.size == binaryImage.size && this.name.equals(binaryImage.name)) {
                    String str = binaryImage.uuid;
                    String str2 = this.uuid;
                    if (str2 == null ? str == null : str2.equals(str)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.baseAddress;
        long j2 = this.size;
        // Each long is folded to an int by XOR-ing its high and low halves, e.g. 0x100000002 gives
        // 1 ^ 2 = 3. Each field is then mixed in by multiplying by 1000003 and XOR-ing.
        int hashCode = ((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ (int) (j2 ^ (j2 >>> 32))) * 1000003 ^ this.name.hashCode()) * 1000003;
        String str = this.uuid;
        return (str == null ? 0 : str.hashCode()) ^ hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BinaryImage{baseAddress=").append(this.baseAddress).append(", size=").append(this.size);
        sb.append(", name=").append(this.name);
        sb.append(", uuid=");
        return ProviderFactory2.finishString(sb, this.uuid, "}");
    }
}
