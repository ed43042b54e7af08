/*
 * One suspend-lambda class serves seven unrelated three-argument operations, chosen by mode.
 * invoke builds a fresh instance for the call, stores the arguments in value and payload, and runs
 * invokeSuspend, whose switch reads those two fields back. Modes 0, 1 and 3 handle a failure: 0
 * logs and rethrows, 1 sets a retry delay and rethrows, and 3 sets the delay, marks a download
 * failed and swallows the error. Mode 2 pairs two values, mode 4 shifts a ValueChange, mode 5
 * filters sections and mode 6 merges missing preferences.
 */
package unnamed;

import com.dalnolix.geonosis.features.home.sleep.FilterModel;
import com.dalnolix.geonosis.features.home.sleep.SectionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSectionsContinuation extends fm9 implements b24 {
    /**
     * Second input per mode: the owner object (DownloadRequest, ContentSyncManager or
     * ManifestLoaderHolder) for modes 0, 1 and 3, or invoke's second argument for the other modes.
     */
    public Object payload;
    /**
     * Selects the branch in both invoke and invokeSuspend; any value outside 0 to 5 takes the
     * default branch, and invoke's default branch always builds its copy with mode 6.
     */
    public final byte mode;
    /**
     * First input per mode: the caught Throwable in modes 0, 1 and 3, otherwise invoke's first
     * argument.
     */
    public Object value;

    /**
     * Used by the error-handling modes, which carry an owner object from this instance into each
     * per-call copy.
     */
    public FilterSectionsContinuation(Object payload, Continuation continuation, byte mode) {
        super(3, continuation);
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * payload is left null here; invoke fills it right after construction.
     */
    public FilterSectionsContinuation(int arity, Continuation continuation, byte mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    /**
     * Each call makes a new instance rather than mutating this one, so the owner in payload and
     * the mode carry over while per-call inputs go into the copy. The third argument is always the
     * continuation; in modes 0, 1 and 3 the first argument, a collector, is cast but not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                yq3 collector = (yq3) obj;
                FilterSectionsContinuation filterSectionsContinuation = new FilterSectionsContinuation((DownloadRequest) this.payload, (Continuation) obj3, (byte) 0);
                filterSectionsContinuation.value = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                filterSectionsContinuation.invokeSuspend(unit);
                throw null;
            case 1:
                yq3 collector2 = (yq3) obj;
                FilterSectionsContinuation filterSectionsContinuation2 = new FilterSectionsContinuation((ContentSyncManager) this.payload, (Continuation) obj3, (byte) 1);
                filterSectionsContinuation2.value = (Throwable) obj2;
                Unit unit2 = Unit.INSTANCE;
                filterSectionsContinuation2.invokeSuspend(unit2);
                throw null;
            case 2:
                FilterSectionsContinuation filterSectionsContinuation3 = new FilterSectionsContinuation(3, (Continuation) obj3, (byte) 2);
                filterSectionsContinuation3.value = obj;
                filterSectionsContinuation3.payload = obj2;
                return filterSectionsContinuation3.invokeSuspend(Unit.INSTANCE);
            case 3:
                yq3 collector3 = (yq3) obj;
                FilterSectionsContinuation filterSectionsContinuation4 = new FilterSectionsContinuation((ManifestLoaderHolder) this.payload, (Continuation) obj3, (byte) 3);
                filterSectionsContinuation4.value = (Throwable) obj2;
                // Unlike modes 0 and 1, the result is returned, because this branch ends without
                // rethrowing.
                return filterSectionsContinuation4.invokeSuspend(Unit.INSTANCE);
            case 4:
                FilterSectionsContinuation filterSectionsContinuation5 = new FilterSectionsContinuation(3, (Continuation) obj3, (byte) 4);
                filterSectionsContinuation5.value = (ValueChange) obj;
                filterSectionsContinuation5.payload = obj2;
                return filterSectionsContinuation5.invokeSuspend(Unit.INSTANCE);
            case 5:
                FilterSectionsContinuation filterSectionsContinuation6 = new FilterSectionsContinuation(3, (Continuation) obj3, (byte) 5);
                filterSectionsContinuation6.value = (FilterModel) obj;
                filterSectionsContinuation6.payload = (Map) obj2;
                return filterSectionsContinuation6.invokeSuspend(Unit.INSTANCE);
            default:
                FilterSectionsContinuation filterSectionsContinuation7 = new FilterSectionsContinuation(3, (Continuation) obj3, (byte) 6);
                filterSectionsContinuation7.value = (iy8) obj;
                filterSectionsContinuation7.payload = (bh7) obj2;
                return filterSectionsContinuation7.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch calls ck1.J on the resume value before doing its own work.
        try {
            Object result;
            switch (this.mode) {
                case 0:
                    Throwable th = (Throwable) this.value;
                    ck1.J(obj);
                    o0a tree = q0a.a;
                    tree.l("[DOWNLOAD_DEBUG]");
                    // Logs the throwable under the debug tag with the request id, then rethrows it
                    // unchanged so the failure still propagates.
                    tree.d(th, HashCodeUtils.concat("task (", ((DownloadRequest) this.payload).id, ") after 3 retries"));
                    throw th;
                case 1:
                    Throwable th2 = (Throwable) this.value;
                    ck1.J(obj);
                    ((ContentSyncManager) this.payload).retryDelayMs = 2000L;
                    // The delay is stored before the rethrow, so it takes effect even though the
                    // error still propagates.
                    throw th2;
                case 2:
                    ck1.J(obj);
                    return new q27(this.value, this.payload);
                case 3:
                    Throwable th3 = (Throwable) this.value;
                    ck1.J(obj);
                    ((ManifestLoaderHolder) this.payload).retryDelayMs = 2000L;
                    DownloadStatus status = DownloadStatus.FAILED;
                    fd9 statusFlow = (fd9) ((ManifestLoaderHolder) this.payload).statusFlow;
                    // statusFlow is set to FAILED before logging; the throwable is then dropped
                    // and Unit returned instead of rethrowing.
                    statusFlow.l(null, status);
                    o0a tree3 = q0a.a;
                    tree3.l("[Download Debug]");
                    tree3.d(th3, "error downloading manifest after 3");
                    return Unit.INSTANCE;
                case 4:
                    ValueChange previous = (ValueChange) this.value;
                    Object current = this.payload;
                    ck1.J(obj);
                    // Shifts the pair by one so the old current becomes the new first value: a
                    // previous ValueChange holding b as current and a new value c yield a
                    // ValueChange built from (b, c); with no previous, it is built from (null, c).
                    result = previous != null ? previous.current : null;
                    return new ValueChange(result, current);
                case 5:
                    FilterModel filterModel = (FilterModel) this.value;
                    Map map = (Map) this.payload;
                    ck1.J(obj);
                    o0a tree5 = q0a.a;
                    Iterable sectionKeys = map.keySet();
                    // Collects the id of every incoming section only for the log line below.
                    ArrayList arrayList = new ArrayList(hd1.n0(sectionKeys, 10));
                    Iterator it = sectionKeys.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((SectionModel) it.next()).getId());
                    }
                    tree5.j("SINGLE_SECTIONS ----- FILTERED SECTIONS: " + filterModel.getId() + " " + arrayList);
                    // LinkedHashMap keeps the surviving entries in the input map's iteration
                    // order.
                    Map filtered = new LinkedHashMap();
                    for (Object sectionEntry : map.entrySet()) {
                        // The "favorites" section is kept whatever the filter lists; any other
                        // section is kept only if its id is in filterModel.getSections(). For
                        // example, sections favorites, a and b with filter sections [b] keep
                        // favorites and b.
                        if (Intrinsics.areEqual(((SectionModel) ((Map.Entry) sectionEntry).getKey()).getId(), "favorites") || filterModel.getSections().contains(((SectionModel) ((Map.Entry) sectionEntry).getKey()).getId())) {
                            filtered.put(((Map.Entry) sectionEntry).getKey(), ((Map.Entry) sectionEntry).getValue());
                        }
                    }
                    return new q27(filterModel, filtered);
                default:
                    ck1.J(obj);
                    iy8 migration = (iy8) this.value;
                    bh7 preferences = (bh7) this.payload;
                    // Names of keys already stored; a source entry whose name matches one is
                    // skipped, so existing values are never overwritten.
                    Iterable existingKeys = preferences.a().keySet();
                    ArrayList existingNames = new ArrayList(hd1.n0(existingKeys, 10));
                    Iterator it2 = existingKeys.iterator();
                    while (it2.hasNext()) {
                        existingNames.add(((zg7) it2.next()).a);
                    }
                    Map sourceValues = migration.b();
                    Map missingValues = new LinkedHashMap();
                    for (Object sourceEntry : sourceValues.entrySet()) {
                        if (!existingNames.contains((String) ((Map.Entry) sourceEntry).getKey())) {
                            missingValues.put(((Map.Entry) sourceEntry).getKey(), ((Map.Entry) sourceEntry).getValue());
                        }
                    }
                    gh6 mutablePreferences = preferences.c();
                    for (Map.Entry entry : (Set<Map.Entry>) missingValues.entrySet()) {
                        String str = (String) entry.getKey();
                        Object value = entry.getValue();
                        // The key kind is picked from the value's runtime type; values of any
                        // other type, and null values, are dropped without error.
                        if (value instanceof Boolean) {
                            mutablePreferences.g(yz.i(str), value);
                        } else if (value instanceof Float) {
                            mutablePreferences.g(yz.v(str), value);
                        } else if (value instanceof Integer) {
                            mutablePreferences.g(yz.C(str), value);
                        } else if (value instanceof Long) {
                            mutablePreferences.g(yz.F(str), value);
                        } else if (value instanceof String) {
                            mutablePreferences.g(yz.V(str), value);
                        } else if (value instanceof Set) {
                            mutablePreferences.g(new zg7(str), (Set) value);
                        }
                    }
                    // The merged map is copied into a new LinkedHashMap and wrapped in a fresh gh6
                    // with true, so the result does not share the mutable preferences' map.
                    Map merged = mutablePreferences.a();
                    return new gh6(new LinkedHashMap(merged), true);
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so this rethrows any throwable, checked ones included,
     * without declaring it; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
