/*
 * Holds five values but hashes only three, separator, tag and label, through computeHash. items
 * and weight never affect the hash.
 */
package unnamed;

import java.util.ArrayList;

public final class HashKey {

    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String label;
    public final String tag;

    public HashKey(ArrayList items, char separator, double weight, String label, String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.tag = tag;
    }

    public static int computeHash(String first, String second, char c) {
        // The char is widened to int and multiplied by 31 as the seed. A null second argument
        // throws NullPointerException.
        int combined = HashCodeUtils.combine(c * 31, 31, first);
        return second.hashCode() + combined;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.tag, this.label, this.separator);
    }
}
