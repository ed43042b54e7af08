package config

/**
 * A module instance the application component is built with (AppModule.analyticsTracker); the
 * component holds it for the provide methods that take it.
 */
class AppSettings
