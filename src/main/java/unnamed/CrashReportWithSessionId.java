/*
 * Immutable value pairing a crash report with its session id and report file; equals, hashCode and
 * toString all cover the three fields.
 */
package unnamed;

import java.io.File;

public final class CrashReportWithSessionId {
    public final CrashReport report;
    public final File reportFile;
    public final String sessionId;

    public CrashReportWithSessionId(CrashReport crashReport, String str, File file) {
        this.report = crashReport;
        if (str != null) {
            this.sessionId = str;
            this.reportFile = file;
            return;
        }
        // A null session id is rejected: whether Preconditions.m throws or returns, construction
        // fails, since throw null raises NullPointerException.
        Preconditions.m("Null sessionId");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReportWithSessionId) {
            CrashReportWithSessionId crashReportWithSessionId = (CrashReportWithSessionId) obj;
            return this.report.equals(crashReportWithSessionId.report) && this.sessionId.equals(crashReportWithSessionId.sessionId) && this.reportFile.equals(crashReportWithSessionId.reportFile);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order report, sessionId, reportFile: the running value is
        // multiplied by 1000003 and the next hash is XOR-ed in, starting from the report's hash
        // XOR 1000003.
        int hashCode = this.report.hashCode();
        return ((((hashCode ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
