/*
 * Holds one crash report in twelve final fields: SDK and app identifiers, a platform code,
 * installation and authentication identifiers, a quality-session id, build and display versions,
 * and optional session, ndkPayload and appExitInfo parts. toBuilder copies them into a
 * ReportBuilder so a caller can make changed copies. equals, hashCode and toString all walk the
 * same twelve fields in the same order. Two reports are equal exactly when every field matches.
 */
package unnamed;

public final class CrashReport extends ReportBase {
    public final String sdkVersion;
    public final String gmpAppId;
    /**
     * The only primitive field: equals compares it with == and hashCode mixes in its int value
     * directly, with no hashCode call.
     */
    public final int platform;
    public final String installationUuid;
    /**
     * This field and the next two String fields may be null; equals treats two nulls as equal and
     * hashCode counts a null as 0.
     */
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final Session session;
    public final NdkPayload ndkPayload;
    public final AppExitInfo appExitInfo;

    /**
     * Stores each argument without checks, but sdkVersion, gmpAppId, installationUuid,
     * buildVersion and displayVersion must be non-null, because equals and hashCode call methods
     * on them and would throw NullPointerException.
     */
    public CrashReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, Session session, NdkPayload ndkPayload, AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Returns a new mutable ReportBuilder holding the same references, so a caller can change some
     * fields and build a new report while this one stays as it is.
     */
    public final ReportBuilder toBuilder() {
        ReportBuilder builder = new ReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        // The one builder field not copied from this report; every builder made here starts with
        // reportStatus 1.
        builder.reportStatus = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-cut: a report equals itself without any field being compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReportBase)) {
            return false;
        }
        CrashReport other = (CrashReport) ((ReportBase) o);
        String sdk = other.sdkVersion;
        // The required fields come first and use plain equals; the first mismatch skips every
        // nested test and falls through to return false.
        if (this.sdkVersion.equals(sdk) && this.gmpAppId.equals(other.gmpAppId) && this.platform == other.platform && this.installationUuid.equals(other.installationUuid)) {
            String fid = other.firebaseInstallationId;
            String fid1 = this.firebaseInstallationId;
            // The null-aware test used for each optional field: null matches only null, and
            // otherwise equals decides.
            if (fid1 == null ? fid == null : fid1.equals(fid)) {
                String token = other.firebaseAuthenticationToken;
                String token1 = this.firebaseAuthenticationToken;
                if (token1 == null ? token == null : token1.equals(token)) {
                    String sessionId = other.appQualitySessionId;
                    String sessionId1 = this.appQualitySessionId;
                    if ((sessionId1 == null ? sessionId == null : sessionId1.equals(sessionId)) && this.buildVersion.equals(other.buildVersion) && this.displayVersion.equals(other.displayVersion)) {
                        Session sess = other.session;
                        Session sess1 = this.session;
                        if (sess1 == null ? sess == null : sess1.equals(sess)) {
                            NdkPayload ndk = other.ndkPayload;
                            NdkPayload ndk1 = this.ndkPayload;
                            if (ndk1 == null ? ndk == null : ndk1.equals(ndk)) {
                                AppExitInfo exit = other.appExitInfo;
                                AppExitInfo exit1 = this.appExitInfo;
                                if (exit1 == null ? exit == null : exit1.equals(exit)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from sdkVersion.hashCode() ^ 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash, using 0 for null and the raw int for platform; if
        // the sdkVersion hash were 0, the seed would be 1000003, and the next multiply would wrap
        // in int arithmetic to -721379959.
        int hash = ((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003 ^ this.gmpAppId.hashCode()) * 1000003 ^ this.platform) * 1000003 ^ this.installationUuid.hashCode()) * 1000003) ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode())) * 1000003;
        String token = this.firebaseAuthenticationToken;
        int hash1 = (hash ^ (token == null ? 0 : token.hashCode())) * 1000003;
        String sessionId = this.appQualitySessionId;
        int hash2 = (((hash1 ^ (sessionId == null ? 0 : sessionId.hashCode())) * 1000003 ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode();
        Session sess = this.session;
        int hash3 = (hash2 * 1000003) ^ (sess == null ? 0 : sess.hashCode());
        NdkPayload ndk = this.ndkPayload;
        int hash4 = (hash3 * 1000003 ^ (ndk == null ? 0 : ndk.hashCode())) * 1000003;
        AppExitInfo exit = this.appExitInfo;
        // The last field is XORed in with no final multiply; the field order matches equals, so
        // equal reports always get the same hash.
        return hash4 ^ (exit != null ? exit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all twelve fields in declaration order; string concatenation shows null optional
        // parts as the text null.
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
    }
}
