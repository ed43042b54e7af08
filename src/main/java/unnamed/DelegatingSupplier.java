/*
 * A single Function0 that stands in for many two-argument suppliers. The kind byte chooses which
 * static helper invoke calls, and first and second are the captured arguments, cast to the types
 * that helper needs. The creator must pair each kind with arguments of the matching types, or
 * invoke throws ClassCastException. Nothing is cached, so every invoke runs the chosen helper
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    /**
     * Kinds 0 to 16 have their own cases, and every other value goes to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DelegatingSupplier(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                // Kinds 0 and 8 both call JsonParser.parse with the context plus the input and
                // config taken from the second argument. They differ only in whether that argument
                // is a ParseRequest or a ParseOptions.
                Context context = (Context) firstArg;
                ParseRequest request = (ParseRequest) secondArg;
                return JsonParser.parse(context, request.input, request.config);
            case 1:
                return bo.app.q0.a((bo.app.q0) firstArg, (List) secondArg);
            case 2:
                return bo.app.q5.a((bo.app.w5) firstArg, (bo.app.qf) secondArg);
            case 3:
                return bo.app.r5.a((bo.app.v5) firstArg, (NetworkCapabilities) secondArg);
            case 4:
                return bo.app.s5.a((bo.app.v5) firstArg, (Intent) secondArg);
            case 5:
                return bo.app.s7.a((bo.app.s7) firstArg, (Integer) secondArg);
            case 6:
                return bo.app.se.a((List) firstArg, (ArrayList) secondArg);
            case 7:
                return bo.app.sf.a((String) firstArg, (Set) secondArg);
            case 8:
                Context appContext = (Context) firstArg;
                ParseOptions options = (ParseOptions) secondArg;
                return JsonParser.parse(appContext, options.input, options.config);
            case 9:
                return bo.app.t4.a(firstArg, (JSONArray) secondArg);
            case 10:
                return bo.app.ti.a((bo.app.gj) firstArg, (LinkedHashMap) secondArg);
            case 11:
                return bo.app.ti.a((bo.app.nb) firstArg, (Holder) secondArg);
            case 12:
                return bo.app.u.a((Set) firstArg, (ArrayList) secondArg);
            case 13:
                return bo.app.u.a((ArrayList) firstArg, (ArrayList) secondArg);
            case 14:
                return bo.app.u0.a((bo.app.u0) firstArg, (bo.app.lb) secondArg);
            case 15:
                return bo.app.w2.a((bo.app.w2) firstArg, (String) secondArg);
            case 16:
                return bo.app.y.a((RequestTarget) firstArg, (String) secondArg);
            // Every value outside 0–16, including negative bytes, lands here, so an unrecognized
            // kind is not rejected; the arguments are cast for this helper instead.
            default:
                return bo.app.yi.a((bo.app.yi) firstArg, (bo.app.nb) secondArg);
        }
    }
}
