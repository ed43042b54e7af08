/*
 * Builds a text line of library name/version pairs. The constructor fixes a description from one
 * set, and describe() adds the versions currently held in the wrapper's shared set, read under
 * that set's lock.
 */
package app.wrapper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryInfo {
    public final String description;
    public final KindedWrapper holder;

    public LibraryInfo(Set set, KindedWrapper kindedWrapper) {
        this.description = joinVersions(set);
        this.holder = kindedWrapper;
    }

    /**
     * Each entry becomes name/version, and single spaces separate entries with none trailing, so
     * {a 1, b 2} gives "a/1 b/2" in the set's iteration order; an empty set yields nothing, and
     * every element must be a LibraryVersion.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        String str = this.description;
        KindedWrapper kindedWrapper = this.holder;
        Set registered;
        synchronized ((HashSet) kindedWrapper.value) {
            registered = Collections.unmodifiableSet((HashSet) kindedWrapper.value);
        }
        // With nothing registered the fixed description is returned unchanged; otherwise one space
        // separates it from the registered pairs, so "a/1" plus {c 3} gives "a/1 c/3".
        if (registered.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        Set unmodifiableSet;
        synchronized ((HashSet) kindedWrapper.value) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) kindedWrapper.value);
        }
        sb.append(joinVersions(unmodifiableSet));
        return sb.toString();
    }
}
