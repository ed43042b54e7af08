/*
 * The lock and the insertion-ordered map are static, so all instances share them; each instance
 * builds its own two cache fields, constructed with 4 and 10.
 */
package app.cache;

import app.holder.BindingDelegate;

import com.google.firebase.messaging.y_2;

import java.util.LinkedHashMap;

public final class ResourceCache {
    public static final Object lock = new Object();

    public static final LinkedHashMap entries = new LinkedHashMap<>();

    public final y_2 smallCache = new y_2(4);

    public final BindingDelegate largeCache = new BindingDelegate(10);

}
