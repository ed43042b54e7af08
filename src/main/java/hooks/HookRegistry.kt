package hooks

/**
 * A module instance the application component is built with (AppModule.authSession); the
 * component holds it for the provide methods that take it.
 */
class HookRegistry
