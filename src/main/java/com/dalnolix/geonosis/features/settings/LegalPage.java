/*
 * Lists the legal pages the app can show, each pairing a string resource for its title with the
 * web address to load. TermsFragment reads both values from the page passed in its arguments.
 */
package com.dalnolix.geonosis.features.settings;

import com.dalnolix.geonosis.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LegalPage {
    TERMS(R.string.terms_of_service, "https://company.example/terms?from=app"),
    PRIVACY_POLICY(R.string.privacy_policy, "https://company.example/privacy?from=app");

    private static final EnumEntries entries;
    private final int titleId;
    private final String url;

    private LegalPage(int titleId, String url) {
        this.titleId = titleId;
        this.url = url;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final String getUrl() {
        return this.url;
    }

    static {
        // Built once from values(), so getEntries returns the constants in declaration order:
        // TERMS, then PRIVACY_POLICY.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
