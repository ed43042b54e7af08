package config

/**
 * A module instance the application component is built with (AppModule.appStore); the component
 * holds it for the provide methods that take it.
 */
class AppStore
