package config

/**
 * The application module's instance (AppModule.appConfig): unnamed.ApplicationModule's static
 * provide methods take it as their first argument.
 */
class AppConfig
