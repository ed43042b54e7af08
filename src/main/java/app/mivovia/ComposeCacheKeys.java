/*
 * One shared BiasAlignment, built once at class load from ApiEnvironmentDefaults.content.
 */
package app.mivovia;

import unnamed.BiasAlignment;

public abstract class ComposeCacheKeys {

    public static final BiasAlignment content = new BiasAlignment(ApiEnvironmentDefaults.content, false, 1363381226);
}
