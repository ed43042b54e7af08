/*
 * Joins the elements of a collection into one string, writing each element's text with the
 * separator placed between consecutive elements.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public String separator;

    /**
     * With kind 2 the separator is stored as given; any other kind dereferences it first, so a
     * null separator fails there.
     */
    public Joiner(String str, byte kind) {
        switch (kind) {
            case 2:
                this.separator = str;
                return;
            default:
                str.getClass();
                this.separator = str;
        }
    }

    /**
     * CharSequences pass through unchanged, anything else goes through toString, and null throws.
     */
    public static CharSequence toCharSequence(Object charSequence) {
        Objects.requireNonNull(charSequence);
        if (charSequence instanceof CharSequence) {
            return (CharSequence) charSequence;
        }
        return charSequence.toString();
    }

    public final void appendAll(StringBuilder sb, Iterator it) {
        try {
            // The first element is written without a separator, so [a, b, c] with ", " gives "a,
            // b, c". An empty iterator leaves the builder untouched, giving "".
            if (it.hasNext()) {
                ((Appendable) sb).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.separator);
                    ((Appendable) sb).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            // The Appendable signature forces an IOException handler; it is passed to
            // Preconditions.propagate.
            Preconditions.propagate(e);
        }
    }

    public final String joinToString(AbstractCollection abstractCollection) {
        Iterator it = abstractCollection.iterator();
        StringBuilder sb = new StringBuilder();
        appendAll(sb, it);
        return sb.toString();
    }

    public Joiner() {}
}
