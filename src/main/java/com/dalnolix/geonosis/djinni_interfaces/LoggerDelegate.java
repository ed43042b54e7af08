/*
 * Abstract log sink with info, warning, error, console-only and non-fatal error report channels.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public abstract class LoggerDelegate {

    public abstract void logInfo(String message);
    public abstract void logWarning(String message);
    public abstract void logError(String message);
    public abstract void logOnlyToConsole(String message);
    public abstract void sendNonFatalError(String error);
}
