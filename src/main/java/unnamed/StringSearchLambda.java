/*
 * Two-argument function whose kind byte selects one of two jobs over the stored list. Kind 0
 * invokes each list entry as a Function2, in list order, wrapped in the composer calls shown, and
 * returns Unit. Any other kind searches a CharSequence from a start index for the earliest
 * position where some list string begins. It returns a q27 of that index and the matched string's
 * length, or null when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringSearchLambda implements Function2 {
    public final byte kind;
    /**
     * Holds Function2 content for kind 0 and Strings for the search; the casts inside invoke throw
     * ClassCastException if the elements don't match the kind.
     */
    public final List values;

    public StringSearchLambda(List list, byte b) {
        this.kind = b;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        List list = this.values;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Only the low two bits of changed are tested: a value of 2 there makes
                // parametersChanged false. Bit 0 goes to S with it, and S's result chooses between
                // running the children and calling V().
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(flags, parametersChanged)) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Function2 content = (Function2) list.get(index);
                        // keyHash is read from composerImpl.U on each pass and recorded through
                        // sga.c under sg5.l before the content runs.
                        int keyHash = Long.hashCode(composerImpl.U);
                        ih1 factory = sg5.e;
                        // f0 and r(true) bracket each child. Between them, either k(factory) or
                        // o0() runs depending on T, then the key is set and the content is invoked
                        // with 0.
                        composerImpl.f0();
                        if (composerImpl.T) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.o0();
                        }
                        sga.c(composerImpl, sg5.l, Integer.valueOf(keyHash));
                        content.invoke(composerImpl, 0);
                        composerImpl.r(true);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default:
                // Finds the first listed string at or after the start index and returns its index and length
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                // A null text throws NullPointerException here.
                charSequence.getClass();
                q27 match = null;
                // With exactly one string, the search goes through pf9.x0 from intValue as given,
                // and a non-negative result becomes the match.
                if (list.size() == 1) {
                    int size = list.size();
                    if (size == 0) {
                        Ops.noSuchElement("List is empty.");
                        return null;
                    } else if (size != 1) {
                        Preconditions.illegalArgument("List has more than one element.");
                        return null;
                    } else {
                        String str = (String) list.get(0);
                        int foundIndex = pf9.x0(charSequence, str, intValue, false, 4);
                        if (foundIndex >= 0) {
                            match = new q27(Integer.valueOf(foundIndex), str);
                        }
                    }
                } else {
                    // With several strings, or none, a negative start is clamped to 0 and
                    // positions run from the start up to the text length inclusive, in steps of 1.
                    // An empty list tests every position, finds nothing and returns null.
                    yt4 range = new yt4(intValue = intValue < 0 ? 0 : intValue, charSequence.length(), 1);
                    if (charSequence instanceof String) {
                        int step = range.c;
                        int last = range.b;
                        // With step 1, the range is empty only when the start exceeds last, e.g.
                        // start 5 on a text of length 3, which returns null at once.
                        if ((step <= 0 || intValue > last) && (step >= 0 || last > intValue)) {
                            return null;
                        }
                        int position = intValue;
                        while (true) {
                            // At each position the strings are tried in list order, and the first
                            // that matches wins even if a later one is longer. Example: text
                            // "abcd", list ["b", "bc"], start 0: nothing matches at 0; at 1, "b"
                            // matches first, giving index 1 and length 1.
                            Iterator it = list.iterator();
                            Object found;
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object candidate = it.next();
                                String str2 = (String) candidate;
                                // Case-sensitive region compare; a string that would run past the
                                // end of the text does not match.
                                if (str2.regionMatches(0, (String) charSequence, position, str2.length())) {
                                    found = candidate;
                                    break;
                                }
                            }
                            String str3 = (String) found;
                            if (str3 != null) {
                                match = new q27(Integer.valueOf(position), str3);
                                break;
                            } else if (position == last) {
                                break;
                            } else {
                                position += step;
                            }
                        }
                    } else {
                        // Non-String text takes the same scan but compares through pf9.F0 instead
                        // of regionMatches.
                        int step = range.c;
                        int last = range.b;
                        if ((step <= 0 || intValue > last) && (step >= 0 || last > intValue)) {
                            return null;
                        }
                        int position = intValue;
                        while (true) {
                            Iterator it = list.iterator();
                            Object found;
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object candidate = it.next();
                                String str4 = (String) candidate;
                                if (pf9.F0(str4, 0, charSequence, position, str4.length(), false)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            String str6 = (String) found;
                            if (str6 != null) {
                                match = new q27(Integer.valueOf(position), str6);
                                break;
                            } else if (position == last) {
                                break;
                            } else {
                                position += step;
                            }
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                // The result replaces the matched string with its length, so callers get the start
                // index and how many characters matched.
                Object matchIndex = match.a;
                String matchText = (String) match.b;
                return new q27(matchIndex, Integer.valueOf(matchText.length()));
        }
    }
}
