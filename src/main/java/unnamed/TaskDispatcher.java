/*
 * Deferred two-argument call: the constructor stores two operands and a kind, and invoke casts
 * them to the types that kind expects and forwards them to one static routine. Ten kinds go to
 * JsonParser.parse with a Context and the primary and secondary fields of a settings holder. The
 * rest forward to static methods in the bo.app package. Nothing is cached, so each invoke repeats
 * the call and returns that call's result.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher implements Function0 {
    /**
     * Selects the target call; values 0 to 28 have their own case, and any other value goes to the
     * default branch.
     */
    public final byte kind;
    /**
     * Operand cast according to kind; for every JSON kind it must be a Context.
     */
    public final Object first;
    /**
     * Second operand; its required type depends on kind, and case 28 forwards it without a cast.
     */
    public final Object second;

    public TaskDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // A kind paired with operands of the wrong type fails with a ClassCastException when
        // invoke runs, not when the object is built.
        switch (kind) {
            case 0:
                Context context = (Context) first;
                ParseSpec spec = (ParseSpec) second;
                // Each JSON kind differs only in the holder class it casts the second operand to;
                // they all pass that holder's primary and secondary fields in the same order.
                return JsonParser.parse(context, spec.primary, spec.secondary);
            case 1:
                Context context2 = (Context) first;
                ParseConfig config = (ParseConfig) second;
                return JsonParser.parse(context2, config.primary, config.secondary);
            case 2:
                return bo.app.b8.a((Holder) first, (Holder) second);
            case 3:
                return bo.app.b8.a((Function1) first, (bo.app.e8) second);
            case 4:
                Context context3 = (Context) first;
                ParseOptions options = (ParseOptions) second;
                return JsonParser.parse(context3, options.primary, options.secondary);
            case 5:
                return bo.app.f3.a((bo.app.f3) first, (bo.app.ra) second);
            case 6:
                return bo.app.fg.a((bo.app.gg) first, (bo.app.bg) second);
            case 7:
                return bo.app.fi.a((String) first, (PrefKey) second);
            case 8:
                return bo.app.fi.a((Holder) first, (String) second);
            case 9:
                return bo.app.fi.a((bo.app.qb) first, (String) second);
            case 10:
                Context context4 = (Context) first;
                ParseParams params = (ParseParams) second;
                return JsonParser.parse(context4, params.primary, params.secondary);
            case 11:
                return bo.app.g2.b((String) first, (bo.app.th) second);
            case 12:
                return bo.app.g2.b((String) first, (String[]) second);
            case 13:
                return bo.app.g9.a((Class) first, (HashSet) second);
            case 14:
                return bo.app.gi.a((String) first, (Map) second);
            case 15:
                Context context5 = (Context) first;
                ParseInput input = (ParseInput) second;
                return JsonParser.parse(context5, input.primary, input.secondary);
            case 16:
                return bo.app.i5.a((Holder) first, (bo.app.i5) second);
            case 17:
                return bo.app.i5.a((LinkedHashSet) first, (Set) second);
            case 18:
                return bo.app.i9.a((bo.app.i9) first, (Set) second);
            case 19:
                return bo.app.i9.a((bo.app.i9) first, (bo.app.ra) second);
            case 20:
                // Unlike the other JSON kinds, this one passes null in place of a primary value
                // and uses only the holder's secondary field.
                return JsonParser.parse((Context) first, null, ((ParseFallback) second).secondary);
            case 21:
                Context context6 = (Context) first;
                ParseSource source = (ParseSource) second;
                return JsonParser.parse(context6, source.primary, source.secondary);
            case 22:
                return bo.app.kj.a((Context) first, (bo.app.kj) second);
            case 23:
                Context context7 = (Context) first;
                ParseSettings settings = (ParseSettings) second;
                return JsonParser.parse(context7, settings.primary, settings.secondary);
            case 24:
                return bo.app.m3.a((bo.app.m3) first, (bo.app.zg) second);
            case 25:
                return bo.app.m3.a((bo.app.m3) first, (JSONArray) second);
            case 26:
                Context context8 = (Context) first;
                ParseDescriptor descriptor = (ParseDescriptor) second;
                return JsonParser.parse(context8, descriptor.primary, descriptor.secondary);
            case 27:
                Context context9 = (Context) first;
                ParseEntry entry = (ParseEntry) second;
                return JsonParser.parse(context9, entry.primary, entry.secondary);
            case 28:
                // The second operand is forwarded as a plain Object without a cast.
                return bo.app.p.b((Operation) first, second);
            default:
                // Reached for kind 29 and any unlisted kind; the second operand must be a
                // KProperty.
                return bo.app.pc.a(first, (KProperty) second);
        }
    }
}
