package androidx.test.espresso;

/**
 * Stand-in for Espresso's entry class on the test class path (espresso-core is served from Google's
 * Maven repository only). The app tells a test run by this class being loadable
 * (app.navigation.DefaultValueProvider.isCi), and then talks to the local backend
 * (AppModule.getApiBaseUrl: the geonosis.backend.url setting) instead of the production API.
 */
public final class Espresso {
    private Espresso() {
    }
}
