/*
 * Value holder for starting a single exercise, made of its id, a source string and an auto-start
 * flag; equality, hashing and text all use these three fields.
 */
package unnamed;

public final class SingleSetup extends ExerciseSetup {
    public final String singleId;
    public final boolean shouldAutoStart;
    public final String source;

    public SingleSetup(final String singleId, final String source, final boolean shouldAutoStart) {
        this.singleId = singleId;
        this.shouldAutoStart = shouldAutoStart;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleSetup) {
                SingleSetup singleSetup = (SingleSetup) obj;
                // Equal only when all three fields match; the strings are compared by content, not
                // by reference.
                if (this.singleId.equals(singleSetup.singleId) && this.shouldAutoStart == singleSetup.shouldAutoStart && this.source.equals(singleSetup.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // HashFunctions.combine mixes the id hash and the flag, then the source hash is added.
        // Because the same fields feed equals, equal setups get equal hashes.
        int result = HashFunctions.combine(this.singleId.hashCode() * 31, 31, this.shouldAutoStart);
        return this.source.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder("SingleSetup(singleId=");
        StringBuilder obj2 = stringBuilder.append(this.singleId).append(", shouldAutoStart=").append(this.shouldAutoStart).append(", source=");
        // Produces text such as SingleSetup(singleId=a, shouldAutoStart=true, source=b).
        return StringHelpers.appendAndBuild(obj2, this.source, ")");
    }
}
