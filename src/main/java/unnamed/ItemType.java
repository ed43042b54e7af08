/*
 * Three item kinds, each with a byte code from 0 to 2, plus one shared ItemCodec built when the
 * enum loads.
 */
package unnamed;

public enum ItemType {
    CHECKBOX(0),
    TEXT(1),
    CONTINUE(2);

    public final byte code;

    ItemType(int code) {
        this.code = (byte) code;
    }

    public static final ItemCodec CODEC;

    static {
        CODEC = new ItemCodec((byte) 0x16);
    }
}
