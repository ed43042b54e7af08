/*
 * Immutable snapshot of an admin menu's settings: the analytics logger level, purchase and trial
 * bypass flags, premium-benefit overrides, a time-travel offset, current and default environments,
 * search and expanded-section state, two lists, pro status and an account-deletion flag. New
 * snapshots come from the static copy, which takes every replaceable field plus a bit mask saying
 * which values to keep from the source. isLoggedIn, defaultEnv and isDebugBuild always carry over
 * unchanged. equals, hashCode and toString all cover the same 21 fields, so snapshots with
 * identical values compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdminMenuState {

    public final boolean isLoggedIn;
    public final LogLevel2 analyticsLoggerLevel;
    public final boolean bypassHadFirstTrial;
    public final boolean bypassHadRetrial;
    public final boolean forceFakePurchaseRepository;
    public final boolean fakeCancelledPlaySubscription;
    public final boolean dornetiaTestMode;
    public final boolean showDownloadsOverlay;
    public final boolean overridePremiumBenefits;
    public final boolean overridePremiumBenefitsBadge;
    /**
     * May be null: equals compares it by identity and hashCode counts null as 0.
     */
    public final TooltipOverride premiumBenefitsTooltipOverride;
    public final long timeTravelHours;
    /**
     * currentEnv may be null, since hashCode guards it, while defaultEnv must be non-null because
     * the constructor checks it.
     */
    public final Environment currentEnv;
    public final Environment defaultEnv;
    public final boolean isDebugBuild;
    /**
     * Must be non-null: equals calls searchQuery.equals on this instance's value, so a null here
     * throws.
     */
    public final String searchQuery;
    /**
     * Nullable, unlike searchQuery: equals uses the null-tolerant areEqual and hashCode counts
     * null as 0.
     */
    public final String expandedSection;
    /**
     * Both lists are compared with List.equals, element by element in order, and are dereferenced
     * in equals, so neither may be null.
     */
    public final List recentItems;
    public final List overrides;
    public final ProStatus proStatus;
    public final boolean isDeletingAccount;

    public AdminMenuState(boolean isLoggedIn, LogLevel2 analyticsLoggerLevel, boolean bypassHadFirstTrial, boolean bypassHadRetrial, boolean forceFakePurchaseRepository, boolean fakeCancelledPlaySubscription, boolean dornetiaTestMode, boolean showDownloadsOverlay, boolean overridePremiumBenefits, boolean overridePremiumBenefitsBadge, TooltipOverride premiumBenefitsTooltipOverride, long timeTravelHours, Environment currentEnv, Environment defaultEnv, boolean isDebugBuild, String searchQuery, String expandedSection, List recentItems, List overrides, ProStatus proStatus, boolean isDeletingAccount) {
        // getClass() serves as a null check here: a null defaultEnv throws NullPointerException
        // before any field is assigned. No other parameter is checked in the constructor.
        defaultEnv.getClass();
        this.isLoggedIn = isLoggedIn;
        this.analyticsLoggerLevel = analyticsLoggerLevel;
        this.bypassHadFirstTrial = bypassHadFirstTrial;
        this.bypassHadRetrial = bypassHadRetrial;
        this.forceFakePurchaseRepository = forceFakePurchaseRepository;
        this.fakeCancelledPlaySubscription = fakeCancelledPlaySubscription;
        this.dornetiaTestMode = dornetiaTestMode;
        this.showDownloadsOverlay = showDownloadsOverlay;
        this.overridePremiumBenefits = overridePremiumBenefits;
        this.overridePremiumBenefitsBadge = overridePremiumBenefitsBadge;
        this.premiumBenefitsTooltipOverride = premiumBenefitsTooltipOverride;
        this.timeTravelHours = timeTravelHours;
        this.currentEnv = currentEnv;
        this.defaultEnv = defaultEnv;
        this.isDebugBuild = isDebugBuild;
        this.searchQuery = searchQuery;
        this.expandedSection = expandedSection;
        this.recentItems = recentItems;
        this.overrides = overrides;
        this.proStatus = proStatus;
        this.isDeletingAccount = isDeletingAccount;
    }

    /**
     * Copy with a keep-mask. A set bit keeps the source's value and a clear bit takes the
     * argument. The bits run from 2 for analyticsLoggerLevel, doubling field by field, to 1048576
     * for isDeletingAccount. Bits 1, 8192 and 16384 are never read. Example: mask 2 | 2048 = 2050
     * keeps the logger level and timeTravelHours and takes every other replaceable field from the
     * arguments. With mask 0 every argument is used, so callers pass all of them even when they
     * are masked.
     */
    public static AdminMenuState copy(AdminMenuState adminMenuState, LogLevel2 analyticsLoggerLevel, boolean bypassHadFirstTrial, boolean bypassHadRetrial, boolean forceFakePurchaseRepository, boolean fakeCancelledPlaySubscription, boolean dornetiaTestMode, boolean showDownloadsOverlay, boolean overridePremiumBenefits, boolean overridePremiumBenefitsBadge, TooltipOverride premiumBenefitsTooltipOverride, long timeTravelHours, Environment currentEnv, String searchQuery, String expandedSection, List recentItems, List overrides, ProStatus proStatus, boolean isDeletingAccount, int mask) {
        // No argument exists for isLoggedIn, so a copy always inherits the source's login state.
        boolean newIsLoggedIn = adminMenuState.isLoggedIn;
        LogLevel2 newLoggerLevel = (mask & 2) != 0 ? adminMenuState.analyticsLoggerLevel : analyticsLoggerLevel;
        boolean newBypassHadFirstTrial = (mask & 4) != 0 ? adminMenuState.bypassHadFirstTrial : bypassHadFirstTrial;
        boolean newBypassHadRetrial = (mask & 8) != 0 ? adminMenuState.bypassHadRetrial : bypassHadRetrial;
        boolean newForceFakePurchaseRepository = (mask & 16) != 0 ? adminMenuState.forceFakePurchaseRepository : forceFakePurchaseRepository;
        boolean newFakeCancelledPlaySubscription = (mask & 32) != 0 ? adminMenuState.fakeCancelledPlaySubscription : fakeCancelledPlaySubscription;
        boolean newDornetiaTestMode = (mask & 64) != 0 ? adminMenuState.dornetiaTestMode : dornetiaTestMode;
        boolean newShowDownloadsOverlay = (mask & 128) != 0 ? adminMenuState.showDownloadsOverlay : showDownloadsOverlay;
        boolean newOverridePremiumBenefits = (mask & 256) != 0 ? adminMenuState.overridePremiumBenefits : overridePremiumBenefits;
        boolean newOverridePremiumBenefitsBadge = (mask & 512) != 0 ? adminMenuState.overridePremiumBenefitsBadge : overridePremiumBenefitsBadge;
        TooltipOverride newTooltipOverride = (mask & 1024) != 0 ? adminMenuState.premiumBenefitsTooltipOverride : premiumBenefitsTooltipOverride;
        long newTimeTravelHours = (mask & 2048) != 0 ? adminMenuState.timeTravelHours : timeTravelHours;
        Environment newCurrentEnv = (mask & 4096) != 0 ? adminMenuState.currentEnv : currentEnv;
        // defaultEnv and isDebugBuild are likewise never replaceable through copy.
        Environment newDefaultEnv = adminMenuState.defaultEnv;
        boolean newIsDebugBuild = adminMenuState.isDebugBuild;
        String newSearchQuery = (mask & 32768) != 0 ? adminMenuState.searchQuery : searchQuery;
        String newExpandedSection = (mask & 65536) != 0 ? adminMenuState.expandedSection : expandedSection;
        List newRecentItems = (mask & 131072) != 0 ? adminMenuState.recentItems : recentItems;
        List newOverrides = (mask & 262144) != 0 ? adminMenuState.overrides : overrides;
        ProStatus newProStatus = (mask & 524288) != 0 ? adminMenuState.proStatus : proStatus;
        boolean newIsDeletingAccount = (mask & 1048576) != 0 ? adminMenuState.isDeletingAccount : isDeletingAccount;
        adminMenuState.getClass();
        // The merged logger level, defaultEnv and proStatus must be non-null. A null one throws
        // NullPointerException here, before the new snapshot is built.
        newLoggerLevel.getClass();
        newDefaultEnv.getClass();
        newProStatus.getClass();
        return new AdminMenuState(newIsLoggedIn, newLoggerLevel, newBypassHadFirstTrial, newBypassHadRetrial, newForceFakePurchaseRepository, newFakeCancelledPlaySubscription, newDornetiaTestMode, newShowDownloadsOverlay, newOverridePremiumBenefits, newOverridePremiumBenefitsBadge, newTooltipOverride, newTimeTravelHours, newCurrentEnv, newDefaultEnv, newIsDebugBuild, newSearchQuery, newExpandedSection, newRecentItems, newOverrides, newProStatus, newIsDeletingAccount);
    }

    /**
     * Enums and the tooltip override are compared by identity. searchQuery and the lists are
     * compared by value, and expandedSection is compared null-safely.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminMenuState)) {
            return false;
        }
        AdminMenuState adminMenuState = (AdminMenuState) obj;
        // The && chain stops at the first mismatch. Its field order matches the declaration order,
        // so a cheap boolean difference near the front returns early.
        return this.isLoggedIn == adminMenuState.isLoggedIn && this.analyticsLoggerLevel == adminMenuState.analyticsLoggerLevel && this.bypassHadFirstTrial == adminMenuState.bypassHadFirstTrial && this.bypassHadRetrial == adminMenuState.bypassHadRetrial && this.forceFakePurchaseRepository == adminMenuState.forceFakePurchaseRepository && this.fakeCancelledPlaySubscription == adminMenuState.fakeCancelledPlaySubscription && this.dornetiaTestMode == adminMenuState.dornetiaTestMode && this.showDownloadsOverlay == adminMenuState.showDownloadsOverlay && this.overridePremiumBenefits == adminMenuState.overridePremiumBenefits && this.overridePremiumBenefitsBadge == adminMenuState.overridePremiumBenefitsBadge && this.premiumBenefitsTooltipOverride == adminMenuState.premiumBenefitsTooltipOverride && this.timeTravelHours == adminMenuState.timeTravelHours && this.currentEnv == adminMenuState.currentEnv && this.defaultEnv == adminMenuState.defaultEnv && this.isDebugBuild == adminMenuState.isDebugBuild && this.searchQuery.equals(adminMenuState.searchQuery) && Intrinsics.areEqual(this.expandedSection, adminMenuState.expandedSection) && this.recentItems.equals(adminMenuState.recentItems) && this.overrides.equals(adminMenuState.overrides) && this.proStatus == adminMenuState.proStatus && this.isDeletingAccount == adminMenuState.isDeletingAccount;
    }

    /**
     * Folds every field into the hash in declaration order with multiplier 31, over the same
     * fields equals compares. This keeps equal snapshots hashing alike. The nullable
     * premiumBenefitsTooltipOverride, currentEnv and expandedSection each contribute 0 when null.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoggedIn) * 31;
        int c = HashFunctions.hashBoolean(HashFunctions.hashBoolean(HashFunctions.hashBoolean(HashFunctions.hashBoolean(HashFunctions.hashBoolean(HashFunctions.hashBoolean(HashFunctions.hashBoolean(HashFunctions.hashBoolean((this.analyticsLoggerLevel.hashCode() + result) * 31, 31, this.bypassHadFirstTrial), 31, this.bypassHadRetrial), 31, this.forceFakePurchaseRepository), 31, this.fakeCancelledPlaySubscription), 31, this.dornetiaTestMode), 31, this.showDownloadsOverlay), 31, this.overridePremiumBenefits), 31, this.overridePremiumBenefitsBadge);
        TooltipOverride tooltipOverride = this.premiumBenefitsTooltipOverride;
        // The tooltip override is folded in before timeTravelHours. Swapping any fold step changes
        // every hash value, though not equality.
        int h = HashCodeUtils.hashLong(this.timeTravelHours, (c + (tooltipOverride == null ? 0 : tooltipOverride.hashCode())) * 31, 31);
        Environment env = this.currentEnv;
        int c2 = HashCodeUtils.hashString(HashFunctions.hashBoolean((this.defaultEnv.hashCode() + ((h + (env == null ? 0 : env.hashCode())) * 31)) * 31, 31, this.isDebugBuild), 31, this.searchQuery);
        String str = this.expandedSection;
        // proStatus and isDeletingAccount close the chain. The last step adds the boolean's hash
        // without a further multiply.
        return Boolean.hashCode(this.isDeletingAccount) + ((this.proStatus.hashCode() + HashCodeUtils.hashObject(HashCodeUtils.hashObject((c2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.recentItems), 31, this.overrides)) * 31);
    }

    /**
     * Prints every field with its name, in declaration order, wrapped in AdminMenuState( ... ).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdminMenuState(isLoggedIn=");
        sb.append(this.isLoggedIn);
        sb.append(", analyticsLoggerLevel=");
        sb.append(this.analyticsLoggerLevel);
        sb.append(", bypassHadFirstTrial=");
        HashCodeUtils.appendBooleans(sb, this.bypassHadFirstTrial, ", bypassHadRetrial=", this.bypassHadRetrial, ", forceFakePurchaseRepository=");
        HashCodeUtils.appendBooleans(sb, this.forceFakePurchaseRepository, ", fakeCancelledPlaySubscription=", this.fakeCancelledPlaySubscription, ", dornetiaTestMode=");
        HashCodeUtils.appendBooleans(sb, this.dornetiaTestMode, ", showDownloadsOverlay=", this.showDownloadsOverlay, ", overridePremiumBenefits=");
        HashCodeUtils.appendBooleans(sb, this.overridePremiumBenefits, ", overridePremiumBenefitsBadge=", this.overridePremiumBenefitsBadge, ", premiumBenefitsTooltipOverride=");
        sb.append(this.premiumBenefitsTooltipOverride);
        sb.append(", timeTravelHours=");
        sb.append(this.timeTravelHours);
        sb.append(", currentEnv=");
        sb.append(this.currentEnv);
        sb.append(", defaultEnv=");
        sb.append(this.defaultEnv);
        sb.append(", isDebugBuild=");
        sb.append(this.isDebugBuild);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", expandedSection=");
        sb.append(this.expandedSection);
        sb.append(", recentItems=");
        sb.append(this.recentItems);
        sb.append(", overrides=");
        sb.append(this.overrides);
        sb.append(", proStatus=");
        sb.append(this.proStatus);
        sb.append(", isDeletingAccount=");
        sb.append(this.isDeletingAccount);
        sb.append(")");
        return sb.toString();
    }
}
