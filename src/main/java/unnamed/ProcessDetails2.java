/*
 * Value object describing a process by name, pid, importance and whether it is the default
 * process, with equality, hashing and a readable form over all four fields.
 */
package unnamed;

public final class ProcessDetails2 {
    public final String processName;

    public final int pid;

    public final int importance;

    public final boolean isDefaultProcess;

    /**
     * Arguments come in the order pid, importance, processName, flag, which differs from the field
     * order.
     */
    public ProcessDetails2(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // processName is compared first and must be non-null, because equals is called on it.
        if ((obj instanceof ProcessDetails2) && this.processName.equals(((ProcessDetails2) obj).processName)) {
            ProcessDetails2 processDetails2 = (ProcessDetails2) obj;
            if (this.pid == processDetails2.pid && this.importance == processDetails2.importance && this.isDefaultProcess == processDetails2.isDefaultProcess) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds processName, pid and importance together with multiplier 31, then adds 1231 for
        // true or 1237 for false. These are the same constants Boolean.hashCode uses.
        int hash = HashCodeUtils.combine(this.importance, HashCodeUtils.combine(this.pid, this.processName.hashCode() * 31, 31), 31);
        boolean defaultProcess = this.isDefaultProcess;
        return hash + (defaultProcess ? 1231 : 1237);
    }

    public final String toString() {
        String name = this.processName;
        int processId = this.pid;
        int processImportance = this.importance;
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(name);
        sb.append(", pid=");
        sb.append(processId);
        sb.append(", importance=");
        sb.append(processImportance);
        sb.append(", isDefaultProcess=");
        // A helper appends the flag and the closing parenthesis and returns the finished string.
        return ExceptionFactory.finish(sb, this.isDefaultProcess, ')');
    }
}
