package com.dalnolix.geonosis.helpers;

import com.dalnolix.geonosis.djinni_interfaces.LoggerDelegate;

import logging.Logger;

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
        Logger.INSTANCE.logError(str);
    }

    @Override
    public final void logInfo(String str) {
        Intrinsics.e("message", str);
        Logger.INSTANCE.logInfo(str);
    }

    @Override
    public final void logOnlyToConsole(String str) {
        Intrinsics.e("message", str);
        Logger.INSTANCE.logOnlyToConsole(str);
    }

    @Override
    public final void logWarning(String str) {
        Intrinsics.e("message", str);
        Logger.INSTANCE.logWarning(str);
    }

    @Override
    public final void sendNonFatalError(String str) {
        Intrinsics.e("message", str);
        // Non-fatal reports take a Throwable, so the text is wrapped in an exception whose message
        // is exactly that text.
        Logger.INSTANCE.sendNonFatalError(new TatooineException(str));
    }
}
