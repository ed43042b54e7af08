/*
 * Immutable value pair of a Context and an optional wj9, with equals, hashCode and toString
 * defined over both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;

    /**
     * May be null: equals, hashCode and toString each handle a null value here, while all three
     * dereference context directly.
     */
    public final wj9 hermeticFileOverrides;

    public FlagsContext(Context context, wj9 hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof FlagsContext) {
                FlagsContext flagsContext = (FlagsContext) obj;
                // Contexts are compared with their own equals; the overrides count as equal when
                // both are null or when equals says so.
                if (this.context.equals(flagsContext.context)) {
                    wj9 fileOverrides = this.hermeticFileOverrides;
                    wj9 otherFileOverrides = flagsContext.hermeticFileOverrides;
                    if (fileOverrides == null) {
                        if (otherFileOverrides == null) {
                            return true;
                        }
                    } else if (fileOverrides.equals(otherFileOverrides)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in two steps: (context hash XOR 1000003) times 1000003, then XOR with the
        // overrides hash, or with 0 when it is null.
        int hashCode = this.context.hashCode() ^ 1000003;
        wj9 fileOverrides = this.hermeticFileOverrides;
        return (hashCode * 1000003) ^ (fileOverrides == null ? 0 : fileOverrides.hashCode());
    }

    @Override
    public final String toString() {
        String contextString = this.context.toString();
        int length = contextString.length();
        // String.valueOf prints "null" when there are no overrides.
        String overridesString = String.valueOf(this.hermeticFileOverrides);
        // 45 is the length of the two fixed labels: 21 for "FlagsContext{context=" and 24 for ",
        // hermeticFileOverrides=". The +1 below leaves room for the closing brace.
        int capacity = length + 45 + overridesString.length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        StringAppend.appendAll(sb, "FlagsContext{context=", contextString, ", hermeticFileOverrides=", overridesString);
        return sb.append('}').toString();
    }
}
