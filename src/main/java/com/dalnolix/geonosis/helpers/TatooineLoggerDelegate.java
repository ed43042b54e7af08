package com.dalnolix.geonosis.helpers;

import com.dalnolix.geonosis.djinni_interfaces.LoggerDelegate;

import qq.AppLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each logging call one-to-one to AppLogger at the matching level, after a check on the
 * message.
 */
public final class TatooineLoggerDelegate extends LoggerDelegate {

    public static final class TatooineException extends Exception {
        public TatooineException(String str) {
            super(str);
            Intrinsics.e("message", str);
        }
    }

    @Override
    public final void logError(String str) {
        Intrinsics.e("message", str);
        AppLogger.INSTANCE.logError(str);
    }

    @Override
    public final void logInfo(String str) {
        Intrinsics.e("message", str);
        AppLogger.INSTANCE.logInfo(str);
    }

    @Override
    public final void logOnlyToConsole(String str) {
        Intrinsics.e("message", str);
        AppLogger.INSTANCE.logOnlyToConsole(str);
    }

    @Override
    public final void logWarning(String str) {
        Intrinsics.e("message", str);
        AppLogger.INSTANCE.logWarning(str);
    }

    @Override
    public final void sendNonFatalError(String str) {
        Intrinsics.e("message", str);
        // Non-fatal reports take a Throwable, so the text is wrapped in an exception whose message
        // is exactly that text.
        AppLogger.INSTANCE.sendNonFatalError(new TatooineException(str));
    }
}
