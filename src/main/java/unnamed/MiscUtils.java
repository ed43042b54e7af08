/*
 * Static helpers. mergeConfigs fills a config's null values from a fallback and uses mergeMaps for
 * the r maps. format fills %s slots with arguments rendered by safeToString. compareAndSetField
 * retries a field update while the field still holds the expected value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function2;

public abstract class MiscUtils {

    /**
     * getClass throws on a null source before any field is read.
     */
    public static final vxa toSnapshot(SnapshotSource source) {
        source.getClass();
        return new vxa(source.a, source.t);
    }

    /**
     * Values from config win; the fallback, which may be null, only fills gaps, and the result is
     * rebuilt through config's builder.
     */
    public static final ConfigBundle mergeConfigs(ConfigBundle config, ConfigBundle fallback) {
        LinkedHashMap other;
        LinkedHashMap merged;
        LinkedHashMap own = config.p;
        LinkedHashMap ownCopy = null;
        if (fallback != null) {
            other = fallback.p;
        } else {
            other = null;
        }
        // When both p maps exist they are combined by MapBuilder2.merge, with the fallback map
        // passed first; when only one exists it is used as is.
        if (own != null) {
            if (other != null) {
                own = MapBuilder2.merge(other, own);
            }
            merged = own;
        } else {
            merged = other;
        }
        LinkedHashMap ownSecond = config.q;
        LinkedHashMap secondCopy = null;
        if (fallback != null) {
            other = fallback.q;
        } else {
            other = null;
        }
        // other is reused here: after this block it holds the chosen q map, which stays fallback.q
        // when config has none.
        if (ownSecond != null) {
            if (other != null) {
                ownSecond = MapBuilder2.merge(other, ownSecond);
            }
            other = ownSecond;
        }
        // The r maps merge key by key, and extrasMerger resolves keys present in both.
        Map extras = mergeMaps(config.r, fallback != null ? fallback.r : null, MergeFunctions.extrasMerger);
        ContentSecurityPolicy builder = config.toBuilder();
        String valueA = config.a;
        // Each string field a through o keeps config's value unless it is null, then takes the
        // fallback's; for example, config.a null and fallback.a "x" give "x".
        if (valueA == null && fallback != null) {
            valueA = fallback.a;
        }
        builder.a = valueA;
        String valueB = config.b;
        if (valueB == null && fallback != null) {
            valueB = fallback.b;
        }
        builder.b = valueB;
        String valueC = config.c;
        if (valueC == null && fallback != null) {
            valueC = fallback.c;
        }
        builder.c = valueC;
        String valueD = config.d;
        if (valueD == null && fallback != null) {
            valueD = fallback.d;
        }
        builder.d = valueD;
        String valueE = config.e;
        if (valueE == null && fallback != null) {
            valueE = fallback.e;
        }
        builder.e = valueE;
        String valueF = config.f;
        if (valueF == null && fallback != null) {
            valueF = fallback.f;
        }
        builder.f = valueF;
        String valueG = config.g;
        if (valueG == null && fallback != null) {
            valueG = fallback.g;
        }
        builder.g = valueG;
        String valueH = config.h;
        if (valueH == null && fallback != null) {
            valueH = fallback.h;
        }
        builder.h = valueH;
        String valueI = config.i;
        if (valueI == null && fallback != null) {
            valueI = fallback.i;
        }
        builder.i = valueI;
        String valueJ = config.j;
        if (valueJ == null && fallback != null) {
            valueJ = fallback.j;
        }
        builder.j = valueJ;
        String valueK = config.k;
        if (valueK == null && fallback != null) {
            valueK = fallback.k;
        }
        builder.k = valueK;
        String valueL = config.l;
        if (valueL == null && fallback != null) {
            valueL = fallback.l;
        }
        builder.l = valueL;
        String valueM = config.m;
        if (valueM == null && fallback != null) {
            valueM = fallback.m;
        }
        builder.m = valueM;
        String valueN = config.n;
        if (valueN == null && fallback != null) {
            valueN = fallback.n;
        }
        builder.n = valueN;
        String valueO = config.o;
        if (valueO == null && fallback != null) {
            valueO = fallback.o;
        }
        builder.o = valueO;
        // p and q are copied into new maps so the built bundle never holds the merged map objects
        // themselves; a null map stays null.
        if (merged != null) {
            ownCopy = new LinkedHashMap(merged);
        }
        builder.p = ownCopy;
        if (other != null) {
            secondCopy = new LinkedHashMap(other);
        }
        builder.q = secondCopy;
        builder.applyExtras(extras);
        return builder.build();
    }

    /**
     * If one map is null, the other is returned itself, not a copy, and two nulls give null. For
     * {a:1, b:2} and {b:3, c:4} the result is {a:1, b:combiner(2,3), c:4}, in that order.
     */
    public static final Map mergeMaps(Map map, Map map2, Function2 combiner) {
        if (map == null) {
            return map2;
        }
        if (map2 == null) {
            return map;
        }
        LinkedHashMap result = new LinkedHashMap();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Object other = map2.get(key);
            // A null value in map2 counts as absent, so the first map's value is kept without
            // calling the combiner.
            if (other != null) {
                value = combiner.invoke(value, other);
            }
            // A null result is skipped here, so the second loop then adds map2's value for that
            // key.
            if (value != null) {
                result.put(key, value);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            String key2 = (String) entry2.getKey();
            Object value2 = entry2.getValue();
            if (!result.containsKey(key2)) {
                result.put(key2, value2);
            }
        }
        return result;
    }

    public static String format(String template, Object... args) {
        int i;
        int i2;
        int tempLen = template.length();
        int argsLength = args.length;
        // Reserves the template's length plus 16 characters per argument.
        StringBuilder builder = new StringBuilder(tempLen + (argsLength << 4));

        int templateIndex = 0;
        argsLength = 0;
        while (true) {
            i2 = args.length;
            // Stops at the first missing %s or once every argument is used; later %s markers stay
            // in the output as written.
            if (argsLength >= i2 || (i = template.indexOf("%s", templateIndex)) == -1) {
                break;
            }
            builder.append(template, templateIndex, i);
            builder.append(safeToString(args[argsLength]));
            templateIndex = i + 2;
            argsLength++;
        }

        builder.append(template, templateIndex, template.length());

        // Leftover arguments are appended in brackets: format("a %s", 1, 2) gives "a 1 [2]".
        if (argsLength < i2) {
            String sep = " [";
            while (argsLength < args.length) {
                builder.append(sep);
                builder.append(safeToString(args[argsLength]));
                argsLength++;
                sep = ", ";
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Retries as long as the field still holds expect, compared by identity, and returns false
     * once any other value is there.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, AtomicHolder obj, Object expect, Object update) {
        do {
            if (updater.compareAndSet(obj, expect, update)) {
                return true;
            }
        } while (updater.get(obj) == expect);
        return false;
    }

    /**
     * Never throws from toString: null gives "null", and a failing toString is logged at WARNING
     * and replaced by "<ClassName@hexIdentityHash threw ExceptionClassName>".
     */
    public static String safeToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String className = o.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(o));
            String objectToString = BundleUtils.concat(
                    new StringBuilder(className.length() + 1 + String.valueOf(hash).length()), className, "@", hash);
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            logger.logp(level, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            String ex = e.getClass().getName();
            // The 8 in the capacity covers "<" and " threw ", and the 1 covers ">".
            StringBuilder sb = new StringBuilder(
                    objectToString.length() + 8 + ex.length() + 1
            );
            HashFunctions.appendAll(sb, "<", objectToString, " threw ", ex);
            sb.append(">");
            return sb.toString();
        }
    }

}
