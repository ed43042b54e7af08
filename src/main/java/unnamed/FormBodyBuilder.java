/*
 * Accumulates name=value strings for a form-encoded body in a list. add URL-encodes only the
 * value, in UTF-8, while addSpread appends the elements of an array, collection, iterable or
 * iterator as they are, with no encoding or formatting.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class FormBodyBuilder implements FormSink {
    public final ArrayList pairs;

    public FormBodyBuilder(int initialCapacity) {
        this.pairs = new ArrayList(initialCapacity);
    }

    /**
     * Uses the passed list itself, so entries added here appear in it directly.
     */
    public FormBodyBuilder(ArrayList pairs) {
        this.pairs = pairs;
    }

    @Override
    public final void add(String name, String value) throws UnsupportedEncodingException {
        // A null value fails here with NullPointerException before encoding. The name is neither
        // checked nor encoded, so add("q", "a b") stores q=a+b.
        value.getClass();
        String pair = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{name, URLEncoder.encode(value, "UTF-8")}, 2));
        pairs.add(pair);
    }

    public final void addSpread(Object spreaded) {
        if (spreaded == null) {
            return;
        }
        final ArrayList list = this.pairs;
        // Arrays grow capacity once before copying, and Collection is tested before Iterable so
        // addAll is used. A null argument is ignored, and any other type throws.
        if (spreaded instanceof Object[]) {
            final Object[] array = (Object[]) spreaded;
            if (array.length > 0) {
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(list, array);
            }
        }
        else if (spreaded instanceof Collection) {
            list.addAll((Collection) spreaded);
        }
        else if (spreaded instanceof Iterable) {
            for (Object element : (Iterable) spreaded) {
                list.add(element);
            }
        }
        else {
            if (!(spreaded instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(spreaded.getClass()));
            }
            final Iterator iterator = (Iterator) spreaded;
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        }
    }
}
