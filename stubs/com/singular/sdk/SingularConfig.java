package com.singular.sdk;

import android.content.Intent;

/** Stand-in for the Singular SDK's configuration (see Singular): keys and the deep-link handler. */
public class SingularConfig {
    public final String apiKey;
    public final String secret;
    Intent openIntent;
    SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.openIntent = intent;
        this.linkHandler = handler;
        return this;
    }
}
