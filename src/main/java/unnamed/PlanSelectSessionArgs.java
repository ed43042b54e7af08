/*
 * Navigation arguments for a plan selection session, built from a Bundle by fromBundle and
 * compared by value. plan and source are required and non-null, while sessionId defaults to null
 * and shouldAutoStart to false when their keys are missing. equals, hashCode and toString all
 * cover the same four fields.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.SessionSources;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSelectSessionArgs implements NavArgs {
    public final Plan plan;
    public final SessionSources source;
    public final String sessionId;
    public final boolean shouldAutoStart;

    public PlanSelectSessionArgs(Plan plan, SessionSources source, String sessionId, boolean shouldAutoStart) {
        // getClass() here throws NullPointerException on a null source. plan is not checked, yet
        // equals and hashCode dereference it.
        source.getClass();
        this.plan = plan;
        this.source = source;
        this.sessionId = sessionId;
        this.shouldAutoStart = shouldAutoStart;
    }

    /**
     * Checks run in a fixed order: plan presence, plan type, plan non-null, then source presence,
     * source type and source non-null. The first failure reports through l0b.p or xg3.g and, if
     * that call returns, yields null. For a Bundle holding only plan and source, the result has
     * sessionId null and shouldAutoStart false.
     */
    public static final PlanSelectSessionArgs fromBundle(Bundle bundle) {
        // Presence of "plan" is decided by ez6.x, whereas "source" and the optional keys use
        // Bundle.containsKey.
        boolean hasPlan = ez6.x(bundle, PlanSelectSessionArgs.class, "plan");
        String defaultSessionId = null;
        if (hasPlan) {
            // This check fails only if Plan implements neither Parcelable nor Serializable. That
            // depends on the class hierarchy alone, so for a given build the outcome is always the
            // same.
            if (!Parcelable.class.isAssignableFrom(Plan.class) && !Serializable.class.isAssignableFrom(Plan.class)) {
                xg3.g(Plan.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            Plan plan = (Plan) bundle.get("plan");
            if (plan != null) {
                if (bundle.containsKey("source")) {
                    if (!Parcelable.class.isAssignableFrom(SessionSources.class)
                            && !Serializable.class.isAssignableFrom(SessionSources.class)) {
                        xg3.g(SessionSources.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return null;
                    }
                    SessionSources sources = (SessionSources) bundle.get("source");
                    if (sources != null) {
                        // A present "sessionId" key holding null still gives null, the same as a
                        // missing key.
                        String sessionId = bundle.containsKey("sessionId") ? bundle.getString("sessionId") : defaultSessionId;
                        boolean shouldAutoStart = bundle.containsKey("shouldAutoStart") ? bundle.getBoolean("shouldAutoStart") : false;
                        return new PlanSelectSessionArgs(plan, sources, sessionId, shouldAutoStart);
                    }
                    l0b.p("Argument \"source\" is marked as non-null but was passed a null value.");
                    return null;
                }
                l0b.p("Required argument \"source\" is missing and does not have an android:defaultValue");
                return null;
            }
            l0b.p("Argument \"plan\" is marked as non-null but was passed a null value.");
            return null;
        }
        l0b.p("Required argument \"plan\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanSelectSessionArgs)) {
            return false;
        }
        PlanSelectSessionArgs planSelectSessionArgs = (PlanSelectSessionArgs) obj;
        if (!this.plan.equals(planSelectSessionArgs.plan)) {
            return false;
        }
        // source is compared by identity, not by equals, so two distinct but equal SessionSources
        // objects make the args unequal.
        if (this.source != planSelectSessionArgs.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, planSelectSessionArgs.sessionId)) {
            return false;
        }
        if (this.shouldAutoStart != planSelectSessionArgs.shouldAutoStart) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.plan.hashCode() * 31;
        int hashCode2 = (this.source.hashCode() + hashCode) * 31;
        String str = this.sessionId;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        // The hash is ((plan*31 + source)*31 + sessionId)*31 + flag hash. A null sessionId counts
        // as 0, and Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.shouldAutoStart) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        return "PlanSelectSessionFragmentArgs(plan=" + this.plan + ", source=" + this.source + ", sessionId="
                + this.sessionId + ", shouldAutoStart=" + this.shouldAutoStart + ")";
    }
}
