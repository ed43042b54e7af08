package app.font;

import y.HashUtils;

public abstract class IndexTable {
    public static final int[] flags;

    // Switch mapping table: only the entry at index 1 is mapped.
    static {
        int[] f = new int[HashUtils.values(2).length];
        f[1] = 1;
        flags = f;
    }
}
