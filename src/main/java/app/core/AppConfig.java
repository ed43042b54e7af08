/*
 * Process-wide constants: the fixed PRODUCTION environment, and one lazily built value whose
 * provider runs on first access.
 */
package app.core;

import app.navigation.DefaultValueProvider;
import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class AppConfig {
    public static final Environment ENVIRONMENT = Environment.PRODUCTION;
    public static final Lazy LAZY_INSTANCE = LazyKt.lazy(new DefaultValueProvider(13));
}
