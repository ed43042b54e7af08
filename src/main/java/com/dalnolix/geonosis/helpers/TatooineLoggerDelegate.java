/*
 * Implements LoggerDelegate by passing each message to the shared Logger at the matching level:
 * error, info, debug for console-only output, and warning. For non-fatal errors, the message is
 * first wrapped in an exception and then reported.
 */
package com.dalnolix.geonosis.helpers;

import com.dalnolix.geonosis.djinni_interfaces.LoggerDelegate;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class TatooineLoggerDelegate extends LoggerDelegate {

    public static final class TatooineException extends Exception {
        public TatooineException(String str) {
            super(str);
            Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    @Override
    public final void logError(String str) {
        // Each entry point rejects a null message before it forwards anything.
        Intrinsics.checkNotNullParameter(str, "message");
        Logger.INSTANCE.logError(str);
    }

    @Override
    public final void logInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Logger.INSTANCE.info(str);
    }

    @Override
    public final void logOnlyToConsole(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Logger.INSTANCE.debug(str);
    }

    @Override
    public final void logWarning(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Logger.INSTANCE.warning(str);
    }

    @Override
    public final void sendNonFatalError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Wrapping the text in a new exception gives the reporter a Throwable. Its stack trace is
        // captured here in the delegate, not where the message came from.
        Logger.INSTANCE.reportNonFatal(new TatooineException(str));
    }
}
