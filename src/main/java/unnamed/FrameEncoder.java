/*
 * Stateless encoder, shared through INSTANCE, that writes a thread-like record's name, importance
 * and frames to the es6 context. Importance goes through d, while the other two go through a.
 */
package unnamed;

import java.io.IOException;

public final class FrameEncoder implements ds6 {
    public static final ql3 IMPORTANCE_KEY;
    public static final FrameEncoder INSTANCE;
    public static final ql3 NAME_KEY;
    public static final ql3 FRAMES_KEY;

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        hw1 thread = (hw1) obj;
        es6 context = (es6) obj2;
        context.a(NAME_KEY, ((cc0) thread).a);
        context.d(IMPORTANCE_KEY, ((cc0) thread).b);
        context.a(FRAMES_KEY, ((cc0) thread).c);
    }

    static {
        // INSTANCE is built before the keys. That is harmless because a() reads the keys only when
        // called, after this block has finished.
        INSTANCE = new FrameEncoder();
        NAME_KEY = ql3.a("name");
        IMPORTANCE_KEY = ql3.a("importance");
        FRAMES_KEY = ql3.a("frames");
    }
}
