/*
 * Holds an immutable set of shared-storage settings: a use flag, two package sets and a backing
 * set, a secret, two directory paths, three more booleans and client flags. The constructor
 * rejects null for every reference argument before storing anything. equals compares all eleven
 * fields, hashCode uses ten of them, and toString prints them all.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SharedStorageInfo {
    public final boolean allowEmptySnapshotToken;
    public final m7c clientFlags;
    public final String dirPath;
    public final boolean enableCommitV2Api;
    public final rl4 enabledBackings;
    public final rl4 excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final String gmsCoreDirPath;
    public final rl4 includeStaticConfigPackages;
    public final fcb secret;
    public final boolean shouldUseSharedStorage;

    public SharedStorageInfo(boolean shouldUseSharedStorage, rl4 enabledBackings, fcb secret, String dirPath, String gmsCoreDirPath, rl4 includeStaticConfigPackages, rl4 excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, m7c clientFlags) {
        // Each getClass() call throws NullPointerException on null before any field is assigned.
        // Empty path strings are still accepted, and the four boolean parameters cannot be null.
        enabledBackings.getClass();
        secret.getClass();
        dirPath.getClass();
        gmsCoreDirPath.getClass();
        includeStaticConfigPackages.getClass();
        excludeStaticConfigPackages.getClass();
        clientFlags.getClass();
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedStorageInfo)) {
            return false;
        }
        SharedStorageInfo sharedStorageInfo = (SharedStorageInfo) obj;
        // All eleven fields take part. The three rl4 sets are compared with rl4.equals, so their
        // equality depends on that method; secret and clientFlags go through Intrinsics.areEqual.
        return this.shouldUseSharedStorage == sharedStorageInfo.shouldUseSharedStorage && this.enabledBackings.equals(sharedStorageInfo.enabledBackings) && Intrinsics.areEqual(this.secret, sharedStorageInfo.secret) && Intrinsics.areEqual(this.dirPath, sharedStorageInfo.dirPath) && Intrinsics.areEqual(this.gmsCoreDirPath, sharedStorageInfo.gmsCoreDirPath) && this.includeStaticConfigPackages.equals(sharedStorageInfo.includeStaticConfigPackages) && this.excludeStaticConfigPackages.equals(sharedStorageInfo.excludeStaticConfigPackages) && this.hasStorageInfoFromGms == sharedStorageInfo.hasStorageInfoFromGms && this.allowEmptySnapshotToken == sharedStorageInfo.allowEmptySnapshotToken && this.enableCommitV2Api == sharedStorageInfo.enableCommitV2Api && Intrinsics.areEqual(this.clientFlags, sharedStorageInfo.clientFlags);
    }

    @Override
    public final int hashCode() {
        // clientFlags is left out of the hash. This still agrees with equals, since objects equal
        // on all eleven fields are also equal on the ten hashed ones. Objects.hash boxes the
        // booleans and allocates an array on each call.
        return Objects.hash(this.shouldUseSharedStorage, this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, this.hasStorageInfoFromGms, this.allowEmptySnapshotToken, this.enableCommitV2Api);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor-parameter order rather than declaration order, each as
        // name=value. The rl4, fcb and m7c values are shown through their own toString.
        return "SharedStorageInfo(shouldUseSharedStorage=" + this.shouldUseSharedStorage + ", enabledBackings=" + this.enabledBackings + ", secret=" + this.secret + ", dirPath=" + this.dirPath + ", gmsCoreDirPath=" + this.gmsCoreDirPath + ", includeStaticConfigPackages=" + this.includeStaticConfigPackages + ", excludeStaticConfigPackages=" + this.excludeStaticConfigPackages + ", hasStorageInfoFromGms=" + this.hasStorageInfoFromGms + ", allowEmptySnapshotToken=" + this.allowEmptySnapshotToken + ", enableCommitV2Api=" + this.enableCommitV2Api + ", clientFlags=" + this.clientFlags + ')';
    }
}
