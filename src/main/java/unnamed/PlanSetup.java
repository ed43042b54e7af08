/*
 * An immutable deep-link target for setting up a plan, with value equality, hashing and a readable
 * string over its four fields. Only sessionId may be null; planId and source are dereferenced in
 * equals and hashCode.
 */
package unnamed;

public final class PlanSetup extends DeepLinkTarget {
    public final String planId;
    /**
     * Optional. It is compared with a null-tolerant check and adds 0 to the hash when null.
     */
    public final String sessionId;
    public final boolean shouldAutoStart;
    public final String source;

    public PlanSetup(String str, String str2, boolean z, String str3) {
        this.planId = str;
        this.sessionId = str2;
        this.shouldAutoStart = z;
        this.source = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlanSetup) {
                PlanSetup planSetup = (PlanSetup) obj;
                // Fields are compared in declaration order, stopping at the first difference.
                if (!this.planId.equals(planSetup.planId) || !VoGlassTheme.areEqual(this.sessionId, planSetup.sessionId) || this.shouldAutoStart != planSetup.shouldAutoStart || !this.source.equals(planSetup.source)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The plan id hash is scaled by 31, the session hash (or 0) is added and the sum scaled by
        // 31 again, and HashFunctions.hashBoolean combines that with the flag. The source hash is
        // added last.
        int hashCode = this.planId.hashCode() * 31;
        String str = this.sessionId;
        return this.source.hashCode() + HashFunctions.hashBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.shouldAutoStart);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashFunctions.startBuilder("PlanSetup(planId=", this.planId, ", sessionId=", this.sessionId, ", shouldAutoStart=");
        builder.append(this.shouldAutoStart);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(")");
        return builder.toString();
    }
}
