/*
 * Bundles an application interface, a session manager and two handlers for other code to use. It
 * also defines three checked exceptions: one for an unsupported plan id, one for an unsupported
 * single id and one for a user who is not logged in.
 */
package com.dalnolix.geonosis.helpers;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;

import app.session2.UserSessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseProvider {
    public final UserSessionManager accountManager;
    public final Handler backgroundHandler;
    public final IApplication tatooineApplication;
    public final Handler tatooineHandler;

    /**
     * The background handler is the only argument that is not null-checked, so it may be null; a
     * null for any of the other three throws before any field is set.
     */
    public ExerciseProvider(IApplication tatooineApplication, UserSessionManager accountManager, Handler tatooineHandler, Handler handler) {
        Intrinsics.checkNotNullParameter(tatooineApplication, "tatooineApplication");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(tatooineHandler, "tatooineHandler");
        this.tatooineApplication = tatooineApplication;
        this.accountManager = accountManager;
        this.tatooineHandler = tatooineHandler;
        this.backgroundHandler = handler;
    }

    public static final class PlanNotSupportedException extends Exception {
        public PlanNotSupportedException(String str) {
            // The id is quoted inside the message, so id abc gives "Plan with id 'abc' not
            // supported", and a null id prints as null.
            super("Plan with id '" + str + "' not supported");
        }
    }

    public static final class SingleNotSupportedException extends Exception {
        public SingleNotSupportedException(String str) {
            super("Single with id '" + str + "' not supported");
        }
    }

    /**
     * Carries no message and no cause; the type alone signals the condition.
     */
    public static final class UserNotLoggedInException extends Exception {
    }
}
