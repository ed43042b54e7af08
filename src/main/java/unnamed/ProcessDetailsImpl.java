/*
 * Immutable value describing a process by name, pid, importance and default flag, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class ProcessDetailsImpl extends ProcessBase {

    public final String processName;

    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetailsImpl(int pid, int importance, String processName, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessBase) {
            ProcessDetailsImpl other = (ProcessDetailsImpl) obj;
            // All four fields must match; processName must be non-null, since this and hashCode
            // dereference it.
            return this.processName.equals(other.processName) && this.pid == other.pid && this.importance == other.importance && this.defaultProcess == other.defaultProcess;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field and multiplies by 1000003; the flag adds 1231 when true
        // and 1237 when false, the values Boolean.hashCode uses.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ProcessDetails{processName=");
        sb2.append(this.processName);
        sb2.append(", pid=");
        sb2.append(this.pid);
        sb2.append(", importance=");
        sb2.append(this.importance);
        sb2.append(", defaultProcess=");
        return Utils.finishString(sb2, this.defaultProcess, "}");
    }
}
