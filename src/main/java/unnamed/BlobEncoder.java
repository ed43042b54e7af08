/*
 * Stateless encoder, shared through INSTANCE, that writes a source's two blob values to the es6
 * context under the keys "clearBlob" and "encryptedBlob".
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements ds6 {
    public static final ql3 CLEAR_BLOB_KEY = ql3.a("clearBlob");
    public static final ql3 ENCRYPTED_BLOB_KEY = ql3.a("encryptedBlob");
    public static final BlobEncoder INSTANCE = new BlobEncoder();

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // The source must be a uc0. Any other ye3 fails with ClassCastException before anything is
        // written.
        ye3 source = (ye3) obj;
        es6 context = (es6) obj2;
        context.a(CLEAR_BLOB_KEY, ((uc0) source).a);
        context.a(ENCRYPTED_BLOB_KEY, ((uc0) source).b);
    }
}
